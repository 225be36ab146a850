/*
 * Activity that hosts ManageLibraryGroupFragmentV2 from its layout and forwards bundle extras to
 * it. On creation it uses saved state when present, otherwise the intent's extras. A new intent
 * closes page logging for the current content and restarts the seen timestamp before handing over
 * the new extras. The home button finishes the activity.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsFullscreenActivity;

public class ManageLibraryGroupActivityV2 extends Hilt_ManageLibraryGroupActivityV2 implements ChromeControllerUtils$SupportsFullscreenActivity {
    private ManageLibraryGroupFragmentV2 fragment;

    private final void handleExtras(Bundle bundle) {
        // A null bundle is skipped, so the fragment never receives null extras.
        if (bundle != null) {
            this.fragment.handleExtras(bundle);
        }
    }

    public final Bundle getHelpFeedbackInfo() {
        return this.fragment.getHelpFeedbackInfo();
    }

    protected final int getActionBarDisplayOptions() {
        return 12;
    }

    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.manage_library_group_activity_v2);
        // The fragment comes from the inflated layout, so this must follow setContentView; the
        // other methods rely on it being set.
        this.fragment = (ManageLibraryGroupFragmentV2) FragmentUtil.getFragment(this, R.id.manage_library_group_fragment_v2);
        // Saved state takes priority, so a recreated activity restores its previous state rather
        // than reapplying the launch intent.
        handleExtras(bundle == null ? getIntent().getExtras() : bundle);
    }

    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ManageLibraryGroupFragmentV2 manageLibraryGroupFragmentV2 = this.fragment;
        // The page-end event is logged before the timestamp is reset, so the time spent on the
        // previous content is measured up to this point.
        manageLibraryGroupFragmentV2.logPageEndEvent();
        manageLibraryGroupFragmentV2.startSeenTimestamp = System.currentTimeMillis();
        handleExtras(intent.getExtras());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; every other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}
