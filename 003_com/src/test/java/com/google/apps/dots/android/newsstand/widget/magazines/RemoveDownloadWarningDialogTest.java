/*
 * Application and family summaries are written into a temporary folder, which ContentServer then
 * serves after sign-in and config sync, so the dialog can fill in its title and subtitle.
 * maybeShow is called twice. The first time, the dialog shows, the checkbox is ticked and the
 * positive button is clicked, which stores the preference and starts an unpinEdition service
 * intent. That intent is handed to SyncerServiceDelegate by hand, and the pinner is then checked.
 * The second call comes after started services and dialogs are reset, and it must start the unpin
 * intent with no dialog at all. The server is closed and both injection maps cleared after the
 * test.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import static host.NewsContent.idleUntil;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.service.SyncerServiceDelegate;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.ContentServer;

/**
 * Removing a magazine's download: nothing in the program calls maybeShow, so a plain activity of the
 * test hosts it. Remove with "don't ask again" checked unpins through the syncer and then skips the
 * dialog.
 */
@RunWith(ProgramTestRunner.class)
public class RemoveDownloadWarningDialogTest {
  /**
   * JUnit creates this folder afresh for each test and deletes it afterwards; it holds the files
   * the server serves.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  /**
   * Kept as a field so unbind can close it; it stays null if the test stops before serve is
   * reached.
   */
  private ContentServer server;

  @After
  public void unbind() {
    // The null check covers a test that ends before serve assigns the server.
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void removeUnpinsThroughTheSyncerAndDontAskAgainSkipsTheDialog() throws Exception {
    File folder = content.getRoot();
    // Files sit under paths of the form api/v3/r/<kind>/<id>, with the ids matching the edition
    // and family used below.
    write(folder, "api/v3/r/application-summary/magazine-1",
        NewsContent.appSummary("magazine-1", "family-1", "Spring issue"));
    write(folder, "api/v3/r/family-summary/family-1",
        NewsContent.familySummary("family-1", "Example Monthly"));
    Account reader = NewsContent.signIn("reader@example.com");
    NewsContent.syncedConfig(reader);
    server = NewsContent.serve(folder);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Edition edition = EditionUtil.magazineEdition("magazine-1");

    RemoveDownloadWarningDialog.maybeShow(activity, edition);
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Remove download?", shadowOf(dialog).getTitle().toString());
    // The magazine's title and issue, from its summary.
    TextView title = (TextView) dialog.findViewById(R.id.edition_title);
    // The title is filled in only once the summary arrives from the server, so the test polls
    // until it is non-empty.
    idleUntil(() -> title.getText().length() > 0);
    assertEquals("Example Monthly", title.getText().toString());
    assertEquals("Spring issue",
        ((TextView) dialog.findViewById(R.id.edition_subtitle)).getText().toString());
    CheckBox dontAskAgain = (CheckBox) dialog.findViewById(R.id.checkbox);
    assertFalse(dontAskAgain.isChecked());
    // performClick toggles the checkbox from unchecked to checked before the positive button is
    // clicked.
    dontAskAgain.performClick();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(NSDepend.prefs().getDontShowRemoveDownloadWarning());
    // lastStarted returns the most recent intent with that action.
    Intent unpin = lastStarted("unpinEdition");
    assertEquals(edition, unpin.getParcelableExtra("edition"));
    // The syncer hands the edition to the pinner: its pin is the reader's "unpinned" one.
    NSInject.get(SyncerServiceDelegate.class).handleIntent(unpin);
    Pinner pinner = NSDepend.pinner();
    assertFalse(pinner.isPinned(reader, edition));
    // loadPinned still returns an entry at index 0, whose state is read straight from its proto
    // field.
    assertEquals(3, pinner.loadPinned(reader).item_.get(0).pinnedState_);

    // Asked not to warn again: the next removal unpins with no dialog.
    shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
    ShadowDialog.reset();
    RemoveDownloadWarningDialog.maybeShow(activity, edition);
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(ShadowDialog.getLatestDialog());
    assertEquals(edition, lastStarted("unpinEdition").getParcelableExtra("edition"));
  }

  /**
   * Scans every recorded service start and returns the last one with the given action, or null if
   * none matched.
   */
  private static Intent lastStarted(String action) {
    Intent found = null;
    for (Intent started : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
      if (action.equals(started.getAction())) {
        found = started;
      }
    }
    return found;
  }
}
