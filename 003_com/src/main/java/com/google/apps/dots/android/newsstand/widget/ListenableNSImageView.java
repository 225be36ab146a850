/*
 * Image view that tells each registered listener about every drawable it is given, after the
 * superclass has applied it.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.play.utils.collections.Sets;

import java.util.Set;
import com.google.apps.dots.android.modules.widgets.bound.NSImageView;

/**
 * NSImageView with onSetDrawableListener. Listeners implementing this will get notified, when
 * setImageDrawable is called either from within the view or it's subclasses.
 *
 */
public class ListenableNSImageView extends NSImageView {

  public interface OnSetImageDrawableListener {
    void onSetImageDrawable(Drawable drawable);
  }

  /**
   * A set, so a listener registered twice is notified once.
   */
  private final Set<OnSetImageDrawableListener> listeners = Sets.newHashSet();

  public ListenableNSImageView(Context context) {
    this(context, null);
  }

  public ListenableNSImageView(Context context, AttributeSet attrs){
    this(context, attrs, 0);
  }

  public ListenableNSImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void registerListener(OnSetImageDrawableListener listener) {
    listeners.add(listener);
  }

  public void unregisterListener(OnSetImageDrawableListener listener) {
    listeners.remove(listener);
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    // The field is still null if the superclass constructor calls setImageDrawable, because this
    // class's field initializers run only after that constructor returns.
    if (listeners == null) {
      return;
    }
    for (OnSetImageDrawableListener listener : listeners){
      listener.onSetImageDrawable(drawable);
    }
  }

}
