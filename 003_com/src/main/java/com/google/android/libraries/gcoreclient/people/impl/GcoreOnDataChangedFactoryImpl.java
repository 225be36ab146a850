/*
 * Produces registrable wrappers; each getWrapper call builds a new object with its own inner
 * listener, so two wrappers of one listener count as distinct registrations.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.libraries.gcoreclient.people.GcoreOnDataChanged;
import com.google.android.libraries.gcoreclient.people.GcoreOnDataChangedFactory;

@Deprecated
final class GcoreOnDataChangedFactoryImpl
  implements GcoreOnDataChangedFactory
{
  GcoreOnDataChangedFactoryImpl() {}
  
  @Override
  public final GcoreOnDataChanged getWrapper(GcoreOnDataChanged onDataChanged)
  {
    return new GcoreOnDataChangedFactoryImpl$1(onDataChanged);
  }
}
