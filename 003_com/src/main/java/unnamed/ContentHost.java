package unnamed;

/** An activity that hosts a content screen (an edition or a catalog). */
public interface ContentHost {
}
