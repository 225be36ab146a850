/*
 * A menu action with an on or off look. The constructor fixes isEnabled, and the icon, tint color
 * and VE id getters each return the enabled or the disabled variant from that flag. Executing the
 * action forwards the clicked view to the stored listener.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.proto.DotsShared$MessageAction;

import j$.util.Optional;

class StateTogglingAction extends BaseAction {
  final View.OnClickListener onClickListener;
  final boolean isEnabled;
  final int enabledIconResId;
  final int disabledIconResId;
  final Optional enabledVeId;
  final Optional disabledVeId;

  public StateTogglingAction(DotsShared$MessageAction messageAction,
      View.OnClickListener onClickListener, boolean isEnabled, int enabledIconResId,
      int disabledIconResId, Optional enabledVeId, Optional disabledVeId) {
    // The base action gets a null second argument. Because isEnabled is final, an instance always
    // answers for the state it was built with, and showing a new state needs a new instance.
    super(messageAction, null);
    this.onClickListener = onClickListener;
    this.isEnabled = isEnabled;
    this.enabledIconResId = enabledIconResId;
    this.disabledIconResId = disabledIconResId;
    this.enabledVeId = enabledVeId;
    this.disabledVeId = disabledVeId;
  }

  @Override
  public final int getIconDrawableResId() {
    if (isEnabled) {
      return enabledIconResId;
    }
    return disabledIconResId;
  }

  @Override
  public final int getIconTintColorResId() {
    if (isEnabled) {
      return R.color.app_color_material_gm3;
    }
    return R.color.gm3_bottom_sheet_icon_color;
  }

  @Override
  public final Optional getVEId() {
    if (isEnabled) {
      return enabledVeId;
    }
    return disabledVeId;
  }

  @Override
  public final void onExecute(NSActivity activity, View view) {
    onClickListener.onClick(view);
  }
}
