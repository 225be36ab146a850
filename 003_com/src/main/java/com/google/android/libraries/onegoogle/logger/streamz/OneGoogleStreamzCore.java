/*
 * Holds the OneGoogle streamz metric factory and a memoized supplier for each metric. The
 * constructor first wraps every metric supplier in Suppliers.memoize, which defers the wrapped
 * get() until first use. It then obtains the factory and attaches an increment listener to it.
 * Each supplier reads metricFactory inside get(), so metrics are created lazily, after
 * construction has finished.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import android.app.Application;

import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.android.libraries.streamz.IncrementListener;
import com.google.android.libraries.streamz.MetricFactory;
import com.google.android.libraries.streamz.StreamzTransportCoordinator;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.ScheduledExecutorService;

public final class OneGoogleStreamzCore {
    /**
     * Assigned after all suppliers are wrapped; that order is harmless only because nothing in the
     * constructor calls a supplier's get().
     */
    public final MetricFactory metricFactory;
    public final Supplier invalidUserProfileSwitchCountSupplier;
    /**
     * Either the listener already held by the factory, or a new transport coordinator created from
     * the constructor arguments.
     */
    private final IncrementListener incrementListener;
    public final Supplier switchProfileSupplier;
    public final Supplier loadOwnersCountSupplier;
    public final Supplier loadOwnerAvatarCountSupplier;
    public final Supplier loadOwnersLatencySupplier;
    public final Supplier loadOwnerAvatarLatencySupplier;
    public final Supplier getPeopleMeSupplier;
    public final Supplier safetyExpAccountMenuRefreshSupplier;
    public final Supplier safetyExpColorResolveCrashSupplier;

    public OneGoogleStreamzCore(ScheduledExecutorService executorService, ClearcutStreamzLogger streamzLogger, Application application) {
        // Guava's memoize calls the wrapped get() on first use and caches the result, so no metric
        // is built here.
        this.invalidUserProfileSwitchCountSupplier = Suppliers.memoize(new InvalidUserProfileSwitchCountSupplier(this));
        this.switchProfileSupplier = Suppliers.memoize(new SwitchProfileSupplier(this));
        this.loadOwnersCountSupplier = Suppliers.memoize(new LoadOwnersCountSupplier(this));
        Suppliers.memoize(new LoadOwnerCountSupplier(this));
        this.loadOwnerAvatarCountSupplier = Suppliers.memoize(new LoadOwnerAvatarCountSupplier(this));
        this.loadOwnersLatencySupplier = Suppliers.memoize(new LoadOwnersLatencySupplier(this));
        this.loadOwnerAvatarLatencySupplier = Suppliers.memoize(new LoadOwnerAvatarLatencySupplier(this));
        this.getPeopleMeSupplier = Suppliers.memoize(new GetPeopleMeSupplier(this));
        Suppliers.memoize(new LegacyLoadOwnersSupplier(this));
        Suppliers.memoize(new LazyProviderCountSupplier(this));
        Suppliers.memoize(new VisualElementsUsageSupplier(this));
        this.safetyExpAccountMenuRefreshSupplier = Suppliers.memoize(new SafetyExpAccountMenuRefreshSupplier(this));
        Suppliers.memoize(new SafetyExpSyntheticPackageNameSupplier(this));
        this.safetyExpColorResolveCrashSupplier = Suppliers.memoize(new SafetyExpColorResolveCrashSupplier(this));
        Suppliers.memoize(new AnchorViewIsShownOnScreenDataSupplier(this));
        this.metricFactory = MetricFactory.getOrCreate("STREAMZ_ONEGOOGLE_ANDROID");
        IncrementListener incrementListener = this.metricFactory.incrementListener;
        // A null listener means the factory has none attached, so a coordinator is created from
        // the logger, executor, factory and application.
        if (incrementListener == null) {
            this.incrementListener = StreamzTransportCoordinator.create$ar$class_merging$d43f5293_0(streamzLogger, executorService, this.metricFactory, application);
        } else {
            // An existing listener is reused and must be a StreamzTransportCoordinator for the
            // cast to succeed; its logger is replaced with the one passed in.
            this.incrementListener = incrementListener;
            ((StreamzTransportCoordinator) this.incrementListener).streamzLogger$ar$class_merging = streamzLogger;
        }
    }

}
