/*
 * Checks causeType_ numbers for the Error message, whose objects array pairs "causeType_" with
 * INSTANCE; only numbers that ErrorCauseType.forNumber resolves are in range.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumVerifier;

public final class LoggingEnums$ErrorCauseTypeEnum$ErrorCauseType$ErrorCauseTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new LoggingEnums$ErrorCauseTypeEnum$ErrorCauseType$ErrorCauseTypeVerifier();

    private LoggingEnums$ErrorCauseTypeEnum$ErrorCauseType$ErrorCauseTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // A null result from forNumber means the number is out of range.
        return LoggingEnums.ErrorCauseTypeEnum.ErrorCauseType.forNumber(number) != null;
    }
}
