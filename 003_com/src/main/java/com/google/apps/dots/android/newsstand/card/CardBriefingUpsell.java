package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.newsstand.NSDepend;

/** Card layout for the briefing upsell. */
public class CardBriefingUpsell extends CardLinearLayout {
    public CardBriefingUpsell(Context context) {
        super(context);
    }

    public CardBriefingUpsell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardBriefingUpsell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Decoration that draws a triangle tab near the upper right corner of the card.
    public static final BoundItemDecoration.BoundChildDecoration DECORATION =
        new BoundItemDecoration.BoundChildDecoration() {
            // Created lazily on the first draw and reused after that; the dimension fields below
            // are read once, when the decoration is built.
            private Paint paint;
            private final int triangleEdgePx = NSDepend.getDimenPx(R.dimen.briefing_upsell_triangle);
            private final int marginEndPx = NSDepend.getDimenPx(R.dimen.card_inner_padding_fullbleed);
            private final int marginTopPx = NSDepend.getDimenPx(R.dimen.card_default_inset);
            private final Path path = new Path();
            private final Point startPoint = new Point();

            // No offsets are added, so card spacing is unchanged and the tab is only painted over
            // the card.
            @Override
            public void applyItemOffsets(Rect outRect, Context context) {}

            @Override
            public void onDrawUnder(Canvas canvas, View view, Rect bounds) {}

            @Override
            public void onDrawOver(Canvas canvas, View view, Rect bounds, Rect padding) {
                if (paint == null) {
                    paint = new Paint();
                    paint.setColor(NSDepend.getColorResource(R.color.card_background));
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAntiAlias(true);
                }
                // The path gets reused for each card, so just clear it.
                path.reset();
                // The path is a single closed, non-crossing triangle, so even-odd fill covers the
                // same area as the default fill rule.
                path.setFillType(Path.FillType.EVEN_ODD);
                // Create a Point for reference, so that we apply card padding measurements in
                // the other path points.
                startPoint.x = bounds.right - marginEndPx;
                // Example: right=1000, marginEnd=48, top=0, marginTop=16, edge=40 gives points
                // (952,16), (912,16) and apex (932,-4). The apex sits above the base because y
                // grows downward. Its height is edge/2 with integer division, so an edge of 41
                // gives 20.
                startPoint.y = bounds.top + marginTopPx;
                // Moves to the starting point. The end point in the triangle is the same as this.
                path.moveTo(startPoint.x, startPoint.y);
                // Creates a horizontal line according to the edge length while staying on Y =
                // startPoint.y.
                path.lineTo(startPoint.x - triangleEdgePx, startPoint.y);
                // Creates a diagonal up to the apex of the triangle.
                path.lineTo(startPoint.x - triangleEdgePx / 2, startPoint.y - triangleEdgePx / 2);
                // Creates a diagonal back down to the start point.
                path.lineTo(startPoint.x, startPoint.y);
                path.close();
                canvas.drawPath(path, paint);
            }
        };
}
