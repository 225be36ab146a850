/*
 * Builds one of the program's own activities, adds a reader frame holding a shading view to its
 * content, and makes an edition whose family's metered policy allows three articles. It then
 * creates the meter snackbar over a post article through TucsonMeterDialog.instantiate and
 * attaches it to the frame. After the main looper runs, the test checks the snackbar's visibility,
 * its remaining count and its two texts. The After hook empties NSInject's provider maps, so each
 * test starts with none.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.PostArticle;
import com.google.apps.dots.android.newsstand.activity.ActivityHistoryActivity;
import com.google.apps.dots.android.newsstand.navigation.ActivityHistoryIntentBuilder;
import com.google.apps.dots.android.newsstand.util.MeteredUtil$ArticleMonetizationInfoFutureProvider;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog$DialogEventListener;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy;
import com.google.apps.dots.proto.DotsShared$Period;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The metered-article snackbar over an article (nothing in the program makes it, so a built screen
 * of the program hosts it), made by its instantiate as the article's blocking dialogs are: with free
 * reads left under the family's policy it shows the count and the subscribe message.
 */
@RunWith(ProgramTestRunner.class)
public class TucsonMeterDialogTest {

  /**
   * Runs after each test, so providers looked up during one test are gone before the next one
   * starts.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  /**
   * A plain activity, used only as the context the intent builder needs to build the history
   * activity's intent.
   */
  private static Activity activity() {
    return Robolectric.buildActivity(Activity.class).setup().get();
  }

  @Test
  public void withFreeReadsLeftTheMeterShowsTheCount() {
    // Done before the activity is built, so the program already has a current account when the
    // screen starts.
    NewsContent.signIn("reader@example.com");
    // A program's activity (its meter counter is an injected view): the notifications history.
    Activity activity = Robolectric.buildActivity(ActivityHistoryActivity.class,
        new ActivityHistoryIntentBuilder(activity(), new ActivityHistoryFragmentState(0)).build())
        .setup().get();
    // The frame holds the shading view, and that view is passed to instantiate together with the
    // dialog. Both sit in the activity's real content view, so the dialog is attached to a window.
    FrameLayout reader = new FrameLayout(activity);
    View shading = new View(activity);
    reader.addView(shading);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(reader);
    Edition edition = Edition.newsEdition("app1");
    // maxArticleCount_ 3 is the number that comes back as the remaining count and as both numbers
    // in "3 of 3 free articles". The family name "Example" is the name in "Subscribe to Example".
    DotsShared$AppFamilySummary family = with(NewsContent.familySummary("f1", "Example"),
        "meteredPolicy_", with(DotsShared$MeteredPolicy.DEFAULT_INSTANCE, "maxArticleCount_", 3,
            "period_", with(DotsShared$Period.DEFAULT_INSTANCE, "unit_", 3, "count_", 1)));
    // The summary joins the edition, app1's summary in family f1, and the family that carries the
    // policy. The app id and family id match the ones the edition and family were built with.
    EditionSummary summary =
        new EditionSummary(edition, NewsContent.appSummary("app1", "f1", "Example News"), family);
    PostArticle article = new PostArticle(NewsContent.postSummary("post1", "app1", "s1",
        "Example News", "A story", "Its first lines."));

    // The listener's two callbacks do nothing, because this test only reads the dialog's state and
    // never triggers a dismissal or a scroll.
    TucsonMeterDialog dialog = TucsonMeterDialog.instantiate(activity,
        new MeteredUtil$ArticleMonetizationInfoFutureProvider(null), article, edition, summary,
        new ArticleBlockingDialog$DialogEventListener() {
          @Override
          public void requestUserDrivenDismissal(ArticleBlockingDialog dialog) {}

          @Override
          public void snapArticleBackToTop(long nowTimeMillis) {}
        }, shading, false, true);
    reader.addView(dialog);
    // Runs the work queued on the main looper, so the dialog's setup is done before the assertions
    // read its views.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(View.VISIBLE, dialog.getVisibility());
    assertEquals(3, dialog.getMeteredArticlesRemaining());
    assertEquals("3 of 3 free articles",
        ((TextView) dialog.findViewById(R.id.counter_title)).getText().toString());
    assertEquals("Subscribe to Example",
        ((TextView) dialog.findViewById(R.id.subscribe_message)).getText().toString());
  }
}
