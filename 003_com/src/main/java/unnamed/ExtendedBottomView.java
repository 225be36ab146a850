package unnamed;

/** A view that reaches below its bottom edge (a shadow, an overhanging label) by getExtraBottom px. */
public interface ExtendedBottomView {
  int getExtraBottom();
}
