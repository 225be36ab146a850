/*
 * Gives the unregistration call's raw result the base GcoreResultImpl behavior and adds no
 * members.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;

final class GcoreNotificationsImpl$2$1
  extends GcoreResultImpl
{
  GcoreNotificationsImpl$2$1(Result result)
  {
    super(result);
  }
}
