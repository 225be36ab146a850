/*
 * Builds a graph view holder from injected dependencies, with null in one argument, and binds one
 * tracker to it twice. The tracker has eight empty groups and sixteen empty knockout games, with
 * knockout graph mode on. The test then checks that the tracker still holds all sixteen games and
 * that the graph view holds fifteen knockout matches. Provider maps are cleared afterwards so no
 * injected object carries into another test.
 */
package com.google.apps.dots.android.modules.worldcup.impl.viewholders;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.worldcup.WorldCupAnalytics;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$Group;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupSportsScore;
import com.google.protobuf.MessageFields;

import host.ProgramTestRunner;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The tracker's graph page binds the tracker as the server sends it. */
@RunWith(ProgramTestRunner.class)
public class GraphViewHolderTest {
  /**
   * JUnit makes a new test instance for each test, so each test gets a freshly set-up activity to
   * inflate into.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theGraphLeavesTheKnockoutGamesOfTheTrackerWhole() {
    GraphViewHolder graph = new GraphViewHolder(LayoutInflater.from(activity),
        new FrameLayout(activity), NSInject.get(ClientLinkOnClickListenerProvider.class),
        NSInject.get(WorldCupAnalytics.class), NSInject.get(A2TaggingUtil.class),
        NSInject.get(A2Elements.class), null, NSInject.get(Preferences.class));
    DotsShared$WorldCupTracker tracker = MessageFields.with(
        DotsShared$WorldCupTracker.DEFAULT_INSTANCE,
        "groups_", Collections.nCopies(8, DotsShared$WorldCupTracker$Group.DEFAULT_INSTANCE),
        "knockoutGames_",
        Collections.nCopies(16, DotsShared$WorldCupTracker$WorldCupSportsScore.DEFAULT_INSTANCE),
        "graphIsKnockoutMode_", true);

    // Binding the same tracker a second time must not change what the graph holds or alter the
    // tracker passed in.
    graph.bind(tracker);
    graph.bind(tracker);

    // The tracker's own list still has all sixteen games after both binds.
    assertEquals(16, tracker.getKnockoutGamesCount());
    // The view holds one match fewer than the sixteen games the tracker carries.
    assertEquals(15, graph.graphView.knockoutMatches.size());
  }
}
