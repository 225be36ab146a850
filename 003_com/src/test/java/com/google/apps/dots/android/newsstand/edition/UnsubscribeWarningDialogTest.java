/*
 * Checks the warning shown before an edition leaves the library, end to end under the program's
 * runner. It writes an application summary and its family summary into a temporary folder, serves
 * that folder, signs a reader in, and asks a bare host activity to show the warning. The test
 * waits for the dialog's text to name the served title, then checks the box and confirms, which
 * turns the warning preference off, so a second request shows no dialog. The @After step closes
 * the server and empties both injection maps so later tests bind their own parts.
 */
package com.google.apps.dots.android.newsstand.edition;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.idleUntil;
import static host.NewsContent.write;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;
import com.google.apps.dots.android.modules.activity.impl.InjectedNSActivityImpl;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import server.ContentServer;

/**
 * The warning before an edition leaves the library. Nothing in the program opens it, so a plain
 * activity of the test hosts it.
 */
@RunWith(ProgramTestRunner.class)
public class UnsubscribeWarningDialogTest {
  /** A plain activity of the program's kind. */
  public static class Host extends InjectedNSActivityImpl {
    public Host() {
      super(true);
    }

    @Override
    protected int getActionBarDisplayOptions() {
      return 0;
    }

    @Override
    public Bundle getHelpFeedbackInfo() {
      return new Bundle();
    }
  }

  /**
   * The rule gives each test a fresh folder and deletes it afterwards, so the summaries written
   * here never reach another test.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @After
  public void stop() {
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void warnsThenStopsAskingOnceTheBoxIsChecked() throws Exception {
    File folder = content.getRoot();
    // The file's path under the folder is the route the content server answers for issue-1, and
    // its appFamilyId links it to the family summary written next.
    write(folder, "api/v3/r/application-summary/issue-1", with(DotsShared$ApplicationSummary.DEFAULT_INSTANCE,
        "appId_", "issue-1", "appFamilyId_", "family-1", "title_", "Daily Example"));
    write(folder, "api/v3/r/family-summary/family-1", with(DotsShared$AppFamilySummary.DEFAULT_INSTANCE,
        "appFamilyId_", "family-1", "name_", "Daily Example"));
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    // The server starts only after both files are written, so every request it answers finds them.
    server = NewsContent.serve(folder);
    Preferences prefs = NSInject.get(Preferences.class);
    Host activity = Robolectric.buildActivity(Host.class).setup().get();

    UnsubscribeWarningDialog.maybeShow(activity, new NewsEdition("issue-1"), false);
    ShadowLooper.idleMainLooper();

    // getLatestDialog returns the last dialog shown, so the cast holds only if maybeShow put up an
    // AlertDialog.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    TextView warning = dialog.findViewById(R.id.unsubscribe_warning_text);
    // The text is waited for rather than read once, because idleUntil keeps running queued work
    // until the title appears in it.
    idleUntil(() -> warning.getText().toString().equals("You will stop following Daily Example."));
    CheckBox dontAskAgain = dialog.findViewById(R.id.checkbox);
    assertFalse(dontAskAgain.isChecked());

    dontAskAgain.setChecked(true);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    // Confirming with the box checked stores false for the warning preference, which the second
    // call below reads.
    assertFalse(prefs.getShowUnsubscribeWarning());

    // Turned off: the next removal goes ahead without a dialog.
    ShadowDialog.reset();
    UnsubscribeWarningDialog.maybeShow(activity, new NewsEdition("issue-1"), false);
    ShadowLooper.idleMainLooper();
    // A null here shows the stored preference alone kept the dialog away, since the reset cleared
    // the earlier one.
    assertNull(ShadowDialog.getLatestDialog());
  }
}
