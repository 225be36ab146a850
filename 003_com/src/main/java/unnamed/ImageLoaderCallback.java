package unnamed;

import com.google.android.libraries.material.productlockup.ProductLockupView;

/** Tells the image loader at which width the lockup shows its logo. */
public final class ImageLoaderCallback {
  public final ProductLockupView lockupView;

  public ImageLoaderCallback(ProductLockupView lockupView) {
    this.lockupView = lockupView;
  }
}
