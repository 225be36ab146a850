// Stand-in for Dagger's dagger.internal.Provider: the JSR-330 Provider under Dagger's name.
package dagger.internal;

public interface Provider<T> extends javax.inject.Provider<T> {}
