/*
 * Declares a messaging client contract: closing it, registering a sender id (which may throw
 * IOException), and sorting a received Intent into message, send error, deleted or unknown type.
 */
package com.google.android.libraries.gcoreclient.gcm;

import android.content.Intent;

import java.io.IOException;

public interface GcoreGoogleCloudMessaging {
   void close();

   String register(String senderId) throws IOException;

   boolean isMessage(Intent intent);

   boolean isSendError(Intent intent);

   boolean isDeleted(Intent intent);

   boolean isUnknownType(Intent intent);
}
