/*
 * Keeps the message bar in step with the selection, along with the send button when the config
 * places it in the action bar. Both appear on any selection and disappear once the selection
 * becomes empty. Failed selections change nothing.
 */
package com.google.android.libraries.social.peoplekit.maxview.viewcontrollers;

import android.view.View;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel$Listener;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;

public final class MaxViewController$6 implements PeopleKitSelectionModel$Listener {
    final MaxViewController maxViewController;

    public MaxViewController$6(MaxViewController maxViewController) {
        this.maxViewController = maxViewController;
    }

    @Override
    public final void onDeselect(Channel channel) {
        // Only removing the last selection hides the bar.
        if (maxViewController.selectionModel.size() == 0) {
            maxViewController.showMessageBar(false);
            // The send button is hidden only when the config puts it in the action bar. Otherwise
            // its visibility is left alone.
            if (((PeopleKitConfigImpl) maxViewController.config).sendButtonInActionBar) {
                maxViewController.sendButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onFailToSelect$ar$ds() {
    }

    @Override
    public final void onSelect(Channel channel, CoalescedChannels coalescedChannels) {
        // Called on every selection; showMessageBar returns early when the bar is already showing.
        maxViewController.showMessageBar(true);
        // Mirrors onDeselect: the action-bar send button becomes visible with the first selection
        // and stays visible on later ones.
        if (((PeopleKitConfigImpl) maxViewController.config).sendButtonInActionBar) {
            maxViewController.sendButton.setVisibility(View.VISIBLE);
        }
    }
}
