/*
 * Hosts a WebPartFragment declared in its layout and sends bundles to that fragment. At creation
 * the bundle is the saved state or the launching intent's extras, and later it is the extras of
 * each new intent. Selecting the home item closes the activity.
 */
package com.google.apps.dots.android.newsstand.activity.magazines;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;

public class WebPartActivity extends Hilt_WebPartActivity {
    private static final Logd LOGD = Logd.get(WebPartActivity.class);
    private WebPartFragment webPartFragment;

    public WebPartActivity() {
        super(null);
    }

    private final void handleExtras(Bundle extras) {
        // A launch without extras leaves the fragment untouched.
        if (extras == null) {
            return;
        }
        this.webPartFragment.handleExtras(extras);
    }

    public final Bundle getHelpFeedbackInfo() {
        // Reads from the fragment found in onCreate, so it is only usable after onCreate has run.
        return this.webPartFragment.getHelpFeedbackInfo();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_part_activity);
        // The fragment comes from the inflated layout, so it exists before handleExtras uses it.
        this.webPartFragment = (WebPartFragment) FragmentUtil.getFragment(this, R.id.web_part_fragment);
        // On recreation the saved state bundle takes precedence; for example, after rotation the
        // intent's extras are not applied again.
        handleExtras(savedInstanceState == null? getIntent().getExtras(): savedInstanceState);
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        LOGD.d("onNewIntent");
        super.onNewIntent(intent);
        // A new intent reuses the existing fragment and sends it the new extras.
        handleExtras(intent.getExtras());
    }

    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up button finishes this activity rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected final int getActionBarDisplayOptions() {
        return 12;
    }
}
