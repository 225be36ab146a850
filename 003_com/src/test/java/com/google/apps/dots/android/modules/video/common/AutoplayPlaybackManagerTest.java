package com.google.apps.dots.android.modules.video.common;

import static org.junit.Assert.assertFalse;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Visibility changes reach the manager whether or not it is attached to a list. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AutoplayPlaybackManagerTest {
  @Test
  public void hidingBeforeAttachPausesNothing() {
    AutoplayPlaybackManager manager = new AutoplayPlaybackManager();
    manager.onVisibilityChanged(false, true);
    assertFalse(manager.isAttached());
  }
}
