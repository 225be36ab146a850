/*
 * Edition for the publisher-info screen of one post, identified only by that post's id. The
 * constructor builds a PUBLISHER_INFO edition proto holding the id, and the other methods read the
 * id back from editionProto to build the server URI, create the card list and compare editions. It
 * supports continuations but not subscription, read states, translation or aggregation, and
 * answers summary requests at once without loading anything.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$PublisherInfoEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$PublisherInfoEditionInfo$Builder;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.List;

/**
 * Determines where to find the data needed to render a Publisher information screen.
 */
public final class PublisherInfoEdition extends CollectionEdition {
  PublisherInfoEdition(String postId) {
    super(publisherInfoEditionProto(postId));
  }

  /** A PUBLISHER_INFO edition proto for the post. A null or empty postId is rejected here. */
  private static DotsClient$EditionProto publisherInfoEditionProto(String postId) {
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(postId));
    DotsClient$EditionProto$Builder editionBuilder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    editionBuilder.setType$ar$ds$74050b7c_0(DotsClient$EditionProto$EditionType.PUBLISHER_INFO);
    DotsClient$EditionProto$PublisherInfoEditionInfo$Builder infoBuilder =
        (DotsClient$EditionProto$PublisherInfoEditionInfo$Builder)
            DotsClient$EditionProto$PublisherInfoEditionInfo.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite gives the builder its own instance before fields are set directly below.
    infoBuilder.copyOnWrite();
    DotsClient$EditionProto$PublisherInfoEditionInfo publisherInfoEditionInfo =
        (DotsClient$EditionProto$PublisherInfoEditionInfo) infoBuilder.instance;
    // Sets the has-bit for postId together with the value, so the field counts as present.
    publisherInfoEditionInfo.bitField0_ |= 1;
    publisherInfoEditionInfo.postId_ = postId;
    editionBuilder.copyOnWrite();
    DotsClient$EditionProto editionProto = editionBuilder.instance;
    editionProto.publisherInfo_ =
        (DotsClient$EditionProto$PublisherInfoEditionInfo) infoBuilder.build();
    // Marks publisherInfo as present in the edition proto in the same way.
    editionProto.bitField0_ |= 0x1000000;
    return editionBuilder.build();
  }

  @Override
  public String readingCollectionUri(Account account) {
    // Adds the publisher-info path and the encoded post id as the id parameter to the account's
    // API base; for post p1 the result is the base followed by /publisher-info?id=p1.
    return NSDepend.serverUris().getUris(account).apiUri
            .buildUpon()
            .appendEncodedPath("publisher-info")
            .appendQueryParameter("id", getPostId())
            .build()
            .toString();
  }

  @Override
  public final String getAppId() {
    return null;
  }

  @Override
  public List<String> syncCollectionUris(Account account) {
    // The reading URI comes first, then the read-states URI.
    return ImmutableList.of(readingCollectionUri(account), readStatesUri(account));
  }

  @Override
  public boolean supportsSubscription() {
    return false;
  }

  @Override
  public boolean supportsContinuations() {
    return true;
  }

  @Override
  public boolean supportsReadStates() {
    return false;
  }

  @Override
  public boolean supportsTranslation() {
    return false;
  }

  @Override
  public boolean isAggregateEdition() {
    return false;
  }

  @Override
  protected EditionSummary editionSummaryImp(AsyncToken token) {
    return null;
  }

  @Override
  public ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    // Built at once with both other fields null; editionSummaryImp is not called.
    return Async.immediateFuture(new EditionSummary(this, null, null));
  }

  @Override
  public EditionCardList getEditionCardList(Context context) {
    return DataSources.publisherInfoList(context, getPostId());
  }

  @Override
  public int hashCode() {
    // Hashes only editionProto, as equals compares it; since the proto comes only from the post
    // id, two editions for the same post are equal.
    return Arrays.hashCode(new Object[] { editionProto });
  }

  @Override
  public boolean equals(Object o) {
    return this == o
        || (o instanceof PublisherInfoEdition && ((PublisherInfoEdition) o).editionProto
            .equals(editionProto));
  }

  private String getPostId() {
    // Never empty here, because the constructor rejects null or empty ids before storing one.
    return editionProto.publisherInfo_.postId_;
  }
}
