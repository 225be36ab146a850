package com.google.apps.dots.android.newsstand.reading;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.navigation.UriLoaderArticleReadingActivityIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.google.apps.dots.android.newsstand.R;

/** The article reader, opened with the intent its URI intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class ArticleReadingActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheReader() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    ((Preferences) NSInject.get(Preferences.class)).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    UriLoaderArticleReadingActivityIntentBuilder builder =
        new UriLoaderArticleReadingActivityIntentBuilder(opener);
    builder.uri = Uri.parse("https://news.example.com/article");
    Intent intent = builder.build();

    ArticleReadingActivity activity =
        Robolectric.buildActivity(ArticleReadingActivity.class, intent).setup().get();

    // It hosts the article container, which was handed the intent's pager state.
    assertTrue(
        activity.getSupportFragmentManager().findFragmentById(R.id.article_container_fragment)
            instanceof ArticleContainerFragment);
  }
}
