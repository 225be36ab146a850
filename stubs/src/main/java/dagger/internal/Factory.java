// Stand-in for Dagger's Factory: an unscoped Provider written by the code generator.
package dagger.internal;

public interface Factory<T> extends Provider<T> {}
