/*
 * Styles the menu header from the nested scroll offset. Once scrollY reaches the view's minimum
 * elevation offset, the header is raised. On API 21 and later this means a background color and an
 * elevation; on older versions it means a separate shadow view.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.google.android.apps.magazines.R;

final class ScrollElevationListener implements NestedScrollView.OnScrollChangeListener {
    private final BaseAccountMenuView accountMenuView;

    public ScrollElevationListener(BaseAccountMenuView accountMenuView) {
        this.accountMenuView = accountMenuView;
    }

    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        BaseAccountMenuView baseAccountMenuView = this.accountMenuView;
        float scrollOffset = (float) scrollY;
        float minScrollForElevation = baseAccountMenuView.getMinScrollForElevation();
        // For example, with a threshold of 8 px, scrollY 7 gives a transparent background and
        // elevation 0, while scrollY 8 gives elevatedHeaderColor and an elevation of 8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The cast ties this listener to BottomDrawerEmbeddedAccountMenu views.
            View view = ((BottomDrawerEmbeddedAccountMenu) baseAccountMenuView).selectedAccountHeader;
            view.setBackgroundColor(scrollOffset >= minScrollForElevation ? baseAccountMenuView.elevatedHeaderColor : baseAccountMenuView.getResources().getColor(R.color.google_transparent));
            ViewCompat.setElevation(view, scrollOffset >= minScrollForElevation ? baseAccountMenuView.getMinScrollForElevation() : 0.0f);
            return;
        }
        // Before API 21 there is no elevation, so a shadow view is shown instead.
        View findViewById = baseAccountMenuView.findViewById(R.id.selected_account_header_shadow);
        // The shadow view may be missing from the layout; in that case nothing changes.
        if (findViewById != null) {
            findViewById.setVisibility(scrollOffset >= minScrollForElevation ? View.VISIBLE : View.GONE);
        }
    }
}
