/*
 * A card view for one quiz topic; it shows the row's DK_SELECTED flag as the view's selected state
 * whenever its Data changes.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.CardListBuilder;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.android.libraries.bind.data.Data;

/**
 * View to display a section on the NewsStand on-boarding explore view.
 */
public class OnboardQuizCategoriesListItem extends BindingFrameLayout {
  /**
   * These three keys reuse the ExploreTopicsListItem resource ids, so rows from ExploreTopicsList
   * carry values under them.
   */
  public static final int DK_TOPIC_NAME = R.id.ExploreTopicsListItem_topicName;
  public static final int DK_ON_CLICK_LISTENER = R.id.ExploreTopicsListItem_onClickListener;
  public static final int DK_ENTITY_IMAGE_ID = R.id.ExploreTopicsListItem_entityImageId;
  public static final int DK_SELECTED = R.id.OnboardQuizCategoriesListItem_selected;
  public static final int LAYOUT = R.layout.onboard_quiz_categories_list_item;
  /**
   * Row id and selected flag are the fields compared for row equality in the filter
   * OnboardQuizCategoriesFragment builds.
   */
  public static final int[] EQUALITY_FIELDS = {CardListBuilder.DK_ROW_ID, DK_SELECTED};


  public OnboardQuizCategoriesListItem(Context context) {
    this(context, null, 0);
  }

  public OnboardQuizCategoriesListItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OnboardQuizCategoriesListItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void onDataUpdated(Data data) {
    super.onDataUpdated(data);
    if (data != null) {
      // A missing flag counts as unselected; null data leaves the selected state as it was.
      setSelected(data.getAsBoolean(DK_SELECTED, false));
    }
  }
}
