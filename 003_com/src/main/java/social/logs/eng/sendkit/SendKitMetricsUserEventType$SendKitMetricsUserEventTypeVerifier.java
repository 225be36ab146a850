package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of SendKitMetricsUserEventType's values, so every number is taken as one.
 */
public final class SendKitMetricsUserEventType$SendKitMetricsUserEventTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SendKitMetricsUserEventType$SendKitMetricsUserEventTypeVerifier();

    private SendKitMetricsUserEventType$SendKitMetricsUserEventTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
