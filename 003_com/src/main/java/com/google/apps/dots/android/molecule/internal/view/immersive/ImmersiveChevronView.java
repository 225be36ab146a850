/*
 * On each data update, the view reads the block alignment and a chevron color from the bound Data.
 * A changed alignment triggers requestLayout, and onMeasure then turns the stored alignment into
 * gravity on the image's FrameLayout params. The image is looked up in onFinishInflate, and
 * onMeasure uses it without a null check, so the view needs to be inflated from a layout that
 * contains immersive_chevron_image.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.molecule.internal.util.AlignmentUtil;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.android.molecule.internal.view.InternalAlignment;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Alignment;

/**
 * Block showing a chevron image. Its gravity follows the block style alignment
 * and its tint can be set from the bound data.
 */

public class ImmersiveChevronView extends Block implements InternalAlignment {
    private ImageView imageView;
    /**
     * The last alignment read from data, or 0 when missing. It is compared on each update so that
     * layout is requested only on a change.
     */
    private int alignment;

    public ImmersiveChevronView(Context context) {
        super(context);
    }

    public ImmersiveChevronView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImmersiveChevronView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        imageView = (ImageView) findViewById(R.id.immersive_chevron_image);
    }

    @Override
    public final void onDataUpdated(Data data) {
        super.onDataUpdated(data);
        // Null data or a missing key resets the alignment to 0, which still requests a layout if
        // the stored value differed.
        int alignment = 0;
        if (data != null && data.containsKey(R.id.BlockStyle_alignment)) {
            alignment = DotsPostRenderingStyle$Alignment.forNumber$ar$edu$492cd702_0(data.getAsInteger(R.id.BlockStyle_alignment));
        }
        if (this.alignment != alignment) {
            this.alignment = alignment;
            requestLayout();
        }
        // Before inflation finishes the image is null and tinting is skipped. A missing color
        // clears any earlier filter so an old tint does not persist across updates.
        if (imageView != null) {
            if (data != null && data.containsKey(R.id.ImmersiveChevronView_color)) {
                // Color.parseColor throws IllegalArgumentException on an unparseable color string.
                imageView.setColorFilter(Color.parseColor(data.getAsString(R.id.ImmersiveChevronView_color)));
            } else {
                imageView.clearColorFilter();
            }
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Gravity is set after super.onMeasure from the alignment stored in onDataUpdated. The
        // cast requires the image's parent params to be FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.gravity = AlignmentUtil.getGravityForAlignment$ar$edu(alignment);
        imageView.setLayoutParams(layoutParams);
    }
}
