package com.google.android.libraries.social.populous;

import com.google.common.base.Supplier;

/** Makes the builder's service with its creation function (for the service cache). */
public final class AutocompleteServiceBuilderImpl$$ExternalSyntheticLambda0 implements Supplier {
  public final AutocompleteServiceBuilderImpl f$0;

  public AutocompleteServiceBuilderImpl$$ExternalSyntheticLambda0(AutocompleteServiceBuilderImpl builder) {
    this.f$0 = builder;
  }

  @Override
  public final Object get() {
    return f$0.creationFunction.apply(f$0);
  }
}
