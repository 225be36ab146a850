/*
 * Declares the methods that supply NavigationIntentBuilder instances. Two build for an edition
 * from an activity, one for a magazine Edition and one for a header edition's fragment state. The
 * third, for the start screen, takes no arguments.
 */
package com.google.apps.dots.android.modules.navigation;

import android.app.Activity;

import com.google.apps.dots.android.modules.edition.header.HeaderEditionFragmentState;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * Supplies navigation intent builders for editions and the start screen.
 */
public interface IntentBuilderBridge {

  NavigationIntentBuilder getMagazineEditionIntentBuilder(Activity activity, Edition edition);

  NavigationIntentBuilder getHeaderEditionIntentBuilder(Activity activity, HeaderEditionFragmentState headerEditionFragmentState);

  NavigationIntentBuilder getStartIntentBuilder();
}
