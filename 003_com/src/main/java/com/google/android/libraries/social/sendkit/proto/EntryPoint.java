package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.Internal$EnumLite;

/** Where the sharing UI was opened from (the app and screen), as logged. */
public enum EntryPoint implements Internal$EnumLite {
  UNKNOWN(0),
  NEWS_DEFAULT(1),
  PHOTOS_PARTNER_SHARING(2);

  public final int value;

  EntryPoint(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
    return value;
  }

  /** The entry point of the number, or null for a number this version does not know. */
  public static EntryPoint forNumber(int number) {
    for (EntryPoint entryPoint : values()) {
      if (entryPoint.value == number) {
        return entryPoint;
      }
    }
    return null;
  }
}
