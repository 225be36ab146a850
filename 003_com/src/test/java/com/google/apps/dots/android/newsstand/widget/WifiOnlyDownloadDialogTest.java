/*
 * The first test shows the dialog twice on one activity. The neutral button pins the edition
 * through NSDepend's pinner and shows a toast. The positive button starts a pinEdition service
 * intent carrying the edition and two flags that must be true. The second test finds the shown
 * fragment by its tag and dismisses it. It makes a fresh instance through the fragment factory
 * from the class name alone, hands it the old arguments, and checks that the neutral button still
 * pins. So the edition must travel in the arguments. Each show and click is followed by draining
 * the main looper, since their effects are posted.
 */
package com.google.apps.dots.android.newsstand.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Wi-Fi-only download choice (nothing in the program calls its show, so a plain activity of the
 * test hosts it): later pins the magazine for the reader and says when it downloads; now hands the
 * pin to the syncer, past the Wi-Fi-only setting.
 */
@RunWith(ProgramTestRunner.class)
public class WifiOnlyDownloadDialogTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void laterPinsAndNowHandsThePinToTheSyncer() {
    Account reader = NewsContent.signIn("reader@example.com");
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Edition edition = EditionUtil.magazineEdition("magazine-1");

    WifiOnlyDownloadDialog.show(activity, edition);
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Download over mobile data?", shadowOf(dialog).getTitle().toString());
    // Checked before any click, so the true result later can only come from the neutral button,
    // not from show.
    assertFalse(NSDepend.pinner().isPinned(reader, edition));
    // Neutral is the later choice; the positive button further down is the now choice.
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(NSDepend.pinner().isPinned(reader, edition));
    assertEquals("The download starts when you're on Wi-Fi.", ShadowToast.getTextOfLatestToast());

    // A second show on the same activity; the latest dialog read next is this new one.
    WifiOnlyDownloadDialog.show(activity, edition);
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Keeps the last pinEdition intent if several were started. If none was, pin stays null and
    // the extra read below throws a NullPointerException.
    Intent pin = null;
    for (Intent started : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
      if ("pinEdition".equals(started.getAction())) {
        pin = started;
      }
    }
    assertEquals(edition, pin.getParcelableExtra("edition"));
    // getBooleanExtra falls back to false, so these pass only if each extra is present and true.
    assertTrue(pin.getBooleanExtra("userRequested", false));
    assertTrue(pin.getBooleanExtra("wifiOnlyDownloadOverride", false));
  }

  @Test
  public void aDialogTheSystemRecreatesKeepsItsEdition() {
    Account reader = NewsContent.signIn("reader@example.com");
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Edition edition = EditionUtil.magazineEdition("magazine-1");
    WifiOnlyDownloadDialog.show(activity, edition);
    shadowOf(Looper.getMainLooper()).idle();
    WifiOnlyDownloadDialog shown = (WifiOnlyDownloadDialog)
        activity.getSupportFragmentManager().findFragmentByTag("OneTimeDownloadDialog");
    // Dismissed first, so the recreated dialog is the only one showing when the latest dialog is
    // read.
    shown.dismiss();

    // As on a rotation: the system makes the dialog anew from its class name and arguments.
    WifiOnlyDownloadDialog recreated = (WifiOnlyDownloadDialog) activity.getSupportFragmentManager()
        .getFragmentFactory().instantiate(activity.getClassLoader(), WifiOnlyDownloadDialog.class.getName());
    // Only the arguments are carried over; the new instance shares no fields with the old one.
    recreated.setArguments(shown.getArguments());
    // Shown under the same tag that the static show uses.
    recreated.show(activity.getSupportFragmentManager(), "OneTimeDownloadDialog");
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(NSDepend.pinner().isPinned(reader, edition));
  }
}
