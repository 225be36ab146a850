/*
 * Shows PlatformPromptDialogFragment in a bare activity through the platform FragmentManager. It
 * then checks that the dialog is showing, that its question view holds the hats_prompt_question
 * string, and that the dialog window's gravity is BOTTOM.
 */
package com.google.android.libraries.hats20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.apps.magazines.R;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The survey prompt shows its question in a dialog laid along the bottom of the screen. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class PlatformPromptDialogFragmentTest {
  @Test
  public void thePromptShowsItsQuestionAlongTheBottom() {
    // A plain Activity is enough to host the fragment.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    PlatformPromptDialogFragment prompt = new PlatformPromptDialogFragment();

    prompt.show(activity.getFragmentManager(), "prompt");
    // show() only commits a transaction; running it now makes the dialog and the view exist before
    // the checks.
    activity.getFragmentManager().executePendingTransactions();
    // Runs anything that showing posted to the main looper.
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(prompt.getDialog().isShowing());
    assertEquals(activity.getString(R.string.hats_prompt_question),
        ((TextView) prompt.getView().findViewById(R.id.hats_prompt_question)).getText().toString());
    // Gravity is compared for equality, so BOTTOM combined with any other flag would fail.
    assertEquals(Gravity.BOTTOM, prompt.getDialog().getWindow().getAttributes().gravity);
  }
}
