package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Numbers as the first-commit schema com.google.protos.dots.NSClient (Item) gives them; declared in that order, as the callers' ordinal-based numbers (PostUtil 9/12, RenderSourceImpl's type names) show.
 * RenderSourceImpl also names RELATED_FINSKY_DOCUMENT (16) and IFRAME, whose numbers no file gives, so they are left out.
 */
public enum DotsShared$Item$Type implements Internal$EnumLite {
  AUDIO(1),
  DATETIME(2),
  HTML(3),
  IMAGE(4),
  LOCATION(5),
  NUMBER(6),
  TEXT(7),
  URL(8),
  VIDEO(9),
  PRODUCT(10),
  ALT_FORMAT(11),
  STREAMING_VIDEO(12),
  INLINE_FRAME(13),
  NATIVE_BODY(14),
  PDF(15);

  public final int value;

  DotsShared$Item$Type(int value) {
    this.value = value;
  }

  public static DotsShared$Item$Type forNumber(int value) {
    switch (value) {
      case 1: return AUDIO;
      case 2: return DATETIME;
      case 3: return HTML;
      case 4: return IMAGE;
      case 5: return LOCATION;
      case 6: return NUMBER;
      case 7: return TEXT;
      case 8: return URL;
      case 9: return VIDEO;
      case 10: return PRODUCT;
      case 11: return ALT_FORMAT;
      case 12: return STREAMING_VIDEO;
      case 13: return INLINE_FRAME;
      case 14: return NATIVE_BODY;
      case 15: return PDF;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$Item$Type$TypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$828e5094_0(int value) {
    DotsShared$Item$Type constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
