// Stand-in for the desugar library's stream pipeline under its shrunk name a: the combined
// stream flags (g1) in f, which terminal operations consult.
package j$.util.stream;

public class a {
  public int f;

  public a(int flags) {
    this.f = flags;
  }
}
