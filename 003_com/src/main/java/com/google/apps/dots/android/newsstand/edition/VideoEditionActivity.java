/*
 * Hosts the video edition fragment in a full-screen activity with title and up navigation on the
 * action bar. On creation it inflates the layout, finds the fragment by its container id and hands
 * it extras from the saved state or from the launching intent. It then sets system UI flags based
 * on whether landscape cards are used. Later intents pass their extras on to the same fragment,
 * and help feedback info is taken from it.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVeRootPage;
import com.google.apps.dots.android.modules.card.videobrowsing.VideoBrowsingUtil;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsEdgeToEdgeActivity;
import com.google.apps.dots.android.modules.util.logd.Logd;

public class VideoEditionActivity extends Hilt_VideoEditionActivity implements ChromeControllerUtils$SupportsEdgeToEdgeActivity, SupportsVeRootPage {

    private static final Logd LOGD = Logd.get(VideoEditionActivity.class);

    private VideoEditionFragment editionFragment;

    @Override
    protected final boolean forcedTheme() {
        return true;
    }

    @Override
    protected final int getActionBarDisplayOptions() {
        return ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_edition_activity);
        // Must run after setContentView, since the fragment is found by its container id in that
        // layout.
        editionFragment = (VideoEditionFragment) FragmentUtil.getFragment(this, R.id.video_lightbox);

        // Saved state wins over intent extras, so a recreated activity restores from its own
        // bundle rather than the original launch extras.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        handleExtras(bundle);

        // Goes immersive for landscape cards, otherwise clears the immersive and fullscreen flags.
        View decorView = getWindow().getDecorView();
        int uiVisibilityFlags = decorView.getSystemUiVisibility();
        if (VideoBrowsingUtil.shouldUseLandscapeCards(this)) {
            uiVisibilityFlags |= (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            uiVisibilityFlags &= ~(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        decorView.setSystemUiVisibility(uiVisibilityFlags);
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        LOGD.d("onNewIntent");
        super.onNewIntent(intent);
        // A new intent delivered to this running activity forwards its extras to the existing
        // fragment instead of creating a new one.
        handleExtras(intent.getExtras());
    }

    /**
     * The video lightbox plays edge to edge on its dark theme, without the side navigation rail,
     * so no navigation bar contrast is enforced (as the start and reading activities).
     */
    @Override
    public final boolean enforceNavigationBarContrast() {
        return false;
    }

    @Override
    public final Bundle getHelpFeedbackInfo() {
        // Relies on onCreate having already set editionFragment; called earlier, this would
        // dereference null.
        return editionFragment.getHelpFeedbackInfo();
    }

    private void handleExtras(Bundle bundle) {
        // A null bundle, such as an intent with no extras, is ignored.
        if (bundle == null) {
            return;
        }
        // Only bundles that carry the fragment's key are passed on to the fragment.
        if (bundle.containsKey("VideoEditionFragment_key")) {
            editionFragment.handleExtras(bundle);
        }
    }
}
