/*
 * Click handler that logs a visual element for the path given at construction, through the
 * controller's logger, and then asks the controller's permissions helper to prompt for permission
 * with that same path.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.view.View;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;

final class FlattenedRowViewController$1 implements View.OnClickListener {
    final FlattenedRowViewController controller;
    /**
     * Fixed at construction, so every click logs and prompts with this same path object.
     */
    final PeopleKitVisualElementPath path;

    public FlattenedRowViewController$1(FlattenedRowViewController controller, PeopleKitVisualElementPath peopleKitVisualElementPath) {
        this.controller = controller;
        this.path = peopleKitVisualElementPath;
    }

    @Override
    public final void onClick(View v) {
        this.controller.peopleKitLogger.recordVisualElement(4, this.path);
        this.controller.permissionsHelper.promptForPermissionOnClick(this.path);
    }
}
