/*
 * Forwards a fragment's lifecycle and visibility changes to an AutoplayPlaybackManager, so
 * autoplay follows whether the fragment is shown and resumed. The constructor registers the mixin
 * as a lifecycle observer. Each visibility call passes the user-visible hint and a second flag:
 * true in onPause, false in onResume, and true when the hint changes while the fragment is not
 * resumed.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnSetUserVisibleHint;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnPause;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnResume;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;

/**
 * Mixin for a collection fragment, for autoplay.
 */
final class CollectionAutoplayMixin implements
    LifecycleObserver,
    LifecycleInterfaces$OnResume,
    LifecycleInterfaces$OnPause,
    FragmentInterfaces$OnDestroyView, FragmentInterfaces$OnSetUserVisibleHint {
  public final AutoplayPlaybackManager autoplayPlaybackManager =
      new AutoplayPlaybackManager(true, true);
  /**
   * Never assigned in this class; onDestroyView passes whatever value it holds to detach.
   */
  public BindRecyclerView recyclerView;
  public final NSFragment fragment;

  CollectionAutoplayMixin(NSFragment fragment, Lifecycle lifecycle) {
    this.fragment = fragment;
    lifecycle.addObserver$ar$ds(this);
  }

  // Lifecycle transition methods.

  @Override
  public final void onDestroyView() {
    autoplayPlaybackManager.detach(recyclerView);
  }

  @Override
  public final void onPause() {
    autoplayPlaybackManager.onVisibilityChanged(fragment.getUserVisibleHint(),
        true);
  }

  @Override
  public final void onResume() {
    autoplayPlaybackManager.onVisibilityChanged(fragment.getUserVisibleHint(),
        false);
  }

  @Override
  public final void onSetUserVisibleHint(boolean isVisibleToUser) {
    // Hint changes are ignored until the manager reports being attached; onResume and onPause make
    // no such check.
    if (autoplayPlaybackManager.isAttached()) {
      autoplayPlaybackManager.onVisibilityChanged(isVisibleToUser,
          !fragment.isResumed());
    }
  }
}
