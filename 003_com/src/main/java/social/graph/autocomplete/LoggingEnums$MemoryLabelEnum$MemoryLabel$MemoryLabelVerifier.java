/*
 * Validates label_ numbers for the Memory message, which lists INSTANCE right after "label_"; a
 * number is in range only if MemoryLabel.forNumber knows it.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumVerifier;

public final class LoggingEnums$MemoryLabelEnum$MemoryLabel$MemoryLabelVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new LoggingEnums$MemoryLabelEnum$MemoryLabel$MemoryLabelVerifier();

    private LoggingEnums$MemoryLabelEnum$MemoryLabel$MemoryLabelVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // A null lookup means the number is rejected.
        return LoggingEnums.MemoryLabelEnum.MemoryLabel.forNumber(number) != null;
    }
}
