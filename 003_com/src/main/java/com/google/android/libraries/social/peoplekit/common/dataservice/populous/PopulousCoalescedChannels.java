/*
 * Holds a list of Populous channels as a CoalescedChannels of type 0, built either from the
 * builder or from a Parcel. The channel list is mutable state. removeDuplicateChannels replaces it
 * once, and reorderChannels sorts it in place. Each of these operations is guarded by a field, so
 * a repeated call does no work. Those guard fields travel with the object through writeToParcel
 * and the Parcel constructor, which must read values in the same order they are written.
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
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A set of channels from Populous. */
public final class PopulousCoalescedChannels implements CoalescedChannels {
  public List<Channel> channels;

  /**
   * Set after the first filtering pass so that later calls skip it; the flag survives parceling,
   * so an unparceled list is not filtered again.
   */
  private boolean hasRemovedDuplicates = false;
  private final boolean isHiddenSuggestion;
  private final List<PeopleKitExternalEntityKey> hideSuggestionEntityKeys;
  private final boolean hasServerProvenance;

  /**
   * The contact method type the list was last sorted for; it starts at 0, so calling
   * reorderChannels with 0 on a new object leaves the list unsorted.
   */
  private int orderedContactMethodType = 0;

  public PopulousCoalescedChannels(PopulousCoalescedChannels$Builder channelsBuilder) {
    // The builder's list is assigned by reference, so sorting and filtering act on, or replace,
    // that same list.
    channels = channelsBuilder.channels;
    isHiddenSuggestion = channelsBuilder.isHiddenSuggestion;
    hideSuggestionEntityKeys = channelsBuilder.hideSuggestionEntityKeys;
    hasServerProvenance = channelsBuilder.hasServerProvenance;
  }

  @Override
  public int getType() {
    return 0;
  }

  @Override
  public List<Channel> getChannels() {
    return channels;
  }

  @Override
  public Optional<Integer> getCount() {
    return Optional.of(channels.size());
  }

  @Override
  public List<Channel> getMemberSnippets() {
    return null;
  }

  @Override
  public boolean isHiddenSuggestion() {
    return isHiddenSuggestion;
  }

  @Override
  public void removeDuplicateChannels(Context context) {
    if (!hasRemovedDuplicates) {
      Set<String> seenValues = new HashSet<>();
      List<Channel> filteredChannels = new ArrayList<>();
      for (Channel channel : channels) {
        // HashSet.add returns false for a value already seen, so only the first channel for each
        // displayable value is kept, in original order; for example, values a, b, a keep the first
        // two channels.
        if (seenValues.add(channel.getDisplayableContactMethodValue(context))) {
          filteredChannels.add(channel);
        }
      }
      channels = filteredChannels;
      hasRemovedDuplicates = true;
    }
  }

  @Override
  public void reorderChannels(int contactMethodType) {
    if (orderedContactMethodType == contactMethodType) {
      return;
    }
    // Sorts in place; Collections.sort is stable, so channels the comparator treats as equal keep
    // their relative order.
    Collections.sort(channels, new InviteChannelComparator(contactMethodType));
    orderedContactMethodType = contactMethodType;
  }

  public static PopulousCoalescedChannels$Builder newBuilder() {
    return new PopulousCoalescedChannels$Builder();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof PopulousCoalescedChannels)) {
      return false;
    }
    PopulousCoalescedChannels coalescedRhs = (PopulousCoalescedChannels) obj;
    // Counts are list sizes, so once they match, both lists have the same length and the index
    // loop below stays in bounds.
    if (!getCount().equals(coalescedRhs.getCount())) {
      return false;
    }
    List<Channel> rhs = coalescedRhs.channels;
    for (int i = 0; i < channels.size(); i++) {
      if (!channels.get(i).equals(rhs.get(i))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Derived from the same string that toString builds from the channel list.
    return toString().hashCode();
  }

  @Override
  public String toString() {
    return channels.toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order is channels, dedup flag, hidden flag, entity keys, provenance flag, then sort
    // type; the Parcel constructor reads in exactly this order.
    dest.writeList(channels);
    dest.writeInt(hasRemovedDuplicates ? 1 : 0);
    dest.writeInt(isHiddenSuggestion ? 1 : 0);
    dest.writeTypedList(hideSuggestionEntityKeys);
    dest.writeInt(hasServerProvenance ? 1 : 0);
    dest.writeInt(orderedContactMethodType);
  }

  public static final Parcelable.Creator<PopulousCoalescedChannels> CREATOR =
      new Parcelable.Creator<PopulousCoalescedChannels>() {
        @Override
        public PopulousCoalescedChannels createFromParcel(Parcel in) {
          return new PopulousCoalescedChannels(in);
        }

        @Override
        public PopulousCoalescedChannels[] newArray(int size) {
          return new PopulousCoalescedChannels[size];
        }
      };

  public PopulousCoalescedChannels(Parcel in) {
    channels = new ArrayList<>();
    // List elements are read with PopulousChannel's class loader.
    in.readList(channels, PopulousChannel.class.getClassLoader());
    hasRemovedDuplicates = in.readInt() == 1;
    isHiddenSuggestion = in.readInt() == 1;
    hideSuggestionEntityKeys = new ArrayList<>();
    in.readTypedList(hideSuggestionEntityKeys, PeopleKitExternalEntityKey.CREATOR);
    hasServerProvenance = in.readInt() == 1;
    // Restoring the sort type means a reorderChannels call with the same type after unparceling
    // does not sort again.
    orderedContactMethodType = in.readInt();
  }
}
