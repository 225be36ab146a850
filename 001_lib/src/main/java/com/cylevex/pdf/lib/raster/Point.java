package com.cylevex.pdf.lib.raster;

/** A point in whole units. */
public class Point {
  public int x;
  public int y;

  public Point() {
  }

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
