// Stand-in for the desugar library's j$.util.function.UnaryOperator: the JDK interface under the
// desugared name.
package j$.util.function;

public interface UnaryOperator<T> extends java.util.function.UnaryOperator<T> {}
