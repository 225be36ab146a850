/*
 * Selection-model listener bound to one PeopleKitFullPicker. Picks and removals both pass only the
 * channel to the same announceAccessibilitySelection method, so the call itself carries no flag
 * saying which of the two happened.
 */
package com.google.android.libraries.social.peoplekit.fullflow;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel$Listener;

/** Each pick and each removal is announced to accessibility services. */
final class PeopleKitFullPicker$1 implements PeopleKitSelectionModel$Listener {
    final PeopleKitFullPicker this$0;

    PeopleKitFullPicker$1(PeopleKitFullPicker picker) {
        this.this$0 = picker;
    }

    @Override
    public final void onSelect(Channel channel, CoalescedChannels corpusesWithChannel) {
        // The coalesced channels argument is not passed on; only the picked channel reaches the
        // announcement.
        this$0.announceAccessibilitySelection(channel);
    }

    @Override
    public final void onDeselect(Channel channel) {
        this$0.announceAccessibilitySelection(channel);
    }

    @Override
    public final void onFailToSelect$ar$ds() {
    }
}
