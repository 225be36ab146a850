/*
 * Loads the ads dynamite module, preferring the remote copy, to build objects from its classes or
 * return its context, and reads its local and remote version numbers. Nothing is cached, so each
 * call that needs the module loads it again.
 */
package com.google.android.gms.ads.internal.util.client;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;

public class DynamiteLoader {

	private static final String DYNAMITE_MODULE_NAME = "com.google.android.gms.ads.dynamite";

	/**
	 * Any exception from loading, instantiating the class or running the transformer is rethrown
	 * wrapped in DynamiteLoader$LoadingException.
	 */
	public static <T> T dynamiteLoadPreferRemote(Context context, String className,
			DynamiteLoader$IBinderTransformer<IBinder, T> transformer) throws DynamiteLoader$LoadingException {
		try {
			return transformer.apply(load(context).instantiate(className));
		} catch (Exception e) {
			throw new DynamiteLoader$LoadingException(e);
		}
	}

	/**
	 * Only the version number is read; the module is not loaded.
	 */
	public static int getLocalVersion(Context context) {
		return DynamiteModule.getLocalVersion(context, DYNAMITE_MODULE_NAME);
	}

	public static Context getModuleContext(Context context) throws DynamiteLoader$LoadingException {
		return load(context).mModuleContext;
	}

	public static int getRemoteVersion(Context context) {
		return DynamiteModule.getRemoteVersion(context, DYNAMITE_MODULE_NAME);
	}

	private static DynamiteModule load(Context context) throws DynamiteLoader$LoadingException {
		try {
			return DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, DYNAMITE_MODULE_NAME);
		} catch (Exception e) {
			throw new DynamiteLoader$LoadingException(e);
		}
	}

}
