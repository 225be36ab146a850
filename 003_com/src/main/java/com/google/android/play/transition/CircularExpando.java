package com.google.android.play.transition;

import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.play.animation.PlayInterpolators;
import com.google.android.play.headerlist.PlayHeaderListLayout;

/**
 * The hero expando's transitions: the shared hero grows from (and shrinks back to) its place in
 * the launching screen, while the page's cards and header fade in behind it (and out on return).
 */
public final class CircularExpando {
  private CircularExpando() {}

  /** The hero's move and resize into the new screen; its image keeps its aspect ratio when asked. */
  public static Transition sharedElementEnterTransition(Context context, View heroView, boolean maintainsHeroAspectRatio) {
    return heroTransition(context, maintainsHeroAspectRatio);
  }

  /** The hero's way back to its place in the launching screen. */
  public static Transition sharedElementReturnTransition(Context context, View heroView, boolean maintainsHeroAspectRatio) {
    return heroTransition(context, maintainsHeroAspectRatio);
  }

  /** The cards and the header fade in once the hero's snapshot is in place. */
  public static Transition enterTransition(Context context, View heroSnapshot, ViewGroup cardsParent, PlayHeaderListLayout headerListLayout) {
    return pageFade(context, Fade.IN, cardsParent, headerListLayout);
  }

  /** The cards and the header fade out while the hero goes back. */
  public static Transition returnTransition(Context context, ViewGroup cardsParent, PlayHeaderListLayout headerListLayout) {
    return pageFade(context, Fade.OUT, cardsParent, headerListLayout);
  }

  private static Transition heroTransition(Context context, boolean maintainsHeroAspectRatio) {
    TransitionSet set = new TransitionSet();
    set.addTransition(new ChangeBounds());
    set.addTransition(new ChangeTransform());
    if (maintainsHeroAspectRatio) {
      set.addTransition(new ChangeImageTransform());
    }
    set.setInterpolator(PlayInterpolators.fastOutSlowIn(context));
    return set;
  }

  private static Transition pageFade(Context context, int mode, ViewGroup cardsParent, PlayHeaderListLayout headerListLayout) {
    Fade fade = new Fade(mode);
    fade.addTarget(cardsParent);
    fade.addTarget(headerListLayout);
    fade.setInterpolator(PlayInterpolators.fastOutSlowIn(context));
    return fade;
  }
}
