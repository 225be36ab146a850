/*
 * Fetches the GcmPubSub instance for the given Context once, at construction, and keeps it in a
 * final field of this final wrapper.
 */
package com.google.android.libraries.gcoreclient.gcm.impl;

import android.content.Context;

import com.google.android.gms.gcm.GcmPubSub;

public final class GcoreGcmPubSubImpl extends BaseGcoreGcmPubSubImpl {
   private final GcmPubSub gcmPubSub;

   public GcoreGcmPubSubImpl(Context context) {
      this.gcmPubSub = GcmPubSub.getInstance(context);
   }
}
