/*
 * Opens the overflow popup menu for one row of the selected content editions list. Each instance
 * holds the adapter, the anchor view, whether the row is the primary one and the row's position.
 * On a click it inflates the menu and removes the items that do not fit the row's role. It then
 * passes item clicks to the companion listener, which acts on the same position.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.menu.NSPopupMenu;

public final class ContentEditionSettingsActivity$SelectedContentEditionAdapter$$ExternalSyntheticLambda0 implements SafeOnClickListener$OnClickSafelyListener {
    public final ContentEditionSettingsActivity$SelectedContentEditionAdapter f$0;
    public final View f$1;
    /**
     * True only for the row at position 0, the primary edition; it decides which menu items are
     * removed.
     */
    public final boolean f$2;
    /**
     * Row position, passed on unchanged so the menu acts on the row that was tapped.
     */
    public final int f$3;

    public ContentEditionSettingsActivity$SelectedContentEditionAdapter$$ExternalSyntheticLambda0(ContentEditionSettingsActivity$SelectedContentEditionAdapter selectedContentEditionAdapter, View view, boolean z, int i) {
        this.f$0 = selectedContentEditionAdapter;
        this.f$1 = view;
        this.f$2 = z;
        this.f$3 = i;
    }

    /**
     * The view and activity arguments are ignored; the popup is anchored on the stored overflow
     * view and built from the adapter's context.
     */
    public final void onClickSafely(View view, Activity activity) {
        ContentEditionSettingsActivity$SelectedContentEditionAdapter selectedContentEditionAdapter = this.f$0;
        View view2 = this.f$1;
        boolean z = this.f$2;
        int i = this.f$3;
        NSPopupMenu nSPopupMenu = new NSPopupMenu(selectedContentEditionAdapter.getContext(), view2);
        nSPopupMenu.getMenuInflater().inflate(R.menu.selected_content_edition_menu, nSPopupMenu.getMenu());
        // A primary row cannot be made primary again. If it is the only selected edition, remove
        // is dropped too, so the list can never become empty.
        if (z) {
            nSPopupMenu.getMenu().removeItem(R.id.make_primary_content_edition);
            if (selectedContentEditionAdapter.activity.selectedContentEditionsListView.getAdapter().getCount() <= 1) {
                nSPopupMenu.getMenu().removeItem(R.id.remove_content_edition);
            }
        } else {
            // A secondary row keeps make-primary and remove, and drops make-secondary.
            nSPopupMenu.getMenu().removeItem(R.id.make_secondary_content_edition);
        }
        // A new item listener is made on each open, bound to this row's position.
        nSPopupMenu.setOnMenuItemClickListener(new ContentEditionSettingsActivity$SelectedContentEditionAdapter$$ExternalSyntheticLambda1(selectedContentEditionAdapter, i));
        nSPopupMenu.show();
    }
}
