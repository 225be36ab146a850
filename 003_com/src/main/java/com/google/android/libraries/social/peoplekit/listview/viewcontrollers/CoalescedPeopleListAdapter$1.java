package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel$Listener;

/**
 * The adapter's own selection listener. Each row's controller follows the selection itself, so the
 * adapter keeps nothing to update here.
 */
final class CoalescedPeopleListAdapter$1 implements PeopleKitSelectionModel$Listener {

    @Override
    public final void onSelect(Channel channel, CoalescedChannels corpusesWithChannel) {
    }

    @Override
    public final void onDeselect(Channel channel) {
    }

    @Override
    public final void onFailToSelect$ar$ds() {
    }
}
