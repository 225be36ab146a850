/*
 * Wraps a Play services autocomplete result in the wrapper result interface: the same object goes
 * to the shared result base and into a private field. Instances are made by the static converter
 * in the autocomplete base class.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.people.Autocomplete;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;
import com.google.android.libraries.gcoreclient.people.GcoreAutocomplete;

public class GcoreAutocompleteResultImpl extends GcoreResultImpl
    implements GcoreAutocomplete.GcoreAutocompleteResult {

  private final Autocomplete.AutocompleteResult autocompleteResult;

  public GcoreAutocompleteResultImpl(Autocomplete.AutocompleteResult autocompleteResult) {
    super(autocompleteResult);
    this.autocompleteResult = autocompleteResult;
  }

}
