package com.google.android.libraries.storage.protostore;

/** Stores whose file more than one process may use (updates hold a lock on the file). */
public final class MultiProcConfig implements VariantConfig {
  public static final MultiProcConfig INSTANCE = new MultiProcConfig();

  private MultiProcConfig() {
  }

  @Override
  public final String id() {
    return "multiproc";
  }
}
