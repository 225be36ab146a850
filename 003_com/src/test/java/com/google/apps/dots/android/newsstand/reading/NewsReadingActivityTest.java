package com.google.apps.dots.android.newsstand.reading;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.post;
import static host.NewsContent.root;
import static host.NewsContent.section;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static java.nio.charset.StandardCharsets.UTF_8;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.io.File;
import java.nio.file.Files;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.gcm.configutil.ConfigUtilImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$Application;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$Form;
import com.google.apps.dots.proto.DotsShared$FormTemplate;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.apps.dots.proto.DotsShared$Section$Acl;
import com.google.apps.dots.proto.DotsShared$Post$Acl;
import com.google.apps.dots.proto.UserWhenProtos$UserWhen;
import com.google.protobuf.ByteString;
import com.google.apps.dots.android.newsstand.navigation.NewsReadingIntentBuilder;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.junit.rules.TemporaryFolder;
import server.ContentServer;

/** The news reader, opened on a post with the intent its builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class NewsReadingActivityTest {
  /** A post's id names its section, the section's edition and that edition's family. */
  private static final String POST_ID = new ObjectId(id(DotsObjectId$ObjectIdProto$Type.POST, "p1",
      id(DotsObjectId$ObjectIdProto$Type.SECTION, "s1",
          id(DotsObjectId$ObjectIdProto$Type.APPLICATION, "a1",
              id(DotsObjectId$ObjectIdProto$Type.APP_FAMILY, "f1", null))))).id;

  private static DotsObjectId$ObjectIdProto id(DotsObjectId$ObjectIdProto$Type type, String external,
      DotsObjectId$ObjectIdProto parent) {
    DotsObjectId$ObjectIdProto id = with(DotsObjectId$ObjectIdProto.DEFAULT_INSTANCE,
        "type_", type.value, "externalId_", ByteString.copyFromUtf8(external));
    return parent == null ? id : with(id, "parentId_", parent);
  }

  private static final String BASE_HTML = "<html><body><div id=\"article\"></div></body></html>";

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
  public void thePostOpensInThePagerAndLoads() throws Exception {
    // The post's edition and its family, as the store asks for them.
    String appId = ObjectId.findIdOfType(POST_ID, DotsObjectId$ObjectIdProto$Type.APPLICATION);
    String familyId = ObjectId.findIdOfType(POST_ID, DotsObjectId$ObjectIdProto$Type.APP_FAMILY);
    write(content.getRoot(), "api/v3/r/application-summary/" + appId, with(
        DotsShared$ApplicationSummary.DEFAULT_INSTANCE, "appId_", appId, "appFamilyId_", familyId,
        "title_", "Example News"));
    // The edition itself, which a sync of the post's edition may ask for too.
    write(content.getRoot(), "api/v3/r/apps/" + appId, with(DotsShared$Application.DEFAULT_INSTANCE,
        "appId_", appId, "appFamilyId_", familyId, "name_", "Example News"));
    write(content.getRoot(), "api/v3/r/family-summary/" + familyId, with(
        DotsShared$AppFamilySummary.DEFAULT_INSTANCE, "appFamilyId_", familyId, "name_", "Example"));
    String sectionId = ObjectId.findIdOfType(POST_ID, DotsObjectId$ObjectIdProto$Type.SECTION);
    UserWhenProtos$UserWhen when = with(UserWhenProtos$UserWhen.DEFAULT_INSTANCE,
        "userId_", "editor", "when_", 1_700_000_000_000L);
    write(content.getRoot(), "api/v3/r/sections/" + sectionId, with(
        DotsShared$Section.DEFAULT_INSTANCE, "appId_", appId, "sectionId_", sectionId,
        "created_", when, "updated_", when, "visibilityUpdate_", when, "name_", "Top stories",
        "formId_", "form1",
        "acl_", with(DotsShared$Section$Acl.DEFAULT_INSTANCE, "updated_", when)));
    write(content.getRoot(), "api/v3/r/forms/form1", with(DotsShared$Form.DEFAULT_INSTANCE,
        "formId_", "form1", "appId_", appId, "created_", when, "updated_", when));
    // The form's post template (its default name), which a sync of the form asks for.
    write(content.getRoot(), "api/v3/r/formtemplates/article_default", DotsShared$FormTemplate.DEFAULT_INSTANCE);
    // The article page's base html, and the allowlists its loader reads (none).
    File layouts = new File(content.getRoot(), "api/v3/r/layouts/v4/android");
    layouts.mkdirs();
    Files.write(new File(layouts, "webview.html").toPath(), BASE_HTML.getBytes(UTF_8));
    new File(layouts, "ad-uri-allowlist.txt").createNewFile();
    new File(layouts, "webview-uri-allowlist.txt").createNewFile();
    write(content.getRoot(), PERSONAL + "saved", root());
    // The section's reading list, and the reader's library.
    DotsShared$PostSummary summary = NewsContent.postSummary(POST_ID, appId, sectionId,
        "Example News", "A first story", "The story's first lines.");
    write(content.getRoot(), PERSONAL + "sections/" + sectionId,
        root(section(sectionId, "Top stories"), post(summary)));
    write(content.getRoot(), PERSONAL + "library_v4", root());
    write(content.getRoot(), "api/v3/r/posts/" + POST_ID, with(DotsShared$Post.DEFAULT_INSTANCE,
        "postId_", POST_ID, "appId_", appId, "created_", when, "updated_", when,
        "acl_", with(DotsShared$Post$Acl.DEFAULT_INSTANCE, "updated_", when),
        "summary_", summary));
    Account reader = NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(content.getRoot());
    // The client config the program fetched at its start (the store keys its requests with it).
    ((ConfigUtilImpl) NSInject.get(ConfigUtil.class))
        .putMemoryCachedConfig(reader, DotsShared$ClientConfig.DEFAULT_INSTANCE, false);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new NewsReadingIntentBuilder(opener)
        .setPostId(POST_ID).build();

    NewsReadingActivity activity =
        Robolectric.buildActivity(NewsReadingActivity.class, intent).setup().get();

    // Before the edition's reading list arrives, the pager shows the opened post alone.
    NewsArticlePagerFragment pager = (NewsArticlePagerFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.news_article_pager_fragment);
    assertEquals(POST_ID, ((NewsArticleFragmentState) pager.state().articleState).postId);
    NewsArticleFragment page = (NewsArticleFragment) pager.getChildFragmentManager()
        .getFragments().get(0);
    WebView webView = (WebView) ((ViewGroup) page.getView()).getChildAt(0);

    // The server answers the post, its section, form and edition: the page's web view takes the
    // base html and lays the article out under the loading view, with no error shown.
    NewsContent.idleUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
    assertEquals(BASE_HTML, shadowOf(webView).getLastLoadDataWithBaseURL().data);
    assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("posts/" + POST_ID)));
    assertEquals(View.VISIBLE, page.loadingView.getVisibility());
    assertNotEquals(View.VISIBLE, page.errorView.getVisibility());

    // The toolbar takes the edition's title once its app and family summaries have arrived.
    NewsContent.idleUntil(
        () -> "Example News".equals(String.valueOf(activity.getSupportActionBar().getTitle())));
    assertTrue(server.requests().stream()
        .anyMatch(r -> r.path.endsWith("family-summary/" + familyId)));
  }
}
