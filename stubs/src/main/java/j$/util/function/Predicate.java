// Stand-in for the desugar library's j$.util.function.Predicate: the JDK interface under the
// desugared name.
package j$.util.function;

public interface Predicate<T> extends java.util.function.Predicate<T> {}
