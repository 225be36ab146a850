package com.google.android.libraries.social.peoplekit.common.dataservice;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SendTarget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The channels invited before, each with the message a tap on it shows: the group's tap message,
 * or "Already shared" when the group gives none (as the sendkit picker's own list does).
 */
public final class PreviouslyInvitedPeople {
  public final Map<Channel, String> channelToTapMessage = new HashMap<>();

  /** A target seen again in a later group takes that group's message. */
  public PreviouslyInvitedPeople(
      List<SelectedSendTargets> groups, PeopleKitDataLayer dataLayer, Context context) {
    for (SelectedSendTargets group : groups) {
      String tapMessage =
          group.tapMessage_.isEmpty()
              ? context.getString(R.string.autocomplete_already_shared)
              : group.tapMessage_;
      for (SendTarget target : group.target_) {
        channelToTapMessage.put(dataLayer.createChannel(target), tapMessage);
      }
    }
  }

  /** Whether the channel was invited before. */
  public final boolean hasMatch(Channel channel) {
    return channelToTapMessage.containsKey(channel);
  }
}
