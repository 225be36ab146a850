package host;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.HOME_APP;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.app;
import static host.NewsContent.appSummary;
import static host.NewsContent.config;
import static host.NewsContent.familySummary;
import static host.NewsContent.node;
import static host.NewsContent.post;
import static host.NewsContent.postSummary;
import static host.NewsContent.root;
import static host.NewsContent.section;
import static host.NewsContent.write;

import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocaleConfiguration;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.apps.dots.proto.DotsSharedGroup$LibraryShortcutGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import java.io.File;
import java.util.Arrays;
import org.junit.Test;

/**
 * Writes the example content folder for the news server stand-in (003_com/src/test/resources/content,
 * or the folder of -Dcontent.out): the reader's config, the home's "for you" edition with one
 * section, the section's feed of two articles, the two news sources the reader follows (the
 * library and the following list's shortcut group), a third source that a search for "valley"
 * finds, the section's, the edition's family's and the sources' resources, the editions the reader
 * may choose, each file the wire form of the program's own messages. Run it with:
 * mvn -q test -Dtest=ExampleContent
 */
public class ExampleContent {
  @Test
  public void writeTheFolder() throws Exception {
    File folder = new File(System.getProperty("content.out", "003_com/src/test/resources/content"));
    write(folder, PERSONAL + "config", config());
    write(folder, PERSONAL + "editions/" + HOME_APP,
        root(app(HOME_APP, "home-family", "For you", section("top", "Top stories"))));
    write(folder, PERSONAL + "sections/top", root(section("top", "Top stories"),
        post(with(postSummary("example-1", "example-source", "top", "Riverside Gazette",
            "Harbour bridge reopens", "After a year of works, the bridge takes traffic again."),
            "shareUrl_", "https://riverside.example/harbour-bridge",
            "externalPostUrl_", "https://riverside.example/harbour-bridge")),
        post(with(postSummary("example-2", "example-source", "top", "Hill Herald",
            "Library extends its hours", "The town library stays open until ten."),
            "shareUrl_", "https://hill.example/library-hours",
            "externalPostUrl_", "https://hill.example/library-hours"))));
    DotsSyncV3$Node riverside = source(folder, "riverside-app", "riverside", "Riverside Gazette");
    DotsSyncV3$Node hill = source(folder, "hill-app", "hill", "Hill Herald");
    write(folder, PERSONAL + "library_v4", root(riverside, hill));
    // The reader's saved articles: none yet.
    write(folder, PERSONAL + "saved", root());
    write(folder, PERSONAL + "following", root(node(DotsSyncV3$Node$Type.LIBRARY_SHORTCUT_GROUP,
        "libraryShortcutGroupSummary_", DotsSharedGroup$LibraryShortcutGroupSummary.DEFAULT_INSTANCE,
        "child_", Arrays.asList(riverside, hill))));
    // The reader's alerts: on, with their frequency, a push category and an email category.
    write(folder, PERSONAL + "preferences/notifications", root(node(
        DotsSyncV3$Node$Type.NOTIFICATION_PREFERENCES_NODE, "notificationPreferences_",
        with(DotsShared$NotificationPreferences.DEFAULT_INSTANCE, "globalEnable_", true,
            "showFrequencyPreference_", true, "frequencyPreference_", 60,
            "categoryPreferences_", Arrays.asList(
                with(DotsShared$NotificationPreferences$CategoryPreference.DEFAULT_INSTANCE,
                    "category_", "BREAKING", "title_", "Breaking news", "state_", 3),
                with(DotsShared$NotificationPreferences$CategoryPreference.DEFAULT_INSTANCE,
                    "category_", "DAILY_EMAIL", "title_", "Daily email", "state_", 3))))));
    // The editions (languages and regions) the reader may choose: English (UK), the default, and French.
    write(folder, PERSONAL + "available-content-locale", with(
        DotsContentLocale$ClientContentLocaleConfiguration.DEFAULT_INSTANCE, "locales_", Arrays.asList(
            with(DotsContentLocale$ClientContentLocale.DEFAULT_INSTANCE, "dotsContentEditionId_", "en_gb",
                "label_", "English (UK)", "javaLocaleTag_", "en-GB", "isDefault_", true),
            with(DotsContentLocale$ClientContentLocale.DEFAULT_INSTANCE, "dotsContentEditionId_", "fr_fr",
                "label_", "Français (France)", "javaLocaleTag_", "fr-FR"))));
    // The gazette's edition (its app node, with its whole app summary) with two sections, one post each.
    write(folder, PERSONAL + "editions/riverside-app", root(with(riverside.getChild(0), "child_",
        Arrays.asList(section("town", "Town"), section("sport", "Sport")))));
    write(folder, PERSONAL + "sections/town", root(section("town", "Town"),
        post(postSummary("riverside-1", "riverside-app", "town", "Riverside Gazette",
            "Market square gets new benches", "The square's old benches make way for oak ones."))));
    write(folder, PERSONAL + "sections/sport", root(section("sport", "Sport"),
        post(postSummary("riverside-2", "riverside-app", "sport", "Riverside Gazette",
            "Rowing club wins the river cup", "The town's crew took the cup by a length."))));
    // A news source the reader does not follow, that a search for "valley" finds, and its edition
    // with one section and its post.
    DotsSyncV3$Node valley = source(folder, "valley-app", "valley", "Valley Voice");
    write(folder, PERSONAL + "search-all?q=valley", root(valley));
    write(folder, PERSONAL + "editions/valley-app", root(with(valley.getChild(0), "child_",
        Arrays.asList(section("fields", "Fields")))));
    write(folder, PERSONAL + "sections/fields", root(section("fields", "Fields"),
        post(postSummary("valley-1", "valley-app", "fields", "Valley Voice",
            "Orchards open for the apple fair", "The valley's growers sell from their barns."))));
    // What a card's analytics reads of the section it is seen in: the section and its app's family.
    write(folder, "api/v3/r/sections/top", with(DotsShared$Section.DEFAULT_INSTANCE,
        "sectionId_", "top", "appId_", HOME_APP, "name_", "Top stories"));
    write(folder, "api/v3/r/family-summary/home-family", familySummary("home-family", "For you"));
    System.out.println("example content written to " + folder.getPath());
  }

  /**
   * A followed news source: its family node holding its app node (an app of type NEWS, 1, that takes
   * notification subscriptions), and its app's and family's resources.
   */
  private static DotsSyncV3$Node source(File folder, String appId, String familyId, String name)
      throws Exception {
    DotsShared$ApplicationSummary app = with(appSummary(appId, familyId, name), "appType_",
        with(DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE, "type_", 1, "appId_", appId),
        "supportsNotificationSubscription_", true);
    DotsShared$AppFamilySummary family = familySummary(familyId, name);
    write(folder, "api/v3/r/application-summary/" + appId, app);
    write(folder, "api/v3/r/family-summary/" + familyId, family);
    return node(DotsSyncV3$Node$Type.APP_FAMILY_NODE, "appFamilySummary_", family,
        "child_", Arrays.asList(node(DotsSyncV3$Node$Type.APPLICATION_NODE, "appSummary_", app)));
  }
}
