package com.cylevex.pdf.lib.document;

import android.graphics.Path;

import com.cylevex.pdf.lib.raster.IntRect;

import java.util.Vector;

/** The rasterizer's part of a saved graphics state: device clip and state bits. */
class DrawState {
  IntRect clipRect;
  /** A clip path already in device space, or null. */
  PathShape clipPath;
  int flags;
  DrawState parent;
  Vector maskObjects;

  /** The clip path as an Android path for drawing objects, or null. */
  Path getClipShape() {
    if (clipPath == null) {
      return null;
    }
    Path p = clipPath.toPath(PathShape.IDENTITY);
    if (p != null && clipPath.getPaintMode() == 5) {
      p.setFillType(Path.FillType.EVEN_ODD);
    }
    return p;
  }
}
