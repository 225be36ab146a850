package com.google.apps.dots.android.modules.card.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import j$.util.Objects;
import j$.util.Optional;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.apps.dots.android.newsstand.card.actions.ActionClickListener;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$ClientDefinedIcon;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import unnamed.ActionHost;
import unnamed.Checks;

/** Base class for card actions. */
public abstract class BaseAction implements Parcelable {
  public final DotsShared$MessageAction messageAction;
  protected final String analyticsScreenName;
  public View.OnClickListener clickListener;
  public int iconDrawableResId;
  public Integer badgeCount;
  public Integer colorOverride;
  /** Set by actions drawn on a background of their own; BaseActionButton then gives the icon one. */
  public Integer backgroundResId;
  /** Set by actions that may be shown promoted (in pairs) in the bottom sheet menu. */
  public boolean allowPromotedDisplay;
  /** The icon's tint colour resource when set by the creator (0: the default below). */
  public int iconTintColorResId;

  protected BaseAction(DotsShared$MessageAction messageAction, String analyticsScreenName) {
    Checks.checkNotNull(messageAction);
    this.messageAction = messageAction;
    this.analyticsScreenName = analyticsScreenName;
  }

  /**
   * Reads in the order writeToParcel writes: the proto bytes first, then the key.
   */
  protected BaseAction(Parcel in) throws InvalidProtocolBufferException {
    byte[] bytes = in.createByteArray();
    ExtensionRegistryLite registry = ExtensionRegistryLite.getInstance();
    messageAction = GeneratedMessageLite.parseFrom(DotsShared$MessageAction.DEFAULT_INSTANCE, bytes, registry);
    analyticsScreenName = in.readString();
  }

  public abstract void onExecute(NSActivity activity, View view);

  /** The card action menu's form: runs the action (onExecute) in the activity the view is shown in. */
  public void performAction(ActionHost actionHost, View view) {
    onExecute(NSActivity.getNSActivityFromView(view), view);
  }

  public int getIconDrawableResId() {
    ClientDefinedIcon iconType;
    // The icon is only set when the proto's type case is 4; unknown numbers fall back to 1.
    if (messageAction.iconCase_ == 4) {
      int iconNumber = DotsShared$MessageAction$ClientDefinedIcon.forNumber$ar$edu$ccc63d2f_0((Integer) messageAction.icon_);
      iconType = ClientDefinedIcon.fromProto$ar$edu$7085544d_0(iconNumber != 0 ? iconNumber : 1);
    } else {
      iconType = null;
    }
    // Falls back to iconDrawableResId when there is no icon type or when the type is NONE.
    return iconType != null && iconType != ClientDefinedIcon.NONE ? iconType.inactivatedResId : iconDrawableResId;
  }

  public int getIconTintColorResId() {
    if (iconTintColorResId != 0) return iconTintColorResId;
    return colorOverride == null ? 2131099942 : 2131099739;
  }

  public String getLabelText() {
    return messageAction.title_;
  }

  public String getSubtitle() {
    return null;
  }

  public boolean isSeparator() {
    return false;
  }

  /** Whether the action menu leaves this action out; actions may override this. */
  public boolean shouldHide() {
    return false;
  }

  /** Whether the action may show in a cluster header; actions that may override this. */
  public boolean allowInHeader() {
    return false;
  }

  /**
   * When no listener has been set, a new one is built on every call.
   */
  public final View.OnClickListener getClickListener() {
    if (clickListener == null) {
      return new ActionClickListener(this);
    } else {
      return clickListener;
    }
  }

  /** Returns the count associated with this action, if the proto has one. */
  protected Optional<Integer> getVEId() {
    // Bit 0x40 of bitField0_ marks that veid_ is set, and the value is narrowed to int.
    return (messageAction.bitField0_ & 0x00000040) != 0 ? Optional.of((int) messageAction.veid_) : Optional.empty();
  }

  /** Whether the card goes away once the action ran: the message's dismissParent flag. */
  public final boolean shouldDismissCardAfterExecute() {
    return messageAction.dismissParent_;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * The write order must match the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeByteArray(messageAction.toByteArray());
    out.writeString(analyticsScreenName);
  }

  /**
   * Only proto and key take part in equality and hashing. The listener, default value, badge count
   * and color override are ignored.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BaseAction)) {
      return false;
    }
    BaseAction action = (BaseAction) obj;
    return messageAction.equals(action.messageAction) && Objects.equals(analyticsScreenName, action.analyticsScreenName);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(messageAction, analyticsScreenName);
  }
}
