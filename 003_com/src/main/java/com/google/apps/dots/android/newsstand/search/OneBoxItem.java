package com.google.apps.dots.android.newsstand.search;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;

import unnamed.ViewBindingRegistry;
import unnamed.SearchResourceIds;
import unnamed.OneBoxItemClickHandler;
import unnamed.PropertyKey;

public class OneBoxItem extends NSBindingLinearLayout {

  public static final PropertyKey SUGGESTION_ID = new PropertyKey(R.id.oneboxitem_suggestion_id);
  public static final PropertyKey ACTION_ID = new PropertyKey(R.id.oneboxitem_action_id);
  public static final PropertyKey QUERY_ID = new PropertyKey(R.id.oneboxitem_query_id);
  public static final PropertyKey LABEL_ID = new PropertyKey(R.id.oneboxitem_label_id);
  public static final PropertyKey ARROW_ID = new PropertyKey(R.id.oneboxitem_arrow_id);
  public static final int[] CLICKABLE_IDS =
      new int[] {SUGGESTION_ID.key, ACTION_ID.key, SearchResourceIds.COMMON_KEY.key};

  @Override
  protected final void registerHandlers(ViewBindingRegistry registry) {
    registry.register(new OneBoxItemClickHandler(this));
  }

  public OneBoxItem(Context context) {
    super(context);
  }

  public OneBoxItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OneBoxItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
