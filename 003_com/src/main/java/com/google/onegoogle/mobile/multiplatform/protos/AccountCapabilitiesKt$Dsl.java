/*
 * Static helpers set the three capability flags on a builder, then build the message; each setter
 * records presence in bitField0_ next to the value.
 */
package com.google.onegoogle.mobile.multiplatform.protos;

/** DSL for constructing a message */
public final class AccountCapabilitiesKt$Dsl {
  public static final AccountCapabilities _build$ar$objectUnboxing$df40af8e_0(AccountCapabilities$Builder builder) {
    return (AccountCapabilities) builder.build();
  }

  public static final void setCanDisplayEmailAddress$ar$objectUnboxing(boolean canDisplayEmailAddress_, AccountCapabilities$Builder builder) {
    // copyOnWrite runs first so the write goes to the builder's own mutable copy; bit 1 then marks
    // this field as set.
    builder.copyOnWrite();
    ((AccountCapabilities) builder.instance).bitField0_ |= 1;
    ((AccountCapabilities) builder.instance).canDisplayEmailAddress_ = canDisplayEmailAddress_;
  }

  public static final void setCanUseIncognitoMode$ar$objectUnboxing(boolean canUseIncognitoMode_, AccountCapabilities$Builder builder) {
    // Uses bit 2, and the third flag uses bit 4, so setting all three gives bitField0_ 7; a false
    // value still sets its bit.
    builder.copyOnWrite();
    ((AccountCapabilities) builder.instance).bitField0_ |= 2;
    ((AccountCapabilities) builder.instance).canUseIncognitoMode_ = canUseIncognitoMode_;
  }

  public static final void setCanUseWithoutAnAccount$ar$objectUnboxing(boolean canUseWithoutAnAccount_, AccountCapabilities$Builder builder) {
    builder.copyOnWrite();
    ((AccountCapabilities) builder.instance).bitField0_ |= 4;
    ((AccountCapabilities) builder.instance).canUseWithoutAnAccount_ = canUseWithoutAnAccount_;
  }
}
