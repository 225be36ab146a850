package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BindingFrameLayout;

/** A topic of the explore topics list: its name, and what a tap on it runs. */
public class ExploreTopicsListItem extends BindingFrameLayout {
  public static final int DK_TOPIC_NAME = R.id.ExploreTopicsListItem_topicName;
  public static final int DK_ON_CLICK_LISTENER = R.id.ExploreTopicsListItem_onClickListener;

  public ExploreTopicsListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
