package com.google.android.libraries.mdi.sync.profile.internal;

import com.google.common.base.Function;

/** The photo's stream, as the read gives it. */
public final class GmsCoreProfileCache$$ExternalSyntheticLambda36 implements Function {
  @Override
  public final Object apply(Object obj) {
    return obj;
  }
}
