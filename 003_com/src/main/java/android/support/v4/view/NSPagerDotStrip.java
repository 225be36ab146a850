/*
 * Shows an NSDotStrip page indicator as a decor child of a ViewPager, with optional start and end
 * views and a one-pixel divider. The constructor inflates the layout and reads XML attributes.
 * onAttachedToWindow then binds a shared PageListener to the parent pager and its adapter. From
 * then on, scroll offsets go straight to the dots, while page selection, adapter swaps and data
 * changes rebuild them through updateDots. onDetachedFromWindow undoes the binding, so the
 * listener callbacks, which read mPager without a null check, expect the view to be attached.
 */
package android.support.v4.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.magazines.R;

import java.lang.ref.WeakReference;

/**
 * The "You are here" indicator to place at the top or bottom of a ViewPager.
 */
public class NSPagerDotStrip extends FrameLayout implements ViewPager.Decor {
    /**
     * The NSDotStrip from the inflated layout; every dot change from this class goes through it.
     */
    private NSDotStrip dots;

    /**
     * The divider fields and gravity are read once in the constructor and used only by
     * addDividerIfNecessary, so changing them later has no effect.
     */
    private boolean useDivider;
    private int dividerColor;
    private int gravity;

    private FrameLayout rootView;

    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; it is null before attach and
     * after detach.
     */
    ViewPager mPager;
    /**
     * The adapter our observer is registered on, held weakly; on re-attach it is passed to
     * updateAdapter as the old adapter so its registration is dropped.
     */
    private WeakReference<PagerAdapter> mWatchingAdapter;
    private final PageListener mPageListener = new PageListener();
    /**
     * A single-entry attribute array, so index 0 of the TypedArray read from it is layout_gravity.
     */
    private static final int[] STYLEABLE = new int[] {
        android.R.attr.layout_gravity
    };

    public NSPagerDotStrip(Context context) {
       this(context, null);
    }

    public NSPagerDotStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NSPagerDotStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Initialize views.
        rootView = (FrameLayout)layoutInflater.inflate(R.layout.pager_dot_strip, this, true);
        // The cast expects the pager_dot_strip layout to hold an NSDotStrip with id dots.
        dots = (NSDotStrip)rootView.findViewById(R.id.dots);

        // Read from XML.
        final TypedArray typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NSPagerDotStrip, defStyle, 0);

        // Index 0: use divider, 1: divider color, 2: left dot drawable, 3: right dot drawable.
        useDivider = typedArray.getBoolean(0, false);
        dividerColor = typedArray.getColor(
            1,
            getResources().getColor(R.color.pager_dot_divider)
        );

        // setLeftClippedDrawable rebuilds through setPageCount(pageCount), but pageCount is still
        // -1 here. The loop adds no dots and setPageNumber(-1) returns at once, so only the
        // drawable id changes.
        if (typedArray.hasValue(2)) {
            dots.setLeftClippedDrawable(
                typedArray.getResourceId(
                    2,
                    R.drawable.dot_left_clip
                )
            );
        }

        if (typedArray.hasValue(3)) {
            dots.setRightClippedDrawable(
                typedArray.getResourceId(
                    3,
                    R.drawable.dot_right_clip
                )
            );
        }

        // Recycled before the second obtainStyledAttributes call reads layout_gravity.
        typedArray.recycle();

        final TypedArray a = context.obtainStyledAttributes(attrs, STYLEABLE);
        // Defaults to BOTTOM when no layout_gravity is given; addDividerIfNecessary uses it to
        // pick the divider's edge.
        gravity = a.getInteger(0, Gravity.BOTTOM);
        a.recycle();

        // Adds divider if necessary.
        addDividerIfNecessary();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        final ViewParent parent = getParent();
        // Decor views are bound through getParent(), so nesting this view inside another container
        // fails here rather than later.
        if (!(parent instanceof ViewPager)) {
            throw new IllegalStateException("NSPagerDotStrip must be a direct child of a ViewPager.");
        }

        final ViewPager pager = (ViewPager) parent;
        final PagerAdapter adapter = pager.getAdapter();
        pager.setInternalPageChangeListener(mPageListener);
        pager.setOnAdapterChangeListener(mPageListener);
        mPager = pager;
        // Moves the observer from any adapter watched before the last detach to the pager's
        // current adapter. If both are the same adapter, it is unregistered and then registered
        // again.
        updateAdapter(mWatchingAdapter != null ? mWatchingAdapter.get() : null, adapter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (mPager != null) {
            // Clean up our observer registrations
            updateAdapter(mPager.getAdapter(), null);
            mPager.setInternalPageChangeListener(null);
            mPager.setOnAdapterChangeListener(null);
            mPager = null;
        }
    }

    // Rebuilds the dots for the adapter's page count and marks the current item.
    void updateDots(final int positionId, final PagerAdapter adapter) {
        // A null adapter gives zero dots, so setPageCount only empties the container.
        final int pageCount = adapter != null ? adapter.getCount() : 0;
        dots.setPageCount(pageCount);
        // setPageNumber is called after the rebuild, so the freshly made dots get the fill for the
        // current item; a negative position leaves them all empty.
        dots.setPageNumber(positionId);
    }

    void updateAdapter(PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        if (oldAdapter != null) {
            oldAdapter.unregisterDataSetObserver(mPageListener);
            mWatchingAdapter = null;
        }
        if (newAdapter != null) {
            newAdapter.registerDataSetObserver(mPageListener);
            mWatchingAdapter = new WeakReference<PagerAdapter>(newAdapter);
        }
        // Before attach there is no pager to read the current item from, so only the observer
        // bookkeeping happens.
        if (mPager != null) {
            updateDots(mPager.getCurrentItem(), newAdapter);
            requestLayout();
        }
    }

    /** Adds a divider on the side facing the pages if the divider is enabled. */
    private void addDividerIfNecessary() {
        if (useDivider) {
            final View divider = new View(getContext());
            divider.setBackgroundColor(dividerColor);

            final FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1);

            int thisGravity;
            // Only a TOP result puts the divider on the bottom edge, toward pages below the strip.
            // BOTTOM (0x50 & 0x30 = 0x10) and every other value take the default branch and put it
            // on top.
            switch (gravity & 0x30) {
                case Gravity.TOP:
                    thisGravity = Gravity.BOTTOM;
                    break;
                default:
                    thisGravity = Gravity.TOP;
                    break;
            }
            layoutParams.gravity = thisGravity;
            addView(divider, layoutParams);
        }
    }

    /** Sets a custom view on the "left side" of the page indicator strip. */
    public void setStartView(final View view, final FrameLayout.LayoutParams layoutParams) {
        // Each call replaces whatever the container held, so the start side shows at most one
        // custom view.
        final FrameLayout startContainer = (FrameLayout)findViewById(R.id.container_start);
        startContainer.removeAllViews();
        startContainer.addView(view, layoutParams);
    }

    /** Sets a custom view on the "right side" of the page indicator strip. */
    public void setEndView(final View view, final FrameLayout.LayoutParams layoutParams) {
        final FrameLayout endContainer = (FrameLayout)findViewById(R.id.container_end);
        endContainer.removeAllViews();
        endContainer.addView(view, layoutParams);
    }

    /** Sets CAPITALIZED text on the start side. Optional OnClick if you need it. */
    public void setStartText(final String text, final View.OnClickListener optOnCLickListener) {
        // Text and icon setters share the start container with setStartView, so the latest call
        // wins.
        setText(text, optOnCLickListener, true);
    }

    public void setEndText(final String text, final View.OnClickListener optOnCLickListener) {
        setText(text, optOnCLickListener, false);
    }

    private void setText(final String text, final View.OnClickListener optOnCLickListener, final boolean isStart) {
        final TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        textView.setBackgroundResource(R.drawable.transparent_with_store_highlight);
        // setAllCaps needs API 14, so on older releases the text is shown as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            textView.setAllCaps(true);
        }
        if (optOnCLickListener != null) {
            textView.setOnClickListener(optOnCLickListener);
        }

        // The same padding on all sides keeps text and icon buttons the same size within the
        // strip's height.
        final int padding = getResources().getDimensionPixelSize(R.dimen.default_padding);
        textView.setPadding(padding, padding, padding, padding);

        final FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);

        if (isStart) {
            setStartView(textView, layoutParams);
        } else {
            setEndView(textView, layoutParams);
        }
    }

    /** Place an icon on the left half of the page indicator strip. */
    public void setStartIcon(final int iconDrawableId, final String contentDescription, final View.OnClickListener optOnClickListener) {
        setIcon(iconDrawableId, contentDescription, optOnClickListener, true);
    }

    /** Place an icon on the right half of the page indicator strip. */
    public void setEndIcon(final int iconDrawableId, final String contentDescription, final View.OnClickListener optOnCLickListener) {
        setIcon(iconDrawableId, contentDescription, optOnCLickListener, false);
    }

    private void setIcon(final int iconDrawableId, final String contentDescription, final View.OnClickListener optOnClickListener, final boolean isStart) {
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(iconDrawableId);
        imageView.setBackgroundResource(R.drawable.transparent_with_store_highlight);
        imageView.setContentDescription(contentDescription);

        if (optOnClickListener != null) {
            imageView.setOnClickListener(optOnClickListener);
        }

        final int padding = getResources().getDimensionPixelSize(R.dimen.default_padding);
        imageView.setPadding(padding, padding, padding, padding);

        final FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);

        if (isStart) {
            setStartView(imageView, layoutParams);
        } else {
            setEndView(imageView, layoutParams);
        }
    }

    /** A private watcher for ViewPager. */
    private class PageListener extends DataSetObserver
            implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {
        /**
         * The latest state from onPageScrollStateChanged; it starts at 0 and is read by
         * onPageSelected.
         */
        private int mScrollState;

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Passes the offset straight through; for the last page NSDotStrip returns early,
            // since there is no following dot.
            dots.setPageFraction(position, positionOffset);
        }

        public void onPageSelected(int position) {
            // Only refresh the dots when no scroll is in progress.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                // Reads the pager's current item rather than the position argument, and rebuilds
                // all dots because the count may also have changed.
                updateDots(mPager.getCurrentItem(), mPager.getAdapter());
            }
        }

        public void onPageScrollStateChanged(int state) {
            // Only stored; this handler makes no change to the dots itself.
            mScrollState = state;
        }

        public void onAdapterChanged(PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            updateAdapter(oldAdapter, newAdapter);
        }

        /**
         * Runs when the watched adapter reports a data change. The page count may differ, so the
         * dots are rebuilt rather than adjusted.
         */
        @Override
        public void onChanged() {
            // The adapter's data changed; rebuild the dots.
            updateDots(mPager.getCurrentItem(), mPager.getAdapter());
        }
    }
}
