/*
 * Shows a knob-type tag as an image inside a view clipped to an oval outline, tinted with one
 * fixed color. Sizes and tint come from styled attributes in the constructor, which rejects a
 * drawable taller than the outline. bindView and unbind set or clear the description and
 * selection, and selection mirrors the image horizontally. Accessibility presents the view as a
 * Button offering expand when unselected and collapse when selected, both mapped to a click.
 * setSelected, bindView and unbind touch button, so they must only run after onFinishInflate.
 */
package com.google.android.libraries.play.widget.fireball;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.play.widget.fireball.model.TagBrowseTag;

public class FireballKnobTagView extends FrameLayout implements TagListAdapter$FireballTagView {
    /**
     * Null until onFinishInflate finds the child with id button.
     */
    private ImageView button;
    /**
     * Height in pixels of the oval outline; the constructor requires it to be at least
     * drawableSize.
     */
    public final int outlineSize;
    private final int unselectedTextColor;
    /**
     * Width and height in pixels given to the image.
     */
    private final int drawableSize;

    /**
     * Passing null attributes leaves the theme style and dimension resources to supply every size.
     */
    public FireballKnobTagView(Context context) {
        this(context, null);
    }

    @Override
    public final void bindView(TagBrowseTag tag) {
        // Only knob tags are accepted; any other tag throws.
        if (!tag.isKnob()) {
            throw new UnsupportedOperationException();
        }
        setContentDescription(tag.contentDescription());
        setSelected(tag.isSelected());
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout must contain an ImageView with id button.
        this.button = (ImageView) findViewById(R.id.button);
        this.button.setImageResource(R.drawable.play__fireball__knob);
        ViewGroup.LayoutParams layoutParams = this.button.getLayoutParams();
        layoutParams.width = this.drawableSize;
        layoutParams.height = this.drawableSize;
        this.button.setLayoutParams(layoutParams);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public final void getOutline(View view, Outline outline) {
                // The oval spans the full width but only outlineSize from the top: for a 120 px
                // wide view and outlineSize 48 it is (0, 0, 120, 48).
                outline.setOval(0, 0, ((FrameLayout) FireballKnobTagView.this).getWidth(), FireballKnobTagView.this.outlineSize);
            }
        });
        // Children are clipped to that oval, so anything lower than outlineSize is hidden.
        setClipToOutline(true);
        ImageView imageView2 = this.button;
        int i = this.unselectedTextColor;
        // ColorStateList.valueOf keeps the same tint in every state, selected or not.
        ImageViewCompat.setImageTintList(imageView2, ColorStateList.valueOf(i));
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        AccessibilityNodeInfoCompat wrap = AccessibilityNodeInfoCompat.wrap(accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(Button.class.getName());
        // Offer expand (262144) while unselected and collapse (524288) while selected.
        wrap.addAction(true != isSelected() ? 262144 : 524288);
        // Selection is conveyed by the expand/collapse action, so the node itself reports not
        // selected.
        wrap.setSelected(false);
    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle arguments) {
        if (action == 524288) {
            // Collapse clicks only when selected; otherwise the default handling applies.
            return isSelected() ? callOnClick() : super.performAccessibilityAction(524288, arguments);
        } else if (action != 262144) {
            return super.performAccessibilityAction(action, arguments);
        } else {
            // Expand clicks only when unselected, mirroring the collapse branch.
            return isSelected() ? super.performAccessibilityAction(262144, arguments) : callOnClick();
        }
    }

    @Override
    public final void setSelected(boolean selected) {
        super.setSelected(selected);
        // A scaleX of -1 flips the image horizontally while selected.
        this.button.setScaleX(true != selected ? 1.0f : -1.0f);
    }

    @Override
    public final void unbind() {
        setContentDescription(null);
        setSelected(false);
    }

    public FireballKnobTagView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Resources resources = getResources();
        // Values fall back to the theme's fireballViewStyle with no default style resource.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R$styleable.FireballKnobTagView, R.attr.fireballViewStyle, 0);
        this.unselectedTextColor = obtainStyledAttributes.getColor(3, 0);
        this.drawableSize = obtainStyledAttributes.getDimensionPixelSize(0, resources.getDimensionPixelSize(R.dimen.play__fireball__tag_drawable_height));
        this.outlineSize = obtainStyledAttributes.getDimensionPixelSize(2, resources.getDimensionPixelSize(R.dimen.play__fireball__outline_height));
        // Recycled before the size check, so the array is released even when that check throws.
        obtainStyledAttributes.recycle();
        // Equal sizes pass; for example a 40 px drawable with a 48 px outline is allowed, but 56
        // against 48 throws.
        if (this.drawableSize > this.outlineSize) {
            throw new IllegalStateException("tagDrawableHeight must be smaller than tagOutlineHeight");
        }
    }
}
