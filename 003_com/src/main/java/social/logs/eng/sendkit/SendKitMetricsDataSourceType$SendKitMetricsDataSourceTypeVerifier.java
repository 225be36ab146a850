package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of SendKitMetricsDataSourceType's values, so every number is taken as one.
 */
public final class SendKitMetricsDataSourceType$SendKitMetricsDataSourceTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SendKitMetricsDataSourceType$SendKitMetricsDataSourceTypeVerifier();

    private SendKitMetricsDataSourceType$SendKitMetricsDataSourceTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
