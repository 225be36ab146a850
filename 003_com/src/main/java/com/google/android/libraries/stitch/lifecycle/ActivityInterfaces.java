package com.google.android.libraries.stitch.lifecycle;

/** Groups observer interfaces; each one is the class {@code ActivityInterfaces$<Name>} of this package. */
public final class ActivityInterfaces implements ActivityInterfacesNames {
    private ActivityInterfaces() {}
}
