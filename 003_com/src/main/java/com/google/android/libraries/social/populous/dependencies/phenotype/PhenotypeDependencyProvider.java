package com.google.android.libraries.social.populous.dependencies.phenotype;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$BuilderFactory;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeApi;

/**
 * Provider for Phenotype-related constructs.
 *
 * <p>This class provides dependencies for the phenotype module of populous.
 */
public interface PhenotypeDependencyProvider {

  /**
   * Returns an instance of PhenotypeApi.
   */
  PhenotypeApi<?> getPhenotypeApi();

  /**
   * Returns the factory for Google API Client builders.
   */
  GcoreGoogleApiClient$BuilderFactory getClientBuilderFactory();
}
