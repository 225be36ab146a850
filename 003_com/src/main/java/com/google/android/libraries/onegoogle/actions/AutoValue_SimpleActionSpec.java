/*
 * Holds one action's five values, exposed both as public final fields and through the accessor
 * overrides of SimpleActionSpec. Instances come from SimpleActionSpec$Builder.build(), which
 * rejects missing values first, or from SimpleActionSpec.copyWithClickListener.
 */
package com.google.android.libraries.onegoogle.actions;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Value class of {@link SimpleActionSpec}; callers read its fields directly. */
public final class AutoValue_SimpleActionSpec extends SimpleActionSpec {
  public final int id;
  public final Drawable icon;
  public final String label;
  public final View.OnClickListener onClickListener;
  public final int veId;

  /**
   * Stores the values as given, with no checks of its own.
   */
  AutoValue_SimpleActionSpec(int id, Drawable icon, String label, View.OnClickListener onClickListener, int veId) {
    this.id = id;
    this.icon = icon;
    this.label = label;
    this.onClickListener = onClickListener;
    this.veId = veId;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public Drawable icon() {
    return icon;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public int veId() {
    return veId;
  }
}
