// Stand-in for androidx's Guideline: an invisible, sizeless child of a ConstraintLayout that sits
// at a fixed offset or a percent of the layout, for other children to be tied to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
  public Guideline(Context context) {
    super(context);
    super.setVisibility(View.GONE);
  }

  public Guideline(Context context, AttributeSet attrs) {
    super(context, attrs);
    super.setVisibility(View.GONE);
  }

  public Guideline(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    super.setVisibility(View.GONE);
  }

  /** A guideline stays gone: it only marks a position. */
  @Override
  public void setVisibility(int visibility) {}

  @Override
  public void draw(Canvas canvas) {}

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(0, 0);
  }

  public void setGuidelineBegin(int margin) {
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
    params.guideBegin = margin;
    params.guideEnd = ConstraintLayout.UNSET;
    params.guidePercent = ConstraintLayout.UNSET;
    setLayoutParams(params);
  }

  public void setGuidelineEnd(int margin) {
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
    params.guideBegin = ConstraintLayout.UNSET;
    params.guideEnd = margin;
    params.guidePercent = ConstraintLayout.UNSET;
    setLayoutParams(params);
  }

  public void setGuidelinePercent(float ratio) {
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
    params.guideBegin = ConstraintLayout.UNSET;
    params.guideEnd = ConstraintLayout.UNSET;
    params.guidePercent = ratio;
    setLayoutParams(params);
  }
}
