// Stand-in for Material's search view base.
package unnamed;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.apps.magazines.R;

/**
 * Material's search view base: it inflates its content (the app bar's navigation icon button and
 * the divider under it) when it is made, and shows the concrete view's navigation icon.
 */
public abstract class SearchViewBase extends FrameLayout {
  /** The view's query field. */
  public final EditText editText;

  /** The view's toolbar, which holds the menu a screen inflates into it (shrunk name g). */
  public final Toolbar g;

  /** A flag a screen sets (SearchFragment sets it to true; shrunk name r); no file reads it. */
  public boolean r;

  /** The value a screen passes to f (false on the search screen); no file reads it. */
  private boolean fValue;

  /** The view's transition state: 1 hiding, 2 hidden, 3 showing, 4 shown (0 not set). */
  public int currentTransitionState$ar$edu = 4;

  /** Whether the view keeps a spacer of the status bar's height above its content. */
  private boolean statusBarSpacerEnabled = true;

  protected SearchViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(getContext()).inflate(R.layout.open_search_view_content, this, true);
    editText = (EditText) findViewById(R.id.open_search_view_edit_text);
    ((ImageButton) findViewById(R.id.open_search_view_app_bar_nav_icon_button))
        .setImageResource(getIconResId());
    g = new Toolbar(getContext());
  }

  /** The drawable resource of the view's navigation icon. */
  protected abstract int getIconResId();

  /** Hides the view (its suggestions and query field). */
  public void hide() {
    setVisibility(GONE);
    currentTransitionState$ar$edu = 2;
  }

  /** Shows the view over its search bar, the query field focused. */
  public void show() {
    setVisibility(VISIBLE);
    currentTransitionState$ar$edu = 4;
    editText.requestFocus();
  }

  public void setStatusBarSpacerEnabled(boolean enabled) {
    statusBarSpacerEnabled = enabled;
  }

  /** Opens from the given bar: the view is hidden behind it until shown. */
  public void setUpWithOpenSearchBar(BaseSearchBar bar) {
    hide();
  }

  /** Shrunk setter the search screen calls with false; keeps the value. */
  public void f(boolean value) {
    fValue = value;
  }

  /** Clears the query field (the search screen calls it when its state's query is empty). */
  public void i() {
    editText.setText("");
  }

  /** Shows the view (the search screen calls it when its views are made). */
  public void l() {
    setVisibility(VISIBLE);
  }
}
