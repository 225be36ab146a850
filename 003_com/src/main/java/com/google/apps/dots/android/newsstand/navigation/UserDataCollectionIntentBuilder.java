/*
 * Builds the intent that opens UserDataCollectionActivity. It carries the app family summary as
 * serialized protocol buffer bytes, which UserDataCollectionFragment parses back when it creates
 * its view.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.pii.UserDataCollectionActivity;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;

/**
 * Intent builder for launching {@link UserDataCollectionActivity}.
 */
public final class UserDataCollectionIntentBuilder extends AbstractNavigationIntentBuilder {

	private final DotsShared$AppFamilySummary appFamilySummary;

	public UserDataCollectionIntentBuilder(Activity activity, DotsShared$AppFamilySummary appFamilySummary) {
		super(activity);
		// A null summary fails here at construction rather than later, when build() serializes it.
		Preconditions.checkNotNull(appFamilySummary);
		this.appFamilySummary = appFamilySummary;
	}

	@Override
	public final Intent build() {
		// The extra key must match the key that UserDataCollectionFragment reads, or the fragment
		// gets no bytes to parse.
		return makeIntent(UserDataCollectionActivity.class)
				.putExtra("UserDataCollectionFragment_appFamilySummary", appFamilySummary.toByteArray());
	}

}
