package com.google.apps.dots.android.modules.daggermodules;

import com.google.apps.dots.android.modules.analytics.ga.GATrackerUtil;

/** The analytics flush's extra step: runs GATrackerFlushRunnable (GA sends its locally stored hits). */
public final /* synthetic */ class AppDaggerModules$ReplaceableInstanceModule$$ExternalSyntheticLambda0
    implements Runnable {
  public final /* synthetic */ GATrackerUtil f$0;

  public /* synthetic */ AppDaggerModules$ReplaceableInstanceModule$$ExternalSyntheticLambda0(
      GATrackerUtil gaTrackerUtil) {
    this.f$0 = gaTrackerUtil;
  }

  @Override
  public final void run() {
    // The first commit's flush of the GA hits, captured on the same tracker util.
    new GATrackerFlushRunnable(f$0).run();
  }
}
