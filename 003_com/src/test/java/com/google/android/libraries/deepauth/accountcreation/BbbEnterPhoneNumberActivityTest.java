/*
 * Drives the bbb phone number activity under Robolectric. It builds a completion state from a flow
 * configuration, opens the activity with the intent createIntent makes from that state, submits an
 * empty number twice and then types one digit. The error text must be visible after the empty
 * submits and GONE once the field changes.
 */
package com.google.android.libraries.deepauth.accountcreation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.deepauth.CompletionStateImpl;
import com.google.android.libraries.deepauth.GDI$GdiConfigOptions;
import com.google.android.libraries.deepauth.accountcreation.ui.BbbEnterPhoneNumberActivity;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The account linking flow's phone number screen: an empty number is refused until the user types. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class BbbEnterPhoneNumberActivityTest {
  @Test
  public void typingAfterTwoEmptySubmitsClearsTheError() {
    // The client, service name and false config option only need to build a valid configuration;
    // this test reads none of them back.
    FlowConfiguration flowConfiguration =
        new FlowConfiguration$Builder("client", "Example Service", new GDI$GdiConfigOptions(false)).build();
    CompletionStateImpl state =
        new CompletionStateImpl(flowConfiguration, "reader@example.com", "GOOGLE_ASSISTANT");
    Intent intent =
        BbbEnterPhoneNumberActivity.createIntent(RuntimeEnvironment.getApplication(), state);
    // setup() takes the activity through create, start and resume, so its views exist before
    // findViewById.
    BbbEnterPhoneNumberActivity activity =
        Robolectric.buildActivity(BbbEnterPhoneNumberActivity.class, intent).setup().get();
    View continueButton = activity.findViewById(R.id.bbb_enter_phone_continue_button);
    // The field is cleared here so that the clicks below submit an empty number, whatever the
    // field held at start.
    activity.phoneNumberEditText.setText("");

    continueButton.performClick();
    // A second click checks that the error still shows after a repeated empty submit, not only
    // after the first.
    continueButton.performClick();
    assertEquals(View.VISIBLE, activity.phoneNumberErrorTextView.getVisibility());

    // One digit is enough, and no further click follows: the error must hide as the text changes.
    activity.phoneNumberEditText.setText("5");
    assertEquals(View.GONE, activity.phoneNumberErrorTextView.getVisibility());
  }
}
