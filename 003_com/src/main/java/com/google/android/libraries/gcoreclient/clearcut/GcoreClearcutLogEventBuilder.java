/*
 * Deprecated builder contract for a Clearcut log event: setters supply the event code, upload
 * account name and visual-elements producer, and logAsync returns a pending result.
 */
package com.google.android.libraries.gcoreclient.clearcut;

import com.google.android.libraries.gcoreclient.common.api.support.GcorePendingResultImpl;

@Deprecated
public interface GcoreClearcutLogEventBuilder {
    GcorePendingResultImpl logAsync$ar$class_merging();
    void setClientVisualElementsProducer$ar$ds(GcoreClearcutMessageProducer messageProducer);
    void setEventCode$ar$ds$e4aefdc4_0(int i);
    void setUploadAccountName$ar$ds$675b49eb_0(String accountName);
}
