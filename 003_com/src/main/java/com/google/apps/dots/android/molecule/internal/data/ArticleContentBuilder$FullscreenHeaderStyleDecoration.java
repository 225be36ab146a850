/*
 * Restyles a fullscreen header. On devices at least 600 dp tall, applyBlockStyle pushes the top of
 * the block margin in BlockStyle_margin down by 8 and writes the new spacing back into the same
 * Data. applyTextStyle replaces any text colors with white and enlarges the text by a factor of
 * 1.25.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.molecule.internal.markup.TextColorSpan;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension$Builder;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Spacing;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Spacing$Builder;

final class ArticleContentBuilder$FullscreenHeaderStyleDecoration extends StyleDecoration {
    /**
     * Supplies heightDp for the 600 dp threshold.
     */
    private final DeviceInfo deviceInfo;

    public ArticleContentBuilder$FullscreenHeaderStyleDecoration(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override // com.google.apps.dots.android.molecule.internal.data.StyleDecoration
    public final void applyBlockStyle(Data data) {
        DotsPostRenderingDimensions$Dimension$Builder builder;
        DotsPostRenderingDimensions$Spacing spacing = (DotsPostRenderingDimensions$Spacing) data.get(R.id.BlockStyle_margin);
        // When no margin is stored, or the device is shorter than 600 dp, the data is left
        // untouched.
        if (spacing != null && this.deviceInfo.heightDp >= 600.0f) {
            DotsPostRenderingDimensions$Spacing$Builder builder2 = (DotsPostRenderingDimensions$Spacing$Builder) spacing.toBuilder();
            // Bit 2 marks that top is present; without it the work starts from the default
            // dimension, which has no unit set and so takes the last branch below.
            if ((spacing.bitField0_ & 2) == 0) {
                builder = (DotsPostRenderingDimensions$Dimension$Builder) DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE.createBuilder();
            } else {
                builder = (DotsPostRenderingDimensions$Dimension$Builder) (spacing.top_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : spacing.top_).toBuilder();
            }
            Logd logd = ContentUtil.LOGD;
            // Adds 8 to the top margin, keeping its unit, or sets it to 8 if it has none.
            DotsPostRenderingDimensions$Dimension dimension = (DotsPostRenderingDimensions$Dimension) builder.instance;
            int i = dimension.unitCase_;
            // Either unit case keeps its unit and gains 8: a top of 12 in case 2 becomes 20 in
            // case 2.
            if (i == 2) {
                float floatValue = ((Float) dimension.unit_).floatValue() + 8.0f;
                builder.copyOnWrite();
                DotsPostRenderingDimensions$Dimension dimension2 = (DotsPostRenderingDimensions$Dimension) builder.instance;
                dimension2.unitCase_ = 2;
                dimension2.unit_ = Float.valueOf(floatValue);
            } else if (i == 1) {
                float floatValue2 = ((Float) dimension.unit_).floatValue() + 8.0f;
                builder.copyOnWrite();
                DotsPostRenderingDimensions$Dimension dimension3 = (DotsPostRenderingDimensions$Dimension) builder.instance;
                dimension3.unitCase_ = 1;
                dimension3.unit_ = Float.valueOf(floatValue2);
            } else {
                builder.copyOnWrite();
                DotsPostRenderingDimensions$Dimension dimension4 = (DotsPostRenderingDimensions$Dimension) builder.instance;
                dimension4.unitCase_ = 1;
                dimension4.unit_ = Float.valueOf(8.0f);
            }
            builder2.copyOnWrite();
            DotsPostRenderingDimensions$Spacing spacing2 = (DotsPostRenderingDimensions$Spacing) builder2.instance;
            DotsPostRenderingDimensions$Dimension dimension5 = (DotsPostRenderingDimensions$Dimension) builder.build();
            // getClass() throws a NullPointerException if the built dimension is null, before it
            // is stored.
            dimension5.getClass();
            spacing2.top_ = dimension5;
            // Setting bit 2 marks top as present, so readers of the new spacing see the adjusted
            // value.
            spacing2.bitField0_ |= 2;
            data.putInternal(R.id.BlockStyle_margin, builder2.build());
        }
    }

    @Override // com.google.apps.dots.android.molecule.internal.data.StyleDecoration
    public final void applyTextStyle(SpannableStringBuilder spannableStringBuilder) {
        // Existing color spans are removed first, so the white span added below is the only color
        // left on the text.
        for (TextColorSpan textColorSpan : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), TextColorSpan.class)) {
            spannableStringBuilder.removeSpan(textColorSpan);
        }
        // Text inserted at either end does not take the
        // color or the size.
        spannableStringBuilder.setSpan(new TextColorSpan(Color.WHITE), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The size applies relative to the current size: 16sp text draws at 20sp.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.25f), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
