package com.google.notifications.frontend.data;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of NotifyPreference's values, so every number is taken as one.
 */
public final class NotifyPreference$NotifyPreferenceVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new NotifyPreference$NotifyPreferenceVerifier();

    private NotifyPreference$NotifyPreferenceVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
