package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.Internal$EnumVerifier;

/** The program holds none of DataSource's values, so every number is taken as one. */
public final class DataSource$DataSourceVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DataSource$DataSourceVerifier();

  private DataSource$DataSourceVerifier() {}

  @Override
  public boolean isInRange(int number) {
    return true;
  }
}
