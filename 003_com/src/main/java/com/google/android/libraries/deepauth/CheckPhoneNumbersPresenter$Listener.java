/*
 * Callback that receives the token response once the phone-number check finishes.
 */
package com.google.android.libraries.deepauth;

interface CheckPhoneNumbersPresenter$Listener {
    void handleCheckPhoneNumbersResponse(GDI$TokenResponse tokenResponse);
}
