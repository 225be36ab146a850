package com.google.android.libraries.storage.protostore;

/** Stores shared between apps, which signal their changes through the service. */
public final class SignallingConfig implements VariantConfig {
  private final SignalService service;

  public SignallingConfig(SignalService service) {
    this.service = service;
  }

  public final SignalService service() {
    return service;
  }

  @Override
  public final String id() {
    return "signal";
  }
}
