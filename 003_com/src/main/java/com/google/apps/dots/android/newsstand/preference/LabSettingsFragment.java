/*
 * Shows the labs experiments screen. Its preferences are added only when the
 * enable_lab_experiments resource is true or AccountResolver.isEnabled(labsFeature) returns true.
 * When they are shown, the current account's labs are loaded through labsAccountStore and the
 * result goes to LabsLoadCallback. applyLabs stores the enabled set, syncs the account, loads that
 * account's Read Now edition and updates the heading count, which is also refreshed in onResume. A
 * search item in the options menu runs a SearchPreferenceRunnable on the experiments category. On
 * pause, a server change restarts settings; otherwise a pending refresh runs the refresher.
 */
package com.google.apps.dots.android.newsstand.preference;

import com.google.android.apps.magazines.R;
import android.accounts.Account;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;

import java.util.Locale;
import java.util.Set;

import unnamed.AccountHelper;
import unnamed.AccountManagerProvider;
import unnamed.AccountProvider;
import unnamed.AccountRef;
import unnamed.AccountResolver;
import unnamed.AccountStore;
import unnamed.AppInjector;
import unnamed.CollectionType;
import unnamed.EditionBuilder;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import unnamed.EditionLoader;
import unnamed.Edition2;
import unnamed.FlagStore;
import unnamed.LabsHelper;
import unnamed.LabsLoadCallback;
import unnamed.Refresher;
import unnamed.SearchPreferenceRunnable;
import unnamed.ServerConfig;
import unnamed.SettingsRestarter;
import com.google.common.util.concurrent.Futures;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.CompileTimeExperiments;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.settings.flags.FlagPreferencesBuilder;
import com.google.apps.dots.android.modules.store.http.DotsHeaderHelper;
import javax.inject.Inject;

public final class LabSettingsFragment extends Hilt_LabSettingsFragment {
  // Injected by Hilt_LabSettingsFragment.
  @Inject public Preferences prefs;
  @Inject public FlagPreferencesBuilder flagPreferencesBuilder;
  @Inject public AccountManagerDelegate accountManagerDelegate;
  @Inject public ConfigUtil configUtil;
  @Inject public DotsHeaderHelper dotsHeaderHelper;
  @Inject public CompileTimeExperiments compileTimeExperiments;


  public static final int NO_RESOURCE = 0;

  public AccountProvider labsFeature;

  public AccountStore labsAccountStore;
  public AccountHelper accountHelper;
  public FlagStore flags;
  public LabsHelper labsHelper;
  public ServerConfig serverConfig;
  public Refresher refresher;

  /**
   * Total lab count shown in the heading. It is saved in onSaveInstanceState and restored in
   * onCreatePreferences, so it survives recreation.
   */
  public int numTotalLabs = 0;
  public boolean serverChanged;
  public boolean pendingRefresh;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Needed for onCreateOptionsMenu to be called, and set before the base view is created.
    setHasOptionsMenu(true);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.labs_settings_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.search) {
      // The cast assumes the preference under the experiments category key is a SearchPreference.
      SearchPreference searchPreference = (SearchPreference) findPreference(getString(R.string.lab_experiments_category_key));
      Runnable preferenceRunnable = new SearchPreferenceRunnable(this, searchPreference);
      // Keep the runnable for later while the list is unset, otherwise run it now.
      if (mList == null) {
        mSelectPreferenceRunnable = preferenceRunnable;
      } else {
        preferenceRunnable.run();
      }
    } else {
      super.onOptionsItemSelected(item);
    }
    // Returns true for every item, including items handed to super.
    return true;
  }

  /**
   * The order matters for the count: setEnabledLabs runs first, so updateLabCount at the end reads
   * the new set.
   */
  public void applyLabs(Set<String> labs, AccountStore accountStore, AccountRef labAccountRef) {
    flags.getUserSettings().setEnabledLabs(labs);
    accountStore.sync(labAccountRef, 0, 1);

    // Load the Read Now edition for the lab account.
    ReadNowEdition readNowEdition = EditionUtil.READ_NOW_EDITION;
    Account account = labAccountRef.account;
    EditionBuilder editionBuilder = Edition2.newBuilder();
    // The edition id is derived from the lab account, not from the current account.
    editionBuilder.setId(readNowEdition.getEditionId(account));
    editionBuilder.setCollectionType(CollectionType.COLLECTION_ROOT);
    Edition2 edition = editionBuilder.build();
    AccountRef accountRef = new AccountRef(null, account);
    AppInjector.get(EditionLoader.class).load(accountRef, edition);

    updateLabCount();
  }

  /**
   * Writes text such as "Title (3 of 10 enabled)" when 3 labs are enabled and numTotalLabs is 10.
   * It needs an attached activity whose layout contains the title view.
   */
  private void updateLabCount() {
    String subtitle = String.format(Locale.US, "%s (%d of %d enabled)",
        getString(R.string.lab_experiments_category_title),
        flags.getUserSettings().getEnabledLabs().size(),
        numTotalLabs);
    ((TextView) getActivity().findViewById(R.id.lab_experiments_category_title)).setText(subtitle);
  }

  @Override
  public void onResume() {
    super.onResume();
    updateLabCount();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Same key that onCreatePreferences reads back.
    outState.putInt("numTotalLabs", numTotalLabs);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    super.onCreatePreferences(savedInstanceState, rootKey);

    // Restores only on recreation; a fresh fragment keeps its initial value of 0.
    if (savedInstanceState != null) {
      numTotalLabs = savedInstanceState.getInt("numTotalLabs");
    }

    // Captured before the early return, so serverConfig is set even when the labs preferences are
    // not added.
    serverConfig = flags.getServerSettings().getServerConfig();
    // Labs stay hidden only when both checks fail. For example, with the resource false but the
    // feature enabled, the preferences are still added.
    if (!getResources().getBoolean(R.bool.enable_lab_experiments)
        && !AccountResolver.isEnabled(labsFeature)) {
      return;
    }
    addPreferencesFromResource(R.xml.preferences_labs);

    AccountRef accountRef = AccountManagerProvider.currentAccountRef();
    Futures.addCallback(labsAccountStore.load(accountRef), new LabsLoadCallback(this, accountRef), accountRef);
  }

  @Override
  public void onPause() {
    super.onPause();
    // The restart takes priority: when both serverChanged and pendingRefresh are set, only the
    // restart happens.
    if (serverChanged) {
      SettingsRestarter.restart(getActivity(), flags);
    } else if (pendingRefresh) {
      refresher.refresh();
    }
  }

}
