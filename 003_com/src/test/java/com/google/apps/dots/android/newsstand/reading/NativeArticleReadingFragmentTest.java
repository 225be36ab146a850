package com.google.apps.dots.android.newsstand.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.gcm.configutil.ConfigUtilImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.molecule.api.ArticleView;
import com.google.apps.dots.android.newsstand.reading.nativerendering.MoleculeUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/**
 * The native article page, hosted in a plain activity (nothing in the program opens it), with
 * molecule configured as the reading screens configure it: the page is its article view, and the
 * post is asked of the article store, so the page shows no article until the store answers.
 */
@RunWith(ProgramTestRunner.class)
public class NativeArticleReadingFragmentTest {

  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @After
  public void unbind() {
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void thePageIsItsArticleViewLoadingThePost() throws Exception {
    Account reader = NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(content.getRoot());
    // The client config the program fetched at its start (the store keys its requests with it).
    ((ConfigUtilImpl) NSInject.get(ConfigUtil.class))
        .putMemoryCachedConfig(reader, DotsShared$ClientConfig.DEFAULT_INSTANCE, false);
    MoleculeUtil.safeConfigurator.get();
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout container = new FrameLayout(activity);
    container.setId(View.generateViewId());
    activity.setContentView(container);
    Edition edition = Edition.newsEdition(NewsContent.HOME_APP);

    NativeArticleReadingFragment fragment = new NativeArticleReadingFragment();
    fragment.setInitialState(new NativeArticleReadingFragmentState("post1", edition, edition));
    activity.getSupportFragmentManager().beginTransaction()
        .add(container.getId(), fragment).commitNow();

    assertEquals("post1", fragment.state().postId);
    ArticleView articleView = (ArticleView) fragment.getView();
    assertSame(articleView, fragment.getView().findViewById(R.id.article_view));
    // The store asks the server for the post while the page shows no article yet.
    long end = System.currentTimeMillis() + 60_000;
    while (server.requests().stream().noneMatch(r -> r.path.endsWith("post1"))) {
      assertTrue("the post was not asked for", System.currentTimeMillis() < end);
      Thread.sleep(20);
    }
    assertNull(articleView.articleContentDataList.article);
  }
}
