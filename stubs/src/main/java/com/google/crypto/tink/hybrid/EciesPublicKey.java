// Stand-in for Tink's EciesPublicKey type (a hybrid encryption key). No key of it is made in this program.
package com.google.crypto.tink.hybrid;

import com.google.crypto.tink.Key;

public abstract class EciesPublicKey extends Key {}
