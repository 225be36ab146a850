/*
 * Orders channels so that those whose contact method type ranks best for the selected invite type
 * come first, with rankings looked up in InviteRankings.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;

import java.util.Comparator;
import java.util.Map;

public final class InviteChannelComparator implements Comparator<Channel> {
  private final int selectedType;

  public InviteChannelComparator(int selectedType) {
    this.selectedType = selectedType;
  }

  @Override
  public int compare(Channel channel1, Channel channel2) {
    Map<Integer, Integer> rankings = InviteRankings.rankings(selectedType);
    // Lower values sort first: with selectedType 2, type 2 ranks 0 and type 4 ranks 1, so 0 - 1
    // puts type 2 first; an empty map makes all channels equal.
    return rankings.isEmpty()
        ? 0
        : getRanking(rankings, channel1.getContactMethodType())
            - getRanking(rankings, channel2.getContactMethodType());
  }

  private static int getRanking(Map<Integer, Integer> rankings, int contactMethodType) {
    // Unranked types get LOWEST_RANKING (10), so they sort last.
    return rankings.containsKey(contactMethodType)
        ? rankings.get(contactMethodType)
        : InviteRankings.LOWEST_RANKING;
  }
}
