/*
 * Range check for NetworkState numbers: isInRange reports whether NetworkState.forNumber maps the
 * number to a constant, through one shared INSTANCE.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumVerifier;

public final class LoggingEnums$NetworkStateEnum$NetworkState$NetworkStateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new LoggingEnums$NetworkStateEnum$NetworkState$NetworkStateVerifier();

    private LoggingEnums$NetworkStateEnum$NetworkState$NetworkStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // For example, any number with no NetworkState constant yields null here, so the result is
        // false.
        return LoggingEnums.NetworkStateEnum.NetworkState.forNumber(number) != null;
    }
}
