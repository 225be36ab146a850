/*
 * Specializes the hero-splash transition for a PlayHeaderListLayout. The splash is the first child
 * of the layout's background container, and the shared elements are dropped when the layout
 * reports its hero as hidden. The layout's child clipping is turned off while shared elements
 * animate. After the enter transition, it restores clipping and fades the tab bar and header
 * shadow to full opacity.
 */
package com.google.apps.dots.android.newsstand.transition;

import android.transition.Explode;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.play.headerlist.PlayHeaderListLayout;
import com.google.android.play.transition.PlayTransitionUtil;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.fragment.NSFragment;

import java.util.List;
import java.util.Map;

/**
 * {@link NSHeroReloadoDelegate} for use with {@link PlayHeaderListLayout}.
 */
public abstract class NSPhllHeroReloadoDelegate<TAR extends NSFragment> extends NSHeroReloadoDelegate<TAR> {

  /**
   * Views faded in after the enter transition ends; any that the layout lacks are skipped.
   */
  private static final int[] FADE_AFTER_TRANSITION_RES_IDS = new int[] {
      R.id.tab_bar,
      R.id.header_shadow
  };

  @Override
  protected View splashView(TAR container) {
    ViewGroup bkgdContainer = (ViewGroup) headerListLayout(container)
        .findViewById(R.id.background_container);
    return bkgdContainer.getChildAt(0);
  }

  @Override
  protected void handleEnterRemapSharedElements(TAR container, List<String> names, Map<String,
      View> sharedElements) {
    // The super call maps the splash first, so the clearing below also drops that entry.
    super.handleEnterRemapSharedElements(container, names, sharedElements);
    if (!headerListLayout(container).getHeroElementVisible()) {
      // If the hero isn't visible, fall back to an explode return transition.
      names.clear();
      sharedElements.clear();
      setReturnTransition(container, new Explode());
    }
  }

  @Override
  protected void onSharedElementEnterTransitionStart(TAR container, Transition transition) {
    super.onSharedElementEnterTransitionStart(container, transition);
    // Clipping is off so shared elements can draw past their parents' bounds during the animation.
    PlayTransitionUtil.setHeaderListLayoutClipChildren(headerListLayout(container), false);
  }

  @Override
  protected void onSharedElementEnterTransitionEnd(TAR container, Transition transition) {
    super.onSharedElementEnterTransitionEnd(container, transition);
    PlayTransitionUtil.setHeaderListLayoutClipChildren(headerListLayout(container), true);

    // Fade in the header views once the shared element transition is done
    for (int resId : FADE_AFTER_TRANSITION_RES_IDS) {
      View fadingView = headerListLayout(container).findViewById(resId);
      if (fadingView != null) {
        // Fades to alpha 1 over 300 ms on a hardware layer; the view property animation starts on
        // its own on the next frame.
        fadingView.animate().alpha(1).setDuration(300).withLayer();
      }
    }
  }

  @Override
  protected void onSharedElementReturnTransitionStart(TAR container, Transition transition) {
    super.onSharedElementReturnTransitionStart(container, transition);
    // Clipping is turned off for the return, just as for the enter.
    PlayTransitionUtil.setHeaderListLayoutClipChildren(headerListLayout(container), false);
  }

  @Override
  protected void onSharedElementReturnTransitionEnd(TAR container, Transition transition) {
    super.onSharedElementReturnTransitionEnd(container, transition);
  }

  protected abstract PlayHeaderListLayout headerListLayout(TAR container);
}
