/*
 * Extends the devsmart horizontal list so outside gesture code can drive it through public fields.
 * Gestures move nextX, and onLayout turns that change into the superclass's mNextX, lays out, then
 * copies the resulting position, right bound and left index back. dispatchTouchEvent cleans up
 * after every gesture end: it unpresses the child, releases the glows, gives interception back to
 * the parent and goes idle unless a fling still runs. dispatchDraw paints the two EdgeEffects
 * rotated onto the side edges and keeps asking for frames while they animate.
 */
package com.frame.photo.flower.collage;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EdgeEffect;
import android.widget.ListAdapter;
import android.widget.Scroller;

import com.devsmart.android.ui.HorizontalListView;

/**
 * Horizontal item list with fling, press feedback and edge glows: the devsmart list's adapter and
 * layout, with its gestures handled by GestureDispatcher mode 4, which scrolls the fields below.
 */
public class WBHorizontalListView extends HorizontalListView {
    public ListAdapter adapter;
    public Scroller scroller;
    /** 1 touching, 2 scrolling, 3 flinging, 0 idle. */
    public int scrollState;
    /** Set when a touch stopped a fling; that touch must not click. */
    public boolean blockTouchAction;
    public View touchedChild;
    public int nextX;
    public int currentX;
    /**
     * Until the first onLayout copies mMaxX, the right bound is effectively unlimited.
     */
    public int maxX = Integer.MAX_VALUE;
    public int leftViewAdapterIndex;
    public EdgeEffect leftEdgeGlow;
    public EdgeEffect rightEdgeGlow;
    public OnClickListener clickListener;

    public WBHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs, 4);
        // Aliases the superclass's scroller, so the fling checks below see the same object the
        // layout uses.
        scroller = mScroller;
        leftEdgeGlow = new EdgeEffect(context);
        rightEdgeGlow = new EdgeEffect(context);
        // A ViewGroup skips its own drawing by default; clearing the flag lets this view draw the
        // glows.
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // Both offsets go back to 0 so new data starts at the left and the next onLayout adds no
        // leftover delta.
        adapter = listAdapter;
        nextX = 0;
        currentX = 0;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Super is not called, so the listener is only stored here and the view itself gets no
        // click handling.
        clickListener = listener;
    }

    public int getRenderWidth() {
        // Never zero or negative: an unmeasured view (width 0) with padding 8 and 8 gives 1.
        return Math.max(getWidth() - getPaddingLeft() - getPaddingRight(), 1);
    }

    public void requestParentDisallowIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /** Index among the shown children of the child under (x, y), or -1. */
    public int getChildIndex(int x, int y) {
        // Bounds are in this view's coordinates, and left/top are inclusive while right/bottom are
        // exclusive, so a shared edge belongs to the right-hand child.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    public void unpressTouchedChild() {
        if (touchedChild != null) {
            touchedChild.setPressed(false);
            refreshDrawableState();
            touchedChild = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The superclass handles the event first, so the cleanup below runs after the gesture code
        // has seen the UP or CANCEL.
        boolean handled = super.dispatchTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            unpressTouchedChild();
            leftEdgeGlow.onRelease();
            rightEdgeGlow.onRelease();
            requestParentDisallowIntercept(false);
            // A fling started on release keeps state 3; onLayout sets it to 0 once the scroller
            // finishes.
            if (scroller.isFinished()) {
                scrollState = 0;
            }
        }
        return handled;
    }

    // Mode 4 moves nextX; the devsmart layout runs on mNextX, and its outcome is copied back.
    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Adds the change instead of assigning, so any move the superclass made to mNextX itself
        // is kept: currentX 100, nextX 130, mNextX 100 gives 130.
        mNextX += nextX - currentX;
        super.onLayout(changed, left, top, right, bottom);
        // After layout nextX equals currentX, so the next pass adds nothing until a gesture moves
        // nextX again.
        nextX = mNextX;
        currentX = mNextX;
        maxX = mMaxX;
        leftViewAdapterIndex = mLeftViewIndex + 1;
        // A fling that ended during this layout returns the list to idle.
        if (scrollState == 3 && scroller.isFinished()) {
            scrollState = 0;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        boolean more = false;
        if (!leftEdgeGlow.isFinished()) {
            int save = canvas.save();
            // Rotating by 270 and shifting by the height maps the glow's top edge onto the left
            // edge; in that frame the width is the view's height.
            canvas.rotate(270);
            canvas.translate(-getHeight(), 0);
            leftEdgeGlow.setSize(getHeight(), getWidth());
            more = leftEdgeGlow.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (!rightEdgeGlow.isFinished()) {
            int save = canvas.save();
            // Rotating by 90 and shifting by the width puts the glow on the right edge.
            canvas.rotate(90);
            canvas.translate(0, -getWidth());
            rightEdgeGlow.setSize(getHeight(), getWidth());
            more |= rightEdgeGlow.draw(canvas);
            canvas.restoreToCount(save);
        }
        // draw returns true while a glow is still animating, so another frame is requested.
        if (more) {
            postInvalidateOnAnimation();
        }
    }
}
