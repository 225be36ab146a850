/*
 * Click handler that reveals hidden suggestions. It builds a path for the show-hidden-suggestions
 * item, joins it to the controller's parent path and logs it. It then sets the owning adapter's
 * showHiddenSuggestions flag and refreshes the whole list.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.view.View;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

final class FlattenedRowViewController$2 implements View.OnClickListener {
    final FlattenedRowViewController controller;

    public FlattenedRowViewController$2(FlattenedRowViewController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        // A fresh path is built on each click, so repeated clicks never grow a shared path.
        PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
        path.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.SHOW_HIDDEN_SUGGESTIONS_ITEM));
        path.add$ar$ds$5a0a85a5_0(this.controller.parentVisualElementPath);
        this.controller.peopleKitLogger.recordVisualElement(4, path);
        FlattenedPeopleListAdapter adapter = this.controller.hiddenSuggestionsListener$ar$class_merging.this$0;
        adapter.showHiddenSuggestions = true;
        // A full data-set refresh is needed because showing hidden suggestions can change how many
        // rows there are, not just one row's content.
        adapter.notifyDataSetChanged();
    }
}
