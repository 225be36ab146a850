/*
 * Wraps the raw result of registering a data-changed listener in GcoreNotificationsImpl$1$1, so
 * callers see it only as a plain GcoreResult.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.support.ResultWrapper;

final class GcoreNotificationsImpl$1
  implements ResultWrapper<GcoreResult, Result>
{
  @Override
  public final GcoreResult wrap(Result result)
  {
    return new GcoreNotificationsImpl$1$1(result);
  }
}
