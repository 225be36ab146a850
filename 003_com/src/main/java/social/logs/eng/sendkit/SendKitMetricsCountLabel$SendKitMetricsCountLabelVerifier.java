package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of SendKitMetricsCountLabel's values, so every number is taken as one.
 */
public final class SendKitMetricsCountLabel$SendKitMetricsCountLabelVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SendKitMetricsCountLabel$SendKitMetricsCountLabelVerifier();

    private SendKitMetricsCountLabel$SendKitMetricsCountLabelVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
