// Stand-in for media3's DefaultExtractorsFactory: the container formats a progressive source reads.
package androidx.media3.extractor;

public final class DefaultExtractorsFactory {
  public DefaultExtractorsFactory() {}
}
