/*
 * Checks type_ numbers for Count, whose objects array lists INSTANCE right after "type_"; a number
 * is valid only if CountType.forNumber knows it.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumVerifier;

public final class LoggingEnums$CountTypeEnum$CountType$CountTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new LoggingEnums$CountTypeEnum$CountType$CountTypeVerifier();

    private LoggingEnums$CountTypeEnum$CountType$CountTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // forNumber returns null for numbers that have no constant.
        return LoggingEnums.CountTypeEnum.CountType.forNumber(number) != null;
    }
}
