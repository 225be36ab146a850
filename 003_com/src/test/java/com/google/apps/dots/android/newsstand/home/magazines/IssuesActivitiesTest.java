/*
 * Opens the title-issues and month-range-issues screens from the intents their builders produce.
 * For each screen it checks that the fragment reads its state from the intent, gives its issue
 * grid an adapter with a data list, and sets the activity title. Setup writes two response files
 * into a temporary folder and starts the content server on it. It then registers an account, makes
 * it current and caches a client config, all before any screen is built. Teardown closes the
 * server and empties both injection provider maps.
 */
package com.google.apps.dots.android.newsstand.home.magazines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.idleUntil;
import static host.NewsContent.write;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.gcm.configutil.ConfigUtilImpl;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.navigation.TitleIssuesIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.YearMonthIssuesIntentBuilder;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.ContentServer;

/** The magazine issue screens, opened with the intents their builders make. */
@RunWith(ProgramTestRunner.class)
public class IssuesActivitiesTest {
  /**
   * A fresh folder for each test; signIn writes the files the content server answers with into it
   * before the server starts.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;
  private Activity opener;

  @Before
  public void signIn() throws Exception {
    // The server answers the title's family summary.
    write(content.getRoot(), "api/v3/r/family-summary/family-1", with(
        DotsShared$AppFamilySummary.DEFAULT_INSTANCE, "appFamilyId_", "family-1", "name_", "Example Monthly"));
    // The reader's (empty) library, which the screens' subscriptions read.
    write(content.getRoot(), NewsContent.PERSONAL + "library_v4", NewsContent.root());
    // Started only after both files exist, so the server can answer the first request for either.
    server = NewsContent.serve(content.getRoot());
    // Added to the shadowed account manager first, then chosen as the current account in the
    // global preferences.
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    // The client config the program fetched at its start (the store keys its requests with it).
    ((ConfigUtilImpl) NSInject.get(ConfigUtil.class))
        .putMemoryCachedConfig(reader, DotsShared$ClientConfig.DEFAULT_INSTANCE, false);
    // A plain activity, set up only to be the Context the intent builders take.
    opener = Robolectric.buildActivity(Activity.class).setup().get();
  }

  @After
  public void unbind() {
    server.close();
    // The provider maps are static, so bindings made under this test's application would otherwise
    // remain for the next test.
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aTitleOpensItsIssues() throws Exception {
    Intent intent = new TitleIssuesIntentBuilder(opener).setAppFamilyId("family-1").build();

    TitleIssuesActivity activity =
        Robolectric.buildActivity(TitleIssuesActivity.class, intent).setup().get();

    // The fragment takes the family from the intent and binds the family's issue grid (loading).
    TitleIssuesFragment fragment =
        (TitleIssuesFragment) FragmentUtil.getFragment(activity, R.id.title_issues_fragment);
    // The builder was given "family-1", so an equal id here shows the fragment read its state from
    // the intent's extra.
    assertEquals("family-1", fragment.state().appFamilyId);
    RecyclerView list = fragment.getView().findViewById(R.id.source_list);
    // Only the presence of a data list is checked, since the grid may still be loading and its
    // item count is not yet settled.
    assertNotNull(((CollectionDataAdapter) list.getAdapter()).dataList());
    // The family's name, fetched from the server, is the screen's title.
    idleUntil(() -> "Example Monthly".contentEquals(activity.getTitle()));
  }

  @Test
  public void aMonthRangeOpensItsIssuesUnderItsTitle() {
    Intent intent = new YearMonthIssuesIntentBuilder(opener)
        .setYear(2014).setMonth(3).setEndMonth(5).build();

    YearMonthIssuesActivity activity =
        Robolectric.buildActivity(YearMonthIssuesActivity.class, intent).setup().get();

    YearMonthIssuesFragment fragment = (YearMonthIssuesFragment)
        FragmentUtil.getFragment(activity, R.id.year_month_issues_fragment);
    // The end month reaches the fragment's state unchanged from the builder, as 5.
    assertEquals(5, fragment.state().endMonth);
    assertEquals("March \u2013 May 2014", activity.getTitle().toString());
    RecyclerView list = fragment.getView().findViewById(R.id.source_list);
    assertNotNull(((CollectionDataAdapter) list.getAdapter()).dataList());
  }
}
