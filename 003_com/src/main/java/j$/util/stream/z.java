/*
 * Declares z as an interface extending A with no members of its own.
 */
package j$.util.stream;

public interface z extends A {
}
