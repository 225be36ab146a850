/*
 * Chooses which GnpEnvironment the notifications platform runs against, as a Dagger factory. get()
 * builds a new phenotype initializer and runs it with the application context before it reads the
 * environmentOverride flag from ApiService. A non-empty override that names an enum constant wins.
 * An empty or unknown value falls back to the default environment from GnpConfig, which is
 * converted by GnpEnvironmentHelperKt.
 */
package com.google.android.libraries.notifications.platform.internal.config;

import android.content.Context;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.phenotype.GnpPhenotypeContextInit;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl_Factory;
import com.google.common.flogger.android.AndroidAbstractLogger$Api;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import googledata.experiments.mobile.gnp_android.features.ApiService;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so each get() call re-reads the override flag and
 * creates and runs a fresh phenotype initializer.
 */
public final class GnpConfigModule_ProvideGnpEnvironmentFactory implements Factory {
    private final Provider gnpConfigProvider;
    private final Provider contextProvider;

    public GnpConfigModule_ProvideGnpEnvironmentFactory(Provider gnpConfig, Provider context) {
        this.gnpConfigProvider = gnpConfig;
        this.contextProvider = context;
    }

    @Override  // javax.inject.Provider
    public final GnpEnvironment get() {
        GnpConfig gnpConfig = (GnpConfig) this.gnpConfigProvider.get();
        GnpPhenotypeContextInit gnpPhenotypeContextInit = GnpPhenotypeContextInitImpl_Factory.newInstance();
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        // Throws NullPointerException before any phenotype setup if the config provider yields
        // null.
        Objects.requireNonNull(gnpConfig);
        // Runs before the flag read on the next line, so the override is read only after the
        // phenotype context is set up.
        gnpPhenotypeContextInit.initPhenotypeContext(context);
        String strEnvironmentOverride = ApiService.INSTANCE.get().environmentOverride();
        Objects.requireNonNull(strEnvironmentOverride);
        GnpEnvironment gnpEnvironment = null;
        // An empty string means no override, so lookup is skipped and the default below is used.
        if (strEnvironmentOverride.length() > 0) {
            try {
                // Enum.valueOf needs an exact, case-sensitive constant name; a value differing
                // only in letter case throws and lands in the catch.
                gnpEnvironment = Enum.valueOf(GnpEnvironment.class, strEnvironmentOverride);
            } catch (IllegalArgumentException e) {
                // Only logs a warning with the bad value and the name of the fallback;
                // gnpEnvironment stays null, so the default is chosen below.
                GnpConfigModule.logger.atWarning().withCause(e).log("Invalid environment_override value %s, falling back to %s", strEnvironmentOverride, GnpEnvironmentHelperKt.toGnpEnvironment$ar$edu(gnpConfig.getDefaultEnvironment$ar$edu()).name());
            }
        }
        // Fall back to the configured default when there is no valid override
        if (gnpEnvironment == null) {
            gnpEnvironment = GnpEnvironmentHelperKt.toGnpEnvironment$ar$edu(gnpConfig.getDefaultEnvironment$ar$edu());
        }
        Objects.requireNonNull(gnpEnvironment);
        return gnpEnvironment;
    }
}
