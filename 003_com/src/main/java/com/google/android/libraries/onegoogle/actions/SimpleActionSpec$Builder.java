/*
 * Collects the five values of an action through chained setters and turns them into an
 * AutoValue_SimpleActionSpec in build(). Every field starts null, and build() accepts only a
 * builder on which all five have been set to non-null values.
 */
package com.google.android.libraries.onegoogle.actions;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Builder of {@link SimpleActionSpec}; every property is required. */
public class SimpleActionSpec$Builder {
  /**
   * Boxed so that null can mean never set; an id of 0 still counts as set.
   */
  private Integer id;
  private Drawable icon;
  private String label;
  private View.OnClickListener onClickListener;
  private Integer veId;

  public SimpleActionSpec$Builder setId(int id) {
    this.id = id;
    return this;
  }

  public SimpleActionSpec$Builder setIcon(Drawable icon) {
    this.icon = icon;
    return this;
  }

  public SimpleActionSpec$Builder setLabel(String label) {
    this.label = label;
    return this;
  }

  public SimpleActionSpec$Builder setOnClickListener(View.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
    return this;
  }

  public SimpleActionSpec$Builder setVeId(int veId) {
    this.veId = veId;
    return this;
  }

  /**
   * Forwards to setId and drops the returned builder; the four methods below do the same for their
   * setters.
   */
  public final void setId$ar$ds$a43d1754_0(int id) {
    setId(id);
  }

  public final void setIcon$ar$ds$d65db084_0(Drawable icon) {
    setIcon(icon);
  }

  public final void setLabel$ar$ds$f93c2832_0(String label) {
    setLabel(label);
  }

  public final void setOnClickListener$ar$ds$32fea1b_0(View.OnClickListener onClickListener) {
    setOnClickListener(onClickListener);
  }

  public final void setVeId$ar$ds$6f9a2143_0(int veId) {
    setVeId(veId);
  }

  public SimpleActionSpec build() {
    // A builder lacking any value, or given a null icon, label or listener, throws here.
    if (id == null || icon == null || label == null || onClickListener == null || veId == null) {
      throw new IllegalStateException("Missing required properties of SimpleActionSpec");
    }
    return new AutoValue_SimpleActionSpec(id, icon, label, onClickListener, veId);
  }
}
