/*
 * Serves NS store blobs as raw bytes for the URIs routed to it. Each URI is resolved to a store
 * request, and the method returns a descriptor over the blob file the store hands back.
 */
package com.google.apps.dots.android.newsstand.provider;

import android.content.ContentProvider;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.store.AbstractProvidelet;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.store.StoreResponse;

import java.io.FileNotFoundException;

public class NSStoreProvidelet extends AbstractProvidelet {

  private static final Logd LOGD = Logd.get(NSStoreProvidelet.class);

  /**
   * Returns the same type for every URI without inspecting it.
   */
  public String getContentType(Uri uri) {
    return "application/octet-stream";
  }

  /**
   * Blocks the calling thread until the store request completes. Any failure, including
   * interruption, becomes FileNotFoundException.
   */
  @Override
  public AssetFileDescriptor openAssetFile$ar$ds(int match, Uri uri, ContentProvider provider)
      throws FileNotFoundException {
      try {
        // The URI is parsed into a store request and submitted under the user write token, and
        // get() waits on the caller's thread for the result.
        StoreResponse response = NSDepend.nsStore()
            .submit(NSAsyncScope.userWriteToken(), NSDepend.databaseConstants().nsStoreUris.parse(uri)).get();
        // The returned descriptor covers the blob file from the store response.
        return response.getBlobFile().makeAssetFileDescriptor();
      } catch (Throwable t) {
        LOGD.w(t);
        throw new FileNotFoundException();
      }
  }
}
