/*
 * Enum of the three pan directions a KenBurnsAnimation stores in panDirection_, numbered 0 to 2.
 * forNumber is the only number-to-constant map; the verifier and the ordinal-based helper both
 * call it, and KenBurnsAnimation's getter turns its null into PAN_DIRECTION_X_AND_Y.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection implements Internal$EnumLite {
    PAN_DIRECTION_X_AND_Y(0),
    PAN_DIRECTION_X(1),
    PAN_DIRECTION_Y(2);
    
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Builds text like <class name@identity hash number=1 name=PAN_DIRECTION_X>; 25 is only the
     * starting capacity, and the builder grows as needed.
     */
    public final String toString() {
        int i = this.value;
        StringBuilder sb = new StringBuilder(25);
        sb.append("<");
        sb.append(DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection.class.getName());
        sb.append("@");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(i);
        sb.append(" name=");
        sb.append(name());
        sb.append(">");
        return sb.toString();
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection$PanDirectionVerifier.INSTANCE;
    }

    /**
     * Nested checks return the constant for 0, 1 or 2, and null for any other number, including
     * negatives.
     */
    public static DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection forNumber(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return null;
                }
                return PAN_DIRECTION_Y;
            }
            return PAN_DIRECTION_X;
        }
        return PAN_DIRECTION_X_AND_Y;
    }

    DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection(int i) {
        this.value = i;
    }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$47ab5801_0(int value) {
    // For 2, forNumber gives PAN_DIRECTION_Y with ordinal 2, so the result is 3; for 7 the result
    // is 0.
    DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
