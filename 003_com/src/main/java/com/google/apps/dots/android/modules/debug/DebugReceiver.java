/*
 * Receives broadcast intents whose action names a debug command and applies it to logging,
 * preferences, toggleable flags, strict mode, queue logging, lab ids, or a simulated push message.
 * onReceive switches on the exact action string. Each enable/disable pair shares one handler and
 * passes a boolean that is true only for the enable action. Handlers read their parameters from
 * intent extras and write through services fetched from NSInject. Most of them end with
 * notifyUser, which logs the message and shows it in a short Toast.
 */
package com.google.apps.dots.android.modules.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.app.util.StrictModeUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.flags.Flags;
import com.google.apps.dots.android.newsstand.flags.FeatureFlagsImpl$EditorImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.http.DotsHeaderHelper;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$DisplayNotificationParams;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$MessageType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType$Type;
import com.google.apps.dots.proto.DotsShared$ClientNotification;
import com.google.apps.dots.proto.DotsShared$ClientNotification$Category;
import com.google.apps.dots.proto.DotsShared$ClientNotification$NotificationGroup;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$ClientDefinedIcon;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$SharingDetails;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$SubscribeDetails;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$SubscribeDetails$Builder;
import com.google.common.base.Ascii;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences$DarkMode;
/**
 * Receives developer debug commands (flag toggling, etc.) sent as broadcasts, e.g. with adb.
 * Examples:
 * <pre>
 * {@code
 * # Each command must be preceded with "am broadcast -a com.google.apps.dots.android.newsstand.debug.".
 * PREFS_ENABLE --es prefs_id darkMode
 * LOGD_ENABLE
 * LOGD_ENABLE --es class AsyncToken
 * LOGD_DISABLE --es class Table
 * }
 * </pre>
 */
public final class DebugReceiver extends BroadcastReceiver {
  private static final Logd LOGD = Logd.get(DebugReceiver.class);

  /**
   * Each action constant is the full broadcast action string. onReceive compares them with a
   * String switch, so an incoming action matches only when it is equal character for character,
   * including case.
   */
  private static final String ACTION_LOGD_ENABLE =
      "com.google.apps.dots.android.newsstand.debug.LOGD_ENABLE";
  private static final String ACTION_LOGD_DISABLE =
      "com.google.apps.dots.android.newsstand.debug.LOGD_DISABLE";
  private static final String ACTION_PREFS_ENABLE =
      "com.google.apps.dots.android.newsstand.debug.PREFS_ENABLE";
  private static final String ACTION_PREFS_DISABLE =
      "com.google.apps.dots.android.newsstand.debug.PREFS_DISABLE";
  private static final String ACTION_TOGGLEABLE_FLAG_ENABLE =
      "com.google.apps.dots.android.newsstand.debug.TOGGLEABLE_FLAG_ENABLE";
  private static final String ACTION_TOGGLEABLE_FLAG_DISABLE =
      "com.google.apps.dots.android.newsstand.debug.TOGGLEABLE_FLAG_DISABLE";
  private static final String ACTION_PREFS_SET =
      "com.google.apps.dots.android.newsstand.debug.PREFS_SET";
  private static final String ACTION_PREFS_SET_ARRAY =
      "com.google.apps.dots.android.newsstand.debug.PREFS_SET_ARRAY";
  private static final String ACTION_STRICT_MODE_ENABLE =
      "com.google.apps.dots.android.newsstand.debug.STRICT_MODE_ENABLE";
  private static final String ACTION_STRICT_MODE_DISABLE =
      "com.google.apps.dots.android.newsstand.debug.STRICT_MODE_DISABLE";
  private static final String ACTION_SEND_TEST_NOTIFICATION =
      "com.google.apps.dots.android.newsstand.debug.SEND_TEST_NOTIFICATION";
  /**
   * Int extra for SEND_TEST_NOTIFICATION. Values 1 to 4 select a message. Any other value, or a
   * missing extra (read as -1), makes onReceive return without sending or notifying.
   */
  public static final String EXTRA_TYPE = "type";
  private static final String ACTION_QUEUE_LOGGING_ENABLE =
      "com.google.apps.dots.android.newsstand.debug.QUEUE_LOGGING_ENABLE";
  private static final String ACTION_QUEUE_LOGGING_DISABLE =
      "com.google.apps.dots.android.newsstand.debug.QUEUE_LOGGING_DISABLE";
  private static final String ACTION_LABS_ENABLE =
      "com.google.apps.dots.android.newsstand.debug.LABS_ENABLE";
  private static final String ACTION_LABS_DISABLE =
      "com.google.apps.dots.android.newsstand.debug.LABS_DISABLE";
  /**
   * Int array extra naming the lab ids to add or remove in one call.
   */
  private static final String EXTRA_LAB_IDS = "lab_ids";

  // Used with LOGD_ENABLE or LOGD_DISABLE
  private static final String EXTRA_CLASS_TO_LOG = "class";

  /**
   * Compared with Ascii.equalsIgnoreCase in the handlers, so "DARKMODE" and "darkMode" select the
   * same preference.
   */
  public static final String EXTRA_PREFS_ID = "prefs_id";

  /**
   * Read as a single string for PREFS_SET and as a string array for PREFS_SET_ARRAY.
   */
  public static final String EXTRA_VALUE = "value";

  public static final String EXTRA_FLAG_NAME = "flag_name";

  public static final String EXTRA_QUEUE_ID = "queue_id";

  public static DebugReceiver instance;
  public static boolean initializedFromStartupExtras = false;

  /**
   * These fields are resolved from NSInject when the instance is constructed, so each new receiver
   * instance performs its own lookups.
   */
  public final Preferences prefs = NSInject.get(Preferences.class);
  public final ServerUris serverUris = NSInject.get(ServerUris.class);
  private final ConfigUtil configUtil = NSInject.get(ConfigUtil.class);
  private final NSStore nsStore = NSInject.get(NSStore.class);
  /**
   * Target of the forced Read Now refresh in handleLabsEnable and of the simulated push messages
   * sent from onReceive.
   */
  private final DebugReceiver$DebugListenerDelegate debugListenerDelegate =
      NSInject.get(DebugReceiver$DebugListenerDelegate.class);
  private final NSConnectivityManager connectivityManager =
      NSInject.get(NSConnectivityManager.class);

  /**
   * Flips the static Logd.enableAll switch, which is shared by the whole process rather than held
   * by this receiver, then reports the new state.
   */
  public final void enableLogdAll(Context context, boolean enable) {
    Logd.enableAll = enable;
    notifyUser(context, String.format("Logd globally %s", enable ? "enabled" : "disabled"));
  }

  /**
   * Looks up a Logd for each name and sets its enabled field to the requested state. The toast
   * joins the names with ", ". From onReceive the collection holds exactly one name, so
   * class=AsyncToken gives "Enabled Logd for classes: AsyncToken".
   */
  public final void enableLogdTags(Context context, Collection<String> classesToLog, boolean enable) {
    for (String className : classesToLog) {
      Logd logd;
      try {
        logd = Logd.get(className);
      } catch (ClassCastException e) {
        logd = Logd.get(className);
      }
      if (enable) {
        logd.enabled = true;
      } else {
        logd.enabled = false;
      }
    }
    notifyUser(
        context,
        String.format(
            "%s Logd for classes: %s", enable ? "Enabled" : "Disabled", Joiner.on(", ").join(classesToLog)));
  }

  /**
   * Maps a boolean toggle onto the preference named by prefsId. Unknown ids change nothing and
   * only show a "not supported" toast. For darkMode, true maps to ALWAYS and false to NEVER, so
   * any other mode can only be chosen through PREFS_SET.
   */
  public final void handlePrefsEnable(Context context, String prefsId, boolean enable) {
    if (Ascii.equalsIgnoreCase(prefsId, "darkMode")) {
      prefs.forCurrentAccount().setDarkMode(enable ? Preferences$DarkMode.ALWAYS : Preferences$DarkMode.NEVER);
      notifyPrefsEnableMessage(context, prefsId, enable);
    } else if (Ascii.equalsIgnoreCase(prefsId, "debugSyncRestriction")) {
      // This preference is stored as a string, not a boolean: enable gives "NO_RESTRICTION" and
      // disable gives "DEFAULT". That is why its toast reports the string instead of using
      // notifyPrefsEnableMessage.
      String newValue = (enable ? "NO_RESTRICTION" : "DEFAULT");
      prefs.global().setDebugSyncRestriction(newValue);
      notifyUser(context, prefsId + " preference set to " + newValue);
    } else if (Ascii.equalsIgnoreCase(prefsId, "forceBlankWebPost")) {
      prefs.global().setForceBlankWebPost(enable);
      notifyPrefsEnableMessage(context, prefsId, enable);
    } else if (Ascii.equalsIgnoreCase(prefsId, "mockNetworkingEnabled")) {
      ((AccountPreferencesImpl)prefs.forCurrentAccount()).setBoolean("mockNetworkingEnabled", enable);
      notifyPrefsEnableMessage(context, prefsId, enable);
    } else if (Ascii.equalsIgnoreCase(prefsId, "forceMeteredNetwork")) {
      ((AccountPreferencesImpl)prefs.forCurrentAccount()).setBoolean("forceMeteredNetwork", enable);
      // Called after the preference write, so the connectivity refresh runs with the new
      // forceMeteredNetwork value already stored.
      connectivityManager.forceRefreshConnectivityState();
      notifyPrefsEnableMessage(context, prefsId, enable);
    } else {
      notifyUser(context, prefsId + " preference is not supported");
    }
  }

  /**
   * Writes a string-valued preference. For darkMode the value goes through Enum.valueOf, which is
   * case-sensitive and needs the exact constant name, such as "ALWAYS". An unknown name throws
   * IllegalArgumentException, which is caught here. That path and the unsupported-id path both
   * return early, so the success toast is skipped.
   */
  public final void handlePrefsSet(Context context, String prefsId, String value) {
    if (Ascii.equalsIgnoreCase(prefsId, "countryOverride")) {
      prefs.global().setCountryOverride(value);
    } else if (Ascii.equalsIgnoreCase(prefsId, "darkMode")) {
      try {
        prefs.forCurrentAccount().setDarkMode(Enum.valueOf(Preferences$DarkMode.class, value));
      } catch (IllegalArgumentException e) {
        notifyUser(context, value + " is not a supported value for " + prefsId);
        return;
      }
    } else if (Ascii.equalsIgnoreCase(prefsId, "mockNetworkingMode")) {
      ((AccountPreferencesImpl)prefs.forCurrentAccount()).setString("mockNetworkingMode", value);
    } else {
      notifyUser(context, prefsId + " preference is not supported");
      return;
    }
    // Only reached by the branches that did not return early, so the toast confirms a write that
    // actually happened.
    notifyUser(context, prefsId + " preference set to " + value);
  }

  /**
   * Converts the array to a HashSet before storing it, which drops duplicates and order. For
   * example, ["a","b","a"] is stored as a set of two elements. The toast prints the set's
   * toString, so the listed order is unspecified.
   */
  private void handlePrefsSetArray(Context context, String prefsId, String[] value) {
    Set<String> valueSet = Sets.newHashSet(value);
    if (Ascii.equalsIgnoreCase(prefsId, "mockNetworkingLinkTypeToRecord")) {
      ((AccountPreferencesImpl)prefs.forCurrentAccount()).setStringSet("mockNetworkingLinkTypeToRecord", valueSet);
    } else if (Ascii.equalsIgnoreCase(prefsId, "mockNetworkingUriPatternToRecord")) {
      ((AccountPreferencesImpl)prefs.forCurrentAccount()).setStringSet("mockNetworkingUriPatternToRecord", valueSet);
    } else {
      notifyUser(context, prefsId + " preference is not supported");
      return;
    }
    notifyUser(context, prefsId + " preference set to " + valueSet.toString());
  }

  /**
   * Flags.edit$ar$class_merging$ar$ds is called before the flag write. DotsHeaderHelper is looked
   * up at call time instead of being kept as a field, and its default headers are reset only after
   * the flag has been written.
   */
  public final void handleToggleableFlagsEnable(Context context, String flagName, boolean enable) {
    Flags.edit$ar$class_merging$ar$ds();
    FeatureFlagsImpl$EditorImpl.setToggleableFlagEnabled(flagName, enable);
    DotsHeaderHelper dotsHeaderHelper = NSInject.get(DotsHeaderHelper.class);
    dotsHeaderHelper.resetDefaultDotsHeaders();

    notifyUser(
        context,
        flagName + " toggleable flag " + (enable ? "enabled" : "disabled"));
  }

  /**
   * Builds messages such as "darkMode preference enabled" for the boolean branches of
   * handlePrefsEnable.
   */
  private static void notifyPrefsEnableMessage(
      Context context, String prefsId, boolean enable) {
    notifyUser(context, prefsId + " preference " + (enable ? "enabled" : "disabled"));
  }

  /**
   * Static, so handlers and other classes can call it without an instance. The message goes to the
   * debug log first. The Toast is then prefixed with the last dot-separated segment of the package
   * name, so a package "a.b.news" shows as "news:" followed by a newline and the message.
   */
  public static void notifyUser(Context context, String msg) {
    LOGD.dd(msg);

    String appName =
        Iterables.getLast(Splitter.on('.').splitToList(context.getPackageName()));
    Toast.makeText(context, appName + ":\n" + msg, Toast.LENGTH_SHORT).show();
  }

  /**
   * The strict-mode allowance is persisted before StrictModeUtil is called, so
   * enableStrictModeIfAllowed runs after the new allowance has been stored.
   */
  private void enableStrictMode(Context context, boolean enable) {
    prefs.global().setStrictModeAllowed(enable);
    if (enable) {
      StrictModeUtil.enableStrictModeIfAllowed();
    } else {
      StrictModeUtil.disableStrictMode();
    }
    notifyUser(context, "Strict mode " + (enable ? "enabled" : "disabled"));
  }

  /**
   * Derives the state from the action string rather than taking a boolean parameter. The queue id
   * from the extra is passed to Queue.enableLogging as given, even when the extra is absent.
   */
  private void handleQueueLogging(Context context, Intent intent) {
    String queueId = intent.getStringExtra(EXTRA_QUEUE_ID);
    boolean enable = ACTION_QUEUE_LOGGING_ENABLE.equals(intent.getAction());
    Queue.enableLogging(queueId, enable);
    notifyUser(context, queueId + " queue logging " + (enable ? "enabled" : "disabled"));
  }

  /**
   * Each call either only adds or only removes ids, so comparing the set size before and after is
   * enough to detect a change. Adding ids that are already present, or removing absent ones,
   * leaves the size unchanged. In that case nothing is persisted, refreshed or toasted. For
   * example, with {5} and enable [5,7] the size goes from 1 to 2, which triggers the update.
   */
  public final void handleLabsEnable(Context context, int[] enabledIds, boolean enable) {
    Preferences prefs = this.prefs;
    Set<Integer> labIds = prefs.forCurrentAccount().getEnabledLabIds();
    int curSize = labIds.size();
    for (int id : enabledIds) {
      if (enable) {
        labIds.add(id);
      } else {
        labIds.remove(id);
      }
    }
    if (curSize != labIds.size()) {
      prefs.forCurrentAccount().setEnabledLabIds(labIds);
      // After the new lab ids are saved, a fresh config is requested in the user async scope.
      configUtil.getFreshConfig(NSAsyncScope.userToken(), 0, 1);
      ServerUris serverUris = this.serverUris;
      // Identifies the Read Now collection root for the current account. Its stored file is
      // deleted before forceReadNowRefresh is called, so the refresh does not start while that
      // stored copy still exists.
      StoreRequest toInvalidate =
          StoreRequest.builder()
              .setId(serverUris.getReadNow(prefs.global().getCurrentAccount()))
              .setLinkType(ProtoEnum$LinkType.COLLECTION_ROOT)
              .build();
      nsStore.deleteFileFromStore(NSAsyncScope.userToken(), toInvalidate);
      this.debugListenerDelegate.forceReadNowRefresh();
      notifyUser(context, (enable ? "Enabling" : "Disabling") + " lab ids: " + Arrays.toString(enabledIds));
    }
  }

  /**
   * Builds a test Read Now push message and stores a matching test edition client notification in
   * {@link NotificationDebugUtil#testEditionClientNotification}.
   */
  private static DotsPushMessage$PushMessage getTestReadNowNotification() {
    // One timestamp feeds both notification ids. This keeps the push message's display id equal to
    // the client notification's id, and gives each call a distinct pair.
    long currentTimeMillis = System.currentTimeMillis();
    DotsPushMessage$PushMessage pushMessage =
        DotsPushMessage$PushMessage.newBuilder()
            .setType(DotsPushMessage$PushMessage$MessageType.forNumber(10))
            .setMessageId("testNotificationId_readNow")
            .setAlertOnMessageReceivedText("Edition: Message Received")
            .setAlertOnActionFailureText("Edition: On action failed")
            .setAlertOnActionSuccessText("Edition: On action success")
            .setDisplayNotificationParams(
                DotsPushMessage$PushMessage$DisplayNotificationParams.newBuilder()
                    .setNotificationId("testNotificationId_readNow" + currentTimeMillis)
                    .setNotificationUrl("testEditionClientNotificationUrl_123")
                    .build())
            .build();

    // Side effect shared with NotificationDebugUtil: the static field receives a builder rather
    // than a built message, which is why later lines can still set the group and buttons on it.
    NotificationDebugUtil.testEditionClientNotification =
        DotsShared$ClientNotification.newBuilder()
            .setNotificationId("testNotificationId_readNow" + currentTimeMillis)
            .setCategory(DotsShared$ClientNotification$Category.EDITION)
            .setTitleText("Edition Title Text")
            .setBodyText("Edition Body Text")
            .setFooterText("Edition Footer Text")
            .setHeroImageAttachmentId(
                "fifes://lh6.ggpht.com/ohJxjYQKzJcnvwKP4upNZQqiyOjylMWkuMrq6bkqgB3DPUeef_aYgLgLX0c2dcqoW8em20cNKw")
            .setClickUri("http://google.com/newsstand/s/navigation/highlights");
    NotificationDebugUtil.testEditionClientNotification.setGroup(
        DotsShared$ClientNotification$NotificationGroup.newBuilder()
            .setName("TEST_EDITION_GROUP")
            .build());

    DotsShared$MessageAction$Target$SubscribeDetails$Builder subscribeDetails =
        DotsShared$MessageAction$Target$SubscribeDetails.newBuilder();
    DotsShared$AppFamilySummary appFamilySummary =
        DotsShared$AppFamilySummary.newBuilder().setAppFamilyId("CAowl46GAw").build();
    // The summary is serialized and parsed back through parseFrom before being attached. If
    // parsing fails, the error is logged, the summary stays unset, and building continues with the
    // other fields.
    try {
      subscribeDetails.setAppFamilySummary(
          GeneratedMessageLite.parseFrom(DotsShared$AppFamilySummary.DEFAULT_INSTANCE,
              appFamilySummary.toByteArray(), ExtensionRegistryLite.getGeneratedRegistry()));
    } catch (InvalidProtocolBufferException e) {
      NotificationDebugUtil.LOGD.w(e, "Error parsing nano message %s to lite", appFamilySummary);
    }
    DotsShared$ApplicationSummary applicationSummary =
        DotsShared$ApplicationSummary.newBuilder()
            .setAppFamilyId("CAowl46GAw")
            .setAppId("CAAqBwgKMJeOhgMw9Iw8")
            .setAppType(
                DotsShared$ApplicationSummary$AppType.newBuilder()
                    .setType(DotsShared$ApplicationSummary$AppType$Type.NEWS)
                    .setAppId("CAAqBwgKMJeOhgMw9Iw8")
                    .build())
            .setTitle("Sample Finance Digest")
            .build();
    try {
      subscribeDetails.setApplicationSummary(
          GeneratedMessageLite.parseFrom(DotsShared$ApplicationSummary.DEFAULT_INSTANCE,
              applicationSummary.toByteArray(), ExtensionRegistryLite.getGeneratedRegistry()));
    } catch (InvalidProtocolBufferException e) {
      NotificationDebugUtil.LOGD.w(e, "Error parsing nano message %s to lite", applicationSummary);
    }

    // Both actions set dismissParent to true and carry their details inside the Target, next to a
    // deep link URL.
    DotsShared$MessageAction addToLibraryAction =
        DotsShared$MessageAction.newBuilder()
            .setTitle("Add to library")
            .setSystemIcon(DotsShared$MessageAction$ClientDefinedIcon.forNumber(4))
            .setTarget(
                DotsShared$MessageAction$Target.newBuilder()
                    .setDeepLinkUrl("http://google.com/newsstand/s/navigation/subscribe")
                    .setSubscribeDetails(subscribeDetails.build())
                    .build())
            .setDismissParent(true)
            .build();

    DotsShared$MessageAction shareAction =
        DotsShared$MessageAction.newBuilder()
            .setTitle("Share")
            .setSystemIcon(DotsShared$MessageAction$ClientDefinedIcon.forNumber(2))
            .setTarget(
                DotsShared$MessageAction$Target.newBuilder()
                    .setDeepLinkUrl("http://google.com/newsstand/s/navigation/share")
                    .setSharingDetails(
                        DotsShared$MessageAction$Target$SharingDetails.newBuilder()
                            .setShortUrl("http://google.com/producer/s/CBIwo5LVoSs")
                            .setEditionName("Sample Gazette")
                            .setEditionDescription("Top stories from Sample Gazette!")
                            .setSnippet("Great publication!")
                            .build())
                    .build())
            .setDismissParent(true)
            .build();

    // The buttons are cleared and then replaced with exactly these two, in order: add-to-library
    // first, then share.
    NotificationDebugUtil.testEditionClientNotification
        .clearButtons()
        .addAllButtons$ar$ds(Arrays.asList(addToLibraryAction, shareAction));
    // Only the push message is returned. The matching client notification reaches other code
    // solely through the static field set above.
    return pushMessage;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    switch (action) {
      case ACTION_LOGD_ENABLE:
      case ACTION_LOGD_DISABLE:
        // Extras can be null when the broadcast carries none. A missing class extra, like missing
        // extras, switches logging globally instead of for one class.
        Bundle extras = intent.getExtras();
        String className = (extras == null) ? null : extras.getString(EXTRA_CLASS_TO_LOG);
        if (className == null) {
          enableLogdAll(context, ACTION_LOGD_ENABLE.equals(action));
        } else {
          enableLogdTags(context, ImmutableList.of(className), ACTION_LOGD_ENABLE.equals(action));
        }
        break;
      case ACTION_PREFS_ENABLE:
      case ACTION_PREFS_DISABLE:
        handlePrefsEnable(
            context,
            intent.getStringExtra(EXTRA_PREFS_ID),
            ACTION_PREFS_ENABLE.equals(action));
        break;
      case ACTION_PREFS_SET:
        handlePrefsSet(
            context,
            intent.getStringExtra(EXTRA_PREFS_ID),
            intent.getStringExtra(EXTRA_VALUE));
        break;
      case ACTION_PREFS_SET_ARRAY:
        handlePrefsSetArray(context, intent.getStringExtra(EXTRA_PREFS_ID),
            intent.getStringArrayExtra(EXTRA_VALUE));
        break;
      case ACTION_TOGGLEABLE_FLAG_ENABLE:
      case ACTION_TOGGLEABLE_FLAG_DISABLE:
        handleToggleableFlagsEnable(
            context,
            intent.getStringExtra(EXTRA_FLAG_NAME),
            ACTION_TOGGLEABLE_FLAG_ENABLE.equals(action));
        break;
      case ACTION_QUEUE_LOGGING_ENABLE:
      case ACTION_QUEUE_LOGGING_DISABLE:
        handleQueueLogging(context, intent);
        break;
      case ACTION_STRICT_MODE_ENABLE:
      case ACTION_STRICT_MODE_DISABLE:
        enableStrictMode(context, ACTION_STRICT_MODE_ENABLE.equals(action));
        break;
      case ACTION_SEND_TEST_NOTIFICATION:
        DotsPushMessage$PushMessage notification;
        // Type 1 builds the edition message here. Types 2 to 4 call getTestPostNotification with
        // different boolean pairs.
        switch (intent.getIntExtra(EXTRA_TYPE, -1)) {
          case 1:
            notification = getTestReadNowNotification();
            break;
          case 2:
            notification = NotificationDebugUtil.getTestPostNotification(false, false);
            break;
          case 3:
            notification = NotificationDebugUtil.getTestPostNotification(true, false);
            break;
          case 4:
            notification = NotificationDebugUtil.getTestPostNotification(true, true);
            break;
          default:
            return;
        }
        // The built message is handed straight to the delegate as if it had arrived as a push, and
        // the toast follows the hand-off.
        debugListenerDelegate.onPushMessageReceived(notification);
        notifyUser(context, "Sending test notification.");
        break;
      case ACTION_LABS_ENABLE:
      case ACTION_LABS_DISABLE:
        // The lab ids come from the int array extra and are passed to handleLabsEnable together
        // with the enable flag derived from the action.
        handleLabsEnable(context,
            intent.getIntArrayExtra(EXTRA_LAB_IDS),
            ACTION_LABS_ENABLE.equals(action));
        break;
    }
  }

}
