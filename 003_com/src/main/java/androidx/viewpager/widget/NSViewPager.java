/*
 * A ViewPager that can size its height to its tallest child, tracks whether a touch drag crossed a
 * page, tells its listener about the first selected page, and maps reading-order positions to
 * visual ones for right-to-left adapters. dispatchTouchEvent clears the drag state on each
 * ACTION_DOWN. onPageScrolled then records the start page and marks a page change, and
 * onTouchEvent reads that mark to end the pager's drag early when the new page scrolls sideways
 * itself. ensurePopulated runs after each layout and each page selection, and calls the listener
 * at most once per adapter. setAdapter clears that once-only flag only when the adapter changes.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import android.support.v4.view.PagerAdapter;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.bidi.BidiAwarePagerAdapter;
import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;

public class NSViewPager extends ViewPager {
    public NSViewPager(Context context) {
        super(context);
    }

    /** True while a setCurrentItem call is in progress. */
    public boolean settingCurrentItem;
    /**
     * The page onPageScrolled first reported in this gesture; -1 means no scroll has been seen
     * since the last ACTION_DOWN.
     */
    private int dragStartPage;
    /**
     * Set once onPageScrolled reports a position other than dragStartPage; cleared on ACTION_DOWN.
     */
    private boolean pageChangedDuringDrag;
    /** Set by the article pager when swiping is held back; no file shows how the pager reads it. */
    public boolean disablePaging;
    /**
     * When true, onMeasure gives the pager the exact height of its tallest child.
     */
    private boolean wrapContentHeight;

    /**
     * The listener last passed to setOnPageChangeListener; ensurePopulated calls its
     * onPageSelected for the initial page.
     */
    private android.support.v4.view.ViewPager$OnPageChangeListener pageChangeListener;
    /**
     * Whether the initial page has been reported; set by ensurePopulated and cleared when a
     * different adapter is set.
     */
    private boolean initialPageNotified;
    private static final Logd LOGGER = Logd.get(NSViewPager.class);
    /** The pager's adapter, as set last (read by the pager's page listeners). */
    public PagerAdapter mAdapter;

    public NSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NSViewPager);
        // Reads index 0 of the NSViewPager styleable, defaulting to false when the attribute is
        // absent; the array is recycled right after this single read.
        wrapContentHeight = ta.getBoolean(0, false);
        ta.recycle();
    }

    /** 從現在的 index 獲 View */
    public final View getCurrentPageView() {
        // Scans the children for the one whose ItemInfo position equals the current item; children
        // with no ItemInfo are skipped, and null is returned when none matches.
        int currentPos = getCurrentItem();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo cp = infoForChild(child);
            Integer pos = cp == null ? null : cp.position;
            if (pos != null && pos == currentPos) {
                return child;
            }
        }

        return null;
    }

    private final void ensurePopulated() {
        // Does nothing once the page has been reported, or while the scroll state is not idle (0),
        // so a settling swipe is not reported as the initial page.
        if (this.initialPageNotified || getScrollState() != 0) {
            return;
        }
        PagerAdapter pagerAdapter = getAdapter();
        // With a null or empty adapter the flag stays false, so a later layout or page selection
        // tries again.
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            this.initialPageNotified = true;
            android.support.v4.view.ViewPager$OnPageChangeListener ocl = this.pageChangeListener;
            if (ocl != null) ocl.onPageSelected(getCurrentItem());
        }
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        ensurePopulated();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured with the pager's width and no height limit, and the tallest
        // height wins. For example, children of 300 and 420 pixels give an EXACTLY 420 height
        // spec. When there are no children, or all measure 0, the incoming spec is kept.
        if (wrapContentHeight) {
            int h = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
                int ch = child.getMeasuredHeight();
                if (ch > h) h = ch;
            }

            if (h != 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        // oldDelta holds the start page. For example, a drag on page 2 first reports position 2,
        // which sets the start page; a later report of position 1 marks the page as changed for
        // the rest of the gesture.
        int oldDelta = this.dragStartPage;
        if (oldDelta == -1) {
            this.dragStartPage = position;
        } else if (oldDelta != position) {
            this.pageChangedDuringDrag = true;
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }

    @Override
    public final void setAdapter(PagerAdapter adapter) {
        // Setting the same adapter again keeps the flag, so the listener is not told about the
        // initial page twice.
        if (adapter != getAdapter()) {
            this.initialPageNotified = false;
        }
        this.mAdapter = adapter;
        // The base pager drops the old pages, populates from the new adapter and tells its
        // adapter-change listeners (tab layouts bound to this pager take the new adapter).
        super.setAdapter(adapter);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        // The IllegalArgumentException from the base pager is logged and treated as no
        // interception (false).
        e.getActionMasked();
        boolean intercept = false;
        try {
            intercept = super.onInterceptTouchEvent(e);
            return intercept;
        } catch (IllegalArgumentException err) {
            LOGGER.w(err, " in NSViewPager.onInterceptTouchEvent");
        }
        return intercept;
    }

    @Override
    public void onPageSelected(int pos) {
        // The flag is raised around the base call so code it reaches synchronously can tell the
        // selection came through here; ensurePopulated runs after it is lowered.
        settingCurrentItem = true;
        super.onPageSelected(pos);
        settingCurrentItem = false;
        ensurePopulated();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent e) {
        // ACTION_DOWN reaches dispatchTouchEvent before interception and touch handling, so each
        // gesture starts with clean drag state.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pageChangedDuringDrag = false;
            dragStartPage = -1;
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        boolean touch = false;
        try {
            if (pageChangedDuringDrag) {
                View currentView = getCurrentPageView();
                // Only a page that can scroll left (-1) or right (1) by itself takes over;
                // otherwise the event goes to the base pager as usual.
                if (currentView != null && (currentView.canScrollHorizontally(-1) || currentView.canScrollHorizontally(1))) {
                    // The page changed during this drag and the page scrolls itself: end the pager's drag once.
                    if (dragStartPage != -1) {
                        dragStartPage = -1;
                        // The same event object is rewritten as ACTION_UP before the base pager
                        // sees it. Clearing dragStartPage just above means only the first such
                        // event is converted.
                        e.setAction(MotionEvent.ACTION_UP);
                        touch = super.onTouchEvent(e);
                        return touch;
                    }
                    // Later events in this gesture return false and never reach the base pager.
                    return touch;
                }
            }
            touch = super.onTouchEvent(e);
        } catch (IllegalArgumentException err) {
            LOGGER.w(err, " in NSViewPager.onTouchEvent");
            // When the base pager throws IllegalArgumentException, the event is logged and still
            // reported as handled (true).
            touch = true;
        }
        return touch;
    }

    /** True when the adapter's pages run right to left. */
    public final boolean isRtl() {
        PagerAdapter adapter = getAdapter();
        // False when there is no adapter or it is not a BidiAwarePagerAdapter.
        return adapter instanceof BidiAwarePagerAdapter && ((BidiAwarePagerAdapter) adapter).isRtl();
    }

    /** The current page in reading order (the visual item mirrored for a right-to-left adapter). */
    public final int getCurrentLogicalItem() {
        return BidiPagingHelper.getLogicalPosition(getAdapter(), getCurrentItem());
    }

    public final void setCurrentLogicalItem(int logicalItem) {
        // Turns the reading-order position into a visual one before moving the pager.
        setCurrentItem(BidiPagingHelper.getVisualPosition(getAdapter(), logicalItem));
    }

    public final void setCurrentLogicalItem(int logicalItem, boolean smoothScroll) {
        setCurrentItem(BidiPagingHelper.getVisualPosition(getAdapter(), logicalItem), smoothScroll);
    }

    /**
     * The views of the previous, current and next pages (slots 0, 1, 2); a slot with no page is
     * null, as slot 0 is on the first page.
     */
    public final View[] getPageViews() {
        // Each page's slot is its position minus the current item plus 1. With current item 5,
        // position 4 goes to slot 0 and 6 to slot 2, while 7 (slot 3) is ignored.
        View[] pageViews = new View[3];
        int currentPageIndex = getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo info = infoForChild(child);
            if (info != null) {
                int slot = info.position - currentPageIndex + 1;
                if (slot >= 0 && slot < 3) {
                    pageViews[slot] = child;
                }
            }
        }
        return pageViews;
    }

    @Override
    public void setCurrentItem(int position, boolean smoothScroll) {
        // settingCurrentItem is true only for the length of the base call, so listeners invoked
        // from inside it see true.
        settingCurrentItem = true;
        super.setCurrentItem(position, smoothScroll);
        settingCurrentItem = false;
    }

    @Override
    public final void setOnPageChangeListener(android.support.v4.view.ViewPager$OnPageChangeListener listener) {
        // The listener is kept so ensurePopulated can report the initial page to it.
        this.pageChangeListener = listener;
        super.setOnPageChangeListener(listener);
    }
}
