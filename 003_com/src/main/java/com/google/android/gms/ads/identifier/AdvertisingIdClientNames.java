package com.google.android.gms.ads.identifier;

/**
 * AdvertisingIdClient.Info (the dotted name callers assign results to) holds the id; the flat
 * AdvertisingIdClient$Info the program also names extends it.
 */
public interface AdvertisingIdClientNames {
    class Info {
        private final String advertisingId;
        private final boolean limitAdTrackingEnabled;

        public Info(String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return advertisingId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }

        @Override
        public String toString() {
            return "{" + advertisingId + "}" + limitAdTrackingEnabled;
        }
    }
}
