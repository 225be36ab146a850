/*
 * Declares the setters an ActionSpec builder must implement, each returning the builder so calls
 * can be chained. It also adds final void wrappers that call those setters and drop the returned
 * builder.
 */
package com.google.android.libraries.onegoogle.accountmenu.config;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Builder of {@link ActionSpec}: id, label, click listener and logging id are required. */
public abstract class ActionSpec$Builder {
  public abstract ActionSpec$Builder setId(int id);

  public abstract ActionSpec$Builder setIcon(Drawable icon);

  public abstract ActionSpec$Builder setIconResId(int iconResId);

  public abstract ActionSpec$Builder setLabel(String label);

  public abstract ActionSpec$Builder setOnClickListener(View.OnClickListener onClickListener);

  public abstract ActionSpec$Builder setVeId(int veId);

  public abstract ActionSpec$Builder setVisibilityHandler(ActionVisibilityHandler visibilityHandler);

  public abstract ActionSpec$Builder setActionType(ActionSpec$ActionType actionType);

  public abstract ActionSpec$Builder setVisibleOnIncognito(boolean visibleOnIncognito);

  public abstract ActionSpec build();

  /**
   * Each wrapper just forwards to its abstract setter, so whatever checks the implementation makes
   * still run.
   */
  public final void setId$ar$ds$e29a87cd_0(int id) {
    setId(id);
  }

  public final void setIcon$ar$ds(Drawable icon) {
    setIcon(icon);
  }

  public final void setIconResId$ar$ds$3729c505_0(int iconResId) {
    setIconResId(iconResId);
  }

  /**
   * Forwards to setLabel, so the implementation's null check on the label still throws when called
   * through here.
   */
  public final void setLabel$ar$ds(String label) {
    setLabel(label);
  }

  public final void setOnClickListener$ar$ds(View.OnClickListener onClickListener) {
    setOnClickListener(onClickListener);
  }

  public final void setVeId$ar$ds(int veId) {
    setVeId(veId);
  }

  /**
   * Used by ActionSpec.newBuilder to preset CUSTOM; a later setActionType call overrides it.
   */
  public final void setActionType$ar$ds(ActionSpec$ActionType actionType) {
    setActionType(actionType);
  }

  public final void setVisibleOnIncognito$ar$ds(boolean visibleOnIncognito) {
    setVisibleOnIncognito(visibleOnIncognito);
  }
}
