/*
 * Tests a share-target activity under Robolectric by building it from a prepared intent, running
 * only its creation, then reading the application clipboard and the activity's result. Each test
 * goes through send, which creates the activity, and clipboard, which fetches the ClipboardManager
 * of the test application. The three cases are text with a subject, a stream URI with no text, and
 * an action that is not a send.
 */
package com.google.apps.dots.android.modules.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The share target that copies shared text to the clipboard. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SendTextToClipboardActivityTest {

  /**
   * Only create() runs, so every assertion checks what the activity has done by the end of
   * onCreate. get() hands back that instance so its result code and finishing state can be read.
   */
  private static Activity send(Intent intent) {
    return Robolectric.buildActivity(SendTextToClipboardActivity.class, intent).create().get();
  }

  private static ClipboardManager clipboard() {
    return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
  }

  @Test
  public void sharedTextLandsOnTheClipboardUnderItsSubject() {
    Activity activity = send(new Intent(Intent.ACTION_SEND)
        .putExtra(Intent.EXTRA_TEXT, "https://news.example/story")
        .putExtra(Intent.EXTRA_SUBJECT, "A story"));

    // Item 0 of the primary clip holds the EXTRA_TEXT value, while the clip description's label
    // holds the EXTRA_SUBJECT value, as the next assertion checks.
    assertEquals("https://news.example/story", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals("A story", clipboard().getPrimaryClip().getDescription().getLabel().toString());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void contentUriIsCopiedAsTextNotAsUri() {
    // There is no EXTRA_TEXT here, so the expected clip text is the string form of the
    // EXTRA_STREAM URI, not a URI item.
    Activity activity = send(new Intent(Intent.ACTION_SEND)
        .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://some.provider/item/7")));

    assertEquals("content://some.provider/item/7", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
  }

  @Test
  public void otherActionsAreCancelled() {
    // ACTION_VIEW is not a send, so the activity is expected to report RESULT_CANCELED and still
    // finish.
    Activity activity = send(new Intent(Intent.ACTION_VIEW).putExtra(Intent.EXTRA_TEXT, "x"));

    assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    assertTrue(activity.isFinishing());
  }
}
