package com.google.android.libraries.onegoogle.popovercontainer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.common.AttributeResolverHelper;
import com.google.android.libraries.onegoogle.common.OverScrollControlledNestedScrollView;
import com.google.android.libraries.onegoogle.common.ScreenReaderHelper;
import com.google.android.libraries.onegoogle.common.dialog.SystemUiVisibilityHelper;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.android.libraries.onegoogle.logger.ve.VeViewBinder;
import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.elevation.SurfaceColors;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.auto.value.AutoValue;

/** A custom ViewGroup for use in dialogs and popover containers. */
public final class ExpandableDialogView extends ViewGroup
        implements NestedScrollingParent3, VeViewBinder {

    public View headerView;
    public View scrimVeLoggingView;
    public Window hostingDialogWindow;
    public int largeScreenDialogAlignment = 1;
    public Runnable dismissByScrimClickRunnable;
    public float headerElevationProgress;

    private static final TimeInterpolator NOTIFICATION_INSET_INTERPOLATOR =
            new FastOutLinearInInterpolator();

    private final int backgroundColor;
    private final int navigationDividerColor;
    private final ElevationOverlayProvider elevationOverlayProvider;
    private final Rect systemInsets = new Rect();
    public final Rect bounds = new Rect();

    private final Paint navigationScrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint navigationDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF backgroundRect = new RectF();
    public final RectF animatedBackgroundRect = new RectF();
    private final ObjectAnimator backgroundRectAnimator;
    private final Paint notificationBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ObjectAnimator scrollAnimator;
    private final GestureDetectorCompat dismissOnScrimTapDetector;

    private final int horizontalMargin;
    private final int tabletBottomMargin;
    private final int tabletWidth;
    private final int tabletMaxHeight;
    private final int tabletMinScroll;
    private final boolean scrollViewWidthAlignedToSystemInsets;
    private final boolean isDialogCentered;
    private final int minTopMargin;
    public final float cornerRadius;
    public final float headerElevation;

    private OverScrollControlledNestedScrollView scrollView;
    private View footerView;
    private float fullScreenProgress;
    public final MaterialShapeDrawable headerShadowDrawable;

    public static final int NO_OP = 0;
    private static final Property<ExpandableDialogView, Integer> SCROLL_OFFSET =
            new Property<ExpandableDialogView, Integer>(Integer.class, "scrollOffset") {
                @Override
                public Integer get(ExpandableDialogView view) {
                    return view.scrollOffset;
                }

                @Override
                public void set(ExpandableDialogView view, Integer value) {
                    view.setScrollOffset(value);
                }
            };
    private static final Property<ExpandableDialogView, RectF> ANIMATED_BACKGROUND_RECT =
            new Property<ExpandableDialogView, RectF>(RectF.class, "animatedBackgroundRect") {
                @Override
                public RectF get(ExpandableDialogView view) {
                    return view.animatedBackgroundRect;
                }

                @Override
                public void set(ExpandableDialogView view, RectF value) {
                    view.updateBackgroundWithFooter(value);
                }
            };
    private static final Property<View, Integer> BACKGROUND_SCRIM_COLOR =
            new Property<View, Integer>(Integer.class, "backgroundScrimColor") {
                @Override
                public Integer get(View view) {
                    Drawable background = view.getBackground();
                    return background instanceof ColorDrawable
                            ? ((ColorDrawable) background).getColor()
                            : 0;
                }

                @Override
                public void set(View view, Integer value) {
                    view.setBackgroundColor(value);
                }
            };

    private Configuration layoutConfiguration;
    private boolean isTablet;
    private boolean isLandscape;
    private boolean isScreenReaderOn;

    private int dismissLine;
    private int minDragScrollOffset;
    // The value the scroll view would have if it were unconstrained by the available vertical space.
    private int scrollViewContentHeightUnlimited;

    // Where we think the top of the rectangle should be based on the system insets at the top.
    // In full-screen mode, the top of the rectangle is 0, but otherwise, it should be at the top
    // inset plus a few dp (combination of `topMargin` and `scrollOffset`).
    private int topMargin;

    public int scrollOffset;

    /** Bottom of the background when in full screen mode. */
    private int fullScreenBottom;

    /** Whether a non-touch (fling) nested scroll is in progress. */
    private boolean isFlinging;

    /** Measured height of the scroll view, limited by the available vertical space. */
    private int scrollViewContentHeightLimitedByAvailable;
    private boolean canScrollToFullScreen;
    private boolean nestedScrollStartedOnFullScreen;

    private final NestedScrollingParentHelper nestedScrollingParentHelper =
            new NestedScrollingParentHelper();

    public ExpandableDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        notificationBarPaint.setStyle(Paint.Style.FILL);

        backgroundColor = SurfaceColors.getColor$ar$edu$937b555c_0$ar$ds(getContext());

        elevationOverlayProvider =
                new ElevationOverlayProvider(
                        AttributeResolverHelper.resolveAttributeOrThrow(
                                        context, R.attr.elevationOverlayEnabled)
                                .data
                                != 0,
                        MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
                        MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0),
                        backgroundColor,
                        context.getResources().getDisplayMetrics().density);
        navigationDividerColor =
                AttributeResolverHelper.resolveAttributeToColorOrThrow(
                        getContext(), R.attr.ogLightGrey);
        Resources res = getResources();
        horizontalMargin = res.getDimensionPixelSize(R.dimen.og_dialog_margin_horizontal);
        tabletBottomMargin = res.getDimensionPixelSize(R.dimen.og_dialog_tablet_margin_bottom);
        tabletWidth = res.getDimensionPixelSize(R.dimen.og_dialog_tablet_width);
        tabletMaxHeight = res.getDimensionPixelSize(R.dimen.og_dialog_tablet_max_height);
        tabletMinScroll = res.getDimensionPixelSize(R.dimen.og_dialog_tablet_min_scroll);
        cornerRadius =
                AttributeResolverHelper.resolveAttributeToDimensionOrThrow(
                        getContext(), R.attr.ogDialogCornerRadius);
        headerElevation =
                AttributeResolverHelper.resolveAttributeToDimensionOrThrow(
                        getContext(), R.attr.ogDialogHeaderElevation);
        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                R.styleable.ExpandableDialogView);
        try {
            scrollViewWidthAlignedToSystemInsets = ta.getBoolean(2, false);
            isDialogCentered = ta.getBoolean(0, false);
            minTopMargin =
                    ta.getDimensionPixelSize(1,
                            getResources().getDimensionPixelSize(R.dimen.og_dialog_default_margin_top));
        } finally {
            // The attributes are recycled in finally, even if a lookup throws.
            ta.recycle();
        }
        backgroundPaint.setColor(backgroundColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 0.8 of full alpha is 204 out of 255.
            navigationScrimPaint.setColor(ColorUtils.setAlphaComponent(backgroundColor, Math.round(255 * 0.8f)));
        } else {
            navigationScrimPaint.setColor(context.getColor(R.color.google_scrim));
        }
        navigationDividerPaint.setColor(navigationDividerColor);

        // NO_OP is only a placeholder start value. Targets are set with setIntValues before each
        // start.
        scrollAnimator = ObjectAnimator.ofInt(this, SCROLL_OFFSET, NO_OP);
        scrollAnimator.setDuration(150);
        scrollAnimator.setInterpolator(new FastOutSlowInInterpolator());
        scrollAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The end progress follows the offset the animation actually stopped at.
                        updateFullScreenProgress(
                                scrollOffset <= 0 ? 0 : Math.min(1f, (float) scrollOffset / topMargin));
                    }
                });

        // Initialize the shadow drawable even if the shadow won't be visible unless the header view
        // is scrolled up.
        headerShadowDrawable = MaterialShapeDrawable.createWithElevationOverlay(getContext(), 0f, null);
        headerShadowDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
        builder.setTopLeftCorner$ar$ds$29209eba_0(cornerRadius);
        builder.setTopRightCorner$ar$ds$74af0d65_0(cornerRadius);
        headerShadowDrawable.setShapeAppearanceModel(builder.build());

        backgroundRectAnimator =
                ObjectAnimator.ofObject(
                        this, ANIMATED_BACKGROUND_RECT, new RectFEvaluator(new RectF()), animatedBackgroundRect);
        backgroundRectAnimator.setDuration(300);
        backgroundRectAnimator.setInterpolator(new FastOutSlowInInterpolator());
        backgroundRectAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Setting the configuration here keeps the next onLayout from treating it
                        // as a change, and isDarkMode reads it.
                        layoutConfiguration = getResources().getConfiguration();
                    }
                });

        setClipToOutline(true);
        setOutlineProvider(
                new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // A rounded outline is used while the dialog is not full screen, or its
                        // background sits above the view's top, and while its bottom is above the
                        // view bottom. Otherwise the outline is a plain rectangle.
                        if ((fullScreenProgress < 1 || (animatedBackgroundRect.top < 0))
                                && (animatedBackgroundRect.bottom < view.getHeight())) {
                            outline.setRoundRect(
                                    Math.round(animatedBackgroundRect.left),
                                    Math.round(animatedBackgroundRect.top),
                                    Math.round(animatedBackgroundRect.right),
                                    // Adding 1 px so that it overlaps the navigation divider drawn in onDrawForeground.
                                    Math.round(animatedBackgroundRect.bottom) + 1,
                                    cornerRadius * (1 - getFullScreenProgress()));
                        } else {
                            outline.setRect(
                                    0,
                                    0,
                                    view.getWidth(),
                                    view.getHeight()
                                            - (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? systemInsets.bottom : 0));
                        }
                    }
                });

        setClipChildren(false);
        updateConfiguration(getResources().getConfiguration());

        dismissOnScrimTapDetector =
                new GestureDetectorCompat(
                        getContext(),
                        new GestureDetector.SimpleOnGestureListener() {
                            @Override
                            public boolean onDown(MotionEvent e) {
                                return true;
                            }

                            @Override
                            public boolean onSingleTapUp(MotionEvent e) {
                                if (dismissByScrimClickRunnable != null) {
                                    // Only taps outside the background dismiss. Returning false
                                    // leaves the event unconsumed.
                                    if (!animatedBackgroundRect.contains(e.getX(), e.getY())) {
                                        dismissByScrimClickRunnable.run();
                                    }
                                }
                                return false;
                            }
                        });
        // With long-press detection off, a held tap is still reported to onSingleTapUp.
        dismissOnScrimTapDetector.setIsLongpressEnabled(false);
    }

    @Override
    public void bind(OneGoogleVisualElements ves) {
        ves.bindView(findViewById(R.id.og_container_header), 93522);
        ves.bindView(findViewById(R.id.og_header_close_button), 93521);
        ves.bindView(scrimVeLoggingView, 90573);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Clip the children to the bottom of the animated background.
        Rect fadedBounds = bounds;
        int saveCount = canvas.save();
        // Children are clipped to the animated background's bottom, so content beyond it stays
        // hidden while the background animates.
        canvas.clipRect(fadedBounds.left, fadedBounds.top,
                fadedBounds.right, animatedBackgroundRect.bottom);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // We must keep a Rect of the insets for use in our custom onMeasure (and onDraw, etc.)
        systemInsets.set(insets);
        // Returning true consumes the insets; onApplyWindowInsets consumes them as well, so
        // children don't apply them again.
        return true;
    }

    /**
     * The fraction of the popup that is full size: 1 means the popup is full screen, and 0 means the
     * popup is not expanded at all.
     */
    public float getFullScreenProgress() {
        // Tablets never count as full screen. Phones are forced to full screen in landscape or
        // while a screen reader is on.
        if (isTablet) {
            return 0;
        }
        if (isForcedFullScreen()) {
            return 1;
        }
        return fullScreenProgress;
    }

    /** Get the dialog header view's background color based on its elevation. */
    public int getHeaderBackgroundColor(float elevation) {
        // The overlay is based on the total elevation, including the parents' elevation.
        float replaceElevation = elevation + ViewUtils.getParentAbsoluteElevation(this);
        return elevationOverlayProvider.compositeOverlayIfNeeded(backgroundColor, replaceElevation);
    }

    @Override
    public int getNestedScrollAxes() {
        return nestedScrollingParentHelper.getNestedScrollAxes();
    }

    public boolean isDarkMode() {
        return layoutConfiguration != null
                && ((layoutConfiguration.uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES);
    }

    boolean isFullScreen() {
        return getFullScreenProgress() == 1;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        systemInsets.set(
                windowInsets.getSystemWindowInsetLeft(),
                windowInsets.getSystemWindowInsetTop(),
                windowInsets.getSystemWindowInsetRight(),
                windowInsets.getSystemWindowInsetBottom());
        return windowInsets.consumeSystemWindowInsets();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            post(this::updateSystemUiVisibility);
        }
        // Before API 29 the window's own navigation bar color is kept so it can be restored later.
        // Otherwise transparent is used.
        defaultNavigationBarColor =
                hostingDialogWindow != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        ? hostingDialogWindow.getNavigationBarColor()
                        : Color.TRANSPARENT;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateConfiguration(newConfig);
        updateOverScrollAllowed();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw the background and header. The background's top corners should be rounded.
        float cornerRadiusDimen = cornerRadius * (1 - getFullScreenProgress());
        canvas.drawRoundRect(animatedBackgroundRect, cornerRadiusDimen, cornerRadiusDimen,
                backgroundPaint);

        // Update header shadow drawable.
        ShapeAppearanceModel.Builder shapeBuilder = new ShapeAppearanceModel.Builder();
        shapeBuilder.setTopLeftCorner$ar$ds$29209eba_0(cornerRadiusDimen);
        shapeBuilder.setTopRightCorner$ar$ds$74af0d65_0(cornerRadiusDimen);
        ShapeAppearanceModel shapeAppearanceModel = shapeBuilder.build();
        headerShadowDrawable.setShapeAppearanceModel(shapeAppearanceModel);

        // When fullscreen we want to draw the notification bar with the same color as the header.
        if (isFullScreen()) {
            float elevation = ViewCompat.getElevation(headerView);

            // Coloring the background based on the resolved header elevation.
            notificationBarPaint.setColor(getHeaderBackgroundColor(elevation));

            // This fills the status bar area above the header with the header's color, from
            // -systemInsets.top down to the header top.
            canvas.drawRect(systemInsets.left, -systemInsets.top,
                    animatedBackgroundRect.right - systemInsets.right, headerView.getTop(), notificationBarPaint);
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        // Fill the area behind the navigation bar with a scrim and a divider line.
        // Note that we can't use onDraw if we want to draw over children such as the footer view.
        float cornerRadiusDimen = cornerRadius * (1 - getFullScreenProgress());
        canvas.save();
        // Only the strip behind the bottom inset is painted, tinted in the background's shape,
        // with a 1 px divider on its top edge from API 26.
        canvas.clipRect(0, getHeight() - systemInsets.bottom, getWidth(), getHeight());
        canvas.drawRoundRect(animatedBackgroundRect, cornerRadiusDimen, cornerRadiusDimen,
                navigationScrimPaint);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.drawRect(
                    0,
                    getHeight() - systemInsets.bottom,
                    getWidth(),
                    getHeight() - systemInsets.bottom + 1,
                    navigationDividerPaint);
        }
        canvas.restore();

        // If there are side insets (like the side nav bar in landscape mode), we should draw a vertical
        // divider on the correct side. But to match the rounded corners on the main rect, we should only
        // draw the divider when in fullscreen mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isFullScreen()) {
            if (systemInsets.left > 0) {
                canvas.drawRect(
                        systemInsets.left - 1,
                        0,
                        systemInsets.left,
                        getHeight(),
                        navigationDividerPaint);
            }
            if (systemInsets.right > 0) {
                canvas.drawRect(
                        getWidth() - systemInsets.right,
                        0,
                        getWidth() - systemInsets.right + 1,
                        getHeight(),
                        navigationDividerPaint);
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && isFullScreen()) {
            if (systemInsets.left > 0) {
                // Before API 26 the side scrims extend past the view edge by the inset width.
                canvas.drawRect(-systemInsets.left, 0, systemInsets.left, getHeight(), navigationScrimPaint);
            }
            if (systemInsets.right > 0) {
                canvas.drawRect(
                        getWidth() - systemInsets.right,
                        0,
                        getWidth() + systemInsets.right,
                        getHeight(),
                        navigationScrimPaint);
            }
        }
    }

    private boolean isForcedFullScreen() {
        return (isLandscape || isScreenReaderOn) && !isTablet;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        headerView = getChildAt(0);
        // The header's background and top corners come from headerShadowDrawable. The null outline
        // means its elevation casts no outline shadow.
        ViewCompat.setBackground(headerView, headerShadowDrawable);
        headerView.setOutlineProvider(null);

        scrollView = (OverScrollControlledNestedScrollView) findViewById(R.id.og_container_scroll_view);
        footerView = findViewById(R.id.og_container_footer);
        scrimVeLoggingView = findViewById(R.id.og_dialog_scrim_ve);
        findViewById(R.id.og_container_disable_content_view).setBackgroundColor(backgroundColor);

        // On API versions <= 26, make the scroll root focusable in touch mode.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            View scrollRoot = scrollView.findViewById(R.id.og_container_scroll_root);
            scrollRoot.setFocusableInTouchMode(true);
        }
        updateOverScrollAllowed();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Rect layoutBounds = bounds;
        headerView.layout(layoutBounds.left, layoutBounds.top, layoutBounds.right,
                layoutBounds.top + headerView.getMeasuredHeight());
        // This matches the widthSpec chosen in onMeasure, so the left edge and the width agree.
        int sideOffset = isTablet || !scrollViewWidthAlignedToSystemInsets ? layoutBounds.left : systemInsets.left;
        scrollView.layout(sideOffset, headerView.getBottom(),
                sideOffset + scrollView.getMeasuredWidth(), layoutBounds.bottom);
        // A dialog at rest always shows its content from the top.
        if (scrollOffset == 0) {
            scrollView.setScrollY(0);
        }
        updateSystemUiVisibility();
        // A configuration change snaps to the new background. Other size changes animate toward it
        // through backgroundRectAnimator.
        if (!getResources().getConfiguration().equals(layoutConfiguration)) {
            // On a configuration change, jump to the new background without animating.
            layoutConfiguration = getResources().getConfiguration();
            animatedBackgroundRect.set(backgroundRect);
            invalidateOutline();
        } else if (!animatedBackgroundRect.equals(backgroundRect)) {
            backgroundRectAnimator.setObjectValues(backgroundRect);
            backgroundRectAnimator.start();
        }
    }

    /**
     * Measures the size of scrollView and the backgroundRect and decides whether the dialog can
     * scroll to full-screen. We also decide what the lowest part of the scroll can be (dismissLine),
     * and where the usual resting top will be (topMargin).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        // calculateBounds runs before bounds.bottom is recomputed below, so it reuses the height
        // from the previous measure.
        calculateBounds(viewWidth);

        // maxViewHeight is the height of the rectangle meant to contain the header and content area.
        int maxViewHeight = (viewHeight - systemInsets.top) - systemInsets.bottom;
        Rect layoutBounds = bounds;

        int rootHeightSpec = MeasureSpec.makeMeasureSpec(layoutBounds.width(), MeasureSpec.EXACTLY);

        // Header
        headerView.measure(rootHeightSpec, MeasureSpec.makeMeasureSpec(maxViewHeight, MeasureSpec.AT_MOST));
        int headerHeight = headerView.getMeasuredHeight();

        // The scroll view is as wide as the bounds, or spans the area between the side insets.
        int widthSpec =
                MeasureSpec.makeMeasureSpec(
                        isTablet || !scrollViewWidthAlignedToSystemInsets
                                ? layoutBounds.width()
                                : viewWidth - systemInsets.left - systemInsets.right,
                        MeasureSpec.EXACTLY);

        // The height left for the scroll view below the header.
        int availableContentHeight = maxViewHeight - headerHeight;

        // The scroll view can bring the dialog to full screen if its content exceeds this target
        // height by at least scrollViewMinHeight.
        int scrollViewTargetHeight = availableContentHeight;
        // Tablets also reserve the bottom margin, so the dialog floats clear of both edges.
        if (isTablet) {
            scrollViewTargetHeight -= minTopMargin;
            scrollViewTargetHeight -= tabletBottomMargin;
        } else {
            scrollViewTargetHeight -= minTopMargin;
        }
        int scrollViewMinHeight = isTablet ? tabletMinScroll : 0;

        // Bottom of the background in full screen mode.
        fullScreenBottom = viewHeight - systemInsets.bottom;

        // First let the content determine its own height, limited by the available space.
        int scrollHeightSpec = MeasureSpec.makeMeasureSpec(availableContentHeight, MeasureSpec.AT_MOST);
        // The minimum height is reset first so that a stretch from an earlier pass doesn't inflate
        // the natural content height measured next.
        scrollView.findViewById(R.id.og_container_scroll_root).setMinimumHeight(0);
        scrollView.measure(widthSpec, scrollHeightSpec);
        scrollViewContentHeightLimitedByAvailable = scrollView.getMeasuredHeight();
        // On phones the minimum is 0, so content that reaches the target height is enough. For
        // example, available 1700 and minTopMargin 48 give a target of 1652; content of 1660
        // exceeds it by 8, which makes this true. Tablets need an extra tabletMinScroll.
        canScrollToFullScreen =
                scrollView.getMeasuredHeight() - scrollViewTargetHeight >= scrollViewMinHeight;
        // Stretching makes short-but-scrollable content fill the area, so the dialog can grow to
        // full screen without a gap.
        if (isFullScreen()
                || (!isTablet
                && canScrollToFullScreen
                && scrollView.getMeasuredHeight() < availableContentHeight)) {
            // Stretch the scroll view to fill all of the available height.
            scrollView
                    .findViewById(R.id.og_container_scroll_root)
                    .setMinimumHeight(availableContentHeight);
            scrollHeightSpec = MeasureSpec.makeMeasureSpec(availableContentHeight, MeasureSpec.EXACTLY);
            scrollView.measure(widthSpec, scrollHeightSpec);
        }

        int preferredContentHeight;
        if (isFullScreen() || canScrollToFullScreen) {
            // If in fullscreen mode OR the ScrollView would use the full height anyway, then set the
            // height to the entire available height (limited on tablets).
            preferredContentHeight = isTablet
                    ? Math.min(tabletMaxHeight - headerHeight, scrollViewTargetHeight)
                    : availableContentHeight;
        } else {
            // If we shouldn't scroll to full screen, set the ScrollView height to be the minimum
            // needed to fit the content.
            preferredContentHeight = scrollView.getMeasuredHeight();

            // Need to reset progress in case the measurement results change.
            updateFullScreenProgress(0);
        }

        if (!isDialogCentered || isFullScreen() || isTablet) {
            topMargin = minTopMargin;
        } else {
            // For dialog mode, we want to center the dialog if we can, but we center by setting the
            // margin, which drops to the minimum margin if necessary.
            int totalVerticalPadding = availableContentHeight - preferredContentHeight;
            // For example, available 1700 and preferred 900 give 800 px of padding and a centered
            // top margin of 400. The margin falls back to minTopMargin when that is larger.
            int centeredTopMargin = totalVerticalPadding / 2;
            topMargin = Math.max(minTopMargin, centeredTopMargin);
        }

        // At dismissLine, bounds.top = systemInsets.top + topMargin - scrollOffset equals
        // viewHeight, which places the dialog top at the bottom edge of the view. With the numbers
        // above, dismissLine is -1872 and the top is 80 + 48 + 1872 = 2000.
        dismissLine = -viewHeight + systemInsets.top + topMargin;
        // This is the farthest a drag may pull the dialog down; onNestedScroll clamps to it, so
        // inDismissZone's <= check can match exactly at the clamp.
        minDragScrollOffset = -viewHeight / 2 + systemInsets.top + topMargin;

        // Assign the bounds (background) with a bottom that is dependant on fullscreen.
        layoutBounds.bottom = layoutBounds.top + preferredContentHeight + headerHeight;
        // In full screen the background reaches the bottom inset, no matter how short the content
        // is.
        backgroundRect.bottom = isFullScreen() ? fullScreenBottom : layoutBounds.bottom;

        // Height of the scroll view's content, used to place the footer.
        scrollViewContentHeightUnlimited =
                scrollView.findViewById(R.id.og_container_scroll_root).getMeasuredHeight();
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View unused, float velocityX, float velocityY) {
        // Prevent scroll view from scrolling when unscrollable
        return (scrollOffset < topMargin);
    }

    @Override
    public void onNestedPreScroll(
            View unused, int unusedDx, int dy, int[] consumed, int type) {
        // Upward drags are consumed by the dialog until scrollOffset reaches the cap, and the rest
        // goes to the scroll view. For example, offset 40, topMargin 48 and dy 20 consume 8 px and
        // leave 12. With a cap of 0, an offset of -30 and dy 20 consume all 20 px, which pulls the
        // dialog back toward rest.
        if (dy > 0 && scrollOffset < topMargin) {
            // If either this view was already fullscreen when nested scrolling started,
            // or the inner scroll view said that it could scroll far enough to attain
            // fullscreen, consume the scroll event up to topMargin.
            int maxToScroll =
                    (nestedScrollStartedOnFullScreen || canScrollToFullScreen) ? topMargin : 0;
            consumed[1] =
                    Math.min(dy, maxToScroll - scrollOffset);
            setScrollOffset(scrollOffset + consumed[1]);
        }
    }

    @Override
    public void onNestedScroll(
            View unused,
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int type) {
        // NO-OP: this unconsumed portion of scrolling is for child scroll views to consume.
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        nestedScrollingParentHelper.onNestedScrollAccepted$ar$ds$aeb476d8_0(axes);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The state must be the State built by onSaveInstanceState.
        State savedState = (State) state;
        super.onRestoreInstanceState(savedState.parentState());
        if (savedState.isPortraitInFullScreen()) {
            updateFullScreenProgress(1);
        } else {
            updateFullScreenProgress(0);
        }
        // Full screen restores an offset of minTopMargin; anything else restores 0.
        scrollOffset = Math.round(fullScreenProgress * minTopMargin);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only a progress of exactly 1 is saved as full screen.
        boolean isPortraitFullScreen = (fullScreenProgress == 1);
        Parcelable superState = super.onSaveInstanceState();
        return new AutoValue_ExpandableDialogView_State(isPortraitFullScreen, superState);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // No new nested scroll is accepted while dismissing. A snap that is still running is
        // cancelled so the drag continues from the current offset.
        if (inDismissZone()) {
            return false;
        }
        scrollAnimator.cancel();
        // Tablets and forced full-screen layouts never move the dialog through nested scrolling.
        if (isTablet || isForcedFullScreen()) {
            return false;
        } else {
            if (type == ViewCompat.TYPE_NON_TOUCH) {
                isFlinging = true;
            }
            // This value will be a delayed view of 'fullScreenProgress' from prior
            // to the nested scroll beginning. That is exactly what we're interested in
            // when determining how much the dialog scrolls versus the internal scrolling
            // of the scrollview when onNestedPreScroll gets called.
            nestedScrollStartedOnFullScreen = isFullScreen();
            return true;
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        nestedScrollingParentHelper.onStopNestedScroll$ar$ds$ec4c1456_0();
    }

    /** Detects taps on the scrim that dismiss the dialog. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return dismissOnScrimTapDetector.onTouchEvent(event);
    }

    public void setScrollOffset(int newOffset) {
        if (scrollOffset != newOffset) {
            // Negative offsets count as no progress towards full screen.
            updateFullScreenProgress(Math.max(0, (float) newOffset / (float) topMargin));
            // This must run before scrollOffset is reassigned, because it moves the scroll view by
            // the old offset minus the new one. Scrolling up by 10 px moves the view up 10 px.
            scrollView.offsetTopAndBottom(scrollOffset - newOffset);
            scrollOffset = newOffset;
            // Need to cancel the animation and lay out again because we need to recompute the
            // background rect.
            backgroundRectAnimator.cancel();
            calculateBounds(getWidth());
            if (!canScrollToFullScreen) {
                updateBackgroundWithFooter(backgroundRect);
            }
            animatedBackgroundRect.set(backgroundRect);
            updateSystemUiVisibility();
            invalidate();
            invalidateOutline();
            headerView.measure(
                    MeasureSpec.makeMeasureSpec(bounds.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
            headerView.layout(
                    bounds.left,
                    bounds.top,
                    bounds.right,
                    bounds.top + headerView.getMeasuredHeight());
            // When the scroll view is aligned to the system insets, its horizontal position comes
            // from onLayout and is left untouched here.
            if (!scrollViewWidthAlignedToSystemInsets) {
                scrollView.layout(bounds.left, headerView.getBottom(), bounds.right, bounds.bottom);
            }
            // Reaching dismissLine runs the dismiss callback. This covers both the dismiss
            // animation in onStopNestedScroll and any other path that sets the offset this low.
            if (scrollOffset <= dismissLine) {
                if (dismissByScrimClickRunnable != null) {
                    dismissByScrimClickRunnable.run();
                }
            }
        }
    }

    private void calculateBounds(int viewWidth) {
        // This is the height from the previous pass. onMeasure assigns the new bottom only after
        // this call.
        int boundsHeight = bounds.height();

        // Calculate horizontal margins smoothly, and set the Rect bounds based on the progress
        float progress = 1 - getFullScreenProgress();
        // The side margin shrinks as progress grows. A 16 px margin at progress 0.5 becomes 8 px.
        int horizontalMarginDelta = Math.round(horizontalMargin * progress);
        // Only alignment 1 sets bounds.left, centering between the side insets. For example, width
        // 1600, no insets and tabletWidth 600 give left 500. Other values leave bounds.left as it
        // was.
        if (isTablet && (viewWidth > tabletWidth)) {
            bounds.top = topMargin + systemInsets.top;
            switch (largeScreenDialogAlignment) {
                case 1 -> bounds.left =
                        (viewWidth - systemInsets.left - systemInsets.right - tabletWidth) / 2
                                + systemInsets.left;
            }
            bounds.right = bounds.left + tabletWidth;
            bounds.bottom = bounds.top + boundsHeight;
            backgroundRect.set(bounds);
        } else {
            // The top margin is measured from the total part of the root view rect, so we have to adjust
            // upward by how far we've scrolled.
            bounds.top = systemInsets.top + (isFullScreen() ? 0 : (topMargin - scrollOffset));
            bounds.left = systemInsets.left + horizontalMarginDelta;
            bounds.right = viewWidth - systemInsets.right - horizontalMarginDelta;

            if (canScrollToFullScreen || isForcedFullScreen()) {
                bounds.bottom = bounds.top + boundsHeight;
            } else {
                if (scrollOffset <= 0) {
                    // We haven't scrolled yet. The height uses the initial scroll view height assigned during
                    // onMeasure.
                    bounds.bottom =
                            bounds.top + headerView.getMeasuredHeight() + scrollViewContentHeightLimitedByAvailable;
                } else {
                    final int basicBottom =
                            systemInsets.top + topMargin + headerView.getMeasuredHeight() + scrollViewContentHeightLimitedByAvailable;
                    // The bottom moves linearly toward fullScreenBottom. For example, basicBottom
                    // 1000, fullScreenBottom 1900 and progress 0.5 give 1450.
                    bounds.bottom = basicBottom + Math.round((fullScreenBottom - basicBottom) * getFullScreenProgress());
                }
            }

            if (!isFullScreen()) {
                final float notificationScrimFullScreenFadeValue = -0.6f;
                float insetFadeRatio = 1 / (1 + notificationScrimFullScreenFadeValue);
                // Opacity stays 0 until progress reaches 0.6, then rises with a slope of 2.5. At
                // 0.8 the interpolator receives 0.5. The background top grows upward into the
                // status bar area by that fraction of the top inset.
                float notificationScrimOpacity = NOTIFICATION_INSET_INTERPOLATOR.getInterpolation(
                        Math.max(0f, (getFullScreenProgress() +
                                notificationScrimFullScreenFadeValue) * insetFadeRatio));
                backgroundRect.set(bounds.left, bounds.top - (systemInsets.top * notificationScrimOpacity),
                        bounds.right, bounds.bottom);
            } else {
                // In full screen the background covers the whole width from the top of the screen down
                // to the full screen bottom.
                backgroundRect.set(0f, 0f, viewWidth, fullScreenBottom);
            }
        }
    }

    /** Returns whether the popup should be dismissed when the user lets go of the scroll view. */
    private boolean inDismissZone() {
        // The popup counts as in the dismiss zone once it is dragged more than 290 px below its
        // resting place, or reaches minDragScrollOffset. For example, a 2000 px view with a top
        // inset of 80 and topMargin 48 gives a minDragScrollOffset of -1000 + 128 = -872, so on
        // tall views the -290 limit is hit first.
        return (scrollOffset < -290 || scrollOffset <= minDragScrollOffset);
    }

    private void setFooterTranslationY(float translationY) {
        footerView.setTranslationY(translationY);
    }

    private void updateConfiguration(Configuration configuration) {
        // A smallest screen width of 600 dp or more counts as a tablet.
        isTablet = configuration.smallestScreenWidthDp >= 600;
        isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        isScreenReaderOn = ScreenReaderHelper.isScreenReaderActive(getContext());
        requestLayout();
    }

    private void updateFullScreenProgress(float fullScreenProgress) {
        this.fullScreenProgress = fullScreenProgress;
        updateOverScrollAllowed();
    }

    private void updateOverScrollAllowed() {
        if (scrollView != null) {
            // Overscroll is allowed only in full screen or on tablets.
            scrollView.isOverScrolledAllowed = isFullScreen() || isTablet;
        }
    }

    public void updateBackgroundWithFooter(RectF rect) {
        animatedBackgroundRect.set(rect);
        // The footer is translated by background bottom minus scroll view top minus content
        // height. For example, 1500 - 300 - 1100 moves it down 100 px.
        setFooterTranslationY(rect.bottom - scrollView.getTop() - scrollViewContentHeightUnlimited);
        updateSystemUiVisibility();
        invalidate();
        invalidateOutline();
    }

    @Override
    public void unbind(OneGoogleVisualElements ves) {
        ves.detach(findViewById(R.id.og_header_close_button));
        ves.detach(findViewById(R.id.og_container_header));
        ves.detach(scrimVeLoggingView);
    }

    /**
     * Updates the status bar icon colors and toggles status bar and navigation bar backdrop colors.
     */
    public void updateSystemUiVisibility() {
        RectF statusBarRect = animatedBackgroundRect;
        SystemUiVisibilityHelper.updateStatusBarSystemUiVisibility(
                this, statusBarRect.top < systemInsets.top / 2f, !isDarkMode());
        // The bottom edge is reached when the background extends into the navigation bar inset.
        boolean isAtBottomEdge = animatedBackgroundRect.bottom >= getHeight() - systemInsets.bottom;
        if (hostingDialogWindow != null) {
            // Landscape, or a background above the bottom edge, gets a transparent navigation bar.
            // Otherwise the saved color comes back.
            if (isLandscape || !isAtBottomEdge) {
                hostingDialogWindow.setNavigationBarColor(Color.TRANSPARENT);
            } else {
                hostingDialogWindow.setNavigationBarColor(defaultNavigationBarColor);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (!isLandscape || isTablet)) {
            if (isAtBottomEdge) {
                // The light navigation bar flag is set only on API 27 and 28 in light mode. It is
                // cleared whenever the dialog is off the bottom edge.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !isDarkMode()) {
                    setSystemUiVisibility(
                            getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
            } else {
                setSystemUiVisibility(getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (hostingDialogWindow != null) {
                    hostingDialogWindow.setNavigationBarDividerColor(
                            isAtBottomEdge ? navigationDividerColor : Color.TRANSPARENT);
                }
            }
        }
    }

    @Override
    public void onNestedScroll(
            View unused,
            int unusedDxConsumed,
            int unusedDyConsumed,
            int unusedDxUnconsumed,
            int dyUnconsumed,
            int type,
            int[] consumed) {
        // Downward overscroll (dyUnconsumed < 0) drags the dialog down. Flings do this only while
        // the offset is below topMargin. For example, offset -800, dy -100 and a minimum of -872
        // give a scroll of -872 and a consumed value of -72.
        if (dyUnconsumed < 0 && (type == ViewCompat.TYPE_TOUCH || scrollOffset < topMargin)) {
            // If unconsumed scroll (scrolling past dismissLine) is too far in the negative direction,
            // we set minDragScrollOffset as the farthest the drawer can be pulled down.
            int scroll = Math.max(scrollOffset + dyUnconsumed, minDragScrollOffset);
            consumed[1] = scroll - scrollOffset;
            setScrollOffset(scroll);
        }
    }

    @Override
    public void onNestedScrollAccepted(View unused, View unused2, int unusedAxes, int type) {
        nestedScrollingParentHelper.onNestedScrollAccepted$ar$ds(unusedAxes, type);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        nestedScrollingParentHelper.onStopNestedScroll$ar$ds(type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            isFlinging = false;
        }

        // A touch stop that arrives while a fling is still running, or any stop in full screen,
        // leaves the position as it is.
        if (isFlinging || isFullScreen()) {
            return;
        } else if (inDismissZone()) {
            // scrollAnimator is shared with the snap path. Its target is replaced here and again
            // before every start.
            ObjectAnimator setScrollToDismiss = scrollAnimator;
            setScrollToDismiss.setIntValues(dismissLine);
            AnimatorSet animatorSet = new AnimatorSet();
            if (hostingDialogWindow != null) {
                int scrimColor = getContext().getColor(R.color.google_scrim);
                ObjectAnimator dimWindowBackgroundAnimator =
                        ObjectAnimator.ofObject(
                                hostingDialogWindow.getDecorView(),
                                BACKGROUND_SCRIM_COLOR,
                                new ArgbEvaluatorCompat(),
                                scrimColor,
                                ColorUtils.setAlphaComponent(scrimColor, 0));
                animatorSet.playTogether(setScrollToDismiss, dimWindowBackgroundAnimator);
            } else {
                animatorSet.playTogether(setScrollToDismiss);
            }
            // AnimatorSet.setDuration applies 50 ms to every child, including the shared
            // scrollAnimator.
            animatorSet.setDuration(50);
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.start();
        } else { // Not dismissing: snap to the full screen or the inline position.
            // Offsets of 145 px or more snap up to topMargin, which is full screen. Anything less
            // snaps back to the resting position at 0.
            if (scrollOffset >= 145) {
                scrollAnimator.setIntValues(topMargin);
            } else {
                scrollAnimator.setIntValues(0);
            }
            scrollAnimator.start();
        }
    }

    // Navigation bar color of the hosting window, restored when the dialog reaches the bottom edge.
    private int defaultNavigationBarColor;

    /** The custom View state on top of the inherited View states. */
    @AutoValue
    public abstract static class State implements Parcelable {
        public abstract boolean isPortraitInFullScreen();

        public abstract Parcelable parentState();
    }
}
