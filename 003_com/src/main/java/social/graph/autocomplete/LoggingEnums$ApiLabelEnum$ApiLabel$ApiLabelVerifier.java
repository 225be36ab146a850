/*
 * Enum verifier for ApiLabel: isInRange accepts a number only when ApiLabel.forNumber maps it to a
 * constant.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumVerifier;

public final class LoggingEnums$ApiLabelEnum$ApiLabel$ApiLabelVerifier implements Internal$EnumVerifier {
    /**
     * A single shared instance; the private constructor prevents any others.
     */
    public static final Internal$EnumVerifier INSTANCE = new LoggingEnums$ApiLabelEnum$ApiLabel$ApiLabelVerifier();

    private LoggingEnums$ApiLabelEnum$ApiLabel$ApiLabelVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return LoggingEnums.ApiLabelEnum.ApiLabel.forNumber(number) != null;
    }
}
