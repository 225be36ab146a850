package com.google.apps.dots.android.newsstand.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.ListAdapter;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$TemperatureUnit;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionSearchActivity;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionSettingsActivity;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.proto.DotsContentLocale$ContentLocalePreference;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import server.ContentServer;

/**
 * The settings screen opened from the home's data saver snackbar: titled rows, a unit chosen from its list, an
 * edition added on the languages screen from the full search page.
 */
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

  /** The README's start, signed in on the example content, and the settings its data saver snackbar opens. */
  private SettingsActivity openSettings() throws Exception {
    NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(new File("003_com/src/test/resources/content"));
    HomeActivity home = NewsContent.startHome();
    NewsContent.idleUntil(() -> NewsContent.find(home.getWindow().getDecorView(), "Settings") != null);

    NewsContent.find(home.getWindow().getDecorView(), "Settings").performClick();
    Intent opened = shadowOf(home).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
    return Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
  }

  @Test
  public void theTemperatureUnitRowStoresTheChosenUnit() throws Exception {
    SettingsActivity settings = openSettings();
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
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ListAdapter units = dialog.getListView().getAdapter();
    List<String> offered = Arrays.asList(
        units.getItem(0).toString(), units.getItem(1).toString(), units.getItem(2).toString());
    assertEquals(Arrays.asList("Celsius", "Fahrenheit", "Kelvin"), offered);
    shadowOf(dialog).clickOnItem(offered.indexOf("Celsius"));
    NewsContent.idleUntil(() -> !dialog.isShowing());

    // The account keeps Celsius, and the row's summary says so.
    Preferences prefs = NSInject.get(Preferences.class);
    assertEquals(Preferences$TemperatureUnit.CELSIUS, prefs.forCurrentAccount().getTemperatureUnit());
    View row = (View) NewsContent.find(screen, "Temperature units").getParent();
    assertEquals("Celsius", ((TextView) row.findViewById(android.R.id.summary)).getText().toString());
  }

  /** The server offers English (UK), its default, and French (France), added from the full search page. */
  @Test
  public void theLanguagesRowKeepsAnAddedEdition() throws Exception {
    SettingsActivity settings = openSettings();
    View screen = settings.getWindow().getDecorView();
    NewsContent.idleUntil(() -> {
      NewsContent.layOut(settings);
      return NewsContent.find(screen, "English (UK)") != null;
    });
    View row = (View) NewsContent.find(screen, "Preferred languages and regions").getParent();

    // The row opens the language screen for a result; its add item opens the search page, which
    // lists the server's editions: French is picked there and handed back.
    ((View) row.getParent()).performClick();
    ShadowActivity.IntentForResult opened = shadowOf(settings).getNextStartedActivityForResult();
    ContentEditionSettingsActivity languages =
        Robolectric.buildActivity(ContentEditionSettingsActivity.class, opened.intent).setup().get();
    ListView selected = languages.findViewById(R.id.content_edition_picker_selected);
    NewsContent.idleUntil(() -> selected.getAdapter() != null && selected.getAdapter().getCount() == 1);
    languages.findViewById(R.id.content_edition_picker_add_item).performClick();
    ShadowActivity.IntentForResult searched = shadowOf(languages).getNextStartedActivityForResult();
    assertEquals(205, searched.requestCode);
    ContentEditionSearchActivity search =
        Robolectric.buildActivity(ContentEditionSearchActivity.class, searched.intent).setup().get();
    NewsContent.idleUntil(() -> search.resultsList.getAdapter().getCount() == 2);
    assertEquals("Français (France)", search.resultsList.getAdapter().getItem(1));
    search.resultsList.performItemClick(null, 1, 1);
    shadowOf(languages).receiveResult(
        searched.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    NewsContent.idleUntil(() -> selected.getAdapter().getCount() == 2);

    // Back (as the platform's back does it: the screen finishes after its transition); Settings
    // gets the choice, the row's summary names both editions.
    languages.finishAfterTransition();
    shadowOf(settings).receiveResult(
        opened.intent, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
    NewsContent.layOut(settings);
    row = (View) NewsContent.find(screen, "Preferred languages and regions").getParent();
    assertEquals("English (UK) and Français (France)",
        ((TextView) row.findViewById(android.R.id.summary)).getText().toString());

    // The reader keeps French as a secondary edition, and the server is told: English first.
    Preferences prefs = NSInject.get(Preferences.class);
    assertEquals(Arrays.asList("fr_fr"), prefs.forCurrentAccount().getSecondaryContentEditions());
    NewsContent.idleUntil(() -> server.editionPreferences() != null);
    List<String> posted = new ArrayList<>();
    for (Object each : server.editionPreferences().preferences_) {
      posted.add(((DotsContentLocale$ContentLocalePreference) each).dotsContentEditionId_.id_);
    }
    assertEquals(Arrays.asList("en_gb", "fr_fr"), posted);
  }
}
