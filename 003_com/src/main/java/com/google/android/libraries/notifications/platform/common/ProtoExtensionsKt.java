package com.google.android.libraries.notifications.platform.common;

import android.util.Base64;
import com.google.protobuf.MessageLite;

/** Text forms of messages, for intents and preferences. */
public final class ProtoExtensionsKt {
  private ProtoExtensionsKt() {}

  /** The message's bytes in URL-safe Base64 without line breaks. */
  public static String toBase64(MessageLite message) {
    return Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP | Base64.URL_SAFE);
  }
}
