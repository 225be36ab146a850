// Stand-in for Tink's pseudo-random function primitive type: the registry names it as an allowed
// primitive; no operation of it is called in this program.
package com.google.crypto.tink.prf;

public interface Prf {
}
