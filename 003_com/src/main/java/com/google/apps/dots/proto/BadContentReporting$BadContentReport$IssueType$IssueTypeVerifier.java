/*
 * Tells protobuf parsing which IssueType numbers are known: isInRange is true exactly when
 * IssueType.forNumber finds a constant, that is for 1 through 6.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class BadContentReporting$BadContentReport$IssueType$IssueTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new BadContentReporting$BadContentReport$IssueType$IssueTypeVerifier();

  private BadContentReporting$BadContentReport$IssueType$IssueTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return BadContentReporting$BadContentReport$IssueType.forNumber(number) != null;
  }
}
