package unnamed;

import android.view.View;

import com.google.apps.dots.android.newsstand.R;

/** The article drawer's click listeners (null where the drawer has no such action). */
public final class DrawerActions {
  public final View.OnClickListener iconButtonListener;
  public final View.OnClickListener saveListener;
  public final View.OnClickListener menuActionListener;
  public final View.OnClickListener sourceListener;
  public final View.OnClickListener textOptionsListener;
  public final View.OnClickListener firstTextOptionListener;
  public final View.OnClickListener secondTextOptionListener;

  public DrawerActions(View.OnClickListener iconButtonListener, View.OnClickListener saveListener,
      View.OnClickListener menuActionListener, View.OnClickListener sourceListener,
      View.OnClickListener textOptionsListener, View.OnClickListener firstTextOptionListener,
      View.OnClickListener secondTextOptionListener) {
    this.iconButtonListener = iconButtonListener;
    this.saveListener = saveListener;
    this.menuActionListener = menuActionListener;
    this.sourceListener = sourceListener;
    this.textOptionsListener = textOptionsListener;
    this.firstTextOptionListener = firstTextOptionListener;
    this.secondTextOptionListener = secondTextOptionListener;
  }

  /**
   * Whether the article is saved. The saved list is not at hand here (BookmarksUtil.isBookmarked
   * needs it), so an article counts as not saved.
   */
  public static boolean isSaved(String articleId) {
    return false;
  }

  /** "Remove" for a saved article, else "Save". */
  public static String getSaveLabel(boolean saved) {
    return AndroidUtil.getString(saved ? R.string.remove : R.string.bookmark);
  }

  /** The filled bookmark for a saved article, else the outlined one. */
  public static int getSaveIconRes(boolean saved) {
    return saved ? R.drawable.quantum_ic_bookmark_vd_theme_24
        : R.drawable.quantum_ic_bookmark_border_vd_theme_24;
  }
}
