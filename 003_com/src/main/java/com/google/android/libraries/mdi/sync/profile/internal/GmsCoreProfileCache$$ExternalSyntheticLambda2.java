package com.google.android.libraries.mdi.sync.profile.internal;

import com.google.common.base.Function;
import com.google.common.base.Optional;

/** The cached profile, or null while a sync runs for it. */
public final class GmsCoreProfileCache$$ExternalSyntheticLambda2 implements Function {
  @Override
  public final Object apply(Object obj) {
    return ((Optional) obj).orNull();
  }
}
