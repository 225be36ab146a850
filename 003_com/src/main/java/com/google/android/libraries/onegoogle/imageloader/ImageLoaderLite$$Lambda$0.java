package com.google.android.libraries.onegoogle.imageloader;

/** Runs a load request's task on the loader's executor. */
public final class ImageLoaderLite$$Lambda$0 implements Runnable {
  private final ImageLoaderLite$LoadImageRequest<?> request;

  public ImageLoaderLite$$Lambda$0(ImageLoaderLite$LoadImageRequest<?> request) {
    this.request = request;
  }

  @Override
  public void run() {
    new ImageLoadTask(request).run();
  }
}
