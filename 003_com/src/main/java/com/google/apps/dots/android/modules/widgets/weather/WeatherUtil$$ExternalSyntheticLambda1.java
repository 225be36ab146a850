/*
 * Builds the background drawable for a weather chip from a forecast. It is a property evaluated
 * against a Context and a Data row, and it returns a rounded, bordered and filled
 * GradientDrawable. Only the corner radius depends on the forecast; the stroke width, border
 * colour and fill colour come from resources.
 */
package com.google.apps.dots.android.modules.widgets.weather;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.proto.DotsShared$WeatherForecast;

public final class WeatherUtil$$ExternalSyntheticLambda1 implements ContextDependentProperty {
    /**
     * Forecast whose alert bit picks the corner radius; the constructor sets it once.
     */
    public final DotsShared$WeatherForecast f$0;

    public WeatherUtil$$ExternalSyntheticLambda1(DotsShared$WeatherForecast weatherForecast) {
        this.f$0 = weatherForecast;
    }

    @Override
    public final Object apply(Context context, Data data) {
        // getDimension returns pixels as a float and the cast truncates, so a 1.75 px dimension
        // gives a 1 px stroke.
        int strokeWidth = (int) context.getResources().getDimension(R.dimen.chip_divider_stroke);
        int borderColor = context.getResources().getColor(R.color.weather_container_border);
        int backgroundColor = context.getResources().getColor(R.color.weather_container_background_color);
        // Bit 0x1000 marks a forecast that carries a weather alert.
        float cornerRadius = context.getResources().getDimension((this.f$0.bitField0_ & 0x1000) != 0 ? R.dimen.weather_container_with_alert_radius : R.dimen.weather_container_radius);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A rectangle, whose corners the radius rounds.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setStroke(strokeWidth, borderColor);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(backgroundColor);
        return gradientDrawable;
    }
}
