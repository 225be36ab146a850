// Stand-in for Tink's primitive type for deterministic authenticated encryption: the registry names it as an allowed primitive;
// no operation of it is called in this program.
package com.google.crypto.tink;

public interface DeterministicAead {
}
