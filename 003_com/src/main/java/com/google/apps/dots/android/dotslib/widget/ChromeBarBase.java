package com.google.apps.dots.android.dotslib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.apps.dots.android.dotslib.R;

/**
 * The bar of controls over a page: icons at its ends, and in between dots that show how many
 * pages the current post has and which one is shown.
 */
public abstract class ChromeBarBase extends RelativeLayout {

  /** The icons a bar can show, each drawn differently on a light and a dark bar. */
  public enum Icon {
    GOTO(R.drawable.ic_chrome_goto_light, R.drawable.ic_chrome_goto_dark),
    NEXT(R.drawable.ic_chrome_next_light, R.drawable.ic_chrome_next_dark);

    public final int lightsOnIconResId;
    public final int lightsOutIconResId;

    Icon(int lightsOnIconResId, int lightsOutIconResId) {
      this.lightsOnIconResId = lightsOnIconResId;
      this.lightsOutIconResId = lightsOutIconResId;
    }
  }

  /** Dots for the pages of a post, the current one drawn full. */
  public static class ProgressDots extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount = 1;
    private int pageNumber;
    private boolean pageCountIsFinal = true;
    private boolean fillProgress;

    public ProgressDots(Context context) {
      super(context);
    }

    /** Whether the dots of pages already read are drawn full too. */
    public void setFillProgress(boolean fillProgress) {
      this.fillProgress = fillProgress;
      invalidate();
    }

    void set(int pageCount, int pageNumber, boolean pageCountIsFinal) {
      this.pageCount = Math.max(1, pageCount);
      this.pageNumber = pageNumber;
      this.pageCountIsFinal = pageCountIsFinal;
      invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
      // A count still growing gets one extra, faint dot.
      int dots = pageCount + (pageCountIsFinal ? 0 : 1);
      float radius = getHeight() / 4f;
      float step = radius * 3;
      float left = (getWidth() - step * (dots - 1)) / 2;
      for (int i = 0; i < dots; i++) {
        boolean full = i == pageNumber || (fillProgress && i < pageNumber);
        paint.setColor(getResources().getColor(R.color.chrome_bar_dot));
        paint.setAlpha(i >= pageCount ? 0x40 : full ? 0xFF : 0x80);
        paint.setStyle(full ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawCircle(left + i * step, getHeight() / 2f, radius, paint);
      }
    }
  }

  protected final RelativeLayout iconBar;
  protected final ProgressDots progressDots;
  private int pageCount = 1;
  private int pageNumber;
  private boolean pageCountIsFinal = true;

  public ChromeBarBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    iconBar = new RelativeLayout(context);
    addView(iconBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    progressDots = new ProgressDots(context);
    LayoutParams dotsParams = new LayoutParams(LayoutParams.MATCH_PARENT,
        context.getResources().getDimensionPixelSize(R.dimen.chrome_bar_dots_height));
    dotsParams.addRule(ALIGN_PARENT_BOTTOM);
    iconBar.addView(progressDots, dotsParams);
  }

  protected abstract int getIconResource(Icon icon);

  public View addLeftIcon(Icon icon, OnClickListener listener) {
    return addIcon(icon, listener, ALIGN_PARENT_LEFT);
  }

  public View addRightIcon(Icon icon, OnClickListener listener) {
    return addIcon(icon, listener, ALIGN_PARENT_RIGHT);
  }

  private View addIcon(Icon icon, OnClickListener listener, int side) {
    ImageView view = new ImageView(getContext());
    view.setImageResource(getIconResource(icon));
    view.setOnClickListener(listener);
    int size = getResources().getDimensionPixelSize(R.dimen.action_bar_default_height);
    LayoutParams params = new LayoutParams(size, size);
    params.addRule(side);
    params.addRule(ALIGN_PARENT_BOTTOM);
    iconBar.addView(view, params);
    return view;
  }

  public void setPageCount(int pageCount) {
    this.pageCount = pageCount;
    progressDots.set(pageCount, pageNumber, pageCountIsFinal);
  }

  public void setPageNumber(int pageNumber) {
    this.pageNumber = pageNumber;
    progressDots.set(pageCount, pageNumber, pageCountIsFinal);
  }

  /** Whether the page count is known, or still grows as the post lays out. */
  public void setPageCountIsFinal(boolean pageCountIsFinal) {
    this.pageCountIsFinal = pageCountIsFinal;
    progressDots.set(pageCount, pageNumber, pageCountIsFinal);
  }
}
