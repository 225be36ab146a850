/*
 * Holds one Feature constant, set_runtime_properties_api, built with 1L.
 */
package com.google.android.gms.phenotype;

import com.google.android.gms.common.Feature;

public class Features {
    public static final Feature SET_RUNTIME_PROPERTIES_API = new Feature("set_runtime_properties_api", 1L);
}
