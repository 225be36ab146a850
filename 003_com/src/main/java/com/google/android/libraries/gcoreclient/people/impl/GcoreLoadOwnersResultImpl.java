/*
 * Adds the loaded owners to the generic result. Status and release come from GcoreResultImpl over
 * the same People API result, and getOwners wraps that result's owner buffer.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.people.Graph$LoadOwnersResult;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;
import com.google.android.libraries.gcoreclient.people.GcoreLoadOwnersResult;
import com.google.android.libraries.gcoreclient.people.data.GcoreOwnerBuffer;

/** The result of an owners load: its status and the loaded owners. */
@Deprecated
final class GcoreLoadOwnersResultImpl extends GcoreResultImpl implements GcoreLoadOwnersResult {
  private final Graph$LoadOwnersResult loadOwnersResult;

  GcoreLoadOwnersResultImpl(Graph$LoadOwnersResult loadOwnersResult) {
    super(loadOwnersResult);
    this.loadOwnersResult = loadOwnersResult;
  }

  @Override
  public final GcoreOwnerBuffer getOwners() {
    // Each call makes a new wrapper around whatever buffer getOwners returns; closing that wrapper
    // releases the buffer.
    return new GcoreOwnerBufferImpl(loadOwnersResult.getOwners());
  }
}
