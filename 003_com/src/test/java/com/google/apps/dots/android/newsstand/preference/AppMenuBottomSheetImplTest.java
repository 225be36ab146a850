/*
 * Checks that the bottom-drawer account menu, built for a fragment of a live activity-history
 * screen, shows the current account and the app's menu, and that picking another account switches
 * to it. The test registers two accounts on the shadow AccountManager and marks one as current
 * through the injected Preferences. It then opens an ActivityHistoryActivity and uses its fragment
 * as the sheet's host. Each step that posts work is followed by idling the main looper, so showing
 * the dialog, switching the account and starting activities have all run before the assertions
 * read their results.
 */
package com.google.apps.dots.android.newsstand.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.particle.AccountParticle;
import com.google.android.libraries.onegoogle.accountmenu.internal.AccountMenuBottomDrawerDialog;
import com.google.android.libraries.onegoogle.accountmenu.internal.NavigationDrawerAccountMenuDialogFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.ActivityHistoryActivity;
import com.google.apps.dots.android.newsstand.drawer.NavDrawerEntry;
import com.google.apps.dots.android.newsstand.navigation.ActivityHistoryIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The bottom-drawer account menu, opened as its opener does from a screen of the program: the
 * drawer holds the signed-in account's header and the app's menu entries.
 */
@RunWith(ProgramTestRunner.class)
public class AppMenuBottomSheetImplTest {

  @After
  public void unbind() {
    // Clearing both NSInject provider maps after every test keeps the bindings made in this
    // process from reaching later tests.
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void openShowsTheSignedInAccountAndTheMenuInTheBottomDrawer() {
    // Both accounts must be on the device for the menu to list one of them. The current one
    // appears in the header and the other in the list.
    Account reader = new Account("reader@example.com", "com.google");
    Account other = new Account("other@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(other);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    // The plain activity serves only as the Context for the intent builder.
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent =
        new ActivityHistoryIntentBuilder(opener, new ActivityHistoryFragmentState(0)).build();
    ActivityHistoryActivity activity =
        Robolectric.buildActivity(ActivityHistoryActivity.class, intent).setup().get();
    NSFragment screen =
        (NSFragment) FragmentUtil.getFragment(activity, com.google.apps.dots.android.newsstand.R.id.activity_history_fragment);

    // The sheet's navigation view is filled when the sheet is built, before open(), so the count
    // check does not depend on the dialog.
    AppMenuBottomSheetImpl sheet = new AppMenuBottomSheetImpl(screen);
    // One menu entry for each of the drawer's entries.
    NavigationView navigation = (NavigationView) sheet.bottomDrawer.contentView;
    assertEquals(NavDrawerEntry.getActions().size(), navigation.menu.size());
    // open() posts the dialog fragment, and idling the looper lets it attach and show before
    // getDialog() is read.
    sheet.open();
    shadowOf(Looper.getMainLooper()).idle();

    NavigationDrawerAccountMenuDialogFragment<?> menu = sheet.bottomDrawer.fragment;
    AccountMenuBottomDrawerDialog dialog = (AccountMenuBottomDrawerDialog) menu.getDialog();
    assertTrue(dialog.isShowing());
    assertTrue(dialog.bottomDrawer.isDrawerVisible());
    // The selected-account header must be visible, and its secondary line carries the current
    // account's name.
    View header = dialog.accountMenuView.findViewById(R.id.has_selected_account);
    assertEquals(View.VISIBLE, header.getVisibility());
    TextView accountName = dialog.accountMenuView.findViewById(R.id.og_secondary_account_information);
    assertEquals("reader@example.com", accountName.getText().toString());
    // The app's menu is inside the drawer.
    assertTrue(navigation.getParent() != null);

    // The list holds the device's other account; picking it switches the app to that account and
    // starts home again, and the drawer closes.
    RecyclerView accounts = dialog.accountMenuView.findViewById(R.id.accounts_list);
    // Exactly one row is expected: of the two device accounts, the current one sits in the header,
    // so only other is listed.
    assertEquals(1, accounts.getChildCount());
    AccountParticle<?> row = accounts.getChildAt(0).findViewById(R.id.account_list_item_particle);
    assertEquals("other@example.com", row.getSecondaryTextView().getText().toString());
    // The click goes to the account particle inside the row. The following idle runs the account
    // switch, the home start and the dismissal.
    row.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The switch is read back through NSDepend's preferences, so it must have been stored, not
    // just shown.
    assertEquals(other, NSDepend.prefs().getAccount());
    // getNextStartedActivity takes the earliest recorded start, so home must be the first activity
    // started after setup. It is matched by class-name suffix.
    Intent home = shadowOf(activity).getNextStartedActivity();
    assertTrue(home.getComponent().getClassName().endsWith(".HomeActivity"));
    // Both the drawer and the dialog must close after the pick.
    assertFalse(dialog.bottomDrawer.isDrawerVisible());
    assertFalse(dialog.isShowing());
  }
}
