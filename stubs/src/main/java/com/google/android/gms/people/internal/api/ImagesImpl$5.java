// Stand-in for the People API call that loads an owner's avatar; it runs only on a connected
// client, which this host never has (enqueue fails it with SERVICE_MISSING: no image).
package com.google.android.gms.people.internal.api;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.people.Images$LoadImageResult;
import com.google.android.gms.people.People;
import com.google.android.gms.people.internal.PeopleClientImpl;

public final class ImagesImpl$5 extends BaseImplementation$ApiMethodImpl<Images$LoadImageResult, PeopleClientImpl> {
  public final String accountName;
  public final int avatarSize;

  public ImagesImpl$5(GoogleApiClient client, String accountName, int avatarSize) {
    super(People.API_1P, client);
    this.accountName = accountName;
    this.avatarSize = avatarSize;
  }

  @Override
  protected void doExecute(PeopleClientImpl client) {
    setFailedResult(new Status(8, "no avatar service"));
  }

  @Override
  protected Images$LoadImageResult createFailedResult(Status status) {
    return new Images$LoadImageResult() {
      @Override
      public Status getStatus() {
        return status;
      }

      @Override
      public ParcelFileDescriptor getParcelFileDescriptor() {
        return null;
      }

      @Override
      public int getWidth() {
        return 0;
      }

      @Override
      public void release() {}
    };
  }
}
