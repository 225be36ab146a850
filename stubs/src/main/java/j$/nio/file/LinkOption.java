// Stand-in for the desugar library's j$.nio.file.LinkOption.
package j$.nio.file;

public enum LinkOption {
  NOFOLLOW_LINKS
}
