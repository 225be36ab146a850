/*
 * Tells the protobuf runtime whether an int is a known RpcStatus number, by testing whether
 * RpcStatus.forNumber returns a constant.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumVerifier;

public final class LoggingEnums$RpcStatusEnum$RpcStatus$RpcStatusVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new LoggingEnums$RpcStatusEnum$RpcStatus$RpcStatusVerifier();

    private LoggingEnums$RpcStatusEnum$RpcStatus$RpcStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // A null result means the number is rejected.
        return LoggingEnums.RpcStatusEnum.RpcStatus.forNumber(number) != null;
    }
}
