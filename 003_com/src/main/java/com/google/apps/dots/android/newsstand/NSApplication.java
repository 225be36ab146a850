/*
 * Runs app startup, starting in onCreate. It first decides whether this is an isolated or
 * auxiliary process, computing that once per process and caching it in ProcessInfo; such a process
 * gets only the base setup. The :restart and :feedback processes return before even that. Every
 * other process runs the base setup, then the process-initializer plugins stage by stage, then the
 * uid initializer, lifecycle logging and callbacks, the account helper, optional widget sync, and
 * a per-process WebView data suffix. The Lazy fields supply each helper, and
 * getWorkManagerConfiguration hands WorkManager the injected worker factory.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.webkit.WebView;

import androidx.work.Configuration;
import androidx.work.DelegatingWorkerFactory;

import com.google.android.libraries.processinit.ProcessInitializer;
import com.google.android.libraries.processinit.ProcessInitializer$Order;
import com.google.android.libraries.processinit.ProcessInitializerRunner;
import com.google.apps.dots.android.modules.app.NSApplicationInstance;
import com.google.apps.dots.android.modules.app.util.ProcessUtil;

import dagger.Lazy;

import java.util.Map;

import unnamed.AccountHelper;
import unnamed.ActivityLifecycleLogger;
import unnamed.AppExecutors;
import unnamed.AppInitializer;
import unnamed.EarlyInit;
import unnamed.EventFlow;
import unnamed.ExecutorDispatchers;
import unnamed.FlowDefaults;
import unnamed.FlowSharing;
import unnamed.LifecycleCallbacksFactory;
import unnamed.LifecycleFlowCollector;
import unnamed.LifecycleLoggingFlags;
import unnamed.ProcessInfo;
import unnamed.ProcessNames;
import unnamed.Scopes;
import unnamed.SharingStart;
import unnamed.TaskExecutor;
import unnamed.TransformingFlow;
import unnamed.WidgetHelper;
import unnamed.WidgetSyncFlags;

public class NSApplication extends Hilt_NSApplication
        implements Configuration.Provider, NSApplicationInstance {

    /**
     * Supplies the WorkManager configuration; delegatingWorkerFactory must yield a
     * DelegatingWorkerFactory or the cast fails.
     */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        builder.minLoggingLevel = 4;
        // The Lazy is resolved only here, when WorkManager first asks for its configuration, not
        // during onCreate.
        builder.workerFactory = (DelegatingWorkerFactory) this.delegatingWorkerFactory.get();
        return new Configuration(builder);
    }

    // Injected by Hilt_NSApplication.
    public Lazy growthKitStartup;
    public Lazy compileTimeExperiments;
    public Lazy locationHelper;
    public Lazy widgetProvider;
    public Lazy uidProvider;
    public Lazy activityLifecycleProvider;
    public Lazy accountHelperProvider;
    public Lazy delegatingWorkerFactory;
    public Lazy processInitializerRunner;

    @Override
    public final void onCreate() {
        boolean shouldSkipInitialization = false;
        // The verdict is kept in ProcessInfo.isSecondaryProcess, so later calls in the same
        // process reuse it instead of looking up the process name again.
        if (ProcessInfo.isSecondaryProcess == null) {
            // Isolated processes and known auxiliary processes only get the base setup.
            boolean isSecondaryProcess = true;
            if (!Process.isIsolated()) {
                String suffix = ProcessInfo.processSuffix;
                if (suffix == null) {
                    String processName = ProcessNames.current(this);
                    if (processName != null) {
                        // The suffix runs from the first colon to the end, e.g.
                        // "com.example:train" gives ":train"; a name with no colon gives an empty
                        // suffix, which falls to the default case below and so counts as primary.
                        int colonIndex = processName.indexOf(':');
                        if (colonIndex == -1) {
                            ProcessInfo.processSuffix = "";
                        } else {
                            ProcessInfo.processSuffix = processName.substring(colonIndex);
                        }
                        suffix = ProcessInfo.processSuffix;
                    }
                }
                // An unknown process name leaves the suffix null, and such a process is treated as
                // primary and fully initialized.
                if (suffix == null) {
                    isSecondaryProcess = false;
                } else {
                    switch (suffix) {
                        case ":primes_lifeboat":
                        case ":learning_bg":
                        case ":train":
                        case ":leakcanary":
                            break;
                        default:
                            // Any other suffix is secondary only if it starts with
                            // :privileged_process, e.g. ":privileged_process0"; the four listed
                            // suffixes keep the value true.
                            isSecondaryProcess = suffix.startsWith(":privileged_process");
                            break;
                    }
                }
            }
            ProcessInfo.isSecondaryProcess = isSecondaryProcess;
        }
        shouldSkipInitialization = ProcessInfo.isSecondaryProcess;
        if (shouldSkipInitialization) {
            super.onCreate();
        } else {
            // Do not proceed if we are in the :restart or :feedback processes.
            if (ProcessUtil.getProcessName(this, Process.myPid()).endsWith(":restart") || ProcessUtil.getProcessName(this,
                    Process.myPid()).endsWith(":feedback")) {
                // Returning here skips even super.onCreate, so nothing below runs in these
                // processes.
                return;
            }

            // The base onCreate runs before any Lazy field is read, because the Hilt base class is
            // what fills them.
            super.onCreate();
            // The web view whose timers pause while the reader's pages slide.
            com.google.apps.dots.android.newsstand.async.AsyncUtil.init(this);
            final ProcessInitializerRunner fetched = (ProcessInitializerRunner) processInitializerRunner.get();
            // EarlyInit runs before any plugin, and only when the runner asks for it.
            if (fetched.earlyInitRequired) {
                EarlyInit.run();
            }

            Map<ProcessInitializer$Order, ProcessInitializer> plugins = fetched.plugins;
            // getClass() on a null map throws NullPointerException, so a runner whose plugins were
            // already cleared fails here rather than silently skipping every stage.
            plugins.getClass();
            // Plugins run in ProcessInitializer$Order declaration order; stages with no plugin are skipped.
            for (ProcessInitializer$Order timing : ProcessInitializer$Order.values()) {
                ProcessInitializer plugin = plugins.get(timing);
                if (plugin == null) {
                    continue;
                }
                plugin.initialize();
            }

            // Clear the reference since we no longer need it.
            fetched.plugins = null;

            final AppInitializer uid = (AppInitializer) uidProvider.get();
            uid.initialize();
            final ActivityLifecycleLogger logger = (ActivityLifecycleLogger) activityLifecycleProvider.get();
            // Only with the flag on is the settings-change flow wrapped by the collector and
            // shared eagerly in a scope on the default executor; otherwise logger.sharedState is
            // left unset.
            if (LifecycleLoggingFlags.INSTANCE.get().isEnabled()) {
                EventFlow changes = logger.appComponent.settings().changes();
                LifecycleFlowCollector collector = new LifecycleFlowCollector(null, logger);
                int bufferSize = FlowDefaults.DEFAULT_BUFFER_SIZE;
                TransformingFlow flow = new TransformingFlow(collector, changes);
                TaskExecutor executor = AppExecutors.defaultExecutor;
                logger.sharedState = FlowSharing.stateIn(flow, Scopes.create(ExecutorDispatchers.from(executor)),
                        SharingStart.EAGERLY, null);
            }
            // The logger is registered and then published as the active instance whether or not
            // the flag was on.
            registerActivityLifecycleCallbacks(logger);
            logger.activeInstanceHolder.reference.set(logger);

            Application.ActivityLifecycleCallbacks nsActivityLifecycleCallbacks =
                    LifecycleCallbacksFactory.forContext(this).create();
            registerActivityLifecycleCallbacks(nsActivityLifecycleCallbacks);
            // This callback comes straight from the generated singleton component rather than from
            // an injected field, and the cast assumes that component type.
            registerActivityLifecycleCallbacks(((DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl)
                    generatedComponent()).getChimeThreadUpdateCallback());

            final AccountHelper accountHelper = (AccountHelper) accountHelperProvider.get();
            accountHelper.initialize();

            // The widget helper starts only when the provider yields one and the sync flag is on;
            // widgetProvider.get() is called again to fetch it.
            if (!(widgetProvider.get() == null) && WidgetSyncFlags.INSTANCE.get().isEnabled()) {
                WidgetHelper widgetHelper = (WidgetHelper) widgetProvider.get();
                widgetHelper.start();
            }
            // Secondary processes need their own WebView data directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getProcessName();
                // The main process, whose name equals the package name, keeps the default
                // directory; any other process uses its full name as the suffix.
                if (!getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }
    }
}
