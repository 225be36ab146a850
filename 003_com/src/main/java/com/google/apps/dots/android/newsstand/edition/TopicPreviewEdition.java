/*
 * Represents an edition that previews a single topic, labelled with the fixed prefix "[Topic
 * Preview]" followed by the topic id. The constructor gives every instance a proto that sets only
 * the TOPIC_PREVIEW type, so instances built here differ only by topicId, which both equals and
 * hashCode compare. Cards come from the account's data-sources cache, and the reading URI appends
 * the id to the topic-preview base path. The edition is top level but cannot be saved, edited or
 * pinned, and its summary future is already complete when returned.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import j$.util.Objects;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class TopicPreviewEdition extends CollectionEdition {
    public final String topicId;

    public TopicPreviewEdition(String topicId) {
        super(createConfig());
        this.topicId = topicId;
    }

    // Builds the edition proto with its type set to TOPIC_PREVIEW.
    private static DotsClient$EditionProto createConfig() {
        DotsClient$EditionProto$Builder builder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
        DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.TOPIC_PREVIEW;
        // copyOnWrite gives the builder its own instance before fields are written directly, so
        // DEFAULT_INSTANCE itself is left unchanged.
        builder.copyOnWrite();
        DotsClient$EditionProto instance = builder.instance;
        instance.type_ = type.value;
        // Sets the presence bit for type; without it the value written above would not count as
        // set.
        instance.bitField0_ |= 1;
        return builder.build();
    }

    private final String describeTitle() {
        // For topicId "abc" this yields "[Topic Preview] abc"; a null id yields "[Topic Preview]
        // null".
        return String.format("%s %s", "[Topic Preview]", topicId);
    }

    @Override
    public final EditionCardList getEditionCardList(Context context, Account account) {
        // The cast requires the injected cache to be DataSourcesCacheImpl, which exposes
        // topicSampleArticlesList; any other binding throws ClassCastException.
        return ((DataSourcesCacheImpl) NSInject.get(account, DataSourcesCache.class)).topicSampleArticlesList(topicId);
    }

    @Override
    public final String readingCollectionUri(Account account) {
        ServerUris serverUriProvider = NSInject.get(ServerUris.class);
        // appendEncodedPath does not escape topicId, so the id must already be a valid encoded
        // path segment.
        return ServerUris$BasePaths.TOPIC_PREVIEW.builder(serverUriProvider.getUris(account)).appendEncodedPath(topicId).toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Objects.equals lets two editions with null topic ids compare equal.
        return (this == o) || ((o instanceof TopicPreviewEdition) &&
                ((TopicPreviewEdition) o).editionProto.equals(editionProto) &&
                Objects.equals(((TopicPreviewEdition) o).topicId, topicId));
    }

    /**
     * Hashes the same fields equals compares, keeping equal instances' hash codes equal.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(editionProto, topicId);
    }

    @Override
    public final String getTopicId() {
        return topicId;
    }

    @Override
    protected final String loadSubtitle(AsyncToken request) {
        // Subtitle and title are the same string.
        return describeTitle();
    }

    @Override
    protected final String loadTitle(AsyncToken request) {
        return describeTitle();
    }

    @Override
    public final boolean isSavable() {
        return false;
    }

    @Override
    public final boolean isTopLevel() {
        return true;
    }

    @Override
    public final boolean isEditable() {
        return false;
    }

    @Override
    public final boolean isPinnable() {
        return false;
    }

    @Override
    protected final EditionSummary buildSummary(AsyncToken request) {
        return null;
    }

    @Override
    public final ListenableFuture editionSummaryFuture(AsyncToken request) {
        // The summary holds this edition and two null fields, so callers get it without waiting.
        return Futures.immediateFuture(new EditionSummary(this, null, null));
    }
}
