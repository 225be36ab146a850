package com.google.apps.dots.android.app.constants;

import com.google.protos.dots.DotsShared;

/**
 * The categories the home screen shows. A category read from the server maps to the constant of
 * the same name; stored category strings are these names.
 */
public enum DotsCategory {
  ALL,
  NEWS,
  PICK_OF_WEEK,
  RECOMMENDED;

  /** The constant named like the server category, or null when there is none. */
  public static DotsCategory getCategory(DotsShared.Category category) {
    if (category == null) {
      return null;
    }
    for (DotsCategory value : values()) {
      if (value.name().equals(category.name())) {
        return value;
      }
    }
    return null;
  }

  /** The constant for the server category with this number, or null. */
  public static DotsCategory getCategory(int category) {
    return getCategory(DotsShared.Category.valueOf(category));
  }
}
