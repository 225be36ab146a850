/*
 * Wraps the raw result of unregistering a data-changed listener in GcoreNotificationsImpl$2$1, so
 * callers see it only as a plain GcoreResult.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.support.ResultWrapper;

final class GcoreNotificationsImpl$2
  implements ResultWrapper<GcoreResult, Result>
{
  @Override
  public final GcoreResult wrap(Result result)
  {
    return new GcoreNotificationsImpl$2$1(result);
  }
}
