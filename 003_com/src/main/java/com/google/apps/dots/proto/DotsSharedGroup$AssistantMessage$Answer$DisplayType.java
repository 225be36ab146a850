/*
 * Display styles for an assistant answer, mapped to and from their wire numbers.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum DotsSharedGroup$AssistantMessage$Answer$DisplayType implements Internal$EnumLite {
    SINGLE_ANSWER(0),
    STACKED(1),
    CAROUSEL(2);
    
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Reports class, identity hash, number and name, not just the constant's name.
        return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
    }

    /**
     * Any other number, such as 3 or -1, gives null; the answer's getDisplayType then falls back
     * to SINGLE_ANSWER.
     */
    public static DotsSharedGroup$AssistantMessage$Answer$DisplayType forNumber(int i) {
        if (i == 0) {
            return SINGLE_ANSWER;
        }
        if (i == 1) {
            return STACKED;
        }
        if (i != 2) {
            return null;
        }
        return CAROUSEL;
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return DotsSharedGroup$AssistantMessage$Answer$DisplayType$DisplayTypeVerifier.INSTANCE;
    }

    DotsSharedGroup$AssistantMessage$Answer$DisplayType(int i) {
        this.value = i;
    }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$4f07d58b_0(int value) {
    DotsSharedGroup$AssistantMessage$Answer$DisplayType constant = forNumber(value);
    // For example, 2 maps to CAROUSEL with ordinal 2 and returns 3, while 5 maps to null and
    // returns 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
