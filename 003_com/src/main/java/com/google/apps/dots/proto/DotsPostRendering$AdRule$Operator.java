/*
 * Enum of ad rule operators, numbered 0 to 9 in declaration order. forNumber maps numbers back,
 * AdRule.getOperator falls back to ALWAYS_TRUE when it returns null, and the ordinal lookup gives
 * a 1-based position.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum DotsPostRendering$AdRule$Operator implements Internal$EnumLite {
    /**
     * Number 0 is what AdRule's operator_ holds before it is set, so an unset operator reads as
     * ALWAYS_TRUE.
     */
    ALWAYS_TRUE(0),
    AND_SUBRULES(1),
    OR_SUBRULES(2),
    IS_TRUE(3),
    EQUALS(4),
    LESS_THAN(5),
    GREATER_THAN(6),
    CONTAINS_ANY(7),
    CONTAINS_ALL(8),
    MATCHES_REGEX(9);

    private final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    @Override
    public final String toString() {
        // Debug text with class name, identity hash, number and name. The hash differs between
        // instances and runs, so the text is not a stable key.
        return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                + " number=" + value + " name=" + name() + ">";
    }

    public static DotsPostRendering$AdRule$Operator forNumber(int number) {
        switch (number) {
            case 0:
                return ALWAYS_TRUE;
            case 1:
                return AND_SUBRULES;
            case 2:
                return OR_SUBRULES;
            case 3:
                return IS_TRUE;
            case 4:
                return EQUALS;
            case 5:
                return LESS_THAN;
            case 6:
                return GREATER_THAN;
            case 7:
                return CONTAINS_ANY;
            case 8:
                return CONTAINS_ALL;
            case 9:
                return MATCHES_REGEX;
            default:
                // Numbers outside 0 to 9 give null.
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return DotsPostRendering$AdRule$Operator$OperatorVerifier.INSTANCE;
    }

    DotsPostRendering$AdRule$Operator(int value) {
        this.value = value;
    }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$1c8bd088_0(int value) {
    // Because numbers equal ordinals here, a known number n gives n + 1; for example, 4 (EQUALS)
    // gives 5, while 10 gives 0.
    DotsPostRendering$AdRule$Operator constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
