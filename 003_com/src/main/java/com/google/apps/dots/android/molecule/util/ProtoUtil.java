/*
 * Converts nano protobuf messages to and from URL-safe base64 text without padding or line breaks.
 * Both directions use the same flags so their output round-trips.
 */
package com.google.apps.dots.android.molecule.util;

import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

public final class ProtoUtil {
  public static <T extends MessageNano> T decodeBase64(String base64Proto, T proto)
      throws InvalidProtocolBufferNanoException {
    if (base64Proto != null) {
      // Merges into the given message rather than replacing it, so fields already set survive
      // unless overwritten. A null string returns the message unchanged.
      MessageNano.mergeFrom(proto,
          Base64.decode(base64Proto, Base64.URL_SAFE|Base64.NO_WRAP|Base64.NO_PADDING));
    }
    return proto;
  }

  public static String encodeBase64(MessageNano proto) {
    if (proto != null) {
      return Base64.encodeToString(MessageNano.toByteArray(proto),
          Base64.URL_SAFE|Base64.NO_WRAP|Base64.NO_PADDING);
    }
    return null;
  }
}
