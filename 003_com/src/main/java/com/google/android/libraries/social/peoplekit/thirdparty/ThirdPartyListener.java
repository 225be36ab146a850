package com.google.android.libraries.social.peoplekit.thirdparty;

/**
 * Interface for a listener that receives callbacks related to user interaction with third party
 * apps.
 */
public interface ThirdPartyListener {
    public void onMoreSelected$ar$ds();

    /**
     * Receives the entry the user picked from the list.
     */
    public void onSelection$ar$class_merging$ar$ds(AppIntentEntry appIntentEntry);
}
