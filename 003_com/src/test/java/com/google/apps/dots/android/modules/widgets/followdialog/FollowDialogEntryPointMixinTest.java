/*
 * Passes the mixin an activity result with request code 206, an OK result code and one app id
 * under the follow dialog's extra key. The test has no assertion, so it passes as long as
 * onActivityResult completes without throwing on this input.
 */
package com.google.apps.dots.android.modules.widgets.followdialog;

import android.app.Activity;
import android.content.Intent;

import com.google.android.libraries.stitch.lifecycle.Lifecycle;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The follow dialog's result reaches the mixin of the fragment that opened it. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class FollowDialogEntryPointMixinTest {
  @Test
  public void aSuccessfulResultWithAppIdsIsTaken() {
    FollowDialogEntryPointMixin mixin = new FollowDialogEntryPointMixin(null, new Lifecycle());
    // The app ids travel as a string array list extra, so the list holds exactly one id, "app1".
    Intent data = new Intent().putStringArrayListExtra("FollowDialogFragment_appIds",
        new ArrayList<>(Arrays.asList("app1")));

    mixin.onActivityResult(206, Activity.RESULT_OK, data);
  }
}
