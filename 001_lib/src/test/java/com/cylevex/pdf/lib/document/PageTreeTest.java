/*
 * Builds a two-level page tree plus a two-leaf name tree as an in-memory file, then checks
 * inherited boxes and rotation, page numbering, and named-destination lookup. Boxes are reported
 * by PageBox in hundredths of a point, so a 300 by 400 media box reads as 30000 by 40000.
 */
package com.cylevex.pdf.lib.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/**
 * Finding pages in a nested page tree: each page takes the boxes and rotation of every /Pages
 * node above it unless it gives its own, a page's number counts the pages before it across the
 * tree, and named destinations are found through the /Limits of a name tree.
 */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PageTreeTest {
  /**
   * Entry i becomes object i+1. Object 3 is an empty dictionary that nothing in the tree refers
   * to. Object 5 is page 1, object 6 is page 2 and object 7 is page 3.
   */
  private static final String[] OBJECTS = {
      "<< /Type /Catalog /Pages 2 0 R /Names << /Dests 8 0 R >> >>",
      "<< /Type /Pages /Kids [4 0 R 7 0 R] /Count 3 /MediaBox [0 0 200 200] /Rotate 90 >>",
      "<< >>",
      "<< /Type /Pages /Parent 2 0 R /Kids [5 0 R 6 0 R] /Count 2 /MediaBox [0 0 300 400] /Rotate 180 >>",
      "<< /Type /Page /Parent 4 0 R >>",
      "<< /Type /Page /Parent 4 0 R /Rotate -90 >>",
      "<< /Type /Page /Parent 2 0 R /CropBox [10 10 100 100] >>",
      "<< /Kids [9 0 R 10 0 R] >>",
      "<< /Limits [(a) (c)] /Names [(a) [5 0 R /Fit] (c) [6 0 R /XYZ 0 400 null]] >>",
      "<< /Limits [(m) (z)] /Names [(m) [7 0 R /Fit]] >>"};

  private static PdfReader reader() throws Exception {
    StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
    for (int i = 0; i < OBJECTS.length; i++) {
      pdf.append(i + 1).append(" 0 obj\n").append(OBJECTS[i]).append("\nendobj\n");
    }
    pdf.append("trailer\n<< /Root 1 0 R >>\n%%EOF\n");
    return new PdfReader(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
  }

  @Test
  public void pagesInheritFromEveryNodeAboveThem() throws Exception {
    PdfReader reader = reader();
    assertEquals(3, reader.getPageCount());
    PdfPage first = reader.getPage(1);
    // Page 1 has no boxes of its own: it takes node 4's 300 by 400 media box, and its crop box
    // falls back to that media box.
    assertEquals(new PageBox(0, 0, 30000, 40000), first.getMediaBox());
    assertEquals(new PageBox(0, 0, 30000, 40000), first.getCropBox());
    assertEquals(180, first.getRotation());
    // Page 2's /Rotate -90 is reported as 270.
    assertEquals(270, reader.getPage(2).getRotation());
    PdfPage third = reader.getPage(3);
    assertEquals(new PageBox(0, 0, 20000, 20000), third.getMediaBox());
    // Page 3's own crop box, from 10 to 100, becomes 1000 to 10000.
    assertEquals(new PageBox(1000, 1000, 10000, 10000), third.getCropBox());
    assertEquals(90, third.getRotation());

    PageTree tree = reader.getPageTree();
    assertEquals(1, tree.getPageNumber(new PdfRef(5, 0)));
    assertEquals(2, tree.getPageNumber(new PdfRef(6, 0)));
    assertEquals(3, tree.getPageNumber(new PdfRef(7, 0)));
  }

  @Test
  public void aKidsSmallerMediaBoxLeavesTheInheritedCropBoxOfItsParent() throws Exception {
    PdfDictionary parentDict = new PdfDictionary(null);
    parentDict.put("/CropBox", box(0, 0, 300, 300));
    Page parent = new Page(null, parentDict);
    PdfDictionary kid = new PdfDictionary(null);
    kid.put("/MediaBox", box(0, 0, 100, 100));
    // The kid reports a crop box equal to its own 100-point media box, not the parent's 300-point
    // crop box.
    assertEquals(new PageBox(0, 0, 10000, 10000), new Page(parent, kid).getCropBox());
    // Building the kid leaves the parent's crop box unchanged.
    assertEquals(new PageBox(0, 0, 30000, 30000), parent.getCropBox());
    // A kid with an empty dictionary takes the parent's crop box as it is.
    assertEquals(new PageBox(0, 0, 30000, 30000), new Page(parent, new PdfDictionary(null)).getCropBox());
  }

  /**
   * Builds an array of integers for a box, with a null reader.
   */
  private static PdfArray box(int... values) {
    PdfArray a = new PdfArray(null);
    for (int v : values) {
      a.add(v);
    }
    return a;
  }

  @Test
  public void namedDestinationsAreFoundThroughTheNameTree() throws Exception {
    PageTree tree = reader().getPageTree();
    Destination c = tree.getNamedDestination("c");
    // The destination's page is compared with matches, not equals.
    assertTrue(((PdfRef) c.getPage()).matches(new PdfRef(6, 0)));
    assertEquals("/XYZ", c.getKind());
    assertEquals(400f, c.getParams()[1], 0f);
    // The null in [6 0 R /XYZ 0 400 null] comes back as NaN; the 400 sits at index 1.
    assertTrue(Float.isNaN(c.getParams()[2]));
    assertTrue(((PdfRef) tree.getNamedDestination("m").getPage()).matches(new PdfRef(7, 0)));
    // "b" lies inside the first leaf's limits, from a to c, but is not listed there, so the lookup
    // gives null.
    assertNull(tree.getNamedDestination("b"));
    // "e" falls between the two leaves' limits (c and m), so neither leaf holds it.
    assertNull(tree.getNamedDestination("e"));
  }
}
