/*
 * Collects the fields that PopulousCoalescedChannels copies in its constructor. build requires a
 * non-null channel list and passes the builder itself to that constructor, so the built object
 * keeps the same list reference.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitExternalEntityKey;

import java.util.List;

/** Builder class for PopulousCoalescedChannels. */
public final class PopulousCoalescedChannels$Builder {
  List<Channel> channels;
  boolean isHiddenSuggestion;
  List<PeopleKitExternalEntityKey> hideSuggestionEntityKeys;
  boolean hasServerProvenance;

  public PopulousCoalescedChannels build() {
    checkNotNull(channels);
    return new PopulousCoalescedChannels(this);
  }
}
