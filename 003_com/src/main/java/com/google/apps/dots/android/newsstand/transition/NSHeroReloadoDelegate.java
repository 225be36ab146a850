/*
 * Adapts the hero-splash transition to NSFragment containers. Window content moves with
 * AutoTransition in both directions, and the hero view is named for the shared element. Shared
 * elements draw in their own view hierarchy instead of the window overlay.
 */
package com.google.apps.dots.android.newsstand.transition;

import android.transition.AutoTransition;
import android.transition.Transition;
import android.view.View;

import com.google.android.libraries.bind.async.JankLock;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.fragment.NSFragment;

import java.util.List;

/**
 * {@link HeroReloadoDelegate} customized for {@link NSFragment}s.
 */
public abstract class NSHeroReloadoDelegate<TAR extends NSFragment> extends HeroReloadoDelegate<TAR> {

  @Override
  protected Transition createEnterTransition(TAR container) {
    return new AutoTransition();
  }

  @Override
  protected Transition createReturnTransition(TAR container) {
    return new AutoTransition();
  }

  @Override
  protected void prepareViewsForTransition(TAR container) {
    super.prepareViewsForTransition(container);
    // With the overlay off, shared elements are drawn inside their own parents, so parent clipping
    // applies to them.
    container.getActivity().getWindow().setSharedElementsUseOverlay(false);
    sharedElementView(container).setTransitionName(
        getActivity(container).getString(R.string.expando_hero));
    JankLock.global.pauseTemporarily(450);
  }

  @Override
  protected void handleEnterSetSharedElementStart(TAR container, List<String> names,
      List<View> sharedElements, List<View> endSnapshot) {
    super.handleEnterSetSharedElementStart(container, names, sharedElements, endSnapshot);
    // The slow-load setup runs only on entry, not while the activity is leaving.
    if (!container.getNSActivity().isTransitioningToExit()) {
      TransitionUtil.setupTransitionForSlowLoad(
          sharedElementView(container), names, sharedElements, endSnapshot);
    }
  }
}
