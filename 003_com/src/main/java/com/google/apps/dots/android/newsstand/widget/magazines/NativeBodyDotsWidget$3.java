/*
 * Handles the outcome of a wait on the section, post and items-map futures. On success it reads
 * all three results and passes them together to the widget's onArticleAvailable. On failure it
 * logs the throwable as a warning and reports it to the widget's render delegate as a failed
 * layout, so onArticleAvailable is not called.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

class NativeBodyDotsWidget$3 implements FutureCallback<Object> {
  final NativeBodyDotsWidget widget;
  final ListenableFuture<DotsShared$Section> sectionFuture;
  final ListenableFuture<DotsShared$Post> postFuture;
  final ListenableFuture<Map<String, DotsShared$Item>> itemsMapFuture;

  @Override
  public void onFailure(Throwable t) {
    NativeBodyDotsWidget.LOGD.w(t);
    // The delegate receives the same throwable that was logged.
    widget.renderDelegate.onLayoutFailed(t);
  }

  @Override
  public void onSuccess(Object ignored) {
    // Each future must already be done here, because getUnchecked blocks on a pending future and
    // throws an unchecked exception if that future failed.
    DotsShared$Section section = Futures.getUnchecked(sectionFuture);
    DotsShared$Post post = Futures.getUnchecked(postFuture);
    Map<String, DotsShared$Item> itemsMap = Futures.getUnchecked(itemsMapFuture);
    widget.onArticleAvailable(section, post, itemsMap);
  }

  public NativeBodyDotsWidget$3(NativeBodyDotsWidget widget,
      ListenableFuture<DotsShared$Section> sectionFuture,
      ListenableFuture<DotsShared$Post> postFuture,
      ListenableFuture<Map<String, DotsShared$Item>> itemsMapFuture) {
    this.widget = widget;
    this.sectionFuture = sectionFuture;
    this.postFuture = postFuture;
    this.itemsMapFuture = itemsMapFuture;
  }
}
