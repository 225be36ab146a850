/*
 * There are two tests. The first syncs config for the signed-in reader and goes offline. It then
 * calls the static show on a bare activity and polls with idleUntil until the latest dialog exists
 * and its header is visible, because the failure appears only after the start request fails. Then
 * it compares the header and both button labels with string resources. The second test registers
 * Stitch start and resume observers on a plain NSDialogFragment before showing it, and counts
 * their calls. After each test, both injection maps are cleared.
 */
package com.google.apps.dots.android.newsstand.widget;

import static host.NewsContent.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnResume;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnStart;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The older subscription check's dialog (nothing in the program calls its show, so a plain activity
 * of the test hosts it): it asks the server to start the check; offline that fails, and the dialog
 * shows its failure with Try again.
 */
@RunWith(ProgramTestRunner.class)
public class PsvChallengeDialogTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void offlineTheStartFailsAndTryAgainIsOffered() throws Exception {
    // syncedConfig gets the account that signIn returns, so config is in place for that reader
    // before the connection goes away.
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    NewsContent.goOffline();
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    PsvChallengeDialog.show(activity, "family-1", Edition.newsEdition("app1"));
    // Both conditions are needed: a dialog can exist before its failure header becomes visible.
    idleUntil(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.header_text).getVisibility() == View.VISIBLE);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(activity.getString(R.string.psv_challenge_failure_title),
        ((TextView) dialog.findViewById(R.id.header_text)).getText().toString());
    assertEquals(activity.getString(R.string.try_again_button),
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    assertEquals(activity.getString(R.string.cancel),
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
  }

  /** A shown dialog tells its Stitch observers of one start and one resume. */
  @Test
  public void aShownDialogsObserversAreStartedAndResumedOnce() {
    NewsContent.signIn("reader@example.com");
    NSDialogFragment dialog = new NSDialogFragment();
    // Slot 0 counts starts and slot 1 counts resumes. An array is used because the lambdas can
    // only capture effectively final locals, yet must change a count.
    int[] calls = new int[2];
    // The cast picks which lifecycle interface each lambda implements, so each observer is told of
    // one kind of event.
    dialog.getStitchLifecycle().addObserver((LifecycleInterfaces$OnStart) () -> calls[0]++);
    dialog.getStitchLifecycle().addObserver((LifecycleInterfaces$OnResume) () -> calls[1]++);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    // Observers were added before show, so the counts include the first start and resume;
    // FragmentManager accepts a null tag.
    dialog.show(activity.getSupportFragmentManager(), null);
    shadowOf(Looper.getMainLooper()).idle();

    // One call each; a count of 2 here would mean an event was delivered twice.
    assertEquals(1, calls[0]);
    assertEquals(1, calls[1]);
  }
}
