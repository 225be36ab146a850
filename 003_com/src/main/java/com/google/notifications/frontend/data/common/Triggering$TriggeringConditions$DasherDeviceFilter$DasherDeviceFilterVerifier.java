/*
 * Tells the protobuf runtime which parsed numbers are DasherDeviceFilter values. isInRange defers
 * to forNumber, so only 0 and 1 are in range, and any other number, such as 2 or -1, is not.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.Internal$EnumVerifier;

public final class Triggering$TriggeringConditions$DasherDeviceFilter$DasherDeviceFilterVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Triggering$TriggeringConditions$DasherDeviceFilter$DasherDeviceFilterVerifier();

    private Triggering$TriggeringConditions$DasherDeviceFilter$DasherDeviceFilterVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Triggering$TriggeringConditions$DasherDeviceFilter.forNumber(number) != null;
    }
}
