package unnamed;

/**
 * A fragment that holds other fragments; a plain edition fragment inside one also follows its
 * parent's visibility.
 */
public interface ContainerFragment {}
