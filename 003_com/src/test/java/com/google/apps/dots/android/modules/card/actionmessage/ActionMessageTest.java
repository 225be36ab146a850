/*
 * Gives the signed-out account a synced client config whose nested experiment flag turns on error
 * view stack traces. It then inflates an ActionMessage in a plain activity and configures it with
 * the specific error configuration for an IllegalStateException. The test passes when the message
 * label has a click listener and a click on it runs without throwing. The config is stored
 * base64-encoded through setClientConfigData, the form the preferences take. After each test the
 * NSInject provider maps are cleared, so providers bound here do not carry into other tests.
 */
package com.google.apps.dots.android.modules.card.actionmessage;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.card.ActionMessageFiller;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.apps.dots.proto.DotsShared$Experiments;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** An error card, as the program fills and lays it out, for a signed-out reader. */
@RunWith(ProgramTestRunner.class)
public class ActionMessageTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void anErrorCardShowsItsStackTraceOnATapWhenTheAccountsFlagIsOn() {
    // The signed-out reader's synced config turns on the error views' stack traces.
    Account reader = SignedOutUtil.getZwiebackAccount();
    Preferences prefs = NSInject.get(Preferences.class);
    prefs.global().setCurrentAccount(reader);
    // The nested with calls set the flag in flags_, flags_ in experiments_, and experiments_ in
    // the config, each on a copy of the default instance.
    DotsShared$ClientConfig config = with(DotsShared$ClientConfig.DEFAULT_INSTANCE, "experiments_",
        with(DotsShared$Experiments.DEFAULT_INSTANCE, "flags_",
            with(DotsShared$ClientExperimentFlags.DEFAULT_INSTANCE, "enableErrorViewStackTraces_", true)));
    prefs.setClientConfigData(reader, ProtoUtil.encodeBase64(config), 0L);
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ActionMessage card =
        (ActionMessage) LayoutInflater.from(activity).inflate(ActionMessage.LAYOUT, new FrameLayout(activity), false);

    card.configure(ActionMessageFiller.getSpecificErrorConfiguration(
        activity, null, new IllegalStateException("the feed did not load"), null));

    // The card's message takes a tap, which shows the crash's stack trace.
    View message = card.findViewById(R.id.reading_actionmessage_label);
    assertTrue(message.hasOnClickListeners());
    // No assertion follows: the click must simply run the listener without throwing.
    message.performClick();
  }
}
