/*
 * Supplies the Phenotype API and the Google API client builder factory by looking each up in the
 * Stitch Binder attached to the given context.
 */
package com.google.android.libraries.social.populous.dependencies.phenotype;

import android.content.Context;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeApi;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$BuilderFactory;
import com.google.android.libraries.stitch.binder.Binder;

/** Phenotype's pieces, from the Binder of the context. */
public final class BinderPhenotypeDependencyProvider implements PhenotypeDependencyProvider {
  private final Context context;

  public BinderPhenotypeDependencyProvider(Context context) {
    this.context = context;
  }

  @Override
  public PhenotypeApi<?> getPhenotypeApi() {
    // Each call does a fresh Binder.get; nothing is cached in this provider.
    return Binder.get(context, PhenotypeApi.class);
  }

  @Override
  public GcoreGoogleApiClient$BuilderFactory getClientBuilderFactory() {
    // The client builder factory comes from the same context's Binder as the API, on each call.
    return Binder.get(context, GcoreGoogleApiClient$BuilderFactory.class);
  }
}
