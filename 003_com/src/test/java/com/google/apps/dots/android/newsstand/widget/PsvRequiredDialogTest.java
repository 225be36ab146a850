/*
 * A single test signs in and builds a FrameLayout whose shading view starts out hidden. It makes a
 * news edition with app and family summaries, where the family is named "Example". It calls
 * instantiate with the same edition twice, a no-op listener and that shading view, then adds the
 * dialog to the layout. It then checks the shading, the header and both buttons. Unlike the
 * magazine dialog's test, no looper is drained, so every check depends on work done synchronously
 * by instantiate and addView.
 */
package com.google.apps.dots.android.newsstand.widget;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The older pending-verification dialog over an article (nothing in the program makes it, so a
 * plain activity of the test hosts it), made by its instantiate: it shades the article and asks to
 * verify or decline the family's subscription.
 */
@RunWith(ProgramTestRunner.class)
public class PsvRequiredDialogTest {

  @After
  public void unbind() {
    // Clearing both maps keeps this test's bindings from leaking into the next test.
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theDialogAsksToVerifyOrDecline() {
    NewsContent.signIn("reader@example.com");
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout reader = new FrameLayout(activity);
    View shading = new View(activity);
    // Starting GONE means the VISIBLE assertion below shows that the dialog itself revealed the
    // shading.
    shading.setVisibility(View.GONE);
    reader.addView(shading);
    activity.setContentView(reader);
    Edition edition = Edition.newsEdition("app1");
    EditionSummary summary = new EditionSummary(edition,
        NewsContent.appSummary("app1", "f1", "Example News"),
        NewsContent.familySummary("f1", "Example"));

    ArticleBlockingDialog dialog = PsvRequiredDialog.instantiate(activity,
        NewsContent.postSummary("post1", "app1", "s1", "Example News", "A story", "Its lines."),
        edition, edition, summary, new ArticleBlockingDialog$DialogEventListener() {
          @Override
          public void requestUserDrivenDismissal(ArticleBlockingDialog dialog) {}

          @Override
          public void snapArticleBackToTop(long nowTimeMillis) {}
        }, shading, false);
    reader.addView(dialog);

    assertEquals(View.VISIBLE, shading.getVisibility());
    // The header is formatted with the family's name, "Example", not the app's name "Example
    // News".
    assertEquals(activity.getString(R.string.psv_pending_title, "Example"),
        ((TextView) dialog.findViewById(R.id.dialog_header)).getText().toString());
    assertEquals(activity.getString(R.string.verify_button),
        ((TextView) dialog.findViewById(R.id.primary_button)).getText().toString());
    // Decline must be visible as well as labeled; a hidden button would still carry its text.
    TextView decline = (TextView) dialog.findViewById(R.id.secondary_button);
    assertEquals(View.VISIBLE, decline.getVisibility());
    assertEquals(activity.getString(R.string.psv_decline_button), decline.getText().toString());
  }
}
