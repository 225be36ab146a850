// Stand-in for the desugar library's j$.util.function.Consumer: the JDK interface under the
// desugared name.
package j$.util.function;

public interface Consumer<T> extends java.util.function.Consumer<T> {}
