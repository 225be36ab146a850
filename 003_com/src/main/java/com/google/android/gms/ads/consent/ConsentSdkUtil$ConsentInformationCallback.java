package com.google.android.gms.ads.consent;

/**
     * Callback interface for returning the consent information.
     *
     */
    public interface ConsentSdkUtil$ConsentInformationCallback {
        /**
         * @hide
         */
        void onFailure(@ConsentSdkUtil$ConsentSdkErrorCode int errorCode);

        /**
         * @hide
         */
        void onSuccess(String consentInformation);
    }
