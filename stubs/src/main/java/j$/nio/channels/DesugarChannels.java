// Stand-in for the desugar library's DesugarChannels: on this host a FileChannel needs no
// conversion.
package j$.nio.channels;

import java.nio.channels.FileChannel;

public final class DesugarChannels {
  private DesugarChannels() {}

  public static FileChannel convertMaybeLegacyFileChannelFromLibrary(FileChannel channel) {
    return channel;
  }
}
