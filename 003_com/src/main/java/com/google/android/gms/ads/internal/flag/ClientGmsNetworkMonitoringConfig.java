/*
 * Holds two boolean network-monitoring flags, both defaulting to true; each flag's get() reads its
 * key from the flag retriever or returns that default.
 */
package com.google.android.gms.ads.internal.flag;

/**
 * Network traffic monitoring flags.
 */
public final class ClientGmsNetworkMonitoringConfig {
    public static boolean isCompiled() {
        return true;
    }

    public static final AdmobFlag<Boolean> splitAdRequestTrafficByApp = AdmobFlag.of(
            "gads:split_ad_request_traffic_by_app", true);
    public static final AdmobFlag<Boolean> splitDoritosTrafficFromAdsTag = AdmobFlag.of(
            "gads:split_doritos_traffic_from_ads_tag", true);

    private ClientGmsNetworkMonitoringConfig() {

    }

    /**
     * Hands both defaults to the visitor in declaration order, each as a primitive boolean under
     * its own key.
     */
    public static final void visitDefaultValue(Visitor visitor) {
        splitAdRequestTrafficByApp.visitDefaultValue(visitor);
        splitDoritosTrafficFromAdsTag.visitDefaultValue(visitor);
    }
}
