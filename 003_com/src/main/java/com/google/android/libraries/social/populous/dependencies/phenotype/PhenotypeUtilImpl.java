package com.google.android.libraries.social.populous.dependencies.phenotype;

import android.content.Context;

/** The PhenotypeUtil of the Binder-based locator: the Play services one. */
public final class PhenotypeUtilImpl extends GmsPhenotypeUtilImpl {
  public final PhenotypeDependencyProvider dependencyProvider;

  public PhenotypeUtilImpl(Context context, PhenotypeDependencyProvider dependencyProvider) {
    super(context);
    this.dependencyProvider = dependencyProvider;
  }
}
