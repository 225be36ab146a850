/*
 * A single test signs in, goes offline and refreshes connectivity. It calls
 * handleMagazineKeepOnDevice with a token for the reader, the activity, a magazine edition and
 * false. Once the main looper drains, the version chooser's title and default spinner position are
 * checked, and its positive button is clicked. Afterwards the pinner must hold the edition with
 * variant 2, and the current account's prefs must list it among deferred-sync editions. A toast
 * must also say the download waits for a connection. Both injection maps are cleared after the
 * test.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.Spinner;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Keeping a magazine on the device through its helper (nothing in the program calls the helper, so
 * a plain activity of the test hosts it): offline, the version chooser only pins the chosen version
 * and defers its sync.
 */
@RunWith(ProgramTestRunner.class)
public class MagazineVersionDownloadDialogTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void offlineTheChosenVersionIsPinnedAndItsSyncDeferred() {
    Account reader = NewsContent.signIn("reader@example.com");
    NewsContent.goOffline();
    // Makes the connectivity manager read the state again after goOffline, before the helper
    // consults it.
    NSDepend.connectivityManager().forceRefreshConnectivityState();
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MagazineEdition edition = EditionUtil.magazineEdition("magazine-1");

    MagazineVersionDownloadHelper.handleMagazineKeepOnDevice(
        new AsyncToken(reader), activity, edition, false);
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Choose a version", shadowOf(dialog).getTitle().toString());
    // A phone defaults to the lite version (spinner position 1).
    assertEquals(1, ((Spinner) dialog.findViewById(R.id.version_spinner)).getSelectedItemPosition());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(NSDepend.pinner().isPinned(reader, edition));
    // The entry at spinner position 1 is stored as variant 2, so position and variant number are
    // not the same.
    assertEquals(2, NSDepend.pinner().getPinnedVariant(reader, edition));
    // Deferred editions are read from the prefs of the current account, the one signIn set.
    assertTrue(NSDepend.prefs().forCurrentAccount().getDeferredSyncEditions().contains(edition));
    assertEquals("The download starts when you're online.", ShadowToast.getTextOfLatestToast());
  }
}
