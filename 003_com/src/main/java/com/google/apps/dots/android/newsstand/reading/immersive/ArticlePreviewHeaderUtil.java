/*
 * Decides whether immersive article preview headers apply, maps layout style numbers to view ids,
 * and supplies the color action and animation wrappers that ArticlePreviewHeaderView works with.
 * Each AnimationWrapper subclass names its target view through getTargetViewId and builds an
 * Animator for that view in createAnimator. Most also override setup or reset to put the view into
 * its starting or resting state. Durations come from the shared constants or a fixed 600 ms. Pan,
 * zoom and bob animators repeat forever in REVERSE mode.
 */
package com.google.apps.dots.android.newsstand.reading.immersive;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.RectEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.support.v7.graphics.Palette;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.apps.dots.android.molecule.internal.widget.ColorExtractor;
import com.google.apps.dots.android.molecule.widget.video.BoundVideoView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.newsstand.animation.KenBurnsAnimation;
import com.google.apps.dots.android.newsstand.reading.MagazineRenderComponentsProvider;
import com.google.apps.dots.android.newsstand.reading.NewsRenderComponentsProvider;
import com.google.apps.dots.android.newsstand.reading.RenderComponentsProvider;
import com.google.apps.dots.android.newsstand.reading.nativerendering.NativeArticleRenderComponentsProvider;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.newsstand.util.FeatureFlagUtil;
import com.google.apps.dots.android.newsstand.util.StoryUtil;
import com.google.apps.dots.shared.DeviceCategory;

import java.util.concurrent.TimeUnit;

/**
 * Static utility methods for working with {@link ArticlePreviewHeaderView}s
 */
public class ArticlePreviewHeaderUtil {

  /**
   * 20000 ms per pass, used by both image pans.
   */
  private static final long ANIMATION_DURATION_SLOWEST_PAN = TimeUnit.SECONDS.toMillis(20);
  /**
   * 12000 ms per pass, used by the zoom, Ken Burns and video pan animators.
   */
  private static final long ANIMATION_DURATION_SLOW_PAN = TimeUnit.SECONDS.toMillis(12);
  /**
   * 1000 ms, used only by ClipRevealAnimation.
   */
  private static final long ANIMATION_DURATION_REVEAL = TimeUnit.SECONDS.toMillis(1);

  /**
   * True when the IMMERSIVE_READING flag or stories is on, and the device is not a NORMAL_TABLET.
   * For example, stories on a phone gives true, while the flag on a normal tablet gives false.
   */
  public static boolean isImmersiveReadingEnabled() {
    return (FeatureFlagUtil.isEnabled("IMMERSIVE_READING") || StoryUtil.storiesEnabled())
        && NSDepend.util().getDeviceCategory() != DeviceCategory.NORMAL_TABLET;
  }

  /**
   * Stories alone are not enough here: the flag itself must be on, and the tablet exclusion still
   * applies through isImmersiveReadingEnabled.
   */
  public static boolean forceGlobalPreviewHeaders() {
    return FeatureFlagUtil.isEnabled("IMMERSIVE_READING") && isImmersiveReadingEnabled();
  }

  /**
   * Only these three provider types qualify; a null provider gives false because instanceof is
   * false for null.
   */
  public static boolean isEligible(RenderComponentsProvider provider) {
    return provider instanceof MagazineRenderComponentsProvider ||
        provider instanceof NativeArticleRenderComponentsProvider ||
        provider instanceof NewsRenderComponentsProvider;
  }

  /** Returns null for layout styles that have no media view. */
  static Integer getMediaViewLayoutRes(int layoutStyle) {
    // Styles 1 to 3 and 10 to 12 all resolve to the same media view id; any other style, such as
    // 5, falls through to null, which callers must handle.
    switch (layoutStyle) {
      case 1:
      case 2:
      case 3:
        return R.id.article_preview_media_view;
      case 10:
      case 11:
      case 12:
        return R.id.article_preview_media_view;
    }
    return null;
  }

  static Integer getMetadataLayoutRes(int layoutStyle) {
    // Every style, listed or not, reaches the metadata view id, so this never returns null despite
    // its Integer type.
    switch (layoutStyle) {
      case 1:
      case 2:
      case 3:
        return R.id.article_preview_metadata_view;
    }
    return R.id.article_preview_metadata_view;
  }

  /**
   * Applies color to the background image view.
   */
  static class BackgroundImageColorAction
      extends ArticlePreviewHeaderView.ColorExtractionAction<ImageView> {
    /**
     * Targets the media view; the palette picker passes the palette and the constant 0xFF0277BD to
     * ColorExtractor.getSnappedColor.
     */
    public BackgroundImageColorAction() {
      super(R.id.article_preview_media_view,
          (palette) -> ColorExtractor.getSnappedColor(palette, 0xFF0277BD));
    }

    @Override
    public void applyColor(View parent, Palette palette) {
      // getTargetView and palettePicker come from the ColorExtractionAction base; the picked color
      // is applied as a color filter built with isDarkOnLight set to false.
      ImageView targetView = getTargetView(parent);
      int color = palettePicker.pickColor(palette);
      targetView.setColorFilter(ColorHelper.getColorFilter(color, /*isDarkOnLight=*/false));
    }
  }

  /**
   * Animates/reveals a view from one of its edges or its center. Use {@link
   * android.view.Gravity} to specify the start.
   */
  static class ClipRevealAnimation extends ArticlePreviewHeaderView.AnimationWrapper<View> {
    /** See {@link android.view.Gravity} */
    private int clipStartDirection;

    /**
     * Takes a Gravity constant; any value matched by no case gets the default start, which
     * collapses to the center point.
     */
    ClipRevealAnimation(int clipStartDirection) {
      this.clipStartDirection = clipStartDirection;
    }


    @Override
    public int getTargetViewId() {
      return R.id.background_image;
    }

    @Override
    protected Animator createAnimator(View targetView) {
      // Animates the view's clipBounds property from a zero-area rect to the full view. The
      // RectEvaluator reuses its Rect for each interpolated frame. Both rects are read from the
      // current size, so a view not yet laid out (0 by 0) reveals nothing.
      ObjectAnimator anim = ObjectAnimator.ofObject(
          targetView,
          "clipBounds",
          new RectEvaluator(new Rect()),
          getStartBounds(targetView),
          getEndBounds(targetView));

      anim.setDuration(ANIMATION_DURATION_REVEAL);
      anim.setInterpolator(AnimationUtil.FAST_OUT_SLOW_IN);

      return anim;
    }

    @Override
    public void setup(View targetView) {
      // Applying the zero-area start rect here hides the view until the reveal runs.
      targetView.setClipBounds(getStartBounds(targetView));
    }

    private Rect getStartBounds(View targetView) {
      // For a 400x300 view, the default collapses to the point (200,150) and grows outward; BOTTOM
      // gives (0,300,400,300) and grows upward; CENTER_HORIZONTAL gives a full-width line at y=150
      // that opens up and down; CENTER_VERTICAL gives a full-height line at x=200 that opens
      // sideways; START grows rightward from x=0 and END leftward from x=400.
      Rect startBounds = new Rect(0, 0, targetView.getWidth(), targetView.getHeight());

      // offset the animation according to the start direction
      switch (clipStartDirection) {
        default:
          startBounds.top = startBounds.bottom / 2;
          startBounds.bottom = startBounds.top;
          startBounds.left = startBounds.right / 2;
          startBounds.right = startBounds.left;
          break;
        case Gravity.BOTTOM:
          startBounds.top = startBounds.bottom;
          break;
        case Gravity.TOP:
          startBounds.bottom = startBounds.top;
          break;
        case Gravity.START:
          startBounds.right = startBounds.left;
          break;
        case Gravity.END:
          startBounds.left = startBounds.right;
          break;
        case Gravity.CENTER_HORIZONTAL:
          startBounds.top = startBounds.bottom / 2;
          startBounds.bottom = startBounds.top;
          break;
        case Gravity.CENTER_VERTICAL:
          startBounds.left = startBounds.right / 2;
          startBounds.right = startBounds.left;
          break;
      }
      return startBounds;
    }

    private Rect getEndBounds(View targetView) {
      // The end is the whole unclipped view.
      return new Rect(0, 0, targetView.getWidth(), targetView.getHeight());
    }
  }


  /**
   * Animates/fades-in a view that flies in from below
   */
  static class FlyInFadeAnimation extends ArticlePreviewHeaderView.AnimationWrapper<View> {
    /**
     * View id chosen by the caller.
     */
    private final int targetIdRes;

    FlyInFadeAnimation(int targetIdRes) {
      this.targetIdRes = targetIdRes;
    }

    @Override
    public int getTargetViewId() {
      return targetIdRes;
    }

    @Override
    protected Animator createAnimator(View targetView) {
      AnimatorSet animatorSet = new AnimatorSet();

      // Alpha starts at 0.25 rather than 0, so after reset hides the view the first frame jumps to
      // a quarter opacity. The view rises from half its height below its spot; for an 81 px tall
      // view, integer division gives a 40 px offset.
      Animator transitionAlpha = ObjectAnimator.ofFloat(targetView, "alpha", .25f, 1);
      Animator transitionY = ObjectAnimator
          .ofFloat(targetView, "translationY", targetView.getHeight() / 2, 0);

      animatorSet.playTogether(transitionAlpha, transitionY);
      // AnimatorSet.setDuration applies the 600 ms to both children.
      animatorSet.setDuration(600);
      animatorSet.setInterpolator(AnimationUtil.FAST_OUT_SLOW_IN);
      return animatorSet;
    }

    @Override
    public void reset(View targetView) {
      // Hides the view fully until the animator runs again.
      targetView.setAlpha(0);
    }
  }


  /**
   * Animates/fades-in a view, while scaling it to 100% scaleX/scaleY
   */
  static class ScaleFadeAnimation extends ArticlePreviewHeaderView.AnimationWrapper<View> {
    private final int targetIdRes;

    ScaleFadeAnimation(int targetIdRes) {
      this.targetIdRes = targetIdRes;
    }

    @Override
    public int getTargetViewId() {
      return targetIdRes;
    }

    @Override
    protected Animator createAnimator(View targetView) {
      AnimatorSet animatorSet = new AnimatorSet();

      // Fades from 0.25 and grows from 95% to full size on both axes, all over 600 ms.
      Animator transitionAlpha = ObjectAnimator.ofFloat(targetView, "alpha", .25f, 1);
      Animator transitionScaURcaleX = ObjectAnimator.ofFloat(targetView, "scaleX", .95f, 1);
      Animator transitionScaleY = ObjectAnimator.ofFloat(targetView, "scaleY", .95f, 1);

      animatorSet.playTogether(transitionAlpha, transitionScaURcaleX, transitionScaleY);
      animatorSet.setDuration(600);
      animatorSet.setInterpolator(AnimationUtil.EASE_IN_OUT_INTERPOLATOR);

      return animatorSet;
    }

    @Override
    public void reset(View targetView) {
      targetView.setAlpha(0);
    }
  }

  static class DividerAnimation extends ArticlePreviewHeaderView.AnimationWrapper<View> {

    private final int pivotGravity;

    /** Use {@link Gravity} to specify the pivot side */
    public DividerAnimation(int pivotGravity) {
      this.pivotGravity = pivotGravity;
    }

    @Override
    public int getTargetViewId() {
      return R.id.divider;
    }

    @Override
    public Animator createAnimator(View targetView) {
      // Grows horizontally from nothing around the pivotX that setup placed.
      ObjectAnimator scaleAnimator =
          ObjectAnimator.ofFloat(targetView, "scaleX", 0, 1);
      scaleAnimator.setDuration(600);
      scaleAnimator.setInterpolator(AnimationUtil.EASE_IN_OUT_INTERPOLATOR);
      AnimatorSet result = new AnimatorSet();
      // The alpha child carries its own 600 ms; the set gets no duration, so each child keeps its
      // own.
      result.playTogether(
          ObjectAnimator.ofFloat(targetView, "alpha", 0, 1).setDuration(600),
          scaleAnimator);
      return result;
    }

    @Override
    public void setup(View targetView) {
      targetView.setAlpha(0);
      // START pins the pivot to the left edge so the divider grows rightward; any other gravity
      // uses the center, for example 100 for a 200 px wide divider. Width is read at setup time.
      targetView.setPivotX(pivotGravity == Gravity.START ? 0 : targetView.getWidth() / 2);
    }
  }

  static class ArrowAnimation extends ArticlePreviewHeaderView.AnimationWrapper<ImageView> {
    @Override
    public int getTargetViewId() {
      return R.id.swipe_hint;
    }

    @Override
    public Animator createAnimator(ImageView targetView) {
      // Bobs down by card_inner_content_padding pixels and back, 2 s each way, repeating until
      // cancelled, while alpha fades in once over 600 ms.
      ObjectAnimator elevateAnimator =
          ObjectAnimator.ofFloat(targetView, "translationY", 0,
              NSDepend.getDimenPx(R.dimen.card_inner_content_padding));
      elevateAnimator.setRepeatCount(ValueAnimator.INFINITE);
      elevateAnimator.setRepeatMode(ValueAnimator.REVERSE);
      elevateAnimator.setDuration(TimeUnit.SECONDS.toMillis(2));
      elevateAnimator.setInterpolator(AnimationUtil.FAST_OUT_SLOW_IN);
      AnimatorSet result = new AnimatorSet();
      result.playTogether(
          ObjectAnimator.ofFloat(targetView, "alpha", 0, 1).setDuration(600), elevateAnimator);
      return result;
    }

    @Override
    public void setup(ImageView targetView) {
      targetView.setAlpha(0);
      // Returns the arrow to its resting position so each run's bob starts at offset 0.
      targetView.setTranslationY(0);
    }
  }

  /**
   * Effects a scaling/zooming in/out animation
   */
  static class ZoomAnimation extends ArticlePreviewHeaderView.AnimationWrapper<ImageView> {
    /**
     * Captured in createAnimator and restored by reset; they stay 0 until createAnimator first
     * runs.
     */
    private float startScaleX;
    private float startScaleY;

    @Override
    public int getTargetViewId() {
      return R.id.article_preview_media_view;
    }

    @Override
    public Animator createAnimator(ImageView targetView) {
      startScaleX = targetView.getScaleX();
      startScaleY = targetView.getScaleY();

      AnimatorSet animatorSet = new AnimatorSet();
      // Scales from the current value to 1.25 above it and back; from a scale of 1.0 that is 1.0
      // to 2.25.
      Animator panZoomX =
          ObjectAnimator.ofFloat(targetView, "scaleX", startScaleX, startScaleX + 1.25f);
      Animator panZoomY =
          ObjectAnimator.ofFloat(targetView, "scaleY", startScaleY, startScaleY + 1.25f);

      animatorSet.playTogether(panZoomX, panZoomY);
      // AnimatorSet has no repeat setting of its own, so repeat is set on each child. The cast
      // holds because both children come from ObjectAnimator.ofFloat.
      for (Animator _childAnimation : animatorSet.getChildAnimations()) {
        ObjectAnimator childAnimation = (ObjectAnimator) _childAnimation;
        childAnimation.setRepeatCount(ValueAnimator.INFINITE);
        childAnimation.setRepeatMode(ValueAnimator.REVERSE);
      }
      // Each child gets 12000 ms per pass.
      animatorSet.setDuration(ANIMATION_DURATION_SLOW_PAN);
      return animatorSet;
    }

    @Override
    public void reset(ImageView targetView) {
      // A zero value means createAnimator never captured a scale; skipping then avoids collapsing
      // the image to scale 0.
      if (startScaleX != 0 && startScaleY != 0) {
        targetView.setScaleX(startScaleX);
        targetView.setScaleY(startScaleY);
      }
    }
  }

  static class KenBurnsAnimationWrapper
      extends ArticlePreviewHeaderView.AnimationWrapper<ImageView> {

    private final int targetIdRes;

    /**
     * One KenBurnsAnimation per wrapper, reconfigured on each createAnimator call.
     */
    private final KenBurnsAnimation kenBurnsAnimation = new KenBurnsAnimation();

    KenBurnsAnimationWrapper(int targetIdRes) {
      this.targetIdRes = targetIdRes;
    }

    @Override
    public int getTargetViewId() {
      return targetIdRes;
    }

    @Override
    public Animator createAnimator(ImageView targetView) {
      // The scale range is relative to the current scaleX; at 1.0 it spans 1.2 to 1.5.
      kenBurnsAnimation.setMinScaleFactor(targetView.getScaleX() + 0.2f);
      kenBurnsAnimation.setMaxScaleFactor(targetView.getScaleX() + 0.5f);
      kenBurnsAnimation.setDuration(ANIMATION_DURATION_SLOW_PAN);
      // Passes INFINITE as the repeat count.
      return kenBurnsAnimation.createAnimator(targetView, ValueAnimator.INFINITE);
    }
  }

  /** Pans across the full image going from left to right or right to left */
  static class ImagePanAnimation extends ArticlePreviewHeaderView.AnimationWrapper<ImageView> {
    /**
     * A coin flip made once per instance, shared by setup and createAnimator so the pan begins
     * where setup placed the image; the jump subclass reads it too.
     */
    final boolean invertDirection = Math.random() > 0.5;

    @Override
    public int getTargetViewId() {
      return R.id.article_preview_media_view;
    }

    @Override
    public Animator createAnimator(ImageView targetView) {
      // pan back and forth between opposite half-width offsets
      float pxToMove = (targetView.getWidth() / 2);

      ObjectAnimator panAnim =
          ObjectAnimator.ofFloat(
              targetView,
              "translationX",
              pxToMove * (invertDirection ? -1 : 1),
              pxToMove * (!invertDirection ? -1 : 1));
      panAnim.setDuration(ANIMATION_DURATION_SLOWEST_PAN);
      panAnim.setRepeatCount(ObjectAnimator.INFINITE);
      panAnim.setRepeatMode(ValueAnimator.REVERSE);
      return panAnim;
    }

    @Override
    public void setup(ImageView targetView) {
      targetView
          .getViewTreeObserver()
          .addOnGlobalLayoutListener(
              new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                  // Removing itself first makes the listener run once, on the first layout after
                  // setup, when the width is known.
                  targetView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                  // initialize the translationX at the offset the pan starts from
                  targetView.setTranslationX(
                      (invertDirection ? -1 : 1) * (targetView.getWidth() / 2f));
                }
              });
    }
  }

  /** Jumps to one side, fast in, followed by a slow pan across to the other side */
  static class JumpImagePanAnimation extends ImagePanAnimation {
    @Override
    public Animator createAnimator(ImageView targetView) {
      // The jump animator is given only an end value, so ObjectAnimator takes its start from the
      // current translationX, which is 0 after setup or reset.
      float pxToJump = (targetView.getWidth() / 2);
      ObjectAnimator jumpAnimation =
          ObjectAnimator.ofFloat(targetView, "translationX", pxToJump * (invertDirection ? -1 : 1));
      jumpAnimation.setDuration(600);

      ObjectAnimator panAnimation =
          ObjectAnimator.ofFloat(
              targetView,
              "translationX",
              pxToJump * (invertDirection ? -1 : 1),
              pxToJump * (!invertDirection ? -1 : 1));
      panAnimation.setDuration(ANIMATION_DURATION_SLOWEST_PAN);
      panAnimation.setRepeatCount(ObjectAnimator.INFINITE);
      panAnimation.setRepeatMode(ValueAnimator.REVERSE);

      AnimatorSet animatorSet = new AnimatorSet();
      // The 600 ms jump to one side runs once, then the pan repeats between the half-width offsets
      // without end.
      animatorSet.playSequentially(jumpAnimation, panAnimation);
      return animatorSet;
    }

    @Override
    public void reset(ImageView targetView) {
      targetView.setTranslationX(0);
    }

    @Override
    public void setup(ImageView targetView) {
      // Overrides the parent's layout listener so the image starts centered and the jump carries
      // it to the pan's start.
      targetView.setTranslationX(0);
    }
  }

  static class VideoPanAnimation extends ArticlePreviewHeaderView.AnimationWrapper<BoundVideoView> {
    @Override
    public int getTargetViewId() {
      return R.id.article_preview_media_view;
    }

    @Override
    public Animator createAnimator(BoundVideoView targetView) {
      // Given only an end value, pivotX moves from its current value to 0 over 600 ms, refreshing
      // the video crop on each frame.
      ObjectAnimator jump = ObjectAnimator.ofFloat(targetView, "pivotX", 0);
      jump.addUpdateListener(animation -> targetView.updateCrop());
      jump.setDuration(600);
      // The fraction from 0 to 1 becomes a pivotX from 0 to the view width; for a 1080 px view,
      // 0.5 gives 540. Each pass takes 12000 ms and reverses.
      ValueAnimator panAnim = ValueAnimator.ofFloat(0f, 1f);
      panAnim.setDuration(ANIMATION_DURATION_SLOW_PAN);
      panAnim.setRepeatCount(ObjectAnimator.INFINITE);
      panAnim.setRepeatMode(ValueAnimator.REVERSE);
      // Work is posted to the next animation frame, and the fraction is read when the runnable
      // runs, not when the update fired.
      panAnim.addUpdateListener(
          animation ->
              targetView.postOnAnimation(
                  () -> {
                    targetView.setPivotX(animation.getAnimatedFraction() * targetView.getWidth());
                    targetView.updateCrop();
                  }));

      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playSequentially(jump, panAnim);
      return animatorSet;
    }

    @Override
    public void reset(BoundVideoView targetView) {
      // Moves the pivot back to the left edge and refreshes the crop so the video matches it.
      targetView.setPivotX(0);
      targetView.updateCrop();
    }
  }
}
