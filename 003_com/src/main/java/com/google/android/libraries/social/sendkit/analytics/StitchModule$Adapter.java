/*
 * Registers the SendKit analytics objects with a Binder. bindSendKitEventHandler and
 * bindSendKitMetricLogger each build an implementation from the given Context and the
 * ClearcutLoggerFactory that the binder supplies. bindEventHandler adds the bound
 * SendKitEventHandler to the EventHandler multi-binding, so the binder must be able to supply the
 * SendKitEventHandler before that call. Every method first creates the shared StitchModule once,
 * under the class lock.
 */
package com.google.android.libraries.social.sendkit.analytics;

import android.content.Context;

import com.google.android.libraries.social.analytics.events.handler.lite.UserEventLiteProtoPopulator;
import com.google.android.libraries.social.analytics.impl.EventHandler;
import com.google.android.libraries.social.sendkit.dependencies.logger.ClearcutLoggerFactory;
import com.google.android.libraries.stitch.binder.Binder;

public final class StitchModule$Adapter {
    private static StitchModule module;
    /**
     * Fully qualified class names of the bound types, exposed as string keys.
     */
    public static final String EVENTHANDLER = EventHandler.class.getName();
    public static final String SENDKITEVENTHANDLER = SendKitEventHandler.class.getName();
    public static final String SENDKITMETRICLOGGER = SendKitMetricLogger.class.getName();

    public static void bindEventHandler$ar$ds(Binder binder) {
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        // The handler is looked up from the binder, not built here, so the EventHandler set gets
        // the same instance that bindSendKitEventHandler bound.
        binder.multiBind$ar$ds(EventHandler.class, new EventHandler[]{binder.get(SendKitEventHandler.class)});
    }

    public static void bindSendKitEventHandler(Context context, Binder binder) {
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        // The logger factory has to be bindable by this binder; the same lookup feeds the metric
        // logger below.
        ClearcutLoggerFactory factory = binder.get(ClearcutLoggerFactory.class);
        new UserEventLiteProtoPopulator<>();
        binder.bindKeyValue(SendKitEventHandler.class, new SendKitEventHandlerImpl(context, factory));
    }

    public static void bindSendKitMetricLogger(Context context, Binder binder) {
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        binder.bindKeyValue(SendKitMetricLogger.class, new SendKitMetricLoggerImpl(context, binder.get(ClearcutLoggerFactory.class)));
    }
}
