package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;

/**
 * Binds a shelf header's row onto its views: the title (the title and overline text bindTitle
 * combined) shows, or hides when there is none.
 */
public class ShelfHeaderBinder implements Binder.Bindlet {
  private final ShelfHeader header;

  public ShelfHeaderBinder(ShelfHeader header) {
    this.header = header;
  }

  @Override
  public void bind(PropertyBag properties) {
    TextView title = (TextView) header.findViewById(R.id.shelfHeaderTitle);
    if (title == null) {
      return;
    }
    String text = properties == null ? null : properties.getString(ShelfHeader.titleTextKey);
    title.setText(text);
    title.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
  }
}
