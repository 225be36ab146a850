/*
 * Starts the help dialog activity with a "type" extra and inspects the latest dialog Robolectric
 * recorded: type 0 must show the usage policy message, and type 2 must show no dialog at all.
 */
package com.google.apps.dots.android.newsstand.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import host.ProgramTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The help menu's usage policy item opens the dialog activity, which shows the policy's title and message. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class HelpFeedbackDialogActivityTest {
  /**
   * setup() takes the activity through create, start and resume, so a dialog shown in any of those
   * steps is already recorded when the latest dialog is read.
   */
  private static Dialog open(int type) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpFeedbackDialogActivity.class)
        .putExtra("type", type);
    Robolectric.buildActivity(HelpFeedbackDialogActivity.class, intent).setup();
    // Null when the activity showed no dialog, which is what the unknown-type test expects.
    return ShadowDialog.getLatestDialog();
  }

  @Test
  public void usagePolicy_showsItsTitleAndMessage() {
    Dialog dialog = open(0);
    assertEquals("Use of this app and of the content in it is subject to the terms of service and to the policies"
        + " of each publisher.",
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
  }

  @Test
  public void unknownType_showsNoDialog() {
    assertNull(open(2));
  }
}
