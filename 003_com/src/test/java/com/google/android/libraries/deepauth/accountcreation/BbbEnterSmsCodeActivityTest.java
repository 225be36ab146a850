/*
 * Drives the bbb SMS code activity under Robolectric. It builds a completion state from a flow
 * configuration, opens the activity with the intent createIntent makes, presses continue twice
 * with no code and then types one digit. The error view must be visible after the empty submits
 * and INVISIBLE once the field changes.
 */
package com.google.android.libraries.deepauth.accountcreation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.deepauth.CompletionStateImpl;
import com.google.android.libraries.deepauth.GDI$GdiConfigOptions;
import com.google.android.libraries.deepauth.accountcreation.ui.BbbEnterSmsCodeActivity;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The account linking flow's SMS code screen: an empty code is refused until the user types. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class BbbEnterSmsCodeActivityTest {
  @Test
  public void typingAfterTwoEmptySubmitsClearsTheError() {
    FlowConfiguration flowConfiguration =
        new FlowConfiguration$Builder("client", "Example Service", new GDI$GdiConfigOptions(false)).build();
    CompletionStateImpl state =
        new CompletionStateImpl(flowConfiguration, "reader@example.com", "GOOGLE_ASSISTANT");
    Intent intent =
        BbbEnterSmsCodeActivity.createIntent(RuntimeEnvironment.getApplication(), state);
    BbbEnterSmsCodeActivity activity =
        Robolectric.buildActivity(BbbEnterSmsCodeActivity.class, intent).setup().get();
    View continueButton = activity.findViewById(R.id.bbb_enter_sms_continue_button);
    // Unlike the phone screen's test, this one reaches the error view by id instead of through a
    // field.
    View error = activity.findViewById(R.id.bbb_enter_sms_error_text);

    // No text is set first, so these clicks rely on the code field starting empty.
    continueButton.performClick();
    continueButton.performClick();
    // A repeated empty submit must leave the error showing.
    assertEquals(View.VISIBLE, error.getVisibility());

    ((EditText) activity.findViewById(R.id.bbb_enter_sms_code_edit)).setText("1");
    // INVISIBLE, not GONE as on the phone screen: the hidden error keeps its space in the layout.
    assertEquals(View.INVISIBLE, error.getVisibility());
  }
}
