/*
 * Click listener for a row's chevron. It logs an expand-contact element under the parent path and
 * reads whether the expanded methods are visible. It then calls maybeCreateExpandedChannels with
 * the row's channels and asks the controller to animate to the opposite state.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.view.View;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

/** The chevron expands the row's other contact methods, or collapses them again. */
final class ExpandableRowViewController$4 implements View.OnClickListener {
    final ExpandableRowViewController this$0;
    final CoalescedChannels val$channels;

    ExpandableRowViewController$4(ExpandableRowViewController controller, CoalescedChannels channels) {
        this.this$0 = controller;
        this.val$channels = channels;
    }

    @Override
    public final void onClick(View v) {
        ExpandableRowViewController controller = this$0;
        PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
        path.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.EXPAND_CONTACT_BUTTON));
        path.add$ar$ds$5a0a85a5_0(controller.parentVisualElementPath);
        controller.peopleKitLogger.recordVisualElement(4, path);
        // Visibility is read before maybeCreateExpandedChannels runs, so the toggle follows the
        // state the user saw. VISIBLE leads to a collapse; any other visibility leads to an
        // expansion.
        boolean expanded = controller.expandedContactMethods.getVisibility() == View.VISIBLE;
        controller.maybeCreateExpandedChannels(val$channels);
        // Example: visible methods give dropdownOrCollapseMethods(false, true), a collapse, and
        // hidden ones give (true, true), an expansion.
        controller.dropdownOrCollapseMethods(!expanded, true);
    }
}
