package com.cylevex.pdf.lib.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import host.ProgramTestRunner;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Opening files protected with 128-bit keys, as current writers make them (qpdf 11 wrote both
 * fixtures from example.pdf, user password "user", owner password "owner"): revision 3 with RC4,
 * and version 4 revision 4 whose /StdCF crypt filter is /AESV2 with a /Length given in bytes.
 * Only the right passwords open them; then pages and the info strings read as plain text.
 */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class StandardEncryptionTest {

  @Test
  public void opens128BitRc4AndAesFilesWithTheirPasswords() throws Exception {
    for (String name : new String[] {"/pdf/encrypted-rc4-128.pdf", "/pdf/encrypted-aes128.pdf"}) {
      PdfReader reader = new PdfReader(PdfReaderTest.resource(name));
      assertTrue(name, reader.needsPassword());
      assertFalse(name, reader.authenticate("wrong"));
      assertTrue(name, reader.authenticate("user"));
      assertFalse(name, reader.isOwner());
      String page = new String(reader.getPage(1).getContentData(), StandardCharsets.ISO_8859_1);
      assertTrue(name, page.contains("(Cylevex PDF example) Tj"));
      assertEquals(name, "Cylevex PDF example", new PageTransform(reader).getInfo("Title"));
      assertTrue(name, reader.authenticate("owner"));
      assertTrue(name, reader.isOwner());
      assertTrue(name, new String(reader.getPage(2).getContentData(), StandardCharsets.ISO_8859_1)
          .contains("(Second page) Tj"));
    }
  }
}
