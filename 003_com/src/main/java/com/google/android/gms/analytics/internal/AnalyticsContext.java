/*
 * Builds and holds one engine per process: getInstance makes it lazily from an AnalyticsFactory,
 * and the constructor creates every part, handing each this context so parts reach one another
 * through its getters. The GoogleAnalytics front end is made later, on the first getAnalytics
 * call.
 */
package com.google.android.gms.analytics.internal;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.MeasurementService;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;

/**
 * The analytics engine's parts for one app: its service thread, backend, client id, config and
 * monitor. One per process (getInstance).
 */
public class AnalyticsContext {
    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully published instance.
     */
    private static volatile AnalyticsContext singleton;

    public final Context context;
    public final Context resourceContext;
    public final DefaultClock clock$ar$class_merging$e4e96890_0 = DefaultClock.getInstance();
    public final ConfigurationValues configurationValues;
    public final Monitor monitor;
    public final DeviceFieldsProvider deviceFields;
    public final DispatchAlarm dispatchAlarm;
    public final PersistedConfig persistedConfig;
    private final MeasurementService service;
    private final AnalyticsBackend backend;
    private final ClientIdProvider clientId;
    private final AdvertiserIdProvider advertiserId;
    private final XmlConfig xmlConfig;
    private volatile GoogleAnalytics analytics;

    protected AnalyticsContext(AnalyticsFactory factory) {
        this.context = factory.applicationContext;
        this.resourceContext = factory.resourceContext;
        // Parts are built in this order while the object is still under construction; a part whose
        // constructor calls the getter for a part built after it would get null.
        this.configurationValues = new ConfigurationValues(this);
        this.monitor = new Monitor(this);
        this.service = new MeasurementService(context);
        this.deviceFields = new DeviceFieldsProvider(this);
        this.dispatchAlarm = new DispatchAlarm(this);
        this.persistedConfig = new PersistedConfig(this);
        this.backend = new AnalyticsBackend(this);
        this.clientId = new ClientIdProvider(this);
        this.advertiserId = new AdvertiserIdProvider(this);
        this.xmlConfig = new XmlConfig(this);
    }

    public static AnalyticsContext getInstance(Context context) {
        // A null context fails here before the singleton is read, even when one already exists.
        Preconditions.checkNotNull(context);
        if (singleton == null) {
            synchronized (AnalyticsContext.class) {
                if (singleton == null) {
                    // Only the first caller's context is used; contexts passed on later calls are
                    // checked for null and then ignored.
                    singleton = new AnalyticsContext(new AnalyticsFactory(context));
                }
            }
        }
        return singleton;
    }

    public static void checkInitialized$ar$ds(AnalyticsBase part) {
        // Fails with this message when part is null.
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(part, "Analytics service not created/initialized");
    }

    public final MeasurementService getService() {
        return service;
    }

    public final AnalyticsBackend getBackend() {
        return backend;
    }

    public final ClientIdProvider getClientId() {
        return clientId;
    }

    public final AdvertiserIdProvider getAdvertiserId() {
        return advertiserId;
    }

    public final Monitor getMonitor() {
        return monitor;
    }

    public final XmlConfig getXmlConfig() {
        return xmlConfig;
    }

    public final GoogleAnalytics getAnalytics() {
        if (analytics == null) {
            // Double-checked lock on this instance, so concurrent first calls share one
            // GoogleAnalytics.
            synchronized (this) {
                if (analytics == null) {
                    analytics = new GoogleAnalytics(this);
                }
            }
        }
        return analytics;
    }
}
