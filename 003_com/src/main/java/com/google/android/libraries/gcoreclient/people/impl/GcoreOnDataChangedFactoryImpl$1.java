/*
 * Adapts any GcoreOnDataChanged into a BaseGcoreOnDataChangedImpl, giving it the inner listener
 * that registration requires, and passes each change on unchanged to the wrapped listener.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.libraries.gcoreclient.people.GcoreOnDataChanged;

final class GcoreOnDataChangedFactoryImpl$1
  extends BaseGcoreOnDataChangedImpl
{
  private final GcoreOnDataChanged listener;
  
  GcoreOnDataChangedFactoryImpl$1(GcoreOnDataChanged listener)
  {
    super();
    this.listener = listener;
  }
  
  @Override
  public final void onDataChanged(String account, String pageId, int scopes)
  {
    listener.onDataChanged(account, pageId, scopes);
  }
}
