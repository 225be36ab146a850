package com.google.apps.dots.android.newsstand.edition;

import static host.NewsContent.PERSONAL;
import static host.NewsContent.appSummary;
import static host.NewsContent.familySummary;
import static host.NewsContent.id;
import static host.NewsContent.idleUntil;
import static host.NewsContent.node;
import static host.NewsContent.post;
import static host.NewsContent.postSummary;
import static host.NewsContent.root;
import static host.NewsContent.section;
import static host.NewsContent.write;
import static com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type.APPLICATION;
import static com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type.POST;
import static com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type.SECTION;
import static com.google.apps.dots.proto.DotsSyncV3$Node$Type.APPLICATION_NODE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v4.view.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.activity.HeaderEditionActivity;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/**
 * A source's edition, opened with the edition intent builder, with the news server stand-in
 * answering: the screen shows its sections as pages and the first section's cards.
 */
@RunWith(ProgramTestRunner.class)
public class EditionContentTest {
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
  public void aSourceOpensItsEditionWithItsSections() throws Exception {
    File folder = content.getRoot();
    String daily = id(APPLICATION, "daily", null);
    String front = id(SECTION, "front", daily);
    String sport = id(SECTION, "sport", daily);
    write(folder, "api/v3/r/application-summary/" + daily,
        appSummary(daily, "daily-family", "Daily Example"));
    write(folder, "api/v3/r/family-summary/daily-family", familySummary("daily-family", "Daily Example"));
    // The edition's app node carries its whole summary: the program reads an app's summary from the
    // collections it fetched (the manifest resolver), and the edition's summary looks up its family by
    // that summary's family id (an empty one asks for a family no file answers).
    write(folder, PERSONAL + "editions/" + daily, root(node(APPLICATION_NODE,
        "appSummary_", appSummary(daily, "daily-family", "Daily Example"),
        "child_", Arrays.asList(section(front, "Front page"), section(sport, "Sport")))));
    write(folder, PERSONAL + "sections/" + front, root(section(front, "Front page"),
        post(postSummary(id(POST, "p1", front), daily, front, "Daily Example", "Harbour bridge reopens",
            "After a year of works.")),
        post(postSummary(id(POST, "p2", front), daily, front, "Daily Example", "Library extends its hours",
            "Open until ten."))));
    write(folder, PERSONAL + "library_v4", root());
    write(folder, PERSONAL + "config", host.NewsContent.config());
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(folder);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent =
        new EditionIntentBuilderImpl(opener).setEdition(new NewsEdition(daily)).build();

    HeaderEditionActivity activity =
        Robolectric.buildActivity(HeaderEditionActivity.class, intent).setup().get();
    View screen = activity.getWindow().getDecorView();
    idleUntil(() -> NewsContent.texts(screen).contains("Library extends its hours"));

    // One page a section, titled as the edition names them; the first shows its cards.
    PagerAdapter sections = ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
    assertEquals(2, sections.getCount());
    assertEquals("Front page", sections.getPageTitle(0).toString());
    assertEquals("Sport", sections.getPageTitle(1).toString());
    assertTrue(NewsContent.texts(screen).contains("Harbour bridge reopens"));
    List<String> asked = new ArrayList<>();
    for (ContentServer.Request request : server.requests()) {
      asked.add(request.path);
    }
    assertTrue(asked.toString(), asked.contains("/" + PERSONAL + "editions/" + daily));
    assertTrue(asked.contains("/" + PERSONAL + "sections/" + front));
  }
}
