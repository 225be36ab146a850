/*
 * Click listener for one alternate contact method, at position val$index, in an expanded row. It
 * logs an alternate-method row element carrying that index, then toggles the channel in the shared
 * selection model. A selected channel is only deselected. An unselected one is selected together
 * with the row's coalesced channels. On a successful selection, either an account lookup starts or
 * the app's listener receives the channel's send target.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.text.TextUtils;
import android.view.View;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

/**
 * A tap on one of the expanded contact methods: a selected one is deselected; else it is selected
 * (beside the row's other selected methods) and handed to the app, as a tap on the row does.
 */
final class ExpandableRowViewController$5 implements View.OnClickListener {
    final ExpandableRowViewController this$0;
    final int val$index;
    final Channel val$channel;
    final CoalescedChannels val$coalescedChannels;

    ExpandableRowViewController$5(ExpandableRowViewController controller, int index, Channel channel,
            CoalescedChannels coalescedChannels) {
        this.this$0 = controller;
        this.val$index = index;
        this.val$channel = channel;
        this.val$coalescedChannels = coalescedChannels;
    }

    @Override
    public final void onClick(View v) {
        ExpandableRowViewController controller = this$0;
        PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
        SendKitVisualElement element =
                new SendKitVisualElement(SendKitConstants.ALTERNATE_CONTACT_METHOD_ROW_ITEM);
        // The index on the logged element is the position captured when this listener was built,
        // not one looked up at click time.
        element.setIndex$ar$ds(val$index);
        path.add$ar$ds$7230fb8_0(element);
        path.add$ar$ds$5a0a85a5_0(controller.parentVisualElementPath);
        controller.peopleKitLogger.recordVisualElement(4, path);
        if (controller.selectionModel.isSelected(val$channel)) {
            controller.selectionModel.deselectChannel(val$channel);
            // A deselect returns here, so the app listener is never called for removals.
            return;
        }
        // A false result ends the click: no lookup is started and no listener is called.
        if (!controller.selectionModel.selectChannel(val$channel, val$coalescedChannels)) {
            return;
        }
        if (((PeopleKitConfigImpl) controller.config).doGaiaLookups
                && TextUtils.isEmpty(val$channel.getObfuscatedGaiaId())) {
            // In this branch the click itself doesn't call the app listener.
            controller.doGaiaLookup(val$channel);
        } else if (controller.peopleKitListener != null) {
            // With a null listener, the selection still stands but no one is told of it.
            controller.peopleKitListener.onTargetSelected(val$channel.getSendTarget(controller.context));
        }
    }
}
