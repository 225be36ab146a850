package com.google.android.libraries.social.peoplekit.common.dataservice;

import java.util.List;

/** Receives what a {@link PeopleKitDataLayer} fetches. */
public interface PeopleKitDataLayer$Listener {

  /** Suggestions for the last autocomplete query, as CoalescedChannels; may come in batches. */
  void onAutocompleteSuggestionsAvailable(List coalescedChannels, DataCallbackInfo callbackInfo);

  /** Top suggestions (the empty query), as CoalescedChannels; may come in batches. */
  void onTopSuggestionsAvailable(List coalescedChannels, DataCallbackInfo callbackInfo);

  /** The device's contacts, as CoalescedChannels. */
  void onDeviceContactsAvailable$ar$ds(List coalescedChannels);
}
