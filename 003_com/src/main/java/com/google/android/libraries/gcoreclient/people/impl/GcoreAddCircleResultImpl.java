/*
 * Adapts a Play services add-circle result to the wrapper interface; the constructor hands the
 * same object to the shared result base and keeps a typed reference in a field, so both refer to
 * one instance.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.people.GraphUpdate;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;
import com.google.android.libraries.gcoreclient.people.GcoreAddCircleResult;

final class GcoreAddCircleResultImpl extends GcoreResultImpl implements GcoreAddCircleResult {

  private final GraphUpdate.AddCircleResult addCircleResult;

  public GcoreAddCircleResultImpl(GraphUpdate.AddCircleResult addCircleResult) {
    super(addCircleResult);
    this.addCircleResult = addCircleResult;
  }

}
