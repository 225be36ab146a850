/*
 * Validates type_ numbers for the Latency message, which pairs "type_" with INSTANCE in its
 * objects array; membership comes from LatencyType.forNumber.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumVerifier;

public final class LoggingEnums$LatencyTypeEnum$LatencyType$LatencyTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new LoggingEnums$LatencyTypeEnum$LatencyType$LatencyTypeVerifier();

    private LoggingEnums$LatencyTypeEnum$LatencyType$LatencyTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // A number with no constant makes forNumber return null, giving false.
        return LoggingEnums.LatencyTypeEnum.LatencyType.forNumber(number) != null;
    }
}
