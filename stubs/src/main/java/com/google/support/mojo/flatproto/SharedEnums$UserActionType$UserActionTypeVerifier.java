// Stand-in for the help library's user-action enum verifier (its enum is not in the first commit,
// so its numbers are not known): any number not below zero is taken as known.
package com.google.support.mojo.flatproto;

import com.google.protobuf.Internal$EnumVerifier;

public final class SharedEnums$UserActionType$UserActionTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new SharedEnums$UserActionType$UserActionTypeVerifier();

  private SharedEnums$UserActionType$UserActionTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return number >= 0;
  }
}
