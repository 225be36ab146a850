// Stand-in for the desugar library's terminal sink under its shrunk name C1: a sink whose result
// is read with get().
package j$.util.stream;

import java.util.function.Supplier;

public interface C1 extends M0, Supplier<Object> {}
