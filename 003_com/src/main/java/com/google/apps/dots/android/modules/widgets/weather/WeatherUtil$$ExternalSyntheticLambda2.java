/*
 * Click handler that opens a bottom sheet showing the multi-day forecast held by a group header,
 * then logs the tap. It acts only when the host activity is a FragmentActivity; otherwise the
 * click does nothing and nothing is logged.
 */
package com.google.apps.dots.android.modules.widgets.weather;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.proto.DotsShared$GroupHeader;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast;

public final class WeatherUtil$$ExternalSyntheticLambda2 implements SafeOnClickListener$OnClickSafelyListener {
    public final DotsShared$GroupHeader f$0;

    public WeatherUtil$$ExternalSyntheticLambda2(DotsShared$GroupHeader groupHeader) {
        this.f$0 = groupHeader;
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        if (activity instanceof FragmentActivity) {
            WeatherBottomSheetFragment fragment = new WeatherBottomSheetFragment();
            // A header without a forecast hands the sheet the default instance, so the fragment
            // never receives null.
            fragment.forecast = this.f$0.weatherForecast_ == null ? DotsShared$MultiDayWeatherForecast.DEFAULT_INSTANCE : this.f$0.weatherForecast_;
            fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), (String) null);
            DotsVisualElements.logTapOnFirstAncestor(view);
        }
    }
}
