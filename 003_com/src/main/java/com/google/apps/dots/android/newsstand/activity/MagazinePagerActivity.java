/*
 * Hosts a MagazinePagerFragment taken from its layout and passes it the extras from the launching
 * intent and from any later intent. onCreate must run first, because it sets the fragment field
 * that every other method uses.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsFullscreenActivity;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazinePagerFragment;

public class MagazinePagerActivity extends Hilt_MagazinePagerActivity implements ChromeControllerUtils$SupportsFullscreenActivity {
    /**
     * A null bundle is ignored, so an intent that has no extras leaves the fragment as it is.
     */
    private void handleExtras(Bundle bundle) {
        if (bundle != null)
            this.magazinePagerFragment.handleExtras(bundle);
    }

    public final Bundle getHelpFeedbackInfo() {
        // Delegates to the fragment, so calling this before onCreate has set the field throws a
        // NullPointerException.
        return this.magazinePagerFragment.getHelpFeedbackInfo();
    }

    protected final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.magazine_issues_activity);
        this.magazinePagerFragment = (MagazinePagerFragment)FragmentUtil.getFragment(this, R.id.magazine_issues_fragment);
        // The launch extras are passed on only when the activity is first created, not again when
        // it is recreated from saved state.
        if (paramBundle == null) {
          handleExtras(getIntent().getExtras());
        }
    }

    protected final void onNewIntent(Intent paramIntent) {
        super.onNewIntent(paramIntent);
        // The new intent's extras go straight to the fragment that already exists. The activity is
        // not recreated for them.
        handleExtras(paramIntent.getExtras());
    }    
    
    private MagazinePagerFragment magazinePagerFragment;
    protected final int getActionBarDisplayOptions()
    {
        return 4;
    }
}
