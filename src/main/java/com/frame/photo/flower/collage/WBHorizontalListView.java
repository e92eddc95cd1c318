package com.frame.photo.flower.collage;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EdgeEffect;
import android.widget.ListAdapter;
import android.widget.Scroller;

import unnamed.GestureDispatcher;

/**
 * Horizontal item list with fling, press feedback and edge glows; its gestures are handled by
 * GestureDispatcher mode 4.
 */
public class WBHorizontalListView extends AdapterView<ListAdapter> {
    public ListAdapter adapter;
    public Scroller scroller;
    /** 1 touching, 2 scrolling, 3 flinging, 0 idle. */
    public int scrollState;
    /** Set when a touch stopped a fling; that touch must not click. */
    public boolean blockTouchAction;
    public View touchedChild;
    public int nextX;
    public int currentX;
    public int maxX = Integer.MAX_VALUE;
    public int leftViewAdapterIndex;
    public EdgeEffect leftEdgeGlow;
    public EdgeEffect rightEdgeGlow;
    public OnClickListener clickListener;
    private final GestureDetector gestureDetector;
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            itemViews.clear();
            requestLayout();
        }
    };

    public WBHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        leftEdgeGlow = new EdgeEffect(context);
        rightEdgeGlow = new EdgeEffect(context);
        gestureDetector = new GestureDetector(context, new GestureDispatcher(this));
        setWillNotDraw(false);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = listAdapter;
        if (listAdapter != null) {
            listAdapter.registerDataSetObserver(observer);
        }
        itemViews.clear();
        nextX = 0;
        currentX = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return touchedChild;
    }

    @Override
    public void setSelection(int position) {
        int x = 0;
        for (int i = 0; adapter != null && i < position && i < adapter.getCount(); i++) {
            x += measureItem(i).getMeasuredWidth();
        }
        nextX = x;
        requestLayout();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public int getRenderWidth() {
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
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            unpressTouchedChild();
            leftEdgeGlow.onRelease();
            rightEdgeGlow.onRelease();
            requestParentDisallowIntercept(false);
            if (scroller.isFinished()) {
                scrollState = 0;
            }
        }
        return handled || super.onTouchEvent(event);
    }

    private View measureItem(int position) {
        View child = itemViews.get(position);
        if (child == null) {
            child = adapter.getView(position, null, this);
            itemViews.put(position, child);
        }
        if (child.getLayoutParams() == null) {
            child.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        int height = Math.max(getHeight() - getPaddingTop() - getPaddingBottom(), 0);
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return child;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        removeAllViewsInLayout();
        if (adapter == null) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            nextX = scroller.getCurrX();
        }
        int count = adapter.getCount();
        int total = 0;
        for (int i = 0; i < count; i++) {
            total += measureItem(i).getMeasuredWidth();
        }
        maxX = Math.max(total - getRenderWidth(), 0);
        if (nextX < 0) {
            nextX = 0;
            scroller.forceFinished(true);
        } else if (nextX > maxX) {
            nextX = maxX;
            scroller.forceFinished(true);
        }
        currentX = nextX;
        leftViewAdapterIndex = 0;
        boolean first = true;
        int x = 0;
        for (int i = 0; i < count; i++) {
            View child = measureItem(i);
            int w = child.getMeasuredWidth();
            if (x + w > currentX && x - currentX < getRenderWidth()) {
                if (first) {
                    leftViewAdapterIndex = i;
                    first = false;
                }
                addViewInLayout(child, -1, child.getLayoutParams(), true);
                int childLeft = x - currentX + getPaddingLeft();
                child.layout(childLeft, getPaddingTop(), childLeft + w, getPaddingTop() + child.getMeasuredHeight());
            }
            x += w;
        }
        if (!scroller.isFinished()) {
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        } else if (scrollState == 3) {
            scrollState = 0;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        boolean more = false;
        if (!leftEdgeGlow.isFinished()) {
            int save = canvas.save();
            canvas.rotate(270);
            canvas.translate(-getHeight(), 0);
            leftEdgeGlow.setSize(getHeight(), getWidth());
            more = leftEdgeGlow.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (!rightEdgeGlow.isFinished()) {
            int save = canvas.save();
            canvas.rotate(90);
            canvas.translate(0, -getWidth());
            rightEdgeGlow.setSize(getHeight(), getWidth());
            more |= rightEdgeGlow.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (more) {
            postInvalidateOnAnimation();
        }
    }
}
