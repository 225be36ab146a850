/*
 * Handles the response to a client config request started by ConfigUtilImpl.getFreshConfig. apply
 * parses the response into a sync root and pulls out the client config node. It caches the config
 * in memory and in account preferences with an expiration time and copies its saved settings into
 * preferences. It then applies the config's side effects: a possible exit, periodic sync, a
 * launcher shortcut and the app-blocked state. The stream is closed and the "ClientConfig-request"
 * timer is stopped whether parsing succeeds or throws, and fallback clears a stored config and
 * closes the app when access is forbidden.
 */
package com.google.apps.dots.android.modules.gcm.configutil;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.app.util.ProcessUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.icon.AppShortcutManager;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.store.exceptions.ForbiddenAccessException;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$AppBlockedConfig;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientSetting;
import com.google.apps.dots.proto.DotsShared$ClientSettings;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

final class ConfigUtilImpl$3 implements FTransform {
	final NSClient$ClientRequest clientRequest;
	final String configUrl;
	final Account account;
	final ConfigUtilImpl impl;

	public ConfigUtilImpl$3(final ConfigUtilImpl impl, final NSClient$ClientRequest clientRequest, final String configUrl, final Account account) {
		this.clientRequest = clientRequest;
		this.configUrl = configUrl;
		this.account = account;
		this.impl = impl;
	}

	public final ListenableFuture apply(Object clientResponse0) throws IOException {
		NSClient$ClientResponse clientResponse = (NSClient$ClientResponse)clientResponse0;
		Logd logd = ConfigUtilImpl.LOGD;
		logd.i("Registered %s", clientRequest.uri);
		InputStream inputStream = clientResponse.data;
		ListenableFuture result;
		try {
			// One-element holder so the traversal visitor can hand back the config node it finds;
			// slot 0 stays null if the tree has none.
			final DotsShared$ClientConfig[] configs = new DotsShared$ClientConfig[1];
			DotsSyncV3$Root root = (DotsSyncV3$Root) ProtoUtil.readFromStream(DotsSyncV3$Root.DEFAULT_INSTANCE.getParserForType(), inputStream, impl.bytePool, 1024);
			Preconditions.checkNotNull$ar$ds$4e7b8cd1_3(root, "Null collection root");
			ProtoTraverser.traverse$ar$objectUnboxing(new ConfigUtilImpl$3$1(configs), root.rootNode_);
			// Fails with the queried URL in the message when no config node was found; the catch
			// below still closes the stream and stops the timer.
			Preconditions.checkState(configs[0] != null, "No client config node found when querying " + configUrl);
			DotsShared$ClientConfig config = configs[0];
			// Expiration stays 0 unless bit 0x80 of bitField1_ is set; then it is the server clock
			// plus mustRefetchAgeMillis_, for example 1,000,000 + 3,600,000 = 4,600,000.
			long j = 0L;
			if ((config.bitField1_ & 0x80) != 0) {
				j = impl.clientTimeUtil.serverNow() + config.mustRefetchAgeMillis_;
			}
			// The same value is passed three times because %tF, %tT and %tz each consume their own
			// argument.
			logd.i("New client config, expiration:  %tF %tT%tz, %s", Long.valueOf(j), Long.valueOf(j), Long.valueOf(j), config);
			// Passing true also removes this account's fetch entry from the shared future map.
			impl.putMemoryCachedConfig(account, config, true);
			AccountPreferences forAccount = impl.prefs.forAccount(account);
			forAccount.setClientConfigData$ar$ds(ProtoUtil.encodeBase64(config), j);
			// A missing settings message is read as the default instance, so the loop simply runs
			// zero times.
			Iterator it = (config.savedSettings_ == null ? DotsShared$ClientSettings.DEFAULT_INSTANCE : config.savedSettings_).clientSetting_.iterator();
			while (it.hasNext()) {
				DotsShared$ClientSetting dotsShared$ClientSetting = (DotsShared$ClientSetting) it.next();
				String str = dotsShared$ClientSetting.name_;
				// Empty setting values are stored as null.
				String emptyToNull = Platform.emptyToNull(dotsShared$ClientSetting.value_);
				AccountPreferencesImpl accountPreferencesImpl = (AccountPreferencesImpl) forAccount;
				accountPreferencesImpl.setString$ar$ds(str, emptyToNull);
			}
			// Ends the process at once when the config's disable flag is set; sync, shortcut and
			// block handling below never run.
			if (config.disableNewsstand_) {
				System.exit(0);
			}
			impl.configSyncHelper.updatePeriodicSync(account, config.syncFrequencyMillis_);
			// ShortcutManager exists only from API 25, so older devices skip publishing the
			// shortcut.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
				Context context = NSInject.get(Context.class);
				ArrayList arrayList = new ArrayList();
				HomeTab followingTab;
				int i;
				int i2;
				int dimensionPixelSize;
				Icon createWithAdaptiveBitmap;
				View inflate;
				ImageView imageView;
				int makeMeasureSpec;
				Bitmap poolBitmap;
				Canvas canvas;
				followingTab = HomeTab.FOLLOWING_TAB;
				// With adaptive icon support the plain icon is used and then tinted and framed
				// below; otherwise a prebuilt shortcut drawable is used.
				if (true != AppShortcutManager.isAdaptiveIconSupported$ar$ds()) {
					i2 = R.drawable.ic_shortcut_following;
				} else {
					i2 = R.drawable.ic_following;
				}
				// The same string serves as the shortcut id, short label and long label.
				String string = context.getResources().getString(R.string.following_title);
				String string2 = context.getResources().getString(R.string.following_title);
				dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.shortcut_size_maskable);
				if (AppShortcutManager.isAdaptiveIconSupported$ar$ds()) {
					i = context.getColor(R.color.app_color_material);
					inflate = LayoutInflater.from(context).inflate(R.layout.shortcut_maskable, null);
					imageView = (ImageView) inflate.findViewById(android.R.id.icon);
					imageView.setImageResource(i2);
					imageView.setImageTintList(ColorStateList.valueOf(i));
					// Measures the inflated view at exactly the maskable shortcut size on both
					// axes, then lays it out at that size so draw renders the whole view.
					makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(dimensionPixelSize, View.MeasureSpec.EXACTLY);
					inflate.measure(makeMeasureSpec, makeMeasureSpec);
					poolBitmap = NSInject.get(CachingBitmapPool.class).getPoolBitmap(inflate.getMeasuredWidth(), inflate.getMeasuredHeight(), Bitmap.Config.ARGB_8888, true);
					// A pooled bitmap may still hold earlier pixels, so it is cleared to
					// transparent before drawing.
					poolBitmap.eraseColor(Color.TRANSPARENT);
					canvas = new Canvas(poolBitmap);
					inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
					inflate.draw(canvas);
					createWithAdaptiveBitmap = Icon.createWithAdaptiveBitmap(poolBitmap);
				} else {
					createWithAdaptiveBitmap = Icon.createWithResource(context, i2);
				}
				// The intent opens a library navigation link handled inside this package, starting
				// a new task and clearing any existing one.
				arrayList.add(new ShortcutInfo.Builder(context, string2).setShortLabel(string).setLongLabel(string2).setIcon(createWithAdaptiveBitmap).setIntent(new Intent().setAction("android.intent.action.VIEW").setPackage(context.getPackageName()).setData(Uri.parse("https://www.google.com/newsstand/s/navigation/library")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)).build());
				// Replaces every dynamic shortcut published earlier with this single one.
				context.getSystemService(ShortcutManager.class).setDynamicShortcuts(arrayList);
			}
			// Only a change in the blocked flag triggers UI. If the stored value is false and the
			// new one is true, ConfigUtilImpl$$ExternalSyntheticLambda0 is posted with the block
			// config. If the stored value is true and the new one is false, home is relaunched.
			// Equal values post nothing.
			boolean blocked = (config.bitField1_ & 0x1000) != 0;
			boolean appBlocked2 = impl.prefs.global().getAppBlocked();
			// The new value is saved right away, so a later fetch with the same flag sees no
			// change.
			impl.prefs.global().setAppBlocked(blocked);
			if (blocked && !appBlocked2) {
				AsyncUtil.postOnMainThread(new ConfigUtilImpl$$ExternalSyntheticLambda0(impl, config.appBlockedConfig_ != null ? config.appBlockedConfig_ : DotsShared$AppBlockedConfig.DEFAULT_INSTANCE));
			} else if (!blocked && appBlocked2) {
				AsyncUtil.postOnMainThread(new ConfigUtilImpl$$ExternalSyntheticLambda1(impl));
			}
			result = Futures.immediateFuture(config);
		} catch (Throwable e) {
			inputStream.close();
			((LatencyMonitor) this.impl.latencyMonitor.get()).stopTimingEvent("ClientConfig-request");
			throw e;
		}
		inputStream.close();
		((LatencyMonitor) this.impl.latencyMonitor.get()).stopTimingEvent("ClientConfig-request");
		return result;
	}

	/**
	 * Always rethrows the failure. For a forbidden-access error it first wipes the stored config
	 * and closes the app, but only when a config was cached for the account.
	 */
	public final ListenableFuture fallback(Throwable th) {
		try {
			if ((th instanceof ForbiddenAccessException)) {
				ConfigUtilImpl configUtilImpl = impl;
				Account account = this.account;
				if (configUtilImpl.hasCachedConfig(account)) {
					impl.prefs.forAccount(account).clearClientConfigData();
					ProcessUtil.showErrorToastAndCloseApp(impl.context);
				}
			}
			throw th;
		} catch (Throwable th2) {
			throw rethrow(th2);
		}
	}

	// Rethrows the throwable unchanged without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
