package com.google.notifications.backend.common;

import com.google.protobuf.Internal$EnumLite;

/**
 * Index of an internal notifications feature; the capabilities provider packs each contributed
 * index into the feature bitmaps it reports. No file names a feature, so only the unrecognized
 * value stands here.
 */
public enum InternalFeatureIndex implements Internal$EnumLite {
    UNRECOGNIZED(-1);

    public final int value;

    InternalFeatureIndex(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
