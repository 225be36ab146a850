package unnamed;

/**
 * The styled attributes a paging list reads: index 1 its orientation (0 horizontal, 1 vertical).
 * No styleable in the resources declares them: the platform's gravity and orientation attributes
 * (in ascending order, as obtainStyledAttributes needs) are a plain choice.
 */
public final class PagerAttributes {
  private PagerAttributes() {}

  public static final int[] ATTRS = {android.R.attr.gravity, android.R.attr.orientation};
}
