// Stand-in for the People API call that unregisters a data-change listener; it runs
// only on a connected client, which this host never has (enqueue fails it with SERVICE_MISSING).
package com.google.android.gms.people.internal.api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.people.People;
import com.google.android.gms.people.internal.PeopleClientImpl;
import com.google.android.gms.people.Notifications$OnDataChanged;

public final class NotificationsImpl$2 extends BaseImplementation$ApiMethodImpl<Result, PeopleClientImpl> {
  public final Notifications$OnDataChanged listener;

  public NotificationsImpl$2(GoogleApiClient client, Notifications$OnDataChanged listener) {
    super(People.API_1P, client);
    this.listener = listener;
  }

  @Override
  protected void doExecute(PeopleClientImpl client) {
    setResult(Status.RESULT_SUCCESS);
  }

  @Override
  protected Result createFailedResult(Status status) {
    return status;
  }
}
