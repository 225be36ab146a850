/*
 * Runs the library end to end on a copy of the example fixture: render, annotate, save, reopen.
 * One document object serves from opening to writing: annotations added through its
 * AnnotationDocument are what PdfWriter puts into annotated.pdf, and the final loop reads them
 * back from a fresh PageTransform on that file. Output lands under target/pdf-example, relative to
 * the working directory.
 */
package com.cylevex.pdf.lib.example;

import android.app.Application;
import android.graphics.Bitmap;

import com.cylevex.pdf.lib.annotation.AnnotationDocument;
import com.cylevex.pdf.lib.annotation.PdfAnnotation;
import com.cylevex.pdf.lib.core.PdfWriter;
import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.raster.Point;
import com.cylevex.pdf.lib.raster.Rect;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

/**
 * The library's example: opens example.pdf, prints its page count, renders page 1 to
 * target/pdf-example/page1.png, adds a highlight, an ink, a line and a text annotation, writes
 * target/pdf-example/annotated.pdf, opens that again and lists its annotations.
 * Run it with: mvn -q test -Dtest=PdfExample
 */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfExample {
  @Test
  public void run() throws Exception {
    File dir = new File("target/pdf-example");
    dir.mkdirs();
    File source = new File(dir, "example.pdf");
    try (InputStream in = PdfExample.class.getResourceAsStream("/example/example.pdf")) {
      // REPLACE_EXISTING lets a rerun overwrite the earlier copy.
      Files.copy(in, source.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    PageTransform doc = PageTransform.open(source);
    System.out.println("Pages: " + doc.getPageCount());

    Bitmap page1 = doc.renderPage(1, 72);
    try (FileOutputStream out = new FileOutputStream(new File(dir, "page1.png"))) {
      // PNG is lossless, so the quality argument of 100 has no effect.
      page1.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    // Shapes are given in view coordinates: pixels at 300 dpi from the page's top left.
    AnnotationDocument annotations = doc.getAnnotationDocument();
    // The annotation API takes raw Vectors of shapes and, for this first annotation, a second
    // Vector of kinds.
    Vector lines = new Vector();
    lines.add(new Rect(290, 290, 1010, 100));
    Vector kinds = new Vector();
    kinds.add(0);
    annotations.addAnnotation(PdfAnnotation.create(2, "Title", "Example", lines, kinds, 1,
        0xffff00, 0, 0f, annotations));

    Vector stroke = new Vector();
    // Sixteen points, x from 400 to 1000 in steps of 40, with y swinging up to 80 pixels about
    // 2700; at an x step of 120, sin(2) ≈ 0.91 gives y 2772.
    for (int x = 0; x <= 600; x += 40) {
      stroke.add(new Point(400 + x, 2700 + (int) (80 * Math.sin(x / 60.0))));
    }
    Vector strokes = new Vector();
    strokes.add(stroke);
    annotations.addAnnotation(PdfAnnotation.create(18, "Signature", "Example", strokes, null, 1,
        0x0000c0, 0, 2f, annotations));

    Vector line = new Vector();
    line.add(new Rect(1400, 1500, 700, 400));
    annotations.addAnnotation(PdfAnnotation.create(11, "Arrow", "Example", line, null, 1,
        0xc00000, 0, 3f, annotations));

    Vector place = new Vector();
    place.add(new Rect(2200, 900, 1, 1));
    PdfAnnotation note = PdfAnnotation.create(1, "Note", "Example", place, null, 1, 0xffa000, 0,
        0f, annotations);
    // The contents are set on the object before it is added.
    note.setContents("Added by the example");
    annotations.addAnnotation(note);

    File written = new File(dir, "annotated.pdf");
    PdfWriter writer = new PdfWriter(doc, "1.0");
    writer.write(written, true);
    // finish follows write, and the file is reopened only after both.
    writer.finish();

    // Reopening the written file shows which annotations survived the save; getAnnotations lists
    // those of page 1.
    PageTransform again = PageTransform.open(written);
    for (Object o : again.getAnnotationDocument().getAnnotations(1, false)) {
      PdfAnnotation a = (PdfAnnotation) o;
      System.out.println(a.getClass().getSimpleName() + " " + a.getRect() + " "
          + a.getContents());
    }
  }
}
