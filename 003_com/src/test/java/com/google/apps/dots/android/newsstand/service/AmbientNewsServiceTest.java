package com.google.apps.dots.android.newsstand.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The ambient news service, started as its start call starts it: its experiment is off, so the
 * service refuses to be made.
 */
@RunWith(ProgramTestRunner.class)
public class AmbientNewsServiceTest {

  @Test
  public void theServiceRefusesWhileItsExperimentIsOff() {
    Application app = RuntimeEnvironment.getApplication();
    AmbientNewsService.start(app);
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(AmbientNewsService.class.getName(), started.getComponent().getClassName());

    assertThrows(IllegalArgumentException.class,
        () -> Robolectric.buildService(AmbientNewsService.class, started).create());
  }
}
