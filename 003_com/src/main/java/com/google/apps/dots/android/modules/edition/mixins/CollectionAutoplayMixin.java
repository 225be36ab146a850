/*
 * Relays the owning fragment's resume, pause, visibility-hint and view-destruction events to one
 * AutoplayPlaybackManager. The mixin registers itself with the lifecycle when constructed. On
 * every visibility call, the first argument is the fragment's visible hint. The second argument is
 * true when the fragment is not resumed. The manager is detached from recyclerView when the
 * fragment's view is destroyed.
 */
package com.google.apps.dots.android.modules.edition.mixins;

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
 * Mixin that forwards the fragment's lifecycle and visibility changes to an
 * AutoplayPlaybackManager.
 */
public final class CollectionAutoplayMixin implements LifecycleObserver, LifecycleInterfaces$OnResume,
    LifecycleInterfaces$OnPause, FragmentInterfaces$OnDestroyView, FragmentInterfaces$OnSetUserVisibleHint {

  public final NSFragment fragment;
  public final AutoplayPlaybackManager autoplayPlaybackManager = new AutoplayPlaybackManager(true,
      true);
  /**
   * This field is assigned from outside this class; onDestroyView detaches from whatever view it
   * holds at that moment.
   */
  public BindRecyclerView recyclerView;

  public CollectionAutoplayMixin(NSFragment fragment, Lifecycle lifecycle) {
    this.fragment = fragment;
    // Registering here, at construction, lets the resume, pause and destroy callbacks reach this
    // mixin.
    lifecycle.addObserver$ar$ds(this);
  }

  @Override
  public void onDestroyView() {
    autoplayPlaybackManager.detach(recyclerView);
  }

  @Override
  public void onPause() {
    autoplayPlaybackManager.onVisibilityChanged(fragment.getUserVisibleHint(), true);
  }

  @Override
  public void onResume() {
    autoplayPlaybackManager.onVisibilityChanged(fragment.getUserVisibleHint(), false);
  }

  @Override
  public void onSetUserVisibleHint(boolean visible) {
    // Hint changes that arrive before the manager is attached are dropped; a later onResume reads
    // the current hint anyway.
    if (autoplayPlaybackManager.isAttached()) {
      // This yields the same pair as the lifecycle callbacks: a hint of true while resumed gives
      // (true, false), just as onResume would.
      autoplayPlaybackManager.onVisibilityChanged(visible, !fragment.isResumed());
    }
  }

}
