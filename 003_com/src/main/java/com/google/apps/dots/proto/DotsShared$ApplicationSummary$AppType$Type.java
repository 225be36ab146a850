package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Numbers as the first-commit schema com.google.protos.dots.NSClient (ApplicationSummary.AppType) gives them; declared in that order, as the first-commit ordinal switches show (EditionUtil: 0 and 2 news, 1 entity;
 * CardContentShareItemHelper: 4 magazine, 3 and 5 unexpected, 1 and 6 curation). CURATION (named by CurationUtil) is not in that
 * schema: its place is the switches' ordinal 6; its number is not given by any file and is numbered here.
 */
public enum DotsShared$ApplicationSummary$AppType$Type implements Internal$EnumLite {
  NEWS(1),
  ENTITY(2),
  FEED(3),
  READ_NOW(4),
  MAGAZINE(5),
  UNKNOWN(6),
  CURATION(7);

  public final int value;

  DotsShared$ApplicationSummary$AppType$Type(int value) {
    this.value = value;
  }

  public static DotsShared$ApplicationSummary$AppType$Type forNumber(int value) {
    switch (value) {
      case 1: return NEWS;
      case 2: return ENTITY;
      case 3: return FEED;
      case 4: return READ_NOW;
      case 5: return MAGAZINE;
      case 6: return UNKNOWN;
      case 7: return CURATION;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$ApplicationSummary$AppType$Type$TypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
