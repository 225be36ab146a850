package com.cylevex.pdf.lib.document;

import com.cylevex.pdf.lib.raster.GroupObject;

import java.util.Vector;

/** A group being captured: its objects, the list to go back to, and the enclosing group. */
class GroupState {
  Vector savedOutput;
  Vector objects;
  GroupState parent;
  boolean active;
  GroupObject group;
}
