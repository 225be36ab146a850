/*
 * Lets other code watch bitmap changes on a cacheable attachment view. Listeners kept in a hash
 * set are each called with the new bitmap after the superclass has applied it.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.common.collect.Sets;

import java.util.Set;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;

/**
 * CacheableAttachmentView that can attach listeners to setImageBitmap.
 */
public class ListenableCacheableAttachmentView extends CacheableAttachmentView {

  /**
   * Being a set, registering the same listener twice still notifies it only once per bitmap. The
   * order in which listeners are called is not defined.
   */
  private final Set<OnSetImageBitmapListener> listeners = Sets.newHashSet();

  public ListenableCacheableAttachmentView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public ListenableCacheableAttachmentView(Context context) {
    this(context, null);
  }

  public ListenableCacheableAttachmentView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public void registerListener(OnSetImageBitmapListener listener) {
    listeners.add(listener);
  }

  public void unregisterListener(OnSetImageBitmapListener listener) {
    listeners.remove(listener);
  }

  @Override
  public void setImageBitmap(Bitmap bm) {
    super.setImageBitmap(bm);
    // Listeners run after super.setImageBitmap, so the view already holds bm. A listener that
    // registers or unregisters during this loop makes the HashSet iterator throw
    // ConcurrentModificationException.
    for (OnSetImageBitmapListener listener : listeners) {
      listener.onSetImageBitmap(bm);
    }
  }

  /** Simple listener for setImageBitmap. */
  public interface OnSetImageBitmapListener {

    void onSetImageBitmap(Bitmap bm);
  }
}
