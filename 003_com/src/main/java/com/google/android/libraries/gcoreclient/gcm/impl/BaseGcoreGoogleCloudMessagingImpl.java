/*
 * Adapts the Play services GoogleCloudMessaging object to the messaging interface by delegating
 * every call to the one instance fetched at construction. Each intent check asks that instance for
 * the intent's message type and compares it with a fixed string.
 */
package com.google.android.libraries.gcoreclient.gcm.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.libraries.gcoreclient.gcm.GcoreGoogleCloudMessaging;

import java.io.IOException;

abstract class BaseGcoreGoogleCloudMessagingImpl implements GcoreGoogleCloudMessaging {
   private GoogleCloudMessaging mGcm;

   protected BaseGcoreGoogleCloudMessagingImpl(Context context) {
      this.mGcm = GoogleCloudMessaging.getInstance(context);
   }

   public void close() {
      this.mGcm.close();
   }

   public String register(String senderId) throws IOException {
      return this.mGcm.register(senderId);
   }

   public boolean isMessage(Intent intent) {
      // Each of these checks calls getMessageType again rather than caching it, so one intent
      // tested four ways is classified four separate times.
      return "gcm".equals(this.mGcm.getMessageType(intent));
   }

   public boolean isSendError(Intent intent) {
      return "send_error".equals(this.mGcm.getMessageType(intent));
   }

   public boolean isDeleted(Intent intent) {
      return "deleted_messages".equals(this.mGcm.getMessageType(intent));
   }

   public boolean isUnknownType(Intent intent) {
      // A null or empty type counts as unknown, and such a type never equals any of the three
      // strings above, so an intent with no type makes only this check true.
      return TextUtils.isEmpty(this.mGcm.getMessageType(intent));
   }
}
