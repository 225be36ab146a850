package unnamed;

/** A product lockup whose logo can be hidden (the animated lockup's image is faded out, then gone). */
public interface ProductLockupAnimatable {
  void hideImage();
}
