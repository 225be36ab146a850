/*
 * Models an edition whose content is defined by a list of app ids instead of a single app, so its
 * proto has just the FEED_SECTION type set. The id list drives the rest: the reading URI gets one
 * "id" query parameter per id, the screen and read-from strings print the list, equality and
 * hashing combine the proto with the list, and the card list comes from the account's data-source
 * cache keyed by the same list.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;

import java.util.Iterator;
import java.util.List;

/**
 * An edition representing a feed section built from a list of app ids.
 */
public class FeedSectionEdition extends CollectionEdition {
  /**
   * Stored as the caller's reference, and it feeds equals and hashCode, so changing the list after
   * the edition is used as a map or set key would break lookups.
   */
  private final List appIds;

  private static DotsClient$EditionProto createEditionProto() {
    DotsClient$EditionProto$Builder builder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    // Required before writing builder.instance directly, so the write lands on a private copy and
    // not on the shared DEFAULT_INSTANCE.
    builder.copyOnWrite();
    DotsClient$EditionProto instance = builder.instance;
    // Set the type field and mark it as present.
    instance.type_ = DotsClient$EditionProto$EditionType.FEED_SECTION.value;
    instance.bitField0_ |= 1;
    return builder.build();
  }

  public FeedSectionEdition(List appIds) {
    super(createEditionProto());
    this.appIds = appIds;
  }

  @Override
  public final String getAppId() {
    // No single app id exists, because the edition spans several apps.
    return null;
  }

  public final boolean supportsSubscription() {
    return false;
  }

  protected final EditionSummary editionSummaryImp(AsyncToken asyncToken) {
    return null;
  }

  public final ListenableFuture editionSummaryFuture(AsyncToken asyncToken) {
    // Builds the summary at once with null parts instead of going through editionSummaryImp, which
    // returns null.
    return Futures.immediateFuture(new EditionSummary(this, null, null));
  }

  public final boolean supportsContinuations() {
    return true;
  }

  @Override
  public final String readingCollectionUri(Account account) {
    ServerUris serverUris = NSInject.get(ServerUris.class);
    Iterator iterator = appIds.iterator();
    // For ids ["a", "b"] this yields the FEED_SECTION base path plus "?id=a&id=b", in list order,
    // and an empty list yields the bare base path; each element must be a String or the cast
    // throws.
    Uri.Builder builderAppendQueryParameter = ServerUris$BasePaths.FEED_SECTION.builder(serverUris.getUris(account));
    while (iterator.hasNext()) {
      builderAppendQueryParameter = builderAppendQueryParameter.appendQueryParameter("id", (String) iterator.next());
    }
    return builderAppendQueryParameter.toString();
  }

  @Override
  protected final String getReadFromStringInternal(AsyncToken asyncToken) {
    return getScreenName();
  }

  protected final String getScreenStringInternal(AsyncToken asyncToken) {
    return getScreenName();
  }

  private final String getScreenName() {
    // For a list such as [a, b] this gives "[Feed Section] [a, b]".
    return String.format("%s %s", "[Feed Section]", appIds);
  }

  /**
   * Compares the edition proto, which holds just the FEED_SECTION type, and the app ids.
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof FeedSectionEdition) {
      return ((FeedSectionEdition) obj).editionProto.equals(this.editionProto)
          && Objects.equals(((FeedSectionEdition) obj).appIds, this.appIds);
    }
    return false;
  }

  public final int hashCode() {
    return Objects.hash(this.editionProto, this.appIds);
  }

  public final boolean supportsTranslation() {
    return false;
  }

  public final boolean isAggregateEdition() {
    return false;
  }

  public final EditionCardList getEditionCardList(Context context, Account account) {
    return NSInject.get(account, DataSourcesCacheImpl.class)
        .feedSectionList(appIds);
  }
}
