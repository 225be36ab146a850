/*
 * Footer for briefing cards that plays a one-time "done" animation as it scrolls into view. After
 * inflation it saves the layout's background color, shows a fixed starting color, and hides the
 * done icon small, rotated and transparent. Its single animation action fires once the scroll
 * condition is met. It then fades, rotates and scales the icon back to normal while the background
 * blends from the starting color to the saved one.
 */
package com.google.apps.dots.android.newsstand.card;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.google.apps.dots.android.molecule.widget.ScrollAnimatingView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.animation.AnimationUtil;

/**
 * Footer view for briefing cards.
 */
public class BriefingFooterView extends ScrollAnimatingView {

  public static final int DK_TITLE = R.id.BriefingFooterView_title;
  public static final int DK_SUBTITLE = R.id.BriefingFooterView_subtitle;
  /**
   * The background color from the layout, captured in onFinishInflate; the animation ends on this
   * color.
   */
  private int bgColor;
  /**
   * The starting background color, shown until the animation blends toward bgColor.
   */
  private int bgColorDesaturated;
  private ImageView doneIcon;

  public BriefingFooterView(Context context) {
    super(context);
  }

  public BriefingFooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BriefingFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The layout background must be a ColorDrawable, otherwise the cast throws ClassCastException
   * during inflation.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Store the background color for animations.
    bgColor = ((ColorDrawable) getBackground()).getColor();
    // TODO: get color from resources, (or otherwise not hardcode this.)
    bgColorDesaturated = 0xFFCCCCCC;
    doneIcon = (ImageView) findViewById(R.id.done_icon);
    // Runs after both colors and doneIcon are set, because it reads all three.
    setInitialAnimationValues();
  }

  /**
   * These starting values are the "from" values of the animators below, which only give end
   * values: alpha 0 to 1, scale 0.25 to 1, rotation -90 to 0.
   */
  private void setInitialAnimationValues() {
    doneIcon.setAlpha(0f);
    doneIcon.setScaleX(0.25f);
    doneIcon.setScaleY(0.25f);
    doneIcon.setRotation(-90f);
    setBackgroundColor(bgColorDesaturated);
  }

  @Override
  protected int animationMode() {
    return 2;
  }

  @Override
  protected AnimationAction[] animationActions() {
    return new AnimationAction[] {
        new AnimationAction() {

          // Example: with a 48 px icon size the threshold is 96 px, so shouldAnimate needs
          // getHeight() + scrollY >= 96 and a direction value of 2.
          final int distThresholdPx =
              NSDepend.getDimenPx(R.dimen.briefing_footer_done_icon_size) * 2;

          @Override
          public boolean shouldAnimate(int animationMode, int scrollY, int direction) {
            // Animate once the view is far enough on screen, measured against twice the icon
            // size.
            return getHeight() + scrollY >= distThresholdPx
                && direction == 2;
          }

          @Override
          public Animator createAnimator() {
            // Timeline: the background blends from 0 to 1750 ms. The icon waits 250 ms, finishes
            // fading and rotating at 650 ms, and finishes scaling at 900 ms; its overshoot makes
            // it briefly exceed full size.
            AnimatorSet animatorSet = new AnimatorSet();

            // Icon fade animator.
            ObjectAnimator iconAlphaAnimator =
                ObjectAnimator.ofFloat(doneIcon, "alpha", 1f);
            iconAlphaAnimator.setDuration(400L);
            iconAlphaAnimator.setStartDelay(250L);
            iconAlphaAnimator.setInterpolator(new DecelerateInterpolator());

            // Icon rotate animator.
            ObjectAnimator iconRotateAnimator =
                ObjectAnimator.ofFloat(doneIcon, "rotation", 0f);
            iconRotateAnimator.setDuration(400L);
            iconRotateAnimator.setStartDelay(250L);

            // Icon scale animators.
            ObjectAnimator iconScaleXAnimator =
                ObjectAnimator.ofFloat(doneIcon, "scaleX", 1f);
            iconScaleXAnimator.setDuration(650L);
            iconScaleXAnimator.setInterpolator(new OvershootInterpolator(1.25f));
            iconScaleXAnimator.setStartDelay(250L);

            ObjectAnimator iconScaleYAnimator =
                ObjectAnimator.ofFloat(doneIcon, "scaleY", 1f);
            iconScaleYAnimator.setDuration(650L);
            iconScaleYAnimator.setInterpolator(new OvershootInterpolator(1.25f));
            iconScaleYAnimator.setStartDelay(250L);

            // Background color animator.
            ObjectAnimator backgroundColorAnimator =
                ObjectAnimator.ofInt(BriefingFooterView.this, "backgroundColor",
                    bgColorDesaturated, bgColor);
            // ArgbEvaluator blends each color channel separately. Plain integer interpolation
            // would treat the packed color as one number and pass through unrelated colors.
            backgroundColorAnimator.setEvaluator(new ArgbEvaluator());
            backgroundColorAnimator.setDuration(1750L);
            backgroundColorAnimator.setInterpolator(AnimationUtil.EASE_IN_INTERPOLATOR);

            animatorSet.playTogether(iconAlphaAnimator, iconRotateAnimator, iconScaleXAnimator,
                iconScaleYAnimator, backgroundColorAnimator);

            return animatorSet;
          }
        }
    };
  }
}
