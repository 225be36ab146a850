/*
 * Adapts a Play services update-person-circle result to the wrapper interface, giving the same
 * object to the shared result base and to a typed field. Made by the person-circle converter in
 * the graph update implementation.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.people.GraphUpdate;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;
import com.google.android.libraries.gcoreclient.people.GcoreUpdatePersonCircleResult;

final class GcoreUpdatePersonCircleResultImpl extends GcoreResultImpl
    implements GcoreUpdatePersonCircleResult {
  
  private final GraphUpdate.UpdatePersonCircleResult updatePersonCircleResult;

  public GcoreUpdatePersonCircleResultImpl(GraphUpdate.UpdatePersonCircleResult updatePersonCircleResult) {
    super(updatePersonCircleResult);
    this.updatePersonCircleResult = updatePersonCircleResult;
  }

}
