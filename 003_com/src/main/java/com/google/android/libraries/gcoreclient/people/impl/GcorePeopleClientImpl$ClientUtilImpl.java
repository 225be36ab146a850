/*
 * Supplies the first-party People API and its options so a caller can pass both to the
 * two-argument addApi of a gcore client builder, which unwraps them with getApi and getOptions.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.people.People;
import com.google.android.gms.people.People$PeopleOptions1p$Builder;
import com.google.android.libraries.gcoreclient.common.api.GcoreApi;
import com.google.android.libraries.gcoreclient.common.api.GcoreApi$GcoreApiOptions$GcoreHasOptions;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient$ClientUtil;

/** The People API and its options for a client application id, to add to a client builder. */
public final class GcorePeopleClientImpl$ClientUtilImpl implements GcorePeopleClient$ClientUtil {
  @Override
  public final GcoreApi<? extends GcoreApi$GcoreApiOptions$GcoreHasOptions> getPeopleApi1P() {
    return new GcoreApi<GcoreApi$GcoreApiOptions$GcoreHasOptions>() {
      @Override
      public Api getApi() {
        // Every returned wrapper gives the same static People.API_1P.
        return People.API_1P;
      }
    };
  }

  @Override
  public final GcoreApi$GcoreApiOptions$GcoreHasOptions getPeopleApi1POptions(int clientId) {
    // The options are built once per call from the client application id. The returned lambda, as
    // the single getOptions method, hands back that same object every time.
    Api$ApiOptions options = new People$PeopleOptions1p$Builder().setClientApplicationId(clientId).build();
    return () -> options;
  }
}
