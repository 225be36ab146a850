/*
 * Holds one drawer item's values, set once in the constructor, and hands them back through the
 * account menu's custom action accessors, while trailing text and availability are fixed answers
 * rather than stored values.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.common.base.Optional;

/** The drawer item NavDrawerEntry.createItem builds: id, icon, label, visual element id and click. */
public final class NavDrawerItemImpl extends NavDrawerItem {
  /**
   * Every field is final and set only in the constructor, so an item never changes after
   * NavDrawerEntry.createItem builds it.
   */
  public final int id;
  public final Drawable iconDrawable;
  public final int iconResId;
  public final String label;
  public final int veId;
  public final View.OnClickListener onClickListener;
  public final LoggingInfo loggingInfo;

  public NavDrawerItemImpl(int id, Drawable iconDrawable, int iconResId, String label, int veId,
      View.OnClickListener onClickListener, LoggingInfo loggingInfo, EmptyOptional availabilityChecker) {
    this.id = id;
    this.iconDrawable = iconDrawable;
    this.iconResId = iconResId;
    this.label = label;
    this.veId = veId;
    this.onClickListener = onClickListener;
    this.loggingInfo = loggingInfo;
  }

  @Override
  public int id() {
    return id;
  }

  /**
   * Hands back the stored drawable as it is, so a null drawable comes back as null.
   */
  @Override
  public Drawable icon() {
    return iconDrawable;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public int veId() {
    return veId;
  }

  @Override
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /** Drawer items have no trailing text. */
  @Override
  public MutableLiveData trailingTextLiveData() {
    return null;
  }

  /** Built with the empty optional: always available. */
  @Override
  public Optional availabilityChecker() {
    return Optional.absent();
  }
}
