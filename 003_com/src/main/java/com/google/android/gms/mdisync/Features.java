package com.google.android.gms.mdisync;

import com.google.android.gms.common.Feature;

/** The mdisync service's capabilities that the client asks for. */
public final class Features {
    public static final Feature MDISYNC_API = new Feature("mdisync_api", 1L);
    public static final Feature[] ALL_FEATURES = {MDISYNC_API};

    private Features() {}
}
