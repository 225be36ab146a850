/*
 * Dagger factory that builds a new WeatherUtil on each get(). Preferences and the launcher come
 * from providers resolved at that call, while the time source comes from the system time source
 * module's static method instead of a provider.
 */
package com.google.apps.dots.android.modules.widgets.weather;

import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.time.TimeSource;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WeatherUtil_Factory implements Factory<WeatherUtil> {
    private final Provider<CustomTabsUriLauncher> customTabsUriLauncherProvider;

    private final Provider<Preferences> preferencesProvider;

    public WeatherUtil_Factory(Provider<Preferences> preferencesProvider, Provider<CustomTabsUriLauncher> customTabsUriLauncherProvider) {
        this.preferencesProvider = preferencesProvider;
        this.customTabsUriLauncherProvider = customTabsUriLauncherProvider;
    }

    @Override
    public final WeatherUtil get() {
        Preferences preferences = this.preferencesProvider.get();
        TimeSource timeSource = SystemTimeSourceModule_TimeSourceFactory.timeSource();
        // Arguments follow WeatherUtil's constructor order: preferences, then time source, then
        // launcher.
        return new WeatherUtil(preferences, timeSource, this.customTabsUriLauncherProvider.get());
    }
}
