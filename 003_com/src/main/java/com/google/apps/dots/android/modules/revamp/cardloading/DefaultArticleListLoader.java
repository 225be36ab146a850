package com.google.apps.dots.android.modules.revamp.cardloading;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.garamond.GaramondTypefaceStore;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.traversal.ContinuationRequestHelper;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.cardcreation.RevampCardCreator;
import com.google.apps.dots.android.modules.revamp.cardcreation.RootResponse;
import com.google.apps.dots.android.modules.revamp.carddata.Card;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Loads one article list (the cards of a feed) under the account of its token: the store, card
 * creator, server URIs, preferences, tree processor, continuation helper, typeface store and
 * context it loads with, as DefaultSectionedArticleListLoader keeps one per section.
 */
public final class DefaultArticleListLoader implements ArticleListLoader {
  public final AsyncToken asyncToken;
  public final MutationStoreShim mutationStore;
  public final RevampCardCreator revampCardCreator;
  public final ServerUris serverUris;
  public final Preferences preferences;
  public final NodeTreeProcessor nodeTreeProcessor;
  public final ContinuationRequestHelper continuationRequestHelper;
  public final GaramondTypefaceStore garamondTypefaceStore;
  public final Context context;
  /** The continuation the last loaded page ends with; null before the first load and after the last page. */
  private DotsShared$ContinuationSummary continuation;
  /** The state the initial load filled; later pages are created for it as well. */
  private MutableState<?> cardsState;

  public DefaultArticleListLoader(
      AsyncToken asyncToken,
      MutationStoreShim mutationStore,
      RevampCardCreator revampCardCreator,
      ServerUris serverUris,
      Preferences preferences,
      NodeTreeProcessor nodeTreeProcessor,
      ContinuationRequestHelper continuationRequestHelper,
      GaramondTypefaceStore garamondTypefaceStore,
      Context context) {
    // As DefaultSectionedArticleListLoader: a null argument throws NullPointerException here.
    asyncToken.getClass();
    this.asyncToken = asyncToken;
    mutationStore.getClass();
    this.mutationStore = mutationStore;
    revampCardCreator.getClass();
    this.revampCardCreator = revampCardCreator;
    serverUris.getClass();
    this.serverUris = serverUris;
    preferences.getClass();
    this.preferences = preferences;
    nodeTreeProcessor.getClass();
    this.nodeTreeProcessor = nodeTreeProcessor;
    continuationRequestHelper.getClass();
    this.continuationRequestHelper = continuationRequestHelper;
    garamondTypefaceStore.getClass();
    this.garamondTypefaceStore = garamondTypefaceStore;
    context.getClass();
    this.context = context;
  }

  /**
   * Loads the tree's first page: the section collection of treeId for the token's account, under
   * the version constraint, made into cards for the state. The last argument is the regular card
   * type's number, which the card creator takes (the defaults form passes 2).
   */
  @Override
  public ListenableFuture<RootResponse> getInitialCards(final String treeId,
      StoreRequest$VersionConstraint versionConstraint, final MutableState<?> initialCardsState,
      final int maxNumCardsToLoad) {
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(serverUris.getSectionCollection$ar$ds(asyncToken.account, treeId));
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    builder.setVersionConstraint$ar$ds(versionConstraint);
    cardsState = initialCardsState;
    return Async.transform(mutationStore.get(asyncToken, builder.build()), new Function() {
      @Override
      public final Object apply(Object response) {
        return cardsFrom((MutationResponse) response, Collections.<Card>emptyList(), initialCardsState,
            maxNumCardsToLoad);
      }
    });
  }

  /** The shrunk form the sectioned loader's defaults call. */
  public final ListenableFuture getInitialCards$ar$edu(String treeId,
      StoreRequest$VersionConstraint versionConstraint, MutableState initialCardsState, int regularCardType) {
    return getInitialCards(treeId, versionConstraint, initialCardsState, regularCardType);
  }

  /**
   * Loads the page the last continuation points to; its cards come after the known ones. When no
   * continuation is left, the response is empty and asks to stop; it also asks to stop when the
   * new page ends without one.
   */
  @Override
  public ListenableFuture<ArticleListLoader.LoadMoreCardsResponse> loadMoreCards(final List<? extends Card> cards,
      final int maxNumCardsToLoad) {
    DotsShared$ContinuationSummary summary = continuation;
    if (summary == null) {
      return Async.immediateFuture(new ArticleListLoader.LoadMoreCardsResponse(
          new RootResponse(null, null, Collections.<Card>emptyList()), true));
    }
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(serverUris.getContinuationUri(asyncToken.account, null, summary));
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    builder.setVersionConstraint$ar$ds(StoreRequest$VersionConstraint.FRESH);
    return Async.transform(mutationStore.get(asyncToken, builder.build()), new Function() {
      @Override
      public final Object apply(Object response) {
        RootResponse rootResponse =
            cardsFrom((MutationResponse) response, new ArrayList<Card>(cards), cardsState, maxNumCardsToLoad);
        return new ArticleListLoader.LoadMoreCardsResponse(rootResponse, continuation == null);
      }
    });
  }

  /** The sectioned feed's form: the known cards followed by the next page's (default card type). */
  public final ListenableFuture<List<Card>> loadMoreCards(final List<Card> cards) {
    return Async.transform(loadMoreCards(cards, 3), new Function() {
      @Override
      public final Object apply(Object response) {
        List<Card> all = new ArrayList<>(cards);
        all.addAll(((ArticleListLoader.LoadMoreCardsResponse) response).getRootResponse().getCards());
        return all;
      }
    });
  }

  /** Makes the response's tree into cards and keeps the continuation it ends with. */
  private RootResponse cardsFrom(MutationResponse response, List<Card> knownCards, MutableState<?> state,
      int regularCardType) {
    DotsSyncV3$Root root = response.simulatedRoot;
    final DotsShared$ContinuationSummary[] found = new DotsShared$ContinuationSummary[1];
    nodeTreeProcessor.performTraversal(root, (BiConsumer<Object, Object>) (options, nodeObject) -> {
      DotsSyncV3$Node node = (DotsSyncV3$Node) nodeObject;
      if (DotsSyncV3$Node$Type.forNumber(node.type_) == DotsSyncV3$Node$Type.CONTINUATION_NODE
          && node.continuationSummary_ != null) {
        found[0] = node.continuationSummary_;
      }
    });
    continuation = found[0];
    // The store's write time (desugared Instant) as the creator's Instant; null when absent.
    j$.time.Instant writeTime = ArticleListLoaderKt.getWriteTime(response);
    return revampCardCreator.cardsFromNodeProto$ar$edu(root, knownCards, state,
        writeTime == null ? null : java.time.Instant.ofEpochMilli(writeTime.toEpochMilli()), regularCardType);
  }
}
