package com.google.android.libraries.notifications.platform.http.impl.common;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's PhenotypeServerTokenHelper (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class PhenotypeServerTokenHelper_Factory implements Factory<PhenotypeServerTokenHelper> {
  private final Provider phenotypeServerTokensSetOfStringProvider;

  public PhenotypeServerTokenHelper_Factory(Provider phenotypeServerTokensSetOfStringProvider) {
    this.phenotypeServerTokensSetOfStringProvider = phenotypeServerTokensSetOfStringProvider;
  }

  @Override
  public PhenotypeServerTokenHelper get() {
    return new PhenotypeServerTokenHelper();
  }
}
