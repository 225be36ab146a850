/*
 * Turns analytics user events into SendKitExtension protos and logs their serialized bytes through
 * a ClearcutLogger. setConfig must first supply a config with a non-empty account name; until then
 * the logger is null and handleEvent drops every event. For each accepted event, handleEvent
 * builds a visual element entry (ancestry, optional intent class name, first-in-flow flag), wraps
 * it with client-interface metadata and hands it to the logger. The first-in-flow flag comes from
 * a per-sequence map of tags to user actions, which startNewSequence clears. The logger, config
 * and map are shared state across these calls.
 */
package com.google.android.libraries.social.sendkit.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import com.google.android.libraries.social.analytics.events.UserEvent;
import com.google.android.libraries.social.analytics.events.handler.lite.UserEventLiteProtoPopulator;
import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.social.analytics.visualelement.VisualElementTag;
import com.google.android.libraries.social.sendkit.dependencies.logger.ClearcutLogger;
import com.google.android.libraries.social.sendkit.dependencies.logger.ClearcutLoggerFactory;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.ui.SendKitFragment$$Lambda$0;
import com.google.android.libraries.social.sendkit.utils.PhenotypeFlags;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.common.logging.AncestryVisualElement$AncestryVisualElementProto;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import social.logs.eng.sendkit.SendKitClientInterface;
import social.logs.eng.sendkit.SendKitExtension;
import social.logs.eng.sendkit.SendKitExtension$Builder;
import social.logs.eng.sendkit.SendKitVisualElementEntry;
import social.logs.eng.sendkit.SendKitVisualElementEntry$Builder;

/** Receives AnalyticsEvents and logs them to clearcut. */
public final class SendKitEventHandlerImpl implements SendKitEventHandler {

  /**
   * Set only by setConfig: non-null only after a config with a non-empty account name, and reset
   * to null by a null or empty-account config.
   */
  private ClearcutLogger logger;
  private final ClearcutLoggerFactory loggerFactory;
  /**
   * The last config passed to setConfig, even null. It is compared against the next config to
   * detect an account change and is fed into the client-interface metadata.
   */
  private Data$Config config;
  /**
   * Never null or empty; falls back to "0" when the package version cannot be read.
   */
  private final String versionName;
  /**
   * Maps each visual element tag to the user action codes already logged for it in the current
   * sequence. It decides firstInFlow and is emptied by startNewSequence.
   */
  private final Map<VisualElementTag, Set<Integer>> alreadyLoggedTagsToEvents = new HashMap();
  private SendKitFragment$$Lambda$0 observer$ar$class_merging;

  /**
   * Creates a SendKitEventHandlerImpl for logging the given client.
   *
   * @param loggerFactory Factory for creating the implementation of ClearcutLogger.
   */
  public SendKitEventHandlerImpl(Context context, ClearcutLoggerFactory loggerFactory) {
    // Stays "0" if getPackageInfo throws NameNotFoundException.
    String versionName = "0";
    try {
      versionName =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // Do nothing
    }
    // versionName from the package info may be null or empty; TextUtils.isEmpty covers both, and
    // either case becomes "0".
    this.versionName = !TextUtils.isEmpty(versionName) ? versionName : "0";
    this.loggerFactory = loggerFactory;
  }

  @Override
  public void populateBundle$ar$ds() {}

  @Override
  public void enablePhenotypeFlags(Context context) {
    // Delegates flag setup to PhenotypeFlags.init with the given context.
    PhenotypeFlags.init(context);
  }

  @Override
  public void setVisualElementEventObserver$ar$class_merging(SendKitFragment$$Lambda$0 observer) {
    this.observer$ar$class_merging = observer;
  }

  @Override
  public void handleEvent$ar$ds(AnalyticsEvent analyticsEvent) {
    // Each early return drops the event silently: no logger, not a UserEvent, an empty element
    // path, or a first element that is not a SendKitVisualElement.
    if (logger == null) {
      return; // Nothing to log to without a logger.
    }
    // Only attempt to log events if we can get a SendKitVisualElement from the analyticsEvent.
    if (!(analyticsEvent instanceof UserEvent)) {
      return;
    }
    UserEvent userEvent = (UserEvent) analyticsEvent;
    List<VisualElement> visualElements = userEvent.visualElementPath.visualElements;
    if (visualElements.isEmpty()) {
      return;
    }
    // Only the first element of the visual element path is inspected; later elements reach the
    // proto only through the ancestry built from the whole event.
    VisualElement visualElement = visualElements.get(0);
    if (!(visualElement instanceof SendKitVisualElement)) {
      return;
    }
    SendKitVisualElement sendKitVisualElement = (SendKitVisualElement) visualElement;

    // Create the ancestry visual element
    AncestryVisualElement$AncestryVisualElementProto ancestryVisualElement =
        (AncestryVisualElement$AncestryVisualElementProto)
            UserEventLiteProtoPopulator.toProtoBuilder$ar$ds(userEvent).build();
    SendKitVisualElementEntry$Builder visualElementEntryBuilder =
        SendKitVisualElementEntry.DEFAULT_INSTANCE.createBuilder();
    // Protobuf-lite copy-on-write guard: if a message was already built from this builder, its
    // instance is copied before mutation so the earlier message stays unchanged. The same guard
    // precedes every later write to either builder.
    if (visualElementEntryBuilder.isBuilt) {
      visualElementEntryBuilder.copyOnWriteInternal();
      visualElementEntryBuilder.isBuilt = false;
    }
    SendKitVisualElementEntry sendKitVisualElementEntry1 =
        visualElementEntryBuilder.instance;
    // getClass() acts as a null check, throwing NullPointerException before a null ancestry could
    // be stored.
    ancestryVisualElement.getClass();
    sendKitVisualElementEntry1.ancestryVisualElement_ = ancestryVisualElement;
    // Has-bit 1 marks the ancestry as set; bit 2 marks the intent class name and bit 4 marks
    // firstInFlow.
    sendKitVisualElementEntry1.bitField0_ |= 1;

    // Validate that we have a non-empty class name and include it in the builder.
    if (!TextUtils.isEmpty(sendKitVisualElement.visualElementIntentClassName)) {
      String className = sendKitVisualElement.visualElementIntentClassName;
      if (visualElementEntryBuilder.isBuilt) {
        visualElementEntryBuilder.copyOnWriteInternal();
        visualElementEntryBuilder.isBuilt = false;
      }
      SendKitVisualElementEntry sendKitVisualElementEntry =
          visualElementEntryBuilder.instance;
      className.getClass();
      sendKitVisualElementEntry.bitField0_ |= 2;
      sendKitVisualElementEntry.intentClassName_ = className;
    }

    // Mark whether this is the first time this tag and action are seen in the sequence.
    if (alreadyLoggedTagsToEvents.containsKey(sendKitVisualElement.tag)) {
      // userAction is autoboxed to Integer for the set lookup, matching the Integer values stored
      // here.
      if (alreadyLoggedTagsToEvents.get(sendKitVisualElement.tag).contains(userEvent.userAction)) {
        if (visualElementEntryBuilder.isBuilt) {
          visualElementEntryBuilder.copyOnWriteInternal();
          visualElementEntryBuilder.isBuilt = false;
        }
        SendKitVisualElementEntry sendKitVisualElementEntry2 =
            visualElementEntryBuilder.instance;
        sendKitVisualElementEntry2.bitField0_ |= 4;
        sendKitVisualElementEntry2.firstInFlow_ = false;
      } else {
        if (visualElementEntryBuilder.isBuilt) {
          visualElementEntryBuilder.copyOnWriteInternal();
          visualElementEntryBuilder.isBuilt = false;
        }
        SendKitVisualElementEntry sendKitVisualElementEntry3 =
            visualElementEntryBuilder.instance;
        sendKitVisualElementEntry3.bitField0_ |= 4;
        sendKitVisualElementEntry3.firstInFlow_ = true;
        alreadyLoggedTagsToEvents.get(sendKitVisualElement.tag).add(userEvent.userAction);
      }
    } else {
      if (visualElementEntryBuilder.isBuilt) {
        visualElementEntryBuilder.copyOnWriteInternal();
        visualElementEntryBuilder.isBuilt = false;
      }
      SendKitVisualElementEntry sendKitVisualElementEntry4 =
          visualElementEntryBuilder.instance;
      sendKitVisualElementEntry4.bitField0_ |= 4;
      sendKitVisualElementEntry4.firstInFlow_ = true;
      Set<Integer> set = new HashSet();
      set.add(Integer.valueOf(userEvent.userAction));
      alreadyLoggedTagsToEvents.put(sendKitVisualElement.tag, set);
    }

    // Create the SendKitVisualElementEntry and include it as an extension.
    SendKitExtension$Builder sendKitExtensionBuilder =
        (SendKitExtension$Builder) SendKitExtension.DEFAULT_INSTANCE.createBuilder();
    // The entry is built once, after all three of its fields have been decided.
    SendKitVisualElementEntry sendKitVisualElementEntry5 =
        visualElementEntryBuilder.build();
    if (sendKitExtensionBuilder.isBuilt) {
      sendKitExtensionBuilder.copyOnWriteInternal();
      sendKitExtensionBuilder.isBuilt = false;
    }
    SendKitExtension sendKitExtension = (SendKitExtension) sendKitExtensionBuilder.instance;
    sendKitVisualElementEntry5.getClass();
    sendKitExtension.visualElementEntry_ = sendKitVisualElementEntry5;
    // Has-bit 1 on the extension marks the visual element entry as present; bit 4 below marks the
    // client interface.
    sendKitExtension.bitField0_ |= 1;

    // Get and add the logging interface metadata to the SendKitExtension builder.
    SendKitClientInterface clientInterface =
        SendKitMetricUtil.getClientInterface$ar$ds(versionName, config);
    if (sendKitExtensionBuilder.isBuilt) {
      sendKitExtensionBuilder.copyOnWriteInternal();
      sendKitExtensionBuilder.isBuilt = false;
    }
    SendKitExtension sendKitExtension2 = (SendKitExtension) sendKitExtensionBuilder.instance;
    clientInterface.getClass();
    sendKitExtension2.clientInterface_ = clientInterface;
    sendKitExtension2.bitField0_ |= 4;

    SendKitExtension sendKitExtension3 = (SendKitExtension) sendKitExtensionBuilder.build();
    // Reads the entry back from the built extension, substituting default instances where a stored
    // message is null. Only when the observer's arg$1.listener is non-null is the ancestry's
    // userAction_ read.
    if (observer$ar$class_merging != null && (sendKitExtension3.bitField0_ & 1) != 0) {
      SendKitVisualElementEntry loggedEntry =
          sendKitExtension3.visualElementEntry_ == null
              ? SendKitVisualElementEntry.DEFAULT_INSTANCE
              : sendKitExtension3.visualElementEntry_;
      if ((loggedEntry.bitField0_ & 1) != 0) {
        AncestryVisualElement$AncestryVisualElementProto loggedAncestry =
            loggedEntry.ancestryVisualElement_;
        if (loggedAncestry == null) {
          loggedAncestry = AncestryVisualElement$AncestryVisualElementProto.DEFAULT_INSTANCE;
        }
        if (observer$ar$class_merging.arg$1.listener != null) {
          int userAction = loggedAncestry.userAction_;
        }
      }
    }

    // Log the protocol buffer if a logger is available.
    if (logger != null) {
      // Serializes the finished extension and hands the bytes to the logger's asynchronous
      // logging.
      logger.logEventAsync(sendKitExtension3.toByteArray());
    }
  }

  @Override
  public void setConfig(Data$Config config) {
    // Example: with no previous config, account "a" creates a logger for "a". Calling again with
    // "a" keeps that logger, "b" replaces it, and an empty name or a null config clears it.
    // this.config is updated in every case.
    if (config != null && !config.accountName_.isEmpty()) {
      // Only create a new logger if the config or account being used has changed.
      if (this.config == null
          || !config.accountName_.equals(this.config.accountName_)) {
        this.logger = loggerFactory.getClearcutLogger(config.accountName_);
      }
      // If account is empty, don't create a logger and clear out any logger that exists.
    } else {
      this.logger = null;
    }
    this.config = config;
  }

  @Override
  public void startNewSequence() {
    // Clear existing values from previous sessions.
    alreadyLoggedTagsToEvents.clear();
  }
}
