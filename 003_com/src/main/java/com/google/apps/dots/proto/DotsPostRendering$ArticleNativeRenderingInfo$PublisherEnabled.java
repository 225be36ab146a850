/*
 * Three-valued enum stored as wire numbers 0 (UNSET), 1 and 2. forNumber maps those numbers to
 * constants and returns null for any other number. The message getter turns that null into UNSET,
 * while forNumber$ar$edu$a25b152b_0 turns it into 0.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled implements Internal$EnumLite {
    UNSET(0),
    ENABLED(1),
    DISABLED(2);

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

    public static DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled forNumber(int number) {
        if (number != 0) {
            if (number != 1) {
                if (number != 2) {
                    return null;
                }
                return DISABLED;
            }
            return ENABLED;
        }
        return UNSET;
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        // The ArticleNativeRenderingInfo schema gets this verifier next to publisherEnabled_, so
        // parsing can check stored numbers.
        return DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled$PublisherEnabledVerifier.INSTANCE;
    }

    DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled(int value) {
        this.value = value;
    }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$a25b152b_0(int value) {
    // Example: 2 gives DISABLED, ordinal 2, result 3; 7 gives null, result 0. A known number
    // therefore always yields 1 to 3, leaving 0 free to mean unknown.
    DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
