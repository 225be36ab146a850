package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.Internal$EnumVerifier;

/** The program holds none of OrgState's values, so every number is taken as one. */
public final class OrgState$OrgStateVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new OrgState$OrgStateVerifier();

  private OrgState$OrgStateVerifier() {}

  @Override
  public boolean isInRange(int number) {
    return true;
  }
}
