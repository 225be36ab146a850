package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of SendKitMetricsEntryType's values, so every number is taken as one.
 */
public final class SendKitMetricsEntryType$SendKitMetricsEntryTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SendKitMetricsEntryType$SendKitMetricsEntryTypeVerifier();

    private SendKitMetricsEntryType$SendKitMetricsEntryTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
