package com.google.apps.dots.android.newsstand.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Widget updates go through the scheduler to the shim, which hands them to the widget's job
 * service; a plain update is skipped while no widget is placed, a button's update never is.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NewsWidgetShimImplTest {

  @Test
  public void buttonUpdatesReachTheJobServiceAndPlainOnesNeedAPlacedWidget() {
    Application context = RuntimeEnvironment.getApplication();
    NewsWidgetUpdateScheduler scheduler = new NewsWidgetUpdateScheduler(context, new NewsWidgetShimImpl());

    scheduler.scheduleUpdateWidget();
    assertNull(shadowOf(context).getNextStartedService());

    scheduler.scheduleUpdateWidget(2);
    Intent work = shadowOf(context).getNextStartedService();
    assertNotNull(work);
    assertEquals(
        "com.google.apps.dots.android.newsstand.appwidget.NewsWidgetJobService",
        work.getComponent().getClassName());
    assertEquals(2, work.getIntExtra("NewsWidgetUpdateHelper_extra_navigation_type", 0));
  }
}
