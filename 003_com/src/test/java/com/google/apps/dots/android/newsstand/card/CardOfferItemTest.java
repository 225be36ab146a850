/*
 * Signs in a reader with a synced config, serves an empty temporary folder from a local
 * ContentServer, and builds an offer for a one-app edition family with MessageFields.with. The
 * accept handler is run directly on a borrowed host activity. The test then waits for the server
 * to receive a POST, parses its body as a ClientActionLog, and checks the URI of the single
 * action.
 */
package com.google.apps.dots.android.newsstand.card;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.view.View;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.edition.UnsubscribeWarningDialogTest;
import com.google.apps.dots.android.newsstand.util.OffersUtil;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferItemType;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientActionLog;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/** An offer card's accept button on an edition that opens at once: the offer is accepted. */
@RunWith(ProgramTestRunner.class)
public class CardOfferItemTest {
  /**
   * A fresh empty directory for each test, removed by JUnit afterwards; it is the content root
   * that the server serves.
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
  public void acceptSendsTheOffersAccept() throws Exception {
    Account reader = NewsContent.signIn("reader@example.com");
    NewsContent.syncedConfig(reader);
    server = NewsContent.serve(content.getRoot());
    // Ids come from the NewsContent helper, and the application's id is made under the family's
    // id.
    String family = NewsContent.id(DotsObjectId$ObjectIdProto$Type.APP_FAMILY, "daily", null);
    String app = NewsContent.id(DotsObjectId$ObjectIdProto$Type.APPLICATION, "daily-app", family);
    // The app summary's type names the same application, and getEditionSummaryForOffer below
    // derives the edition from this offer.
    DotsShared$OfferSummary offer = with(DotsShared$OfferSummary.DEFAULT_INSTANCE,
        "offerId_", "offer1",
        "appSummary_", with(NewsContent.appSummary(app, family, "Daily Example"), "appType_",
            with(DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE, "type_", 1, "appId_", app)),
        "appFamilySummary_", NewsContent.familySummary(family, "Daily Example"));
    UnsubscribeWarningDialogTest.Host activity =
        Robolectric.buildActivity(UnsubscribeWarningDialogTest.Host.class).setup().get();

    // CardOfferItem$5 is built with the offer, a null second argument, the card's label and the
    // news edition type, then clicked with a plain view on the host activity.
    new CardOfferItem$5(offer, null, "Offers", OffersUtil$OfferItemType.NEWS_EDITION,
        OffersUtil.getEditionSummaryForOffer(offer)).onClickSafely(new View(activity), activity);

    // The accept is sent asynchronously, so the test waits until any POST has reached the server.
    NewsContent.idleUntil(
        () -> server.requests().stream().anyMatch(request -> request.method.equals("POST")));
    // Only POSTs are kept; other requests made along the way are not counted.
    List<ContentServer.Request> posted = new ArrayList<>();
    for (ContentServer.Request request : server.requests()) {
      if (request.method.equals("POST")) {
        posted.add(request);
      }
    }
    // Exactly one POST is expected, and the full request list is the failure message.
    assertEquals(server.requests().toString(), 1, posted.size());
    // The request body is a serialised ClientActionLog, parsed here straight from the bytes the
    // server received.
    List<DotsSyncV3$ClientAction> actions = DotsSyncV3$ClientActionLog.DEFAULT_INSTANCE
        .getParserForType().parseFrom(posted.get(0).body).actions_;
    assertEquals(1, actions.size());
    // The action's URI is absolute: the server's base URL, then the PERSONAL path, then
    // offers/offer1/accept, so the accept names this offer by its id.
    assertEquals(server.url() + PERSONAL + "offers/offer1/accept", actions.get(0).uri_);
  }
}
