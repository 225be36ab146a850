/*
 * Tells the protobuf runtime which wire numbers are valid entry points by looking each number up
 * in EntryPoint.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class EntryPoint$EntryPointVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new EntryPoint$EntryPointVerifier();

  private EntryPoint$EntryPointVerifier() {}

  @Override
  public boolean isInRange(int number) {
    // Numbers 0 to 2 pass; any other, such as 5, gets null from forNumber and is rejected.
    return EntryPoint.forNumber(number) != null;
  }
}
