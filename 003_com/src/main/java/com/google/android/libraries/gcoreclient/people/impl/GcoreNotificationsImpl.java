/*
 * Registers and unregisters data-changed listeners with the people API for callers that hold
 * wrapper types. Each listener must be a BaseGcoreOnDataChangedImpl, whose listener field supplies
 * the Notifications$OnDataChanged object that is actually passed to the API. That object is fixed
 * per wrapper, so register and unregister refer to the same listener. Registration finds or
 * creates a binder callback in the people client's dataChangedListeners map, which every
 * registration on that client shares, and then enqueues the register call. Unregistration enqueues
 * a call carrying only the listener. Neither method returns the pending result to its caller.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.people.Notifications$OnDataChanged;
import com.google.android.gms.people.People;
import com.google.android.gms.people.internal.PeopleClientImpl;
import com.google.android.gms.people.internal.PeopleClientImpl$OnDataChangedBinderCallback;
import com.google.android.gms.people.internal.api.NotificationsImpl$1;
import com.google.android.gms.people.internal.api.NotificationsImpl$2;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.support.GcorePendingResultImpl;
import com.google.android.libraries.gcoreclient.common.api.support.ResultWrapper;
import com.google.android.libraries.gcoreclient.people.GcoreNotifications;
import com.google.android.libraries.gcoreclient.people.GcoreOnDataChanged;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient;

@Deprecated
final class GcoreNotificationsImpl
  implements GcoreNotifications
{
  /**
   * Both converters hold no state and are shared by all calls; each turns a raw API result into a
   * GcoreResult.
   */
  private static final ResultWrapper<GcoreResult, Result> REGISTER_DATA_CHANGED_LISTENER_FOR_ALL_OWNERS_RESULT_WRAPPER = new GcoreNotificationsImpl$1();
  private static final ResultWrapper<GcoreResult, Result> UNREGISTER_DATA_CHANGED_LISTENER_RESULT_WRAPPER = new GcoreNotificationsImpl$2();
  
  GcoreNotificationsImpl() {}
  
  @Override
  public final void registerOnDataChangedListenerForAllOwners$ar$ds(GcorePeopleClient client, GcoreOnDataChanged onDataChanged)
  {
    // BaseGcoreOnDataChangedImpl is package-private, so only wrappers from this package pass; null
    // or any other type is rejected before any client work.
    if (!(onDataChanged instanceof BaseGcoreOnDataChangedImpl)) {
      throw new IllegalArgumentException("listener must be an instance of BaseGcoreOnDataChangedImpl.");
    }
    BaseGcoreOnDataChangedImpl wrapper = (BaseGcoreOnDataChangedImpl)onDataChanged;
    Api$ClientKey<PeopleClientImpl> key = People.CLIENT_KEY_1P;
    GoogleApiClient apiClient = unwrap(client);
    Notifications$OnDataChanged listener = wrapper.listener;
    // The dataChangedListeners map lives on this people client, so the locking below guards it
    // against concurrent registrations on the same GoogleApiClient.
    PeopleClientImpl peopleClient = apiClient.getClient(People.CLIENT_KEY_1P);
    PeopleClientImpl$OnDataChangedBinderCallback callback;
    // One binder callback per listener, shared across registrations.
    synchronized (peopleClient.dataChangedListeners) {
      // The adapter class does not override equals, so lookup is by identity: registering the same
      // wrapper twice finds the first callback, and registerListener runs once per listener.
      if (!peopleClient.dataChangedListeners.containsKey(listener)) {
        callback = new PeopleClientImpl$OnDataChangedBinderCallback(apiClient.registerListener(listener));
        peopleClient.dataChangedListeners.put(listener, callback);
      } else {
        callback = peopleClient.dataChangedListeners.get(listener);
      }
    }
    // The service receives the shared callback, not the raw listener; the pending result built
    // next is not handed back.
    BaseImplementation$ApiMethodImpl methodImpl = apiClient.enqueue(new NotificationsImpl$1(apiClient, callback));
    new GcorePendingResultImpl<>(methodImpl, REGISTER_DATA_CHANGED_LISTENER_FOR_ALL_OWNERS_RESULT_WRAPPER);
  }
  
  @Override
  public final void unregisterOnDataChangedListener$ar$ds(GcorePeopleClient client, GcoreOnDataChanged onDataChanged)
  {
    // Same check as registration, so a null or foreign listener fails with
    // IllegalArgumentException.
    if (!(onDataChanged instanceof BaseGcoreOnDataChangedImpl)) {
      throw new IllegalArgumentException("listener must be an instance of BaseGcoreOnDataChangedImpl.");
    }
    BaseGcoreOnDataChangedImpl wrapper = (BaseGcoreOnDataChangedImpl)onDataChanged;
    Api$ClientKey<PeopleClientImpl> key = People.CLIENT_KEY_1P;
    GoogleApiClient apiClient = unwrap(client);
    Notifications$OnDataChanged listener = wrapper.listener;
    // Unlike registration, this passes the listener itself and does not touch dataChangedListeners
    // here.
    BaseImplementation$ApiMethodImpl methodImpl = apiClient.enqueue(new NotificationsImpl$2(apiClient, listener));
    new GcorePendingResultImpl<>(methodImpl, UNREGISTER_DATA_CHANGED_LISTENER_RESULT_WRAPPER);
  }
  
  /**
   * Returns the GoogleApiClient behind a GcorePeopleClientImpl, or null for null or any other
   * implementation.
   */
  private static GoogleApiClient unwrap(GcorePeopleClient client)
  {
    if (client instanceof GcorePeopleClientImpl) {
      return ((GcorePeopleClientImpl)client).client;
    }
    return null;
  }
}
