/*
 * Turns a loaded post into a future that completes once the post's replica images are ready, using
 * the app's attachment store and passing along the widget's asyncToken.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import com.google.apps.dots.android.modules.widgets.magazines.NativeBodyUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

class NativeBodyDotsWidget$1 implements AsyncFunction<DotsShared$Post, Void> {
  final NativeBodyDotsWidget widget;

  @Override
  public ListenableFuture<Void> apply(DotsShared$Post original) {
    // The future carries no value, so chaining on it only signals when the images are ready or
    // have failed.
    return NativeBodyUtil.getReplicaImagesReadyFuture(original, NSDepend.attachmentStore(),
        widget.asyncToken);
  }

  public NativeBodyDotsWidget$1(NativeBodyDotsWidget widget) {
    this.widget = widget;
  }
}
