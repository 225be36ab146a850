/*
 * Starts the app's home activity for one signed-in reader and checks that the toolbar's account
 * disc opens the account menu. The setup adds the account to the AccountManager shadow, marks it
 * current in Preferences, and stores a client config that turns on the consumer information entry.
 * The test then clicks the disc, runs the main looper, and inspects the dialog fragment found by
 * the account menu's fragment tag. Bindings that NSInject creates during the test are cleared
 * afterwards.
 */
package com.google.android.libraries.onegoogle.accountmenu.api;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.viewproviders.HasSelectedAccountContentView;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app bar's account disc, as the home's toolbar binds it, opens the account menu, with the
 * entries the reader's config asks for.
 */
@RunWith(ProgramTestRunner.class)
public class AppBarAccountDiscTest {

  /**
   * NSInject keeps its providers in static maps; clearing both after each test stops bindings from
   * this test reaching the next one.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theHomesAccountDiscOpensTheAccountMenu() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    // The home binds its disc to the current account, so this has to be set before the activity is
    // built.
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    // The reader's synced config asks for the consumer information entry.
    NSInject.get(Preferences.class).setClientConfigData(reader,
        ProtoUtil.encodeBase64(
            with(DotsShared$ClientConfig.DEFAULT_INSTANCE, "showTransparencyInfoNav_", true)), 0L);
    // The home intent builder needs a starting activity, so a plain activity is set up only to
    // provide it.
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    HomeActivity activity =
        Robolectric.buildActivity(
                HomeActivity.class, new HomeIntentBuilder(opener).setHomeTab(HomeTab.listen).build())
            .setup()
            .get();

    // The disc must be visible, and so bound, before it can be clicked.
    View disc = activity.findViewById(R.id.selected_account_disc);
    assertEquals(View.VISIBLE, disc.getVisibility());
    disc.performClick();
    // The menu fragment is added by posted main-thread work, so the looper is idled before the
    // fragment is looked up.
    shadowOf(Looper.getMainLooper()).idle();

    // The Bento menu is off, so the popover menu shows over the home.
    Fragment menu =
        activity.getSupportFragmentManager().findFragmentByTag(AccountMenuFragmentManager.FRAGMENT_TAG);
    assertTrue(menu instanceof OgDialogFragment);
    // The dialog is showing, and its header names the reader as the selected account.
    assertTrue(((OgDialogFragment) menu).getDialog().isShowing());
    HasSelectedAccountContentView content = menu.getView().findViewById(R.id.og_has_selected_content);
    assertEquals(
        "reader@example.com", content.selectedAccountView.getSecondaryTextView().getText().toString());
    // The menu lists the consumer information entry (an entry is made only with its icon).
    assertTrue(NewsContent.texts(menu.getView()).contains("Consumer information"));
  }
}
