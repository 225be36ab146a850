// Stand-in for the desugar library's counting sink under its shrunk name A0: counts the elements
// it accepts; i(other) adds another count in.
package j$.util.stream;

public final class A0 implements y0 {
  private long count;

  public A0() {}

  @Override
  public void c(long size) {
    count = 0;
  }

  @Override
  public void accept(Object t) {
    count++;
  }

  @Override
  public void i(y0 other) {
    count += ((A0) other).count;
  }

  @Override
  public Object get() {
    return count;
  }
}
