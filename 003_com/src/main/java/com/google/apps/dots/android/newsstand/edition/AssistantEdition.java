/*
 * Describes an assistant edition: a related-posts edition identified only by a post id stored in
 * the proto's AssistantEditionInfo. The String constructor builds that proto through
 * assistantEditionProto, and getPostId reads it back. equals, hashCode, the server URI and the
 * card list are all keyed on that post id. The card list is an AssistantConversationList fetched
 * from the account's DataSources, and readingList reads from that same card list. Unlike the
 * article drawer edition, it reports itself as an aggregate edition and gives a fixed resource
 * title.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.datasource.DataSources$$Lambda$29;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.android.newsstand.reading.assistantdrawer.AssistantConversationList;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$AssistantEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$AssistantEditionInfo$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public class AssistantEdition extends RelatedPostsEdition {
    AssistantEdition(DotsClient$EditionProto editionProto) {
        super(editionProto);
    }

    /**
     * A null postId already throws NullPointerException inside assistantEditionProto, before super
     * returns.
     */
    AssistantEdition(String postId) {
        super(assistantEditionProto(postId));
        Preconditions.checkNotNull(postId);
    }

    /**
     * Only bit 1 (post id) is set on the info; the edition then receives the built info in
     * assistant_ with bit 0x800 and type ASSISTANT.
     */
    private static DotsClient$EditionProto assistantEditionProto(String postId) {
        DotsClient$EditionProto$Builder editionBuilder =
                DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
        editionBuilder.setType$ar$ds$74050b7c_0(DotsClient$EditionProto$EditionType.ASSISTANT);
        DotsClient$EditionProto$AssistantEditionInfo$Builder infoBuilder =
                (DotsClient$EditionProto$AssistantEditionInfo$Builder)
                        DotsClient$EditionProto$AssistantEditionInfo.DEFAULT_INSTANCE.createBuilder();
        // Fields are written straight into the builder's pending message, each one flagged in bitField0_.
        infoBuilder.copyOnWrite();
        DotsClient$EditionProto$AssistantEditionInfo pendingInfo =
                (DotsClient$EditionProto$AssistantEditionInfo) infoBuilder.instance;
        if (postId == null) {
            throw new NullPointerException();
        }
        pendingInfo.bitField0_ |= 1;
        pendingInfo.postId_ = postId;
        editionBuilder.copyOnWrite();
        DotsClient$EditionProto pendingEdition = editionBuilder.instance;
        pendingEdition.assistant_ = (DotsClient$EditionProto$AssistantEditionInfo) infoBuilder.build();
        pendingEdition.bitField0_ |= 0x800;
        return editionBuilder.build();
    }

    @Override
    protected final String getTitle(Context context) {
        // The title is the same string resource for every assistant edition; the context is not
        // consulted.
        return NSDepend.getStringResource(R.string.assistant_title);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AssistantEdition &&
                Objects.equal(getPostId(), ((AssistantEdition) obj).getPostId()));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getPostId()});
    }

    @Override
    public final String getPostId() {
        // Falls back to the default instance's post id when the proto has no assistant info.
        DotsClient$EditionProto$AssistantEditionInfo assistant = editionProto.assistant_;
        return (assistant == null ? DotsClient$EditionProto$AssistantEditionInfo.DEFAULT_INSTANCE : assistant).postId_;
    }

    @Override
    public final String readingCollectionUri(Account account) {
        // The third argument is always null here, so only the account and post id vary between
        // URIs.
        return NSDepend.serverUris().getAssistantResponse(account, getPostId(), null);
    }

    @Override
    public final DataList readingList(Context context, PageIdentifier pageId) {
        // The reading list of this edition's card list (the page to start from is not used).
        return getEditionCardList(context).readingList$ar$ds();
    }

    @Override
    public final EditionCardList getEditionCardList(Context context, Account account) {
        // The context is dropped; the list depends only on the account and post id.
        return getEditionCardList$ar$ds(account);
    }

    @Override
    public final EditionCardListImpl getEditionCardList$ar$ds(Account account) {
        DataSources dataSources = NSDepend.dataSources(account);
        String postId = getPostId();
        // Looked up under a key made of the list class and the post id; the factory lambda is
        // wrapped with DataSources.withAutoRefresh before it is passed in.
        return (AssistantConversationList) dataSources.get(
                DataSourcesCache$Key.forInstance(AssistantConversationList.class, postId),
                DataSources.withAutoRefresh(new DataSources$$Lambda$29(dataSources, postId)));
    }

    @Override
    protected final EditionSummary editionSummaryImp(AsyncToken token) {
        return new EditionSummary(this, null, null);
    }

    @Override
    public final ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken asyncToken) {
        // Completes immediately: the summary holds this edition and two null values, with no
        // loading step.
        return Async.immediateFuture(editionSummaryImp(asyncToken));
    }

    @Override
    public final String getAppId() {
        return null;
    }

    @Override
    public final boolean isAggregateEdition() {
        // Reports itself as aggregate, the opposite of ArticleDrawerEdition, while still being
        // built from a single post id.
        return true;
    }

    @Override
    public final boolean showKeepOnDeviceUi() {
        return false;
    }

    @Override
    public final boolean supportsSubscription() {
        return false;
    }

    @Override
    public final boolean supportsTranslation() {
        return false;
    }
}
