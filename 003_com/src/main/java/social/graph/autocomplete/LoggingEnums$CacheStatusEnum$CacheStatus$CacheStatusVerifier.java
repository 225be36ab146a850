/*
 * Range check for CacheStatus numbers, used through the single INSTANCE, which the private
 * constructor keeps unique.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumVerifier;

public final class LoggingEnums$CacheStatusEnum$CacheStatus$CacheStatusVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new LoggingEnums$CacheStatusEnum$CacheStatus$CacheStatusVerifier();

    private LoggingEnums$CacheStatusEnum$CacheStatus$CacheStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // For example, a number for which CacheStatus.forNumber finds no constant gives null here,
        // so the result is false.
        return LoggingEnums.CacheStatusEnum.CacheStatus.forNumber(number) != null;
    }
}
