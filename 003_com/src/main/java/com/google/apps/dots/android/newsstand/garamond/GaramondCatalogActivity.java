/*
 * Hosts the catalog fragment and hands it whichever bundle holds the
 * "GaramondCatalogFragment_state" key: the launch extras, the saved state or a later intent's
 * extras. The activity also handles the up button by finishing, and labels help-feedback data with
 * the catalog entry point.
 */
package com.google.apps.dots.android.newsstand.garamond;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.apps.dots.android.newsstand.R;

import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import unnamed.ActivityTitleProvider;
import unnamed.ActivityUtils;
import unnamed.ContentHost;

public class GaramondCatalogActivity extends Hilt_GaramondCatalogActivity
        implements ActivityTitleProvider, ContentHost {

    /**
     * Looked up in onCreate from the inflated layout. It is null when the layout has no
     * catalog_fragment.
     */
    private GaramondCatalogFragment catalogFragment;

    /**
     * A null bundle is ignored, as when an intent carries no extras. The key must
     * match the one GaramondCatalogFragment passes to its superclass. Restore is skipped if the
     * layout has no catalog fragment.
     */
    private void restoreFragmentState(Bundle savedInstanceState) {
        if (savedInstanceState != null
                && savedInstanceState.containsKey("GaramondCatalogFragment_state")
                && catalogFragment != null) {
            catalogFragment.handleExtras(savedInstanceState);
        }
    }

    @Override
    public boolean isNavigationEnabled() {
        // Navigation is offered only when the screen is not compact.
        return !ActivityUtils.isCompact(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_garamond_catalog);
        catalogFragment =
                (GaramondCatalogFragment) FragmentUtil.getFragment(this, R.id.catalog_fragment);
        // On first launch the intent extras carry the initial state. After recreation the saved
        // bundle is used instead.
        restoreFragmentState(
                savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running instance applies state again from that intent's
        // extras.
        restoreFragmentState(intent.getExtras());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        boolean handled = false;
        switch (id) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default:
                // Do nothing
        }
        // Only the home item is consumed here. Any other item goes to the superclass.
        return handled || super.onOptionsItemSelected(item);
    }

    @Override
    protected int getActionBarDisplayOptions() {
        return 12;
    }

    @Override
    public Bundle getHelpFeedbackInfo() {
        Bundle bundle = new Bundle();
        // Tags help-and-feedback reports with the catalog entry point.
        bundle.putString("Entry Point", "GARAMOND - Catalog");
        return bundle;
    }
}
