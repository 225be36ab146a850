/*
 * Lists device kinds, each with a fixed protobuf enum number that getNumber exposes; declaration
 * order does not follow those numbers.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;

public enum DotsDevice$Device implements Internal$EnumLite {
      WEB_BROWSER(0),
      WEB_MOBILE_BROWSER(8),
      ANDROID(1),
      ANDROID_SMALL_PAD(5),
      ANDROID_HD_SMALL_PAD(7),
      ANDROID_PAD(2),
      ANDROID_HD_PAD(6),
      IPHONE(3),
      IPAD(4);

      private final int value;

      /**
       * Returns the assigned number, not ordinal(): ANDROID_PAD is declared sixth (ordinal 5) but
       * reports 2.
       */
      @Override
      public final int getNumber() {
        return value;
      }

      @Override
      public final String toString() {
        // Includes the identity hash, so the text may vary between runs.
        return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number="
            + value + " name=" + name() + ">";
      }

      DotsDevice$Device(int value) {
        this.value = value;
      }
}
