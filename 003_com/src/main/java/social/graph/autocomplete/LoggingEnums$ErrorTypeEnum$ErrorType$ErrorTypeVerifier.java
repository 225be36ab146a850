/*
 * Validates the Error message's type_ numbers; Error lists INSTANCE after "type_" in its objects
 * array, and ErrorType.forNumber decides the answer.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumVerifier;

public final class LoggingEnums$ErrorTypeEnum$ErrorType$ErrorTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new LoggingEnums$ErrorTypeEnum$ErrorType$ErrorTypeVerifier();

    private LoggingEnums$ErrorTypeEnum$ErrorType$ErrorTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // True only when forNumber finds a matching constant.
        return LoggingEnums.ErrorTypeEnum.ErrorType.forNumber(number) != null;
    }
}
