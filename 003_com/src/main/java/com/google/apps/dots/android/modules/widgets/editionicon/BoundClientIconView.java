package com.google.apps.dots.android.modules.widgets.editionicon;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.style.NSFont;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.widgets.attachment.RoundedCacheableAttachmentView;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientIcon$ImageFit;
import com.google.apps.dots.proto.DotsShared$ClientIcon$Type;

/**
 * Shows a {@link DotsShared$ClientIcon}: its image attachment, or its text drawn on its background
 * colour. The icon is set directly (setClientIcon) or bound from the data key given as the view's
 * first styleable attribute.
 */
public class BoundClientIconView extends RoundedCacheableAttachmentView {
    private final Data$Key<DotsShared$ClientIcon> clientKey;
    private boolean fillParent;
    private float aspectScale = 1.0F;

    private final int scaleMode;

    private final Rect textBounds = new Rect();
    private String caption;
    private final int iconPadding;
    private boolean centerPadding;
    /** The caption's paint (callers size the caption through it). */
    public final Paint textPaint;
    private LayerDrawable layeredBackground;

    // Pads the view so that the icon fits inside the circle inscribed in its bounds.
    private final void applyCirclePadding(int width, int height) {
        // min(width, height) * sqrt(2) / 2 is the side of the square inscribed in that circle. For
        // example, 200x100 with scale 1 and iconPadding 0 gives side 70, so the padding is 65 left
        // and right and 15 top and bottom.
        double diagonal = 1.4142135623730951 * Math.min(width, height);
        float scale = this.aspectScale;
        int contentWidth = (int) (diagonal / 2.0);
        float base = contentWidth;
        int contentHeight;
        // A scale above 1 narrows the width, so scale 2 gives 35 wide by 70 tall. A scale below 1
        // shortens the height, so 0.5 gives 70 by 35.
        if (scale > 1.0F) {
            contentHeight = contentWidth;
            contentWidth = (int) (base / scale);
        } else {
            contentHeight = (int) (base * scale);
        }
        // iconPadding is added on top of the centring on every side.
        int horizontal = (width - contentWidth) / 2 + this.iconPadding;
        int vertical = (height - contentHeight) / 2 + this.iconPadding;
        this.setPadding(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Derives targetSpec from sourceSpec scaled by f. An UNSPECIFIED source leaves targetSpec
     * unchanged. For an EXACTLY or AT_MOST source, the size is scaled, capped only by
     * an AT_MOST target, and takes the source mode. For example, source EXACTLY 100, f 1.5 and
     * target AT_MOST 120 give EXACTLY 120.
     */
    private static final int computeScaledMeasureSpec(int sourceSpec, int targetSpec, float f) {
        int mode = View.MeasureSpec.getMode(sourceSpec);
        switch(mode) {
            default:
                return targetSpec;
            case View.MeasureSpec.EXACTLY:
            case View.MeasureSpec.AT_MOST:
                int scaled = (int)((float)View.MeasureSpec.getSize(sourceSpec) * f);
                int targetSize = View.MeasureSpec.getSize(targetSpec);
                int size = View.MeasureSpec.getMode(targetSpec) == View.MeasureSpec.AT_MOST ? Math.min(scaled, targetSize) : scaled;
                return View.MeasureSpec.makeMeasureSpec(size, mode);
        }
    }

    private static final int parseBackgroundColor(DotsShared$ClientIcon clientIcon) {
        // The material colour wins over the plain one. With neither the result is opaque
        // white, which is also the fallback of an unparseable code.
        String material = clientIcon.materialBackgroundColorHexCode_;
        String string = material != null && !material.isEmpty() ? material : clientIcon.backgroundColorHexCode_;
        return ColorHelper.parseQuietly(string, Color.WHITE);
    }

    public BoundClientIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoundClientIconView(Context context) {
        this(context, (AttributeSet)null, 0);
    }

    public BoundClientIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Resources resources = this.getResources();
        TypedArray array = context.obtainStyledAttributes(attrs, R$styleable.BoundClientIconView, defStyle, defStyle);
        this.clientKey = BoundHelper.getDataKey(array, 0);
        float textSize = array.getDimension(3, resources.getDimension(2131166074));
        this.scaleMode = array.getInt(2, 0);
        this.fillParent = array.getBoolean(1, false);
        array.recycle();
        // Captions draw in opaque white.
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTypeface(NSFont.REGULAR_SANS.getTypeface());
        this.textPaint.setTextSize(textSize);
        this.textPaint.setColor(Color.WHITE);
        this.iconPadding = resources.getDimensionPixelSize(2131165620);
    }

    @Override
    public final void updateBoundData(Data data) {
        // The base binds every row, null included. The icon binds only when the row holds
        // clientKey.
        super.updateBoundData(data);
        if (data != null && this.clientKey != null && data.containsKey(this.clientKey)) {
            this.setClientIcon(data.get(this.clientKey));
        }

    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // x is the left edge and y the baseline, centring the caption using bounds measured in
        // bindIconData. For example, width 100 with text 40 wide gives x 30, and height 100 with
        // text 20 high gives y 60.
        if (!TextUtils.isEmpty((CharSequence)this.caption)) {
            Rect bounds = this.textBounds;
            int x = this.getWidth() - bounds.width();
            int y = this.getHeight() + bounds.height();
            canvas.drawText(this.caption, (float)(x / 2), (float)(y / 2), this.textPaint);
        }

    }

    @Override
    protected final void onMeasure(int widthSpec, int heightSpec) {
        int mode = this.scaleMode;
        // Mode 1 derives width from height times aspectScale, and mode 2 derives height from width
        // divided by it. Any other mode measures as given.
        if (mode == 1) {
            widthSpec = computeScaledMeasureSpec(heightSpec, widthSpec, this.aspectScale);
        } else if (mode == 2) {
            heightSpec = computeScaledMeasureSpec(widthSpec, heightSpec, 1.0F / this.aspectScale);
        }

        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Padding depends on size, so the circular layout is recomputed here. The call in
        // bindIconData may have seen a width and height of 0 before layout.
        if (this.centerPadding) {
            this.applyCirclePadding(width, height);
        }

    }

    public final void setClientIcon(DotsShared$ClientIcon data) {
        int imageMode = DotsShared$ClientIcon$ImageFit.forNumber$ar$edu$c18ab669_0(data.imageFit_);
        // Mode 0 is treated as 1.
        if (imageMode == 0) {
            imageMode = 1;
        }

        // An aspectRatio of 2 gives an aspectScale of 0.5.
        this.aspectScale = 1.0F / data.aspectRatio_;
        if (this.fillParent) {
            this.centerPadding = false;
            this.setBackgroundColor(parseBackgroundColor(data));
            int shape = DotsShared$ClientIcon$Type.forNumber$ar$edu$2d483d93_0(data.type_);
            // Rounding is off only for shape 3 (the circular icon).
            this.roundingEnabled = !(shape != 0 && shape == 3);
            this.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (imageMode == 3) {
            LayerDrawable background = this.layeredBackground;
            // Loaded once and reused across binds. mutate keeps the colour change off other users
            // of the same resource drawable.
            if (background == null) {
                background = (LayerDrawable)this.getContext().getDrawable(2131231140);
                this.layeredBackground = background;
            }

            GradientDrawable fill = (GradientDrawable)background.findDrawableByLayerId(2131362909);
            fill.mutate();
            fill.setColor(parseBackgroundColor(data));
            this.roundingEnabled = false;
            this.setBackgroundInternal(this.layeredBackground, true);
            int shape = DotsShared$ClientIcon$Type.forNumber$ar$edu$2d483d93_0(data.type_);
            boolean circular;
            if (shape != 0 && shape == 3) {
                circular = true;
            } else {
                circular = false;
            }

            // Shape 3 uses the circle padding, and other shapes use a uniform iconPadding.
            this.centerPadding = circular;
            if (this.centerPadding) {
                this.applyCirclePadding(this.getWidth(), this.getHeight());
            } else {
                int padding = this.iconPadding;
                this.setPadding(padding, padding, padding, padding);
            }

            this.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            if (data.contentCase_ == 3) {
                this.setBackgroundColor(parseBackgroundColor(data));
            } else {
                this.setBackgroundColor(this.getContext().getColor(2131101206));
            }

            this.roundingEnabled = true;
            this.centerPadding = false;
            this.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        int contentType = data.contentCase_;
        // Content 2 (an attachment id) clears the caption and shows the image. Content 3 (a text)
        // sets a caption, measured for onDraw, and clears the image. Other content keeps the
        // previous caption and image.
        if (contentType != 2) {
            if (contentType == 3) {
                String text = (String)data.content_;
                this.caption = text;
                this.textPaint.getTextBounds(text, 0, text.length(), this.textBounds);
                this.setAttachmentId(null);
            }
        } else {
            this.caption = null;
            this.setAttachmentId((String)data.content_);
        }
    }
}
