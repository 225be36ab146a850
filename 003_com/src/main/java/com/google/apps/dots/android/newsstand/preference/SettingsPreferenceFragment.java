/*
 * A base preference screen that ties each settings screen into the host activity's app bar and
 * toolbar title. onCreate registers a back-press callback bound to this fragment's lifecycle.
 * onViewCreated restores saved preference state, binds the preferences, postpones the enter
 * transition for screens other than SettingsFragment, and caches the app bar, title and list
 * views. onResume then sets the title from whichever fragment holds R.id.settings_fragment.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.android.material.appbar.AppBarLayout;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil;

import j$.time.Duration;
import j$.util.Optional;

public class SettingsPreferenceFragment extends PreferenceFragmentCompat {
    /**
     * A 120 ms delay, used in onViewCreated to restart a sub-screen's postponed enter transition.
     */
    private static final Duration ENABLE_RIPPLE_DELAY = Duration.ofMillis(120);
    private AppBarLayout appBarLayout;
    /**
     * Subclasses override this to pick their toolbar title. onResume reads it from the fragment
     * found in R.id.settings_fragment, which need not be this instance.
     */
    protected int getTitleResId() {
        return R.string.settings;
    }
    private TextView toolbarTitle;
    private RecyclerView settingsListContainer;

    /** The visual element bound to a settings screen's root view (a screen binds it once). */
    public ClientVisualElement boundVisualElement;
    /** Binds visual elements to the screen's views for impressions. */
    public ViewVisualElements impressionTracker;
    /** Makes the visual elements by id. */
    public VisualElements veFactory;

    /**
     * The fragment's view, when it has one (NotificationSettingsFragment binds its impression to
     * it, and overrides this with its root view).
     */
    protected Optional<View> getViewOptional() {
        return Optional.ofNullable(getView());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
        // The callback is added with this fragment as its lifecycle owner. Because of that, the
        // dispatcher removes it once the fragment is destroyed.
        requireActivity()
                .getOnBackPressedDispatcher()
                .addCallback(this, new SettingsPreferenceFragment$1(this));
    }

  @Override
  public void onResume() {
    super.onResume();
    // This needs the fragment in R.id.settings_fragment to be a SettingsPreferenceFragment. It
    // also relies on onViewCreated having already assigned toolbarTitle.
    final SettingsPreferenceFragment settingsFragment = (SettingsPreferenceFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.settings_fragment);
    final int titleResId = settingsFragment.getTitleResId();
    toolbarTitle.setText(titleResId);
  }

  @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Preference state saved under "android:preferences" is restored before binding. A missing
        // bundle or an absent preference screen simply skips the restore.
        if (savedInstanceState != null) {
            Bundle container = savedInstanceState.getBundle("android:preferences");
            if (container != null) {
                final Preference preferenceScreen = getPreferenceScreen();
                if (preferenceScreen != null) {
                    preferenceScreen.dispatchRestoreInstanceState(container);
                }
            }
        }
        // Any pending select-preference action runs once, right after binding. It is then cleared
        // so a later view creation does not repeat it.
        if (mHavePrefs) {
            bindPreferences();
            final Runnable mSelectPreferenceRunnable = this.mSelectPreferenceRunnable;
            if (mSelectPreferenceRunnable != null) {
                mSelectPreferenceRunnable.run();
                this.mSelectPreferenceRunnable = null;
            }
        }
        this.mInitDone = true;

        // Only the class whose simple name is SettingsFragment skips the postponement. Every other
        // subclass holds its enter transition for ENABLE_RIPPLE_DELAY.
        if (!getClass().getSimpleName().equals(SettingsFragment.class.getSimpleName())) {
        // Sub-screens briefly postpone their enter transition.
        postponeEnterTransition();
        // The no-argument Handler posts to the looper of the calling thread. With 120 ms, the
        // transition starts about 0.12 s after the view is created.
        new Handler().postDelayed(this::startPostponedEnterTransition, ENABLE_RIPPLE_DELAY.toMillis());
        }

        settingsListContainer = mList;
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appbar);
        toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);

        appBarLayout.setLiftOnScrollTargetView(settingsListContainer);
        EdgeToEdgeUtil.preventOverlapWithSystemNavbar(settingsListContainer);
        // Passing null turns off item change animations for the preference list.
        settingsListContainer.setItemAnimator(null);

        view.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
    }
}
