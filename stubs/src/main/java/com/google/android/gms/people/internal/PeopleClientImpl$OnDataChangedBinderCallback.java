// Stand-in for the People client's binder callback of a data-change listener: passes a change on
// to the listener through its holder (nothing sends changes on this host).
package com.google.android.gms.people.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.people.Notifications$OnDataChanged;

public final class PeopleClientImpl$OnDataChangedBinderCallback {
  public final ListenerHolder<Notifications$OnDataChanged> holder;

  public PeopleClientImpl$OnDataChangedBinderCallback(ListenerHolder<Notifications$OnDataChanged> holder) {
    this.holder = holder;
  }

  public void onDataChanged(String account, String pageId, int scopes) {
    holder.notifyListener(listener -> ((Notifications$OnDataChanged) listener).onDataChanged(account, pageId, scopes));
  }

  public void release() {
    holder.clear();
  }
}
