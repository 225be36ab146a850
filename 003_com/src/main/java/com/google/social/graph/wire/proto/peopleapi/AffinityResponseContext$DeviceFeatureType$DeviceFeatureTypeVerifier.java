package com.google.social.graph.wire.proto.peopleapi;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of DeviceFeatureType's values, so every number is taken as one.
 */
public final class AffinityResponseContext$DeviceFeatureType$DeviceFeatureTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new AffinityResponseContext$DeviceFeatureType$DeviceFeatureTypeVerifier();

    private AffinityResponseContext$DeviceFeatureType$DeviceFeatureTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
