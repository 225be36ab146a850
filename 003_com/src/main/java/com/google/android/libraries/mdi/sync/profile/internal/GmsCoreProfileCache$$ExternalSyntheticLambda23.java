package com.google.android.libraries.mdi.sync.profile.internal;

import com.google.common.base.Function;
import com.google.common.base.Optional;

/** The cached photo's stream, or null while a sync runs for it (the avatar loader reads null as no avatar). */
public final class GmsCoreProfileCache$$ExternalSyntheticLambda23 implements Function {
  @Override
  public final Object apply(Object obj) {
    return ((Optional) obj).orNull();
  }
}
