/*
 * Represents a related-videos collection whose identity is an edition proto carrying the
 * related-videos type and a related-videos info message. One constructor wraps an existing proto;
 * the other builds one from an info builder. The service id and optional context id read from that
 * message, plus the current account's mixer id, form the server URI the collection is read from.
 * Card lists come from a per-account cache keyed on this edition, and equality and hashing use
 * only the proto.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$$ExternalSyntheticLambda2;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl$$ExternalSyntheticLambda24;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$RelatedVideosEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$RelatedVideosEditionInfo$Builder;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public class RelatedVideosEdition extends CollectionEdition {

    public RelatedVideosEdition(DotsClient$EditionProto proto) {
        super(proto);
    }

    public RelatedVideosEdition(DotsClient$EditionProto$RelatedVideosEditionInfo$Builder relatedVideos) {
        super(buildProto(relatedVideos));
    }

    /**
     * Each direct write to the builder's instance follows copyOnWrite so the builder owns a
     * mutable copy; the ORed bits mark the type and related-videos fields as present in the proto.
     */
    private static DotsClient$EditionProto buildProto(DotsClient$EditionProto$RelatedVideosEditionInfo$Builder relatedVideos) {
        DotsClient$EditionProto$Builder proto =
                DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
        proto.copyOnWrite();
        DotsClient$EditionProto typeInstance = proto.instance;
        typeInstance.type_ = DotsClient$EditionProto$EditionType.RELATED_VIDEOS.value;
        typeInstance.bitField0_ |= 1;
        proto.copyOnWrite();
        DotsClient$EditionProto relatedVideosInstance = proto.instance;
        relatedVideosInstance.relatedVideos_ = (DotsClient$EditionProto$RelatedVideosEditionInfo) relatedVideos.build();
        relatedVideosInstance.bitField0_ |= 0x2000;
        return proto.build();
    }

    @Override
    protected final EditionSummary editionSummaryImp(AsyncToken userToken) {
        // Returns no summary here; callers using editionSummaryFuture get one built straight from
        // this edition.
        return null;
    }

    @Override
    public final EditionCardList getEditionCardList(Context context, Account account) {
        // Looks up the cache for the given account, then returns the cached card list for this
        // edition or builds one with the factory on a miss.
        DataSourcesCacheImpl dataSourcesCache = NSInject.get(account, DataSourcesCacheImpl.class);
        // The key pairs the card list class with this edition instance; equals and hashCode below
        // compare only the proto.
        DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(EditionCardListImpl.class, this);
        DataSourcesCacheImpl$$ExternalSyntheticLambda24 cardListFactory =
                new DataSourcesCacheImpl$$ExternalSyntheticLambda24(dataSourcesCache, this);
        return (EditionCardListImpl) dataSourcesCache.get(key, new DataSourcesCache$$ExternalSyntheticLambda2(cardListFactory));
    }

    @Override
    public final ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken userToken) {
        // Completes at once with a summary holding only this edition and null for the other two
        // values.
        return Futures.immediateFuture(new EditionSummary(this, null, null));
    }

    @Override
    public final boolean supportsSubscription() {
        return false;
    }

    @Override
    public final boolean supportsContinuations() {
        return true;
    }

    @Override
    public final String readingCollectionUri(Account account) {
        ServerUris serverUris = NSInject.get(ServerUris.class);
        String serviceId = getServiceId();
        DotsClient$EditionProto$RelatedVideosEditionInfo relatedVideos = editionProto.relatedVideos_;
        // An unset info message falls back to the default instance, so the context id is read from
        // its defaults rather than from null.
        String contextId = (relatedVideos == null ? DotsClient$EditionProto$RelatedVideosEditionInfo.DEFAULT_INSTANCE
                : relatedVideos).contextId_;
        String mixerId = NSInject.get(Preferences.class).forCurrentAccount().getRelatedVideosMixerId();
        // Adds id and mixerId to the related-videos base path; e.g. service id abc gives query
        // id=abc and mixerId=<current mixer id>, and context is added only when the context id is
        // non-empty.
        Uri.Builder relatedVideosBuilder = ServerUris$BasePaths.RELATED_VIDEOS.builder(serverUris.getUris(account))
                .appendQueryParameter("id", serviceId).appendQueryParameter("mixerId", mixerId);
        if (!Platform.stringIsNullOrEmpty(contextId)) {
            relatedVideosBuilder.appendQueryParameter("context", contextId);
        }
        return relatedVideosBuilder.toString();
    }

    @Override
    public final void trackCollectionPageEndView(int pageEndCardCount, View view, long cardClickTime) {
    }

    @Override
    public final boolean supportsTranslation() {
        return false;
    }

    @Override
    public final boolean isAggregateEdition() {
        return false;
    }

    @Override
    public final String getAppId() {
        return getServiceId();
    }

    private String getScreenName() {
        // For service id abc this gives "[Related Videos] abc", used as both the read-from and
        // screen strings.
        return String.format("%s %s", "[Related Videos]", getServiceId());
    }

    @Override
    protected final String getReadFromStringInternal(AsyncToken token) {
        return getScreenName();
    }

    @Override
    protected final String getScreenStringInternal(AsyncToken token) {
        return getScreenName();
    }

    public final String getServiceId() {
        // Same null fallback as in readingCollectionUri, so an unset info message yields the
        // default instance's service id.
        DotsClient$EditionProto$RelatedVideosEditionInfo relatedVideos = editionProto.relatedVideos_;
        return (relatedVideos == null ? DotsClient$EditionProto$RelatedVideosEditionInfo.DEFAULT_INSTANCE
                : relatedVideos).serviceId_;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof RelatedVideosEdition) {
            RelatedVideosEdition that = (RelatedVideosEdition) other;
            // Two editions are equal only when their protos are equal, which keeps them consistent
            // with hashCode.
            return that.editionProto.equals(this.editionProto);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array of the proto, so equal protos give equal hashes.
        return Arrays.hashCode(new Object[] {editionProto});
    }
}
