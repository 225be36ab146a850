/*
 * Runs when the menu fragment's view is created. If the layout contains the selected-account
 * content view and its flavors feature is collapsible, it expands that view. In every case it then
 * removes itself from the fragment, so later view creations do not expand the view again.
 */
package com.google.android.libraries.onegoogle.accountmenu.api;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.viewproviders.HasSelectedAccountContentView;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment$OnViewCreated;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Preconditions;

/** Expands the selected account content once the view is created. */
public final class AccountMenuFragmentManager$$ExternalSyntheticLambda0 implements OgDialogFragment$OnViewCreated {

  public final OgDialogFragment fragment;

  public AccountMenuFragmentManager$$ExternalSyntheticLambda0(OgDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onViewCreated(View view) {
    String fragmentTag = AccountMenuFragmentManager.FRAGMENT_TAG;
    final HasSelectedAccountContentView hasSelectedAccountContentView =
        view.findViewById(R.id.og_has_selected_content);
    // The view is null when the layout has no view with that id; expansion is then skipped, but
    // the listener is still cleared.
    if (hasSelectedAccountContentView != null) {
      // Expanding changes view state, so it must happen on the main thread.
      ThreadUtil.ensureMainThread();
      Preconditions.checkState(true, "View can be expanded only if account switching is enabled");
      if (hasSelectedAccountContentView.flavorsFeature.isCollapsible()) {
        hasSelectedAccountContentView.setCollapsed(false);
      }
    }

    // Clears the listener once the view has been handled.
    fragment.setOnBindViewProvidersToLayoutListener(null);
  }
}
