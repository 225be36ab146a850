package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import j$.util.Objects;

import unnamed.RequestContext;
import unnamed.EditionItemList;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.UriType;
import unnamed.ServerUriProvider;
import unnamed.AccountComponent;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import unnamed.FutureHelpers;
import com.google.common.util.concurrent.ListenableFuture;

public class TopicPreviewEdition extends CollectionEdition {
    public final String topicId;

    public TopicPreviewEdition(String topicId) {
        super(createConfig());
        this.topicId = topicId;
    }

    // Builds the edition proto with its type set to TOPIC_PREVIEW.
    private static DotsClient$EditionProto createConfig() {
        // copyOnWrite must come before writing to builder.instance so the shared default instance
        // is never changed; the type is then set directly on the builder's copy.
        DotsClient$EditionProto$Builder builder = (DotsClient$EditionProto$Builder) DotsClient$EditionProto.defaultInstance.createBuilder();
        DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.TOPIC_PREVIEW;
        builder.copyOnWrite();
        DotsClient$EditionProto instance = (DotsClient$EditionProto) builder.instance;
        instance.type = type.number;
        // Setting this bit alongside type marks the type field as present in the built proto.
        instance.fieldBits |= 1;
        return (DotsClient$EditionProto) builder.build();
    }

    private final String describeTitle() {
        // For topicId "abc" this gives "[Topic Preview] abc"; a null topicId gives "[Topic
        // Preview] null".
        return String.format("%s %s", "[Topic Preview]", topicId);
    }

    @Override
    public final EditionItemList loadItems(Context context, Account account) {
        return ((AccountComponent) NSInject.get(account, AccountComponent.class)).getTopicPreviewList(topicId);
    }

    @Override
    public final String buildUrl(Account account) {
        ServerUriProvider serverUriProvider = (ServerUriProvider) NSInject.get(ServerUriProvider.class);
        // appendEncodedPath adds topicId without percent-encoding it, so it must already be
        // URL-safe.
        return UriType.TOPIC_PREVIEW.newBuilder(serverUriProvider.getBaseUri(account)).appendEncodedPath(topicId).toString();
    }

    @Override
    public final boolean equals(Object o) {
        return (this == o) || ((o instanceof TopicPreviewEdition) &&
                ((TopicPreviewEdition) o).editionProto.equals(editionProto));
    }

    /**
     * Hashes the same field equals compares, keeping equal instances' hash codes equal.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(editionProto);
    }

    @Override
    public final String getTopicId() {
        return topicId;
    }

    @Override
    protected final String getShortTitle(RequestContext request) {
        return describeTitle();
    }

    @Override
    protected final String getFullTitle(RequestContext request) {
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

    /**
     * Always null here; only getSummaryFuture yields a summary, with both extra fields null.
     */
    @Override
    protected final EditionSummary getSummary(RequestContext request) {
        return null;
    }

    @Override
    public final ListenableFuture getSummaryFuture(RequestContext request) {
        return FutureHelpers.immediate(new EditionSummary(this, null, null));
    }
}
