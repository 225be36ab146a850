/*
 * Adapts the Notifications$OnDataChanged callback to its enclosing wrapper by passing the account,
 * page ID and scopes unchanged to the wrapper's own onDataChanged.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.people.Notifications$OnDataChanged;

final class BaseGcoreOnDataChangedImpl$1
  implements Notifications$OnDataChanged
{
  private final BaseGcoreOnDataChangedImpl outer;
  
  BaseGcoreOnDataChangedImpl$1(BaseGcoreOnDataChangedImpl outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final void onDataChanged(String account, String pageId, int scopes)
  {
    outer.onDataChanged(account, pageId, scopes);
  }
}
