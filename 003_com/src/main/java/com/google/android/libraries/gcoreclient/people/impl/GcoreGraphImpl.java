/*
 * Loads the owners known to the People API and hands them back as gcore types. Both public
 * loadOwners overloads unwrap their client to the underlying GoogleApiClient and meet in one
 * private method. That method copies the sort order into People API options, starts
 * People.GraphApi.loadOwners and wraps the pending result so each Graph$LoadOwnersResult arrives
 * as a GcoreLoadOwnersResultImpl.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.people.Graph$LoadOwnersOptions;
import com.google.android.gms.people.Graph$LoadOwnersResult;
import com.google.android.gms.people.People;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient;
import com.google.android.libraries.gcoreclient.common.api.GcorePendingResult;
import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;
import com.google.android.libraries.gcoreclient.common.api.support.GcorePendingResultImpl;
import com.google.android.libraries.gcoreclient.common.api.support.ResultWrapper;
import com.google.android.libraries.gcoreclient.people.GcoreGraph;
import com.google.android.libraries.gcoreclient.people.GcoreLoadOwnersOptions;
import com.google.android.libraries.gcoreclient.people.GcoreLoadOwnersResult;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient;

/** Loads the device's owners through the People API's graph. */
@Deprecated
final class GcoreGraphImpl implements GcoreGraph {
  /**
   * Converts through the GcoreLoadOwnersResultImpl constructor; it holds no state, so one instance
   * serves every call.
   */
  private static final ResultWrapper<GcoreLoadOwnersResult, Graph$LoadOwnersResult> LOAD_OWNERS_RESULT_WRAPPER =
      GcoreLoadOwnersResultImpl::new;

  GcoreGraphImpl() {}

  /** The older module form passes the context; the graph does not need it. */
  GcoreGraphImpl(Context context) {
    this();
  }

  @Override
  public final GcorePendingResult<GcoreLoadOwnersResult> loadOwners(
      GcoreGoogleApiClient client, GcoreLoadOwnersOptions options) {
    // The client must be a BaseGcoreGoogleApiClientImpl, as GcoreGoogleApiClientImpl$Builder
    // builds; any other implementation makes the cast throw ClassCastException.
    return loadOwners(((BaseGcoreGoogleApiClientImpl) client).client, options);
  }

  @Override
  public final GcorePendingResult<GcoreLoadOwnersResult> loadOwners(
      GcorePeopleClient client, GcoreLoadOwnersOptions options) {
    // Likewise, the people client must be a GcorePeopleClientImpl.
    return loadOwners(((GcorePeopleClientImpl) client).client, options);
  }

  private static GcorePendingResult<GcoreLoadOwnersResult> loadOwners(
      GoogleApiClient client, GcoreLoadOwnersOptions options) {
    Graph$LoadOwnersOptions loadOwnersOptions = new Graph$LoadOwnersOptions();
    // Only the sort order is carried over; every other field keeps the value a new options object
    // has.
    loadOwnersOptions.sortOrder = options.sortOrder;
    return new GcorePendingResultImpl<>(
        People.GraphApi.loadOwners(client, loadOwnersOptions), LOAD_OWNERS_RESULT_WRAPPER);
  }
}
