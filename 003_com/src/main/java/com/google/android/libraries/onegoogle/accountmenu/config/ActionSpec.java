package com.google.android.libraries.onegoogle.accountmenu.config;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.lifecycle.LiveData;
import com.google.common.base.Optional;

/** An action of the account menu: its id, icon, label, click and logging id, and when it shows. */
public abstract class ActionSpec {
  /** A text shown at the end of an action's row, for example a count. */
  public static final class TrailingTextContent {
    public final String text;
    public final String contentDescription;

    public TrailingTextContent(String text, String contentDescription) {
      this.text = text;
      this.contentDescription = contentDescription;
    }
  }

  public abstract int id();

  /** Null when the icon is given by resource id. */
  public abstract Drawable icon();

  /** 0 when the icon is given as a drawable. */
  public abstract int iconResId();

  public abstract String label();

  public abstract View.OnClickListener onClickListener();

  public abstract int veId();

  /** Null for an action that always shows. */
  public abstract ActionVisibilityHandler visibilityHandler();

  public abstract ActionSpec$ActionType actionType();

  public abstract boolean visibleOnIncognito();

  public abstract Optional availabilityChecker();

  /** Null when the action has no trailing text. */
  public abstract LiveData<Optional<TrailingTextContent>> trailingTextContentLiveData();

  public abstract ActionSpec$Builder toBuilder();

  public static ActionSpec$Builder newBuilder() {
    AutoValue_ActionSpec$Builder builder = new AutoValue_ActionSpec$Builder();
    builder.setActionType$ar$ds(ActionSpec$ActionType.CUSTOM);
    builder.setVisibleOnIncognito$ar$ds(false);
    return builder;
  }

  /** The same action with another click listener. */
  public final ActionSpec copyWithClickListener(View.OnClickListener onClickListener) {
    return toBuilder().setOnClickListener(onClickListener).build();
  }
}
