/*
 * Selection listener tied to an AutocompleteListViewController. Every select and deselect redraws
 * the whole flattened list, because the position of the changed channel is never looked up.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel$Listener;

/** Rows show whether their channel is picked, so the list is redrawn when the selection changes. */
final class AutocompleteListViewController$4 implements PeopleKitSelectionModel$Listener {
  final AutocompleteListViewController this$0;

  AutocompleteListViewController$4(AutocompleteListViewController controller) {
    this.this$0 = controller;
  }

  @Override
  public final void onSelect(Channel channel, CoalescedChannels corpusesWithChannel) {
    // The arguments are unused; the full redraw covers whichever rows show the channel.
    this$0.flattenedPeopleListAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onDeselect(Channel channel) {
    // A deselect redraws the list just as a select does.
    this$0.flattenedPeopleListAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onFailToSelect$ar$ds() {
  }
}
