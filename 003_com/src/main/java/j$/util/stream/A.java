// Stand-in for a desugar library stream interface under its shrunk name A, which the program's
// interface z extends; it adds no members.
package j$.util.stream;

public interface A {}
