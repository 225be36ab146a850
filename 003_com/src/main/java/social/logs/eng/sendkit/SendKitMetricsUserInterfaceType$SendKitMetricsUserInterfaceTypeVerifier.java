package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of SendKitMetricsUserInterfaceType's values, so every number is taken as one.
 */
public final class SendKitMetricsUserInterfaceType$SendKitMetricsUserInterfaceTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SendKitMetricsUserInterfaceType$SendKitMetricsUserInterfaceTypeVerifier();

    private SendKitMetricsUserInterfaceType$SendKitMetricsUserInterfaceTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
