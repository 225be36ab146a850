/*
 * Walks the bar's chip controllers and refreshes those whose selected channel is in the updated
 * list, then refreshes the bar's names text once for all of them.
 */
package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import com.google.android.libraries.social.peoplekit.chips.viewcontrollers.ChipController;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;

import java.util.List;

/**
 * Told by the data layer when photos, names or out-of-domain states of typed entries were found:
 * their chips are drawn again.
 */
public final class AutocompleteBarController$15 {
    final AutocompleteBarController this$0;

    public AutocompleteBarController$15(AutocompleteBarController controller) {
        this.this$0 = controller;
    }

    public final void onChannelsUpdated(List<Channel> channels) {
        for (Object item : this$0.chipControllers) {
            ChipController chipController = (ChipController) item;
            Channel channel = chipController.chip.getSelectedChannel();
            // Matching goes by the channels' equals; a chip whose channel is absent keeps its
            // current name and state.
            if (channels.contains(channel)) {
                // The display name is stored on the controller before its state and out-of-domain
                // UI are redrawn from the same channel.
                chipController.displayName = channel.getDisplayableName(chipController.context);
                chipController.updateStateUi(channel);
                this$0.updateOutOfDomainState(channel, chipController);
            }
        }
        // Runs once after the loop, even when no chip matched.
        this$0.updateShowNamesText();
    }
}
