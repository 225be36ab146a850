/*
 * Collects an action's values in public fields, then hands all of them to the value class. Some
 * fields are boxed so that build() can tell a value left unset from one that was set. The label
 * and click listener are null-checked when they are set. The id, label, listener and logging id
 * are checked again at build time.
 */
package com.google.android.libraries.onegoogle.accountmenu.config;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.lifecycle.LiveData;
import com.google.common.base.Optional;

/** The builder {@link ActionSpec#newBuilder} makes; callers also set its fields directly. */
public final class AutoValue_ActionSpec$Builder extends ActionSpec$Builder {
  /**
   * Boxed so that null means never set; build() rejects a null id.
   */
  public Integer id;
  public Drawable icon;
  /**
   * A plain int, so it defaults to 0 and is never required.
   */
  public int iconResId;
  public String label;
  public View.OnClickListener onClickListener;
  public Integer veId;
  public ActionVisibilityHandler visibilityHandler;
  public ActionSpec$ActionType actionType;
  /**
   * ActionSpec.newBuilder presets this to false, and toBuilder copies it over.
   */
  public Boolean visibleOnIncognito;
  /**
   * Starts absent; no setter here changes it, so only a direct field write or toBuilder gives it
   * another value.
   */
  public Optional availabilityChecker = Optional.absent();
  public LiveData trailingTextContentLiveData;

  @Override
  public ActionSpec$Builder setId(int id) {
    this.id = id;
    return this;
  }

  @Override
  public ActionSpec$Builder setIcon(Drawable icon) {
    this.icon = icon;
    return this;
  }

  @Override
  public ActionSpec$Builder setIconResId(int iconResId) {
    this.iconResId = iconResId;
    return this;
  }

  @Override
  public ActionSpec$Builder setLabel(String label) {
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    return this;
  }

  @Override
  public ActionSpec$Builder setOnClickListener(View.OnClickListener onClickListener) {
    if (onClickListener == null) {
      throw new NullPointerException("Null onClickListener");
    }
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public ActionSpec$Builder setVeId(int veId) {
    this.veId = veId;
    return this;
  }

  @Override
  public ActionSpec$Builder setVisibilityHandler(ActionVisibilityHandler visibilityHandler) {
    this.visibilityHandler = visibilityHandler;
    return this;
  }

  @Override
  public ActionSpec$Builder setActionType(ActionSpec$ActionType actionType) {
    this.actionType = actionType;
    return this;
  }

  @Override
  public ActionSpec$Builder setVisibleOnIncognito(boolean visibleOnIncognito) {
    this.visibleOnIncognito = visibleOnIncognito;
    return this;
  }

  @Override
  public ActionSpec build() {
    // Each missing name is appended with a leading space. For example, no id and no veId gives
    // "Missing required properties: id veId".
    String missing = "";
    if (id == null) {
      missing += " id";
    }
    if (label == null) {
      missing += " label";
    }
    if (onClickListener == null) {
      missing += " onClickListener";
    }
    if (veId == null) {
      missing += " veId";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The boxed id and veId unbox here, after the null checks above have passed.
    return new AutoValue_ActionSpec(id, icon, iconResId, label, onClickListener, veId, visibilityHandler,
        actionType, visibleOnIncognito, availabilityChecker, trailingTextContentLiveData);
  }
}
