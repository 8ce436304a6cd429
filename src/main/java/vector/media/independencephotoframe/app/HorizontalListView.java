/*
 * Lays out every adapter item in one row, each cell at its natural width and centred vertically,
 * shifted left by the scroll offset. Layout and scrolling share offset and contentWidth. Layout
 * places cells starting from the offset and records the full row width. scrollRow uses that width
 * as its right-hand limit. Touch handling turns horizontal moves beyond the touch slop into
 * scrollRow calls, and resolves a gesture that never became a drag into a click through tap. Any
 * data change requests a new layout, which drops and recreates every child view.
 */
package vector.media.independencephotoframe.app;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A row of adapter views, left to right, that scrolls sideways with a drag. A tap on a cell
 * that takes its own clicks goes to that cell; a tap on any other cell reaches the list's
 * AdapterView.OnItemClickListener. The row is rebuilt when the adapter's data changes.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    public ListAdapter adapter;
    /**
     * Made once and kept, so this same instance can be unregistered from the previous adapter when
     * another one is set.
     */
    public DataSetObserver observer = new ChangeObserver(this);
    /**
     * Pixels of the row scrolled past the left edge. At 0 the first cell sits flush left, and
     * scrollRow keeps the value between 0 and contentWidth minus the view width.
     */
    public int offset;
    /**
     * Total width of all cells, recorded by the last layout.
     */
    public int contentWidth;
    /**
     * downX is where the gesture began and is used for the slop test; lastX is the previous x that
     * each scroll step is measured from.
     */
    public float downX, lastX;
    public boolean dragging;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(this.observer);
        }
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(this.observer);
        // A new adapter starts from its first cell.
        this.offset = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    /** Scrolls the row so the cell of that position starts at the left edge. */
    @Override
    public void setSelection(int position) {
        // A child's left is its row position minus offset, so passing it as dx makes the new
        // offset equal that cell's start. With offset 100 and a cell starting at 300, left is 200
        // and the offset becomes 300 before clamping. Child index matches the adapter position
        // because layout adds every item in order.
        scrollRow(getChildAt(position).getLeft());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout recreates all children from the adapter with a null convertView, so no view
        // is reused.
        removeAllViewsInLayout();
        if (this.adapter == null) {
            return;
        }
        int height = bottom - top;
        // Starting at minus offset lets a relayout keep the current scroll position.
        int x = -this.offset;
        for (int i = 0; i < this.adapter.getCount(); i++) {
            View child = this.adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams();
            addViewInLayout(child, -1, params, true);
            // The UNSPECIFIED width lets a cell take its own width, or the fixed width in its
            // params; the height is bound to the row's height.
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, params.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), 0, params.height));
            // Centres the cell vertically: in a row 100 tall, a cell 60 tall gets top 20.
            int childTop = (height - child.getMeasuredHeight()) / 2;
            child.layout(x, childTop, x + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // x ends at the total width minus offset, so adding the offset back gives the total. Cells
        // of 120 and 80 with offset 50 end at x 150, giving contentWidth 200.
        this.contentWidth = x + this.offset;
    }

    /** Moves the row by dx pixels, never past either end. */
    public void scrollRow(float dx) {
        // The min caps the offset so the last cell ends at the right edge; the max then keeps it
        // at least 0, and wins when the row is narrower than the view. With contentWidth 500,
        // width 300, offset 150 and dx 120, min(200, 270) gives 200.
        int next = Math.max(0, Math.min(this.contentWidth - getWidth(), this.offset + (int) dx));
        for (int i = 0; i < getChildCount(); i++) {
            // Children are shifted in place rather than laid out again. Each moves by the old
            // offset minus the new one, which is leftwards for a positive dx.
            getChildAt(i).offsetLeftAndRight(this.offset - next);
        }
        this.offset = next;
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The row handles every touch itself: a drag scrolls, a tap picks a cell.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.lastX = this.downX;
                this.dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging switches on once the finger has moved beyond the system touch slop from
                // where it went down, and stays on until the next down.
                if (Math.abs(event.getX() - this.downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    this.dragging = true;
                }
                if (this.dragging) {
                    // A finger moving left gives a positive dx, which raises the offset. lastX
                    // stays at downX until dragging starts, so the first step scrolls by the whole
                    // distance moved since down, slop included.
                    scrollRow(this.lastX - event.getX());
                    this.lastX = event.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A gesture that never passed the slop counts as a tap at the lift position.
                if (!this.dragging) {
                    tap(event.getX());
                }
                break;
        }
        // Returning true, also for the down, keeps the rest of the gesture coming to this view.
        return true;
    }

    public void tap(float x) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child left and right already include the offset, so the view-space x compares
            // directly. A cell owns its left edge, and its right edge belongs to the next cell.
            if (x >= child.getLeft() && x < child.getRight()) {
                if (child.hasOnClickListeners()) {
                    child.performClick();
                } else {
                    // i is the adapter position, because layout adds each item in order.
                    performItemClick(child, i, this.adapter.getItemId(i));
                }
                return;
            }
        }
    }

    /** Rebuilds the row when the adapter's data changes. */
    public static class ChangeObserver extends DataSetObserver {
        public final HorizontalListView list;

        public ChangeObserver(HorizontalListView list) {
            this.list = list;
        }

        @Override
        public void onChanged() {
            // Only a layout is requested; onLayout then rebuilds every child from the adapter.
            this.list.requestLayout();
        }

        @Override
        public void onInvalidated() {
            this.list.requestLayout();
        }
    }
}
