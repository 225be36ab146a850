// Stand-in for Firebase's RemoteMessage: a push message as the messaging service receives it, a
// bundle of the sender ("from"), the app's data pairs and the transport's own keys.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
  public final Bundle bundle;
  private Map<String, String> data;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  public String getFrom() {
    return bundle.getString("from");
  }

  /** The app's string pairs: every string extra but the sender and the transport's own keys. */
  public Map<String, String> getData() {
    if (data == null) {
      data = new HashMap<>();
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        if (value instanceof String
            && !key.equals("from")
            && !key.equals("message_type")
            && !key.equals("collapse_key")
            && !key.startsWith("google.")
            && !key.startsWith("gcm.")) {
          data.put(key, (String) value);
        }
      }
    }
    return data;
  }
}
