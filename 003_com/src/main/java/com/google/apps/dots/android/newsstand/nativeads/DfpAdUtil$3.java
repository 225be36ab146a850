/*
 * Success callback that finds AMP ad parameters in a mutation's simulated root and, when found,
 * fills a Data object with them. It passes the Data to the listener's future. The listener must be
 * an AmpAdLoader$1, whose captured ad id, post id and future supply and receive the result.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.nativeads.articles.AmpInArticleAdCard;
import com.google.apps.dots.proto.DotsShared$AmpAdParams;
import com.google.apps.dots.proto.DotsSyncV3$Root;

final class DfpAdUtil$3 extends UncheckedCallback {
    final DfpAdUtil$AdConfigListener listener;

    public DfpAdUtil$3(DfpAdUtil$AdConfigListener listener) {
        this.listener = listener;
    }
    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a MutationResponse, or the cast throws ClassCastException.
        DotsSyncV3$Root root = ((MutationResponse) obj).simulatedRoot;
        DotsShared$AmpAdParams[] ampAdParamsArr = new DotsShared$AmpAdParams[1];
        // The root is checked before traversal because the visitor walk starts at root.rootNode_.
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_4(root, "Null collection root");
        ProtoTraverser.traverse$ar$objectUnboxing(new DfpAdUtil$3$1(ampAdParamsArr), root.rootNode_);
        // When no params are found, this callback only logs and leaves val$future unset.
        if (ampAdParamsArr[0] != null) {
            DfpAdUtil$AdConfigListener configListener = this.listener;
            AmpAdLoader.LOGD.i("AmpAdParams are loaded.");
            Data data = new Data();
            String ampAdFullHtmlTag = ampAdParamsArr[0].ampAdFullHtmlTag_;
            // The cast throws if the listener is any other type.
            AmpAdLoader$1 ampAdLoaderCallback = (AmpAdLoader$1) configListener;
            // Fills the Data object with the ad id, post id and full HTML tag.
            AmpInArticleAdCard.fillInData(data, ampAdLoaderCallback.val$adId, ampAdLoaderCallback.val$postId, ampAdFullHtmlTag);
            ampAdLoaderCallback.val$future.set(data);
            return;
        }
        AmpAdLoader.LOGD.i("No AmpAdparams are loaded.");
    }
}
