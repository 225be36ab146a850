package com.google.apps.dots.android.modules.fragment;

import android.view.View;

import com.google.android.libraries.stitch.lifecycle.Lifecycle$LifecycleEvent;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;

/** The view-created event: each observer that sets up views gets the fragment's root view. */
public final /* synthetic */ class StatefulFragment$$ExternalSyntheticLambda0 implements Lifecycle$LifecycleEvent {
  public final /* synthetic */ View f$0;

  public /* synthetic */ StatefulFragment$$ExternalSyntheticLambda0(View view) {
    this.f$0 = view;
  }

  @Override
  public final void apply(LifecycleObserver lifecycleObserver) {
    if (lifecycleObserver instanceof StatefulFragmentInterfaces$OnViewCreated) {
      ((StatefulFragmentInterfaces$OnViewCreated) lifecycleObserver).onViewCreated(f$0);
    }
  }
}
