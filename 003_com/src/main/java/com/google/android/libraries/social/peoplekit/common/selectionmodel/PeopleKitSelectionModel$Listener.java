package com.google.android.libraries.social.peoplekit.common.selectionmodel;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;

/** Listener for {@link PeopleKitSelectionModel} state changes. */
public interface PeopleKitSelectionModel$Listener {

  /**
   * Callback for {@link Channel} selection.
   *
   * @param channel the {@link Channel} that has been selected
   * @param corpusesWithChannel the coalesced channels of the selected contact, may be null if not
   *     available
   */
  void onSelect(Channel channel, CoalescedChannels corpusesWithChannel);

  /** Callback for {@link Channel} deselection. */
  void onDeselect(Channel channel);

  /**
   * Called on every listener when the invite filter rejects a channel. The selection is left
   * unchanged.
   */
  void onFailToSelect$ar$ds();
}
