/*
 * Shows a tooltip in a PopupWindow pointing at an anchor view, with placement fixed by the
 * constructor to above and start-aligned. The show runnable checks that the anchor is visible and
 * laid out, then builds the tooltip view and popup once. It trims text lines to fit the vertical
 * space, places the popup through updatePopupLocation, and rotates and offsets the chevron before
 * showing and starting a repeating translation animation. After a successful show, a scroll
 * listener recomputes the position using the same shared coordinate arrays. hide cancels pending
 * callbacks and listeners before dismissing, and dismiss only records a per-account preference
 * flag.
 */
package com.google.apps.dots.android.modules.widgets.tooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.StingLegacyInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;

import j$.time.Duration;

public final class TooltipPresenter {
    private ObjectAnimator animation;
    /**
     * May be null; when set, updatePopupLocation adds it so that positive values move the popup
     * further in the gravity direction.
     */
    private final Point optTooltipOffsets;
    public final TooltipConstants$DismissibleTooltipInfo toolTipInfo;
    private TextView tooltipTextView;
    private final CharSequence tooltipText;
    public final View anchorView;
    public TooltipView tooltipView;
    public final PopupWindow popupWindow;
    private final int gravity;
    public final Handler toolTipHandler;
    public final Duration showDelay;
    /**
     * Set to true, so the visible-area check in showRunnable accepts any partly visible anchor,
     * and popup clipping is enabled.
     */
    private final boolean clipToScreen;
    public final Runnable toolTipHideRunnable;
    public final Runnable showRunnable;
    public final ViewTreeObserver.OnGlobalLayoutListener waitForAnchorLayoutShowRunnable;
    public final TooltipPresenter$TooltipPresenterEntryPoint entryPoint;
    /**
     * Gates both building the animator and starting it after the popup is shown.
     */
    private boolean animate;
    /**
     * Set to 3 by the constructor; showRunnable throws on 0 and calls dismiss on 2, so mode 3 does
     * neither.
     */
    private final int markSeenMode;
    private final PopupWindow.OnDismissListener onDismissListener;
    private static final long BLINK_MILLIS = 1500;
    /**
     * Shared output array for the popup's x and y, written by both showRunnable and the scroll
     * listener.
     */
    public final int[] popupCoordinates;
    /**
     * Scratch array for the root view's screen location, used by updateAnchorLocation.
     */
    private final int[] appCoordinates;
    private View tooltipChevronView;
    private final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;
    private final Rect globalVisibleRect;
    /**
     * Anchor position relative to the root view, rewritten each time updateAnchorLocation runs,
     * including inside getAvailableVerticalSpace.
     */
    public final int[] anchorCoordinates;

    /**
     * Removes the pending show post, the layout-wait listener, the auto-hide callback and scroll
     * tracking, so no later callback can re-show or move the popup.
     */
    public final void cancelRunnables() {
        AsyncUtil.removeFromMainThread(this.showRunnable);
        this.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this.waitForAnchorLayoutShowRunnable);
        this.toolTipHandler.removeCallbacks(this.toolTipHideRunnable);
        this.anchorView.getViewTreeObserver().removeOnScrollChangedListener(this.onScrollChangedListener);
    }

    /**
     * Sets a per-account preference keyed by the tooltip's preference key; it does not close the
     * popup, which is hide's job.
     */
    public final void dismiss() {
        this.entryPoint.preferences().forCurrentAccount().setActionInfoCardHasBeenDismissed$ar$ds(this.toolTipInfo.getPreferenceKey(), true);
    }

    public final void hide() {
        // Cancelling first keeps a pending show from reopening the popup after it is dismissed.
        this.cancelRunnables();
        ObjectAnimator objectAnimator = this.animation;
        if (objectAnimator != null) {
            objectAnimator.pause();
        }
        this.popupWindow.dismiss();
    }

    private final boolean isAboveAnchor() {
        // The constructor's gravity is TOP | START, so this is always
        // true here.
        return (this.gravity & Gravity.TOP) == Gravity.TOP;
    }

    /**
     * With gravity TOP | START this is true in LTR locales and false in RTL, because the END bits
     * are not all present in the gravity.
     */
    private final boolean isLeftOfAnchor() {
        int startGravity = !this.entryPoint.androidUtil().isLocaleRtl() ? Gravity.START : Gravity.END;
        return (this.gravity & startGravity) == startGravity;
    }

    /**
     * Above the anchor this is the anchor's top minus the status bar height, e.g. 400 - 24 = 376.
     * Below it is window height minus the anchor's bottom, minus the nav bar height unless the
     * side nav rail is on.
     */
    private final int getAvailableVerticalSpace() {
        View view;
        updateAnchorLocation(anchorCoordinates);
        int anchorTop = anchorCoordinates[1];
        return this.isAboveAnchor() ? anchorTop - (int) AndroidUtil.getStatusBarHeight(tooltipTextView.getContext().getResources()) : (AndroidUtil.getWindowHeight((view = anchorView).getContext()) - (anchorTop + view.getHeight())) - (ExperimentalFeatureUtils.isSideNavRailEnabled(view.getContext()) ? 0 : view.getResources().getDimensionPixelSize(R.dimen.nav_bar_height));
    }

    private final boolean hasHorizontalGravityOnly() {
        // This is true only when neither TOP nor BOTTOM is set, which places
        // the tooltip beside the anchor.
        return (this.gravity & Gravity.BOTTOM) != Gravity.BOTTOM && (gravity & Gravity.TOP) != Gravity.TOP;
    }

    /**
     * Converts the anchor's screen position into root-view coordinates, e.g. anchor at (100, 500)
     * with root at (0, 24) gives (100, 476).
     */
    private final void updateAnchorLocation(int[] nArray) {
        View anchorView = this.anchorView;
        anchorView.getRootView().getLocationOnScreen(appCoordinates);
        anchorView.getLocationOnScreen(nArray);
        nArray[0] = nArray[0] - appCoordinates[0];
        nArray[1] = nArray[1] - appCoordinates[1];
    }

    /**
     * Writes the popup's top-left into nArray and the anchor location into nArray2, given popup
     * width n and height n2. Example, above and LTR: anchor (300, 800) with width 48, popup
     * 200x100, bottom padding 8: x = 300 - 200 + 48 = 148, y = 800 - 100 + 8 = 708.
     */
    public final void updatePopupLocation(int[] nArray, int[] nArray2, int n, int n2) {
        this.updateAnchorLocation(nArray2);
        int n3 = 0;
        int n4 = 0;
        if (this.hasHorizontalGravityOnly()) {
            View view = tooltipView.findViewById(R.id.tooltip_main_content);
            // Centres the main content vertically on the anchor; e.g. content 60, anchor 40, top
            // padding 8 gives -8 - 10 = -18.
            n4 = -tooltipView.getPaddingTop() - (view.getMeasuredHeight() - anchorView.getHeight()) / 2;
            n3 = this.isLeftOfAnchor() ? -n : anchorView.getWidth();
        } else {
            n3 = this.isLeftOfAnchor() ? -n + anchorView.getWidth() : 0;
            n4 = this.isAboveAnchor() ? -n2 + tooltipView.getPaddingBottom() : anchorView.getHeight();
        }
        if (optTooltipOffsets != null) {
            // The signs flip so that offsets push away from the anchor: left when the popup
            // extends left, up when it sits above.
            n3 += optTooltipOffsets.x * (!this.isLeftOfAnchor() ? 1 : -1);
            n4 += optTooltipOffsets.y * (!this.isAboveAnchor() ? 1 : -1);
        }
        nArray[0] = nArray2[0] + n3;
        nArray[1] = nArray2[1] + n4;
    }

    public TooltipPresenter(TooltipConstants$DismissibleTooltipInfo toolTipInfo, View anchorView, Point optTooltipOffsets) {
        // The text is resolved once here, so later resource changes are not picked up.
        this.tooltipText = NSInject.get(Resources.class).getText(toolTipInfo.getTooltipTextResId());
        this.anchorView = anchorView;
        this.optTooltipOffsets = optTooltipOffsets;
        this.gravity = Gravity.TOP | Gravity.START;
        this.popupWindow = new PopupWindow();
        this.toolTipHandler = new Handler();
        this.appCoordinates = new int[2];
        // Reuses the measured size from the last show and moves the popup so it follows the anchor
        // while scrolling.
        this.onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public final void onScrollChanged() {
                PopupWindow popupWindow = TooltipPresenter.this.popupWindow;
                if (popupWindow != null) {
                    int measuredWidth = TooltipPresenter.this.tooltipView.getMeasuredWidth();
                    int measuredHeight = TooltipPresenter.this.tooltipView.getMeasuredHeight();
                    int[] nArray = popupCoordinates;
                    updatePopupLocation(nArray, TooltipPresenter.this.anchorCoordinates, measuredWidth, measuredHeight);
                    popupWindow.update(nArray[0], nArray[1], measuredWidth, measuredHeight);
                }
            }
        };
        this.globalVisibleRect = new Rect();
        this.popupCoordinates = new int[2];
        this.anchorCoordinates = new int[2];
        this.toolTipHideRunnable = this::hide;
        this.toolTipInfo = toolTipInfo;
        this.markSeenMode = 3;
        this.clipToScreen = true;
        this.showDelay = Duration.ofSeconds(2L);
        this.onDismissListener = new TooltipPresenter$$ExternalSyntheticLambda4(this);
        this.animate = true;
        this.entryPoint = StingLegacyInject.inject(TooltipPresenter$TooltipPresenterEntryPoint.class);
        // Runs the full placement pipeline; every early return leaves the popup unshown and
        // registers no scroll listener.
        this.showRunnable = () -> {
            View containerView = anchorView;
            Rect rect = globalVisibleRect;
            // Without clipping, at least 90% of the anchor's area must be visible, e.g. a 100x100
            // anchor needs 9000 visible pixels; with clipToScreen true, any visible part is
            // enough.
            if (containerView.getGlobalVisibleRect(rect) && (clipToScreen || rect.height() * rect.width() >= containerView.getHeight() * containerView.getWidth() * (double) 0.9f)) {
                if (!containerView.isLaidOut()) {
                    return;
                }
                if (tooltipView == null) {
                    Preconditions.checkArgument(true);
                }
                // Inflation and popup setup happen only on the first run; later runs reuse the
                // view and its configuration.
                if (tooltipView == null) {
                    tooltipView = (TooltipView) LayoutInflater.from(containerView.getContext()).inflate(R.layout.tootlip, null);
                    this.tooltipChevronView = tooltipView.findViewById(R.id.tooltip_chevron);
                    tooltipView.findViewById(R.id.tooltip_main_content).setElevation(tooltipView.getContext().getResources().getDimensionPixelSize(R.dimen.tooltip_popup_elevation));
                    tooltipTextView = (TextView) tooltipView.findViewById(R.id.tooltip_text);
                    tooltipTextView.setMaxWidth(tooltipView.getResources().getDimensionPixelSize(R.dimen.default_tooltip_width));
                    Data data = new Data();
                    // With touch exploration on, the data also carries a click listener under the
                    // close-handler key.
                    if (A11yUtil.isTouchExplorationEnabled(containerView.getContext())) {
                        CharSequence charSequence = tooltipText;
                        SafeOnClickListener$1 closeClickListener = new SafeOnClickListener$1(new TooltipPresenter$$ExternalSyntheticLambda2(this));
                        TooltipView.fillInData$ar$ds$3b5dc4c9_0(data, charSequence);
                        data.put(TooltipView.DK_CLOSE_CLICK_HANDLER, closeClickListener);
                    } else {
                        TooltipView.fillInData$ar$ds$3b5dc4c9_0(data, tooltipText);
                    }
                    tooltipView.onDataUpdated(data);
                    if (animate) {
                        int n;
                        String string;
                        // The view translates away from the anchor by its start or top padding;
                        // ofFloat with one value animates from the current value to it. The motion
                        // repeats forever, reversing every 1500 ms.
                        if (this.hasHorizontalGravityOnly()) {
                            n = (!this.isLeftOfAnchor() ? 1 : -1) * tooltipView.getPaddingStart();
                            string = View.TRANSLATION_X.getName();
                            animate = false;
                        } else {
                            n = (!this.isAboveAnchor() ? 1 : -1) * tooltipView.getPaddingTop();
                            string = View.TRANSLATION_Y.getName();
                        }
                        animation = ObjectAnimator.ofFloat(tooltipView, string, n);
                        animation.setDuration(BLINK_MILLIS);
                        animation.setRepeatCount(ValueAnimator.INFINITE);
                        animation.setRepeatMode(ValueAnimator.REVERSE);
                    }
                    PopupWindow popupWindow = this.popupWindow;
                    popupWindow.setContentView(this.tooltipView);
                    // Style 0 turns off the popup's window animation; -2 below is WRAP_CONTENT.
                    popupWindow.setAnimationStyle(0);
                    popupWindow.setWidth(-2);
                    popupWindow.setHeight(-2);
                    popupWindow.setClippingEnabled(clipToScreen);
                    popupWindow.setOnDismissListener(onDismissListener);
                }
                // Spec 0 is MeasureSpec.UNSPECIFIED, which gives the view's natural, untrimmed
                // size.
                this.tooltipView.measure(0, 0);
                // Give up if not even one line of text fits in the available space.
                if (!this.hasHorizontalGravityOnly() && this.getAvailableVerticalSpace() < this.tooltipView.getMeasuredHeight() && this.tooltipTextView.getLineCount() - (int) Math.ceil((double) (this.tooltipView.getMeasuredHeight() - this.getAvailableVerticalSpace()) / (double) this.tooltipTextView.getLineHeight()) <= 0) {
                    return;
                }
                if (!this.hasHorizontalGravityOnly()) {
                    // Counts the lines to drop, e.g. height 200, space 150, line height 20 gives
                    // ceil(50 / 20) = 3, so 5 lines become a maximum of 2.
                    int n2 = (int) Math.ceil((double) (this.tooltipView.getMeasuredHeight() - this.getAvailableVerticalSpace()) / (double) this.tooltipTextView.getLineHeight());

                    if (n2 > 0) {
                        this.tooltipTextView.setMaxLines(this.tooltipTextView.getLineCount() - n2);
                    }
                }
                // Measures again so that the width and height used for placement reflect the
                // trimmed text.
                this.tooltipView.measure(0, 0);
                int measuredWidth = this.tooltipView.getMeasuredWidth();
                int measuredHeight = this.tooltipView.getMeasuredHeight();
                int[] nArray = popupCoordinates;
                int[] nArray2 = anchorCoordinates;
                this.updatePopupLocation(nArray, nArray2, measuredWidth, measuredHeight);
                this.tooltipChevronView.setVisibility(View.VISIBLE);
                int n = containerView.getResources().getDimensionPixelSize(R.dimen.tooltip_chevron_offset);
                View view = this.tooltipView.findViewById(R.id.tooltip_main_content);
                int n9 = 0;
                int n10 = 0;
                int n11 = 0;
                if (this.hasHorizontalGravityOnly()) {
                    // Beside the anchor, the chevron sits on the content edge facing the anchor,
                    // corrected for its width-height difference and the chevron offset.
                    n9 = this.isLeftOfAnchor() ? view.getMeasuredWidth() - (tooltipChevronView.getLayoutParams().width - tooltipChevronView.getLayoutParams().height) / 2 - n : -tooltipView.getPaddingStart() - (tooltipChevronView.getLayoutParams().width - tooltipChevronView.getLayoutParams().height) / 2 + n;
                    n10 = -(view.getMeasuredHeight() / 2) - tooltipChevronView.getLayoutParams().height / 2;
                    n11 = !this.isLeftOfAnchor() ? 270 : 90;
                } else {
                    // Centres the chevron on the anchor's centre inside the popup; e.g. anchor x
                    // 300, popup x 148, left padding 8, chevron width 24, anchor width 48 gives
                    // 152 - 8 - 12 + 24 = 156.
                    n9 = nArray2[0] - nArray[0] - this.tooltipView.getPaddingLeft() - tooltipChevronView.getLayoutParams().width / 2 + containerView.getMeasuredWidth() / 2;
                    n10 = this.isAboveAnchor() ? -n : -view.getMeasuredHeight() - tooltipChevronView.getLayoutParams().height + n;
                    // The chevron is rotated 180 degrees when the tooltip is above the anchor and
                    // 0 when below; beside the anchor it uses 90 or 270.
                    n11 = !this.isAboveAnchor() ? 0 : 180;
                }
                tooltipChevronView.setRotation((float) n11);
                tooltipChevronView.setTranslationY((float) n10);
                tooltipChevronView.setTranslationX((float) n9);
                try {
                    // A BadTokenException means the window cannot be shown, so the method returns
                    // before adding scroll tracking or recording the event.
                    this.popupWindow.showAtLocation(containerView, Gravity.NO_GRAVITY, nArray[0], nArray[1]);
                } catch (WindowManager.BadTokenException badTokenException) {
                    return;
                }
                this.anchorView.getViewTreeObserver().addOnScrollChangedListener(this.onScrollChangedListener);
                // The throttler event is recorded only after a successful show.
                this.entryPoint.userEducationThrottler().recordEvent();
                // Reuses n, which no longer holds the chevron offset.
                n = markSeenMode;
                if (n == 0) {
                    throw null;
                }
                if (n == 2) {
                    this.dismiss();
                }
                if (this.animate) {
                    animation.start();
                }
            }
        };
        // cancelRunnables removes this as a global layout listener from the anchor's
        // ViewTreeObserver.
        this.waitForAnchorLayoutShowRunnable = new TooltipPresenter$$ExternalSyntheticLambda1(this);
    }
}
