package unnamed;

import android.graphics.Rect;
import android.util.Log;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EdgeEffect;

import com.devsmart.android.ui.HorizontalListView;
import com.frame.photo.flower.collage.ImageViewTouch;
import com.frame.photo.flower.collage.TouchImageView_3;
import com.frame.photo.flower.collage.WBHorizontalListView;

import java.util.LinkedList;
import java.util.List;

/**
 * Gesture listener shared by several views; {@code mode} selects the view the events are routed to.
 */
public final class GestureDispatcher extends GestureDetector.SimpleOnGestureListener {
	/**
	 * Selects the target type: 0 HorizontalListView, 1 ImageViewTouch, 2 TouchImageView_3, 3
	 * TouchTarget, 4 WBHorizontalListView. Every handler casts target by this value, so a
	 * mismatched pair throws ClassCastException on the first gesture.
	 */
	public int mode;
	public final Object target;

	/**
	 * <p>Creates instance of this class.
	 * @param mode gesture listener mode.
	 * @param target the target, wrapped with this gesture dispatcher.
	 */
	public GestureDispatcher(int mode, Object target) {
		super();
		this.mode = mode;
		this.target = target;
	}

	/**
	 * Fixes mode 4, so the list casts always match this target.
	 */
	public GestureDispatcher(WBHorizontalListView view) {
		this(4, view);
	}

	/**
	 * Fixes mode 2, so the image casts always match this target.
	 */
	public GestureDispatcher(TouchImageView_3 view) {
		this(2, view);
	}

	/**
	 * <p>Checks if the motion event is inside the view bounds.
	 * @param view the view.
	 * @param event motion event.
	 * @return true, if the event is inside the view bounds.
	 */
	public static boolean isTouchInView(View view, MotionEvent event) {
		// Compares raw screen coordinates against the view's on-screen rectangle, so scrolled or
		// nested children are tested where they appear. Right and bottom edges are exclusive.
		Rect viewRect = new Rect();
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		viewRect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
		return viewRect.contains((int) event.getRawX(), (int) event.getRawY());
	}

	/**
	 * <p>Handles touch event.
	 * @param e motion event.
	 */
	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		switch (mode) {
			case 1: {
				ImageViewTouch t = (ImageViewTouch) target;
				Log.i("image", "onDoubleTap. double tap enabled? " + t.mDoubleTapEnabled);
				if (t.mDoubleTapEnabled) {
					float scale = t.getScale();
					float targetScale = t.mMaxZoom;
					// zoom in step by step, then jump back to the original size
					if (t.mDoubleTapDirection == 1) {
						// Steps in only while two more steps still fit under the maximum. Example:
						// scale 1, step 1, max 3 gives 2. At 2 the test fails, targetScale stays
						// at max 3, and the direction flips so the next double tap returns to 1.
						if (2f * t.mScaleFactor + scale <= targetScale) {
							targetScale = scale + t.mScaleFactor;
						} else {
							t.mDoubleTapDirection = -1;
						}
					} else {
						targetScale = 1f;
						t.mDoubleTapDirection = 1;
					}
					// Keeps the result within [1, mMaxZoom] whatever the step and the direction.
					targetScale = Math.min(t.mMaxZoom, Math.max(targetScale, 1f));
					t.mCurrentScaleFactor = targetScale;
					// Runs for 200 ms at a per-millisecond rate. Example: from 1 to 2 the rate is
					// 0.005 per ms.
					t.mHandler.post(new ZoomAnimation(t, 200f, System.currentTimeMillis(),
							t.getScale(), (targetScale - t.getScale()) / 200f, e.getX(), e.getY()));
					t.invalidate();
				}
				return super.onDoubleTap(e);
			}
			case 2: {
				TouchImageView_3 t = (TouchImageView_3) target;
				// Double taps are ignored unless the view is in state 1.
				if (t.state != 1) return false;
				float scale;
				// toggle between the minimum and the maximum zoom
				if (t.normalizedScale == t.minScale) {
					scale = t.maxScale;
				} else {
					scale = t.minScale;
				}

				t.postOnAnimation(new ScrollAnimation(t, scale, e.getX(), e.getY(), false));
				return true;
			}
			case 3: {
				TouchTarget t = (TouchTarget) target;
				if (t.listener != null) ((LayerTouchListener) t.listener).onDoubleTap();
				return false;
			}
		}
		return super.onDoubleTap(e);
	}

	/**
	 * <p>Handles touch event.
	 * @param e motion event.
	 * @see SimpleOnGestureListener#onDoubleTapEvent(MotionEvent)
	 */
	@Override
	public final boolean onDoubleTapEvent(MotionEvent e) {
		switch (mode) {
			case 2:
				return false;
		}
		return super.onDoubleTapEvent(e);
	}

	/**
	 * <p>Handles touch event.
	 * @param e motion event.
	 * @see SimpleOnGestureListener#onDown(MotionEvent)
	 */
	@Override
	public final boolean onDown(final MotionEvent e) {
		switch (mode) {
			case 0: {
				HorizontalListView t = (HorizontalListView) target;
				t.mScroller.forceFinished(true);
				return true;
			}
			case 3: {
				final TouchTarget t = (TouchTarget) target;
				final Layer touchResource = t.findLayerAt(e.getX(), e.getY());
				// handle object picking
				if (touchResource != null) {
					if (t.listener != null) ((LayerTouchListener) t.listener).onLayerDown(touchResource.id);
				} else {
					if (t.listener != null) ((LayerTouchListener) t.listener).onEmptyDown();
				}
				return false;
			}
			case 4: {
				WBHorizontalListView w = (WBHorizontalListView) target;
				// a touch that stops a running fling must not click an item
				w.blockTouchAction = !w.scroller.isFinished();
				w.scroller.forceFinished(true);
				w.scrollState = 1;
				// Clears the previously pressed child before another one can be pressed.
				w.unpressTouchedChild();
				if (!w.blockTouchAction) {
					int i = w.getChildIndex((int) e.getX(), (int) e.getY());
					if (i >= 0) {
						w.touchedChild = w.getChildAt(i);
						if (w.touchedChild != null) {
							w.touchedChild.setPressed(true);
							w.refreshDrawableState();
						}
					}
				}
				return true;
			}
		}
		return super.onDown(e);
	}

	/**
	 * <p>Handles touch event.
	 * @param e motion event.
	 */
	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		switch (mode) {
			case 0: {
				HorizontalListView t = (HorizontalListView) target;
				synchronized (t) {
					// Velocity is negated because a leftward swipe must advance the scroll offset.
					// The fling is bounded to [0, mMaxX].
					t.mScroller.fling(t.mNextX, 0, (int) -velocityX, 0, 0, t.mMaxX, 0, 0);
				}
				t.requestLayout();
				return true;
			}
			case 1: {
				ImageViewTouch t = (ImageViewTouch) target;
				if (t.mScrollEnabled && e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1
						&& !t.mScaleDetector.isInProgress()) {
					float diffX = e2.getX() - e1.getX();
					float diffY = e2.getY() - e1.getY();
					// Only flings faster than 800 px/s on either axis animate. The animation
					// travels half the drag distance, e.g. a 300 px drag moves 150 px.
					if (Math.abs(velocityX) > 800 || Math.abs(velocityY) > 800) {
						t.mHandler.post(new FlingAnimation(t, System.currentTimeMillis(), diffX / 2, diffY / 2));
						t.invalidate();
					}
					return super.onFling(e1, e2, velocityX, velocityY);
				}
				return false;
			}
			case 2: {
				TouchImageView_3 t = (TouchImageView_3) target;
				// Cancels the running fling first, so two fling runnables never drive the view at
				// once.
				if (t.fling != null) t.fling.cancelFling();
				t.fling = new FlingRunnable(t, (int) velocityX, (int) velocityY);
				t.postOnAnimation(t.fling);
				return super.onFling(e1, e2, velocityX, velocityY);
			}
			case 3:
				return false;
			// Mode 4 and any unlisted mode land here and are cast to WBHorizontalListView.
			default: {
				WBHorizontalListView w = (WBHorizontalListView) target;
				w.scroller.fling(w.nextX, 0, (int) -velocityX, 0, 0, w.maxX, 0, 0);
				w.scrollState = 3;
				w.requestLayout();
				return true;
			}
		}
	}

	/**
	 * <p>Handles touch event.
	 * @param e motion event.
	 * @see SimpleOnGestureListener#onLongPress(MotionEvent)
	 */
	@Override
	public final void onLongPress(MotionEvent e) {
		switch (mode) {
			case 0: {
				HorizontalListView t = (HorizontalListView) target;
				for (int index = 0; index <  t.getChildCount(); index++) {
					View child = t.getChildAt(index);
					if (isTouchInView(child, e)) {
						if (t.mOnItemLongClicked != null) {
							// The adapter position is mLeftViewIndex + 1 + child index. Only the
							// first child under the touch is reported.
							t.mOnItemLongClicked.onItemLongClick(t, child, t.mLeftViewIndex + 1 + index,
									t.mAdapter.getItemId(t.mLeftViewIndex + 1 + index));
						}
						break;
					}
				}
				return;
			}
			case 1: {
				ImageViewTouch t = (ImageViewTouch) target;
				if (t.isLongClickable() && !t.mScaleDetector.isInProgress()) {
					t.setPressed(true);
					t.performLongClick();
				}
				return;
			}
			case 2:
				((TouchImageView_3) target).performLongClick();
				return;
			case 3:
				return;
			default: {
				WBHorizontalListView w = (WBHorizontalListView) target;
				w.unpressTouchedChild();
				int i = w.getChildIndex((int) e.getX(), (int) e.getY());
				// A long press that began by stopping a fling is not reported.
				if (i >= 0 && !w.blockTouchAction) {
					View child = w.getChildAt(i);
					AdapterView.OnItemLongClickListener listener = w.getOnItemLongClickListener();
					if (listener != null) {
						if (listener.onItemLongClick(w, child, w.leftViewAdapterIndex + i,
								w.adapter.getItemId(w.leftViewAdapterIndex + i))) {
							// Haptic feedback is given only when the listener consumed the long
							// press.
							w.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
						}
					}
				}
			}
		}
	}

	/**
	 * <p>Handles touch event.
	 * @param e1 motion event.
	 * @param e2 motion event.
	 * @param distanceX scrolling distance on x axis.
	 * @param distanceY scrolling distance on y axis.
	 * @see SimpleOnGestureListener#onScroll(MotionEvent, MotionEvent, float, float)
	 */
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		switch (mode) {
			case 0: {
				HorizontalListView t = (HorizontalListView) target;
				synchronized (t) {
					// The fractional part of each scroll delta is dropped by the int cast.
					t.mNextX += (int) distanceX;
				}
				t.requestLayout();
				return true;
			}
			case 1: {
				ImageViewTouch t = (ImageViewTouch) target;
				if (t.mScrollEnabled && e1 != null && e2 != null && e1.getPointerCount() <= 1
						&& e2.getPointerCount() <= 1
						&& !t.mScaleDetector.isInProgress()) {
					// Distances are old minus new position, so they are negated to move the
					// content with the finger.
					t.scrollBy(-distanceX, -distanceY);
					t.invalidate();
					return super.onScroll(e1, e2, distanceX, distanceY);
				}
				return false;
			}
			case 2:
				return super.onScroll(e1, e2, distanceX, distanceY);
			case 3:
				return false;
			case 4: {
				WBHorizontalListView w = (WBHorizontalListView) target;

				// Keeps the parent from taking over the horizontal drag.
				w.requestParentDisallowIntercept(true);
				w.scrollState = 2;
				w.unpressTouchedChild();

				w.nextX += (int) distanceX;

				// Pull the edge glows when scrolling past either end
				int over = Math.round(distanceX);
				if (w.leftEdgeGlow != null && w.rightEdgeGlow != null) {
					int newScrollX = w.currentX + over;

					// Edge glows are pulled only while no fling is running. The pull is the
					// overshoot over the render width, e.g. 30 px over 600 px is 0.05.
					if (w.scroller == null || w.scroller.isFinished()) {
						if (newScrollX < 0) {
							// Left edge
							float pull = (float) Math.abs(over) / w.getRenderWidth();
							w.leftEdgeGlow.onPull(pull);
							// Releases the opposite glow, so only one edge glows at a time.
							if (!w.rightEdgeGlow.isFinished())
								w.rightEdgeGlow.onRelease();
						} else if (newScrollX > w.maxX) {
							// Right edge
							float pull = (float) Math.abs(over) / w.getRenderWidth();
							w.rightEdgeGlow.onPull(pull);
							if (!w.leftEdgeGlow.isFinished())
								w.leftEdgeGlow.onRelease();
						}
					}
				}

				w.requestLayout();
				return true;
			}
		}
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	/**
	 * <p>Handles touch event.
	 * @param e motion event.
	 * @see SimpleOnGestureListener#onShowPress(MotionEvent)
	 */
	@Override
	public final void onShowPress(MotionEvent e) {
		switch (mode) {
			case 3: // do nothing on showing press
				return;
			default:
				super.onShowPress(e);
		}
	}

	/**
	 * <p>Handles touch event.
	 * @param e motion event.
	 * @see SimpleOnGestureListener#onSingleTapConfirmed(MotionEvent)
	 */
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		switch (mode) {
			case 0: {
				HorizontalListView t = (HorizontalListView) target;
				for (int index = 0; index < t.getChildCount(); index++) {
					View child = t.getChildAt(index);
					if (isTouchInView(child, e)) {
						if (t.mOnItemClicked != null) {
							// A tap fires both the click and the selection listener for the same
							// position.
							t.mOnItemClicked.onItemClick(t, child, t.mLeftViewIndex + 1 + index, t.mAdapter.getItemId(t.mLeftViewIndex + 1 + index));
						}
						if (t.mOnItemSelected != null) {
							t.mOnItemSelected.onItemSelected(t, child, t.mLeftViewIndex + 1 + index, t.mAdapter.getItemId(t.mLeftViewIndex + 1 + index));
						}
						break;
					}
				}
				return true;
			}
			case 2: {
				TouchImageView_3 t = (TouchImageView_3) target;
				return t.performClick();
			}
			case 4: {
				WBHorizontalListView w = (WBHorizontalListView) target;
				w.unpressTouchedChild();
				boolean handled = false;
				AdapterView.OnItemClickListener listener = w.getOnItemClickListener();
				int i = w.getChildIndex((int) e.getX(), (int) e.getY());
				if (i >= 0 && !w.blockTouchAction) {
					View v = w.getChildAt(i);
					int position = w.leftViewAdapterIndex + i;
					if (listener != null) {
						listener.onItemClick(w, v, position, w.adapter.getItemId(position));
						handled = true;
					}
				}
				// a tap outside the items goes to the view's own click listener
				if (!handled && w.clickListener != null && !w.blockTouchAction) {
					w.clickListener.onClick(w);
				}
				return handled;
			}
		}
		return super.onSingleTapConfirmed(e);
	}

	/**
	 * <p>Handles touch event.
	 * @param e motion event.
	 * @see SimpleOnGestureListener#onSingleTapUp(MotionEvent)
	 */
	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		switch (mode) {
			case 0:
				// not handled
				break;
			case 3:
				final TouchTarget t = (TouchTarget) target;
				Layer touchResource = null;
				List<Layer> resources = (List<Layer>) t.layers;
				float x = e.getX();
				float y = e.getY();

				// the topmost visible layer under the tap wins
				for (int i = resources.size() - 1; i >= 0; i--) {
					Layer topResource = resources.get(i);
					if (topResource.visible && topResource.contains(x, y)) {
						if (t.listener != null) ((LayerTouchListener) t.listener).onLayerTap(topResource.id);
						touchResource = topResource;
						break;
					}
				}
				// bring the tapped layer to the front
				if (touchResource != null) {
					((LinkedList<Layer>) resources).remove(touchResource);
					((LinkedList<Layer>) resources).addLast(touchResource);
				}
				return true;
		}
		return super.onSingleTapUp(e);
	}
}
