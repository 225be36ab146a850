/*
 * Loads an account's avatar into an ImageView. The request's account is wrapped in an image model
 * tagged with a per-loader model type, and a load request is queued on ImageLoaderLite's executor.
 * load must run on the main thread. On the first load in the process it registers
 * ImageLoaderLite's shared component callbacks with the application context, and an atomic flag
 * keeps this to one registration. Each new request is passed to resetRequestForView for its view
 * before its task is submitted.
 */
package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.libraries.onegoogle.imageloader.AutoValue_ImageModel;
import com.google.android.libraries.onegoogle.imageloader.ImageLoaderLite;
import com.google.android.libraries.onegoogle.imageloader.ImageLoaderLite$$Lambda$0;
import com.google.android.libraries.onegoogle.imageloader.ImageLoaderLite$LoadImageRequest;
import com.google.android.libraries.onegoogle.imageloader.ImageModelType;
import com.google.android.libraries.stitch.util.ThreadUtil;

import java.util.concurrent.Executor;

/** {@link AvatarImageLoader} implemented on top of {@link ImageLoaderLite}. */
public final class OneGoogleAvatarImageLoader<AccountT> implements AvatarImageLoader<AccountT> {

  private final ImageLoaderLite imageLoaderLite;
  private final ImageModelType<AccountT> imageModelType;

  public OneGoogleAvatarImageLoader(ImageLoaderLite imageLoaderLite, Class<AccountT> accountClass) {
    this.imageLoaderLite = imageLoaderLite;
    // The model type is derived once per loader from the account class and reused for every
    // request.
    this.imageModelType = AvatarImageLoader$$CC.imageModelType$$STATIC$$(accountClass);
  }

  @Override
  public final void load(LoadAvatarRequest<AccountT> request) {
    // Only AutoValue_LoadAvatarRequest is accepted, and any other LoadAvatarRequest subclass
    // throws ClassCastException here.
    AutoValue_LoadAvatarRequest<AccountT> avatarRequest = (AutoValue_LoadAvatarRequest<AccountT>) request;
    // An absent account becomes a null value in the model through orNull.
    AutoValue_ImageModel<AccountT> model =
        new AutoValue_ImageModel<AccountT>(imageModelType, avatarRequest.account.orNull());
    ImageView imageView = avatarRequest.imageView;
    ThreadUtil.ensureMainThread();
    Context context = imageView.getContext();
    // The shared component callbacks are registered only once.
    if (!ImageLoaderLite.componentCallbackRegistered.getAndSet(true)) {
      // getAndSet lets only the first caller that flips the flag register, even under concurrent
      // calls.
      context.getApplicationContext().registerComponentCallbacks(ImageLoaderLite.componentCallbacks);
    }
    ImageLoaderLite$LoadImageRequest loadRequest =
        new ImageLoaderLite$LoadImageRequest<>(imageLoaderLite, model, imageView);
    ImageLoaderLite.resetRequestForView(imageView, loadRequest);
    Executor executor = imageLoaderLite.executor;
    executor.execute(new ImageLoaderLite$$Lambda$0(loadRequest));
  }
}
