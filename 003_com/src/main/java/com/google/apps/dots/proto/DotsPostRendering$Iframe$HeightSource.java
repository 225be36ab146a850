/*
 * Enum of an iframe's height source, numbered 0 to 2; forNumber maps a stored int back to a
 * constant, and Iframe.getHeightSource turns any unmatched number into UNKNOWN.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum DotsPostRendering$Iframe$HeightSource implements Internal$EnumLite {
    UNKNOWN(0),
    ASPECT_RATIO(1),
    ABSOLUTE(2);

    /**
     * Wire number passed to the constructor; it happens to equal the ordinal here, but getNumber
     * and forNumber go by this value, not ordinal().
     */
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

    /**
     * Nested checks map 0, 1 and 2 to their constants and return null for any other number, so
     * forNumber(7) gives null.
     */
    public static DotsPostRendering$Iframe$HeightSource forNumber(int number) {
        if (number != 0) {
            if (number != 1) {
                if (number != 2) {
                    return null;
                }
                return ABSOLUTE;
            }
            return ASPECT_RATIO;
        }
        return UNKNOWN;
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return DotsPostRendering$Iframe$HeightSource$HeightSourceVerifier.INSTANCE;
    }

    DotsPostRendering$Iframe$HeightSource(int value) {
        this.value = value;
    }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$601d4d55_0(int value) {
    DotsPostRendering$Iframe$HeightSource constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
