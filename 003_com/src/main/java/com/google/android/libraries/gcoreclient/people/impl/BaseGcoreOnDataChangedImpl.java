/*
 * Base for registrable wrappers: the listener field holds one adapter per instance, so register
 * and unregister calls both see that same listener object.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.people.Notifications$OnDataChanged;
import com.google.android.libraries.gcoreclient.people.GcoreOnDataChanged;

@Deprecated
abstract class BaseGcoreOnDataChangedImpl
  implements GcoreOnDataChanged
{
  public final Notifications$OnDataChanged listener = new BaseGcoreOnDataChangedImpl$1(this);
  
  BaseGcoreOnDataChangedImpl() {}
}
