package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Numbers as the first-commit schema com.google.protos.dots.NSClient (Item) gives them; declared in that order, as RenderSourceImpl's origin names for the ordinal-based numbers 1 to 10 show.
 */
public enum DotsShared$Item$Origin implements Internal$EnumLite {
  GENERATED(1),
  CONNECTOR(2),
  CONNECTOR_HTML(3),
  CONNECTOR_EXTRACTOR(4),
  CONNECTOR_EXTRACTOR_HTML(5),
  IMPORT(6),
  IMPORT_HTML(7),
  USER(8),
  USER_HTML(9),
  CONNECTOR_PENDING_ATTACHMENT(10);

  public final int value;

  DotsShared$Item$Origin(int value) {
    this.value = value;
  }

  public static DotsShared$Item$Origin forNumber(int value) {
    switch (value) {
      case 1: return GENERATED;
      case 2: return CONNECTOR;
      case 3: return CONNECTOR_HTML;
      case 4: return CONNECTOR_EXTRACTOR;
      case 5: return CONNECTOR_EXTRACTOR_HTML;
      case 6: return IMPORT;
      case 7: return IMPORT_HTML;
      case 8: return USER;
      case 9: return USER_HTML;
      case 10: return CONNECTOR_PENDING_ATTACHMENT;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$Item$Origin$OriginVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$c527ae71_0(int value) {
    DotsShared$Item$Origin constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
