/*
 * Runs the item animations for this app's RecyclerView lists. Adds, changes, removes and moves use
 * fixed durations, and change animations are turned off. While pending animations run, the global
 * JankLock is paused for the add duration. An added item slides up from half the card shuffle
 * distance only if it is a transition group (on older platforms, a view with a background), its
 * top is not below its parent's bottom, and its bound data asks for an add animation type other
 * than 1.
 */
package com.google.apps.dots.android.newsstand.animation;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.JankLock;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.play.animation.ShuffleAddItemAnimator;
import com.google.apps.dots.android.modules.animation.AnimationUtil;
import com.google.apps.dots.android.molecule.internal.widget.Interpolators;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.android.libraries.bind.data.Data$Key;
import android.support.v7.widget.RecyclerView$ViewHolder;

public final class NSItemAddAnimator extends ShuffleAddItemAnimator {
  public static final Data$Key<Integer> DK_ADD_ANIMATION_TYPE =
      Data.key(R.id.NSItemAddAnimator_addAnimationType);

  /**
   * Half the `card_shuffle_translation` dimension, read once per animator, so 48 px gives 24 px.
   */
  private final int shuffleHeightPx =
      NSDepend.resources().getDimensionPixelSize(R.dimen.card_shuffle_translation) / 2;

  public NSItemAddAnimator() {
    this(0);
  }

  /**
   * Durations are in milliseconds: add 250, change 300, remove 150, move 300.
   */
  public NSItemAddAnimator(int animationType) {
    super(animationType);
    setSupportsChangeAnimations(false);
    setAddDuration(250);
    setChangeDuration(300);
    setRemoveDuration(150);
    setMoveDuration(300);
  }

  @Override
  public final void runPendingAnimations() {
    // Pauses the JankLock for the add duration (250 ms unless changed) before animations start.
    JankLock.global.pauseTemporarily(getAddDuration());
    super.runPendingAnimations();
  }

  @Override
  public final boolean animateAdd(RecyclerView$ViewHolder viewHolder) {
    boolean animate = super.animateAdd(viewHolder);
    // The ease interpolator is applied only when the superclass accepted the add, and it acts on
    // the item view's own property animator.
    if (animate) {
      ViewPropertyAnimator animator = viewHolder.itemView.animate();
      animator.setInterpolator(Interpolators.EASE_INTERPOLATOR);
    }
    return animate;
  }

  @Override
  protected final ViewPropertyAnimator createShuffleAnimation(View view, ViewGroup container) {
    // The view jumps down by `shuffleHeightPx` and any running animation is cancelled, so the 400
    // ms slide back to zero starts from that offset.
    view.setTranslationY((float) shuffleHeightPx);
    view.animate().cancel();
    return view.animate()
        .translationY(0.0f)
        .setInterpolator(AnimationUtil.EASE_IN_INTERPOLATOR)
        .setDuration(400L);
  }

  @Override
  protected final boolean shouldAnimateAsShuffle(RecyclerView$ViewHolder viewHolder) {
    // Shuffling needs a `ViewGroup`. From Lollipop on it must be a transition group; before that,
    // having a background stands in as the test.
    boolean isTransitionGroup = false;
    if (viewHolder.itemView instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) viewHolder.itemView;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        isTransitionGroup = viewGroup.isTransitionGroup();
      } else {
        isTransitionGroup = viewGroup.getBackground() != null;
      }
    }
    if (!isTransitionGroup) {
      return false;
    }
    View view = viewHolder.itemView;
    // The item view's parent must be a `RecyclerView` here. An item whose top lies below that
    // parent's bottom is not shuffled.
    RecyclerView parent = (RecyclerView) view.getParent();
    if (view.getTop() <= parent.getBottom()) {
      return getAddAnimationType(viewHolder.itemView) != 1;
    }
    return false;
  }

  private static int getAddAnimationType(View view) {
    // Defaults to 1, which `shouldAnimateAsShuffle` treats as no shuffle, for views without data
    // or without the key.
    int i = 1;
    if ((view instanceof DataView) && ((DataView) view).getData() != null) {
      Integer asInteger = ((DataView) view).getData().getAsInteger(DK_ADD_ANIMATION_TYPE);
      if (asInteger != null) {
        i = asInteger.intValue();
      }
    }
    return i;
  }
}
