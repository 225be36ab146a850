/*
 * Wires NotificationEventSender to a DotsSemanticEventLogger whose SemanticLogger collects events
 * in a list, with preferences backed by an in-memory map. One AutoValue builder is reused in three
 * steps. First comes a plain event, for which neither send logs anything. Next, the same event
 * flagged as an open is logged. Last, an event with a button analytics id makes the tap log. After
 * each step the test checks the list size and the new event's visual element type and metadata.
 * The helper metadata pulls the GNews extension out of an event's interaction snapshot.
 */
package com.google.apps.dots.android.modules.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.analytics.DotsSessionizer;
import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventSnapshotExtensions;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata;
import com.google.protos.logs.proto.g_news.NotificationInteraction;
import com.google.protos.logs.proto.g_news.NotificationOpened;
import com.google.protos.logs.proto.g_news.SemanticMetadata;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Opened notifications and tapped notification buttons are logged as semantic events with the notification's info. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationSemanticEventsTest {

  /** The preferences' strings, kept in memory. */
  private static final class MemoryPrefStore implements PrefStore {
    /**
     * A plain map, so a key never written reads as null.
     */
    private final Map<String, String> values = new HashMap<>();

    @Override
    public String getString(String key) {
      return values.get(key);
    }

    @Override
    public void putString(String key, String value) {
      values.put(key, value);
    }

    @Override
    public Disposable registerListener(PreferenceListener preferenceListener) {
      // Any code path that registers a listener on this store throws.
      throw new UnsupportedOperationException();
    }
  }

  @Test
  public void opensAndButtonTapsAreLoggedWithTheNotificationInfo() {
    List<SemanticEvent> logged = new ArrayList<>();
    SemanticLogger semanticLogger = new SemanticLogger() {
      @Override
      public void logSemanticEvent(SemanticEvent event) {
        logged.add(event);
      }
    };
    // One wrapper is shared by the account preferences and the global preferences.
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new MemoryPrefStore());
    PreferencesImpl preferences =
        new PreferencesImpl(null, prefStore, null, new GlobalPreferencesImpl(prefStore, null));
    // The sessionizer is given the same preferences as the sender.
    NotificationEventSender sender = new NotificationEventSender(null, preferences,
        new DotsSemanticEventLogger(() -> semanticLogger, new DotsSessionizer(null, preferences)));

    // Fields are set directly on the AutoValue builder. Because the builder is reused, every later
    // build keeps the id, doc id and grouped flag set here.
    AutoValue_NotificationEvent$Builder builder =
        (AutoValue_NotificationEvent$Builder) NotificationEvent.builder();
    builder.notificationId = "notification-1";
    builder.docId = 42L;
    builder.setIsGrouped$ar$ds(true);
    NotificationEvent shown = builder.build();

    // Neither an open nor a tap with an analytics id: nothing is logged.
    sender.sendNotificationOpenedEvent(shown);
    sender.sendActionClickedEvent(shown);
    assertEquals(0, logged.size());

    // Only the open flag is added; the earlier fields carry over into this event.
    builder.setIsOpenNotification$ar$ds(true);
    sender.sendNotificationOpenedEvent(builder.build());
    assertEquals(1, logged.size());
    // The open is checked by its visual element type number; the tap below expects a different
    // number.
    assertEquals(121397, logged.get(0).veSnapshot.identifier_.veType_);
    SemanticMetadata openedMetadata = metadata(logged.get(0));
    // The event carries a non-empty session id.
    assertTrue(openedMetadata.sessionInfo_.sessionId_.length() > 0);
    // The metadata's data is a NotificationOpened carrying the grouped flag and the notification's
    // id and doc id from the builder.
    NotificationOpened opened = (NotificationOpened) openedMetadata.data_;
    assertTrue(opened.isGrouped_);
    assertEquals("notification-1", opened.notificationInfo_.notificationId_);
    assertEquals(42L, opened.notificationInfo_.docId_);

    // With an analytics id set, the tap is now logged as the second event.
    builder.buttonPressAnalyticsId = "button-7";
    sender.sendActionClickedEvent(builder.build());
    assertEquals(2, logged.size());
    assertEquals(118712, logged.get(1).veSnapshot.identifier_.veType_);
    // The tap's data is a NotificationInteraction; the button id comes through as
    // serverAnalyticsId alongside the same notification info.
    NotificationInteraction interaction = (NotificationInteraction) metadata(logged.get(1)).data_;
    assertEquals("button-7", interaction.serverAnalyticsId_);
    assertEquals("notification-1", interaction.notificationInfo_.notificationId_);
  }

  /**
   * Reads the gNewsInteractionMetadata extension from the event's interaction snapshot and returns
   * its metadata field.
   */
  private static SemanticMetadata metadata(SemanticEvent event) {
    GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata extension =
        (GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata)
            event.interaction.interactionSnapshot.getExtension(
                SemanticEventSnapshotExtensions.gNewsInteractionMetadata);
    return extension.metadata_;
  }
}
