package com.google.apps.dots.android.modules.fragment;

import android.os.Parcelable;

import com.google.android.libraries.stitch.lifecycle.Lifecycle$LifecycleEvent;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;

/** The state-change event: each observer that updates views gets the new and previous state. */
public final /* synthetic */ class StatefulFragment$$ExternalSyntheticLambda1 implements Lifecycle$LifecycleEvent {
  public final /* synthetic */ Parcelable f$0;
  public final /* synthetic */ Parcelable f$1;

  public /* synthetic */ StatefulFragment$$ExternalSyntheticLambda1(Parcelable state, Parcelable prevState) {
    this.f$0 = state;
    this.f$1 = prevState;
  }

  @Override
  public final void apply(LifecycleObserver lifecycleObserver) {
    if (lifecycleObserver instanceof StatefulFragmentInterfaces$UpdateViews) {
      ((StatefulFragmentInterfaces$UpdateViews) lifecycleObserver).updateViews(f$0, f$1);
    }
  }
}
