/*
 * Sync implementation holding two static converters, one for user-initiated sync requests and one
 * for plain sync requests. Each turns a Play services result into a new generic wrapper result.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;
import com.google.android.libraries.gcoreclient.common.api.support.ResultWrapper;
import com.google.android.libraries.gcoreclient.people.GcoreSync;

final class GcoreSyncImpl
    implements GcoreSync {

  /**
   * Same wrapping as the converter below; the two are kept separate per request kind but behave
   * identically.
   */
  private static final ResultWrapper<GcoreResult, Result>
      REQUEST_SYNC_BY_USER_ACTION_RESULT_WRAPPER =
      new ResultWrapper<GcoreResult, Result>() {
        @Override
        public GcoreResult wrap(Result result) {
          return new GcoreResultImpl(result);
        }
      };

  private static final ResultWrapper<GcoreResult, Result>
      REQUEST_SYNC_RESULT_WRAPPER =
      new ResultWrapper<GcoreResult, Result>() {
        @Override
        public GcoreResult wrap(Result result) {
          return new GcoreResultImpl(result);
        }
      };
}
