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
  /** The styled text the block's text view shows. */
  public static final Data$Key DK_SPANNABLE_TEXT = Data.key(R.id.ArticleTextView_spannableText);
  /** Whether the text keeps its colours when the theme is inverted. */
  public static final Data$Key DK_IGNORE_THEME_INVERSION =
      Data.key(R.id.ArticleTextView_ignoreThemeInversion);

  public static final int LAYOUT = R.layout.molecule__article_text_view;
  /** A text block is the same row, and changes, when its plain text does. */
  public static final int[] EQUALITY_FIELDS = { DK_TEXT_CONTENT.key };
  public static final int[] CHANGE_ANIM_EQUALITY_FIELDS = { DK_TEXT_CONTENT.key };

  // Touches the data list class and the key so they are initialized first.
  static {
    int noOp = ArticleContentDataList.ArticleContentDataList$ar$NoOp;
    int textContentKey = DK_TEXT_CONTENT.key;
  }

  /** The block's text view (the MoleculeTextView its layout holds), or null before inflation. */
  public final MoleculeTextView getTextView() {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof MoleculeTextView) {
        return (MoleculeTextView) getChildAt(i);
      }
    }
    return null;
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
