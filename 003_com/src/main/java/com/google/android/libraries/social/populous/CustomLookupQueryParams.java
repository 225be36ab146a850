package com.google.android.libraries.social.populous;

import java.util.List;

/** The ids a lookup asks a custom result provider for. */
public final class CustomLookupQueryParams {
  public final List ids;
  public final boolean isLastApiCall;

  public CustomLookupQueryParams(List ids, boolean isLastApiCall) {
    this.ids = ids;
    this.isLastApiCall = isLastApiCall;
  }
}
