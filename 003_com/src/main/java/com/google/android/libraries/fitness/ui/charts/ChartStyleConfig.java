/*
 * Reads chart styling from Android style resources into immutable lookup maps, then turns those
 * maps into Paint setups for chart layers and axis labels on request. The constructor fills the
 * maps in a fixed order: stroke sizes, data colors, axis colors, stack colors, then segment
 * joints. The segment joint step takes its fallback values from the stroke widths and data colors,
 * so both must exist first. forLayer, forXAxisDisplayStyle and forYAxisDisplayStyle only read the
 * stored values and build Paints through PaintUtil. Each TypedArray is recycled once its values
 * are copied out.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer;
import com.google.android.libraries.fitness.ui.charts.proto.ChartType;
import com.google.android.libraries.fitness.ui.charts.proto.DisplayStyle;
import com.google.android.libraries.fitness.ui.charts.proto.LayerStyle;
import com.google.android.libraries.fitness.ui.charts.proto.StrokeStyle;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Value;
import com.google.android.libraries.fitness.ui.charts.util.PaintUtil;
import com.google.android.libraries.fitness.ui.charts.util.ResourceGetter;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.primitives.Ints;

public final class ChartStyleConfig {
    /**
     * Joint outline colors keyed by LayerStyle; each is 0 (transparent) when its attribute is
     * unset.
     */
    private ImmutableMap segmentJointStrokeColors;
    public final Typeface typeface;
    /**
     * Fill color for each LayerStyle, replaced on every setDataStyleResIdInternal call; it also
     * supplies the default joint fill colors.
     */
    private ImmutableMap layerColors;
    private int markerColor;
    private final Typeface boldTypeface;
    public Drawable completedMarkerDrawable;
    public float labelTextSize;
    public final boolean enableExtraLineChartPadding;
    public int axisMarkerColor;
    /**
     * Holds only the stack colors the style actually sets, in attribute order 3, 2, 4, 0, 1, so it
     * may be empty.
     */
    private ImmutableList stackColors;
    private float stackSeparation;
    /**
     * Joint radius for each StrokeStyle; an unset radius equals the stroke width of the same size.
     */
    private ImmutableMap segmentJointRadii;
    /**
     * Joint outline width for each StrokeStyle; 0 when unset.
     */
    private ImmutableMap segmentJointStrokeWidths;
    private ImmutableMap segmentJointColors;
    private ImmutableMap xAxisDisplayColors;
    private ImmutableMap yAxisDisplayColors;
    public int dataTextPrimaryColor;
    public int dataTextSecondaryColor;
    /**
     * Line width in pixels for each of the six StrokeStyle sizes.
     */
    private ImmutableMap strokeWidths;
    /**
     * Null when there is no typed array or when attribute 35 is unset.
     */
    public final Float markerRadiusToLineThickness;
    /**
     * Dash and gap have the same length, so dashed layers alternate equal on and off runs.
     */
    private final DashPathEffect dashEffect;
    public final Context context;

    public ChartStyleConfig(ResourceGetter resourceGetter, Context context) {
        this.context = context;

        int[] ids = R.styleable.ChartView;

        // Style resource 22 is read twice: here for stroke sizes, and later for segment joint
        // styling.
        TypedArray chartSizes = context.obtainStyledAttributes(resourceGetter.styleRes(22), R.styleable.ChartViewStroke);

        ImmutableMap.Builder strokeWidthsBuilder = new ImmutableMap.Builder<>();
        strokeWidthsBuilder.put(StrokeStyle.XLARGE, dimension(context, chartSizes, 3, R.dimen.chart_stroke_xlarge));
        strokeWidthsBuilder.put(StrokeStyle.LARGE, dimension(context, chartSizes, 0, R.dimen.chart_stroke_large));
        strokeWidthsBuilder.put(StrokeStyle.NORMAL, dimension(context, chartSizes, 1, R.dimen.chart_stroke_normal));
        strokeWidthsBuilder.put(StrokeStyle.SMALL, dimension(context, chartSizes, 2, R.dimen.chart_stroke_small));
        strokeWidthsBuilder.put(StrokeStyle.XSMALL, dimension(context, chartSizes, 4, R.dimen.chart_stroke_xsmall));
        strokeWidthsBuilder.put(StrokeStyle.XXSMALL, dimension(context, chartSizes, 5, R.dimen.chart_stroke_xxsmall));

        // buildOrThrow throws on a repeated key; the six StrokeStyle keys are distinct.
        strokeWidths = strokeWidthsBuilder.buildOrThrow();

        chartSizes.recycle();

        // Must run before setSegmentJointStyleResIdInternal, which takes its default joint fill
        // colors from layerColors.
        setDataStyleResIdInternal(context, resourceGetter.styleRes(10));

        TypedArray chartAxisDisplay = context.obtainStyledAttributes(resourceGetter.styleRes(1),
                R.styleable.ChartViewAxisDisplay);

        // Both axes use this secondary color, and it is also the fallback for the axisMarkerColor
        // field below.
        int axisMarkerColor = color(context, chartAxisDisplay, 2, R.color.chart_axis_secondary);

        xAxisDisplayColors = ImmutableMap.of(DisplayStyle.PRIMARY, color(context, chartAxisDisplay, 1, R.color.chart_axis_primary),
                DisplayStyle.HIGHLIGHT, color(context, chartAxisDisplay, 6, R.color.chart_xaxis_highlight),
                DisplayStyle.SECONDARY, axisMarkerColor);
        yAxisDisplayColors = ImmutableMap.of(DisplayStyle.PRIMARY, color(context, chartAxisDisplay, 1, R.color.chart_axis_primary),
                DisplayStyle.HIGHLIGHT, color(context, chartAxisDisplay, 7, R.color.chart_yaxis_highlight),
                DisplayStyle.SECONDARY, axisMarkerColor);

        dataTextPrimaryColor = color(context, chartAxisDisplay, 3, R.color.chart_data_text_primary);
        dataTextSecondaryColor = color(context, chartAxisDisplay, 4, R.color.chart_data_text_secondary);
        labelTextSize = dimension(context, chartAxisDisplay, 5, R.dimen.chart_text_size);
        // Attribute 0 overrides the marker color. When it is absent, the secondary axis color is
        // used.
        this.axisMarkerColor = chartAxisDisplay.getColor(0, axisMarkerColor);

        chartAxisDisplay.recycle();

        TypedArray chartStype = context.obtainStyledAttributes(resourceGetter.styleRes(21), R.styleable.ChartViewStack);

        ImmutableList.Builder stackColorsBuilder = ImmutableList.builder();

        // The index order sets the stack order. An index is added only if hasValue is true, so the
        // chart_data default never takes effect here.
        int[] attr = {3, 2, 4, 0, 1};
        for (int i : attr) {
            if (chartStype.hasValue(i)) {
                stackColorsBuilder.add(color(context, chartStype, i, R.color.chart_data));
            }
        }

        stackColors = stackColorsBuilder.build();

        stackSeparation = dimension(context, chartStype, 5, R.dimen.chart_stack_separation);
        chartStype.recycle();

        // Needs strokeWidths and layerColors to be set already; its checkNotNull calls throw if
        // either is missing.
        setSegmentJointStyleResIdInternal(context, resourceGetter.styleRes(22));
        enableExtraLineChartPadding = resourceGetter.bool(34, R.bool.enable_extra_line_chart_padding);

        // The built-in tick marker is the default. Attribute 8 of the shared typed array replaces
        // it only when that attribute yields a drawable.
        Drawable drawable = AppCompatResources.getDrawable(resourceGetter.context, R.drawable.chart_tick_marker);

        if (resourceGetter.typedArray != null) {
            Drawable tempDrawable = resourceGetter.typedArray.getDrawable(8);

            if (tempDrawable != null) {
                drawable = tempDrawable;
            }
        }

        // Throws NullPointerException when neither the resource nor the attribute produced a
        // drawable.
        completedMarkerDrawable = Preconditions.checkNotNull(drawable);

        float dashLen = resourceGetter.dimension(9, R.dimen.chart_dash_len);
        // With a dashLen of 6px, lines draw 6px, skip 6px and repeat, starting at phase 0.
        dashEffect = new DashPathEffect(new float[]{dashLen, dashLen}, 0);

        typeface = resourceGetter.font(3, Typeface.DEFAULT);
        boldTypeface = resourceGetter.font(0, Typeface.DEFAULT_BOLD);

        if (resourceGetter.typedArray != null) {
            // NaN serves as the "unset" marker, because getFloat has no other way to report that
            // the attribute is absent. NaN maps to null.
            float markerRadiusToLineThickness = resourceGetter.typedArray.getFloat(35, Float.NaN);
            this.markerRadiusToLineThickness = !Float.isNaN(markerRadiusToLineThickness) ? markerRadiusToLineThickness : null;
        } else {
            markerRadiusToLineThickness = null;
        }

    }

    /**
     * Uses the theme attribute at index if it is set. Otherwise the color resource defaultId is
     * used.
     */
    private static int color(Context context, TypedArray attr, int index, int defaultId) {
        return attr.getColor(index, context.getColor(defaultId));
    }

    /**
     * Same fallback rule as color(), returning a dimension in pixels.
     */
    private static float dimension(Context context, TypedArray attr, int index, int defaultId) {
        return attr.getDimension(index, context.getResources().getDimension(defaultId));
    }

    /**
     * Builds the paints for one layer. Stacked data gets one paint per stack color; other data
     * gets a single paint in its LayerStyle color. The shape comes from the chart type, the width
     * from the stroke size, and the joint paints from the segment joint maps.
     */
    final ChartStyleConfig$LayerStyleConfig forLayer(ChartLayer layer) {
        final int[] layerColors;

        // A layer without a time series is treated as the proto default instance.
        TimeSeries timeSeries = layer.timeSeries_ == null ? TimeSeries.DEFAULT_INSTANCE : layer.timeSeries_;
        // Stacked values are drawn with the stack colors, when any are configured.
        if ((Iterables.tryFind(timeSeries.values_, value -> ((TimeSeries$Value) value).valueStops_.size() > 0).isPresent()) && !stackColors.isEmpty()) {
            // One paint per stack color; forLayer's caller receives them in stackColors order.
            layerColors = Ints.toArray(stackColors);
        } else {
            // An unknown layer style number makes forNumber return null, so FOREGROUND is used.
            layerColors = new int[]{(Integer) this.layerColors.get(MoreObjects.firstNonNull(LayerStyle.forNumber(layer.layerStyle_), LayerStyle.FOREGROUND))};
        }

        // An unknown stroke style falls back to LARGE. The same fallback is used for the joint
        // lookups below.
        float strokeWidth = (Float) strokeWidths.get(MoreObjects.firstNonNull(StrokeStyle.forNumber(layer.strokeStyle_), StrokeStyle.LARGE));

        Paint[] paints = new Paint[layerColors.length];

        for (int i = 0; i < layerColors.length; i++) {
            Paint paint;
            int type = ChartType.forNumber$ar$edu$cd5fd83b_0(layer.type_);

            // Type numbers are one-based; zero marks an unknown type, which falls back to the first one.
            switch ((type == 0 ? 1 : type) - 1) {
                // Type 2: a stroked, round-capped line with round joins. For example, type 2 gives
                // a switch value of 2 - 1 = 1.
                case 1:
                    paint = PaintUtil.createRoundPaint(Paint.Style.STROKE, strokeWidth, layerColors[i]);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    break;
                // Type 3: filled round shapes sized by the stroke width.
                case 2:
                    paint = PaintUtil.createRoundPaint(Paint.Style.FILL, strokeWidth, layerColors[i]);
                    break;
                // Type 4: a plain base paint.
                case 3:
                    paint = PaintUtil.createBasePaint(layerColors[i]);
                    break;
                // Type 6: fill and stroke with a zero stroke width, so the shape's outline is not
                // widened.
                case 5:
                    paint = PaintUtil.createRoundPaint(Paint.Style.FILL_AND_STROKE, 0f, layerColors[i]);
                    break;
                default:
                    paint = PaintUtil.createBasePaint(layerColors[i]);
            }

            paints[i] = paint;

            // Dashing applies to every paint of the layer, stack colors included.
            if (layer.isDashed_) {

                paint.setPathEffect(dashEffect);
            }
        }

        // By default lineWidth is half the stroke width; for example, a 4px stroke gives 2. Type-2
        // layers with extra padding enabled get twice the stroke width instead, which gives 8.
        // Unlike the switch, this check has no zero fallback, so an unknown type keeps the half
        // width.
        float lineWidth = strokeWidth / 2f;
        int chartType = ChartType.forNumber$ar$edu$cd5fd83b_0(layer.type_);
        if (chartType == 2 && enableExtraLineChartPadding) {
            lineWidth = strokeWidth * 2;
        }

        float segmentJointRadius = (Float) segmentJointRadii.get(MoreObjects.firstNonNull(StrokeStyle.forNumber(layer.strokeStyle_), StrokeStyle.LARGE));
        float segmentJointStrokeWidth = (Float) segmentJointStrokeWidths.get(MoreObjects.firstNonNull(StrokeStyle.forNumber(layer.strokeStyle_), StrokeStyle.LARGE));
        int segmentJointColor = (Integer) segmentJointColors.get(MoreObjects.firstNonNull(LayerStyle.forNumber(layer.layerStyle_), LayerStyle.FOREGROUND));
        int segmentJointStrokeColor = (Integer) segmentJointStrokeColors.get(MoreObjects.firstNonNull(LayerStyle.forNumber(layer.layerStyle_), LayerStyle.FOREGROUND));

        // Joint fill and joint outline are separate paints. With the defaults, the outline has
        // width 0 and color 0.
        Paint segmentJointFillPaint = PaintUtil.createBasePaint(segmentJointColor);
        segmentJointFillPaint.setStyle(Paint.Style.FILL);

        Paint segmentJointStrokePaint = PaintUtil.createBasePaint(segmentJointStrokeColor);
        segmentJointStrokePaint.setStyle(Paint.Style.STROKE);
        segmentJointStrokePaint.setStrokeWidth(segmentJointStrokeWidth);

        // markerColor and stackSeparation are the same for every layer; only paints, widths and
        // joint styling depend on the layer.
        return new ChartStyleConfig$LayerStyleConfig(paints, markerColor, strokeWidth, lineWidth, stackSeparation, segmentJointRadius, segmentJointFillPaint, segmentJointStrokePaint, completedMarkerDrawable);
    }

    /**
     * Builds a centered label paint in the x-axis color for the style. HIGHLIGHT labels use the
     * bold typeface. A style not in the map, or null, makes the unboxing throw
     * NullPointerException.
     */
    final ChartStyleConfig$DisplayStyleConfig forXAxisDisplayStyle(DisplayStyle displayStyle) {
        int color = (Integer) xAxisDisplayColors.get(displayStyle);
        float textSize = labelTextSize;
        Typeface typeface = (DisplayStyle.HIGHLIGHT.equals(displayStyle)) ? boldTypeface : this.typeface;
        Paint paint = PaintUtil.createCentralizedTextPaint(context, textSize, color, typeface);
        return new ChartStyleConfig$DisplayStyleConfig(paint);
    }

    /**
     * Y-axis labels are left-aligned and always use the regular typeface, whatever the style.
     */
    final ChartStyleConfig$DisplayStyleConfig forYAxisDisplayStyle(DisplayStyle displayStyle) {
        int color = (Integer) yAxisDisplayColors.get(displayStyle);
        float textSize = labelTextSize;
        Paint paint = PaintUtil.createLeftTextPaint(context, textSize, color, typeface);
        return new ChartStyleConfig$DisplayStyleConfig(paint);
    }

    /**
     * Replaces the layer colors and the marker color. The joint fill colors were derived from the
     * earlier layerColors, so they change only if setSegmentJointStyleResIdInternal runs again.
     */
    public final void setDataStyleResIdInternal(Context context, int dataStyleResId) {
        TypedArray chartData = context.obtainStyledAttributes(dataStyleResId, R.styleable.ChartViewData);

        layerColors = ImmutableMap.of(LayerStyle.FOREGROUND, color(context, chartData, 1, R.color.chart_data),
                LayerStyle.BACKGROUND, color(context, chartData, 0, R.color.chart_data_background),
                LayerStyle.SHADE, color(context, chartData, 4, R.color.chart_data_shade),
                LayerStyle.LIGHT, color(context, chartData, 3, R.color.chart_data_light),
                LayerStyle.GHOST, color(context, chartData, 2, R.color.chart_data_ghost));

        markerColor = color(context, chartData, 5, R.color.chart_marker);

        chartData.recycle();
    }

    /**
     * The sizes argument is a style resource id read with the ChartViewSegmentJoint attributes.
     */
    public final void setSegmentJointStyleResIdInternal(Context context, int sizes) {
        Preconditions.checkNotNull(strokeWidths);
        Preconditions.checkNotNull(layerColors);

        TypedArray segmentJointAttr = context.obtainStyledAttributes(sizes, R.styleable.ChartViewSegmentJoint);
        // The finally block recycles the TypedArray even when a checkNotNull or buildOrThrow call
        // throws.
        try {
            ImmutableMap.Builder segmentJointRadiiBuilder = new ImmutableMap.Builder();
            // An unset radius equals the stroke width of the same size. For example, with a 4px
            // LARGE stroke and no attribute 5, the LARGE joint radius is 4px.
            segmentJointRadiiBuilder.put(StrokeStyle.XLARGE, segmentJointAttr.getDimension(8,
                    (float) Preconditions.checkNotNull(strokeWidths.get(StrokeStyle.XLARGE))));
            segmentJointRadiiBuilder.put(StrokeStyle.LARGE, segmentJointAttr.getDimension(5,
                    (float) Preconditions.checkNotNull(strokeWidths.get(StrokeStyle.LARGE))));
            segmentJointRadiiBuilder.put(StrokeStyle.NORMAL, segmentJointAttr.getDimension(6,
                    (float) Preconditions.checkNotNull(strokeWidths.get(StrokeStyle.NORMAL))));
            segmentJointRadiiBuilder.put(StrokeStyle.SMALL, segmentJointAttr.getDimension(7,
                    (float) Preconditions.checkNotNull(strokeWidths.get(StrokeStyle.SMALL))));
            segmentJointRadiiBuilder.put(StrokeStyle.XSMALL, segmentJointAttr.getDimension(9,
                    (float) Preconditions.checkNotNull(strokeWidths.get(StrokeStyle.XSMALL))));
            segmentJointRadiiBuilder.put(StrokeStyle.XXSMALL, segmentJointAttr.getDimension(10,
                    (float) Preconditions.checkNotNull(strokeWidths.get(StrokeStyle.XXSMALL))));
            segmentJointRadii = segmentJointRadiiBuilder.buildOrThrow();

            ImmutableMap.Builder segmentJointStrokeWidthsBuilder = new ImmutableMap.Builder();

            segmentJointStrokeWidthsBuilder.put(StrokeStyle.XLARGE, segmentJointAttr.getDimension(19, 0f));
            segmentJointStrokeWidthsBuilder.put(StrokeStyle.LARGE, segmentJointAttr.getDimension(14, 0f));
            segmentJointStrokeWidthsBuilder.put(StrokeStyle.NORMAL, segmentJointAttr.getDimension(16, 0f));
            segmentJointStrokeWidthsBuilder.put(StrokeStyle.SMALL, segmentJointAttr.getDimension(18, 0f));
            segmentJointStrokeWidthsBuilder.put(StrokeStyle.XSMALL, segmentJointAttr.getDimension(20, 0f));
            segmentJointStrokeWidthsBuilder.put(StrokeStyle.XXSMALL, segmentJointAttr.getDimension(21, 0f));
            segmentJointStrokeWidths = segmentJointStrokeWidthsBuilder.buildOrThrow();

            ImmutableMap.Builder segmentJointColorsBuilder = new ImmutableMap.Builder();
            // An unset joint fill color equals the layer color of the same style.
            segmentJointColorsBuilder.put(LayerStyle.FOREGROUND, segmentJointAttr.getColor(0, (int) Preconditions.checkNotNull(this.layerColors.get(LayerStyle.FOREGROUND))));
            segmentJointColorsBuilder.put(LayerStyle.BACKGROUND, segmentJointAttr.getColor(1, (int) Preconditions.checkNotNull(this.layerColors.get(LayerStyle.BACKGROUND))));
            segmentJointColorsBuilder.put(LayerStyle.SHADE, segmentJointAttr.getColor(4, (int) Preconditions.checkNotNull(this.layerColors.get(LayerStyle.SHADE))));
            segmentJointColorsBuilder.put(LayerStyle.LIGHT, segmentJointAttr.getColor(3, (int) Preconditions.checkNotNull(this.layerColors.get(LayerStyle.LIGHT))));
            segmentJointColorsBuilder.put(LayerStyle.GHOST, segmentJointAttr.getColor(2, (int) Preconditions.checkNotNull(this.layerColors.get(LayerStyle.GHOST))));
            segmentJointColors = segmentJointColorsBuilder.buildOrThrow();

            ImmutableMap.Builder segmentJointStrokeColorsBuilder = new ImmutableMap.Builder();

            // An unset outline color is 0, a fully transparent color int.
            segmentJointStrokeColorsBuilder.put(LayerStyle.FOREGROUND, segmentJointAttr.getColor(11, 0));
            segmentJointStrokeColorsBuilder.put(LayerStyle.BACKGROUND, segmentJointAttr.getColor(12, 0));
            segmentJointStrokeColorsBuilder.put(LayerStyle.SHADE, segmentJointAttr.getColor(17, 0));
            segmentJointStrokeColorsBuilder.put(LayerStyle.LIGHT, segmentJointAttr.getColor(15, 0));
            segmentJointStrokeColorsBuilder.put(LayerStyle.GHOST, segmentJointAttr.getColor(13, 0));

            segmentJointStrokeColors = segmentJointStrokeColorsBuilder.buildOrThrow();

        } finally {
            segmentJointAttr.recycle();
        }
    }

}
