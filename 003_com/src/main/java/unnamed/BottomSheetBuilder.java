package unnamed;

/** A sheet shown from the bottom of the screen. */
public interface BottomSheetBuilder {
  void show(boolean expanded, boolean dismissOnTouchOutside, int peekHeight);
}
