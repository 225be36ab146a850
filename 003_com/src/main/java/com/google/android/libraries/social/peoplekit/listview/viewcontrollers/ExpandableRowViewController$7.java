/*
 * Click listener for the permissions row that keeps the row controller and the visual-element path
 * fixed when it was made. Each click reuses that one path, so the event logged with code 4 and the
 * permission prompt refer to the same element.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.view.View;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;

/** The permissions row: logs the tap, then asks for the contacts permission. */
final class ExpandableRowViewController$7 implements View.OnClickListener {
    final ExpandableRowViewController this$0;
    final PeopleKitVisualElementPath val$path;

    ExpandableRowViewController$7(ExpandableRowViewController controller, PeopleKitVisualElementPath path) {
        this.this$0 = controller;
        this.val$path = path;
    }

    @Override
    public final void onClick(View v) {
        this$0.peopleKitLogger.recordVisualElement(4, val$path);
        this$0.permissionsHelper.promptForPermissionOnClick(val$path);
    }
}
