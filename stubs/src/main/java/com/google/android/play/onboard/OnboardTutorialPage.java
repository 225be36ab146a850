// Stand-in for the Play onboarding library's tutorial page: a page of the onboarding host that
// shows a disk of the app's colour holding the page's icon, a title and a body. Its Builder makes
// the page's row; its footer buttons come from the row's PageInfo.
package com.google.android.play.onboard;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.play.R;
import com.google.android.libraries.bind.data.Data;

public class OnboardTutorialPage extends FrameLayout implements OnboardPage {
  private static final int DK_BACKGROUND_COLOR = OnboardTutorialPageFragment.DK_BACKGROUND_COLOR;
  private static final int DK_ICON_DRAWABLE_ID = OnboardTutorialPageFragment.DK_ICON_DRAWABLE_ID;
  private static final int DK_TITLE_TEXT = OnboardTutorialPageFragment.DK_TITLE_TEXT;
  private static final int DK_BODY_TEXT = OnboardTutorialPageFragment.DK_BODY_TEXT;
  private static final int DK_PAGE_INFO = R.id.OnboardTutorialPage_pageInfo;

  /** What a tutorial page's footer offers. */
  public interface PageInfo {
    OnboardNavFooterButtonInfo getStartButtonInfo(OnboardHostControl hostControl);

    OnboardNavFooterButtonInfo getEndButtonInfo(OnboardHostControl hostControl);
  }

  private final ImageView icon;
  private final TextView title;
  private final TextView body;
  private PageInfo pageInfo;

  public OnboardTutorialPage(Context context) {
    this(context, null);
  }

  public OnboardTutorialPage(Context context, AttributeSet attrs) {
    super(context, attrs);
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    column.setGravity(Gravity.CENTER_HORIZONTAL);
    icon = new ImageView(context);
    icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    int diameter = (int) (240 * getResources().getDisplayMetrics().density);
    column.addView(icon, new LinearLayout.LayoutParams(diameter, diameter));
    title = new TextView(context);
    title.setTextSize(22);
    body = new TextView(context);
    column.addView(title);
    column.addView(body);
    addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.CENTER));
  }

  @Override
  public void bindPage(Data pageData, OnboardHostControl hostControl) {
    GradientDrawable disk = new GradientDrawable();
    disk.setShape(GradientDrawable.OVAL);
    disk.setColor((Integer) pageData.get(DK_BACKGROUND_COLOR));
    icon.setBackground(disk);
    icon.setImageResource((Integer) pageData.get(DK_ICON_DRAWABLE_ID));
    title.setText((Integer) pageData.get(DK_TITLE_TEXT));
    body.setText((Integer) pageData.get(DK_BODY_TEXT));
    pageInfo = (PageInfo) pageData.get(DK_PAGE_INFO);
  }

  public CharSequence getTitleText() {
    return title.getText();
  }

  @Override
  public void onEnterPage(OnboardHostControl hostControl) {}

  @Override
  public void onExitPage(OnboardHostControl hostControl) {}

  @Override
  public OnboardNavFooterButtonInfo getStartButtonInfo(OnboardHostControl hostControl) {
    return pageInfo == null ? null : pageInfo.getStartButtonInfo(hostControl);
  }

  @Override
  public OnboardNavFooterButtonInfo getEndButtonInfo(OnboardHostControl hostControl) {
    return pageInfo == null ? null : pageInfo.getEndButtonInfo(hostControl);
  }

  @Override
  public boolean shouldAdjustPagePaddingToFitNavFooter(OnboardHostControl hostControl) {
    return false;
  }

  /** Makes a tutorial page's row: its view, colour, icon, texts and footer. */
  public static class Builder {
    private final Data data = new Data();

    /** {@code flags}: none is read here. */
    public Builder(Context context, int pageIndex, int flags) {
      data.put(DK_PAGE_ID, "tutorial" + pageIndex);
    }

    public Builder setViewResId(int viewResId) {
      data.put(BindAdapter.DK_VIEW_RES_ID, viewResId);
      return this;
    }

    public Builder setBackgroundColor(int color) {
      data.put(DK_BACKGROUND_COLOR, color);
      return this;
    }

    public Builder setTitleText(int textResId) {
      data.put(DK_TITLE_TEXT, textResId);
      return this;
    }

    public Builder setBodyText(int textResId) {
      data.put(DK_BODY_TEXT, textResId);
      return this;
    }

    public Builder setIconDrawableId(int drawableResId) {
      data.put(DK_ICON_DRAWABLE_ID, drawableResId);
      return this;
    }

    public Builder setPageInfo(PageInfo pageInfo) {
      data.put(DK_PAGE_INFO, pageInfo);
      return this;
    }

    public Data build() {
      return data;
    }
  }
}
