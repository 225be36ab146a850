/*
 * Holds the channel list, member snippet and optional size that PopulousCoalescedGroup's builder
 * constructor copies.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.common.base.Optional;

import java.util.List;

/** Builder class for PopulousCoalescedGroup. */
public final class PopulousCoalescedGroup$Builder {
  List<Channel> channels;
  List<Channel> membersSnippet;
  Optional<Integer> size;
}
