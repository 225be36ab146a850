package com.google.protos.onegoogle.mobile.metrics;

import com.google.protobuf.Internal$EnumLite;

/**
 * The values of OneGoogleMobileComponentAppearanceCategory that the program names, numbered in the order listed (the first one,
 * 0, is the unset value). The "$ar$edu" form is the number plus one, 0 for a number with no value.
 */
public enum OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory implements Internal$EnumLite {
    UNKNOWN_COMPONENT_APPEARANCE(0),
    DEFAULT_APPEARANCE(1),
    EMBEDDED_APPEARANCE(2),
    POPOVER_APPEARANCE(3),
    BOTTOM_DRAWER_APPEARANCE(4),
    NAVIGATION_DRAWER_APPEARANCE(5),
    FULL_SCREEN_APPEARANCE(6),
    DIALOG_APPEARANCE(7),
    FLAVORS_POPOVER_APPEARANCE(8);

  public final int value;

  OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** The value of the number, or null when the number has none. */
  public static OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory forNumber(int value) {
    for (OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory category : values()) {
      if (category.value == value) {
        return category;
      }
    }
    return null;
  }

  public static int forNumber$ar$edu$4ba6fc2a_0(int value) {
    OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory category = forNumber(value);
    return category == null ? 0 : category.value + 1;
  }
}
