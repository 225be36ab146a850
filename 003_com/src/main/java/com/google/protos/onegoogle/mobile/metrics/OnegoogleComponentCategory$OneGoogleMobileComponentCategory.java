package com.google.protos.onegoogle.mobile.metrics;

import com.google.protobuf.Internal$EnumLite;

/**
 * The values of OneGoogleMobileComponentCategory that the program names, numbered in the order listed (the first one,
 * 0, is the unset value). The "$ar$edu" form is the number plus one, 0 for a number with no value.
 */
public enum OnegoogleComponentCategory$OneGoogleMobileComponentCategory implements Internal$EnumLite {
    UNKNOWN_COMPONENT(0),
    ACCOUNT_MENU_COMPONENT(1),
    ACCOUNT_PARTICLE_DISC_COMPONENT(2),
    POLICY_FOOTER_COMPONENT(3);

  public final int value;

  OnegoogleComponentCategory$OneGoogleMobileComponentCategory(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** The value of the number, or null when the number has none. */
  public static OnegoogleComponentCategory$OneGoogleMobileComponentCategory forNumber(int value) {
    for (OnegoogleComponentCategory$OneGoogleMobileComponentCategory category : values()) {
      if (category.value == value) {
        return category;
      }
    }
    return null;
  }

  public static int forNumber$ar$edu$c2c3ed1c_0(int value) {
    OnegoogleComponentCategory$OneGoogleMobileComponentCategory category = forNumber(value);
    return category == null ? 0 : category.value + 1;
  }
}
