package com.google.android.libraries.stitch.lifecycle;

/** Groups observer interfaces; each one is the class {@code FragmentInterfaces$<Name>} of this package. */
public final class FragmentInterfaces implements FragmentInterfacesNames {
    private FragmentInterfaces() {}
}
