/*
 * Holder that pairs an AccountMessagesExtractor with a CriticalAlertExtractor. The constructor
 * stores both references exactly as given, so either one is null if the caller passes null.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.data;

public final class InAppReachData {
    public final AccountMessagesExtractor accountMessagesExtractor;
    public final CriticalAlertExtractor criticalAlertExtractor;

    public InAppReachData(
        AccountMessagesExtractor accountMessagesExtractor,
        CriticalAlertExtractor criticalAlertExtractor) {
        this.accountMessagesExtractor = accountMessagesExtractor;
        this.criticalAlertExtractor = criticalAlertExtractor;
    }
}
