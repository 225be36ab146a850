/*
 * Gives callers posts, post summaries and attachments, preferring the local content store and
 * falling back to the network through the HTTP client. A post lookup reads through a resolver
 * adapter; on a miss it fetches the post, upserts it and then reports it. Each attachment request
 * runs as a task on the DISK queue. A stored copy is delivered directly, and a miss while offline
 * fails with an offline-sync exception. Otherwise a second task on the NETWORK_IMAGES queue calls
 * the subclass's download hook, and the stream it yields is written into the attachment store
 * before success is reported.
 */
package com.google.apps.dots.android.dotslib.store;

import android.content.Context;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.DotsCallback;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.http.DotsClient;
import com.google.apps.dots.android.dotslib.provider.AttachmentStore;
import com.google.apps.dots.android.dotslib.sync.OfflineSyncException;
import com.google.apps.dots.android.dotslib.sync.SyncProtoData;
import com.google.apps.dots.android.dotslib.util.AttachmentUtil;
import com.google.apps.dots.android.dotslib.util.DotsConnectivityManager;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.io.Closeables;
import com.google.protos.dots.DotsShared;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Stores the data used by the rest of Dots.
 */
public class DotsStore {

  private static final Logd LOGD = Logd.get(DotsStore.class);

  private final AttachmentStore attachmentStore;
  private final DotsClient dotsClient;
  private final DotsConnectivityManager connectivityManager;

  public static boolean isUrl(String attachmentId) {
    return attachmentId != null &&
      (attachmentId.startsWith("http://") || attachmentId.startsWith("https://"));
  }

  public DotsStore(AttachmentStore attachmentStore, DotsClient dotsClient,
                   DotsConnectivityManager connectivityManager) {
    this.attachmentStore = attachmentStore;
    this.dotsClient = dotsClient;
    this.connectivityManager = connectivityManager;
  }

  public Future<DotsShared.PostSummaryResults> searchPosts(String query, String appFamilyId,
                                                AsyncHelper optAsyncHelper,
                                                DotsCallback<DotsShared.PostSummaryResults> callback) {
    // Plain pass-through to the client, which owns threading and callback delivery for searches.
    return dotsClient.asyncSearchPosts(query, appFamilyId, optAsyncHelper, callback);
  }

  /**
   * Delivers a PostResult for the given post to the callback. Reads from the local store if
   * present, otherwise fetches it from the network and stores it.
   */
  public void getPost(Context context, String id, AsyncHelper optAsyncHelper,
                      DotsCallback<DotsShared.PostResult> callback) {
    // Declared final so the anonymous callback below can upsert through the same adapter.
    final DotsResolverAdapter adapter = new DotsResolverAdapter(context.getContentResolver());

    // A local hit completes the callback synchronously on the calling thread, with no network
    // request.
    DotsShared.PostResult result = adapter.getPostResult(null, id);
    if (result != null) {
      callback.onSuccess(result);
    } else {
      dotsClient.asyncGetPostSyncProtoData(id, optAsyncHelper,
          new DotsCallbackAdapter<SyncProtoData<DotsShared.PostResult>>(callback) {
        @Override
        public void onSuccess(SyncProtoData<DotsShared.PostResult> postResult) {
          try {
            // The proto and its data are stored before the callback fires, so a later getPost for
            // the same id is served locally; if storing throws, the caller gets the IOException
            // instead of the result.
            adapter.upsertPostResult(postResult.proto, postResult.data);
            callback.onSuccess(postResult.proto);
          } catch (IOException e) {
            callback.onException(e);
          }
        }
      });
    }
  }

  /**
   * Returns the list of post summaries associated with the given section. If the section is
   * null, this will return an empty list.
   */
  public List<DotsShared.PostSummary> getPostSummariesInSection(Context context,
      DotsShared.Section section) {
    // A null section yields an immutable empty list without querying the resolver.
    if (section == null) {
      return Collections.<DotsShared.PostSummary>emptyList();
    }

    DotsResolverAdapter adapter = new DotsResolverAdapter(context.getContentResolver());
    return adapter.getPostSummariesInSection(section);
  }

  /**
   * Delivers a TransformAttachment for the given attachmentId and/or URL to the callback. Might
   * read from the local store or the network as appropriate.
   */
  public AttachmentTask getAttachment(String attachmentId, final Transform transform,
      final AsyncHelper optAsyncHelper, DotsCallback<TransformAttachment> callback) {
    // This hook runs only from the network-queue step of AttachmentTask, that is, after the first
    // store lookup missed while the device was connected.
    AttachmentTask task = new AttachmentTask(attachmentId, transform, callback) {
      @Override
      void downloadAttachment(DotsCallbackAdapter<InputStream> callbackAdapter) {
        boolean isValid = AttachmentUtil.isValidAttachmentIdOrUrl(attachmentId);
        if (isValid) {
          // URL ids are downloaded directly; the adapter stores the resulting stream and then
          // reports it.
          if (isUrl(attachmentId)) {
            dotsClient.asyncGetResource(attachmentId, false, optAsyncHelper, callbackAdapter);
          } else {
            // Non-URL ids get a second store lookup, with the last argument true rather than the
            // false used in doInBackground; the result goes straight to the callback, so nothing
            // is written to the store on this path.
            TransformAttachment attachment = attachmentStore.getAttachment(
                null, attachmentId, transform, true);
            if (attachment == null) {
              // A miss is reported as a store error when connected and as an offline-sync failure
              // otherwise, so callers can tell the two apart.
              if (connectivityManager.isConnected()) {
                callback.onException(new DotsStoreException("Attachment not found"));
              } else {
                callback.onException(new OfflineSyncException());
              }
            } else {
              callback.onSuccess(attachment);
            }
          }
        } else {
          // Invalid ids are logged and reported to the callback.
          LOGD.w("Detected invalid attachmentId: %s", attachmentId);
          callback.onException(new DotsStoreException("Invalid attachmentId"));
        }
      }
    };
    // The returned task lets the caller hold or cancel the request; cancellation is checked before
    // a downloaded stream is stored.
    task.execute(optAsyncHelper);
    return task;
  }

  public AttachmentTask getExternalResource(final String uri, final String attachmentId,
      final AsyncHelper optAsyncHelper, DotsCallback<TransformAttachment> callback) {
    // The transform is null here, and attachmentId serves only as the store key: doInBackground
    // looks it up first, and a downloaded stream is stored under it.
    AttachmentTask task = new AttachmentTask(attachmentId, null, callback) {
      @Override
      void downloadAttachment(DotsCallbackAdapter<InputStream> callbackAdapter) {
        // Always downloads uri, whatever form attachmentId has.
        dotsClient.asyncGetResource(uri, false, asyncHelper, callbackAdapter);
      }
    };
    task.execute(optAsyncHelper);
    return task;
  }

  /**
   * Subclasses supply only how the bytes are fetched; this class handles the local lookup, the
   * offline check, storage and callback delivery. It is a non-static inner class so that it can
   * use this store's attachmentStore and connectivityManager.
   */
  public abstract class AttachmentTask extends QueueTask {
    private final String attachmentId;
    private final Transform transform;
    private final DotsCallback<TransformAttachment> callback;

    public AttachmentTask(String attachmentId, Transform transform,
        DotsCallback<TransformAttachment> callback) {
      // Starts on the DISK queue, since its first step is a local store read.
      super(DotsAsyncTask.Queue.DISK);
      this.attachmentId = attachmentId;
      this.transform = transform;
      this.callback = callback;
    }

    @Override
    protected void doInBackground() {
      // The fast-path lookup uses false as the last argument; a hit skips the network entirely.
      TransformAttachment attachment = attachmentStore.getAttachment(null,
          attachmentId, transform, false);
      if (attachment != null) {  // FAST PATH
        callback.onSuccess(attachment);
      } else if (!connectivityManager.isConnected()) {
        LOGD.i("Did not attempt to download attachment: %s because we're offline", attachmentId);
        callback.onException(new OfflineSyncException());
      } else {
        // The download is handed to a separate task on the NETWORK_IMAGES queue, which is executed
        // with this task's asyncHelper.
        new QueueTask(DotsAsyncTask.Queue.NETWORK_IMAGES) {
          @Override
          public void doInBackground() {
            downloadAttachmentInternal();
          }
        }.execute(asyncHelper);
      }
    }

    /**
     * An implementation must deliver an InputStream or an exception to the adapter. It may instead
     * call the outer callback directly, as getAttachment does for stored ids.
     */
    abstract void downloadAttachment(DotsCallbackAdapter<InputStream> callbackAdapter);

    private void downloadAttachmentInternal() {
      downloadAttachment(new DotsCallbackAdapter<InputStream>(callback) {
        @Override
        public void onSuccess(InputStream in) {
          // If the task was cancelled during the download, the stream is closed and neither
          // callback method is invoked.
          if (isCancelled()) {
            Closeables.closeQuietly(in);
            return;
          }
          TransformAttachment attach = null;
          try {
            // The TransformAttachment returned by storeAttachment is the object reported on
            // success.
            attach = attachmentStore.storeAttachment(in, null,
                attachmentId, transform);
          } catch (IOException e) {
            LOGD.w("Failed to store attachment: %s", attachmentId);
            callback.onException(e);
            return;
          } catch (OutOfMemoryError e) {
            LOGD.w("OOM storing attachment: %s", attachmentId);
            // Caches are cleared before the error is reported, so that later requests have more
            // memory to work with.
            DotsDepend.clearCaches();
            callback.onException(e);
            return;
          } finally {
            // The finally block closes the stream on the success path and on both error paths.
            Closeables.closeQuietly(in);
          }
          // Reached only when storing succeeded.
          callback.onSuccess(attach);
        }
      });
    }
  }

  /**
   * Subclasses implement only onSuccess, converting the result type, while failures are forwarded
   * unchanged; the wildcard lets the wrapped callback expect a result type different from T.
   */
  private static abstract class DotsCallbackAdapter<T> implements DotsCallback<T> {
    private final DotsCallback<?> callback;

    DotsCallbackAdapter(DotsCallback<?> callback) {
      this.callback = callback;
    }

    @Override
    public void onException(Throwable e) {
      callback.onException(e);
    }
  }
}
