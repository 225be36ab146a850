package unnamed;

/** The type of the plain edition fragment's clientHelper field; no file calls a member of it. */
public interface ClientHelper {}
