package com.google.apps.dots.android.modules.card.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import j$.util.Objects;
import j$.util.Optional;

import unnamed.ActionHost;
import unnamed.BaseActionRunnable;
import unnamed.IconType;
import unnamed.Checks;
import unnamed.ActionClickListener;
import unnamed.ProtoEnums;
import unnamed.ClusterProto;
import unnamed.ExtensionRegistryLite;
import unnamed.FcsInfo;

/** Base class for card actions. */
public abstract class BaseAction implements Parcelable {
  public final ClusterProto proto;
  protected final String key;
  public View.OnClickListener clickListener;
  public int defaultValue;
  public Integer badgeCount;
  public Integer colorOverride;

  protected BaseAction(ClusterProto proto, String key) {
    Checks.checkNotNull(proto);
    this.proto = proto;
    this.key = key;
  }

  /**
   * Reads in the order writeToParcel writes: the proto bytes first, then the key.
   */
  protected BaseAction(Parcel in) {
    byte[] bytes = in.createByteArray();
    ExtensionRegistryLite registry = ExtensionRegistryLite.getInstance();
    proto = (ClusterProto) FcsInfo.parseFrom(ClusterProto.DEFAULT_INSTANCE, bytes, registry);
    key = in.readString();
  }

  public abstract void performAction(ActionHost actionHost, View sourceView);

  public int getIconValue() {
    IconType iconType;
    // The icon is only set when the proto's type case is 4; unknown numbers fall back to 1.
    if (proto.typeCase == 4) {
      int iconNumber = ProtoEnums.toValidNumber((Integer) proto.type);
      iconType = IconType.forNumber(iconNumber != 0 ? iconNumber : 1);
    } else {
      iconType = null;
    }
    // Falls back to defaultValue when there is no icon type or when the type is NONE.
    return iconType != null && iconType != IconType.NONE ? iconType.drawable : defaultValue;
  }

  public int getTextColor() {
    return colorOverride == null ? 2131099942 : 2131099739;
  }

  public String getLabel() {
    return proto.label;
  }

  public String getSubtitle() {
    return null;
  }

  public boolean isSeparator() {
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
      return new ActionClickListener(new BaseActionRunnable(this));
    } else {
      return clickListener;
    }
  }

  /** Returns the count associated with this action, if the proto has one. */
  protected Optional<Integer> getCount() {
    // Bit 0x40 of bitField0 marks that count is set, and the value is narrowed to int.
    return (proto.bitField0 & 0x00000040) != 0 ? Optional.of((int) proto.count) : Optional.empty();
  }

  public final boolean isEnabled() {
    return proto.enabled;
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
    out.writeByteArray(proto.toByteArray());
    out.writeString(key);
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
    return proto.equals(action.proto) && Objects.equals(key, action.key);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(proto, key);
  }
}
