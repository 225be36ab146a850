/*
 * Supplies, on demand, a text summary of a collection edition's card list for internal feedback,
 * or an empty string when no edition was captured.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import android.content.Context;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.debug.CollectionDebugUtil;
import com.google.apps.dots.android.modules.inject.NSInject;

public final class InternalFeedbackItem$$ExternalSyntheticLambda0 implements Provider {
    public final CollectionEdition f$0;
    public final String f$2;

    public InternalFeedbackItem$$ExternalSyntheticLambda0(CollectionEdition collectionEdition, String label) {
        this.f$0 = collectionEdition;
        this.f$2 = label;
    }

    @Override
    public final Object get() {
        String title;
        CollectionEdition collectionEdition = this.f$0;
        String label = this.f$2;
        if (collectionEdition == null) {
            return "";
        }
        Context context = NSInject.get(Context.class);
        if (label == null) {
            // A null label falls back to the fixed title "Collection info".
            title = "Collection info";
        } else {
            title = label;
        }
        // The card list is built with the injected Context and its current snapshot list is read
        // here, so the summary reflects the cards present when get() runs, not when this provider
        // was created.
        return CollectionDebugUtil.getCollectionFeedbackInfo$ar$ds(collectionEdition.getEditionCardList(context).dataList().getSnapshot().list, true, title);
    }
}
