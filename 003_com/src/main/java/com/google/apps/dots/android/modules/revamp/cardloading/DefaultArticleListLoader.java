package com.google.apps.dots.android.modules.revamp.cardloading;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.garamond.GaramondTypefaceStore;
import com.google.apps.dots.android.modules.model.traversal.ContinuationRequestHelper;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.cardcreation.RevampCardCreator;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;

/**
 * Loads one article list (the cards of a feed) under the account of its token: the store, card
 * creator, server URIs, preferences, tree processor, continuation helper, typeface store and
 * context it loads with, as DefaultSectionedArticleListLoader keeps one per section.
 */
public final class DefaultArticleListLoader {
  public final AsyncToken asyncToken;
  public final MutationStoreShim mutationStore;
  public final RevampCardCreator revampCardCreator;
  public final ServerUris serverUris;
  public final Preferences preferences;
  public final NodeTreeProcessor nodeTreeProcessor;
  public final ContinuationRequestHelper continuationRequestHelper;
  public final GaramondTypefaceStore garamondTypefaceStore;
  public final Context context;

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
}
