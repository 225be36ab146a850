package unnamed;

/** An activity that supports up navigation to its parent screen. */
public interface SupportsNavigation {
}
