/*
 * Builds an AppRowAdapter over a search response holding one edition and gets its first row. It
 * then taps subscribe and checks that the subscribed button becomes visible and still has a click
 * listener. The activity is built but not set up. DotsDepend's app context is set through the test
 * access class before the adapter is made.
 */
package com.google.apps.dots.android.dotslib.activity.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.google.apps.dots.android.dotslib.DotsDependTestAccess;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.widget.CacheableAttachmentView;
import com.google.protos.dots.DotsSync.SyncResponseHeader.EditionSearchResponse;
import com.google.protos.dots.DotsSync.SyncResponseHeader.EditionSearchResult;

import host.ProgramTestRunner;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The rows of found editions and their subscribe / subscribed buttons. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AppRowAdapterTest {

  @Test
  public void theSubscribedButtonShownAfterASubscribeTapCanBeTapped() {
    DotsActivity activity = Robolectric.buildActivity(DotsActivity.class).get();
    DotsDependTestAccess.setAppContext(activity.getApplicationContext());
    EditionSearchResponse response = EditionSearchResponse.newBuilder()
        .addResult(EditionSearchResult.newBuilder()
            .setAppFamilyId("family").setAppId("app").setName("Daily"))
        .build();
    // The subclass replaces three hooks. The background lookup of subscribed families returns an
    // empty set, and the thumbnail and subscribe-button setup do nothing. The row is therefore
    // built from the response alone, and the appId callback ignores its argument.
    AppRowAdapter adapter = new AppRowAdapter(activity, response, appId -> { }) {
      @Override
      protected Set<String> getSubscribedAppFamiliesBackground() {
        return new HashSet<String>();
      }

      @Override
      protected void setupThumbnail(CacheableAttachmentView thumbnail, EditionSearchResult result) {
      }

      @Override
      protected void setupSubscribeButton(Button subscribeButton) {
      }
    };
    // The field is also set directly to an empty set, so the row is built with no family
    // subscribed.
    adapter.subscribedAppFamilies = new HashSet<String>();

    // Position 0 is the single result in the response, and null is passed for both convertView and
    // parent.
    View row = adapter.getView(0, null, null);
    row.findViewById(R.id.subscribe).performClick();
    View subscribed = row.findViewById(R.id.subscribed);
    assertEquals(View.VISIBLE, subscribed.getVisibility());
    assertTrue(subscribed.hasOnClickListeners());
  }
}
