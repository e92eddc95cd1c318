/*
 * Drag listener for collage image views whose behaviour is fixed by a variant number given at
 * construction. On every drag event the chosen branch passes the event, a fresh StringBuilder, ":"
 * and a tag to DragHelper.describeDrag. Only when that returns 3 is the receiving view cast to its
 * image class. The dragged view, taken from the event's local state, is then handed with the
 * target and the target's current drawable to the matching DragHelper drop handler. Every branch
 * returns true.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import com.frame.photo.flower.collage.PorterShapeImageView;
import com.frame.photo.flower.collage.TouchImageView_3;

public final class ImageDragListener implements View.OnDragListener {
    /**
     * Read on every event and never reassigned, so one instance always takes the same branch.
     */
    public final int variant;

    @Override
    public final boolean onDrag(View v, DragEvent e) {
        // Multiples of three (0, 3, 6 up to 27) pass the tag "event" to describeDrag. Every other
        // variant, including values below 0 or above 28, passes "event 2".
        switch (this.variant) {
            // Variants 0 to 2 treat both the dragged view and the drop target as TouchImageView_3.
            case 0: {
                // A new StringBuilder on each call means nothing assembled for one event carries
                // into the next.
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event") == 3) {
                    // The cast throws ClassCastException if the listener is registered on a view
                    // of another class, so variants 0 to 2 belong only on TouchImageView_3 views.
                    TouchImageView_3 target = (TouchImageView_3)v;
                    // The target's drawable is read while the arguments are evaluated, before
                    // handleTouchDrop runs, so the handler receives the image the target held when
                    // the drop arrived.
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                // Returning true for every event, not only the drop, keeps the view subscribed for
                // the rest of the drag; Android stops delivering events to a view that returns
                // false when the drag starts.
                return true;
            }
            // Variant 1 differs from variant 0 only in the "event 2" tag.
            case 1: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            // Variant 2 runs exactly the same code as variant 1.
            case 2: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            // Variants 3 to 8 switch to PorterShapeImageView for both views and call
            // handleShapeDrop instead.
            case 3: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event") == 3) {
                    // A dragged view of any other class fails the local-state cast on the next
                    // line with ClassCastException.
                    PorterShapeImageView target = (PorterShapeImageView)v;
                    // If the drag was started without local state, null is allowed through the
                    // cast and reaches handleShapeDrop as the source.
                    DragHelper.handleShapeDrop((PorterShapeImageView)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 4: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    PorterShapeImageView target = (PorterShapeImageView)v;
                    DragHelper.handleShapeDrop((PorterShapeImageView)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 5: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    PorterShapeImageView target = (PorterShapeImageView)v;
                    DragHelper.handleShapeDrop((PorterShapeImageView)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            // Variant 6 opens the second triple of shape variants, repeating the "event", "event
            // 2", "event 2" pattern of 3 to 5.
            case 6: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event") == 3) {
                    PorterShapeImageView target = (PorterShapeImageView)v;
                    DragHelper.handleShapeDrop((PorterShapeImageView)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 7: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    PorterShapeImageView target = (PorterShapeImageView)v;
                    DragHelper.handleShapeDrop((PorterShapeImageView)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 8: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    PorterShapeImageView target = (PorterShapeImageView)v;
                    DragHelper.handleShapeDrop((PorterShapeImageView)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            // Variants 9 to 17 return to TouchImageView_3 and handleTouchDrop, again as three tag
            // triples.
            case 9: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 10: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 11: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            // Like 9 and 15, variant 12 is the "event" member of its triple.
            case 12: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 13: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 14: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 15: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 16: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 17: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            // Variants 18 to 23 form the second block using PorterShapeImageView and
            // handleShapeDrop.
            case 18: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event") == 3) {
                    PorterShapeImageView target = (PorterShapeImageView)v;
                    DragHelper.handleShapeDrop((PorterShapeImageView)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 19: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    PorterShapeImageView target = (PorterShapeImageView)v;
                    DragHelper.handleShapeDrop((PorterShapeImageView)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 20: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    PorterShapeImageView target = (PorterShapeImageView)v;
                    DragHelper.handleShapeDrop((PorterShapeImageView)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 21: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event") == 3) {
                    PorterShapeImageView target = (PorterShapeImageView)v;
                    DragHelper.handleShapeDrop((PorterShapeImageView)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 22: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    PorterShapeImageView target = (PorterShapeImageView)v;
                    DragHelper.handleShapeDrop((PorterShapeImageView)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 23: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    PorterShapeImageView target = (PorterShapeImageView)v;
                    DragHelper.handleShapeDrop((PorterShapeImageView)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            // Variants 24 to 28 use TouchImageView_3 again; 28 is the highest numbered case.
            case 24: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 25: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 26: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 27: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 28: {
                if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)v;
                    DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
        }
        // Reached only by variants with no case, which behave like variant 1: "event 2" tag and
        // TouchImageView_3 views.
        if (DragHelper.describeDrag(e, new StringBuilder(), ":", "event 2") == 3) {
            TouchImageView_3 target = (TouchImageView_3)v;
            DragHelper.handleTouchDrop((TouchImageView_3)e.getLocalState(), target, target.getDrawable());
        }
        return true;
    }

    /**
     * Any int is accepted; values outside 0 to 28 are not rejected and take the fallback branch
     * after the switch.
     */
    public ImageDragListener(int n) {
        this.variant = n;
    }
}
