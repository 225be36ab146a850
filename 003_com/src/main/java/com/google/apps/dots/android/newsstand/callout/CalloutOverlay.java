/*
 * Dims the screen with a callout sheet, shows a drawn copy of a target view inside a tinted
 * circle, and places title and subtitle text below it. configure must run first: it stores the
 * highlight region and screen size, lays out the sheet, shadow, highlight and text, and builds one
 * dismiss listener shared by the action button, taps outside, and dismissOverlay. The optional
 * entrance animation fades the sheet in, then grows the circle through the animated radius
 * property, which reads the stored region. Removing the overlay from the screen is left to the
 * configurator.
 */
package com.google.apps.dots.android.newsstand.callout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.util.A11yUtil;

public class CalloutOverlay extends RelativeLayout {

  /**
   * FULLSCREEN is used on small and normal screen layouts; otherwise the sheet grows from
   * whichever side holds the highlight's centre.
   */
  private enum CalloutSheetPosition {
    FULLSCREEN, FROM_LEFT, FROM_RIGHT
  }

  /**
   * A two-stop gradient from the shadow colour to transparent, built once and reused for either
   * shadow orientation.
   */
  private final int[] calloutSheetShadowColors;

  /**
   * highlightRegion and screenSize are set by configure and read by
   * setHighlightViewRadiusForAnimation, so the animated property may only change after configure
   * has run.
   */
  private Rect highlightRegion;
  private Point screenSize;
  /**
   * Non-null only while the entrance animation runs, so that dismissOverlay can cancel it.
   */
  private Animator currentOverlayAnimator;
  private View calloutSheet;
  private ImageView highlightView;
  /**
   * Null until configure runs; before then dismissOverlay only cancels the animator.
   */
  private OnClickListener overlayDismissListener;

  public CalloutOverlay(Context context) {
    this(context, null, 0);
  }

  public CalloutOverlay(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CalloutOverlay(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    Resources res = context.getResources();
    // The shadow fades from this color to fully transparent.
    int shadowColor = res.getColor(R.color.callout_overlay_sheet_shadow);
    // 0 is fully transparent black, the end colour of the gradient.
    calloutSheetShadowColors = new int[] {shadowColor, 0};
  }

  /**
   * Configures this CalloutOverlay by looking at the provided {@code configurator} for data on how
   * to attach the partial transparency overlay, callout sheet, and bubble over the provided {@code
   * highlightViewRegion}.
   */
  void configure(final CalloutConfigurator configurator, Point screenSize, Rect highlightViewRegion,
      Bitmap highlightViewBitmap, OnClickListener onHighlightClicked,
      CharSequence highlightViewContentDescription, final CalloutListener listener) {
    highlightRegion = highlightViewRegion;
    this.screenSize = screenSize;
    calloutSheet = findViewById(R.id.callout_sheet);

    // For example, on a large screen 1200 px wide, a region centred at x=300 lies left of 600, so
    // the sheet comes FROM_LEFT.
    CalloutSheetPosition calloutSheetPosition = getCalloutSheetPosition(screenSize.x, highlightViewRegion);
    RelativeLayout.LayoutParams calloutSheetLayoutParams =
        getCalloutSheetParams(calloutSheetPosition, screenSize.x, highlightViewRegion);
    calloutSheet.setLayoutParams(calloutSheetLayoutParams);
    // The configurator supplies a colour resource id, which is resolved here to a colour value.
    calloutSheet.setBackgroundColor(
        getContext().getResources().getColor(configurator.getCalloutSheetColorResId()));
    configureCalloutSheetShadow(calloutSheetPosition);

    // Show the drawn copy of the highlighted view over its region.
    highlightView = ((ImageView) this.findViewById(R.id.callout_highlight));
    configureHighlightView(configurator, highlightViewBitmap, highlightView, screenSize,
         highlightViewRegion, onHighlightClicked, highlightViewContentDescription);

    // Position the textArea below the target view.
    View textAreaView = findViewById(R.id.callout_text_area);
    textAreaView.setLayoutParams(getTextAreaLayoutParams(highlightViewRegion));

    // Hide the title if there is none.
    TextView title = (TextView) findViewById(R.id.callout_title);
    String titleText = configurator.getTitle();
    // A null title hides the view with GONE so it takes no space; an empty string keeps the view
    // visible.
    if (titleText != null) {
      title.setText(titleText);
    } else {
      title.setVisibility(View.GONE);
    }

    // Hide the subtitle if there is none.
    TextView subtitle = (TextView) findViewById(R.id.callout_subtitle);
    String subtitleText = configurator.getSubtitle();
    if (subtitleText != null) {
      subtitle.setText(subtitleText);
    } else {
      subtitle.setVisibility(View.GONE);
    }

    // The same listener handles the action button, taps on the overlay background and
    // dismissOverlay, so each of these paths removes the overlay and notifies the listener.
    overlayDismissListener = new OnClickListener() {
      @Override
      public void onClick(View v) {
        // With animation, removal waits until the 250 ms fade ends, but onCalloutDismissed below
        // fires right away, before the overlay is gone.
        if (configurator.shouldAnimateCalloutDismiss()) {
          AnimationUtil.fadeOut(CalloutOverlay.this, 250, new Runnable() {
            @Override
            public void run() {
              // Remove the overlay after the animation is complete.
              configurator.removeFullscreenClickableOverlay(CalloutOverlay.this);
            }
          });
        } else {
          configurator.removeFullscreenClickableOverlay(CalloutOverlay.this);
        }
        if (listener != null) {
          listener.onCalloutDismissed(CalloutOverlay.this);
        }
      }
    };
    findViewById(R.id.callout_action_wrapper).setOnClickListener(overlayDismissListener);

    // This allows any tapping outside of the callout to dismiss it.
    setOnClickListener(overlayDismissListener);

    // Without animation, the sheet and highlight appear at once as laid out.
    if (configurator.shouldAnimateCalloutDisplay()) {
      animateIn();
    }

    // Accessibility focus moves to the highlight copy after a 250 ms delay posted on the main
    // looper.
    a11yfocusHighlightView(highlightView);
  }

  private void a11yfocusHighlightView(final ImageView highlightView) {
    new Handler(getContext().getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        A11yUtil.focus(highlightView);
      }
    }, 250);
  }

  /**
   * Must run on the main thread; it cancels any running entrance animation, then takes the same
   * path as a tap outside the callout.
   */
  void dismissOverlay() {
    AsyncUtil.checkMainThread();
    if (currentOverlayAnimator != null) {
      // Stop any running entrance animation.
      currentOverlayAnimator.cancel();
    }
    if (overlayDismissListener != null) {
      overlayDismissListener.onClick(this);
    }
  }

  /**
   * Shows the snapshot bitmap in an ImageView sized and placed exactly on the highlight region,
   * over a circle background tinted with the configurator's highlight colour.
   */
  private void configureHighlightView(final CalloutConfigurator configurator,
      Bitmap highlightViewBitmap, ImageView highlightView, Point screenSize,
      Rect highlightRegion, final OnClickListener onHighlightClicked,
      CharSequence highlightViewContentDescription) {
    highlightView.setVisibility(View.VISIBLE);
    highlightView.setContentDescription(highlightViewContentDescription);
    highlightView.setImageBitmap(highlightViewBitmap);
    LayerDrawable highlightDrawable = (LayerDrawable) highlightView.getBackground();
    GradientDrawable circle =
        (GradientDrawable) highlightDrawable.findDrawableByLayerId(
            R.id.callout_overlay_highlight_color);
    // mutate() so that the colour does not apply to all copies of this drawable.
    circle.mutate();
    circle.setColor(getContext().getResources().getColor(configurator.getHighlightColorResId()));

    // Position the overlay at the highlight region.
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(
            highlightRegion.right - highlightRegion.left,
            highlightRegion.bottom - highlightRegion.top);
    layoutParams.leftMargin = highlightRegion.left;
    layoutParams.topMargin = highlightRegion.top;
    // The right margin mirrors the left, so the view stays against the region's right edge; for
    // example, a screen 1080 wide with a region from 100 to 300 gives margins of 100 and 780.
    layoutParams.rightMargin = screenSize.x - highlightRegion.right;
    highlightView.setLayoutParams(layoutParams);

    // With no handler, the ImageView stays non-clickable and taps reach the overlay's dismiss
    // listener instead.
    if (onHighlightClicked != null) {
      // Dismiss the CalloutOverlay before doing the action for the underlying view.
      highlightView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // This removal bypasses overlayDismissListener, so there is no fade and no
          // onCalloutDismissed call before the given handler runs.
          configurator.removeFullscreenClickableOverlay(CalloutOverlay.this);
          onHighlightClicked.onClick(v);
        }
      });
    }
  }

  /**
   * Halving uses integer division: a width of 1080 gives 540, so a region centred at 539 goes
   * FROM_LEFT and one centred at 540 goes FROM_RIGHT.
   */
  private CalloutSheetPosition getCalloutSheetPosition(int screenWidth, Rect highlightRegion) {
    return shouldUseFullscreenOverlay() ? CalloutSheetPosition.FULLSCREEN
        : highlightRegion.centerX() < screenWidth / 2 ? CalloutSheetPosition.FROM_LEFT
            : CalloutSheetPosition.FROM_RIGHT;
  }

  private RelativeLayout.LayoutParams getCalloutSheetParams(
      CalloutSheetPosition calloutSheetPosition, int screenWidth, Rect highlightRegion) {
    RelativeLayout.LayoutParams layoutParams;
    if (calloutSheetPosition == CalloutSheetPosition.FULLSCREEN) {
      layoutParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    } else {
      boolean isFromLeft = (calloutSheetPosition == CalloutSheetPosition.FROM_LEFT);
      int minCalloutSheetWidth =
          getContext().getResources().getDimensionPixelSize(R.dimen.callout_overlay_min_sheet_width);
      // The sheet reaches from its screen edge to the far side of the highlight, but never
      // narrower than the minimum; for example, with a width of 1200 and a region from 800 to
      // 1000, FROM_RIGHT gives 400 px before the minimum applies.
      int calloutSheetWidth = isFromLeft ? highlightRegion.right : screenWidth - highlightRegion.left;
      calloutSheetWidth = Math.max(minCalloutSheetWidth, calloutSheetWidth);
      layoutParams =
          new RelativeLayout.LayoutParams(
              calloutSheetWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
      if (isFromLeft) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      } else {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      }
    }
    return layoutParams;
  }

  private void configureCalloutSheetShadow(CalloutSheetPosition calloutSheetPosition) {
    // Fullscreen sheets get no shadow, and the shadow view keeps whatever visibility the layout
    // gives it.
    if (calloutSheetPosition != CalloutSheetPosition.FULLSCREEN) {
      GradientDrawable.Orientation gradientOrientation;
      View calloutSheetShadow = findViewById(R.id.callout_sheet_shadow);
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) calloutSheetShadow.getLayoutParams();
      if (calloutSheetPosition == CalloutSheetPosition.FROM_LEFT) {
        // The shadow sits against the sheet's inner edge and fades away from the sheet toward the
        // highlight.
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.callout_sheet);
        gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
      } else {
        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.callout_sheet);
        gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT;
      }
      calloutSheetShadow.setLayoutParams(layoutParams);
      GradientDrawable shadowGradient =
          new GradientDrawable(gradientOrientation, calloutSheetShadowColors);
      calloutSheetShadow.setBackgroundDrawable(shadowGradient);
      calloutSheetShadow.setVisibility(View.VISIBLE);
    }
  }

  private RelativeLayout.LayoutParams getTextAreaLayoutParams(Rect highlightViewRegion) {
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    // The text starts at the region's bottom edge, so it sits just under the highlight; a region
    // with its bottom at 400 gives a 400 px top margin.
    layoutParams.topMargin = highlightViewRegion.bottom;
    return layoutParams;
  }

  /**
   * Determine whether we should use a fullscreen overlay for the text instead of a sheet at the side
   * of the screen.
   *
   * @return true if small or normal sized screen
   */
  private boolean shouldUseFullscreenOverlay() {
    // screenLayout packs several flags together; masking keeps only the size bucket.
    int screenSize = getContext().getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK;
    // Large and xlarge screens return false and get the side sheet instead.
    return screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL
        || screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL;
  }

  private void animateIn() {
    AsyncUtil.checkMainThread();
    // The highlight collapses to zero first, so it stays hidden while the sheet fades in and then
    // grows from the centre.
    setHighlightViewRadiusForAnimation(0);
    AnimatorSet animatorSet = new AnimatorSet();
    Animator calloutSheetAnimator = getCalloutSheetAnimator();
    Animator highlightViewAnimator = getHighlightViewAnimator();
    // The sheet fade runs 500 ms; the highlight then waits 250 ms and grows for 500 ms, about 1.25
    // s in all.
    animatorSet.playSequentially(calloutSheetAnimator, highlightViewAnimator);
    // Both end and cancel clear the field, so dismissOverlay never cancels a finished animator.
    animatorSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        currentOverlayAnimator = null;
      }

      @Override
      public void onAnimationCancel(Animator animation) {
        currentOverlayAnimator = null;
      }
    });
    // Make sure we can check and cancel the animation when necessary.
    currentOverlayAnimator = animatorSet;

    animatorSet.start();
  }

  private Animator getCalloutSheetAnimator() {
    TypedValue alpha = new TypedValue();
    // The dimen resource must hold a float, which becomes the sheet's final alpha.
    getResources().getValue(R.dimen.callout_overlay_alpha, alpha, true);
    ObjectAnimator calloutSheetAnimator =
        ObjectAnimator.ofFloat(calloutSheet, View.ALPHA, 0, alpha.getFloat());
    calloutSheetAnimator.setDuration(500);
    return calloutSheetAnimator;
  }

  /**
   * ObjectAnimator finds the public setHighlightViewRadiusForAnimation setter by the property name
   * through reflection, so renaming either one breaks the animation.
   */
  private Animator getHighlightViewAnimator() {
    // Animate the highlight view to create a ripple effect by changing the margins and size.
    ObjectAnimator highlightViewAnimator =
        ObjectAnimator.ofInt(
            this,
            "highlightViewRadiusForAnimation",
            0,
            Math.max(highlightRegion.width(), highlightRegion.height()) / 2);
    // The overshoot interpolator lets the circle briefly pass its final radius before it settles.
    highlightViewAnimator.setInterpolator(
        AnimationUtils.loadInterpolator(getContext(), android.R.interpolator.overshoot));
    highlightViewAnimator.setStartDelay(250);
    highlightViewAnimator.setDuration(500);
    return highlightViewAnimator;
  }

  /**
   * At the final radius, half the larger side, the offset is zero and the view fills the region;
   * for example, a 200 px square region with a radius of 40 gives an 80 px view inset 60 px from
   * each edge.
   */
  public void setHighlightViewRadiusForAnimation(int radius) {
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) highlightView.getLayoutParams();
    layoutParams.height = 2 * radius;
    layoutParams.width = 2 * radius;

    // Adjust the margins so the highlight stays centered in the highlight region, whose size is
    // the largest dimension of the view, as its radius changes.
    int marginOffset = Math.max(highlightRegion.width(), highlightRegion.height()) / 2 - radius;
    layoutParams.leftMargin = highlightRegion.left + marginOffset;
    layoutParams.topMargin = highlightRegion.top + marginOffset;
    // The right margin grows by the same offset as the left, so the smaller view stays centred
    // horizontally in the region.
    layoutParams.rightMargin = (screenSize.x - highlightRegion.right) + marginOffset;
    highlightView.setLayoutParams(layoutParams);
  }
}
