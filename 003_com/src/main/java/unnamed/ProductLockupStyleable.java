package unnamed;

import com.google.android.apps.magazines.R;

/** The animated product lockup's attributes: 0 the logo image, 1 its animation kind. */
public final class ProductLockupStyleable {
  private ProductLockupStyleable() {}

  public static final int[] ATTRS = R.styleable.AnimatableProductLockupView;
}
