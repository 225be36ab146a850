package host;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.HOME_APP;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.app;
import static host.NewsContent.config;
import static host.NewsContent.familySummary;
import static host.NewsContent.post;
import static host.NewsContent.postSummary;
import static host.NewsContent.root;
import static host.NewsContent.section;
import static host.NewsContent.write;

import com.google.apps.dots.proto.DotsShared$Section;
import java.io.File;
import org.junit.Test;

/**
 * Writes the example content folder for the news server stand-in (003_com/src/test/resources/content,
 * or the folder of -Dcontent.out): the reader's config, the home's "for you" edition with one
 * section, the section's feed of two articles, an empty library and an empty following list, the
 * section's and the edition's family's resources, each file the wire form of the program's own
 * messages. Run it with: mvn -q test -Dtest=ExampleContent
 */
public class ExampleContent {
  @Test
  public void writeTheFolder() throws Exception {
    File folder = new File(System.getProperty("content.out", "003_com/src/test/resources/content"));
    write(folder, PERSONAL + "config", config());
    write(folder, PERSONAL + "editions/" + HOME_APP,
        root(app(HOME_APP, "home-family", "For you", section("top", "Top stories"))));
    write(folder, PERSONAL + "sections/top", root(section("top", "Top stories"),
        post(postSummary("example-1", "example-source", "top", "The Example Times",
            "Harbour bridge reopens", "After a year of works, the bridge takes traffic again.")),
        post(postSummary("example-2", "example-source", "top", "The Example Times",
            "Library extends its hours", "The town library stays open until ten."))));
    write(folder, PERSONAL + "library_v4", root());
    write(folder, PERSONAL + "following", root());
    // What a card's analytics reads of the section it is seen in: the section and its app's family.
    write(folder, "api/v3/r/sections/top", with(DotsShared$Section.DEFAULT_INSTANCE,
        "sectionId_", "top", "appId_", HOME_APP, "name_", "Top stories"));
    write(folder, "api/v3/r/family-summary/home-family", familySummary("home-family", "For you"));
    System.out.println("example content written to " + folder.getPath());
  }
}
