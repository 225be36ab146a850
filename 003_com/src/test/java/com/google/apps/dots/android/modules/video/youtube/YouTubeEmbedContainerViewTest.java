/*
 * Binds the container to data holding a click listener, rebinds it to empty data, and checks that
 * the listener is gone.
 */
package com.google.apps.dots.android.modules.video.youtube;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.google.android.libraries.bind.data.Data;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A recycled container takes its click handling from the data it is bound to now. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class YouTubeEmbedContainerViewTest {
  @Test
  public void reboundWithoutAClickListenerLetsTouchesThrough() {
    YouTubeEmbedContainerView container =
        new YouTubeEmbedContainerView(RuntimeEnvironment.getApplication());
    Data withListener = new Data();
    // An empty listener is enough, since only whether one is set is checked.
    View.OnClickListener listener = view -> {};
    withListener.put(YouTubeEmbedContainerView.DK_VIDEO_CLICK_LISTENER, listener);
    container.updateBoundData(withListener);

    // Fresh data with no listener key, as a recycled view would get.
    container.updateBoundData(new Data());

    assertFalse(container.hasOnClickListeners());
  }
}
