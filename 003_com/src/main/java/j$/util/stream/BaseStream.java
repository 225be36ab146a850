// Stand-in for the desugar library's j$.util.stream.BaseStream: a stream that can be closed.
package j$.util.stream;

public interface BaseStream extends AutoCloseable {
  @Override
  void close();
}
