/*
 * Deprecated GcoreWebLoginHelper implementation whose constructor builds a WebLoginHelper but
 * keeps no reference to it, so it holds no state.
 */
package com.google.android.libraries.gcoreclient.auth.impl;

import com.google.android.gms.auth.WebLoginHelper;
import com.google.android.libraries.gcoreclient.auth.GcoreWebLoginHelper;

@Deprecated
public final class GcoreWebLoginHelperImpl implements GcoreWebLoginHelper {
    public GcoreWebLoginHelperImpl() {
        new WebLoginHelper();
    }
}
