/*
 * Supplies product-specific feedback data in binary form built from a captured FeedbackData. No
 * string key/value pairs are provided.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.gcoreclient.feedback.GcoreBaseFeedbackProductSpecificData;
import com.google.android.libraries.gcoreclient.feedback.impl.GcoreFileTeleporterImpl;
import com.google.android.libraries.social.populous.core.FeedbackData;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;

import java.util.ArrayList;
import java.util.List;

final class SendKitFragment$10 implements GcoreBaseFeedbackProductSpecificData {
    final SendKitFragment this$0;
    final FeedbackData val$feedbackData;

    SendKitFragment$10(SendKitFragment sendKitFragment, FeedbackData feedbackData) {
        this.this$0 = sendKitFragment;
        this.val$feedbackData = feedbackData;
    }

    public final List getAsyncFeedbackPsd() {
        // Returning null means this data source adds no string key/value pairs.
        return null;
    }

    public final List<GcoreFileTeleporterImpl> getAsyncFeedbackPsbd() {
        ArrayList<GcoreFileTeleporterImpl> arrayList = new ArrayList<>();
        // The teleporter is created from the feedback data's binary bytes, with a text/plain MIME
        // type and the data's name as its label. The factory is looked up through the fragment's
        // context.
        DependencyLocator.get().getGcoreFileTeleporterFactory(this.this$0.getContext()).newInstance$ar$class_merging$3bdcd854_0$ar$ds(this.val$feedbackData.getBinaryData(), "text/plain", this.val$feedbackData.getName());
        return arrayList;
    }
}
