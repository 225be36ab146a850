/*
 * Card action that holds a MessageAction proto and an analytics screen name, with subclasses
 * supplying onExecute. It is parcelled by writing the proto as bytes and then the screen name, and
 * the Parcel constructor reads them back in that order. Equality and hashing use the same two
 * fields.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.nano.DotsShared$MessageAction;
import com.google.common.base.Objects;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;

/**
 * Base class for card actions backed by a MessageAction proto.
 */
public abstract class BaseAction implements Parcelable {

  // ID of the resource that represents the icon used to display this action.
  public int iconDrawableResId;

  public final DotsShared$MessageAction messageAction;
  public final String analyticsScreenName;

  protected BaseAction(DotsShared$MessageAction messageAction, String analyticsScreenName) {
    // A null proto is rejected at construction, so later methods can use messageAction without
    // null checks; the screen name may be null.
    this.messageAction = Preconditions.checkNotNull(messageAction);
    this.analyticsScreenName = analyticsScreenName;
  }

  /** Constructs from a serialized MessageAction */
  protected BaseAction(Parcel in) throws InvalidProtocolBufferNanoException {
    // Must read in the same order as writeToParcel; a corrupt byte array throws
    // InvalidProtocolBufferNanoException.
    this.messageAction =
        MessageNano.mergeFrom(new DotsShared$MessageAction(), in.createByteArray());
    this.analyticsScreenName = in.readString();
  }

  public abstract void onExecute(final NSActivity activity, View callingView);

  public int getIconDrawableResId() {
    ClientDefinedIcon ici = null;
    // The icon oneof holds an icon enum
    if (messageAction.oneof_icon_ == 2) {
      ici = ClientDefinedIcon.fromProto(messageAction.getIconEnum());
    }
    // Falls back to iconDrawableResId when the oneof holds something else or fromProto returns
    // null; otherwise the icon's inactivatedResId wins even if iconDrawableResId was set.
    return ici == null ? iconDrawableResId : ici.inactivatedResId;
  }

  public boolean shouldHide() {
    return false;
  }

  public String getLabelText() {
    return messageAction.title_;
  }

  public Integer getIconTintColorInt() {
    return null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o instanceof BaseAction) {
      BaseAction action = (BaseAction) o;
      // Objects.equal lets two null screen names match.
      return messageAction.equals(action.messageAction) &&
          Objects.equal(analyticsScreenName, action.analyticsScreenName);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal actions get equal hash codes.
    return Arrays.hashCode(new Object[] { messageAction, analyticsScreenName });
  }

  // Parcelable interface code

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByteArray(MessageNano.toByteArray(messageAction));
    dest.writeString(analyticsScreenName);
  }
}
