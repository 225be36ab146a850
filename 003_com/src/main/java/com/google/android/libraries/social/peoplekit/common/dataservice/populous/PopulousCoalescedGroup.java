/*
 * Represents a group as a CoalescedChannels of type 1, carrying a channel list, a snippet of
 * member channels and an optional member count. Unlike the channels type, removing duplicates and
 * reordering do nothing here. When built from the builder, the hidden-suggestion and provenance
 * fields are fixed. Equality and hashing look only at the first channel. The Parcel constructor
 * must read fields in the order writeToParcel writes them.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitExternalEntityKey;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

/** A group from Populous. */
public final class PopulousCoalescedGroup implements CoalescedChannels {

  private final List<Channel> channels;
  private final List<Channel> membersSnippet;
  private final Optional<Integer> size;
  private final boolean isHiddenSuggestion;
  private final List<PeopleKitExternalEntityKey> hideSuggestionEntityKeys;
  private final boolean hasServerProvenance;

  public PopulousCoalescedGroup(PopulousCoalescedGroup$Builder builder) {
    channels = builder.channels;
    membersSnippet = builder.membersSnippet;
    size = builder.size;
    // Groups built from the builder are not hidden suggestions and carry no entity keys; only the
    // Parcel constructor sets these from data.
    isHiddenSuggestion = false;
    hideSuggestionEntityKeys = null;
    hasServerProvenance = false;
  }

  @Override
  public int getType() {
    return 1;
  }

  @Override
  public List<Channel> getChannels() {
    return channels;
  }

  @Override
  public Optional<Integer> getCount() {
    // May be absent, unlike the channels type, which always reports its list size.
    return size;
  }

  @Override
  public List<Channel> getMemberSnippets() {
    return membersSnippet;
  }

  @Override
  public boolean isHiddenSuggestion() {
    return isHiddenSuggestion;
  }

  @Override
  public void removeDuplicateChannels(Context context) {}

  @Override
  public void reorderChannels(int contactMethodType) {}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof PopulousCoalescedGroup)) {
      return false;
    }
    PopulousCoalescedGroup rhs = (PopulousCoalescedGroup) obj;
    // Two groups are equal when their first channels are equal; the remaining channels, the
    // snippets and the size are not compared.
    return channels.get(0).equals(rhs.channels.get(0));
  }

  @Override
  public int hashCode() {
    // An empty list hashes to 0; otherwise the hash is the first channel's, matching the
    // first-channel comparison in equals.
    return channels.isEmpty() ? 0 : channels.get(0).hashCode();
  }

  @Override
  public String toString() {
    return channels.toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(channels);
    dest.writeList(membersSnippet);

    // The size is written as a presence flag followed by the value only when present; for example,
    // Optional.of(5) writes 1 then 5, while absent writes just 0.
    dest.writeInt(size.isPresent() ? 1 : 0);
    if (size.isPresent()) {
      dest.writeInt(size.get());
    }


    dest.writeInt(isHiddenSuggestion ? 1 : 0);
    dest.writeTypedList(hideSuggestionEntityKeys);
    dest.writeInt(hasServerProvenance ? 1 : 0);
  }

  public static final Parcelable.Creator<PopulousCoalescedGroup> CREATOR =
      new Parcelable.Creator<PopulousCoalescedGroup>() {
        @Override
        public PopulousCoalescedGroup createFromParcel(Parcel in) {
          return new PopulousCoalescedGroup(in);
        }

        @Override
        public PopulousCoalescedGroup[] newArray(int size) {
          return new PopulousCoalescedGroup[size];
        }
      };

  public PopulousCoalescedGroup(Parcel in) {
    channels = new ArrayList<Channel>();
    in.readList(channels, PopulousChannel.class.getClassLoader());

    membersSnippet = new ArrayList<Channel>();
    in.readList(membersSnippet, PopulousChannel.class.getClassLoader());

    // Read the optional size.
    size = in.readInt() == 1 ? Optional.of(in.readInt()) : Optional.<Integer>absent();


    // Read only after the optional size, whose extra int is consumed first when present.
    isHiddenSuggestion = in.readInt() == 1;
    hideSuggestionEntityKeys = new ArrayList<>();
    in.readTypedList(hideSuggestionEntityKeys, PeopleKitExternalEntityKey.CREATOR);
    hasServerProvenance = in.readInt() == 1;
  }
}
