/*
 * Presents the cards for an external URL as an edition card list. The base class gets no API URI;
 * instead a refresh task, run off the main thread, requests the share-360 endpoint for the URL
 * with a fresh version. It then parses the returned node and walks its child with an
 * InContextVisitor to build the list rows. A null store response gives an empty list, and any
 * parse or traversal exception becomes a DataException.
 */
package com.google.apps.dots.android.newsstand.share;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.data.AsyncTokenRefreshTask;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.newsstand.datasource.InContextVisitor;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.proto.nano.DotsSyncV3$Root;
import com.google.common.flogger.GoogleLogger;

import java.util.ArrayList;
import java.util.List;
import com.google.apps.dots.proto.nano.DotsSyncV3$Node;

public final class InContextList extends EditionCardList {

  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * The external URL is used both to derive the assistant edition and as the share-360 query
   * parameter.
   */
  private final String url;

  InContextList(Context context, String url) {
    // The edition is derived from the same URL, so each list is tied to one URL.
    super(context, EditionUtil.assistantEdition(url));
    this.url = url;
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // Returns no API URI because rows come only from the refresh task below.
    return null;
  }

  @Override
  protected RefreshTask makeRefreshTask(int refreshMode) {
    // Runs on the network API queue and passes the list's edition and URL to the task.
    return new InContextRefreshTask(this, Queues.impl.networkApi, edition, url);
  }

  static final class InContextRefreshTask extends AsyncTokenRefreshTask {
    private final String url;
    private final CollectionEdition edition;

    InContextRefreshTask(DataList dataList, Queue queue, CollectionEdition edition, String url) {
      super(dataList, queue);
      this.url = url;
      this.edition = edition;
    }

    @Override
    protected List<Data> getFreshData() throws DataException {
      // The store future below is waited on synchronously, so this must not run on the main
      // thread.
      AsyncUtil.checkNotMainThread();

      List<Data> results = new ArrayList<>();

      ServerUris serverUris = NSDepend.serverUris();
      Account account = NSDepend.prefs().getAccount();

      // For an apiUri ending in /api, this gives /api/share-360?url= followed by the URL;
      // appendQueryParameter encodes the URL, while appendEncodedPath adds the segment as is.
      String uri = serverUris.getUris(account).apiUri.buildUpon()
          .appendEncodedPath("share-360")
          .appendQueryParameter("url", this.url)
          .toString();
      // Requests a fresh version, unlike the anyVersion request in InContextHelper.
      StoreRequest request =  NSDepend.storeRequestFactory().make(uri, ProtoEnum$LinkType.COLLECTION_ROOT).freshVersion();

      // A null result skips parsing entirely, and the method returns the empty list.
      MutationResponse response = AsyncUtil.nullingGet(NSDepend.mutationStore().get(asyncToken(), request));
      if (response != null) {
        try {
          DotsSyncV3$Node node = ProtoUtil.readFromStream(new DotsSyncV3$Node(), response.storeResponse.getBlobFile().makeInputStream(),
              NSDepend.bytePool(), (int) response.storeResponse.getBlobFile().length());
          DotsSyncV3$Root root = new DotsSyncV3$Root();
          // As in InContextHelper, only the child of the fetched node is traversed.
          root.rootNode = node.child;
          // The visitor shares the task's async token with the traverser.
          BaseCardListVisitor visitor = new InContextVisitor(NSDepend.appContext(), edition,
              CardListVisitor.DEFAULT_PRIMARY_KEY, asyncToken());
          new ContinuationTraverser(asyncToken(), root).traverse(visitor, 0);
          results.addAll(visitor.getResults());
        } catch (Exception e) {
          logger.atWarning().withCause(e).log();
          throw new DataException("Unable to parse context");
        }
      }
      return results;
    }
  }
}
