/*
 * Collection edition for video suggestions whose only per-instance state is a summary built at
 * construction. Its proto sets only the VIDEO_SUGGESTIONS type, and equals and hashCode treat
 * every instance as the same edition. Content comes from the account's DataSourcesCache video
 * suggestions list, and the reading URI from the account's server URIs. The flags turn off
 * subscription, translation, home screen shortcuts and signed-out content, but allow continuations
 * and server-driven article actions.
 */
package com.google.apps.dots.android.modules.video.videomode;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;

public class VideoSuggestionsEdition extends CollectionEdition {
    /**
     * Created once in the constructor from this edition and two null arguments, and returned by
     * both summary methods.
     */
    private final EditionSummary editionSummary;

    public VideoSuggestionsEdition() {
        super(createEditionProto());
        this.editionSummary = new EditionSummary(this, null, null);
    }

    private static DotsClient$EditionProto createEditionProto() {
        DotsClient$EditionProto$Builder createBuilder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
        DotsClient$EditionProto$EditionType editionType = DotsClient$EditionProto$EditionType.VIDEO_SUGGESTIONS;
        // copyOnWrite prepares the builder's instance for mutation before its fields are written
        // directly.
        createBuilder.copyOnWrite();
        DotsClient$EditionProto editionProto = createBuilder.instance;
        editionProto.type_ = editionType.value;
        // Setting bit 1 of bitField0_ marks type_ as present in the built proto.
        editionProto.bitField0_ |= 1;
        return createBuilder.build();
    }

    @Override
    public final ListenableFuture editionSummaryFuture(AsyncToken asyncToken) {
        // Returns an already-completed future, so callers never wait for a load.
        return Futures.immediateFuture(this.editionSummary);
    }

    @Override
    protected final EditionSummary editionSummaryImp(AsyncToken asyncToken) {
        return this.editionSummary;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two VideoSuggestionsEdition instances are equal; this matches hashCode, which hashes
        // the class rather than any field.
        return this == obj || (obj instanceof VideoSuggestionsEdition);
    }

    @Override
    public final String getAppId() {
        // No app id is tied to this edition.
        return null;
    }

    @Override
    public final EditionCardList getEditionCardList(Context context, Account account) {
        // Looked up per account, so each account gets its own video suggestions list; the result
        // is cast to EditionCardList.
        return (EditionCardList) NSInject.get(account, DataSourcesCache.class).videoSuggestionsList();
    }

    @Override
    protected final String getReadFromStringInternal(AsyncToken asyncToken) {
        // The same fixed label serves as both the read-from string and the screen string.
        return "VideoSuggestions";
    }

    @Override
    protected final String getScreenStringInternal(AsyncToken asyncToken) {
        return "VideoSuggestions";
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(VideoSuggestionsEdition.class);
    }

    @Override
    public final boolean isAggregateEdition() {
        return true;
    }

    @Override
    public final int loadingLayoutResId(Context context) {
        return R.layout.loading_view_collection_placeholder_for_you_compact;
    }

    @Override
    public final String readingCollectionUri(Account account) {
        // The URI is the VIDEO_SUGGESTIONS base path taken from the given account's server URIs.
        return ServerUris$BasePaths.VIDEO_SUGGESTIONS.get(NSInject.get(ServerUris.class).getUris(account));
    }

    @Override
    public final boolean supportsAddToHomeScreen() {
        return false;
    }

    @Override
    public final boolean supportsContentWhenSignedOut() {
        return false;
    }

    @Override
    public final boolean supportsContinuations() {
        return true;
    }

    @Override
    public final boolean supportsServerDrivenArticleActions() {
        return true;
    }

    @Override
    public final boolean supportsSubscription() {
        return false;
    }

    @Override
    public final boolean supportsTranslation() {
        return false;
    }

    @Override
    public final void trackCollectionPageEndView(int i, View view, long j) {
    }

    @Override
    public final void trackCollectionPageView(int i, View view) {
    }
}
