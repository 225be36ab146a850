package com.google.apps.dots.android.newsstand.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$TemperatureUnit;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import server.ContentServer;

/** The settings screen opened from the home's data saver snackbar: titled rows, a unit chosen from its list. */
@RunWith(ProgramTestRunner.class)
public class SettingsScreenTest {
  private ContentServer server;

  @After
  public void stop() {
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theTemperatureUnitRowStoresTheChosenUnit() throws Exception {
    // The README's start: signed in, on the example content; the home tells of the data saver.
    NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(new File("003_com/src/test/resources/content"));
    HomeActivity home = NewsContent.startHome();
    NewsContent.idleUntil(() -> NewsContent.find(home.getWindow().getDecorView(), "Settings") != null);

    NewsContent.find(home.getWindow().getDecorView(), "Settings").performClick();
    Intent opened = shadowOf(home).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
    SettingsActivity settings =
        Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
    View screen = settings.getWindow().getDecorView();
    // On a full screen: the general rows, and the alerts category's row for the reader's email alerts.
    NewsContent.idleUntil(() -> {
      NewsContent.layOut(settings);
      return NewsContent.texts(screen).containsAll(Arrays.asList("Fahrenheit", "Daily email"));
    });

    // Each row and category names itself.
    assertTrue(NewsContent.texts(screen).containsAll(Arrays.asList("General",
        "Preferred languages and regions", "Temperature units", "Data saver",
        "Dark mode", "Hidden topics", "Alerts")));

    // A tap on the unit row offers the three units; Celsius is chosen.
    ((View) NewsContent.find(screen, "Temperature units").getParent().getParent()).performClick();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    ListAdapter units = dialog.getListView().getAdapter();
    List<String> offered = Arrays.asList(
        units.getItem(0).toString(), units.getItem(1).toString(), units.getItem(2).toString());
    assertEquals(Arrays.asList("Celsius", "Fahrenheit", "Kelvin"), offered);
    shadowOf(dialog).clickOnItem(offered.indexOf("Celsius"));
    NewsContent.idleUntil(() -> !dialog.isShowing());

    // The account keeps Celsius, and the row's summary says so.
    Preferences prefs = (Preferences) NSInject.get(Preferences.class);
    assertEquals(Preferences$TemperatureUnit.CELSIUS, prefs.forCurrentAccount().getTemperatureUnit());
    View row = (View) NewsContent.find(screen, "Temperature units").getParent();
    assertEquals("Celsius", ((TextView) row.findViewById(android.R.id.summary)).getText().toString());
  }
}
