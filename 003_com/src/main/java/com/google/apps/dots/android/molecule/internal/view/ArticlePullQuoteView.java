/*
 * A pull quote block with an icon and quote text, animated as it scrolls. onFinishInflate finds
 * both views and puts them in a shrunk, faded starting state. animationActions hands
 * ScrollAnimatingView one action for the text and one for the icon. It builds them once, the first
 * time both views exist, and reuses them after that.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.molecule.internal.data.ArticleContentDataList;
import com.google.apps.dots.android.molecule.widget.ScrollAnimatingView;

/**
 * A component which displays pull quote icon and text.
 */
public class ArticlePullQuoteView extends ScrollAnimatingView {

  // Touches the data list class so it is initialized first.
  static {
    int noOp = ArticleContentDataList.ArticleContentDataList$ar$NoOp;
  }

  public static final int ICON_QUOTE_DRAWABLE_RES_ID = R.drawable.quantum_ic_format_quote_grey600_36;
  public static final int ICON_SHARE_DRAWABLE_RES_ID = R.drawable.quantum_ic_share_grey600_36;

  public static final int LAYOUT = R.layout.molecule__article_pull_quote_view;
  /** The quote's text: a change rebinds the view and animates the change. */
  public static final int[] EQUALITY_FIELDS = { R.id.ArticlePullQuoteView_quoteText };
  public static final int[] CHANGE_ANIM_EQUALITY_FIELDS = { R.id.ArticlePullQuoteView_quoteText };

  /**
   * Package-visible and null until onFinishInflate finds them in the layout.
   */
  TextView text;
  ImageView icon;
  private AnimationAction[] animationActions;

  public ArticlePullQuoteView(Context context) {
    super(context);
  }

  public ArticlePullQuoteView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ArticlePullQuoteView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    icon = (ImageView) findViewById(R.id.pullquote_icon);
    text = (TextView) findViewById(R.id.pullquote_text);

    // Starting state the animation actions take over from: the icon at 80% size, the text at 75%,
    // both at 25% opacity.
    icon.setScaleX(0.8f);
    icon.setScaleY(0.8f);
    icon.setAlpha(0.25f);

    text.setScaleX(0.75f);
    text.setScaleY(0.75f);
    text.setAlpha(0.25f);
  }

  @Override
  protected final AnimationAction[] animationActions() {
    // Returns null until inflation has found both views. After that it builds the pair once and
    // caches it, so every call returns the same instances.
    if (animationActions == null && icon != null && text != null) {
      animationActions = new AnimationAction[] {
          new ArticlePullQuoteView$TextAnimationAction(this, text),
          new ArticlePullQuoteView$IconAnimationAction(this, icon)};
    }
    return animationActions;
  }
}
