/*
 * Adds and removes saved items by building a sync client action and queueing it as a store
 * mutation against the account's bookmarks URI. The outcome is reported through a callback on the
 * main bind queue. Adds and removes share makeClientAction, which derives the item's id from its
 * web page summary and puts it into the saved path. Only adds carry a simulated web page node as a
 * hint. Reads go the other way: getCachedBookmarks walks the stored simulated root and collects
 * identifiers, and isBookmarked looks an id up in a loaded list.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.accounts.Account;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.protobuf.Internal$ProtobufList;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.auth.signedout.ui.SignInUpsellDialog;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.store.BackendSimulator;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * An abstraction layer around sync for adding and removing bookmarks.
 */
public final class BookmarksUtil {

  /**
   * Shortcut with no view, so it can never show the sign-in dialog. Feedback and snackbar are both
   * on.
   */
  public static void addBookmark(Context context, Account account, DotsShared$WebPageSummary webPageSummary) {
    addBookmarkInternal(context, null, account, webPageSummary, true, true);
    return;
  }

  /**
   * The outcome depends only on the view and the account. With a view and a signed-out (Zwieback)
   * account it shows a sign-in upsell dialog and returns without saving. Every other input,
   * whatever indicateFeedback is, submits the same add action.
   */
  public static void addBookmarkInternal(Context context, View viewWithContext,
      Account account, DotsShared$WebPageSummary webPageSummary, boolean indicateFeedback,
      boolean showSnackbar) {
    if (!indicateFeedback || SignedOutUtil.isZwiebackAccount(account)) {
      if (viewWithContext != null
          && SignedOutUtil.isZwiebackAccount(account)) {
        // The view's activity is cast to FragmentActivity, so the view must belong to one.
        SignInUpsellDialog.show$ar$edu(
            (FragmentActivity) WidgetUtil.getActivityFromView(viewWithContext), 5);
        return;
      } else {
        // A null summary fails here, before any id is derived or any mutation is queued.
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(webPageSummary);
        submitAddBookmark(context, account, makeClientAction(
            1, account, webPageSummary), showSnackbar);
        return;
      }
    }
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(webPageSummary);
    submitAddBookmark(context, account, makeClientAction(
        1, account, webPageSummary), showSnackbar);
  }

  /**
   * The ids of the account's bookmarked items in the stored bookmarks tree (off the main thread;
   * empty when no copy is stored).
   */
  public static Set<String> getCachedBookmarks(AsyncToken token, Account account) {
    // The trace section is closed by endSection at the bottom, on the single return path.
    TraceCompat.beginSection("BookmarksUtil.getCachedBookmarks()");
    // The store lookup is awaited below, so this must run off the main thread; the check enforces
    // that.
    AsyncUtil.checkNotMainThread();
    HashSet bookmarks = new HashSet<>();
    // Only the stored copy is read, through getAvailable on the account's bookmarks URI. A null
    // response, or one with no simulated root, leaves the set empty.
    MutationResponse response = (MutationResponse) AsyncUtil.nullingGet(
        NSInject.get(MutationStoreShim.class).getAvailable(token,
            NSInject.get(ServerUris.class).getBookmarks(account)));
    if (response != null) {
      DotsSyncV3$Root simulatedRoot = response.simulatedRoot;
      if (simulatedRoot != null) {
        Internal$ProtobufList rootNodes = simulatedRoot.rootNode_;
        // The visitor adds an identifier to bookmarks for each video or web page summary it meets
        // under the root nodes.
        ProtoTraverser.traverse$ar$objectUnboxing(new BookmarksUtil$1(bookmarks), rootNodes);
      }
    }
    TraceCompat.endSection();
    return bookmarks;
  }

  /**
   * The id is a live-post object id over the UTF-8 bytes of the article identifier string. The
   * same summary therefore always yields the same id, which makes an add and a later remove
   * address the same saved URI.
   */
  public static String getBookmarkId(DotsShared$WebPageSummary webPageSummary) {
    ArticleIdentifier identifier = ArticleIdentifier.forWebPageSummary(webPageSummary);
    return new ObjectId(DotsObjectId$ObjectIdProto$Type.LIVE_POST, identifier.getIdentifierString().getBytes(StandardCharsets.UTF_8)).id;
  }

  /**
   * findPositionForId returns -1 when the list has no row with that id. Any other position means
   * the item is in the list.
   */
  public static boolean isBookmarked(String articleId, DataList articleList) {
    return articleList.findPositionForId(articleId) != -1;
  }

  /** Builds the client action for a bookmark; method 1 adds it, method 2 removes it. */
  private static DotsSyncV3$ClientAction makeClientAction(int method, Account account, DotsShared$WebPageSummary webPageSummary) {
    String bookmarkId = getBookmarkId(webPageSummary);
    byte[] bookmarkBytes = webPageSummary.toByteArray();
    DotsSyncV3$Node node = null;
    // Only adds build a hint node: it is typed as a web page node, holds the whole summary and is
    // flagged as a simulation node. Removes send no hint.
    if (method == 1) {
      // Web page node used as the simulation hint for the add action.
      Logd logd = BackendSimulator.LOGD;
      DotsSyncV3$Node$Builder nodeBuilder =
          DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
      DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.WEB_PAGE_NODE;
      nodeBuilder.copyOnWrite();
      DotsSyncV3$Node typedNode = nodeBuilder.instance;
      typedNode.type_ = type.value;
      typedNode.bitField0_ |= 4;
      nodeBuilder.copyOnWrite();
      DotsSyncV3$Node summaryNode = nodeBuilder.instance;
      summaryNode.webPageSummary_ = webPageSummary;
      summaryNode.bitField0_ |= 0x100;
      nodeBuilder.copyOnWrite();
      DotsSyncV3$Node._$$Nest$msetIsSimulationNode$ar$ds(nodeBuilder.instance);
      node = nodeBuilder.build();
    }
    DotsSyncV3$ClientAction$Builder createBuilder =
        DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    createBuilder.copyOnWrite();
    DotsSyncV3$ClientAction clientAction = createBuilder.instance;
    // The proto method is zero-based, so method 1 (add) is stored as 0 and method 2 (remove) as 1.
    clientAction.method_ = method - 1;
    clientAction.bitField0_ |= 2;
    ServerUris uris = NSInject.get(ServerUris.class);
    // The URI is the account's saved base path with the bookmark id appended as an already-encoded
    // segment.
    String clientActionUri = ServerUris$BasePaths.SAVED
        .builder(uris.getUris(account))
        .appendEncodedPath(bookmarkId)
        .toString();
    createBuilder.copyOnWrite();
    DotsSyncV3$ClientAction clientAction2 = createBuilder.instance;
    // getClass() throws NullPointerException if the URI is null, before it can be stored.
    clientActionUri.getClass();
    clientAction2.bitField0_ |= 1;
    clientAction2.uri_ = clientActionUri;
    // The action timestamp comes from ClientTimeUtil.serverNow() rather than from
    // System.currentTimeMillis().
    long serverNow = NSInject.get(ClientTimeUtil.class).serverNow();
    createBuilder.copyOnWrite();
    DotsSyncV3$ClientAction clientAction3 = createBuilder.instance;
    clientAction3.bitField0_ |= 8;
    clientAction3.actionTimestamp_ = serverNow;
    // The body carries the full serialized summary for both adds and removes.
    ByteString copyFrom = ByteString.copyFrom(bookmarkBytes);
    createBuilder.copyOnWrite();
    DotsSyncV3$ClientAction clientAction4 = createBuilder.instance;
    clientAction4.bitField0_ |= 16;
    clientAction4.body_ = copyFrom;
    // A null node means a remove, which leaves simulationHint_ and its bit 32 unset.
    if (node != null) {
      createBuilder.copyOnWrite();
      DotsSyncV3$ClientAction clientAction5 = createBuilder.instance;
      clientAction5.simulationHint_ = node;
      clientAction5.bitField0_ |= 32;
    }
    return createBuilder.build();
  }

  /**
   * Removes use the same mutation path and priority as adds, but with method 2 and the
   * removed-message callback. There is no sign-in check on this path.
   */
  public static void removeBookmark(Context context, Account account, DotsShared$WebPageSummary webPageSummary, boolean showSnackbar) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(webPageSummary);
    DotsSyncV3$ClientAction removeAction = makeClientAction(2, account, webPageSummary);
    ServerUris uris = NSInject.get(ServerUris.class);
    StoreMutation mutation = new StoreMutation(uris.getBookmarks(account), removeAction);
    // This is the same priority value that submitAddBookmark sets.
    mutation.priority$ar$edu$786dc727_0 = 1;
    // The callback runs on Queues.BIND_MAIN once the store's mutation future completes.
    Futures.addCallback(
        NSInject.get(MutationStoreShim.class)
            .mutate(account, mutation),
        new BookmarksUtil$3(showSnackbar, context),
        Queues.BIND_MAIN);
  }

  /**
   * Queues an already-built add action against the account's bookmarks URI and reports success
   * through the added-message callback.
   */
  private static void submitAddBookmark(Context context, Account account, DotsSyncV3$ClientAction addAction, boolean showSnackbar) {
    ServerUris uris = NSInject.get(ServerUris.class);
    StoreMutation mutation = new StoreMutation(uris.getBookmarks(account), addAction);
    mutation.priority$ar$edu$786dc727_0 = 1;

    Futures.addCallback(
        NSInject.get(MutationStoreShim.class)
            .mutate(account, mutation),
        new BookmarksUtil$2(showSnackbar, context),
        Queues.BIND_MAIN);
  }

  /**
   * Passing a view is what lets a signed-out account get the sign-in dialog instead of a save.
   */
  public static void addBookmark(Context context, View viewWithContext, Account account, DotsShared$WebPageSummary webPageSummary) {
    addBookmarkInternal(context, viewWithContext, account, webPageSummary, true, true);
  }
}
