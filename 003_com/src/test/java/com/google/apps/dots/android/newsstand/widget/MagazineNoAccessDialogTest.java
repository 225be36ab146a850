/*
 * A single test signs a reader in and builds a bare activity whose content is a FrameLayout
 * holding one shading view. It makes an EditionSummary from test app and family summaries, then
 * calls instantiate with a post summary, the same issue for both edition arguments, that summary,
 * a no-op listener and the shading view. The dialog is added to the layout and the main looper is
 * drained. Only then are its visibility, header, primary button and the started service intents
 * checked. After the test, both NSInject provider maps are emptied.
 */
package com.google.apps.dots.android.newsstand.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The "buy this issue" dialog over a magazine article (nothing in the program makes it, so a plain
 * activity of the test hosts it), made by its instantiate as the article's blocking dialogs are:
 * with the issue not in the reader's library it shows and asks for a magazines sync.
 */
@RunWith(ProgramTestRunner.class)
public class MagazineNoAccessDialogTest {

  @After
  public void unbind() {
    // Emptying both maps, global and per account, keeps providers bound during this test from
    // reaching the next one.
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void anIssueNotPurchasedShowsTheBuyDialog() {
    NewsContent.signIn("reader@example.com");
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout reader = new FrameLayout(activity);
    View shading = new View(activity);
    reader.addView(shading);
    activity.setContentView(reader);
    // The same magazine edition is passed twice to instantiate below, as both of its edition
    // arguments.
    Edition issue = EditionUtil.magazineEdition("issue1");
    EditionSummary summary = new EditionSummary(issue,
        NewsContent.appSummary("issue1", "f1", "Spring issue"),
        NewsContent.familySummary("f1", "Example Monthly"));

    MagazineNoAccessDialog dialog = MagazineNoAccessDialog.instantiate(activity,
        NewsContent.postSummary("post1", "issue1", "s1", "Example Monthly", "A story", "Its lines."),
        issue, issue, summary, new ArticleBlockingDialog$DialogEventListener() {
          @Override
          public void requestUserDrivenDismissal(ArticleBlockingDialog dialog) {}

          @Override
          public void snapArticleBackToTop(long nowTimeMillis) {}
        }, shading, false);
    reader.addView(dialog);
    // Draining the main looper runs work the dialog posted, such as a service start, before
    // anything is asserted.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(View.VISIBLE, dialog.getVisibility());
    assertEquals("Buy this issue to read it",
        ((TextView) dialog.findViewById(R.id.dialog_header)).getText().toString());
    assertEquals("Buy", ((TextView) dialog.findViewById(R.id.primary_button)).getText().toString());
    // Every started service intent is scanned; one with the sync action is enough, whatever its
    // position or count.
    boolean syncAsked = false;
    for (Intent started : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
      syncAsked |= "syncMyMagazines".equals(started.getAction());
    }
    assertTrue(syncAsked);
  }
}
