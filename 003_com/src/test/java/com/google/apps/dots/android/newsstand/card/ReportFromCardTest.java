package com.google.apps.dots.android.newsstand.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.proto.BadContentReporting$BadContentReport;
import com.google.apps.dots.proto.BadContentReporting$BadContentReport$IssueType;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import server.ContentServer;

/** A card's "Report content" shows a reason a checkbox and sends the chosen reasons for its article. */
@RunWith(ProgramTestRunner.class)
public class ReportFromCardTest {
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
  public void aCardsReportSendsTheChosenReasonForItsArticle() throws Exception {
    // The README's start: signed in, on the example content.
    NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(new File("003_com/src/test/resources/content"));
    HomeActivity home = NewsContent.startHome();
    View screen = home.getWindow().getDecorView();
    NewsContent.idleUntil(() -> NewsContent.texts(screen).contains("Harbour bridge reopens"));

    // The first card's menu: Report content shows the sheet, a checkbox for each reason.
    NewsContent.chooseFromCardMenu(home, "Harbour bridge reopens", "Report content");
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet.isShowing());
    LinearLayout reasons = sheet.findViewById(R.id.checkbox_group);
    List<String> shown = NewsContent.texts(reasons);
    assertEquals(Arrays.asList("Misleading or false", "Hateful or abusive", "Violent or graphic",
        "Sexually explicit", "Spam", "Something else"), shown);
    View submit = sheet.findViewById(R.id.submit_button);

    // One reason chosen, the submit sends it for the card's article and the sheet closes.
    ((CheckBox) reasons.getChildAt(0)).setChecked(true);
    submit.performClick();
    assertFalse(sheet.isShowing());
    NewsContent.idleUntil(() -> NewsContent.texts(screen).contains("Report sent"));
    BadContentReporting$BadContentReport report =
        server.reports().get("https://riverside.example/harbour-bridge");
    assertEquals(Arrays.asList(BadContentReporting$BadContentReport$IssueType.MISLEADING.value),
        new ArrayList<>(report.issues_));
  }
}
