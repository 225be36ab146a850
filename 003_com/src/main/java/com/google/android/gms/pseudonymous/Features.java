package com.google.android.gms.pseudonymous;

import com.google.android.gms.common.Feature;

/** The pseudonymous service's capabilities that the client asks for. */
public final class Features {
    public static final Feature PSEUDONYMOUS_API = new Feature("pseudonymous_api", 1L);
    public static final Feature[] ALL_FEATURES = {PSEUDONYMOUS_API};

    private Features() {}
}
