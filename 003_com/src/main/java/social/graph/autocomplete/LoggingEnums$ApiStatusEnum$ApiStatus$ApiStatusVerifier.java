/*
 * Tells the protobuf runtime whether an int is a known ApiStatus number: isInRange is true exactly
 * when ApiStatus.forNumber returns a constant.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumVerifier;

public final class LoggingEnums$ApiStatusEnum$ApiStatus$ApiStatusVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new LoggingEnums$ApiStatusEnum$ApiStatus$ApiStatusVerifier();

    private LoggingEnums$ApiStatusEnum$ApiStatus$ApiStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // A null lookup means the number is rejected.
        return LoggingEnums.ApiStatusEnum.ApiStatus.forNumber(number) != null;
    }
}
