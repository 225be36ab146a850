/*
 * Supplies product-specific feedback data made of one string pair that identifies the embedding
 * client by the id in the fragment's config, with no binary attachments.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.util.Pair;

import com.google.android.libraries.gcoreclient.feedback.GcoreBaseFeedbackProductSpecificData;

import java.util.ArrayList;
import java.util.List;

final class SendKitFragment$8 implements GcoreBaseFeedbackProductSpecificData {
    final SendKitFragment this$0;

    SendKitFragment$8(SendKitFragment sendKitFragment) {
        this.this$0 = sendKitFragment;
    }

    public final List<Pair<String, String>> getAsyncFeedbackPsd() {
        List<Pair<String, String>> arrayList = new ArrayList<>();
        // The key is "EmbeddingClientId" and the value is clientId_ in decimal. For example, 42
        // yields ("EmbeddingClientId", "42").
        arrayList.add(Pair.create("EmbeddingClientId", Integer.toString(this.this$0.config.clientId_)));
        return arrayList;
    }

    public final List getAsyncFeedbackPsbd() {
        // Returning null means this source adds no binary attachments.
        return null;
    }
}
