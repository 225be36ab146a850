/*
 * Enum of client facts an ad rule can test, with wire numbers 1 to 9. forNumber maps numbers back,
 * internalGetVerifier exposes the range check, and the ordinal lookup gives a 1-based position.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum DotsPostRendering$AdRule$ClientKey implements Internal$EnumLite {
    /**
     * No constant has number 0. AdRule starts clientKey_ at 1, and its getter falls back to
     * APP_VERSION for unknown numbers.
     */
    APP_VERSION(1),
    ANDROID_VERSION(2),
    /**
     * Declared third but numbered 9, so its ordinal is 2. APP_VERSION and ANDROID_VERSION sit one
     * below their numbers, and COUNTRY onward have ordinal equal to number.
     */
    IOS_VERSION(9),
    COUNTRY(3),
    LANGUAGE(4),
    EXPERIMENT_IDS(5),
    DEVICE_TYPE(6),
    ADS_OF_TYPE_ALREADY_IN_ARTICLE(7),
    ON_WIFI_CONNECTION(8);

    private final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    @Override
    public final String toString() {
        return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                + " number=" + value + " name=" + name() + ">";
    }

    public static DotsPostRendering$AdRule$ClientKey forNumber(int number) {
        // 0, negatives and numbers above 9 return null.
        switch (number) {
            case 1:
                return APP_VERSION;
            case 2:
                return ANDROID_VERSION;
            case 3:
                return COUNTRY;
            case 4:
                return LANGUAGE;
            case 5:
                return EXPERIMENT_IDS;
            case 6:
                return DEVICE_TYPE;
            case 7:
                return ADS_OF_TYPE_ALREADY_IN_ARTICLE;
            case 8:
                return ON_WIFI_CONNECTION;
            case 9:
                return IOS_VERSION;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return DotsPostRendering$AdRule$ClientKey$ClientKeyVerifier.INSTANCE;
    }

    DotsPostRendering$AdRule$ClientKey(int value) {
        this.value = value;
    }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$6bfbb156_0(int value) {
    // Example: 9 gives IOS_VERSION, ordinal 2, result 3; 3 gives COUNTRY, ordinal 3, result 4; 0
    // gives 0.
    DotsPostRendering$AdRule$ClientKey constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
