/*
 * Holds the InAppReachClient and Context used for result handling. It has no behaviour beyond
 * keeping both references.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import android.content.Context;

import com.google.android.gms.inappreach.InAppReachClient;

public final class OnResultEventHandler {
  public final InAppReachClient inAppReachClient;
  public final Context context;
  public OnResultEventHandler(InAppReachClient inAppReachClient, Context context) {
    this.inAppReachClient = inAppReachClient;
    this.context = context;
  }
}
