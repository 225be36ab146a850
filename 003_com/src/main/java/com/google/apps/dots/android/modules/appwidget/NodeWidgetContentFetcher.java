/*
 * Builds widget content by loading the current account's widget collection from the mutation store
 * and walking its node tree with a fresh WidgetCreatorNodeVisitor. The contextual data and the
 * content items that the visitor gathered are then returned. All three public retrieve methods go
 * through getWidgetContentFromMutationStore. The cached variants accept any stored version, while
 * retrieveWidgetContextualData asks for a fresh one. A failed store fetch is logged and becomes
 * empty content, and missing contextual data is replaced by data holding only a default greeting.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.nodetree.NodeVisitorUtils$VisitorToNodeConsumer;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.concurrent.ExecutionException;

/**
 * An implementation of {@link WidgetContentFetcher} that traverses the widget collection stored in
 * the app's MutationStore with a node visitor to build the widget content.
 */
final class NodeWidgetContentFetcher implements WidgetContentFetcher {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final Context context;
  private final MutationStoreShim mutationStore;
  private final NodeTreeProcessor nodeTreeProcessor;
  private final Preferences preferences;
  private final ServerUris serverUris;
  private final WidgetCreatorNodeVisitorFactory_Impl visitorFactory;

  /**
   * Result of one traversal. contextualData is null when the fetch failed or the visitor set none,
   * while contentItems is empty rather than null on failure.
   */
  abstract static class WidgetContent {
    // may be null if we failed to fetch foreground content.
    public abstract WidgetContextualData contextualData();

    public abstract ImmutableList contentItems();
  }

  public NodeWidgetContentFetcher(
      Context context,
      MutationStoreShim mutationStore,
      NodeTreeProcessor nodeTreeProcessor,
      Preferences preferences,
      ServerUris serverUris,
      WidgetCreatorNodeVisitorFactory_Impl visitorFactory) {
    this.context = context;
    this.mutationStore = mutationStore;
    this.nodeTreeProcessor = nodeTreeProcessor;
    this.preferences = preferences;
    this.serverUris = serverUris;
    this.visitorFactory = visitorFactory;
  }

  /**
   * Requests the collection root stored under the account's widget mutation id, with prefetch
   * enabled, then blocks on the returned future. Callers therefore wait on their own thread until
   * the store answers.
   */
  private WidgetContent getWidgetContentFromMutationStore(
      AsyncToken token, StoreRequest$VersionConstraint versionConstraint) {

    String mutationId = getMutationId();
    StoreRequest mutationStoreRequest =
        StoreRequest.builder()
            .setId(mutationId)
            .setLinkType(ProtoEnum$LinkType.COLLECTION_ROOT)
            .setVersionConstraint(versionConstraint)
            .setPrefetch(true)
            .build();

    try {
      // get() blocks until the store responds and rethrows failures as ExecutionException, which
      // is caught below.
      MutationResponse mutationResponse =
          (MutationResponse) mutationStore.get(token, mutationStoreRequest).get();

      // Creates the visitor from the providers held by the visitor factory.
      WidgetCreatorNodeVisitor_Factory delegateFactory = visitorFactory.delegateFactory;
      // A new visitor is built on every call, so the items and data it accumulates never carry
      // over from an earlier traversal.
      WidgetCreatorNodeVisitor visitor =
          new WidgetCreatorNodeVisitor(
              ((ApplicationContextModule_ProvideContextFactory) delegateFactory.contextProvider).get(),
              (Preferences) delegateFactory.preferencesProvider.get(),
              (WidgetContentItemCreator) delegateFactory.contentItemCreatorProvider.get(),
              token);
      // The traversal fills the visitor's fields as a side effect, so they are only read after
      // this call returns.
      nodeTreeProcessor.performTraversal(
          mutationResponse.simulatedRoot, new NodeVisitorUtils$VisitorToNodeConsumer(visitor));

      return new AutoValue_NodeWidgetContentFetcher_WidgetContent(
          visitor.widgetContextualData, visitor.widgetContentItemListBuilder.build());

    } catch (ExecutionException | InterruptedException e) {
      // Only ExecutionException and InterruptedException are absorbed here, producing null
      // contextual data and an empty item list. Other exceptions propagate to the caller.
      logger.atSevere().withCause(e).log("Failed to get widget feed.");
      return new AutoValue_NodeWidgetContentFetcher_WidgetContent(
          null, ImmutableList.of());
    }
  }

  /**
   * Shared by the cached and fresh public methods, which differ only in the version constraint
   * passed through.
   */
  private WidgetContextualData retrieveWidgetContextualDataWithVersionConstraint(
      AsyncToken token, StoreRequest$VersionConstraint versionConstraint) {
    WidgetContent widgetContent = getWidgetContentFromMutationStore(token, versionConstraint);

    WidgetContextualData contextualData = widgetContent.contextualData();
    if (contextualData != null) {
      return contextualData;
    }

    // Fallback used when no contextual data came back, holding just the greeting from
    // getValidGreeting with a null second argument.
    return WidgetContextualData.builder()
        .setGreeting(WidgetContentFetcher.getValidGreeting(context, null))
        .build();
  }

  @Override
  public ImmutableList retrieveCachedArticleItems(AsyncToken token) {
    WidgetContent widgetContent =
        getWidgetContentFromMutationStore(token, StoreRequest$VersionConstraint.ANY);
    return widgetContent.contentItems();
  }

  @Override
  public WidgetContextualData retrieveCachedWidgetContextualData(AsyncToken token) {
    return retrieveWidgetContextualDataWithVersionConstraint(
        token, StoreRequest$VersionConstraint.ANY);
  }

  @Override
  public WidgetContextualData retrieveWidgetContextualData(AsyncToken token) {
    return retrieveWidgetContextualDataWithVersionConstraint(
        token, StoreRequest$VersionConstraint.FRESH);
  }

  /**
   * The id is the WIDGET base path of the current account's server URIs, so switching accounts
   * changes which collection is loaded.
   */
  private String getMutationId() {
    Account account = preferences.global().getCurrentAccount();
    return ServerUris$BasePaths.WIDGET.get(serverUris.getUris(account));
  }
}
