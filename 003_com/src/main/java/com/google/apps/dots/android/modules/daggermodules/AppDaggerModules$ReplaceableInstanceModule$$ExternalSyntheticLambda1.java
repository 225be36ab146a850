package com.google.apps.dots.android.modules.daggermodules;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.base.Supplier;

/** The analytics trackers' account: the one current when an event is sent. */
public final /* synthetic */ class AppDaggerModules$ReplaceableInstanceModule$$ExternalSyntheticLambda1
    implements Supplier {
  public final /* synthetic */ Preferences f$0;

  public /* synthetic */ AppDaggerModules$ReplaceableInstanceModule$$ExternalSyntheticLambda1(
      Preferences preferences) {
    this.f$0 = preferences;
  }

  @Override
  public final Object get() {
    return f$0.global().getCurrentAccount();
  }
}
