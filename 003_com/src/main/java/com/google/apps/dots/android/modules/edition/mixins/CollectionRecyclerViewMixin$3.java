/*
 * Scroll listener that logs a warning when the recycler view's first visible position drops from
 * above 10 to 5 or below. The log is tagged with the edition's reading collection URI for the
 * current account.
 */
package com.google.apps.dots.android.modules.edition.mixins;

import android.accounts.Account;

import com.google.android.libraries.bind.data.VisibleRangeScrollListener;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

final class CollectionRecyclerViewMixin$3 extends VisibleRangeScrollListener {
    final CollectionRecyclerViewMixin this$0;
    /**
     * Starts at 0, so the first callback can never trigger the warning.
     */
    int lastKnownFirstVisiblePosition = 0;

    public CollectionRecyclerViewMixin$3(CollectionRecyclerViewMixin collectionRecyclerViewMixin) {
        this.this$0 = collectionRecyclerViewMixin;
    }

    @Override
    public final void onVisibleRangeChanged$ar$ds(int newFirstVisiblePosition) {
        // Warn when the list jumps from deep in the content back near the top.
        if (this.lastKnownFirstVisiblePosition > 10 && newFirstVisiblePosition <= 5) {
            Object edition = this.this$0.editionSupplier.get();
            String readingCollectionUri;
            if (edition != null) {
                Account currentAccount = NSInject.get(Preferences.class).global().getCurrentAccount();
                // A non-null edition that is not a CollectionEdition fails this cast.
                readingCollectionUri = ((CollectionEdition) edition).readingCollectionUri(currentAccount);
            } else {
                readingCollectionUri = null;
            }
            // All three values are tagged NO_USER_DATA, and a missing edition logs a null URI.
            CollectionRecyclerViewMixin.logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/edition/mixins/CollectionRecyclerViewMixin$3", "onVisibleRangeChanged", 162, "CollectionRecyclerViewMixin.java").log("RecyclerView jumped backwards from %s to %s in edition %s", new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, Integer.valueOf(this.lastKnownFirstVisiblePosition)), new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, Integer.valueOf(newFirstVisiblePosition)), new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, readingCollectionUri));
        }
        // Updated on every call, so each change is compared only with the previous position, not
        // with the deepest position reached.
        this.lastKnownFirstVisiblePosition = newFirstVisiblePosition;
    }
}
