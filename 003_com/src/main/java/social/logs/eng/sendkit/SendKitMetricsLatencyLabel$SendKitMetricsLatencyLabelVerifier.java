package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of SendKitMetricsLatencyLabel's values, so every number is taken as one.
 */
public final class SendKitMetricsLatencyLabel$SendKitMetricsLatencyLabelVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SendKitMetricsLatencyLabel$SendKitMetricsLatencyLabelVerifier();

    private SendKitMetricsLatencyLabel$SendKitMetricsLatencyLabelVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
