/*
 * Serves read-only file descriptors for synced files named by a URI's last path segment. They come
 * either from assets packaged in the APK under "synced/" or, when packaged assets are off, from
 * the store as layout links. The packaged path streams through a pipe filled on a background
 * queue. The store path turns a pending store request into a descriptor.
 */
package com.google.apps.dots.android.modules.provider;

import android.content.ContentProvider;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.AbstractProvidelet;
import com.google.apps.dots.android.modules.store.AssetFileDescriptorHelper;
import com.google.apps.dots.android.modules.store.AssetFileDescriptorHelper$1;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.storage.FileUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class SyncedFileProvidelet extends AbstractProvidelet {
  private final boolean usePackagedAssets;
  private final NSStore nsStore;

  @Override
  public final AssetFileDescriptor openAssetFile$ar$ds(int mode, Uri uri, ContentProvider cp)
          throws FileNotFoundException {
    // For a URI ending in "x", the packaged path is "synced/x" and the store request id is "x".
    String authority = uri.getLastPathSegment();
    if (usePackagedAssets) {
      String assetPath = "synced/" + authority;
      try {
        InputStream stream = cp.getContext().getAssets().open(assetPath);
        ParcelFileDescriptor[] pipe;
        try {
          pipe = ParcelFileDescriptor.createPipe();
        } catch (IOException e) {
          FileUtil.closeQuietly(stream);
          // This exception is itself an IOException, so the catch below replaces it with one
          // carrying the asset path. A missing asset ends the same way.
          throw new FileNotFoundException();
        }
        // Copies the asset stream into the pipe on a background queue.
        Queues.nsClientPrivate().execute(new AssetFileDescriptorHelper$1(pipe, stream));
        // The read end is returned with offset 0 and length -1, the unknown length, since the pipe
        // has no fixed size.
        return new AssetFileDescriptor(pipe[0], 0L, -1L);
      } catch (IOException e) {
        throw new FileNotFoundException(assetPath);
      }
    }
    // Otherwise fetch the layout from the store.
    AsyncToken token = NSAsyncScope.userWriteToken();
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(authority);
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.LAYOUT_LINK);
    return AssetFileDescriptorHelper.afdForFuture(
        AssetFileDescriptorHelper.extractAFD(nsStore.submit(token, builder.build())),
        FileDescriptorUtil.isNoPumpFd(uri));
  }

  public SyncedFileProvidelet(boolean usePackagedAssets, NSStore nsStore) {
    this.usePackagedAssets = usePackagedAssets;
    this.nsStore = nsStore;
  }
}
