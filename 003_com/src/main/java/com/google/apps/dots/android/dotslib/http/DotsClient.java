/*
 * Turns Dots API operations into HTTP calls on a shared HttpClient, with URLs built by DotsUris.
 * Each public method creates a private DotsClientCommand subclass whose constructor builds the
 * request. The command then goes through submit, which can attach a callback and queues it on the
 * NETWORK_API queue, directly or through an AsyncHelper. Commands turn a successful response
 * entity into a result in handleOk and an empty response in handleNoContent; CheckPurchaseCommand
 * also maps 404 to false. getAttachment is the only method that runs its command on the calling
 * thread.
 */
package com.google.apps.dots.android.dotslib.http;

import android.app.ActivityManager;

import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.DotsCallableAndCallback;
import com.google.apps.dots.android.dotslib.async.DotsCallback;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.sync.ParsingSyncException;
import com.google.apps.dots.android.dotslib.sync.SyncException;
import com.google.apps.dots.android.dotslib.sync.SyncProtoData;
import com.google.apps.dots.android.dotslib.uri.DotsUris;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.apps.dots.android.dotslib.util.Translation;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import com.google.protos.dots.DotsShared;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;

public class DotsClient {

  private static final Logd LOGD = Logd.get(DotsClient.class);

  private final DotsUris dotsUris;
  private final HttpClient client;

  public DotsClient(DotsUris dotsUris, HttpClient client) {
    this.dotsUris = dotsUris;
    this.client = client;
  }

  public Future<DotsShared.PostSummaryResults> asyncSearchPosts(String q, String filterAppFamilyId,
      AsyncHelper optAsyncHelper, DotsCallback<DotsShared.PostSummaryResults> cb) {
    SearchPostsCommand cmd = new SearchPostsCommand(client, q, filterAppFamilyId);
    return submit(cmd, optAsyncHelper, cb);
  }

  public Future<DotsShared.PostResult> asyncGetPost(String postId, AsyncHelper optAsyncHelper,
      DotsCallback<DotsShared.PostResult> cb) {
    // Delegates with preview set to false.
    return asyncGetPost(postId, false, optAsyncHelper, cb);
  }

  public Future<DotsShared.PostResult> asyncGetPost(String postId, boolean preview,
      AsyncHelper optAsyncHelper, DotsCallback<DotsShared.PostResult> cb) {
    GetPostCommand cmd = new GetPostCommand(client, postId, preview);
    return submit(cmd, optAsyncHelper, cb);
  }

  public Future<SyncProtoData<DotsShared.PostResult>> asyncGetPostSyncProtoData(String postId,
      AsyncHelper optAsyncHelper, DotsCallback<SyncProtoData<DotsShared.PostResult>> cb) {
    // Delegates with preview set to false.
    return asyncGetPostSyncProtoData(postId, false, optAsyncHelper, cb);
  }

  public Future<SyncProtoData<DotsShared.PostResult>> asyncGetPostSyncProtoData(String postId,
      boolean preview, AsyncHelper optAsyncHelper,
      DotsCallback<SyncProtoData<DotsShared.PostResult>> cb) {
    GetPostSyncProtoDataCommand cmd = new GetPostSyncProtoDataCommand(client, postId, preview);
    return submit(cmd, optAsyncHelper, cb);
  }

  /**
   * Given the ID of an {@code ApplicationSummary} object, gets that object.
   */
  public Future<DotsShared.ApplicationSummaryResults> asyncGetAppSummary(String appSummaryId,
      AsyncHelper optAsyncHelper, DotsCallback<DotsShared.ApplicationSummaryResults> cb) {
    GetAppSummaryCommand cmd = new GetAppSummaryCommand(client, appSummaryId);
    return submit(cmd, optAsyncHelper, cb);
  }

  /**
   * Runs synchronously on the caller's thread, so it must not be called where blocking network I/O
   * is disallowed.
   */
  public InputStream getAttachment(String attachmentId, Transform transform) {
    String uri = dotsUris.getAttachmentUri(attachmentId, transform);
    GetResourceCommand cmd = new GetResourceCommand(client, uri, true);
    InputStream result = null;
    try {
      result = cmd.call();
    } catch (SyncException e1) {
      LOGD.w("Failed to download attachment: %s", e1.getMessage());
    }
    return result;
  }

  public Future<InputStream> asyncGetResource(String uri, boolean expectAuthenticatedResponse,
      AsyncHelper optAsyncHelper, DotsCallback<InputStream> cb) {
    GetResourceCommand cmd = new GetResourceCommand(client, uri, expectAuthenticatedResponse);
    return submit(cmd, optAsyncHelper, cb);
  }

  public Future<Boolean> asyncRemoveIssueFromLibrary(String appId, AsyncHelper optAsyncHelper,
      DotsCallback<Boolean> cb) {
    Future<Boolean> f;
    // During monkey testing no request is sent: the callback is invoked synchronously on the
    // calling thread, so cb must be non-null here, and an already-completed future holding TRUE is
    // returned.
    if (ActivityManager.isUserAMonkey()) {
      cb.onSuccess(Boolean.TRUE);
      f = Futures.immediateFuture(Boolean.TRUE);
    } else {
      RemoveIssueFromLibraryCommand cmd = new RemoveIssueFromLibraryCommand(client, appId);
      f = submit(cmd, optAsyncHelper, cb);
    }
    return f;
  }

  public Future<Boolean> asyncDeletePurchase(String appFamilyId, AsyncHelper optAsyncHelper,
      DotsCallback<Boolean> cb) {
    DeletePurchaseCommand cmd = new DeletePurchaseCommand(client, appFamilyId);
    return submit(cmd, optAsyncHelper, cb);
  }

  public Future<Boolean> asyncCheckPurchase(String appFamilyId, AsyncHelper optAsyncHelper,
      DotsCallback<Boolean> cb) {
    CheckPurchaseCommand cmd = new CheckPurchaseCommand(client, appFamilyId);
    return submit(cmd, optAsyncHelper, cb);
  }

  /**
   * Submits the task to the network API queue. If a non-null callback is provided, the task is
   * wrapped so the callback gets its result. If an AsyncHelper is provided, the task is submitted
   * through it; otherwise it is submitted to the queue directly.
   */
  private <T> Future<T> submit(Callable<T> task, AsyncHelper optAsyncHelper, DotsCallback<T> cb) {
    if (cb != null) {
      // The callback is wrapped into the task itself, so it runs as part of the queued work rather
      // than being attached to the returned future.
      task = new DotsCallableAndCallback<T>(task, cb);
    }
    // Every command, whatever its kind, shares the single NETWORK_API queue.
    DotsAsyncTask.Queue queue = DotsAsyncTask.Queue.NETWORK_API;
    if (optAsyncHelper == null) {
      return queue.submit(task);
    } else {
      return optAsyncHelper.submit(queue, task);
    }
  }

  private class SearchPostsCommand extends DotsClientCommand<DotsShared.PostSummaryResults> {
    public SearchPostsCommand(HttpClient client, String query, String appFamilyId) {
      super(client);
      String url;
      // With no app family filter, only the query parameter is sent; otherwise appFamilyId is
      // appended as a second query pair.
      if (appFamilyId != null) {
        url = dotsUris.getApiUri("posts", "q", query, "appFamilyId", appFamilyId);
      } else {
        url = dotsUris.getApiUri("posts", "q", query);
      }
      setRequest(new HttpGet(url));
    }

    @Override
    protected DotsShared.PostSummaryResults handleOk(HttpEntity entity) throws SyncException {
      try {
        // buildPartial returns the message without checking that required fields are set, so a
        // truncated response still parses.
        return DotsShared.PostSummaryResults.newBuilder().mergeFrom(entity.getContent())
            .buildPartial();
      } catch (IOException ioe) {
        throw new ParsingSyncException(ioe);
      }
    }

    @Override
    protected DotsShared.PostSummaryResults handleNoContent() throws SyncException {
      // An empty response becomes an empty results message rather than null, so callers of the
      // search never get a null result.
      return DotsShared.PostSummaryResults.newBuilder().buildPartial();
    }
  }

  private DotsUris getUris() {
    return dotsUris;
  }

  private class GetPostSyncProtoDataCommand
      extends DotsClientCommand<SyncProtoData<DotsShared.PostResult>> {

    public GetPostSyncProtoDataCommand(HttpClient client, String postId, boolean preview) {
      super(client);
      // The translation is derived from the post id itself and passed into the post URI.
      Translation translation = Translation.fromContentId(postId);
      String url = getUris().getPostUri(postId, translation, preview);
      setRequest(new HttpGet(url));
    }

    @Override
    protected SyncProtoData<DotsShared.PostResult> handleOk(HttpEntity entity)
        throws SyncException {
      try {
        // Unlike GetPostCommand, this reads the body through SyncProtoData.readSingle and does not
        // check the post id.
        return SyncProtoData.readSingle(entity.getContent(), DotsShared.PostResult.newBuilder());
      } catch (IOException ioe) {
        throw new ParsingSyncException(ioe);
      }
    }

    @Override
    protected SyncProtoData<DotsShared.PostResult> handleNoContent() throws SyncException {
      // No content maps to null, so the callback can receive a null result.
      return null;
    }
  }

  private class GetPostCommand extends DotsClientCommand<DotsShared.PostResult> {

    public GetPostCommand(HttpClient client, String postId, boolean preview) {
      super(client);
      Translation translation = Translation.fromContentId(postId);
      String url = getUris().getPostUri(postId, translation, preview);
      setRequest(new HttpGet(url));
    }

    @Override
    protected DotsShared.PostResult handleOk(HttpEntity entity) throws SyncException {
      try {
        DotsShared.PostResult postResult = DotsShared.PostResult.newBuilder()
            .mergeFrom(entity.getContent()).buildPartial();
        // A parsed post whose postId is null or empty is rejected as a parse failure rather than
        // returned.
        if (Strings.isNullOrEmpty(postResult.getPost().getPostId())) {
          throw new ParsingSyncException("Received post with empty postId");
        }
        return postResult;
      } catch (IOException ioe) {
        throw new ParsingSyncException(ioe);
      }
    }

    @Override
    protected DotsShared.PostResult handleNoContent() throws SyncException {
      // No content maps to null, unlike the search and app summary commands, which return empty
      // messages.
      return null;
    }
  }

  private class GetAppSummaryCommand
      extends DotsClientCommand<DotsShared.ApplicationSummaryResults> {

    public GetAppSummaryCommand(HttpClient client, String appSummaryId) {
      super(client);
      Translation translation = Translation.fromContentId(appSummaryId);
      String url = dotsUris.getApplicationSummaryUri(appSummaryId, translation);
      setRequest(new HttpGet(url));
    }

    @Override
    protected DotsShared.ApplicationSummaryResults handleOk(HttpEntity entity)
        throws SyncException {
      try {
        return DotsShared.ApplicationSummaryResults.newBuilder().mergeFrom(entity.getContent())
            .buildPartial();
      } catch (IOException ioe) {
        throw new ParsingSyncException(ioe);
      }
    }

    @Override
    protected DotsShared.ApplicationSummaryResults handleNoContent() throws SyncException {
      // Empty responses become an empty results message rather than null.
      return DotsShared.ApplicationSummaryResults.newBuilder().buildPartial();
    }
  }

  private class GetResourceCommand extends DotsClientCommand<InputStream> {
    public GetResourceCommand(HttpClient client, String uri, boolean expectAuthenticatedResponse) {
      super(client);
      setRequest(new HttpGet(uri));
      // Passes the caller's authentication expectation through to the base command.
      setBackendRequest(expectAuthenticatedResponse);
      // Turns off automatic closing of the entity stream, because handleOk returns that live
      // stream itself rather than parsed data; the receiver of the stream is then responsible for
      // closing it.
      autoCloseEntityStream = false;
    }

    @Override
    protected InputStream handleOk(HttpEntity entity) throws SyncException {
      try {
        return entity.getContent();
      } catch (IOException ioe) {
        // Plain SyncException rather than ParsingSyncException, since nothing is parsed here.
        throw new SyncException(ioe);
      }
    }

    @Override
    protected InputStream handleNoContent() throws SyncException {
      return null;
    }
  }

  private class RemoveIssueFromLibraryCommand extends DotsClientCommand<Boolean> {
    public RemoveIssueFromLibraryCommand(HttpClient client, String appId) {
      super(client);
      String uri = dotsUris.getApiUri("hidePurchasedApp", "appId", appId);
      HttpPost post = new HttpPost(uri);
      // This state-changing POST carries the X-App-XSRF header, as do the delete and check
      // requests below.
      post.addHeader("X-App-XSRF", "true");
      setRequest(post);
    }

    @Override
    protected Boolean handleOk(HttpEntity entity) {
      // The body is ignored; any OK or no-content reply counts as success.
      return true;
    }

    @Override
    protected Boolean handleNoContent() {
      return true;
    }
  }

  private class DeletePurchaseCommand extends DotsClientCommand<Boolean> {
    public DeletePurchaseCommand(HttpClient client, String id) {
      super(client);
      // The incoming id is reduced to its APP_FAMILY component before the URL is built, so callers
      // may pass any id from which that type can be found.
      String appFamilyId = ObjectId.findIdOfType(id, DotsShared.ObjectIdProto.Type.APP_FAMILY);
      String uri = dotsUris.getApiUri("purchase", "appFamilyId", appFamilyId);
      HttpDelete delete = new HttpDelete(uri);
      delete.addHeader("X-App-XSRF", "true");
      setRequest(delete);
    }

    @Override
    protected Boolean handleOk(HttpEntity entity) {
      // The body is ignored; any OK or no-content reply counts as success.
      return true;
    }

    @Override
    protected Boolean handleNoContent() {
      return true;
    }
  }

  private class CheckPurchaseCommand extends DotsClientCommand<Boolean> {
    public CheckPurchaseCommand(HttpClient client, String id) {
      super(client);
      String appFamilyId = ObjectId.findIdOfType(id, DotsShared.ObjectIdProto.Type.APP_FAMILY);
      // Same purchase endpoint as the delete, but a GET with check=true added as an extra query
      // pair.
      String uri = dotsUris.getApiUri("purchase", "appFamilyId", appFamilyId, "check", "true");
      LOGD.ii("checkPurchase URL: %s", uri);
      HttpGet get = new HttpGet(uri);
      get.addHeader("X-App-XSRF", "true");
      setRequest(get);
    }

    @Override
    protected Boolean handleBadStatusCode(int statusCode, HttpResponse response)
        throws SyncException {
      // A 404 means no purchase and yields FALSE, while other bad codes take the base handling;
      // for example, 404 gives false, and 200 or no content gives true through the handlers below.
      return statusCode == 404 ? Boolean.FALSE : super.handleBadStatusCode(statusCode, response);
    }

    @Override
    protected Boolean handleOk(HttpEntity entity) {
      return true;
    }

    @Override
    protected Boolean handleNoContent() {
      return true;
    }
  }
}
