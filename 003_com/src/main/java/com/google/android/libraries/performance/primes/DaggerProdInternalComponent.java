/*
 * Builds the Primes API and the services behind it without Dagger. The constructor turns
 * positional Optionals into a PrimesConfigurations, picks the thread settings, and prepares one
 * executor supplier and one recorder factory that every service shares. primesApi() builds the API
 * once under a lock; the jank service is made and storage is started at that moment, while the
 * timer service is made on first request and then cached. A single Shutdown object is shared, so
 * once it reports shutdown, services not yet made come out absent or are not started.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.android.libraries.performance.primes.metrics.crash.CrashMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.FrameMetricServiceImpl;
import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;
import com.google.android.libraries.performance.primes.metrics.jank.JankMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.PrimesJankDaggerModule;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryMetricService;
import com.google.android.libraries.performance.primes.metrics.network.NetworkMetricService;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.StorageMetricServiceImpl;
import com.google.android.libraries.performance.primes.sampling.PersistentRateLimiting;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.android.libraries.performance.primes.metrics.timer.TimerMetricService;
import com.google.android.libraries.performance.primes.metrics.timer.TimerMetricServiceImpl;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import javax.inject.Provider;

/**
 * Primes wired by hand the way its Dagger component wires it for production. Timers are recorded
 * for real (through the app's transmitters), jank from the windows' frame metrics and the app's
 * storage when they are enabled; crash and network services are absent and memory monitoring does
 * nothing.
 */
public final class DaggerProdInternalComponent {
    /**
     * The private constructor keeps the outer class from being instantiated; it only scopes the
     * implementation.
     */
    private DaggerProdInternalComponent() {}

    public static final class ProdInternalComponentImpl implements InternalComponent {
        private final Context context;
        private final PrimesConfigurations configurations;
        /**
         * One Shutdown serves the whole component: the recorder factory, the jank service's
         * listener and the API all receive it, and every enablement check reads it.
         */
        private final Shutdown shutdown = new Shutdown();
        private final Supplier<ListeningScheduledExecutorService> executorSupplier;
        private final MetricRecorderFactory metricRecorderFactory;
        /**
         * Null until primesApi() first completes. It is volatile so that the check outside the
         * lock sees a fully built API.
         */
        private volatile PrimesApi primesApi;
        /**
         * Null means not yet decided. Once set, it holds either the service or absent, and absent
         * is cached just like a service.
         */
        private volatile Optional<TimerMetricService> timerMetricService;

        /**
         * Positional, as the generated component takes them: the transmitters supplier, then per
         * metric an Optional of a javax.inject.Provider of its configurations (the threads
         * configurations come as the value itself). The unused slots take Absent.
         */
        public ProdInternalComponentImpl(Context context, Supplier metricTransmittersSupplier,
                Optional memoryConfigurationsProvider, Optional unusedConfigurationsProvider1,
                Optional globalConfigurationsProvider, Optional timerConfigurationsProvider,
                Optional cuiConfigurationsProvider, Optional crashConfigurationsProvider,
                Optional applicationExitConfigurationsProvider, Optional networkConfigurationsProvider,
                Optional storageConfigurationsProvider, Optional jankConfigurationsProvider,
                Optional tikTokTraceConfigurationsProvider, Optional traceConfigurationsProvider,
                Optional batteryConfigurationsProvider, Optional cpuProfilingConfigurationsProvider,
                Optional unusedConfigurationsProvider2, Optional monitorAllActivitiesProvider,
                Optional threadsConfigurations, Optional unusedConfigurationsProvider3) {
            this.context = context;
            // Adapts the Supplier to a javax.inject.Provider; each get() asks the supplier again.
            Provider transmitterProvider = metricTransmittersSupplier::get;
            // Null slots become absent, so the configurations never hold a null Optional. The
            // three unused arguments and the threads configurations are not included.
            this.configurations = new AutoValue_PrimesConfigurations(transmitterProvider, orAbsent(memoryConfigurationsProvider),
                    orAbsent(globalConfigurationsProvider), orAbsent(timerConfigurationsProvider),
                    orAbsent(crashConfigurationsProvider), orAbsent(cuiConfigurationsProvider),
                    orAbsent(applicationExitConfigurationsProvider), orAbsent(networkConfigurationsProvider),
                    orAbsent(storageConfigurationsProvider), orAbsent(jankConfigurationsProvider),
                    orAbsent(tikTokTraceConfigurationsProvider), orAbsent(traceConfigurationsProvider),
                    orAbsent(batteryConfigurationsProvider), orAbsent(cpuProfilingConfigurationsProvider),
                    orAbsent(monitorAllActivitiesProvider));
            // Null or absent threads configurations fall back to the builder's defaults.
            PrimesThreadsConfigurations threads = threadsConfigurations != null && threadsConfigurations.isPresent()
                    ? (PrimesThreadsConfigurations) threadsConfigurations.get()
                    : PrimesThreadsConfigurations.newBuilder().build();
            this.executorSupplier = PrimesExecutors.newPrimesExecutorSupplier(threads);
            MetricDispatcher dispatcher = new MetricDispatcher(metricTransmittersSupplier);
            // The factory shares the dispatcher and the Shutdown, so every recorder it creates
            // uses the same dispatcher and the same Shutdown.
            this.metricRecorderFactory = new MetricRecorderFactory(dispatcher, shutdown);
        }

        private static Optional orAbsent(Optional optional) {
            return optional == null ? Optional.absent() : optional;
        }

        public Context context() {
            return context;
        }

        public PrimesConfigurations configurations() {
            return configurations;
        }

        /** The timer service when timers are enabled, made once. */
        Optional<TimerMetricService> timerMetricService() {
            Optional<TimerMetricService> service = timerMetricService;
            if (service == null) {
                synchronized (this) {
                    service = timerMetricService;
                    if (service == null) {
                        Optional<TimerConfigurations> timerConfigurations = configurations.timerConfigurations();
                        // This is decided once. If the first call finds the component shut down or
                        // the timer configuration missing or disabled, later calls also get
                        // absent, even if the configuration changes afterwards.
                        if (!shutdown.isShutdown() && timerConfigurations.isPresent() && timerConfigurations.get().isEnabled()) {
                            TimerConfigurations config = timerConfigurations.get();
                            // The recorder's configuration supplier returns the value captured
                            // here, not a fresh result from the provider.
                            service = Optional.of(new TimerMetricServiceImpl(
                                    metricRecorderFactory.create(executorSupplier.get(), () -> config)));
                        } else {
                            service = Optional.absent();
                        }
                        timerMetricService = service;
                    }
                }
            }
            return service;
        }

        /**
         * The jank service when jank is enabled and windows report frame metrics (API 24). It is
         * made with the API, at initialization, so that it follows the activities resumed after.
         */
        private Optional<JankMetricService> jankMetricService() {
            Optional<JankConfigurations> jankConfigurations = configurations.jankConfigurations();
            // Any one of these gates returns absent: shutdown, a missing or disabled jank
            // configuration, an unsupported platform, or an application context that is not an
            // Application.
            if (shutdown.isShutdown() || !jankConfigurations.isPresent() || !jankConfigurations.get().isEnabled()
                    || !PrimesJankDaggerModule.isSupported()
                    || !(context.getApplicationContext() instanceof Application)) {
                return Optional.absent();
            }
            JankConfigurations config = jankConfigurations.get();
            FrameMetricServiceImpl service = new FrameMetricServiceImpl(
                    metricRecorderFactory.create(executorSupplier.get(), () -> config),
                    (Application) context.getApplicationContext());
            // The service's onShutdown is registered as a listener on the shared Shutdown.
            shutdown.registerShutdownListener(service::onShutdown);
            return Optional.of(service);
        }

        /** Starts the storage metric when storage is enabled: the sizes are captured in the background. */
        private void startStorageMetricService() {
            Optional<StorageConfigurations> storageConfigurations = configurations.storageConfigurations();
            if (shutdown.isShutdown() || !storageConfigurations.isPresent() || !storageConfigurations.get().isEnabled()) {
                return;
            }
            StorageConfigurations config = storageConfigurations.get();
            // Falls back to the given context when it has no application context.
            Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // The service is not kept: onApplicationStartup is called on the new instance and the
            // reference is then dropped.
            new StorageMetricServiceImpl(application,
                    metricRecorderFactory.create(executorSupplier.get(), () -> config),
                    executorSupplier.get(), () -> config,
                    new PersistentRateLimiting(application,
                            () -> application.getSharedPreferences("primes", Context.MODE_PRIVATE)))
                    .onApplicationStartup();
        }

        @Override
        public PrimesApi primesApi() {
            // Double-checked: the volatile read skips the lock once the API exists, and the second
            // read inside the lock keeps two threads from each building an API.
            PrimesApi api = primesApi;
            if (api == null) {
                synchronized (this) {
                    api = primesApi;
                    if (api == null) {
                        // No crash or network service is ever provided; these providers always
                        // give absent.
                        Provider<Optional<CrashMetricService>> crash = Optional::absent;
                        // Both steps run under the lock before the API is stored, so they happen
                        // on the first call only. If either throws, nothing is stored and the next
                        // call runs them again.
                        Optional<JankMetricService> jankService = jankMetricService();
                        startStorageMetricService();
                        Provider<Optional<JankMetricService>> jank = () -> jankService;
                        // Memory is always the no-op service, whatever the memory configurations
                        // say.
                        Provider<MemoryMetricService> memory = () -> MemoryMetricService.NOOP;
                        Provider<Optional<NetworkMetricService>> network = Optional::absent;
                        // Unlike jank, the timer service is built only when the API first asks for
                        // it, through the cached timerMetricService method.
                        Provider<Optional<TimerMetricService>> timer = this::timerMetricService;
                        api = new ConfiguredPrimesApi(configurations, shutdown, executorSupplier::get, crash, jank,
                                memory, network, timer);
                        primesApi = api;
                    }
                }
            }
            return api;
        }
    }
}
