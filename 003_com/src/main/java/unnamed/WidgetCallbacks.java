package unnamed;

/** Callbacks a link widget holds for its scrolling. */
public interface WidgetCallbacks {
}
