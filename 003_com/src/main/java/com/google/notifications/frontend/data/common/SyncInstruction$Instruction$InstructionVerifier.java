/*
 * Reports whether an int is a defined Instruction number; SyncInstruction passes the shared
 * INSTANCE alongside instruction_ so protobuf can check that field's enum values.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumVerifier;

final class SyncInstruction$Instruction$InstructionVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new SyncInstruction$Instruction$InstructionVerifier();

    private SyncInstruction$Instruction$InstructionVerifier() {
    }

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        // Numbers that forNumber does not map give null, so they count as out of range.
        return SyncInstruction$Instruction.forNumber(i) != null;
    }
}
