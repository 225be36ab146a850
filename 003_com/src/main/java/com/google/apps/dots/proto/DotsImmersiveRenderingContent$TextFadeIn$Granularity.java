/*
 * Enum of how fade-in text is split, with wire numbers 0 and 1. forNumber maps numbers back to
 * constants, the verifier rejects numbers it returns null for, and toString prints a debug form.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum DotsImmersiveRenderingContent$TextFadeIn$Granularity implements Internal$EnumLite {
    UNKNOWN_GRANULARITY(0),
    BY_LINE(1);
    
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    public final String toString() {
        int i = this.value;
        // 24 is only the starting capacity; the builder grows as the class name, hash and name are
        // appended.
        StringBuilder sb = new StringBuilder(24);
        sb.append("<");
        sb.append(DotsImmersiveRenderingContent$TextFadeIn$Granularity.class.getName());
        sb.append("@");
        // The part after '@' is the identity hash, not the wire number, so two runs can print
        // different text for the same constant.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(i);
        sb.append(" name=");
        sb.append(name());
        sb.append(">");
        return sb.toString();
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return DotsImmersiveRenderingContent$TextFadeIn$Granularity$GranularityVerifier.INSTANCE;
    }

    public static DotsImmersiveRenderingContent$TextFadeIn$Granularity forNumber(int i) {
        // Any number other than 0 or 1, negatives included, gives null rather than a default.
        // TextFadeIn.getGranularity substitutes UNKNOWN_GRANULARITY itself.
        if (i != 0) {
            if (i != 1) {
                return null;
            }
            return BY_LINE;
        }
        return UNKNOWN_GRANULARITY;
    }

    DotsImmersiveRenderingContent$TextFadeIn$Granularity(int i) {
        this.value = i;
    }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$987e2730_0(int value) {
    // Example: 1 gives BY_LINE, ordinal 1, result 2. 5 has no constant, result 0. So a known
    // number never yields 0.
    DotsImmersiveRenderingContent$TextFadeIn$Granularity constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
