/*
 * Graph update implementation that keeps one static converter per circle operation, turning each
 * Play services result into the matching wrapper result. Add-circle and update-person-circle
 * results get typed wrappers from this package, while update-circle and remove-circle results are
 * declared with the plain Result type and get only the generic wrapper.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.people.GraphUpdate;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;
import com.google.android.libraries.gcoreclient.common.api.support.ResultWrapper;
import com.google.android.libraries.gcoreclient.people.GcoreAddCircleResult;
import com.google.android.libraries.gcoreclient.people.GcoreGraphUpdate;
import com.google.android.libraries.gcoreclient.people.GcoreUpdatePersonCircleResult;

final class GcoreGraphUpdateImpl
    implements GcoreGraphUpdate {
    
  /**
   * Takes the typed add-circle result as input; a plain Result would not match this converter's
   * type parameters.
   */
  private static final ResultWrapper<GcoreAddCircleResult, GraphUpdate.AddCircleResult>
      ADD_CIRCLE_RESULT_WRAPPER =
      new ResultWrapper<GcoreAddCircleResult, GraphUpdate.AddCircleResult>() {
        @Override
        public GcoreAddCircleResult wrap(GraphUpdate.AddCircleResult result) {
          return new GcoreAddCircleResultImpl(result);
        }
      };

  private static final ResultWrapper<GcoreResult, Result>
      UPDATE_CIRCLE_RESULT_WRAPPER =
      new ResultWrapper<GcoreResult, Result>() {
        @Override
        public GcoreResult wrap(Result result) {
          return new GcoreResultImpl(result);
        }
      };

  private static final ResultWrapper<GcoreResult, Result>
      REMOVE_CIRCLE_RESULT_WRAPPER =
      new ResultWrapper<GcoreResult, Result>() {
        @Override
        public GcoreResult wrap(Result result) {
          return new GcoreResultImpl(result);
        }
      };

  /**
   * Produces the package-private person-circle wrapper, which callers see only through its public
   * interface type.
   */
  private static final ResultWrapper<GcoreUpdatePersonCircleResult, GraphUpdate.UpdatePersonCircleResult>
      UPDATE_PERSON_CIRCLE_RESULT_WRAPPER =
      new ResultWrapper<GcoreUpdatePersonCircleResult, GraphUpdate.UpdatePersonCircleResult>() {
        @Override
        public GcoreUpdatePersonCircleResult wrap(GraphUpdate.UpdatePersonCircleResult result) {
          return new GcoreUpdatePersonCircleResultImpl(result);
        }
      };
}
