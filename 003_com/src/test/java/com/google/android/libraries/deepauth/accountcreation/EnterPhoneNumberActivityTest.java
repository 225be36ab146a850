package com.google.android.libraries.deepauth.accountcreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.deepauth.CompletionStateImpl;
import com.google.android.libraries.deepauth.GDI$GdiConfigOptions;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The account linking flow's phone number screen: its texts, and the rule that a number must be entered. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class EnterPhoneNumberActivityTest {
  @Test
  public void theScreenAsksForANumberBeforeSendingACode() {
    FlowConfiguration flowConfiguration =
        new FlowConfiguration$Builder("client", "Example Service", new GDI$GdiConfigOptions(false)).build();
    CompletionStateImpl state =
        new CompletionStateImpl(flowConfiguration, "reader@example.com", "GOOGLE_ASSISTANT");
    Intent intent =
        EnterPhoneNumberActivity.createIntent(RuntimeEnvironment.getApplication(), state);

    EnterPhoneNumberActivity activity =
        Robolectric.buildActivity(EnterPhoneNumberActivity.class, intent).setup().get();

    // The heading names the service; without the White Pages consent the default fine print shows.
    assertEquals("Add a phone number to Example Service",
        ((TextView) activity.findViewById(R.id.add_phone_heading)).getText().toString());
    assertEquals(activity.getText(R.string.gdi_add_phone_number_disclaimer).toString(),
        ((TextView) activity.findViewById(R.id.consent_text)).getText().toString());

    // Continue with no number: the presenter's rule refuses it and the screen shows why.
    activity.mPhoneNumber.setText("");
    activity.findViewById(R.id.continue_button).performClick();

    assertEquals(View.VISIBLE, activity.mPhoneNumberError.getVisibility());
    assertEquals("Please enter a phone number", activity.mPhoneNumberError.getText().toString());
    assertTrue(activity.mContentWrapper.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, activity.mProgressSpinner.getVisibility());
  }
}
