/*
 * Reads the state the bento account menu takes from AppStateData built on a hand-wired account
 * menu manager. The @Before method wires the gmshead manager, model and updater against two
 * shadowed device accounts, runs the activity's lifecycle, and selects the first account. The
 * tests then check that the policy footer's listeners start view intents for fixed policy URLs,
 * and that the first accounts data emitted by the flow puts the selected account apart from the
 * rest.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStateData;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideAccountMenuManagerFactory;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideAccountsModelFactory;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideDeviceOwnerConverterFactory$InstanceHolder;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideModelUpdaterFactory;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadModule;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadModule_ProvideApplicationContextFactory;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier$Builder;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifierKt$Dsl;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import host.ProgramTestRunner;
import java.util.List;
import javax.inject.Provider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The state the bento account menu reads from the app's account menu manager. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class BentoAppStateDataTest {
  private FragmentActivity activity;
  /**
   * Manager shared with the updater through a memoized provider, so the state built from it sees
   * the updater's accounts.
   */
  private AccountMenuManager<DeviceOwner> manager;

  @Before
  public void startWithDeviceAccounts() {
    // Only create() here; the updater observer is added before start and resume so it receives
    // those events.
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
    activity = controller.get();
    AccountManager accountManager = AccountManager.get(activity);
    // Accounts are added in a fixed order, since the @Before selects index 0 and the tests expect
    // alice there.
    shadowOf(accountManager).addAccount(new Account("alice@gmail.com", "com.google"));
    shadowOf(accountManager).addAccount(new Account("bob@gmail.com", "com.google"));
    Provider<Context> context = new GmsheadModule_ProvideApplicationContextFactory(new GmsheadModule(activity));
    // A single provider of Optional.absent() fills every optional factory dependency.
    Provider absent = InstanceFactory.create(Optional.absent());
    // A direct executor service runs background work on the calling thread, so it finishes during
    // the looper idle below.
    Provider<Optional<java.util.concurrent.ExecutorService>> executor =
        InstanceFactory.create(Optional.of(MoreExecutors.newDirectExecutorService()));
    // DoubleCheck memoizes, so the manager and the model updater work on the one model instance.
    Provider<AccountsModel<DeviceOwner>> model =
        DoubleCheck.provider(
            new GmsheadInternalModule_ProvideAccountsModelFactory(
                GmsheadInternalModule_ProvideDeviceOwnerConverterFactory$InstanceHolder.INSTANCE));
    Provider<AccountMenuManager<DeviceOwner>> managerProvider =
        DoubleCheck.provider(
            new GmsheadInternalModule_ProvideAccountMenuManagerFactory(context,
                GmsheadInternalModule_ProvideDeviceOwnerConverterFactory$InstanceHolder.INSTANCE, model, absent,
                absent, absent, executor, absent));
    manager = managerProvider.get();
    GmsheadAccountsModelUpdater updater =
        new GmsheadInternalModule_ProvideModelUpdaterFactory(managerProvider, absent, absent).get();
    activity.getLifecycle().addObserver(updater);
    controller.start().resume().visible();
    // Runs the updater's queued main-thread work, so both accounts are in the model before one is
    // selected.
    shadowOf(Looper.getMainLooper()).idle();
    AccountsModel<DeviceOwner> accounts = manager.accountsModel();
    // The selection is set before any test runs, so AppStateData starts with alice selected.
    accounts.availableAccountsModel.setSelectedAccountInternal$ar$edu$ar$ds(accounts.getAvailableAccounts().get(0));
  }

  /**
   * Builds an AccountIdentifier proto holding the given string through the generated Kotlin DSL.
   */
  private static AccountIdentifier accountIdentifier(String value) {
    AccountIdentifier$Builder builder = (AccountIdentifier$Builder) AccountIdentifier.DEFAULT_INSTANCE.createBuilder();
    AccountIdentifierKt$Dsl.setValue$ar$objectUnboxing(value, builder);
    return AccountIdentifierKt$Dsl._build$ar$objectUnboxing$55066d60_0(builder);
  }

  @Test
  public void policyFooterLinksOpenThePolicyPages() {
    PolicyFooterData footer = new AppStateData(manager).getPolicyFooterData();
    View link = new View(activity);

    // getNextStartedActivity takes intents off a queue in order, so each one is read right after
    // the click that started it.
    footer.privacyPolicyClickListener.onClick(link, accountIdentifier("alice@gmail.com"));
    Intent privacy = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, privacy.getAction());
    // The privacy link opens a fixed URL as an ACTION_VIEW intent; the account identifier passed
    // in does not change it.
    assertEquals("https://policies.google.com/privacy", privacy.getDataString());

    // A null account identifier is accepted, and the terms link still opens its fixed URL.
    footer.termsOfServiceClickListener.onClick(link, null);
    assertEquals("https://policies.google.com/terms", shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void accountsDataHoldTheSelectedAccountApartFromTheOthers() throws Exception {
    AppStateData appState = new AppStateData(manager);
    // runBlocking waits on FlowKt.first, which returns the flow's first emission; that first value
    // already reflects the selection made in @Before.
    AccountsModelData data =
        (AccountsModelData)
            BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(appState.getAccountsModelData(), continuation));
    assertEquals("alice@gmail.com", data.getSelectedAccount().getAccountInfo().accountName);
    // The selected account is kept out of the non-selected list, so of two accounts only bob is
    // listed there.
    assertEquals(1, data.getNonSelectedAccounts().size());
    assertEquals("bob@gmail.com", data.getNonSelectedAccounts().get(0).getAccountInfo().accountName);
  }
}
