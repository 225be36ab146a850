/*
 * Concrete final converter that adds nothing to the generated base mapping.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

final class CapabilitiesProvider$CustomUiTypeConverter extends AutoEnumConverter_CapabilitiesProvider_CustomUiTypeConverter {
    public CapabilitiesProvider$CustomUiTypeConverter() {
    }
}
