/*
 * Lays out a publisher logo beside a line of text inside a Block, and aligns both vertically from
 * bound Data. fillInData stores the layout resource and a text alignment value in the Data.
 * onFinishInflate caches the logo and text child views, and onDataUpdated needs both. On each data
 * update, onDataUpdated picks a vertical gravity from the bound logo alignment and sizes the logo
 * from a bound width or height plus the image aspect ratio. It then gives the text the same
 * gravity, with negative margins that trim the space of the font's outer metrics.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.android.molecule.internal.view.ArticleImageView;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.android.molecule.internal.view.MoleculeImageView;
import com.google.apps.dots.android.molecule.internal.view.MoleculeTextView;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.google.apps.dots.proto.DotsPostRenderingStyle$VerticalAlignment;

public class ImmersivePublisherMetadataView extends Block {
  private static final int LAYOUT = R.layout.molecule__immersive_publisher_metadata_view;

  private MoleculeImageView logoImage;
  private MoleculeTextView textView;

  /**
   * Stores the text alignment as TEXT_ALIGNMENT - 1, which is 1, and stores LAYOUT under
   * BindAdapter.DK_VIEW_RES_ID as the view resource for this row.
   */
  public static void fillInData(Data data) {
    int noOp = MoleculeTextView.MoleculeTextView$ar$NoOp;
    data.putInternal(R.id.ArticleTextView_textAlignment, TEXT_ALIGNMENT - 1);
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
  }

  public ImmersivePublisherMetadataView(Context context) {
    super(context);
  }

  public ImmersivePublisherMetadataView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ImmersivePublisherMetadataView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    logoImage = (MoleculeImageView) findViewById(R.id.immersive_publisher_metadata_icon);
    textView = (MoleculeTextView) findViewById(R.id.immersive_publisher_metadata_text);
  }

  @Override
  public final void onDataUpdated(Data data) {
    super.onDataUpdated(data);
    // The default whenever no logo alignment is bound.
    int gravity = Gravity.CENTER_VERTICAL;
    if (data != null
        && data.containsKey(ImmersivePublisherMetadataView.DK_LOGO_VERTICAL_ALIGNMENT)) {
      int alignment = DotsPostRenderingStyle$VerticalAlignment.forNumber$ar$edu$6ef17518_0(
          data.getAsInteger(ImmersivePublisherMetadataView.DK_LOGO_VERTICAL_ALIGNMENT));
      // A result of 0 means the bound value matched no DotsPostRenderingStyle$VerticalAlignment, and that is treated as
      // an error.
      if (alignment == 0) {
        throw new NullPointerException();
      }
      // A shifted value of 1 maps to Gravity.TOP and 3 to Gravity.BOTTOM. Every other
      // value keeps center.
      switch (alignment - 1) {
        case 1:
          gravity = Gravity.TOP;
          break;
        case 3:
          gravity = Gravity.BOTTOM;
          break;
      }
    }
    // The logo is resized only when an aspect ratio is bound; otherwise its layout params stay as
    // inflated, but the text below still takes the chosen gravity.
    if (data != null
        && data.getAsFloat(ArticleImageView.DK_IMAGE_ASPECT_RATIO) != null) {
      int width = 0;
      int height = 0;
      // A bound width takes precedence over a bound height. For example, width 120px, max width
      // 100px and ratio 0.5 give width 100 and height (int)(100 * 0.5) = 50, so the ratio is
      // height over width.
      if (data.get(DK_LOGO_WIDTH) != null) {
        width = ViewUtil.getDimensionPxInt(getResources(),
            (DotsPostRenderingDimensions$Dimension) data.get(DK_LOGO_WIDTH));
        float maxWidth = ViewUtil.getDimensionPx(getResources(),
            (DotsPostRenderingDimensions$Dimension) data.get(DK_LOGO_MAX_WIDTH));
        if (width > maxWidth) {
          width = Math.round(maxWidth);
        }
        height = (int) (width * data.getAsFloat(ArticleImageView.DK_IMAGE_ASPECT_RATIO));
      } else if (data.get(DK_LOGO_HEIGHT) != null) {
        height = ViewUtil.getDimensionPxInt(getResources(),
            (DotsPostRenderingDimensions$Dimension) data.get(DK_LOGO_HEIGHT));
        float maxHeight = ViewUtil.getDimensionPx(getResources(),
            (DotsPostRenderingDimensions$Dimension) data.get(DK_LOGO_MAX_HEIGHT));
        if (height > maxHeight) {
          height = Math.round(maxHeight);
        }
        width = (int) (height / data.getAsFloat(ArticleImageView.DK_IMAGE_ASPECT_RATIO));
      }
      // If neither size is bound, or truncation yields 0, the logo keeps its existing layout
      // params and the gravity is not applied to it.
      if (width > 0 && height > 0) {
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(width, height);
        layout.gravity = gravity;
        logoImage.setLayoutParams(layout);
        requestLayout();
      }
    }

    // Align the text like the logo, trimming the space above the ascent and below the descent.
    LinearLayout.LayoutParams tvLayout = (LinearLayout.LayoutParams) textView.getLayoutParams();
    // The cast requires the text view's parent to be a LinearLayout; any other parent's params
    // would throw ClassCastException here.
    tvLayout.gravity = gravity;

    // The margin math below assumes font padding is off, so the check stops here rather than
    // leaving the padding's extra gap.
    Util.checkPrecondition(!textView.getIncludeFontPadding(), "includeFontPadding must be false");
    // An eighth of the base line height serves as half the leading: a 32px line height gives
    // round(4.0) = 4px.
    int halfLineLeadingPx = Math.round(textView.getBaseLineHeightPx() * 0.125f);
    Paint.FontMetrics topMetrics = textView.getBaseFontMetrics();
    // Because top is more negative than ascent, ascent - top is the space above the ascent. With
    // top -30, ascent -26 and 4px half leading, the top margin is -4 - 4 = -8.
    tvLayout.topMargin = -Math.max(0,
        Math.round(topMetrics.ascent - topMetrics.top))
            - halfLineLeadingPx;
    Paint.FontMetrics bottomMetrics = textView.getBaseFontMetrics();
    // The bottom trims bottom - descent but adds the half leading back: with bottom 9, descent 7
    // and 4px half leading, the margin is -2 + 4 = 2.
    tvLayout.bottomMargin =
        -Math.max(0, Math.round(bottomMetrics.bottom - bottomMetrics.descent))
            + halfLineLeadingPx;
    textView.setLayoutParams(tvLayout);
    // The old vertical gravity is cleared and the new one ORed in, so horizontal gravity already
    // set on the text is kept.
    textView.setGravity((textView.getGravity() & ~Gravity.VERTICAL_GRAVITY_MASK) | gravity);
  }

  /**
   * fillInData stores this value minus one.
   */
  private static final int TEXT_ALIGNMENT = 2;

  /**
   * The caller binds the logo width, height and their maxima as Dimension protos, which are cast
   * after data.get. The vertical alignment is bound as an integer and read with getAsInteger.
   */
  public static final int DK_LOGO_WIDTH = R.id.ImmersivePublisherMetadataView_logoWidth;
  public static final int DK_LOGO_MAX_WIDTH = R.id.ImmersivePublisherMetadataView_logoMaxWidth;
  public static final int DK_LOGO_HEIGHT = R.id.ImmersivePublisherMetadataView_logoHeight;
  public static final int DK_LOGO_MAX_HEIGHT = R.id.ImmersivePublisherMetadataView_logoMaxHeight;
  public static final int DK_LOGO_VERTICAL_ALIGNMENT =
      R.id.ImmersivePublisherMetadataView_logoVerticalAlignment;
}
