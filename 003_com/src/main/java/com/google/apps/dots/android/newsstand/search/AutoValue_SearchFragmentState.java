package com.google.apps.dots.android.newsstand.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.SearchFragmentStateCreator;

public final class AutoValue_SearchFragmentState extends $AutoValue_SearchFragmentState {

  public static final Parcelable.Creator<AutoValue_SearchFragmentState> CREATOR
      = new SearchFragmentStateCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    String string = hint;
    if (string == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(string);
    }
    dest.writeList(filters);
    dest.writeString(type != 1 ? "POSTS" : "ALL");
    dest.writeInt(local ? 1 : 0);
    dest.writeInt(index);
    dest.writeString(query);
    dest.writeInt(open ? 1 : 0);
    Integer num = suggestionId;
    if (num == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(num);
    }
    String string2 = token;
    if (string2 == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(string2);
    }
  }

  public AutoValue_SearchFragmentState(
      String hint,
      List<String> filters,
      int type,
      boolean local,
      int index,
      String query,
      boolean open,
      Integer suggestionId,
      String token) {
    super(hint, filters, type, local, index, query, open, suggestionId, token);
  }
}
