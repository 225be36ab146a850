package com.google.android.libraries.social.populous.dependencies.phenotype;

/**
 * Exception for failures related to Phenotype.
 */
public final class PhenotypeException extends Exception {

  /**
   * The reason becomes the message returned by getMessage; no cause is attached.
   */
  public PhenotypeException(String reason) {
    super(reason);
  }
}
