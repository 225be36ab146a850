/*
 * Declares the result type that autocomplete requests return, as a subtype of the shared result
 * interface.
 */
package com.google.android.libraries.gcoreclient.people;

import com.google.android.libraries.gcoreclient.common.api.GcoreResult;

public interface GcoreAutocomplete {

  /**
   * Result of an autocomplete request.
   */
  public interface GcoreAutocompleteResult extends GcoreResult {}

}
