/*
 * Tells the protobuf lite runtime which wire numbers are known values of
 * KnowledgeItemGroupSummary's Type enum, by handing every check to that enum's forNumber switch.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSharedGroup$KnowledgeItemGroupSummary$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$KnowledgeItemGroupSummary$Type$TypeVerifier();

  private DotsSharedGroup$KnowledgeItemGroupSummary$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Example: 0, 1 and 2 map to UNKNOWN, CAROUSEL and LIST and pass, while 3 or -1 gives null and
    // fails.
    return DotsSharedGroup$KnowledgeItemGroupSummary$Type.forNumber(number) != null;
  }
}
