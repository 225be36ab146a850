/*
 * Wires the article pager's drawer and its scrim once the pager's view exists, and releases the
 * drawer reference on destroy. The articlePagerFragment field must be assigned before
 * onViewCreated runs, because the drawer is looked up through that fragment's child fragment
 * manager.
 */
package com.google.apps.dots.android.newsstand.mixin;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.reading.ArticlePagerFragment;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerFragment;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnDestroy;

/**
 * Controller mixin used to set up the ArticleDrawerFragment and its scrim for the
 * {@link ArticlePagerFragment}.
 */
public final class ArticleDrawerMixin implements LifecycleInterfaces$OnDestroy, LifecycleObserver,
    StatefulFragmentInterfaces$OnViewCreated {

  public ArticleDrawerFragment drawerFragment;
  public ArticlePagerFragment articlePagerFragment;
  private View drawerScrim;

  @Override
  public final void onViewCreated(View view) {
    Preconditions.checkState(false, true);
    // The drawer is a child fragment of the pager, so it is found through the pager's child
    // fragment manager rather than the activity's.
    drawerFragment = (ArticleDrawerFragment) articlePagerFragment.getChildFragmentManager()
        .findFragmentById(R.id.drawer_fragment);
    drawerFragment.setEnableDelayedRendering(true);
    // The scrim is looked up in the view passed to onViewCreated, not in the drawer fragment's own
    // view.
    drawerScrim = view.findViewById(R.id.drawer_scrim);
    drawerScrim.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onDestroy() {
    // Only the drawer reference is dropped here; drawerScrim and articlePagerFragment keep their
    // values.
    drawerFragment = null;
  }

}
