package com.google.android.libraries.logging.logger.transmitters.clearcut;

/** What one clearcut log event is made of; built through {@link #builder()}. */
public abstract class ClearcutData {
  public static ClearcutData$Builder builder() {
    return new AutoValue_ClearcutData$Builder();
  }
}
