/*
 * Tells the protobuf runtime which numbers count as known DeviceType values; FrontendDeviceContext
 * passes its single INSTANCE in the message info for deviceType_.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.Internal$EnumVerifier;

final class FrontendDeviceContext$DeviceType$DeviceTypeVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new FrontendDeviceContext$DeviceType$DeviceTypeVerifier();

    private FrontendDeviceContext$DeviceType$DeviceTypeVerifier() {
    }

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        // Only 0, 1 and 2 pass; a value such as 3 or -1 returns false.
        return i == 0 || i == 1 || i == 2;
    }
}
