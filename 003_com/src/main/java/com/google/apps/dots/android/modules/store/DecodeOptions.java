/*
 * Immutable image-decode settings (minimum bitmap config, sample size, color-extraction flag and a
 * region rectangle), made through a generated builder. Two shared instances are built when the
 * class loads. withMinBitmapConfig makes variants by copying through toBuilder.
 */
package com.google.apps.dots.android.modules.store;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.common.base.Objects;

public abstract class DecodeOptions {

    /**
     * This runs during class initialisation, so the first use of DecodeOptions already needs
     * NSInject to supply the helper that newBuilder reads.
     */
    private static volatile DecodeOptions defaultDecodeOptions = newBuilder().build();
    public static volatile DecodeOptions withColorExtraction;

    static {
        // Same defaults as newBuilder, with only color extraction switched on.
        DecodeOptions$Builder builder = newBuilder();
        builder.setEnableColorExtraction$ar$ds(true);
        withColorExtraction = builder.build();
    }

    public static DecodeOptions defaultOptions() {
        if (defaultDecodeOptions == null) {
            defaultDecodeOptions = newBuilder().build();
        }
        return defaultDecodeOptions;
    }

    public static DecodeOptions$Builder newBuilder() {
        AutoValue_DecodeOptions$Builder builder = new AutoValue_DecodeOptions$Builder();
        // The helper is read once per builder, so the shared instances keep the choice made when
        // they were built.
        builder.setMinBitmapConfig$ar$ds(
                NSInject.get(ImpairmentMitigationHelper.class).isLowPrecisionBitmapEnabled() ?
                Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888);
        builder.setInSampleSize$ar$ds(1);
        builder.setEnableColorExtraction$ar$ds(false);
        return builder;
    }

    public abstract Bitmap.Config minBitmapConfig();

    public abstract int inSampleSize();

    public abstract boolean enableColorExtraction();

    public abstract Rect regionRect();

    public abstract DecodeOptions$Builder toBuilder();

    public final DecodeOptions withMinBitmapConfig(Bitmap.Config minBitmapConfig) {
        // Equal configs return this same instance. For example, default ARGB_8888 options asked
        // for ARGB_8888 come back unchanged, while RGB_565 gives a copy that keeps the other
        // fields.
        if (Objects.equal(minBitmapConfig(), minBitmapConfig)) {
            return this;
        }
        DecodeOptions$Builder builder = toBuilder();
        builder.setMinBitmapConfig$ar$ds(minBitmapConfig);
        return builder.build();
    }
}
