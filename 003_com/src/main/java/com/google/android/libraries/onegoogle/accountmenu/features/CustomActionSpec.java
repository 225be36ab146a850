package com.google.android.libraries.onegoogle.accountmenu.features;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import com.google.common.base.Optional;

/** An action the app adds to the account menu. */
public abstract class CustomActionSpec {
  public abstract int id();

  public abstract Drawable icon();

  public abstract String label();

  public abstract int veId();

  public abstract View.OnClickListener onClickListener();

  /** Null when the action has no trailing text. */
  public abstract MutableLiveData trailingTextLiveData();

  public abstract Optional availabilityChecker();

  public final int id$ar$ds$7d4c07e1_0() {
    return id();
  }

  public final int veId$ar$ds() {
    return veId();
  }

  /** The same action as the menu's action spec (a custom action). */
  public final com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec asActionSpec() {
    return com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec.newBuilder()
        .setId(id())
        .setIcon(icon())
        .setLabel(label())
        .setOnClickListener(onClickListener())
        .setVeId(veId())
        .build();
  }
}
