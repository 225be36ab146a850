package com.google.android.libraries.mdi.sync.profile.internal;

import com.google.common.base.Absent;
import com.google.common.base.Function;

/** A stored photo that cannot be opened counts as absent, so a sync is started for it. */
public final class GmsCoreProfileCache$$ExternalSyntheticLambda14 implements Function {
  @Override
  public final Object apply(Object obj) {
    return Absent.INSTANCE;
  }
}
