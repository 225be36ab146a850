package com.google.apps.dots.android.molecule.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.apps.dots.android.molecule.util.ViewUtil;

/**
 * A ScrollAwareView that runs its subclass's animation actions as it scrolls within its scrolling
 * parent.
 *
 * <p>In {@link #MODE_ON_OFF} (the default) each action's animateOn runs when the view comes into
 * the parent's bounds and animateOff when it leaves them; onScrollImage runs when the whole view is
 * within the bounds and offScrollImage when it no longer is. In {@link #MODE_ANIMATOR} each
 * action's animator is created and started once, the first time its shouldAnimate holds.
 */
public abstract class ScrollAnimatingView extends ScrollAwareView {

  public static final int MODE_ON_OFF = 1;
  public static final int MODE_ANIMATOR = 2;

  /** The view moves down its parent (the list scrolls back). */
  public static final int DIRECTION_DOWN = 1;
  /** The view moves up its parent (the list scrolls on). */
  public static final int DIRECTION_UP = 2;

  private boolean inView;
  private boolean wholeInView;
  private boolean hasLastTop;
  private int lastTop;
  private boolean[] animatorStarted;

  public ScrollAnimatingView(Context context) {
    super(context);
  }

  public ScrollAnimatingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollAnimatingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The actions to run; null while the view is not ready for them. */
  protected abstract AnimationAction[] animationActions();

  protected int animationMode() {
    return MODE_ON_OFF;
  }

  @Override
  protected void onScrollChanged(ViewGroup scrollingParentView) {
    AnimationAction[] actions = animationActions();
    if (scrollingParentView == null || actions == null) {
      return;
    }
    // A scroll view scrolls its content rather than moving it: its scroll offset is taken off.
    int top = ViewUtil.getRelativeTop(this, scrollingParentView) - scrollingParentView.getScrollY();
    int bottom = top + getHeight();
    int parentHeight = scrollingParentView.getHeight();
    int direction = 0;
    if (hasLastTop && top != lastTop) {
      direction = top < lastTop ? DIRECTION_UP : DIRECTION_DOWN;
    }
    hasLastTop = true;
    lastTop = top;

    int mode = animationMode();
    if (mode == MODE_ANIMATOR) {
      // Negative while the view's bottom is below the parent's bottom edge: getHeight() + scrollY
      // is then the height of the part in view.
      int scrollY = parentHeight - bottom;
      if (animatorStarted == null || animatorStarted.length != actions.length) {
        animatorStarted = new boolean[actions.length];
      }
      for (int i = 0; i < actions.length; i++) {
        if (!animatorStarted[i] && actions[i].shouldAnimate(mode, scrollY, direction)) {
          animatorStarted[i] = true;
          Animator animator = actions[i].createAnimator();
          if (animator != null) {
            animator.start();
          }
        }
      }
      return;
    }

    boolean nowInView = bottom > 0 && top < parentHeight;
    if (nowInView != inView) {
      inView = nowInView;
      for (AnimationAction action : actions) {
        if (nowInView) {
          action.animateOn();
        } else {
          action.animateOff();
        }
      }
    }
    boolean nowWholeInView = top >= 0 && bottom <= parentHeight;
    if (nowWholeInView != wholeInView) {
      wholeInView = nowWholeInView;
      for (AnimationAction action : actions) {
        if (nowWholeInView) {
          action.onScrollImage();
        } else {
          action.offScrollImage();
        }
      }
    }
  }

  /** One animation of the view; an action overrides the calls of the mode its view uses. */
  public static class AnimationAction {

    /** The view came into its scrolling parent's bounds. */
    public void animateOn() {}

    /** The view left its scrolling parent's bounds. */
    public void animateOff() {}

    /** The whole view is now within its scrolling parent's bounds. */
    public void onScrollImage() {}

    /** The view is no longer wholly within its scrolling parent's bounds. */
    public void offScrollImage() {}

    /**
     * Whether this action's animator starts now, given the view's offset from the parent's bottom
     * edge (negative while its bottom is below it) and its direction of movement.
     */
    public boolean shouldAnimate(int animationMode, int scrollY, int direction) {
      return false;
    }

    public Animator createAnimator() {
      return null;
    }
  }
}
