/*
 * Wires a hero-splash screen into a shared-element transition. It names the splash view and
 * registers it as a shared element on enter. Once the launching hero's snapshot is known, it
 * centers the splash on that snapshot and installs enter and return transitions from
 * HeroReloadoHelper. Subclasses supply the hero and splash views and may ask to keep the hero's
 * aspect ratio.
 */
package com.google.apps.dots.android.newsstand.transition;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import com.google.android.play.transition.HeroReloadoHelper;
import com.google.android.play.transition.PlayTransitionUtil;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.List;
import java.util.Map;

/**
 * Transition delegate for entering and exiting hero-splash screens.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class HeroReloadoDelegate<TAR> extends TransitionDelegate<TAR> {

  private static final Logd LOGD = Logd.get(HeroReloadoDelegate.class);

  @Override
  protected void prepareViewsForTransition(TAR container) {
    // handleEnterRemapSharedElements uses this name as the map key, so this must run before
    // remapping.
    splashView(container).setTransitionName(
        getActivity(container).getString(R.string.header_list_layout_background));
  }

  @Override
  protected void handleEnterRemapSharedElements(
      TAR container, List<String> incomingNames, Map<String, View> newSharedElements) {
    View splash = splashView(container);
    newSharedElements.put(splash.getTransitionName(), splash);
  }

  @Override
  protected void handleEnterSetSharedElementStart(
      TAR container,
      List<String> names, List<View> sharedElements,
      List<View> endSnapshot) {
    super.handleEnterSetSharedElementStart(container, names, sharedElements, endSnapshot);
    // Only the first end snapshot is used. A null or empty list skips setup without logging, and a
    // null first entry skips setting both transitions and logs a warning.
    if (endSnapshot != null && endSnapshot.size() > 0) {
      View heroSnapshot = endSnapshot.get(0);
      if (heroSnapshot != null) {
        PlayTransitionUtil.centerViewOnRect(splashView(container),
            PlayTransitionUtil.viewBounds(heroSnapshot));
        setSharedElementEnterTransition(container,
            HeroReloadoHelper.sharedElementEnterTransition(
                getActivity(container), sharedElementView(container),
                splashView(container), maintainsHeroAspectRatio()));
        setSharedElementReturnTransition(container,
            HeroReloadoHelper.sharedElementReturnTransition(getActivity(container),
                sharedElementView(container), splashView(container), maintainsHeroAspectRatio()));
      } else {
        LOGD.w("Unable to set transitions; missing hero snapshot. "
            + "Check that the hero is visible in the launching activity.");
      }
    }
  }

  protected abstract View sharedElementView(TAR container);

  protected abstract View splashView(TAR container);

  /**
   * Passed to both helper calls; false unless a subclass overrides it.
   */
  protected boolean maintainsHeroAspectRatio() {
    return false;
  }

  @Override
  protected Long getDecorFadeDurationMs() {
    return 350L;
  }
}
