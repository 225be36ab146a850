/*
 * Implements the Standard security handler from the encryption dictionary and the trailer /ID. The
 * constructor reads V, R, Length, O, U and P. For V4/R4 it maps the crypt filter onto version 2 /
 * revision 3 or onto an identity marker. It sets valid only for version 1–2 with revision 2–3.
 * authenticate passes these values and the passwords to EncryptionChecker.check, which fills key.
 * The accessors then report the outcome and the key parameters.
 */
package com.cylevex.pdf.lib.document;

class StandardEncryption extends SecurityHandler {

    /**
     * Holds up to 128 bits; the constructor caps keyLength at 16 so it always fits here.
     */
    private byte[] key;
    private boolean valid;
    private boolean authenticated;
    private String id;
    private String ownerKey;
    private String userKey;
    private int permissions;
    /**
     * version and revision are both -1 after an /Identity crypt filter, which isIdentity tests.
     */
    private int version;
    private int revision;

    private boolean encryptMetadata;

    private int keyLength;

    /**
     * 0 unless the crypt filter names /AESV2, which sets 1.
     */
    private int cryptMethod;

    StandardEncryption(PdfDocument doc, Object standardParms) {
        super(doc);
        key = new byte[16]; // max key length = 128 bits
        valid = false;
        id = null;
        ownerKey = null;
        userKey = null;
        Object va = ((PdfDictionary) standardParms).get("/V");
        Object re = ((PdfDictionary) standardParms).get("/R");
        Object ln = ((PdfDictionary) standardParms).get("/Length");
        Object o = ((PdfDictionary) standardParms).get("/O");
        Object u = ((PdfDictionary) standardParms).get("/U");
        Object pr = ((PdfDictionary) standardParms).get("/P");

        // The document ID from the trailer is read here but used only once the version and
        // revision pass the check.
        Object dId = this.doc.getTrailer().get("/ID");

        // check for unknown encryption parameters
        if (!(va instanceof Integer)
                || !(re instanceof Integer)
                || !(o instanceof PdfString) || ((PdfString) o).getString().length() != 32
                || !(u instanceof PdfString) || ((PdfString) u).getString().length() != 32
                || !(pr instanceof Integer)
                ) {
            Log2.log(-1, "Weird encryption info");
        } else {
            version = ((Integer) va).intValue();
            revision = ((Integer) re).intValue();

            cryptMethod = 0;

            // /Length is given in bits, so 128 becomes 16 bytes; revision 2 or a missing length
            // gives 5 bytes.
            if (revision == 2 || !(ln instanceof Integer)) {
                keyLength = 40 / 8;
            } else {
                keyLength = ((Integer) ln).intValue() / 8;
            }

            encryptMetadata = true;

            // Only a V4/R4 dictionary is inspected for crypt filters and /EncryptMetadata; for
            // other combinations metadata stays encrypted.
            if (version == 4
                    && revision == 4
                    ) {

                Object cf = ((PdfDictionary) standardParms).get("/CF");
                Object stmF = ((PdfDictionary) standardParms).get("/StmF");
                Object strF = ((PdfDictionary) standardParms).get("/StrF");

                if (cf instanceof PdfDictionary &&
                        stmF instanceof String && ((String) stmF).startsWith("/") &&
                        strF instanceof String && ((String) strF).startsWith("/") &&
                        stmF == strF
                        ) {
                    // Identity marks the document as not needing decryption and keeps valid false
                    // without logging an unsupported-version message.
                    if (stmF == "/Identity") {
                        revision = -1;
                        version = -1;
                    } else {
                        Object cryptFilter = ((PdfDictionary) cf).get((String) stmF);

                        // handle cryptFilter
                        if (cryptFilter instanceof PdfDictionary) {
                            Object cfm = ((PdfDictionary) cryptFilter).get("/CFM");

                            if (cfm == "/V2") {
                                version = 2;
                                revision = 3;

                                // The crypt filter's /Length is stored as given, without dividing
                                // by 8, and only the cap at 16 applies afterwards.
                                Object key = ((PdfDictionary) cryptFilter).get("/Length");
                                if (key instanceof Integer) {
                                    keyLength = ((Integer) key).intValue();
                                }
                            } else if (cfm == "/AESV2") {
                                version = 2;
                                revision = 3;

                                cryptMethod = 1;

                                Object key = ((PdfDictionary) cryptFilter).get("/Length");
                                if (key instanceof Integer) {
                                    keyLength = ((Integer) key).intValue();
                                }
                            }
                        }
                    }
                }

                Object em = ((PdfDictionary) standardParms).get("/EncryptMetadata");
                if (em instanceof Boolean) {
                    encryptMetadata = ((Boolean) em).booleanValue();
                }
            }

            permissions = ((Integer) pr).intValue();

            ownerKey = ((PdfString) o).getString();
            userKey = ((PdfString) u).getString();

            // After the V4 mapping, any pair outside version 1–2 and revision 2–3 leaves the
            // handler invalid, so authenticate returns false.
            if (version < 1 || version > 2 ||
                    revision < 2 || revision > 3) {
                if (version != -1 || revision != -1) {
                    Log2.log(-1, "Unsupported version/revision (" + version + "/" + revision + ") " +
                            "of Standard security handler");
                }
            } else {
                // Only the first entry of /ID is used; a missing or non-string entry gives an
                // empty id.
                if (dId instanceof PdfArray) {
                    Object idsub0 = ((PdfArray) dId).get(0);
                    if (idsub0 instanceof PdfString) {
                        id = ((PdfString) idsub0).getString();
                    } else {
                        id = "";
                    }
                } else {
                    id = "";
                }

                valid = true;
            }
        }

        // Bounds keyLength to the size of the key array, whatever the dictionary declared.
        if (keyLength > 16) {
            keyLength = 16;
        }
    }

    @Override
    void setObject(Object standardParms) {
    }

    @Override
    boolean isIdentity() {
        return version == -1 && revision == -1;
    }

    @Override
    Object getKeyObject() {
        return null;
    }

    //------------------------------------------------------------------------
    // Authentication
    //------------------------------------------------------------------------

    @Override
    Object newAuthInfo(String userPassword, String ownerPassword) {
        return new AuthInfo(userPassword, ownerPassword);
    }

    /**
     * Passwords may be null; check receives nulls in that case. On an invalid handler,
     * authenticated keeps its previous value.
     */
    @Override
    boolean authenticate(Object password) {
        String userPassword = null;
        String ownerPassword = null;
        int ret;

        boolean authorized = false;

        if (valid) {
            if (password != null) {
                userPassword = ((AuthInfo) password).userPassword;
                ownerPassword = ((AuthInfo) password).ownerPassword;
            }

            ret = EncryptionChecker.check(version, revision, keyLength, ownerKey, userKey,
                    permissions, id, userPassword, ownerPassword,
                    key, encryptMetadata);
            // Only result 1 marks the handler authenticated, while any result except 3 still
            // returns true.
            authenticated = ret == 1;
            authorized = ret != 3;
        }

        return authorized;
    }

    //------------------------------------------------------------------------
    // Access methods
    //------------------------------------------------------------------------

    @Override
    int getPermissions() {
        return permissions;
    }

    @Override
    boolean isAuthenticated() {
        return authenticated;
    }

    @Override
    byte[] getKey() {
        return key;
    }

    @Override
    int getKeyLength() {
        return keyLength;
    }

    @Override
    int getVersion() {
        return version;
    }

    @Override
    int getCryptMethod() {
        return cryptMethod;
    }
}
