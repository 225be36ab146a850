/*
 * Builds the signed-out menu data from a TapMapper and an app-state proxy that writes down every
 * call it receives. It then fires three taps through that same mapper: the incognito card's, the
 * turn-off-incognito button's and the sign-in button's. Each tap must report DISMISS, and the list
 * must hold exactly three app calls in tap order, so no tap may make an extra call.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.datafactory;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.google.android.libraries.onegoogle.accountmenu.bento.AppStateDataInterface;
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStackItemCard;
import com.google.onegoogle.mobile.multiplatform.protos.Tap;
import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility;
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper;
import host.ProgramTestRunner;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The signed-out menu's incognito card and buttons: each tap calls its app action and closes the menu. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class WithoutAccountsDataFactoryTest {
  @Test
  public void taps_callTheirAppAction_andDismiss() {
    List<String> calls = new ArrayList<>();
    // Each proxied call is recorded as its method name plus Arrays.toString of its arguments, then
    // returns null; a method returning a primitive would fail on unboxing that null.
    AppStateDataInterface appState = (AppStateDataInterface) Proxy.newProxyInstance(
        AppStateDataInterface.class.getClassLoader(), new Class<?>[] {AppStateDataInterface.class},
        (proxy, method, args) -> {
          calls.add(method.getName() + Arrays.toString(args));
          return null;
        });
    TapMapper tapMapper = new TapMapper();
    WithoutAccountsDataFactory factory = new WithoutAccountsDataFactory(tapMapper, appState);
    View view = new View(RuntimeEnvironment.getApplication());
    // The cast assumes the stack's first row is a card item; any other row type throws
    // ClassCastException.
    Tap turnOn = ((CardStackItemCard) factory.turnOnIncognitoCardStack.rows.get(0)).card.tap;

    // The expected list below is compared in order, so the taps must fire in the order their calls
    // are listed.
    for (Tap tap : List.of(turnOn, factory.turnOffIncognitoButton.getTap(), factory.signInButton.getTap())) {
      assertEquals(Dismissibility.DISMISS, tapMapper.invokeTap(tap, view));
    }

    // The sign-in action receives the tapped view itself and a null second argument, so the view's
    // own toString appears in the expected entry.
    assertEquals(
        List.of("onIncognitoStateChange[true]", "onIncognitoStateChange[false]",
            "addAnotherAccountClickListener[" + view + ", null]"),
        calls);
  }
}
