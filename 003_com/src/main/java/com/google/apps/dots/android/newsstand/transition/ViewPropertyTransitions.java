package com.google.apps.dots.android.newsstand.transition;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.PorterDuff;
import android.os.Build;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Transitions which alter typical view properties.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class ViewPropertyTransitions {

  /**
   * Creates a transition which fades the starting or ending alpha of the View.
   *
   * @param startTransparent  true to use transparent as the origin alpha, false to use fully opaque
   * @param isEnter           true if the origin alpha is the start value (enter), false if it is the
   *                          end value (return/exit)
   */
  public static Transition fadeAlpha(boolean startTransparent, boolean isEnter) {
    ViewPropertyProxy<Number> viewPropertyProxy = new ViewPropertyProxy<Number>() {
      @Override
      public Float getPropertyValue(View view) {
        return view.getAlpha();
      }

      @Override
      public String getViewPropertyName() {
        return "alpha";
      }

      @Override
      public TypeEvaluator<Number> getTypeEvaluator() {
        return new FloatEvaluator();
      }
    };
    // Only the origin end is fixed. The other end is the view's alpha at capture time.
    Number originAlpha = startTransparent ? 0f : 1f;
    return new ViewPropertyTransition<>(viewPropertyProxy, originAlpha, isEnter);
  }

  /**
   * Creates a transition which adjusts the starting or ending translationZ of the View.
   *
   * @param elevation z value
   * @param isEnter   true if the z value is the start value (enter), false if it is the end value
   *                  (return/exit)
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static Transition elevation(float elevation, boolean isEnter) {
    ViewPropertyProxy<Number> viewPropertyProxy = new ViewPropertyProxy<Number>() {
      @Override
      public Float getPropertyValue(View view) {
        // Animates translationZ, not elevation, so the view's own elevation is unchanged.
        return view.getTranslationZ();
      }

      @Override
      public String getViewPropertyName() {
        return "translationZ";
      }

      @Override
      public TypeEvaluator<Number> getTypeEvaluator() {
        return new FloatEvaluator();
      }
    };
    return new ViewPropertyTransition<>(viewPropertyProxy, elevation, isEnter);
  }

  /**
   * Creates a transition which animates the color filter of an ImageView between two colors.
   *
   * @param start   the origin color
   * @param end     the color used for the view's own state
   * @param isEnter true if the origin color is the start value (enter), false if it is the end
   *                value (return/exit)
   */
  public static Transition colorFilter(int start, int end, boolean isEnter) {
    return new ColorFilterTransition(start, end, isEnter);
  }


  /**
   * The name serves both as the ObjectAnimator property, which resolves the setter, and as the
   * suffix of the values key.
   */
  private static abstract class ViewPropertyProxy<T> {
    public abstract T getPropertyValue(View view);

    public abstract String getViewPropertyName();

    public abstract TypeEvaluator<T> getTypeEvaluator();
  }

  private static class ViewPropertyTransition<T> extends Transition {

    private final String[] transitionProperties;
    private final ViewPropertyProxy<T> viewPropertyProxy;
    private final boolean isEntering;
    private final T originValue;

    @Override
    public String[] getTransitionProperties() {
      return transitionProperties;
    }

    public ViewPropertyTransition(
        ViewPropertyProxy<T> viewPropertyProxy, T originValue, boolean isEntering) {
      this.viewPropertyProxy = viewPropertyProxy;
      this.isEntering = isEntering;
      this.originValue = originValue;
      transitionProperties = new String[]{getPropertyName()};
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
      // When entering, the origin value is the start and the view's current value is the end.
      // Otherwise the two are swapped.
      captureValues(transitionValues, isEntering);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
      captureValues(transitionValues, !isEntering);
    }

    private void captureValues(TransitionValues transitionValues, boolean getOriginValue) {
      Object value = getOriginValue ? originValue
                                    : viewPropertyProxy.getPropertyValue(transitionValues.view);
      // A null value is not stored, so the key is then missing from the values.
      if (value != null) {
        transitionValues.values.put(getPropertyName(), value);
      }
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
      // When the view is absent from either scene there is no animation.
      if (startValues == null || endValues == null) {
        return null;
      }

      // The casts hold because captureValues stores only originValue or the proxy's value under
      // this key.
      return createAnimation(sceneRoot, endValues.view,
          (T) startValues.values.get(getPropertyName()),
          (T) endValues.values.get(getPropertyName()));
    }

    protected Animator createAnimation(ViewGroup container, View view, T start, T end) {
      return ObjectAnimator.ofObject(view, viewPropertyProxy.getViewPropertyName(),
          viewPropertyProxy.getTypeEvaluator(), start, end);
    }

    private String getPropertyName() {
      String viewPropertyName = viewPropertyProxy.getViewPropertyName();
      // The key is the prefix plus the name, for example "android:viewPropertyTransition:alpha".
      // 34 is only a capacity hint.
      return new StringBuilder(34 + String.valueOf(viewPropertyName).length()).append(
          "android:viewPropertyTransition:").append(viewPropertyName).toString();
    }
  }

  private static class ColorFilterTransition extends ViewPropertyTransition<Integer> {

    public ColorFilterTransition(final Integer start, final Integer end, boolean isEnter) {
      super(new ViewPropertyProxy<Integer>() {

        @Override
        public Integer getPropertyValue(View view) {
          // The "current" value is always the fixed end color, never read from the view.
          return end;
        }

        @Override
        public String getViewPropertyName() {
          return "colorFilter";
        }

        @Override
        public TypeEvaluator<Integer> getTypeEvaluator() {
          // Never used, because createAnimation is overridden and does not build an
          // ObjectAnimator.
          return null; // Interpolation is done in createAnimation
        }
      }, start, isEnter);
    }

    @Override
    protected Animator createAnimation(ViewGroup container, final View view, final Integer start,
                                       final Integer end) {
      // The target must be an ImageView, otherwise this throws ClassCastException.
      final ImageView imageView = (ImageView) view;
      // Animates a 0..1 fraction and blends the colors itself with ArgbEvaluator.
      ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
      valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          Integer value = (Integer) argbEvaluator.evaluate(animation.getAnimatedFraction(),
              start, end);
          // SRC_ATOP tints only the drawable's non-transparent pixels.
          imageView.setColorFilter(value, PorterDuff.Mode.SRC_ATOP);
          // The background is set only above fraction 0.9. It is never cleared afterwards, so the
          // last blended color stays as the background.
          if (animation.getAnimatedFraction() > 0.9) {
            // Near the end, also apply the color as the background
            imageView.setBackgroundColor(value);
          }
        }
      });
      return valueAnimator;
    }
  }
}
