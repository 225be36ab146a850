package com.google.apps.dots.android.modules.card.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import j$.util.Objects;

/** Encapsulates the information needed to show a card's action menu. */
public final class CardActionMenu implements Parcelable {
  public static final Parcelable.Creator<CardActionMenu> CREATOR = new CardActionMenu$1();
  // The menu items to show.
  public final ImmutableList<BaseAction> actions;
  // Whether or not this card is dismissible.
  public final boolean dismissible;
  public final String dedupeKey;
  // A (possibly styled) title to be shown in the action menu.
  public final CharSequence title;
  // An accessibility label to be used on the action menu.
  public final String accessibilityLabel;
  // The menu's header: whether to show it, its title, subtitle and the subtitle's link. No builder
  // sets them, so no header is shown.
  public boolean needHeader;
  public String headerTitle;
  public CharSequence headerSubtitle;
  public String headerSubtitleActionUrl;

  public CardActionMenu(CardActionMenu$Builder builder) {
    actions = builder.actions;
    dismissible = builder.dismissible;
    dedupeKey = builder.dedupeKey;
    title = builder.title;
    accessibilityLabel = builder.accessibilityLabel;
  }

  /**
   * Fields are read in writeToParcel order. A menu read back from a parcel has an empty action
   * list, so it is not equal to an original that had actions.
   */
  public CardActionMenu(Parcel in) {
    // Actions are not written to the parcel.
    actions = ImmutableList.of();
    // Reads the single flag byte that writeToParcel writes, where 1 means dismissible.
    dismissible = in.readByte() != 0;
    dedupeKey = in.readString();
    title = in.readString();
    accessibilityLabel = in.readString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(dismissible ? (byte) 1 : (byte) 0);
    dest.writeString(dedupeKey);
    // Only the title's text is written, so styling spans are lost and the title comes back as a
    // plain String.
    dest.writeString(title == null ? null : title.toString());
    dest.writeString(accessibilityLabel);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CardActionMenu)) {
      return false;
    }
    CardActionMenu cardActionMenu = (CardActionMenu) obj;
    return Objects.equals(actions, cardActionMenu.actions)
        && dismissible == cardActionMenu.dismissible
        && Objects.equals(dedupeKey, cardActionMenu.dedupeKey)
        && Objects.equals(title, cardActionMenu.title)
        && Objects.equals(accessibilityLabel, cardActionMenu.accessibilityLabel);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(actions, dismissible, dedupeKey, title, accessibilityLabel);
  }

}
