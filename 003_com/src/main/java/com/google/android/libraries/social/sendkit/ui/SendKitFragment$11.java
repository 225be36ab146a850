/*
 * Supplies product-specific feedback data as a single string pair made from a captured
 * FeedbackData, and provides no binary attachments.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.util.Pair;

import com.google.android.libraries.gcoreclient.feedback.GcoreBaseFeedbackProductSpecificData;
import com.google.android.libraries.social.populous.core.FeedbackData;

import java.util.ArrayList;
import java.util.List;

final class SendKitFragment$11 implements GcoreBaseFeedbackProductSpecificData {
    final FeedbackData val$feedbackData;

    SendKitFragment$11(FeedbackData feedbackData) {
        this.val$feedbackData = feedbackData;
    }

    public final List<Pair<String, String>> getAsyncFeedbackPsd() {
        List<Pair<String, String>> arrayList = new ArrayList<>();
        // The pair's key is the data's name and its value is its string form, so exactly one entry
        // is returned.
        arrayList.add(Pair.create(this.val$feedbackData.getName(), this.val$feedbackData.getStringData()));
        return arrayList;
    }

    public final List getAsyncFeedbackPsbd() {
        // Returning null means no binary attachments are supplied.
        return null;
    }
}
