package unnamed;

/** A fragment that sets up its own toolbar. */
public interface ToolbarHost {
}
