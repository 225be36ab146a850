/*
 * Handles a click on a post card's audio control. When the device is offline, it shows an offline
 * toast and does nothing else. When online, it fetches the post from the post store, under a token
 * from the current user's async scope, and hands the result to AudioUtil$1 with the activity and
 * both editions.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.audio.AudioUtil;
import com.google.apps.dots.android.newsstand.audio.AudioUtil$1;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public final class CardArticleItem$6 extends SafeOnClickListener {
    private final DotsShared$PostSummary postSummary;
    private final Edition readingEdition;
    private final Edition originalEdition;

    public CardArticleItem$6(DotsShared$PostSummary postSummary, Edition edition, Edition edition2) {
        this.postSummary = postSummary;
        this.readingEdition = edition;
        this.originalEdition = edition2;
    }

    public final void onClickSafely(View view, Activity activity) {
        // The same token is used both for the fetch and for registering the callback, so both are
        // tied to the current user scope.
        AsyncToken token = NSAsyncScope.currentUserScope().token();
        String postId = this.postSummary.postId_;
        // Connectivity is checked before any fetch, so an offline click never reaches the post
        // store.
        if (!NSDepend.connectivityManager().isConnected) {
            AudioUtil.showOfflineToast(activity);
        } else {
            Async.addCallback(NSDepend.postStore().get(token, postId), new AudioUtil$1(activity, this.readingEdition, this.originalEdition), token);
        }
    }
}
