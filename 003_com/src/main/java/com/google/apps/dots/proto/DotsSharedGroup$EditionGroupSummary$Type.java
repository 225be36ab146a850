/*
 * Eleven constants for the type field of an edition group summary, numbered 0 to 10 in declaration
 * order, with lookups in both directions. forNumber turns a stored number into a constant or null.
 * The message's getType replaces that null with UNKNOWN, and the shared verifier reuses forNumber
 * to decide whether a number is in range.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum DotsSharedGroup$EditionGroupSummary$Type implements Internal$EnumLite {
    UNKNOWN(0),
    REGULAR_CAROUSEL(1),
    COMPACT_CAROUSEL(2),
    LIST(3),
    SPLASH(4),
    GRID(5),
    FIXED_HEIGHT_CAROUSEL(6),
    STORE_CAROUSEL(7),
    STORE_LIST(8),
    STORE_HERO_CAROUSEL(9),
    SPORTS_LINEUP(10);
    
    /**
     * The number stored for the constant; getNumber returns it and forNumber maps it back to the
     * constant.
     */
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // The text includes an identity hash, which can differ from run to run, so it is no stable
        // key; use name() or getNumber for that.
        return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
    }

    public static DotsSharedGroup$EditionGroupSummary$Type forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return REGULAR_CAROUSEL;
            case 2:
                return COMPACT_CAROUSEL;
            case 3:
                return LIST;
            case 4:
                return SPLASH;
            case 5:
                return GRID;
            case 6:
                return FIXED_HEIGHT_CAROUSEL;
            case 7:
                return STORE_CAROUSEL;
            case 8:
                return STORE_LIST;
            case 9:
                return STORE_HERO_CAROUSEL;
            case 10:
                return SPORTS_LINEUP;
            default:
                // Any number outside 0 to 10, negatives included, has no constant.
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return DotsSharedGroup$EditionGroupSummary$Type$TypeVerifier.INSTANCE;
    }

    DotsSharedGroup$EditionGroupSummary$Type(int i) {
        this.value = i;
    }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$f91805ee_0(int value) {
    DotsSharedGroup$EditionGroupSummary$Type constant = forNumber(value);
    // Numbers equal ordinals here, so the result is number + 1: 4 gives SPLASH and returns 5,
    // while 11 returns 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
