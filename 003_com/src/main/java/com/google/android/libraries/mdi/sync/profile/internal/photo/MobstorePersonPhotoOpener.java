/*
 * Opens a stored person photo as a read stream. It first turns a numeric size code into one of the
 * stored URIs, then opens that URI through SynchronousFileStorage on the given executor. Codes 0
 * to 4 map to the tiny, small, medium, large and thumbnail URIs. Any other code maps to the
 * extra-large URI only when the ProfileCacheFeature flag allows it; otherwise the future fails
 * with IllegalArgumentException.
 */
package com.google.android.libraries.mdi.sync.profile.internal.photo;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.mdi.sync.profile.internal.StoredGetPeopleResponse$PhotoUris;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.common.FileStorageUnavailableException;
import com.google.android.libraries.storage.file.common.UnsupportedFileStorageOperation;
import com.google.android.libraries.storage.file.openers.ReadStreamOpener;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.mdi_sync.features.ProfileCacheFeature;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.concurrent.Executor;

public final class MobstorePersonPhotoOpener {
  private final Executor executor;
  public final SynchronousFileStorage fileStorage;

  private final Context context;

  /**
   * The URI is parsed before any work is queued, so a bad size code fails at once without using
   * the executor.
   */
  public final ListenableFuture openPhoto(final StoredGetPeopleResponse$PhotoUris photoUris, int photoSize) {
    final Uri uri;
    switch (photoSize) {
      case 0:
        uri = Uri.parse(photoUris.tinyPhotoUri_);
        break;
      case 1:
        uri = Uri.parse(photoUris.smallPhotoUri_);
        break;
      case 2:
        uri = Uri.parse(photoUris.mediumPhotoUri_);
        break;
      case 3:
        uri = Uri.parse(photoUris.largePhotoUri_);
        break;
      case 4:
        uri = Uri.parse(photoUris.thumbnailPhotoUri_);
        break;
      // Any code outside 0 to 4 lands here, including negative codes such as -1.
      default:
        // The extra-large size is only available when the feature flag allows it.
        if (ProfileCacheFeature.INSTANCE.get().enableXLargeAvatarOpen(context)) {
          uri = Uri.parse(photoUris.xLargePhotoUri_);
        } else {
          // The error comes back as a failed future rather than a thrown exception, so callers
          // handle it the same way as an open error.
          return Futures.immediateFailedFuture(new IllegalArgumentException("Invalid photo size."));
        }
        break;
    }
    // The blocking open runs on the executor; an IOException thrown by open fails the returned
    // future.
    return Futures.submitAsync(new AsyncCallable() {
      @Override
      public final ListenableFuture call() throws IOException {
        // ReadStreamOpener makes open return an InputStream, which becomes the value of the
        // future.
        return Futures.immediateFuture(fileStorage.open(uri, new ReadStreamOpener()));
      }
    }, this.executor);
  }

  public MobstorePersonPhotoOpener(Executor executor, SynchronousFileStorage fileStorage, Context context) {
    this.executor = executor;
    this.fileStorage = fileStorage;
    this.context = context;
  }
}
