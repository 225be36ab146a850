package com.google.android.gms.ads.internal.client;

/**
 * Stub provider that always reports no correlation id.
 */
@Deprecated
public class CorrelationIdProvider extends ICorrelationIdProvider$Stub {

  @Override
  @Deprecated
  public long getValue() {
    // Fixed -1 means no correlation id is available.
    return -1;
  }
}
