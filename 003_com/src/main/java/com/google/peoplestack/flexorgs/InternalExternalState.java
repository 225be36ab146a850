/*
 * Protobuf enum of the four InternalExternal states, each carrying its wire number. forNumber
 * turns a number back into a constant and returns null for numbers outside 0 to 3. The verifier
 * singleton built on that null check is handed to StateStatus when it describes its state field.
 */
package com.google.peoplestack.flexorgs;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum InternalExternalState implements Internal$EnumLite {
    INTERNAL_EXTERNAL_STATE_UNSPECIFIED(0),
    INTERNAL(1),
    EXTERNAL(2),
    NOT_APPLICABLE(3);

    public final int value;

    private InternalExternalState(int value) {
        this.value = value;
    }

    @Override  // com.google.protobuf.Internal$EnumLite
    public final int getNumber() {
        return this.value;
    }

    /**
     * Prints the wire number rather than the constant name, so INTERNAL prints as "1".
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    public static InternalExternalState forNumber(int number) {
        switch(number) {
            case 0: {
                return InternalExternalState.INTERNAL_EXTERNAL_STATE_UNSPECIFIED;
            }
            case 1: {
                return InternalExternalState.INTERNAL;
            }
            case 2: {
                return InternalExternalState.EXTERNAL;
            }
            case 3: {
                return InternalExternalState.NOT_APPLICABLE;
            }
            default: {
                return null;
            }
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return InternalExternalState$InternalExternalStateVerifier.INSTANCE;
    }
}
