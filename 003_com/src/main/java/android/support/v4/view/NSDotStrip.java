package android.support.v4.view;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.apps.magazines.R;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * The "You are here" indicator  view for ViewPagers.
 * Supports any number of items, but with increasing cost. Use your own page
 * indicator for larger ViewPager data sets.
 */
public class NSDotStrip extends RelativeLayout {
    /**
     * Stays -1 until setPageCount is first called. Rebuilding with -1 adds no dots.
     */
    private int pageCount = -1;
    /** Current page that should be focused. */
    private int currentPageNum = -1;
    /** Collection of states for each individual dot */
    private Map<Integer, Integer> dotDrawableMap = Maps.newHashMap();

    private int leftDrawableId = R.drawable.dot_left_clip;
    private int rightDrawableId = R.drawable.dot_right_clip;

    /**
     * Each dot takes 15 + 5 + 5 = 25 px of width, so ten pages need a row 250 px wide.
     */
    private int dotSizePx = 15;
    private int dotMarginPx = 5;

    private final LinearLayout dotContainer;

    public NSDotStrip(final Context context) {
        this(context, null);
    }

    public NSDotStrip(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NSDotStrip(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        dotContainer = new LinearLayout(getContext());
        dotContainer.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        addView(dotContainer, params);
    }

    /**
     * Throws away every dot and recreates it with the left drawable, so any filled dot is lost.
     * Zero or a negative count leaves the strip empty.
     */
    public void setPageCount(final int pageCount) {
        this.pageCount = pageCount;
        dotContainer.removeAllViews();
        dotDrawableMap.clear();

        for (int i = 0; i < pageCount; i++) {
            dotContainer.addView(makeDot());
            dotDrawableMap.put(i, leftDrawableId);
        }
        requestLayout();
    }

    /**
     * Sets the clip fractions of the dot at rawPosition and the dot after it.
     * This will handle page transitions for the ViewPager.
     */
    public void setPageFraction(final int rawPosition, final float positionOffsetFraction) {
        // Both rawPosition and the dot after it must exist. On the last page there is no next dot,
        // so nothing changes.
        if (rawPosition + 1 >= dotContainer.getChildCount())
                return;

        // The first dot uses the left clip drawable, the second the right one.
        if (dotDrawableMap.get(rawPosition) != leftDrawableId) {
            dotDrawableMap.put(rawPosition, leftDrawableId);
            final View firstDot = dotContainer.getChildAt(rawPosition);
            firstDot.setBackground(getResources().getDrawable(leftDrawableId));
        }

        if (dotDrawableMap.get(rawPosition + 1) != rightDrawableId) {
            dotDrawableMap.put(rawPosition + 1, rightDrawableId);
            final View secondDot = dotContainer.getChildAt(rawPosition + 1);
            secondDot.setBackground(getResources().getDrawable(rightDrawableId));
        }

        // The two fractions always add up to 1. An offset of 0.25 fills 75% of this dot and 25% of
        // the next.
        setDotClipFraction(rawPosition, 1.0f - positionOffsetFraction);
        setDotClipFraction(rawPosition + 1, positionOffsetFraction);
    }

    /** Marks pageNum as the current page; negative values are ignored. */
    public void setPageNumber(final int pageNum) {
        if (pageNum < 0) {
            return;
        }

        // The old dot is cleared before the new one is filled, so the dot stays lit when pageNum
        // equals the current page. The initial -1 is dropped by updateDotColor's range check.
        updateDotColor(currentPageNum, false);
        currentPageNum = pageNum;
        updateDotColor(currentPageNum, true);
    }

    private void updateDotColor(final int index, final boolean isActive) {
        if(index >= dotContainer.getChildCount() || index < 0) {
            return;
        }

        setDotClipFraction(index, (isActive) ? 1.0f : 0.0f);
    }

    /** Helper function to construct layout-property dots. */
    private View makeDot() {
        final Drawable leftClip = getResources().getDrawable(leftDrawableId);

        final View dot = new View(getContext());
        dot.setBackgroundDrawable(leftClip);
        dot.setPadding(0, 0, 0, 0);

        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSizePx, dotSizePx);
        params.setMargins(dotMarginPx, 0, dotMarginPx, 0);

        dot.setLayoutParams(params);
        return dot;
    }

    /**
     * Sets the level of dot in dotContainer at position 'position'
     * to fraction.
     */
    private void setDotClipFraction(final int position, final float fraction) {
        final int maxLevel = 10000;
        final View dot = dotContainer.getChildAt(position);
        final LayerDrawable dotDrawable = (LayerDrawable) dot.getBackground();

        final ClipDrawable activeClipDrawable =
            (ClipDrawable) dotDrawable.findDrawableByLayerId(R.id.active_portion);

        if(activeClipDrawable != null) {
            // Levels run from 0 to 10000, so a fraction of 0.3 gives 3000. Anything under 500
            // (under 5%) is drawn empty, so no thin sliver is left showing.
            int level = (int) (maxLevel * fraction);
            if(level < 500)
                level = 0;

            activeClipDrawable.setLevel(level);
        }
    }

    public void setLeftClippedDrawable(final int drawableId) {
        leftDrawableId = drawableId;
        // The rebuild resets every dot to the new drawable, so the current page has to be filled
        // again afterwards.
        setPageCount(pageCount);
        setPageNumber(currentPageNum);
    }

    public void setRightClippedDrawable(final int drawableId) {
        rightDrawableId = drawableId;
        setPageCount(pageCount);
        setPageNumber(currentPageNum);
    }
}
