// Stand-in for the MDI sync library's client of the GmsCore profile sync (a device service
// this program does not hold): a forced sync brings no new profile, so the profile cache keeps
// serving what its store holds, and no change callback ever comes.
package com.google.android.libraries.mdi.sync.profile.internal.sync;

import android.accounts.Account;
import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.internal.people.v2.GetPeopleResponse;

public final class GmsCoreClientWrapper {
  public final Context context;
  public final Account account;

  public GmsCoreClientWrapper(Context context, Account account) {
    this.context = context;
    this.account = account;
  }

  /** Asks for a sync of the account's profile; its future gives the people the sync returned. */
  public ListenableFuture forceSync() {
    return Futures.immediateFuture(GetPeopleResponse.DEFAULT_INSTANCE);
  }
}
