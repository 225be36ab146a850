/*
 * Describes one action through five abstract accessors and hands out builders for it.
 */
package com.google.android.libraries.onegoogle.actions;

import android.graphics.drawable.Drawable;
import android.view.View;

/** A plain action: id, icon, label, click and logging id. */
public abstract class SimpleActionSpec implements SimpleActionSpecNames {
  public abstract int id();

  public abstract Drawable icon();

  public abstract String label();

  public abstract View.OnClickListener onClickListener();

  public abstract int veId();

  /**
   * The returned type extends SimpleActionSpec$Builder, so all its setters and build() apply.
   */
  public static SimpleActionSpecNames.Builder newBuilder() {
    return new SimpleActionSpecNames.Builder();
  }

  /**
   * Copies the other four values into a new instance; the original is left unchanged.
   */
  public final SimpleActionSpec copyWithClickListener(View.OnClickListener onClickListener) {
    return new AutoValue_SimpleActionSpec(id(), icon(), label(), onClickListener, veId());
  }
}
