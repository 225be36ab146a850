/*
 * Signs a reader in, serves an empty folder and builds an edition summary for an application of
 * type 1 inside a family. It clicks the undo of a "de" translation and checks the toast text. It
 * then advances the main looper and polls the server's recorded requests for up to a minute until
 * a POST appears. That body is parsed as a client action log, and its two actions are checked by
 * URI and method against the personal library path. The after hook closes the server and clears
 * the provider maps.
 */
package com.google.apps.dots.android.newsstand.translation;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.os.Looper;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.UnsubscribeWarningDialogTest;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientActionLog;
import host.NewsContent;
import host.ProgramTestRunner;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import server.ContentServer;

/**
 * The undo of a source's translation: the source is followed in its own language again and its
 * German form unfollowed, both sent to the library on the news server stand-in.
 */
@RunWith(ProgramTestRunner.class)
public class UndoTranslateOperationTest {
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
  public void undoFollowsTheSourceInItsOwnLanguageAgain() throws Exception {
    Account reader = NewsContent.signIn("reader@example.com");
    NewsContent.syncedConfig(reader);
    server = NewsContent.serve(content.getRoot());
    // Ids come from the helper given a type, a key and an optional parent; the application id
    // takes the family id as its parent.
    String family = NewsContent.id(DotsObjectId$ObjectIdProto$Type.APP_FAMILY, "daily", null);
    String app = NewsContent.id(DotsObjectId$ObjectIdProto$Type.APPLICATION, "daily-app", family);
    // The app summary's appType_ is replaced by an AppType with type_ 1 and the same app id.
    EditionSummary summary = EditionUtil.editionSummary(
        with(NewsContent.appSummary(app, family, "Daily Example"), "appType_",
            with(DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE, "type_", 1, "appId_", app)),
        NewsContent.familySummary(family, "Daily Example"));
    UnsubscribeWarningDialogTest.Host activity =
        Robolectric.buildActivity(UnsubscribeWarningDialogTest.Host.class).setup().get();

    new UndoTranslateOperation(activity, reader, summary, "de").onClick(null);
    assertEquals("Language reset", ShadowToast.getTextOfLatestToast());

    List<ContentServer.Request> posted = new ArrayList<>();
    // The one-minute deadline bounds the loop, so a missing POST ends in the size assertion rather
    // than a hang.
    long end = System.currentTimeMillis() + 60_000;
    while (posted.isEmpty() && System.currentTimeMillis() < end) {
      // Each round advances simulated main-thread time by a second, and the short real sleep gives
      // other threads time to run between polls.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      Thread.sleep(20);
      // The loop stops on the first pass that finds any POST, so posted then holds every POST
      // recorded up to that pass, and exactly one is required.
      for (ContentServer.Request request : server.requests()) {
        if (request.method.equals("POST")) {
          posted.add(request);
        }
      }
    }
    // The full request list is the failure message, so a wrong count shows what was actually sent.
    assertEquals(server.requests().toString(), 1, posted.size());
    List<DotsSyncV3$ClientAction> actions = DotsSyncV3$ClientActionLog.DEFAULT_INSTANCE
        .getParserForType().parseFrom(posted.get(0).body).actions_;
    String library = server.url() + PERSONAL + "library_v4/";
    assertEquals(2, actions.size());
    // The first action targets the bare family with method 0; the second targets the family id
    // with "de" added as target language, with method 1.
    assertEquals(library + family, actions.get(0).uri_);
    assertEquals(0, actions.get(0).method_);
    assertEquals(library + ObjectId.addOrReplaceTargetTranslationLanguage(family, "de"),
        actions.get(1).uri_);
    assertEquals(1, actions.get(1).method_);
  }
}
