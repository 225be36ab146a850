package com.google.apps.dots.android.newsstand.home.following;

import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindletFactory;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.newsstand.R;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.BindAdapter;

/**
 * An empty {@link View} that will be shown when there are no items in the group.
 */
public final class LibraryGroupEmptyView extends Hilt_LibraryGroupEmptyView {
  /** Injected (the Hilt base sets it). */
  public NSVisualElementBindletFactory nsVisualElementBindletFactory;
  /**
   * Each key is identified by an id resource.
   */
  static final Data$Key<String> titleKey = new Data$Key(R.id.key_title);
  static final Data$Key<String> messageKey = new Data$Key(R.id.key_message);
  static final Data$Key<View.OnClickListener> actionListenerKey
      = new Data$Key(R.id.key_action_listener);
  static final Data$Key<Integer> iconKey = new Data$Key(R.id.key_icon);

  /** Bind desired payload to a {@link Data}. The icon is only set when it is non-zero. */
  public static void fillInData(Data payload,
                                String title, String message, View.OnClickListener onClickListener,
                                int icon,
                                int shelfLayout) {
    // The shelf layout, title, message and listener are put on every call.
    payload.put(BindAdapter.DK_VIEW_RES_ID, shelfLayout);
    payload.put(titleKey, title);
    payload.put(messageKey, message);
    payload.put(actionListenerKey, onClickListener);
    // Zero means no icon. The key is then not put, so any earlier icon in a reused bag remains.
    if (icon != 0) {
      payload.put(iconKey, icon);
    }
  }

  public LibraryGroupEmptyView(Context context) {
    super(context);
  }

  public LibraryGroupEmptyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LibraryGroupEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
