/*
 * Hosts the favorites detail fragment declared in its layout and passes launch extras, new intents
 * and help-feedback requests on to it. onCreate must inflate the layout and look up the fragment
 * before anything else, because every other method reads the fragment field. Extras come from the
 * saved state when the activity is being restored, or else from the launching intent.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsFullscreenActivity;

public class FavoritesDetailActivityV2 extends Hilt_FavoritesDetailActivityV2
        implements ChromeControllerUtils$SupportsFullscreenActivity {

    private FavoritesDetailFragmentV2 fragment;

    /**
     * A null bundle is ignored, so a launch with no extras leaves the fragment as the layout
     * created it.
     */
    private final void handleExtras(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        fragment.handleExtras(bundle);
    }

    @Override
    public final Bundle getHelpFeedbackInfo() {
      return fragment.getHelpFeedbackInfo();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorites_detail_activity_v2);
        fragment = (FavoritesDetailFragmentV2) FragmentUtil
                .getFragment(this, R.id.manage_favorites_category_fragment);
        // On restore, the saved bundle is used in place of the original intent extras.
        handleExtras(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Closes the page event for the content now shown, then restarts the seen timer at the
        // current time before the new extras are applied.
        fragment.logPageEndEvent();
        fragment.startSeenTimestamp = System.currentTimeMillis();
        handleExtras(intent.getExtras());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity rather than navigating to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected final int getActionBarDisplayOptions() {
        // Home-as-up (4) together with show-title (8).
        return 12;
    }
}
