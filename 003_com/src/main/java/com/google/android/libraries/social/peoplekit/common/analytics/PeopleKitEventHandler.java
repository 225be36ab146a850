/*
 * Turns PeopleKit analytics events into SendKitExtension protos and hands them to a
 * ClearcutLogger. A PeopleKitUserEvent becomes a visual element entry, made of an ancestry proto
 * built from its path plus firstInFlow, together with the client interface. A PeopleKitMetricEvent
 * becomes a metrics entry together with the client interface, and any other event is ignored. Both
 * accepted kinds end in logEvent. The logger field is public and not final, so
 * PeopleKitLoggerImpl.setConfig can swap in a ClearcutLogger bound to the configured account.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.LogVerifier;
import com.google.android.libraries.consentverifier.logging.CollectionBasisLogVerifier;
import com.google.android.libraries.social.analytics.AnalyticsEvent;
import com.google.android.libraries.social.analytics.events.UserEvent;
import com.google.android.libraries.social.analytics.impl.EventHandler;
import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeFlags;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.common.logging.AncestryVisualElement$AncestryVisualElementProto;
import com.google.common.logging.AncestryVisualElement$AncestryVisualElementProto$Builder;
import com.google.common.logging.proto2api.UserActionEnum$UserAction;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$IntList;

import java.util.List;

import social.logs.eng.sendkit.SendKitClientInterface;
import social.logs.eng.sendkit.SendKitExtension;
import social.logs.eng.sendkit.SendKitExtension$Builder;
import social.logs.eng.sendkit.SendKitExtensionCollectionBasisHelper$SendKitExtension;
import social.logs.eng.sendkit.SendKitMetricsDataEntry;
import social.logs.eng.sendkit.SendKitVisualElementEntry;
import social.logs.eng.sendkit.SendKitVisualElementEntry$Builder;

/** Handles AnalyticsEvents recorded through PeopleKitLogger. */
public final class PeopleKitEventHandler implements EventHandler {
  public final Context context;
  /**
   * Replaced by PeopleKitLoggerImpl.setConfig with a logger for the configured account; until
   * then, events go to the one passed to the constructor.
   */
  public ClearcutLogger logger;
  private final LogVerifier logVerifier;

  public PeopleKitEventHandler(Context context, ClearcutLogger logger) {
    this.context = context;
    this.logger = logger;
    // Built once per handler and used only when the USE_LOG_VERIFIER flag is on at log time.
    logVerifier = CollectionBasisLogVerifier.newInstance$ar$class_merging$30765897_0(context,
        new SendKitExtensionCollectionBasisHelper$SendKitExtension());
  }

  private final void logEvent(SendKitExtension sendKitExtension) {
    // The flag is read on every event, so changing it takes effect without recreating the handler.
    // A SQLiteException thrown while queuing is caught and that one event is not logged; other
    // exceptions reach the caller.
    try {
      if (PhenotypeFlags.USE_LOG_VERIFIER.get().booleanValue()) {
        logger.newEvent(sendKitExtension, logVerifier).logAsync();
      } else {
        logger.newEvent(sendKitExtension).logAsync();
      }
    } catch (SQLiteException unused) {
    }
  }

  @Override
  public final void populateBundle$ar$ds() {}

  @Override
  public final void handleEvent$ar$ds(AnalyticsEvent analyticsEvent) {
    if (analyticsEvent instanceof PeopleKitUserEvent) {
      PeopleKitUserEvent peopleKitUserEvent = (PeopleKitUserEvent) analyticsEvent;
      UserEvent userEvent = peopleKitUserEvent.userEvent;
      // Builds the ancestry proto from the path. The first element sets elementId (bit 0x1), each
      // later element's id is appended to pathToRootElementId, and elementIndex (bit 0x2) comes
      // from the first SendKitVisualElement with a non-null index. For a path [A id 10, B id 20
      // index 3, C id 30] the result is elementId 10, pathToRoot [20, 30] and elementIndex 3.
      AncestryVisualElement$AncestryVisualElementProto$Builder builder =
          (AncestryVisualElement$AncestryVisualElementProto$Builder)
              AncestryVisualElement$AncestryVisualElementProto.DEFAULT_INSTANCE.createBuilder();
      for (VisualElement visualElement :
          userEvent.visualElementPath.visualElements) {
        if ((((AncestryVisualElement$AncestryVisualElementProto) builder.instance).bitField0_
            & 0x00000001) != 0) {
          int elementId = visualElement.tag.id;
          // A protobuf-lite builder can share its instance with a message it already built, so
          // every write below first makes the instance mutable; without this, earlier built
          // messages would change.
          if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
          }
          AncestryVisualElement$AncestryVisualElementProto ancestryVisualElementProto =
              (AncestryVisualElement$AncestryVisualElementProto) builder.instance;
          Internal$IntList intList = ancestryVisualElementProto.pathToRootElementId_;
          // The repeated field can hold an immutable list, such as the shared empty default, so it
          // is replaced by a mutable copy before addInt.
          if (!intList.isModifiable()) {
            ancestryVisualElementProto.pathToRootElementId_ =
                GeneratedMessageLite.mutableCopy(intList);
          }
          ancestryVisualElementProto.pathToRootElementId_.addInt(elementId);
        } else {
          int elementId = visualElement.tag.id;
          if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
          }
          AncestryVisualElement$AncestryVisualElementProto ancestryVisualElementProto2 =
              (AncestryVisualElement$AncestryVisualElementProto) builder.instance;
          ancestryVisualElementProto2.bitField0_ |= 0x00000001;
          ancestryVisualElementProto2.elementId_ = elementId;
        }
        Integer num;
        // Once bit 0x2 is set, no later element can overwrite the index, so only the first indexed
        // SendKitVisualElement counts.
        if ((((AncestryVisualElement$AncestryVisualElementProto) builder.instance).bitField0_
            & 0x00000002) == 0 && (visualElement instanceof SendKitVisualElement) &&
            (num = ((SendKitVisualElement) visualElement).visualElementIndex) != null) {
          int intValue = num.intValue();
          if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
          }
          AncestryVisualElement$AncestryVisualElementProto ancestryVisualElementProto3 =
              (AncestryVisualElement$AncestryVisualElementProto) builder.instance;
          ancestryVisualElementProto3.bitField0_ |= 0x00000002;
          ancestryVisualElementProto3.elementIndex_ = intValue;
        }
      }
      // A value of -1 means no user action, and both the field and its bit 0x4 stay unset.
      int userAction = userEvent.userAction;
      if (userAction != -1) {
        if (!builder.instance.isMutable()) {
          builder.copyOnWriteInternal();
        }
        AncestryVisualElement$AncestryVisualElementProto ancestryVisualElementProto4 =
            (AncestryVisualElement$AncestryVisualElementProto) builder.instance;
        // forNumber returning 0 is turned into a NullPointerException; any other return is stored
        // minus 1, so a return of 5 stores 4.
        int userActionValue = UserActionEnum$UserAction.forNumber$ar$edu$9e2aaf96_0(userAction);
        if (userActionValue == 0) {
          throw new NullPointerException();
        }
        ancestryVisualElementProto4.userAction_ = userActionValue - 1;
        ancestryVisualElementProto4.bitField0_ |= 0x00000004;
      }
      SendKitVisualElementEntry$Builder builder2 =
          SendKitVisualElementEntry.DEFAULT_INSTANCE.createBuilder();
      if (!builder2.instance.isMutable()) {
        builder2.copyOnWriteInternal();
      }
      SendKitVisualElementEntry sendKitVisualElementEntry =
          builder2.instance;
      sendKitVisualElementEntry.ancestryVisualElement_ =
          (AncestryVisualElement$AncestryVisualElementProto) builder.build();
      sendKitVisualElementEntry.bitField0_ |= 0x00000001;
      // Reads the first element again, so the path must be non-empty here; get(0) throws on an
      // empty list.
      VisualElement visualElement2 =
          peopleKitUserEvent.userEvent.visualElementPath.visualElements.get(0);
      if (visualElement2 instanceof SendKitVisualElement) {
        SendKitVisualElement sendKitVisualElement = (SendKitVisualElement) visualElement2;
        if (!TextUtils.isEmpty(null)) {
          if (!builder2.instance.isMutable()) {
            builder2.copyOnWriteInternal();
          }
          SendKitVisualElementEntry sendKitVisualElementEntry2 =
              builder2.instance;
          throw null;
        }
      }
      // firstInFlow comes from PeopleKitLoggerImpl.recordVisualElement and is always written with
      // bit 0x4, so false is recorded explicitly rather than left unset.
      boolean firstInFlow = peopleKitUserEvent.firstInFlow;
      if (!builder2.instance.isMutable()) {
        builder2.copyOnWriteInternal();
      }
      SendKitVisualElementEntry sendKitVisualElementEntry3 =
          builder2.instance;
      sendKitVisualElementEntry3.bitField0_ |= 0x00000004;
      sendKitVisualElementEntry3.firstInFlow_ = firstInFlow;
      // The outer extension carries the visual element entry (bit 0x1) and the client interface
      // (bit 0x4); the metrics entry bit 0x2 stays clear for user events.
      SendKitExtension$Builder builder3 =
          (SendKitExtension$Builder) SendKitExtension.DEFAULT_INSTANCE.createBuilder();
      if (!builder3.instance.isMutable()) {
        builder3.copyOnWriteInternal();
      }
      SendKitExtension sendKitExtension = (SendKitExtension) builder3.instance;
      SendKitVisualElementEntry sendKitVisualElementEntry4 =
          builder2.build();
      sendKitVisualElementEntry4.getClass();
      sendKitExtension.visualElementEntry_ = sendKitVisualElementEntry4;
      sendKitExtension.bitField0_ |= 0x00000001;
      SendKitClientInterface sendKitClientInterface = peopleKitUserEvent.clientInterface;
      if (!builder3.instance.isMutable()) {
        builder3.copyOnWriteInternal();
      }
      SendKitExtension sendKitExtension2 = (SendKitExtension) builder3.instance;
      // getClass() makes a null client interface fail here with a NullPointerException instead of
      // producing a message without it.
      sendKitClientInterface.getClass();
      sendKitExtension2.clientInterface_ = sendKitClientInterface;
      sendKitExtension2.bitField0_ |= 0x00000004;
      logEvent((SendKitExtension) builder3.build());
      return;
    }
    // Metric events skip the ancestry work: the caller's data entry is attached as it is, together
    // with the client interface, and the visual element entry stays unset.
    if (analyticsEvent instanceof PeopleKitMetricEvent) {
      PeopleKitMetricEvent peopleKitMetricEvent = (PeopleKitMetricEvent) analyticsEvent;
      SendKitExtension$Builder builder4 =
          (SendKitExtension$Builder) SendKitExtension.DEFAULT_INSTANCE.createBuilder();
      SendKitMetricsDataEntry sendKitMetricsDataEntry = peopleKitMetricEvent.dataEntry;
      if (!builder4.instance.isMutable()) {
        builder4.copyOnWriteInternal();
      }
      SendKitExtension sendKitExtension3 = (SendKitExtension) builder4.instance;
      sendKitMetricsDataEntry.getClass();
      sendKitExtension3.metricsDataEntry_ = sendKitMetricsDataEntry;
      sendKitExtension3.bitField0_ |= 0x00000002;
      SendKitClientInterface sendKitClientInterface2 = peopleKitMetricEvent.clientInterface;
      if (!builder4.instance.isMutable()) {
        builder4.copyOnWriteInternal();
      }
      SendKitExtension sendKitExtension4 = (SendKitExtension) builder4.instance;
      sendKitClientInterface2.getClass();
      sendKitExtension4.clientInterface_ = sendKitClientInterface2;
      sendKitExtension4.bitField0_ |= 0x00000004;
      logEvent((SendKitExtension) builder4.build());
      return;
    }
  }
}
