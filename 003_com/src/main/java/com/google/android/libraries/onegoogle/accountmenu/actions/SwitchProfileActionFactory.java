/*
 * Builds the account menu action that switches to another profile on the device, and reports
 * whether any active device admin is a profile owner app. create asks CrossProfileApps for the
 * target profiles, takes the first one, and fills an ActionSpec with the system-supplied switching
 * icon and label plus a click listener bound to that profile. It returns null below API level 28,
 * when the service is unavailable, or when there is no target profile, so callers must handle
 * null.
 */
package com.google.android.libraries.onegoogle.accountmenu.actions;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.CrossProfileApps;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec$Builder;
import com.google.android.libraries.onegoogle.accountmenu.config.AutoValue_ActionSpec$Builder;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamz;

import java.util.List;

/**
 * Creates an ActionSpec for switching to another profile, or null if cross profile apps is not
 * available or there is no target profile.
 */
public final class SwitchProfileActionFactory {

	public static final String TAG = "SwitchProfileActionFactory";

	private SwitchProfileActionFactory() {}

	/**
	 * Returns true as soon as any active admin's package is a profile owner app. It returns false
	 * when the service is missing or when getActiveAdmins returns null, which happens when there
	 * are no active admins.
	 */
	public static boolean isCurrentWorkProfile(Context context)
	{
		DevicePolicyManager devicePolicyManager =
				(DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
		if (devicePolicyManager == null)
		{
			Log.e(TAG, "Failed to get DevicePolicyManager");
			return false;
		}

		List<ComponentName> activeAdmins = devicePolicyManager.getActiveAdmins();
		if (activeAdmins != null)
		{
			for (ComponentName admin : activeAdmins)
			{
				if (devicePolicyManager.isProfileOwnerApp(admin.getPackageName()))
				{
					return true;
				}
			}
		}

		return false;
	}

	public static ActionSpec create(AccountMenuManager accountMenuManager, Context context)
	{
		accountMenuManager.configuration();
		return create(accountMenuManager.oneGoogleStreamz(), context);
	}

	public static ActionSpec create(OneGoogleStreamz oneGoogleStreamz, Context context)
	{
		// CrossProfileApps exists only from API level 28 (P), so older devices always get null.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			CrossProfileApps crossProfileApps = context.getSystemService(CrossProfileApps.class);
			if (crossProfileApps != null)
			{
				List<UserHandle> targetProfiles = crossProfileApps.getTargetUserProfiles();
				// When there are several target profiles, only the first is offered. An empty list
				// means there is no other profile to switch to.
				if (!targetProfiles.isEmpty())
				{
					UserHandle targetProfile = targetProfiles.get(0);
					Drawable icon = crossProfileApps.getProfileSwitchingIconDrawable(targetProfile);
					CharSequence label =
							crossProfileApps.getProfileSwitchingLabel(targetProfile);
					ActionSpec$Builder builder = ActionSpec.newBuilder();
					builder.setId$ar$ds$e29a87cd_0(R.id.og_ai_switch_profile);
					AutoValue_ActionSpec$Builder autoValueBuilder = (AutoValue_ActionSpec$Builder) builder;
					autoValueBuilder.icon = icon;
					builder.setLabel$ar$ds(label.toString());
					builder.setVeId$ar$ds(103027);
					// The listener captures the target profile, the service, the logger and the
					// context, so one ActionSpec always switches to the profile chosen here.
					autoValueBuilder.onClickListener =
							new SwitchProfileActionFactory$$ExternalSyntheticLambda0(
									crossProfileApps, targetProfile, oneGoogleStreamz,
									context);
					return builder.build();
				}
			}
		}
		return null;
	}
}
