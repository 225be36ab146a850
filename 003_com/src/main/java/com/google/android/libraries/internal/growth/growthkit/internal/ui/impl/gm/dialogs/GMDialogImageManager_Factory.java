/*
 * Supplies a new GMDialogImageManager on every get call, built from the context and the
 * GlideMediaManager that its two stored providers return.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import android.content.Context;

import com.google.android.libraries.notifications.platform.media.impl.glide.GlideMediaManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GMDialogImageManager_Factory implements Factory {
	private final Provider contextProvider;
	private final Provider gnpMediaManagerProvider;

	public GMDialogImageManager_Factory(Provider contextProvider, Provider gnpMediaManagerProvider) {
		this.contextProvider = contextProvider;
		this.gnpMediaManagerProvider = gnpMediaManagerProvider;
	}

	public final Object get() {
		// Passing any provider other than the context factory type fails this cast with a
		// ClassCastException.
		Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
		GlideMediaManager gnpMediaManager = (GlideMediaManager) gnpMediaManagerProvider.get();
		return new GMDialogImageManager(context, gnpMediaManager);
	}
}
