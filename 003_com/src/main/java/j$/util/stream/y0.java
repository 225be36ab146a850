/*
 * Declares y0 as a C1 adding i, which takes another y0.
 */
package j$.util.stream;

public interface y0 extends C1 {
    void i(y0 other);
}
