/*
 * Animates a card to and from its expanded state without comparing captured values. It repaints
 * the start view's background as a TransitionBackgroundDrawable and fades the end view, running
 * the two steps one after the other. Entering, the background crossfade runs first and starts the
 * alpha fade when it ends; returning, the alpha fade runs first and then starts the background
 * crossfade. Only the first step is handed back to the framework; the second is started from a
 * listener. fadeOutView is hidden while the background crossfade plays and shown during the alpha
 * fade.
 */
package com.google.apps.dots.android.newsstand.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.play.animation.PlayInterpolators;

/**
 * A Transition used to crossfade between a Card and the open-state hero.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CrossfadeDummy extends Transition {

  private final boolean isEntering;
  /**
   * The color the card fades into when the end view has no background of its own or shares the
   * start view's background.
   */
  private int fadeToColor = Color.WHITE;
  /**
   * Positive values extend the crossfade background past the start view by this many pixels on
   * every side; 0 leaves it at the view's bounds.
   */
  private int inset = 0;
  /**
   * May stay null; every use checks for null first.
   */
  private View fadeOutView;

  public CrossfadeDummy(boolean isEntering) {
    this.isEntering = isEntering;
  }

  /** Sets the color to fade the card into/from. */
  public CrossfadeDummy setFadeToColor(int fadeToColor) {
    this.fadeToColor = fadeToColor;
    return this;
  }

  public CrossfadeDummy setInset(int inset) {
    this.inset = inset;
    return this;
  }

  public CrossfadeDummy setFadeOutView(View fadeOutView) {
    this.fadeOutView = fadeOutView;
    return this;
  }

  /**
   * Nothing is recorded, so the value maps stay empty and the animation depends only on the views
   * themselves.
   */
  @Override
  public void captureStartValues(TransitionValues transitionValues) {
    // Does nothing.
  }

  @Override
  public void captureEndValues(TransitionValues transitionValues) {
    // Does nothing.
  }

  @Override
  public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
    if (startValues == null || endValues == null) {
      return null;
    }
    return getHeroAnimator(sceneRoot, startValues, endValues);
  }

  protected Animator getHeroAnimator(ViewGroup sceneRoot, TransitionValues startValues,
                                     TransitionValues endValues) {
    View endView = endValues.view;
    // The fade-out view gets no animator of its own; the listeners below toggle its visibility
    // instead.
    if (endView == fadeOutView) {
      return null;
    }
    View startView = startValues.view;

    // Alpha fades
    final Animator sequentialFade = getAlphaAnimator(endView);

    // Transitional drawable color crossfade
    final Animator drawableAnimator = getDrawableAnimator(startView, endView);

    if (isEntering) {
      drawableAnimator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animator) {
          if (fadeOutView != null) {
            fadeOutView.setVisibility(View.INVISIBLE);
          }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          sequentialFade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
              if (fadeOutView != null) {
                fadeOutView.setVisibility(View.VISIBLE);
              }
            }
          });
          sequentialFade.start();
        }
      });
      return drawableAnimator;
    } else {
      sequentialFade.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animator) {
          if (fadeOutView != null) {
            fadeOutView.setVisibility(View.VISIBLE);
          }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          drawableAnimator.start();
          if (fadeOutView != null) {
            fadeOutView.setVisibility(View.INVISIBLE);
          }
        }
      });
      return sequentialFade;
    }
  }

  private Animator getDrawableAnimator(View startView, View endView) {
    ColorDrawable transitionColor = new ColorDrawable(fadeToColor);
    Drawable endDrawable = transitionColor;
    // For example, a start view and end view that share one background drawable fall back to a
    // ColorDrawable of fadeToColor.
    if (endView.getBackground() != null && endView.getBackground() != startView.getBackground()) {
      endDrawable = endView.getBackground();
    }
    Drawable startDrawable = startView.getBackground();
    TransitionBackgroundDrawable transitionBackground =
        new TransitionBackgroundDrawable(startView.getContext(), startDrawable, endDrawable);
    transitionBackground.setTransitionRatio(0.35f);
    if (inset > 0) {
      // Extend the transition background outward by the inset
      startView.setBackground(new InsetDrawable(transitionBackground, 0 - inset));
    } else {
      startView.setBackground(transitionBackground);
    }
    // Setting the fraction before the animator starts keeps the first frame at the start state,
    // even if the animator is delayed.
    transitionBackground.setTransitionFraction(isEntering ? 1 : 0);
    final ObjectAnimator drawableAnimator = ObjectAnimator.ofFloat(
        transitionBackground,
        "transitionFraction", isEntering ? 1 : 0, isEntering ? 0 : 1);
    drawableAnimator.setDuration(isEntering ? 350 : 300);
    return drawableAnimator;
  }

  private Animator getAlphaAnimator(View fadeView) {
    final View view = fadeView;
    ValueAnimator alphaAnim;

    // With a background, only the background's alpha animates, from 255 to 0 entering or 0 to 255
    // returning, so the view's content stays opaque. Without a background, the whole view's alpha
    // moves between 1 and 0.
    if (fadeView.getBackground() != null) {
      alphaAnim = ValueAnimator.ofInt(
          isEntering ? 255 : 0,
          isEntering ? 0 : 255);
      alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          view.getBackground().setAlpha((int) animation.getAnimatedValue());
        }
      });
    } else {
      alphaAnim = (ValueAnimator) ObjectAnimator.ofFloat(
          view,
          "alpha",
          isEntering ? 1 : 0,
          isEntering ? 0 : 1);
    }
    alphaAnim.setDuration(isEntering ? 100 : 100);
    // The fast-out-slow-in interpolator is set only for the returning fade.
    if (!isEntering) {
      alphaAnim.setInterpolator(PlayInterpolators.fastOutSlowIn(view.getContext()));
    }
    return alphaAnim;
  }
}
