// Stand-in for Tink's primitive type for hybrid encryption: the registry names it as an allowed primitive;
// no operation of it is called in this program.
package com.google.crypto.tink;

public interface HybridEncrypt {
}
