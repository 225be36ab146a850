package com.google.android.libraries.social.populous.dependencies.phenotype;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter$Completer;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;

/**
 * Updates the library's flags for an account: the flags are read through PhenotypeFlag, whose
 * values the Phenotype client keeps on the device; the future is done once that is set up.
 */
public final class GmsPhenotypeUtilImpl$$ExternalSyntheticLambda0 implements CallbackToFutureAdapter.Resolver {
  public final GmsPhenotypeUtilImpl f$0;
  public final String f$1;

  public GmsPhenotypeUtilImpl$$ExternalSyntheticLambda0(GmsPhenotypeUtilImpl impl, String accountName) {
    this.f$0 = impl;
    this.f$1 = accountName;
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter$Completer completer) {
    PhenotypeFlag.maybeInit(f$0.context);
    completer.set(Boolean.TRUE);
    return "updatePhenotypeFlags for " + f$1;
  }
}
