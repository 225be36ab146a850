/*
 * Hosts the header edition fragment and feeds it bundle state. onCreate passes the saved state, or
 * on a fresh start the launching intent's extras, and onNewIntent passes the new intent's extras.
 * The fragment only acts on a bundle holding the HeaderEditionFragment_state key. Help-feedback
 * info comes from the fragment, and the layout counts as phone-sized unless ScreenLayouts reports
 * a large layout.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.apps.dots.android.newsstand.R;

import unnamed.ActivityTitleProvider;
import unnamed.ScreenLayouts;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.newsstand.edition.HeaderEditionFragment;
import unnamed.SupportsNavigation;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Hosts the header edition fragment.
 */
public class HeaderEditionActivity extends Hilt_HeaderEditionActivity implements SupportsNavigation,
        ActivityTitleProvider {

    private static final Logd LOGGER = Logd.get(HeaderEditionActivity.class);
    private HeaderEditionFragment headerFragment;

    private void restoreFragmentState(Bundle savedState) {
        // A null bundle or one without the state key is ignored, so an intent carrying no fragment
        // state leaves the fragment as it is.
        if ((savedState != null) && savedState.containsKey("HeaderEditionFragment_state")) {
            headerFragment.handleExtras(savedState);
        }
    }

    @Override
    public final boolean isPhoneLayout() {
        return !ScreenLayouts.isLargeLayout(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editions_header_activity);
        // The fragment must be found before restoreFragmentState runs, since that method
        // dereferences headerFragment.
        headerFragment = (HeaderEditionFragment) FragmentUtil.getFragment(this, R.id.header_edition_fragment);
        getActionBarHelper().configure();
        Bundle state = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        restoreFragmentState(state);
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        LOGGER.debug("onNewIntent");
        super.onNewIntent(intent);
        restoreFragmentState(intent.getExtras());
    }

    @Override
    protected final int getActionBarDisplayOptions() {
        return 4;
    }

    @Override
    public final Bundle getHelpFeedbackInfo() {
        return headerFragment.getHelpFeedbackInfo();
    }


    /** Read by HeaderEditionFragment$4: as ActivityHistoryActivity, enforced only while the side nav rail is off. */
    public final boolean enforceNavigationBarContrast() {
        return !ExperimentalFeatureUtils.isSideNavRailEnabled(this);
    }
}
