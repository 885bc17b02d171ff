/*
 * Builds a row-and-column grid of page indicators for a CustomViewPager and places it in the
 * pager's ConstraintLayout parent. The constructor inflates a RecyclerView with an
 * IndicatorAdapter, but the view is not added to the layout yet. A block posted to the pager, run
 * once the pager has a width, works out how many indicators fit per row and the list height, then
 * adds the view and constrains it beside the pager. Because that block runs later, setModes and
 * setMaxRows take effect when called right after construction.
 */
package app.indicator

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.thisobeystudio.customviewpagerkotlin.viewpager.CustomViewPager
import kotlin.math.ceil
import sk.valretix.snipermax.R

class CustomIndicator(
    context: Context?,
    layout: ConstraintLayout?,
    viewPager: CustomViewPager?
) {
    /**
     * Read in constrainTo, only values 0 to 3 are placed; the default 1 overlays the indicator on
     * the pager's bottom edge.
     */
    private var positionMode = 1
    /**
     * Read in calculateHeight: 4 keeps the inflated height, 5 and 6 compute one, and any other
     * value leaves the height unchanged.
     */
    private var sizeMode = 6
    private var parentLayout: ConstraintLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Used only by calculateHeight, in size modes 5 and 6.
     */
    private var maxRows = 1
    private var adapter: IndicatorAdapter? = null

    init {
        // When any argument is null, adapter stays null, so updatePageCount, selectPage and
        // setListener all do nothing.
        if (context != null && layout != null && viewPager != null) {
            this.parentLayout = layout
            initViews(context, viewPager)
        } else {
            Log.e("CustomIndicator", """Can NOT init CustomIndicator.
                | One or more of the Constructors parameters are null.""".trimMargin())
            this.parentLayout = null
        }
    }

    private fun initViews(ctx: Context?, viewPager: CustomViewPager?) {
        if (ctx == null || parentLayout == null || viewPager == null) return

        val inflater = LayoutInflater.from(ctx)
        // The parent is passed only for layout params; with attachToRoot false, the view is added
        // later by constrainTo.
        recyclerView = inflater.inflate(R.layout.indicator_list, parentLayout, false) as RecyclerView

        // Placeholder span count of 1, replaced once the pager's width is known.
        val layoutManager = GridLayoutManager(ctx, 1)

        recyclerView?.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
        }

        val itemCount = viewPager.getRealCount()
        val currentItem = viewPager.getCurrentItem()
        adapter = IndicatorAdapter(ctx, itemCount, currentItem)
        recyclerView?.adapter = adapter
        recyclerView?.scrollToPosition(currentItem)
        recyclerView?.visibility = View.VISIBLE

        // Also schedules the first attach to the layout, since constrainTo is only reached from
        // the posted block.
        setupSpanCount(ctx, viewPager, itemCount)
    }

    private fun setupSpanCount(ctx: Context?, viewPager: ViewPager?, count: Int) {
        if (recyclerView == null || ctx == null || viewPager == null || count <= 0) return

        // Posted so that viewPager.width is measured; run directly before layout, the width would
        // be 0 and no span would fit.
        viewPager.post {
            viewPager.adapter ?: return@post
            val indicatorWidth = ctx.getDimensionOffset(R.dimen.indicator_size)
            val sideMargin = ctx.getDimensionOffset(R.dimen.indicator_margin)
            val effectiveWidth = viewPager.width - (2 * sideMargin)
            val possibleSpans = effectiveWidth / indicatorWidth
            // Capped at the page count so few pages don't leave empty columns: width 1080, margin
            // 16 and size 48 give 1048 / 48 = 21 possible spans, and 10 pages give 10.
            val spans = if (possibleSpans > count) count else possibleSpans

            if (spans < 1) return@post // Not a single indicator fits

            val layoutManager = recyclerView!!.layoutManager as GridLayoutManager
            layoutManager.spanCount = spans
            calculateHeight(ctx, indicatorWidth, count, spans)

            // Add the RecyclerView to the layout if it isn't attached yet
            if(!recyclerView!!.isAttachedToWindow) constrainTo(viewPager)
        }
    }

    /**
     * setItemCount runs at once, while the new span count and height are applied later, when the
     * posted block runs.
     */
    fun updatePageCount(context: Context, viewPager: ViewPager, itemCount: Int) {
        if (adapter == null) return
        setupSpanCount(context, viewPager, itemCount)
        adapter!!.setItemCount(itemCount)
    }

    private fun constrainTo(viewPager: ViewPager?) {
        if (recyclerView == null || parentLayout == null || viewPager == null) return

        val constraints = ConstraintSet()
        constraints.clone(parentLayout)
        // Width and height come from the layout params, so the height set by calculateHeight just
        // before is kept.
        constraints.centerHorizontally(recyclerView!!.id, viewPager.id)
        constraints.constrainWidth(recyclerView!!.id, recyclerView!!.layoutParams.width)
        constraints.constrainHeight(recyclerView!!.id, recyclerView!!.layoutParams.height)

        // 0 and 1 lay the indicator over the pager's top or bottom, 2 and 3 put it above or below the pager
        when (positionMode) {
            0 -> {
                connectToContainer(constraints, ConstraintSet.TOP)
                constrainToPager(constraints, viewPager, ConstraintSet.TOP)
            }
            1 -> {
                connectToContainer(constraints, ConstraintSet.BOTTOM)
                constrainToPager(constraints, viewPager, ConstraintSet.BOTTOM)
            }
            2 -> {
                connectToContainer(constraints, ConstraintSet.TOP)
                // This connects the pager's top to the indicator's bottom, so the pager is placed
                // below the indicator, not the other way round.
                placeAbovePager(constraints, viewPager)
            }
            3 -> {
                connectToContainer(constraints, ConstraintSet.BOTTOM)
                placeBelowPager(constraints, viewPager)
            }
            else -> Log.e("CustomIndicator", """CustomIndicators Position Mode not supported!
                | Please select a valid one.""".trimMargin())
        }

        // Applied in every position mode, so an unsupported mode still centers the indicator
        // across the pager's width.
        constrainToPager(constraints, viewPager, ConstraintSet.START)
        constrainToPager(constraints, viewPager, ConstraintSet.END)

        // Added before applyTo so that the set finds the indicator among the layout's children.
        parentLayout!!.addView(recyclerView)
        constraints.applyTo(parentLayout)
    }

    /**
     * Joins the same edge on both views with zero margin, so the indicator sits inside the pager's
     * bounds on that side.
     */
    private fun constrainToPager(set: ConstraintSet?, viewPager: ViewPager?, position: Int) {
        if (set == null || viewPager == null) return

        set.connect(
            recyclerView!!.id, position,
            viewPager.id, position, 0
        )
    }

    private fun connectToContainer(set: ConstraintSet?, position: Int) {
        if (set == null) return

        set.connect(
            recyclerView!!.id, position,
            parentLayout!!.id, position, 0
        )
    }

    private fun placeBelowPager(set: ConstraintSet?, viewPager: ViewPager?) {
        if (set == null || viewPager == null) return

        set.connect(
            viewPager.id, ConstraintSet.BOTTOM,
            recyclerView!!.id, ConstraintSet.TOP, 0
        )
    }

    private fun placeAbovePager(set: ConstraintSet?, viewPager: ViewPager?) {
        if (set == null || viewPager == null) return

        set.connect(
            viewPager.id, ConstraintSet.TOP,
            recyclerView!!.id, ConstraintSet.BOTTOM, 0
        )
    }

    /**
     * Height is rows × size plus padding at top and bottom: 25 pages at 21 spans need ceil(25/21)
     * = 2 rows, which maxRows 1 cuts to one row of size plus 2 × padding.
     */
    private fun calculateHeight(ctx: Context?, size: Int, count: Int, spans: Int) {
        // Size mode 4 keeps the inflated height
        if (ctx == null || recyclerView == null || sizeMode == 4) return

        val layoutParams = recyclerView!!.layoutParams
        val paddingOffset = ctx.getDimensionOffset(R.dimen.indicator_padding)
        val totalPaddingHeight = 2 * paddingOffset

        // 5 always uses maxRows, 6 uses only the rows needed, up to maxRows
        when (sizeMode) {
            5 -> layoutParams.height = maxRows * size + totalPaddingHeight
            6 -> {
                val rows = ceil(count.toFloat() / spans.toFloat()).toInt()

                // Fewer rows than maxRows shrink the list; otherwise it is capped at maxRows and
                // the rest scroll.
                if (rows < maxRows) layoutParams.height = rows * size + totalPaddingHeight
                else layoutParams.height = maxRows * size + totalPaddingHeight
            }
        }
    }

    /**
     * Yields 0 when the context has no resources.
     */
    private fun Context.getDimensionOffset(id: Int): Int {
        return this.resources?.getDimensionPixelOffset(id) ?: 0
    }

    fun setModes(positionMode: Int, sizeMode: Int) {
        this.positionMode = positionMode
        this.sizeMode = sizeMode
    }

    /**
     * Scrolls first so the newly selected indicator is in view when the adapter marks it.
     */
    fun selectPage(page: Int) {
        if (recyclerView != null && adapter != null) {
            recyclerView!!.scrollToPosition(page)
            adapter!!.setSelectedIndex(page)
        }
    }

    /**
     * A listener given while the adapter is null is dropped, not kept for later.
     */
    fun setListener(listener: IndicatorAdapter.OnIndicatorSelectedListener?) {
        if (adapter != null && listener != null) {
            adapter!!.setCallbacks(listener)
        }
    }

    /**
     * Takes effect at the next span setup, from the first posted block or from updatePageCount.
     */
    fun setMaxRows(maxRows: Int) {
        this.maxRows = maxRows
    }
}
