/*
 * Checks numbers against the AdRule Operator enum for the protobuf lite runtime, through one
 * shared instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsPostRendering$AdRule$Operator$OperatorVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE;

    static {
        INSTANCE = new DotsPostRendering$AdRule$Operator$OperatorVerifier();
    }

    private DotsPostRendering$AdRule$Operator$OperatorVerifier() {
    }

    /**
     * False for any number that forNumber maps to no constant.
     */
    public boolean isInRange(int number) {
        if (DotsPostRendering$AdRule$Operator.forNumber(number) != null) {
            return true;
        }
        return false;
    }
}
