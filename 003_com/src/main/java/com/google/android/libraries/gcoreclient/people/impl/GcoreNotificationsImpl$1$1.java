/*
 * Gives the registration call's raw result the base GcoreResultImpl behavior and adds no members.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;

final class GcoreNotificationsImpl$1$1
  extends GcoreResultImpl
{
  GcoreNotificationsImpl$1$1(Result result)
  {
    super(result);
  }
}
