/*
 * Checks that ActionsCardsDataFactory offers add-account and manage-accounts cards for the
 * selected account only while the user may change accounts. App state is a dynamic proxy: it
 * returns the application for getApplicationContext and logs every other call with its first two
 * arguments. Tapping each card through TapMapper should dismiss the menu and log one listener call
 * that carries the tapped view and the selected account. A factory built after the user
 * restriction against changing accounts is set has neither card.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.datafactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Process;
import android.os.UserManager;
import android.view.View;
import com.google.android.gms.auth.GoogleAuthUtilWrapperImpl;
import com.google.android.libraries.onegoogle.accountmenu.bento.AccountCapabilitiesRetriever;
import com.google.android.libraries.onegoogle.accountmenu.bento.AppStateDataInterface;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier$Builder;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifierKt$Dsl;
import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility;
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper;
import host.ProgramTestRunner;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The selected account's action cards: add and manage accounts only where accounts may be changed. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class ActionsCardsDataFactoryTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Log of proxied listener calls, each a list of method name, view and account identifier, in
   * call order.
   */
  private final List<List<Object>> clicks = new ArrayList<>();
  /**
   * Dynamic proxy standing in for AppStateDataInterface: getApplicationContext returns the real
   * application, and every other call is logged and returns null.
   */
  private final AppStateDataInterface appState = (AppStateDataInterface) Proxy.newProxyInstance(
      AppStateDataInterface.class.getClassLoader(), new Class<?>[] {AppStateDataInterface.class},
      (proxy, method, args) -> {
        if (method.getName().equals("getApplicationContext")) {
          return app;
        }
        // Stores the method name with its first two arguments, which for the click listeners are
        // the view and the account.
        clicks.add(Arrays.asList(method.getName(), args[0], args[1]));
        return null;
      });
  private final TapMapper tapMapper = new TapMapper();

  /**
   * A new factory for the given selection; it reads the user restriction when built, so factories
   * built before and after the restriction differ.
   */
  private ActionsCardsDataFactory factory(AccountIdentifier selected) {
    return new ActionsCardsDataFactory(tapMapper, appState, selected,
        new AccountCapabilitiesRetriever(Executors.newSingleThreadExecutor(), new GoogleAuthUtilWrapperImpl(app)));
  }

  @Test
  public void addAndManageCards_onlyWhenAccountsMayChange_andTheirTapsCarryTheSelectedAccount() {
    AccountIdentifier$Builder builder = (AccountIdentifier$Builder) AccountIdentifier.DEFAULT_INSTANCE.createBuilder();
    AccountIdentifierKt$Dsl.setValue$ar$objectUnboxing("alice@gmail.com", builder);
    // Selected account identifier built through the generated Kotlin DSL.
    AccountIdentifier alice = AccountIdentifierKt$Dsl._build$ar$objectUnboxing$55066d60_0(builder);
    ActionsCardsDataFactory allowed = factory(alice);
    View view = new View(app);

    // invokeTap runs the card's tap and returns its dismissibility; both cards ask for the menu to
    // be dismissed.
    assertEquals(Dismissibility.DISMISS, tapMapper.invokeTap(allowed.addAnotherAccountCard.tap, view));
    assertEquals(Dismissibility.DISMISS, tapMapper.invokeTap(allowed.manageAccountsCard.tap, view));
    // Each tap led to exactly one listener call, in tap order, with the tapped view and the
    // selected account.
    assertEquals(
        List.of(List.of("addAnotherAccountClickListener", view, alice),
            List.of("manageAccountsClickListener", view, alice)),
        clicks);

    // Sets DISALLOW_MODIFY_ACCOUNTS for the current user on the UserManager shadow.
    shadowOf(app.getSystemService(UserManager.class))
        .setUserRestriction(Process.myUserHandle(), UserManager.DISALLOW_MODIFY_ACCOUNTS, true);
    // Built after the restriction, so both cards are null; the allowed factory built earlier is
    // not re-checked.
    ActionsCardsDataFactory restricted = factory(alice);
    assertNull(restricted.addAnotherAccountCard);
    assertNull(restricted.manageAccountsCard);
  }
}
