/*
 * Shows article content as a list. The constructor installs a sectioned adapter and a linear
 * layout manager. Each bindModel call first passes the bag to the attribute-key helper, then
 * replaces or clears the adapter data from the article-data key and refreshes the adapter.
 */
package com.google.apps.dots.android.modules.garamond;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.BindingView;
import unnamed.DataTransform;
import unnamed.GaramondModelPropertyBag;
import unnamed.PropertyBag;
import unnamed.SectionedAdapter;
import unnamed.TypedArrayKeys;

/**
 * A Garamond subcomponent that displays an article.
 *
 */
public class GaramondArticleSubcomponent
    extends RecyclerView
    implements BindingView {

  private final TypedArrayKeys helper;

  public GaramondArticleSubcomponent(Context context) {
    this(context, null);
  }

  public GaramondArticleSubcomponent(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GaramondArticleSubcomponent(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    helper = new TypedArrayKeys(context, attrs, this);
    setAdapter(new SectionedAdapter(null));
    setLayoutManager(new LinearLayoutManager(1));
    // With nested scrolling off, this list takes no part in nested scroll dispatch with its
    // parents.
    setNestedScrollingEnabled(false);
  }

  @Override
  public final void bindModel(PropertyBag bundle) {
    helper.bind(bundle);

    SectionedAdapter adapter = (SectionedAdapter) getAdapter();
    if (adapter != null) {
      // A null bag clears the data. A bag without ARTICLE_DATA keeps the current data, but the
      // adapter is still refreshed.
      if (bundle == null) {
        adapter.setData(null);
      } else if (bundle.containsKey(GaramondModelPropertyBag.ARTICLE_DATA)) {
        DataTransform dataTransform = bundle.get(GaramondModelPropertyBag.ARTICLE_DATA, getContext());
        adapter.setData(dataTransform);
      }
      adapter.refresh();
    }
  }

  /**
   * Returning false declines every touch, so gestures fall through to the parent views.
   */
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    return false;
  }
}
