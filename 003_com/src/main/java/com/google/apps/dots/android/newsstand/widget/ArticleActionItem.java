/*
 * A single row of the article action list: it shows one action's label and icon and tags itself
 * with that action's analytics path. The child views are found once after inflation, so setAction
 * works only on an instance inflated from a layout holding the label and icon ids.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.actions.ArticleAction;

public class ArticleActionItem extends LinearLayout {

  private ImageView iconView;
  private TextView labelView;

  public ArticleActionItem(Context context) {
    super(context);
  }

  public ArticleActionItem(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public ArticleActionItem(Context context, AttributeSet attributeSet, int defaultStyle) {
    super(context, attributeSet, defaultStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The lookups run once here, and setAction relies on these fields being filled before it is
    // called.
    labelView = (TextView) findViewById(R.id.label);
    iconView = (ImageView) findViewById(R.id.icon);
  }

  public void setAction(ArticleAction action) {
    labelView.setText(action.getLabelText());
    iconView.setImageResource(action.getIconDrawableResId());
    // Each bind replaces the row's analytics tag, so a recycled row reports the action it now
    // shows.
    NSDepend.a2TaggingUtil().updateViewA2Tag(this, NSDepend.a2ContextFactory().fromPath(action.getA2Path()));
  }
}
