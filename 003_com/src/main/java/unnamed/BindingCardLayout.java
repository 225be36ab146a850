package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.libraries.bind.data.Data;

/**
 * A card that binds its row itself (bind hands the row to bindData) and configures the adapter
 * of the list it holds, once inflated.
 */
public class BindingCardLayout extends FrameLayout {
  public final AdapterConfig adapterConfig = new AdapterConfig();

  public BindingCardLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** The card's layout type (0: plain). */
  protected int getCardLayoutType() {
    return 0;
  }

  /** Binds the row (null: unbound). */
  public void bind(Data data) {
    bindData(data);
  }

  /** Binds the row's values to the card; the base has none. */
  public void bindData(Data data) {
  }

  /** Called when the card is recycled. */
  public void recycle() {
  }

  /** Adds the card's binders to the adapter configuration. */
  protected void configure(AdapterConfig config) {
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    configure(adapterConfig);
  }
}
