/*
 * Opens OffersActivity through OffersIntentBuilder with offer id "offer-1", with a ContentServer
 * serving one offer and an empty library from a temporary folder. asked scans the server's
 * recorded requests for a path; the test waits until the offers path is requested, then checks the
 * title and the fragment's starting offer id. stop closes the server only if a test got as far as
 * starting it, then clears the injection bindings.
 */
package com.google.apps.dots.android.newsstand.home.explore;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.idleUntil;
import static host.NewsContent.node;
import static host.NewsContent.root;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.navigation.OffersIntentBuilder;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType$Type;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/** The reader's offers, opened with the intent its intent builder makes, the news server stand-in answering. */
@RunWith(ProgramTestRunner.class)
public class OffersActivityTest {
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

  /**
   * Returns true on the first recorded request whose path equals the given one with a leading
   * slash, and false if none does.
   */
  private boolean asked(String path) {
    for (ContentServer.Request request : server.requests()) {
      if (request.path.equals("/" + path)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void theBuildersIntentOpensTheReadersOffers() throws Exception {
    File folder = content.getRoot();
    // The offer's family and app share the id family-1, and the app id issue-1 is set on both the
    // summary and its type; the offer's type_ is the bare value 1.
    DotsShared$OfferSummary freeIssue = with(DotsShared$OfferSummary.DEFAULT_INSTANCE,
        "offerId_", "offer-1",
        "type_", 1,
        "appFamilySummary_", with(DotsShared$AppFamilySummary.DEFAULT_INSTANCE,
            "appFamilyId_", "family-1", "name_", "Harbour Daily",
            "storeType_", DotsConstants$StoreType.STORE_NEWS.value),
        "appSummary_", with(DotsShared$ApplicationSummary.DEFAULT_INSTANCE,
            "appId_", "issue-1", "appFamilyId_", "family-1", "title_", "Harbour Daily, city edition",
            "appType_", with(DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE,
                "type_", DotsShared$ApplicationSummary$AppType$Type.NEWS.value, "appId_", "issue-1")));
    // One offer node is served at the offers path the test waits on below.
    write(folder, PERSONAL + "offers",
        root(node(DotsSyncV3$Node$Type.OFFER_NODE, "offerSummary_", freeIssue)));
    write(folder, PERSONAL + "library_v4", root());
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(folder);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();

    // setOfferId puts offer-1 in the intent, and it comes back as the fragment's startingOfferId.
    OffersActivity activity = Robolectric.buildActivity(OffersActivity.class,
        new OffersIntentBuilder(opener).setOfferId("offer-1").build()).setup().get();
    // The offers list asks the server for the reader's offers (its first state is loading them).
    idleUntil(() -> asked(PERSONAL + "offers"));

    assertEquals("Offers", activity.getTitle().toString());
    // The fragment's id comes from the newsstand R class, named in full here.
    OffersFragment fragment = (OffersFragment) activity.getSupportFragmentManager()
        .findFragmentById(com.google.apps.dots.android.newsstand.R.id.offers_fragment);
    assertEquals("offer-1", fragment.state().startingOfferId);
  }
}
