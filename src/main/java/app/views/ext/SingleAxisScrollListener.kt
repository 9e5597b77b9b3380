package app.views.ext

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE

/**
 * Stops a drag that starts along the axis the layout manager cannot scroll.
 */
internal class SingleAxisScrollListener :
    RecyclerView.OnScrollListener(),
    RecyclerView.OnItemTouchListener {
    /**
     * Current scroll state.
     */
    private var mScrollState = SCROLL_STATE_IDLE

    /**
     * The initial x and y coordinates of the touch.
     */
    private var mInitialTouchX = 0
    private var mInitialTouchY = 0

    /**
     * The distance in x and y after the initial touch to the current touch.
     */
    private var mDx = 0
    private var mDy = 0

    /**
     * The currently active pointer id.
     */
    private var mScrollPointerId = -1
    /**
     * Records where the touch started and how far it moved; never consumes the event.
     *
     * @param rv The RecyclerView
     * @param e The motion event
     * @return Always false
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val action = e.actionMasked
        // Only down, pointer-down and move update state; other actions leave it unchanged.
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mScrollPointerId = e.getPointerId(0)
                // Adding 0.5f rounds to the nearest pixel for non-negative coordinates, so 10.6
                // becomes 11.
                mInitialTouchX = (e.x + 0.5f).toInt()
                mInitialTouchY = (e.y + 0.5f).toInt()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                // The newest pointer takes over tracking, and its deltas are measured from where
                // it went down.
                mScrollPointerId = e.getPointerId(actionIndex)
                mInitialTouchX = (e.getX(actionIndex) + 0.5f).toInt()
                mInitialTouchY = (e.getY(actionIndex) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(mScrollPointerId)
                // The tracked pointer is not in this event, so the move is ignored.
                if (index < 0) {
                    return false
                }
                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()
                // Deltas freeze once dragging starts, so onScrollStateChanged sees the movement
                // that began the drag.
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    mDx = x - mInitialTouchX
                    mDy = y - mInitialTouchY
                }
            }
        }
        return false
    }

    /**
     * Processes the motion event intercepted by onInterceptTouchEvent. Not used.
     *
     * @param rv The RecyclerView
     * @param e The motion event
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Do nothing.
    }

    /**
     * Not used.
     *
     * @param disallowIntercept Whether to disallow the event to propagate up the hierarchy.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Do nothing.
    }

    /**
     * When a drag starts from idle, stops the RecyclerView if the drag runs along the axis
     * its layout manager cannot scroll.
     *
     * @param recyclerView The RecyclerView
     * @param newState The new scrolling state
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val prevState = mScrollState
        // The state is stored before the checks below because onInterceptTouchEvent reads it to
        // freeze deltas.
        mScrollState = newState
        if (prevState == SCROLL_STATE_IDLE &&
            newState == SCROLL_STATE_DRAGGING
        ) {
            val lm = recyclerView.layoutManager
            if (lm != null) {
                val canScrollHorizontally = lm.canScrollHorizontally()
                val canScrollVertically = lm.canScrollVertically()
                if (canScrollHorizontally == canScrollVertically) {
                    return  // Scrolls on both axes or on none.
                }

                // Determine if this is a scroll in the axis we can't scroll.
                val vScroll = canScrollHorizontally &&
                        Math.abs(mDy) > Math.abs(mDx)
                val hScroll = canScrollVertically &&
                        Math.abs(mDx) > Math.abs(mDy)
                if (vScroll || hScroll) {
                    // This ends the drag, so the off-axis gesture does not scroll the list.
                    recyclerView.stopScroll()
                }
            }
        }
    }
}
