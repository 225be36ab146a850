/*
 * Handles a click that refreshes the Following tab for the picker summary and then navigates home
 * with the Following tab selected. The refresh is requested first, using the clicked activity. The
 * home intent builder is then created from the Context given at construction.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;

final class OpenFollowingTabClickListener extends SafeOnClickListener {
  private final DotsShared$LucidInterestPickerSummary summary;
  private final Context context;

  public OpenFollowingTabClickListener(DotsShared$LucidInterestPickerSummary summary, Context context) {
    this.summary = summary;
    this.context = context;
  }

  @Override
  public final void onClickSafely(View v, Activity activity) {
    // The cast requires the click to come from an NSActivity; any other host throws
    // ClassCastException.
    NSActivity nSActivity = (NSActivity) activity;
    LucidInterestPickerCard.refreshFollowingTab(summary, nSActivity);
    HomeIntentBuilderBridge$Factory factory = NSInject.get(HomeIntentBuilderBridge$Factory.class);
    HomeIntentBuilder homeIntentBuilder = factory.create$ar$class_merging(context);
    homeIntentBuilder.homeTab = HomeTab.FOLLOWING_TAB;
    homeIntentBuilder.start(true);
  }
}
