// Stand-in for the desugar library's j$.nio.file.attribute.BasicFileAttributes: the JDK
// interface under the desugared name.
package j$.nio.file.attribute;

public interface BasicFileAttributes extends java.nio.file.attribute.BasicFileAttributes {}
