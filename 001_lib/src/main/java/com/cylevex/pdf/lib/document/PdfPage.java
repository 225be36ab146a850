package com.cylevex.pdf.lib.document;

import com.cylevex.pdf.lib.core.ObjectList;

import java.io.ByteArrayOutputStream;

/**
 * One page of a document: its dictionary and reference, with the boxes, rotation and resources
 * that the page tree node passes down to it.
 */
public class PdfPage {
  private final int number;
  private final PdfRef ref;
  private final PdfDictionary dict;
  private final Page node;

  PdfPage(PdfReader reader, int number, PdfRef ref, PdfDictionary dict, Page node) {
    this.number = number;
    this.ref = ref;
    this.dict = dict;
    this.node = node;
  }

  public int getNumber() {
    return number;
  }

  public PdfDictionary getDictionary() {
    return dict;
  }

  public PdfRef getObjectRef() {
    return ref;
  }

  public Object getParentRef() {
    return node.parentRef;
  }

  public Object getContents() {
    return dict.getRaw("/Contents");
  }

  /** The page's content streams decoded and joined, with a blank line between them. */
  public byte[] getContentData() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Object c = dict.get("/Contents");
    if (c instanceof PdfStream) {
      byte[] d = ((PdfStream) c).getData();
      out.write(d, 0, d.length);
    } else if (c instanceof PdfArray) {
      PdfArray a = (PdfArray) c;
      for (int i = 0; i < a.size(); i++) {
        Object s = a.get(i);
        if (s instanceof PdfStream) {
          byte[] d = ((PdfStream) s).getData();
          out.write(d, 0, d.length);
          out.write('\n');
        }
      }
    }
    return out.toByteArray();
  }

  public String getLastModified() {
    return node.getLastModified();
  }

  public int getRotation() {
    return node.getRotate();
  }

  public PageBox getMediaBox() {
    return node.getMediaBox();
  }

  public PageBox getCropBox() {
    return node.getCropBox();
  }

  public PageBox getBleedBox() {
    return node.getBleedBox();
  }

  public PageBox getTrimBox() {
    return node.getTrimBox();
  }

  public PageBox getArtBox() {
    return node.getArtBox();
  }

  /** True when the resources come from a parent node, so that the page names none itself. */
  public boolean hasInlineResources() {
    return node.inherited;
  }

  public PdfRef getResourcesRef() {
    return node.resourcesRef;
  }

  public PdfDictionary getResources() {
    return node.getResources();
  }

  public boolean hasStructParents() {
    return node.structParents >= 0 && dict.getRaw("/StructParents") != null;
  }

  public int getStructParents() {
    return node.structParents;
  }

  public String getTabs() {
    return node.tabs;
  }

  public PdfDictionary getBoxColorInfo() {
    return node.getBoxColorInfo();
  }

  public PdfDictionary getGroup() {
    return node.getGroup();
  }

  public PdfDictionary getPieceInfo() {
    return node.getPieceInfo();
  }

  public Object getMetadataRef() {
    return dict.getRaw("/Metadata");
  }

  public Object getAnnotsRef() {
    return dict.getRaw("/Annots");
  }

  /** The entries of /Annots, unresolved; null when the page has none. */
  public ObjectList getAnnots() {
    Object a = dict.get("/Annots");
    if (!(a instanceof PdfArray)) {
      return null;
    }
    ObjectList list = new ObjectList();
    for (int i = 0; i < ((PdfArray) a).size(); i++) {
      list.add(((PdfArray) a).getRaw(i));
    }
    return list;
  }

  public void setAnnotsRef(PdfRef annots) {
    dict.put("/Annots", annots);
  }
}
