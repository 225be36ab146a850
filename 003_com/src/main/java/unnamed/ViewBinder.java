package unnamed;

import android.view.View;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * Binds an edition's item view on a click: whether the click is a plain (not a long) click, the
 * edition and the item's position. The bound view and what it was last bound with are kept.
 */
public class ViewBinder implements Bindable {
  public final boolean plainClick;
  public final Edition edition;
  public final int position;
  public View view;
  public long typeKey;
  public boolean flag;

  public ViewBinder(boolean plainClick, Edition edition, int position) {
    this.plainClick = plainClick;
    this.edition = edition;
    this.position = position;
  }

  /** Takes the view to bind; the returned binding binds it. */
  public Bindable bindView(View view) {
    this.view = view;
    return this;
  }

  @Override
  public void bind(long typeKey, boolean flag) {
    this.typeKey = typeKey;
    this.flag = flag;
  }
}
