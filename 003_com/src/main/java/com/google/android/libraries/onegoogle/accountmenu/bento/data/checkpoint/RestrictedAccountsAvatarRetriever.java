/*
 * Loads avatar bitmaps for restricted accounts through the ImageRetriever contract. loadImage
 * turns the requested frame resource into an avatar size and asks GoogleOwnersProvider for a
 * future of the cached owner avatar for the account's value_. It then passes the outcome to the
 * caller's callback. DirectExecutor runs that callback inline on whichever thread completes the
 * future.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.data.checkpoint;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.libraries.onegoogle.imageloader.ImageRetriever;
import com.google.android.libraries.onegoogle.imageloader.ImageRetriever$OnImageLoaded;
import com.google.android.libraries.onegoogle.owners.AvatarSizeConverter;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;

public final class RestrictedAccountsAvatarRetriever implements ImageRetriever {
  private final Context context;
  private final GoogleOwnersProvider googleOwnersProvider;
  public final String TAG = "RestrictedAvatars";

  public RestrictedAccountsAvatarRetriever(
      Context context, GoogleOwnersProvider googleOwnersProvider) {
    this.context = context;
    this.googleOwnersProvider = googleOwnersProvider;
  }

  @Override
  public final void loadImage(Object obj, int frameResId, ImageRetriever$OnImageLoaded callback) {
    // obj must be an AccountIdentifier: any other type throws ClassCastException, and null throws
    // NullPointerException on the next line.
    AccountIdentifier accountIdentifier = (AccountIdentifier) obj;
    accountIdentifier.getClass();
    Futures.addCallback(googleOwnersProvider.loadCachedOwnerAvatar$ar$edu(accountIdentifier.value_, AvatarSizeConverter.roundToAvatarSize$ar$edu(context, frameResId)), new FutureCallback() {
      @Override
      public final void onSuccess(Object result) {
        Bitmap bitmap = (Bitmap) result;
        // A null bitmap throws NullPointerException here, before the callback is reached.
        bitmap.getClass();
        callback.onImageLoaded(bitmap);
      }

      @Override
      public final void onFailure(Throwable th) {
        th.getClass();
        // A failed load is logged and reported to the callback as a null bitmap, so the caller
        // still gets an answer.
        Log.w(TAG, "Failed to load avatar.", th);
        callback.onImageLoaded(null);
      }
    }, DirectExecutor.INSTANCE);
  }
}
