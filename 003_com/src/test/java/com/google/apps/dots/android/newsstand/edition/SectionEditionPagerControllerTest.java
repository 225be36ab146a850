/*
 * Builds a SectionEditionPagerController by hand in a signed-in activity, sets its page list and
 * bottom-tab flag directly, and asks its pager adapter for the first page's fragment to see that
 * the flag reached it. The edition, the data and the display config come from lambdas. The
 * injection maps are cleared after the test, because the sign-in and controller can bind providers
 * that would otherwise outlive it.
 */
package com.google.apps.dots.android.newsstand.edition;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import androidx.viewpager.widget.NSViewPager;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.section.SectionDataKeys;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The section pager's pages, made by its controller for a host fragment's edition. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class SectionEditionPagerControllerTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aSectionPageTakesTheBottomTabBarSupport() {
    NewsContent.signIn("reader@example.com");
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Fragment host = new Fragment();
    // commitNow adds the host fragment before the controller is given it, rather than later on the
    // main looper.
    activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
    SectionEditionPagerController controller = new SectionEditionPagerController(host,
        new NSViewPager(activity), () -> new NewsEdition("app1"), Data::new,
        () -> new CollectionDisplayConfig(CardSpacer$SpacerType.NONE, CardSpacer$SpacerType.NONE, 0, false),
        null);
    Data section = new Data();
    section.put(SectionDataKeys.DK_SECTION_ID, "s1");
    section.put(SectionDataKeys.DK_SECTION_SUMMARY, DotsShared$SectionSummary.DEFAULT_INSTANCE);
    // The page list is keyed on the section id; its single row is the same Data passed to
    // createFragment below.
    controller.pageList = new DataList(SectionDataKeys.DK_SECTION_ID, Collections.singletonList(section));
    // The flag is set after construction, so the passing check shows it is read when a page is
    // made.
    controller.supportsBottomTabNavigationBar = true;

    // Position 0 with the same row as the page list. The cast fails if the page made is not a
    // PlainEditionFragment.
    PlainEditionFragment page = (PlainEditionFragment) controller.pagerAdapter.createFragment(0, section);

    assertTrue(page.supportsBottomTabNavigationBar);
  }
}
