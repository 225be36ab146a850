/*
 * Fetches context for the list's url or realtime boost event and turns it into display rows.
 * getFreshData resolves a request URI and fetches it through the mutation store under the task's
 * async token. It then parses the response as a Node and wraps that node's children as root nodes.
 * Those roots are traversed with the list's visitor, and the rows are the trigger chip followed by
 * the visitor's results. A missing response yields a single info block, and any parse or traversal
 * failure becomes a DataException.
 */
package com.google.apps.dots.android.modules.experimental.contexteverywhere;

import android.os.SystemClock;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.AsyncTokenRefreshTask;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class BaseContextEverywhereRefreshTask extends AsyncTokenRefreshTask {
  private final int primaryKey;
  final BaseContextEverywhereList contextList;
  private final String url;
  private final String realtimeBoostEventId;

  BaseContextEverywhereRefreshTask(BaseContextEverywhereList list, DataList dataList, Queue queue, String url, String realtimeBoostEventId) {
    super(list.account, dataList, queue);
    contextList = list;
    // The list's primary key column is copied so the info-block row below can be keyed the same
    // way as the list's own rows.
    primaryKey = dataList.primaryKey;
    this.url = url;
    this.realtimeBoostEventId = realtimeBoostEventId;

  }

  @Override
  protected List<Data> getFreshData() throws DataException {
    // The account for the URI is the list's account, the same one handed to the
    // superclass.
    String requestUri = NSInject.get(ServerUris.class).getStory360ForUrlOrRealtimeBoostEvent(contextList.account, url, realtimeBoostEventId);
    StoreRequest request = NSInject.get(StoreRequestFactory.class).make(requestUri, ProtoEnum$LinkType.COLLECTION_ROOT).anyVersion();
    // A null result takes the else branch and shows the "not available" info block instead of
    // failing.
    MutationResponse mutationResponse = AsyncUtil.nullingGet(NSInject.get(MutationStoreShim.class).get(asyncToken(), request));
    if (mutationResponse != null) {
      if (mutationResponse.fromCache) {
        // A cached response blocks the refresh thread for 3 × 1000 = 3000 ms before parsing, so
        // cached results never arrive sooner than that.
        SystemClock.sleep(TimeUnit.SECONDS.toMillis(3));
      }
      try {
        DotsSyncV3$Node node = (DotsSyncV3$Node) Futures.getUnchecked(mutationResponse.storeResponse
            .getProtoReaderFuture()).get((Parser) DotsSyncV3$Node.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
        DotsSyncV3$Root$Builder rootBuilder = (DotsSyncV3$Root$Builder) DotsSyncV3$Root.DEFAULT_INSTANCE.createBuilder();
        // Only the node's children become root nodes. The fetched node itself is not handed to the
        // traverser.
        rootBuilder.addAllRootNode$ar$ds(node.child_);
        DotsSyncV3$Root root = (DotsSyncV3$Root) rootBuilder.build();
        List<Data> dataList = new ArrayList<>();
        // The chip goes first, so after the refresh it stays at the top and the loading
        // placeholder disappears.
        dataList.add(contextList.getTriggeringChip(contextList.triggerText));
        BaseCardListVisitor visitor = contextList.getVisitor(
            asyncToken(),
            contextList.showPublisherInfo,
            contextList.editionNavigator,
            contextList.editionPreloader,
            contextList.onPostGroupExpanded);
        // The traversal fills the visitor, and its results are appended after the chip in the
        // order the visitor returns them.
        new ContinuationTraverser(asyncToken(), root).traverse(visitor);
        dataList.addAll(visitor.getResults());
        return dataList;
      } catch (Exception e) {
        // Any exception from reading, building or traversing is logged and rethrown as a
        // DataException, so no partial row list is returned.
        BaseContextEverywhereList.logger.atWarning().withCause(e).log();
        throw new DataException("Unable to parse context");
      }
    } else  {
      // If unavailable, show an info block saying so.
      Data placeholder = new Data();
      // This result has no trigger chip; the list is left with only this block.
      placeholder.putInternal(primaryKey, "_story_coverage_not_available");
      placeholder.put(BindAdapter.DK_VIEW_RES_ID, R.layout.context_everywhere__info_block);
      placeholder.putInternal(R.id.ContextEverywhere_title, "Coverage of this story is not available.");
      return ImmutableList.of(placeholder);
    }
  }
}
