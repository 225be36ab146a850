package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.molecule.internal.data.ArticleContentDataList;

/**
 * A component which displays text.
 */
public class ArticleTextContentView extends Block {

  /**
   * Key under which bound Data holds the text content; keep it referenced in the static block
   * below.
   */
  public static final Data$Key DK_TEXT_CONTENT = Data
      .key(R.id.ArticleTextView_textContent);

  // Touches the data list class and the key so they are initialized first.
  static {
    int noOp = ArticleContentDataList.ArticleContentDataList$ar$NoOp;
    int textContentKey = DK_TEXT_CONTENT.key;
  }

  public ArticleTextContentView(Context context) {
    super(context);
  }

  public ArticleTextContentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ArticleTextContentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
