/*
 * Declares a source of product-specific feedback data: a list of wrapped file attachments and a
 * list of string key-value pairs.
 */
package com.google.android.libraries.gcoreclient.feedback;

import android.util.Pair;

import com.google.android.libraries.gcoreclient.feedback.impl.GcoreFileTeleporterImpl;

import java.util.List;

@Deprecated
public interface GcoreBaseFeedbackProductSpecificData {
    List<GcoreFileTeleporterImpl> getAsyncFeedbackPsbd();

    List<Pair<String, String>> getAsyncFeedbackPsd();
}
