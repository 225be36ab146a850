/*
 * Settles a future from an attachment view's current image: the bitmap if a drawable is set, an
 * exception if not, then detaches itself from the view.
 */
package com.google.apps.dots.android.modules.widgets.attachment;

import android.graphics.drawable.BitmapDrawable;

import com.google.apps.dots.android.modules.async.NSSettableFuture;

public final class BitmapFutureRunnable implements Runnable {
  final NSSettableFuture future;
  final CacheableAttachmentView view;

  public BitmapFutureRunnable(CacheableAttachmentView view, NSSettableFuture future) {
    this.future = future;
    this.view = view;
  }

  @Override
  public final void run() {
    CacheableAttachmentView imageView = view;
    if (imageView.getDrawable() == null) {
      future.setException(new Throwable("Image failed to load"));
    } else {
      // The drawable must be a BitmapDrawable or the cast throws.
      future.set(((BitmapDrawable) imageView.getDrawable()).getBitmap());
    }
    imageView.runWhenImageSet = null;
  }
}
