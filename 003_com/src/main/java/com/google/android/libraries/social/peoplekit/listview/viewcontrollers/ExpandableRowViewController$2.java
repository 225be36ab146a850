package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.text.TextUtils;
import android.view.View;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;

/**
 * A tap on the row: a selected primary channel is deselected, else it is selected (with its row's
 * channels) and handed to the app, after an account lookup when the config asks for one.
 */
final class ExpandableRowViewController$2 implements View.OnClickListener {
    final ExpandableRowViewController this$0;
    final CoalescedChannels val$channels;

    ExpandableRowViewController$2(ExpandableRowViewController controller, CoalescedChannels channels) {
        this.this$0 = controller;
        this.val$channels = channels;
    }

    @Override
    public final void onClick(View v) {
        ExpandableRowViewController controller = this$0;
        // The element is logged in the state the row had when tapped.
        PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
        path.add$ar$ds$7230fb8_0(controller.getVisualElementForCurrentRowState());
        path.add$ar$ds$5a0a85a5_0(controller.parentVisualElementPath);
        controller.peopleKitLogger.recordVisualElement(4, path);
        controller.hideKeyboard();
        Channel channel = controller.primaryChannel;
        if (controller.selectionModel.isSelected(channel)) {
            controller.selectionModel.deselectChannel(channel);
            return;
        }
        if (!controller.selectionModel.selectChannel(channel, val$channels)) {
            return;
        }
        if (((PeopleKitConfigImpl) controller.config).doGaiaLookups
                && TextUtils.isEmpty(channel.getObfuscatedGaiaId())) {
            controller.doGaiaLookup(channel);
        } else if (controller.peopleKitListener != null) {
            controller.peopleKitListener.onTargetSelected(channel.getSendTarget(controller.context));
        }
    }
}
