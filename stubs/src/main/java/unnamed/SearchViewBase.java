// Stand-in for Material's search view base.
package unnamed;

import android.content.Context;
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

  protected SearchViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(getContext()).inflate(R.layout.open_search_view_content, this, true);
    editText = (EditText) findViewById(R.id.open_search_view_edit_text);
    ((ImageButton) findViewById(R.id.open_search_view_app_bar_nav_icon_button))
        .setImageResource(getIconResId());
  }

  /** The drawable resource of the view's navigation icon. */
  protected abstract int getIconResId();

  /** Hides the view (its suggestions and query field). */
  public void hide() {
    setVisibility(GONE);
  }
}
