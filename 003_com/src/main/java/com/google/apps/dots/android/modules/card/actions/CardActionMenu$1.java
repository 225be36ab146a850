/*
 * Lets Android's Parcelable machinery rebuild CardActionMenu objects, and arrays of them, when a
 * menu is passed through a parcel.
 */
package com.google.apps.dots.android.modules.card.actions;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a CardActionMenu back from the parcel CardActionMenu.writeToParcel wrote. */
final class CardActionMenu$1 implements Parcelable.Creator<CardActionMenu> {
  @Override
  public final CardActionMenu createFromParcel(Parcel in) {
    return new CardActionMenu(in);
  }

  @Override
  public final CardActionMenu[] newArray(int size) {
    // Every slot starts null, as new Java arrays do; the caller fills them.
    return new CardActionMenu[size];
  }
}
