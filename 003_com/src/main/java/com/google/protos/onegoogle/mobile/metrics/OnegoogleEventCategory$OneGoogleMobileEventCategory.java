package com.google.protos.onegoogle.mobile.metrics;

import com.google.protobuf.Internal$EnumLite;

/**
 * The values of OneGoogleMobileEventCategory that the program names, numbered in the order listed (the first one,
 * 0, is the unset value). The "$ar$edu" form is the number plus one, 0 for a number with no value.
 */
public enum OnegoogleEventCategory$OneGoogleMobileEventCategory implements Internal$EnumLite {
    UNKNOWN_EVENT(0),
    PRESENTED_COMPONENT_EVENT(1),
    WILL_OPEN_MY_ACCOUNT_EVENT(2),
    WILL_OPEN_USE_ANOTHER_ACCOUNT_EVENT(3),
    WILL_OPEN_ACCOUNT_MANAGEMENT_EVENT(4),
    DID_SELECT_CUSTOM_ITEM_EVENT(5),
    WILL_TURN_ON_INCOGNITO_EVENT(6),
    WILL_SWITCH_ACCOUNT_EVENT(7),
    DID_SWITCH_ACCOUNT_EVENT(8),
    WILL_SIGN_IN_EVENT(9),
    WILL_OPEN_PRIVACY_POLICY_EVENT(10),
    WILL_OPEN_TERMS_OF_SERVICE_EVENT(11),
    WILL_OPEN_MENU_EVENT(12),
    DISMISSED_COMPONENT_EVENT(13);

  public final int value;

  OnegoogleEventCategory$OneGoogleMobileEventCategory(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** The value of the number, or null when the number has none. */
  public static OnegoogleEventCategory$OneGoogleMobileEventCategory forNumber(int value) {
    for (OnegoogleEventCategory$OneGoogleMobileEventCategory category : values()) {
      if (category.value == value) {
        return category;
      }
    }
    return null;
  }

  public static int forNumber$ar$edu$2cc666bc_0(int value) {
    OnegoogleEventCategory$OneGoogleMobileEventCategory category = forNumber(value);
    return category == null ? 0 : category.value + 1;
  }
}
