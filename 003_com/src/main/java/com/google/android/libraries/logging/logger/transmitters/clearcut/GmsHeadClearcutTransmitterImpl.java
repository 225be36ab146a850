/*
 * Sends one Clearcut log event per call through the Play services Clearcut client, picking the
 * logger and upload account once the given auth future yields a LogAuthSpec. transmit builds an
 * event from the ClearcutData, copying its visual elements, event code, experiment ids, test codes
 * and compliance data onto the event builder. It then sets the source, verifier and account and
 * starts an asynchronous log. One identified and one deidentified ClearcutLogger are created
 * lazily under the object's lock and reused by later calls. The returned future resolves to null
 * on completion, and ApiException failures are routed to a shared handler.
 */
package com.google.android.libraries.logging.logger.transmitters.clearcut;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.ClearcutLogger$LogEventBuilder;
import com.google.android.gms.clearcut.ComplianceProductData;
import com.google.android.gms.clearcut.LogVerifier;
import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.gmstasks.TaskFutures;
import com.google.android.libraries.logging.auth.LogAuthSpec;
import com.google.common.base.Functions;
import com.google.common.base.Predicate;
import com.google.common.base.Verify;
import com.google.common.logging.ClientVisualElements$ClientVisualElementsProto;
import com.google.common.util.concurrent.AbstractCatchingFuture;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import com.google.wireless.android.play.playlog.proto.Compliance$ComplianceData$ProductIdOrigin;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** A transmitter for sending clearcut logs using GMS head library. */
public final class GmsHeadClearcutTransmitterImpl extends ClearcutTransmitter {
  private final Context context;

  /**
   * Created on the first request for stored auth type 3 and reused afterwards; read and written
   * only inside the synchronized getClearcutLogger.
   */
  ClearcutLogger anonymousLogger;

  /**
   * Shared by stored auth types 1 and 2, which differ only in the upload account set on each
   * event.
   */
  ClearcutLogger authenticatedLogger;

  /**
   * Runs the step that picks the logger and builds the event once the auth future completes.
   */
  private final Executor executor;

  public GmsHeadClearcutTransmitterImpl(Context appContext, Executor executor) {
    this.context = appContext;
    this.executor = executor;
  }

  /**
   * Returns the shared {@link ClearcutLogger} for the auth type of the given {@code logAuthSpec},
   * creating it on first use, or {@code null} for an unknown type.
   */
  public final synchronized ClearcutLogger getClearcutLogger(LogAuthSpec logAuthSpec) {
    // The type value is shifted down by one, so cases 0, 1 and 2 stand for stored types 1, 2 and
    // 3.
    switch (logAuthSpec.type$ar$edu$739dcebc_0 - 1) {
      case 0:
        // fall through
      case 1:
        if (authenticatedLogger == null) {
          // The logger is built with a fixed source name; transmit overwrites each event's source
          // name from the data.
          authenticatedLogger = ClearcutLogger.newBuilder(context, "NOOP_LOG_SOURCE_NAME").build();
        }
        return authenticatedLogger;
      case 2:
        if (anonymousLogger == null) {
          anonymousLogger = ClearcutLogger.deidentifiedLogger(context, "NOOP_LOG_SOURCE_NAME");
        }
        return anonymousLogger;
    }
    return null;
  }

  @Override
  public final ListenableFuture transmit(ClearcutData data, ListenableFuture auth) {
    // Copies the optional fields of the data onto an event builder; it always returns true, and
    // the caller ignores the result.
    Predicate populateLogEvent =
        new Predicate() {
          @Override
          public final boolean apply(Object obj) {
            AbstractLogEventBuilder logEvent = (ClearcutLogger$LogEventBuilder) obj;
            AutoValue_ClearcutData clearcutData = (AutoValue_ClearcutData) data;
            ClientVisualElements$ClientVisualElementsProto clientVisualElementsProto =
                clearcutData.visualElements;
            if (clientVisualElementsProto != null) {
              logEvent.clientVisualElements = clientVisualElementsProto;
            }

            Integer eventCode = clearcutData.eventCode;
            if (eventCode != null) {
              logEvent.setEventCode$ar$ds(eventCode);
            }

            int[] experimentIds = clearcutData.experimentIds;
            // Experiment ids are attached only for an identified logger, so events from the
            // deidentified logger carry none.
            if (!((ClearcutLogger) logEvent.logger).isDeidentified()) {
              logEvent.addExperimentIds$ar$ds(experimentIds);
            }

            int[] testCodes = clearcutData.testCodes;
            if (testCodes != null) {
              for (int testCode : testCodes) {
                // The builder's test code list is created only when at least one test code exists,
                // so a null or empty array leaves it null.
                if (logEvent.testCodes == null) {
                  logEvent.testCodes = new ArrayList();
                }
                logEvent.testCodes.add(Integer.valueOf(testCode));
              }
            }
            ComplianceProductData eventProductData = clearcutData.complianceProductData;
            if (eventProductData != null) {
              // Only origin values 6 and 7 are attached at event level. Any other value is logged
              // as an error and dropped, but the event is still sent.
              if (eventProductData.getProductIdOrigin$ar$edu() != 6
                  && eventProductData.getProductIdOrigin$ar$edu() != 7) {
                Log.e(
                    "AbstractLogEventBuilder",
                    "The given event-level ProductIdOrigin value "
                        + Compliance$ComplianceData$ProductIdOrigin.toString$ar$edu$3f0d2c63_0(
                            eventProductData.getProductIdOrigin$ar$edu())
                        + " is not one of the values expected for a value set at the event-level: "
                        + Compliance$ComplianceData$ProductIdOrigin.toString$ar$edu$3f0d2c63_0(6)
                        + " or "
                        + Compliance$ComplianceData$ProductIdOrigin.toString$ar$edu$3f0d2c63_0(7));
              } else {
                logEvent.eventLevelProductComplianceData = eventProductData;
              }
            }
            return true;
          }
        };

    // data must be an AutoValue_ClearcutData, or this cast throws before any future is created.
    AutoValue_ClearcutData autoValue_ClearcutData = (AutoValue_ClearcutData) data;
    String logSource = autoValue_ClearcutData.logSource;
    MessageLite message = autoValue_ClearcutData.message;
    LogVerifier verifier = autoValue_ClearcutData.logVerifier;

    ListenableFuture task =
        AbstractTransformFuture.createAsync(
            auth,
            new AsyncFunction() {
              @Override
              public final ListenableFuture apply(Object authVal) {
                LogAuthSpec logAuthSpec = (LogAuthSpec) authVal;
                ClearcutLogger clearcutLogger = getClearcutLogger(logAuthSpec);
                // For an unrecognised auth type no logger exists, so nothing is logged and the
                // future completes with null.
                if (clearcutLogger == null) {
                  return Futures.immediateFuture(null);
                }
                ClearcutLogger$LogEventBuilder logEvent = clearcutLogger.newEvent(message);

                populateLogEvent.apply(logEvent);

                Verify.verify(true);
                // Assigned after populateLogEvent, so the data's source name replaces the logger's
                // fixed name for this event.
                logEvent.logSourceName = logSource;
                logEvent.logVerifier = verifier;

                switch (logAuthSpec.type$ar$edu$739dcebc_0 - 1) {
                  // Type 1 uploads under the account named by the spec's id, type 2 clears the
                  // account, and type 3 leaves the event's account untouched.
                  case 0:
                    logEvent.setUploadAccountName$ar$ds(logAuthSpec.id);
                    break;
                  case 1:
                    logEvent.setUploadAccountName$ar$ds(null);
                    break;
                  case 2:
                    break;
                  default:
                    throw new IllegalArgumentException("Dropped logs must not be logged.");
                }
                // The Task from logAsync becomes a ListenableFuture whose result is mapped to null
                // on the completing thread, so callers learn only of completion or failure.
                ListenableFuture task2 =
                    AbstractTransformFuture.create(
                        TaskFutures.toListenableFuture(logEvent.logAsync()),
                        Functions.constant(null),
                        DirectExecutor.INSTANCE);
                return task2;
              }
            },
            executor);
    // ApiException failures from either stage go to the shared handler, while other exception
    // types pass through unchanged in the returned future.
    return AbstractCatchingFuture.create(
        task, ApiException.class, GmsHeadClearcutTransmitterImpl$$ExternalSyntheticLambda1.INSTANCE,
        DirectExecutor.INSTANCE);
  }
}
