// Stand-in for Guava's HashFunction.
package com.google.common.hash;

import java.nio.charset.Charset;

public interface HashFunction {
  Hasher newHasher();

  Hasher newHasher(int expectedInputSize);

  HashCode hashBytes(byte[] input);

  HashCode hashString(CharSequence input, Charset charset);

  HashCode hashUnencodedChars(CharSequence input);

  int bits();
}
