/*
 * Enum verifier for RpcLabel: only numbers that RpcLabel.forNumber maps to a constant count as in
 * range.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumVerifier;

public final class LoggingEnums$RpcLabelEnum$RpcLabel$RpcLabelVerifier implements Internal$EnumVerifier {
    /**
     * A single shared instance; the constructor is private.
     */
    public static final Internal$EnumVerifier INSTANCE = new LoggingEnums$RpcLabelEnum$RpcLabel$RpcLabelVerifier();

    private LoggingEnums$RpcLabelEnum$RpcLabel$RpcLabelVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return LoggingEnums.RpcLabelEnum.RpcLabel.forNumber(number) != null;
    }
}
