/*
 * Checks the widget receivers' setup and update path under the program's application. Both
 * receivers must be declared, and GlanceWidgetReceiverManager enables the list and card receivers.
 * An app widget update broadcast handed straight to the list receiver must then leave unique work
 * named google_news_widget_tag in WorkManager. The @After step empties the NSInject provider maps
 * that the application filled in this sandbox.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.work.impl.WorkManagerImpl;

import com.google.apps.dots.android.modules.inject.NSInject;

import host.ProgramTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The start turns the declared Glance widget receivers on (GlanceWidgetReceiverManager, as
 * StartActivity calls it); the widget host's update broadcast then reaches the list receiver,
 * which enqueues the widget's update work.
 */
// Under the program's application (the receiver's Hilt base), in a sandbox of its own.
@RunWith(ProgramTestRunner.class)
public class GlanceNewsWidgetReceiverTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void enabledReceiverEnqueuesTheWidgetUpdate() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    PackageManager packageManager = context.getPackageManager();
    ComponentName list = new ComponentName(context, GlanceNewsListWidgetReceiver.class);
    ComponentName card = new ComponentName(context, GlanceNewsCardWidgetReceiver.class);
    // The list receiver must carry app widget provider metadata; getInt returns 0 when the key is
    // absent, so a nonzero value shows the provider resource is declared.
    assertTrue(packageManager.getReceiverInfo(list, PackageManager.GET_META_DATA)
        .metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) != 0);
    // Only checks that the card receiver is declared: getReceiverInfo throws NameNotFoundException
    // otherwise.
    packageManager.getReceiverInfo(card, 0);

    new GlanceWidgetReceiverManager(new GlanceNewsWidgetWorkerScheduler(context))
        .initializeWidgetReceivers(context);
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        packageManager.getComponentEnabledSetting(list));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        packageManager.getComponentEnabledSetting(card));

    new GlanceNewsListWidgetReceiver().onReceive(context,
        new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(list)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1}));

    WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
    // WorkManagerImpl keeps its unique work names in a non-public field that is read by
    // reflection, so a renamed field makes this fail with NoSuchFieldException.
    Field field = WorkManagerImpl.class.getDeclaredField("uniqueWork");
    field.setAccessible(true);
    synchronized (workManager) {
      assertTrue(((Map<?, ?>) field.get(workManager)).containsKey("google_news_widget_tag"));
    }
  }
}
