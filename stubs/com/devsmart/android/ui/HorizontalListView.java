// Stand-in for com.devsmart.android.ui.HorizontalListView (devsmart's horizontal list view, not
// served by any Maven registry). Own minimal implementation: a horizontally scrolling
// AdapterView whose gestures are handled by unnamed.GestureDispatcher mode 0.
package com.devsmart.android.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import unnamed.GestureDispatcher;

/**
 * Lays out adapter items side by side and shows those overlapping the window that starts mNextX
 * pixels in. Unlike the library, which recycles scrolled-off views through a queue and measures
 * only what it shows, this stub keeps every view the adapter returns in itemViews and measures all
 * items on each layout. Views are dropped only when the data changes or the adapter is replaced.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    public ListAdapter mAdapter;
    /** Adapter index of the last item left of the first shown item (-1 when none). */
    public int mLeftViewIndex = -1;
    public int mNextX;
    public int mMaxX = Integer.MAX_VALUE;
    public Scroller mScroller;
    public OnItemClickListener mOnItemClicked;
    public OnItemSelectedListener mOnItemSelected;
    public OnItemLongClickListener mOnItemLongClicked;
    private final GestureDetector gestureDetector;
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            itemViews.clear();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            itemViews.clear();
            mNextX = 0;
            requestLayout();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** gestureMode is the GestureDispatcher mode that handles this list's gestures. */
    protected HorizontalListView(Context context, AttributeSet attrs, int gestureMode) {
        super(context, attrs);
        mScroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDispatcher(gestureMode, this));
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(observer);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        itemViews.clear();
        mNextX = 0;
        mScroller.forceFinished(true);
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    /**
     * The library leaves setSelection empty; this stub adds up the widths of the items before
     * position and jumps the scroll straight there.
     */
    @Override
    public void setSelection(int position) {
        // Scrolls so that the item at position is the first one shown.
        int x = 0;
        for (int i = 0; i < position && mAdapter != null && i < mAdapter.getCount(); i++) {
            x += measureItem(i).getMeasuredWidth();
        }
        mNextX = x;
        requestLayout();
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
        mOnItemClicked = listener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        super.setOnItemLongClickListener(listener);
        mOnItemLongClicked = listener;
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelected = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev) || handled;
    }

    private View measureItem(int position) {
        View child = itemViews.get(position);
        if (child == null) {
            child = mAdapter.getView(position, null, this);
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
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            mNextX = mScroller.getCurrX();
        }
        int count = mAdapter.getCount();
        int total = 0;
        for (int i = 0; i < count; i++) {
            total += measureItem(i).getMeasuredWidth();
        }
        mMaxX = Math.max(total - getWidth(), 0);
        if (mNextX <= 0) {
            mNextX = 0;
            mScroller.forceFinished(true);
        }
        if (mNextX >= mMaxX) {
            mNextX = mMaxX;
            mScroller.forceFinished(true);
        }
        mLeftViewIndex = -1;
        int x = 0;
        for (int i = 0; i < count; i++) {
            View child = measureItem(i);
            int w = child.getMeasuredWidth();
            if (x + w <= mNextX) {
                mLeftViewIndex = i;
            } else if (x - mNextX < getWidth()) {
                addViewInLayout(child, -1, child.getLayoutParams(), true);
                int childLeft = x - mNextX + getPaddingLeft();
                child.layout(childLeft, getPaddingTop(), childLeft + w, getPaddingTop() + child.getMeasuredHeight());
            } else {
                break;
            }
            x += w;
        }
        if (!mScroller.isFinished()) {
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }
}
