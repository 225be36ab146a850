package com.google.android.libraries.logging.ve;

import com.google.common.base.Function;

/** The attacher of elements built for views: ViewVisualElements binds them, so it hands them on. */
public final class ViewVisualElements$$ExternalSyntheticLambda0 implements Function {
  @Override
  public final Object apply(Object cve) {
    return cve;
  }
}
