/*
 * Contacts sync implementation holding two static converters, one for the settings request result
 * and one for the enabled request result. Both wrap a plain Play services result in the generic
 * wrapper result in the same way.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;
import com.google.android.libraries.gcoreclient.common.api.support.ResultWrapper;
import com.google.android.libraries.gcoreclient.people.GcoreContactsSync;

final class GcoreContactsSyncImpl
    implements GcoreContactsSync {

  private static final ResultWrapper<GcoreResult, Result> SET_CONTACTS_SYNC_SETTINGS_RESULT_WRAPPER =
      new ResultWrapper<GcoreResult, Result>(){

    @Override
    public GcoreResult wrap(Result result) {
      // The empty braces make an anonymous subclass that adds nothing, so the wrapper acts like
      // the base result type.
      return new GcoreResultImpl(result) {};
    }

  };

  private static final ResultWrapper<GcoreResult, Result> SET_CONTACTS_SYNC_ENABLED_RESULT_WRAPPER =
      new ResultWrapper<GcoreResult, Result>(){

    @Override
    public GcoreResult wrap(Result result) {
      return new GcoreResultImpl(result) {};
    }

  };
}
