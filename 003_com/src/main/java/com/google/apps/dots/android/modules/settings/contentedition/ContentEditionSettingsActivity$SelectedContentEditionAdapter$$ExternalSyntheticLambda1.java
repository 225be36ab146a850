/*
 * Applies the action picked in a selected edition's popup menu to the edition at the stored
 * position. It looks that edition up, then removes it, moves it to the top, or removes and re-adds
 * it through the adapter, and shows a snackbar describing the change. It always finishes by asking
 * the activity to refresh the selected editions, and it returns true so the click counts as
 * handled.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.support.v7.widget.PopupMenu$OnMenuItemClickListener;
import android.view.MenuItem;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;

public final class ContentEditionSettingsActivity$SelectedContentEditionAdapter$$ExternalSyntheticLambda1 implements PopupMenu$OnMenuItemClickListener {
    public final ContentEditionSettingsActivity$SelectedContentEditionAdapter f$0;
    public final int f$1;

    public ContentEditionSettingsActivity$SelectedContentEditionAdapter$$ExternalSyntheticLambda1(ContentEditionSettingsActivity$SelectedContentEditionAdapter selectedContentEditionAdapter, int i) {
        this.f$0 = selectedContentEditionAdapter;
        this.f$1 = i;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        ContentEditionSettingsActivity$SelectedContentEditionAdapter selectedContentEditionAdapter = this.f$0;
        int i = this.f$1;
        // Read before any change, so it still names the chosen edition after a removal shifts the
        // positions.
        DotsContentLocale$ClientContentLocale contentEdition = selectedContentEditionAdapter.getContentEdition(i);
        if (menuItem.getItemId() == R.id.remove_content_edition) {
            selectedContentEditionAdapter.removeContentEdition(contentEdition);
            // After the primary is removed, the next edition moves up to position 0. For example,
            // removing A from [A, B, C] leaves [B, C], and the snackbar names B as the new
            // primary.
            if (i == 0) {
                selectedContentEditionAdapter.activity.showPrimaryContentEditionChangedSnackbar(selectedContentEditionAdapter.getContentEdition(0));
            } else if (i == 1) {
                ContentEditionSettingsActivity contentEditionSettingsActivity = selectedContentEditionAdapter.activity;
                contentEditionSettingsActivity.showSnackbar(contentEditionSettingsActivity.getApplicationContext().getString(R.string.secondary_ce_removed, new Object[]{ContentEditionHelper.getContentEditionLabel(selectedContentEditionAdapter.getContentEdition(0))}));
            }
        }
        // The three id checks are independent ifs, and only one of them can match a given item.
        if (menuItem.getItemId() == R.id.make_primary_content_edition) {
            selectedContentEditionAdapter.moveContentEditionToTop(contentEdition);
            selectedContentEditionAdapter.activity.showPrimaryContentEditionChangedSnackbar(contentEdition);
        }
        // The menu offers this item only on the primary row. The primary is therefore read after
        // the remove and re-add, so the snackbar names the edition that took its place alongside
        // the demoted one.
        if (menuItem.getItemId() == R.id.make_secondary_content_edition) {
            selectedContentEditionAdapter.removeContentEdition(contentEdition);
            selectedContentEditionAdapter.addContentEdition(contentEdition);
            selectedContentEditionAdapter.activity.showSecondaryContentEditionChangedSnackbar(selectedContentEditionAdapter.getPrimaryContentEdition(), contentEdition);
        }
        // Runs for every item, including one that matches none of the ids above.
        selectedContentEditionAdapter.activity.updateSelectedContentEditions();
        return true;
    }
}
