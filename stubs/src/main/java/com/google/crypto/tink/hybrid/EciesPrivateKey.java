// Stand-in for Tink's EciesPrivateKey type (a hybrid encryption key). No key of it is made in this program.
package com.google.crypto.tink.hybrid;

import com.google.crypto.tink.Key;

public abstract class EciesPrivateKey extends Key {}
