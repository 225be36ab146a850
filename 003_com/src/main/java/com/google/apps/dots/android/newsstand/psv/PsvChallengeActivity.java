/*
 * Hosts the challenge fragment and treats every exit as a cancel on that fragment. System back
 * with no web history left and the action bar up button both take this path. The fragment is
 * looked up once in onCreate and kept for both handlers.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;

public class PsvChallengeActivity extends Hilt_PsvChallengeActivity {

    private PsvChallengeFragment psvChallengeFragment;

    @Override
    public final void onBackPressed() {
        // Back first steps through the web view's own history; only when no page is left to return
        // to is the challenge reported as cancelled.
        PsvChallengeFragment psvChallengeFragment = this.psvChallengeFragment;
        if (psvChallengeFragment.webView.canGoBack()) {
            psvChallengeFragment.webView.goBack();
        } else {
            psvChallengeFragment.reportCancel();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.psv_challenge_activity);
        // Must be set before any back or menu event arrives, since both handlers use it without
        // checking for null.
        psvChallengeFragment = (PsvChallengeFragment) FragmentUtil.getFragment(this, R.id.psv_challenge_fragment);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.psv_challenge_title);
        }
    }

    // DISPLAY_HOME_AS_UP | DISPLAY_SHOW_TITLE
    @Override
    protected final int getActionBarDisplayOptions() {
        return 12;
    }

    @Override
    public final Bundle getHelpFeedbackInfo() {
        // This screen offers no help and feedback data; any call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Unlike back, the up arrow ignores web history and cancels at once.
            psvChallengeFragment.reportCancel();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
