/*
 * Hosts the settings screens in one activity. onCreate sets up the toolbar, attaches impression
 * logging and places the root SettingsFragment in fragment_container, then may swap in the
 * notification settings or a fragment named by an intent extra. Deeper screens arrive through
 * onPreferenceStartFragment, which builds the fragment a preference names, passes it the
 * preference extras and pushes it on the back stack. onActivityResult forwards results to whatever
 * fragment currently fills the container, and onDestroy detaches the tracker that onCreate
 * attached.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.preference.Preference;

import com.google.apps.dots.android.newsstand.R;

import unnamed.OptionalVeTag;
import unnamed.ScreenUtil;
import unnamed.AccountComponent;
import unnamed.NotificationHost;
import unnamed.PaneLayoutAware;
import unnamed.WindowInsetsHelper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentFactory;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import unnamed.PreferenceFragmentCallback;
import androidx.preference.PreferenceFragmentCompat;
import unnamed.LogRequest;
import unnamed.ViewIds;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import javax.inject.Inject;

/**
 * Preference fragments call back into this activity to open sub-screens, and it also reports
 * whether the layout is single- or multi-pane. onCreate dereferences viewFactory,
 * impressionTracker and accountComponent without null checks, so they must be set before it runs.
 */
public final class SettingsActivity
    extends Hilt_SettingsActivity
    implements PreferenceFragmentCallback, PaneLayoutAware, NotificationHost
{
    // Injected by Hilt_SettingsActivity.
    @Inject public DaynightUtil daynightUtil;

    /**
     * Builds the visual element that onCreate attaches for this screen.
     */
    public VisualElements viewFactory;
    /**
     * Attached in onCreate and detached in onDestroy, so one attach is paired with one detach over
     * the activity's life.
     */
    public ViewVisualElements impressionTracker;
    /**
     * Supplies the account that is tagged onto the screen's visual element.
     */
    public AccountComponent accountComponent;
    /**
     * Last fragment created or looked up for fragment_container. onActivityResult looks it up
     * again before using it, so it does not have to follow later transactions.
     */
    private Fragment currentFragment;

    @Override
    public final boolean handleNavigateUp() {
        // Up navigation ends the whole activity here rather than stepping back through the
        // fragment back stack.
        finish();
        return false;
    }

    /**
     * Runs when a preference that names a fragment class is tapped. The class is created through
     * the manager's FragmentFactory, so factory-based construction applies. The new fragment
     * receives the preference's extras as arguments and the calling screen as its target, then
     * replaces the container contents.
     */
    @Override
    public final void onPreferenceStartFragment(final PreferenceFragmentCompat caller, final Preference preference)
    {
        Bundle summarySettingsFragmentArgs = preference.getExtras();
        FragmentFactory fragmentFactory = getSupportFragmentManager().getFragmentFactory();
        final ClassLoader classLoader = getClassLoader();
        Fragment fragment =
            fragmentFactory.instantiate(classLoader,
                preference.getFragment());
        fragment.setArguments(summarySettingsFragmentArgs);
        // The caller becomes the target with request code 0, so the new screen can reach the
        // preference screen that opened it.
        fragment.setTargetFragment(caller, 0);
        final FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction txn = fm.beginTransaction();
        // Replace whatever is in the fragment_container view with this fragment.
        txn.setReorderingAllowed(true);
        txn.replace(R.id.fragment_container, fragment, null);
        // The back stack entry lets back return to the screen that opened this one. This is the
        // only place in the activity that pushes an entry.
        txn.addToBackStack(null);
        txn.commit();
    }

    /**
     * Only class names that begin with this preference package prefix pass, and null fails.
     * Because the test is a plain prefix, a subpackage such as preference.denylist also matches.
     */
    private static boolean isValidFragment(String fragmentClass) {
        return fragmentClass != null
                && fragmentClass.startsWith("com.google.apps.dots.android.newsstand.preference.");
    }

    @Override
    public final boolean isSinglePane() {
        // The activity is single pane whenever ScreenUtil does not report multi-pane. onCreate
        // passes this value to the system bar setup.
        return !ScreenUtil.isMultiPane(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Looked up again because back stack pushes and pops may have replaced the fragment that
        // onCreate created.
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView, so the inflated views pick it up.
        setTheme(2132017901);
        setContentView(R.layout.settings_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar starts with no title; only the extra_fragment path below sets one.
        getSupportActionBar().setTitle(null);
        // Impression logging for this screen is tagged with the account that accountComponent
        // currently holds.
        impressionTracker.attach(this, (LogRequest) viewFactory
                .create(101436).withMetadata(OptionalVeTag.forAccount(accountComponent.getAccountState().getAccount())));
        // Only a fresh start adds the root SettingsFragment; on recreation the fragment manager
        // restores what was showing.
        if (savedInstanceState == null) {
            currentFragment = new SettingsFragment();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction txn = fm.beginTransaction();
            // Replace whatever is in the fragment_container view with this fragment.
            txn.replace(R.id.fragment_container, currentFragment, null);
            txn.commit();
        }

        Intent intent = getIntent();
        // Intent routing runs on every onCreate, including recreation. The
        // notification-preferences category takes priority over extra_fragment, and when neither
        // applies the root list stays.
        if (intent != null) {
            if (intent.getCategories() != null &&
                    intent.getCategories().contains(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)) {

                // Opened from the system notification preferences, go directly to notifications.
                final FragmentManager fragmentManager = getSupportFragmentManager();
                final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // This replace is not added to the back stack, so back does not return to the root
                // settings list.
                fragmentTransaction.replace(
                        R.id.fragment_container,
                        new NotificationSettingsFragment(),
                        null);
                fragmentTransaction.commit();
            } else if (ScreenUtil.isFragmentExtraSupported() && intent.hasExtra("extra_fragment")
                    && isValidFragment(intent.getStringExtra("extra_fragment"))) {
                // The class name was checked against the package prefix in the condition above
                // before it is instantiated here.
                final String fragmentClass = intent.getStringExtra("extra_fragment");
                // Opened with a fragment class name, show that fragment.
                setTitle(2131952799);

                final FragmentManager fragmentManager = getSupportFragmentManager();
                final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                final FragmentFactory fragmentFactory = getSupportFragmentManager().getFragmentFactory();
                final ClassLoader classLoader = getClassLoader();

                // Built through FragmentFactory like the preference sub-screens, and also kept off
                // the back stack.
                fragmentTransaction.replace(
                        R.id.fragment_container,
                        fragmentFactory.instantiate(classLoader, fragmentClass),
                        null);
                fragmentTransaction.commit();
            }
        }

        WindowInsetsHelper.applyPadding((ViewGroup) findViewById(2131364215), true, true);
        // System bar styling follows the night mode flag and the pane layout.
        WindowInsetsHelper.setUpSystemBars(
                this,
                daynightUtil.isNightUiMode(),
                false,
                isSinglePane());

        // Only onPreferenceStartFragment pushes entries, so this listener reacts to sub-screen
        // pushes and pops.
        getSupportFragmentManager().addOnBackStackChangedListener(new SettingsActivityBackStackListener(this));
  }

  @Override
  public final void onDestroy() {
      super.onDestroy();
      ViewVisualElements tracker = impressionTracker;
      int defaultId = ViewIds.defaultId;
      // Detaches the tracker from the content view, undoing the attach made in onCreate.
      tracker.detach$ar$ds(findViewById(android.R.id.content));
  }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Toolbar up behaves like back, so it pops one settings sub-screen when one is
            // stacked; this differs from handleNavigateUp, which finishes the activity.
            case android.R.id.home:
                // Handle the up as goBack.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected final int getActionBarDisplayOptions() {
        return 12;
    }

    @Override
    public final Bundle getHelpFeedbackInfo() { throw new UnsupportedOperationException(); }
}
