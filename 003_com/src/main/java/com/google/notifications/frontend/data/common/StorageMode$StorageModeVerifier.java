package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of StorageMode's values, so every number is taken as one.
 */
public final class StorageMode$StorageModeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new StorageMode$StorageModeVerifier();

    private StorageMode$StorageModeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
