package com.google.android.play.transition;

import android.content.Context;
import android.transition.Transition;
import android.view.View;

/**
 * The hero reloado's shared-element transitions: the launching screen's hero moves and resizes
 * onto the new screen's splash (and back on return), as the hero expando's do.
 */
public final class HeroReloadoHelper {
  private HeroReloadoHelper() {}

  public static Transition sharedElementEnterTransition(
      Context context, View heroView, View splashView, boolean maintainsHeroAspectRatio) {
    return CircularExpando.sharedElementEnterTransition(context, heroView, maintainsHeroAspectRatio);
  }

  public static Transition sharedElementReturnTransition(
      Context context, View heroView, View splashView, boolean maintainsHeroAspectRatio) {
    return CircularExpando.sharedElementReturnTransition(context, heroView, maintainsHeroAspectRatio);
  }
}
