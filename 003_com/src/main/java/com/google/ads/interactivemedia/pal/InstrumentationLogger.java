package com.google.ads.interactivemedia.pal;

import java.util.Map;

/** Reports the library's internal errors, by their PALConstants code, with optional extra fields. */
public interface InstrumentationLogger {
  void reportError(int errorCode);

  void reportError(int errorCode, Map<String, String> extraFields);

  /** The names of the extra fields an error report may carry. */
  enum Keys {
    SIGNAL_SDK_ERROR_CODE("sdk_ec");

    private final String key;

    Keys(String key) {
      this.key = key;
    }

    public String getKey() {
      return key;
    }
  }
}
