package unnamed;

/** A provider of instances (the shrunk form of an injection provider). */
public interface aqtt {
  Object a();
}
