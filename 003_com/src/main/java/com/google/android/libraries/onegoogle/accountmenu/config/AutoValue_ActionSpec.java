/*
 * Holds one action's values in final public fields, read either directly or through the overridden
 * getters. toBuilder copies every field into a fresh builder. ActionSpec.copyWithClickListener
 * uses that to make a changed copy while the original stays as it was.
 */
package com.google.android.libraries.onegoogle.accountmenu.config;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.lifecycle.LiveData;
import com.google.common.base.Optional;

/** Value class of {@link ActionSpec}; callers also read its fields directly. */
public final class AutoValue_ActionSpec extends ActionSpec {
  /**
   * The final fields hold the references as given, and the constructor makes no copies, so the
   * drawable and the LiveData are shared with whoever passed them in.
   */
  public final int id;
  public final Drawable icon;
  public final int iconResId;
  public final String label;
  public final View.OnClickListener onClickListener;
  public final int veId;
  public final ActionVisibilityHandler visibilityHandler;
  public final ActionSpec$ActionType actionType;
  public final boolean visibleOnIncognito;
  public final Optional availabilityChecker;
  public final LiveData trailingTextContentLiveData;

  /**
   * Package-private, so it is reached from within this package, as the builder's build() does
   * after its required-field checks.
   */
  AutoValue_ActionSpec(int id, Drawable icon, int iconResId, String label, View.OnClickListener onClickListener,
      int veId, ActionVisibilityHandler visibilityHandler, ActionSpec$ActionType actionType,
      boolean visibleOnIncognito, Optional availabilityChecker, LiveData trailingTextContentLiveData) {
    this.id = id;
    this.icon = icon;
    this.iconResId = iconResId;
    this.label = label;
    this.onClickListener = onClickListener;
    this.veId = veId;
    this.visibilityHandler = visibilityHandler;
    this.actionType = actionType;
    this.visibleOnIncognito = visibleOnIncognito;
    this.availabilityChecker = availabilityChecker;
    this.trailingTextContentLiveData = trailingTextContentLiveData;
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
  public int iconResId() {
    return iconResId;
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

  @Override
  public ActionVisibilityHandler visibilityHandler() {
    return visibilityHandler;
  }

  @Override
  public ActionSpec$ActionType actionType() {
    return actionType;
  }

  @Override
  public boolean visibleOnIncognito() {
    return visibleOnIncognito;
  }

  @Override
  public Optional availabilityChecker() {
    return availabilityChecker;
  }

  @Override
  public LiveData trailingTextContentLiveData() {
    return trailingTextContentLiveData;
  }

  @Override
  public ActionSpec$Builder toBuilder() {
    AutoValue_ActionSpec$Builder builder = new AutoValue_ActionSpec$Builder();
    // Assigns the builder's fields directly, skipping the setters' null checks; the values already
    // passed those checks when this spec was built. The int id and veId box back into Integer
    // here, so build() sees them as set.
    builder.id = id;
    builder.icon = icon;
    builder.iconResId = iconResId;
    builder.label = label;
    builder.onClickListener = onClickListener;
    builder.veId = veId;
    builder.visibilityHandler = visibilityHandler;
    builder.actionType = actionType;
    // The boolean boxes to a non-null Boolean, so a rebuilt copy keeps the incognito flag.
    builder.visibleOnIncognito = visibleOnIncognito;
    builder.availabilityChecker = availabilityChecker;
    builder.trailingTextContentLiveData = trailingTextContentLiveData;
    // A later build() on this builder recreates the same values except for what was set in
    // between; for example, copyWithClickListener replaces only onClickListener.
    return builder;
  }
}
