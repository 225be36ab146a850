package com.google.apps.dots.android.modules.daggermodules;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.apps.dots.android.modules.analytics.ga.GATrackerUtil;

/** The analytics flush's extra step: dispatches the hits Google Analytics holds locally. */
public final /* synthetic */ class AppDaggerModules$ReplaceableInstanceModule$$ExternalSyntheticLambda0
    implements Runnable {
  public final /* synthetic */ GATrackerUtil f$0;

  public /* synthetic */ AppDaggerModules$ReplaceableInstanceModule$$ExternalSyntheticLambda0(
      GATrackerUtil gaTrackerUtil) {
    this.f$0 = gaTrackerUtil;
  }

  @Override
  public final void run() {
    f$0.logd.d("Dispatching local analytics hits");
    GoogleAnalytics.getInstance(f$0.appContext).dispatchLocalHits();
  }
}
