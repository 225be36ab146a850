/*
 * Turns a gcore API client into a people client that shares its Play services client, so
 * connecting through the people client connects that same underlying client.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient;
import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient$ClientConverter;

/** Gives the people client over the Play services client that a gcore client wraps. */
public final class GcorePeopleClientImpl$ClientConverterImpl implements GcorePeopleClient$ClientConverter {
  @Override
  public final GcorePeopleClient fromGcoreGoogleApiClient(GcoreGoogleApiClient gcoreGoogleApiClient) {
    // Requires a BaseGcoreGoogleApiClientImpl; any other implementation makes the cast throw
    // ClassCastException.
    return new GcorePeopleClientImpl(((BaseGcoreGoogleApiClientImpl) gcoreGoogleApiClient).client);
  }
}
