package com.google.android.libraries.stitch.lifecycle;

/**
 * Groups the lifecycle observer interfaces shared by activities and fragments: each is the class
 * {@code LifecycleInterfaces$<Name>} of this package, also reachable as LifecycleInterfaces.<Name>.
 */
public final class LifecycleInterfaces implements LifecycleInterfacesNames {
    private LifecycleInterfaces() {}
}
