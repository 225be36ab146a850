/*
 * Star rating bar that takes its rating from bound Data, under a key read from the RatingsView
 * styleable attribute. updateBoundData forwards the data to BoundHelper. If a key is set, it then
 * applies the float stored at that key and, when the data or the value is missing, uses a tiny
 * positive fallback instead.
 */
package com.google.apps.dots.android.modules.ecosystem.ads.nativeads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.play.layout.StarRatingBar;

public class RatingsView extends StarRatingBar implements Bound {
    private Integer bindRatingKey;
    private final BoundHelper boundHelper;

    public RatingsView(Context context) {
        this(context, null);
    }

    @Override // com.google.android.libraries.bind.data.Bound
    public final void updateBoundData(Data data) {
        this.boundHelper.updateBoundData(data);
        if (this.bindRatingKey != null) {
            Float asFloat = data == null ? null : data.getAsFloat$ar$ds(this.bindRatingKey);
            float f = 1.1754944e-38f;
            if (asFloat != null) {
                f = asFloat.floatValue();
            }
            // Only a changed rating refreshes the formatted description, requests a layout in
            // compact mode or when empty stars are hidden, and redraws.
            if (this.mRating != f) {
                this.mRating = f;
                super.updateRatingDescription();
                setContentDescription(getResources().getString(R.string.play_star_rating_content_description, this.mFormattedRating));
                if (this.mIsInCompactMode || !this.mShowEmptyStars) {
                    requestLayout();
                }
                invalidate();
            }
            Context context = getContext();
            // Rounds the spoken rating down to a whole or half star and replaces any description
            // set above. For example, 3.7 gives 3 + 0.5 = 3.5, and 4.0 gives 4.0.
            setContentDescription(context.getString(R.string.star_rating, Float.valueOf(((int) this.mRating) + (Float.compare(this.mRating % 1.0f, 0.0f) > 0 ? 0.5f : 0.0f))));
        }
    }

    public RatingsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RatingsView);
        if (typedArray != null) {
            // If getInteger yields null, bindRatingKey stays null and updateBoundData only
            // forwards the data to BoundHelper.
            this.bindRatingKey = BoundHelper.getInteger(typedArray, 0);
            typedArray.recycle();
        }
        this.boundHelper = new BoundHelper(context, attributeSet, this);
    }
}
