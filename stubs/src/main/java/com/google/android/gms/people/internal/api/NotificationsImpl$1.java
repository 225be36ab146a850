// Stand-in for the People API call that registers a data-change callback for all owners; it runs
// only on a connected client, which this host never has (enqueue fails it with SERVICE_MISSING).
package com.google.android.gms.people.internal.api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.people.People;
import com.google.android.gms.people.internal.PeopleClientImpl;
import com.google.android.gms.people.internal.PeopleClientImpl$OnDataChangedBinderCallback;

public final class NotificationsImpl$1 extends BaseImplementation$ApiMethodImpl<Result, PeopleClientImpl> {
  public final PeopleClientImpl$OnDataChangedBinderCallback callback;

  public NotificationsImpl$1(GoogleApiClient client, PeopleClientImpl$OnDataChangedBinderCallback callback) {
    super(People.API_1P, client);
    this.callback = callback;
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
