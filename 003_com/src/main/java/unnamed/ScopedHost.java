package unnamed;

/**
 * Implemented by PreviewGaramondFragment, a fragment that runs its work on a scope of its own; no
 * file calls a member through this type.
 */
public interface ScopedHost {
}
