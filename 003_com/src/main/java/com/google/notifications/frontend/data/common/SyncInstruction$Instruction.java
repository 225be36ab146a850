/*
 * Protobuf enum with one real value, 0, plus UNRECOGNIZED for numbers this code has no constant
 * for. forNumber maps 0 back to INSTRUCTION_UNSPECIFIED and every other number to null. getNumber
 * throws for UNRECOGNIZED rather than return its -1.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumLite;

public enum SyncInstruction$Instruction implements Internal$EnumLite {
    INSTRUCTION_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    public final int value;

    SyncInstruction$Instruction(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static SyncInstruction$Instruction forNumber(int value) {
        switch (value) {
            case 0:
                return INSTRUCTION_UNSPECIFIED;
            default:
                return null;
        }
    }
}
