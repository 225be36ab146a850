/*
 * Supplies a new GMDialogBuilder on each get call, built from the application context and the
 * GlideMediaManager that its two stored providers return.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import android.content.Context;

import com.google.android.libraries.notifications.platform.media.impl.glide.GlideMediaManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GMDialogBuilder_Factory implements Factory {
	private final Provider applicationContextProvider;
	private final Provider gnpMediaManagerProvider;

	public GMDialogBuilder_Factory(Provider applicationContextProvider, Provider gnpMediaManagerProvider) {

		this.applicationContextProvider = applicationContextProvider;
		this.gnpMediaManagerProvider = gnpMediaManagerProvider;
	}

	public final Object get() {
		// The context provider is cast to the concrete context factory type, so any other Provider
		// passed in fails here with a ClassCastException.
		Context applicationContext = ((ApplicationContextModule_ProvideContextFactory) this.applicationContextProvider).get();
		GlideMediaManager gnpMediaManager = (GlideMediaManager) this.gnpMediaManagerProvider.get();

		// Nothing is cached, so each call builds a separate builder instance.
		return new GMDialogBuilder(applicationContext, gnpMediaManager);
	}
}
