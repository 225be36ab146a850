/*
 * Resolves a PDF's page tree and reads the catalog's optional entries for a reader. The
 * constructor checks the catalog, the root /Pages node and its /Count, then keeps the catalog's
 * destination, URI, metadata, outline and form entries, each left null when missing or of the
 * wrong type. Page objects are built lazily: getPage walks down from pagesRoot through /Kids and
 * /Count to fill one slot of the pages vector. getPageIndex walks the other way, up the /Parent
 * chain, counting pages that come before. Named destinations are looked up in the /Dests
 * dictionary first, then in the /Names name tree.
 */
package com.cylevex.pdf.lib.document;

import java.util.Vector;

class PageTree {
  private PdfDictionary reference;
  private PdfReader   document;
  PdfDictionary pagesRoot;
  /**
   * One slot per page, indexed by page number minus one; a null slot means that page has not been
   * built yet.
   */
  private Vector      pages;
  private PdfDictionary dests;
  private PdfDictionary nameDests;
  private String      baseUri;
  private PdfStream metadata;
  private PdfDictionary outlines;
  private PdfDictionary acroForm;

  /**
   * Throws only for a bad catalog, /Pages or /Count; the other catalog entries are optional and
   * are silently skipped when malformed.
   */
  PageTree(PdfReader pdf) throws PdfException {
    document = pdf;

    Object obj = document.getCatalog();
    if (!(obj instanceof PdfDictionary))
      throw new PdfException("Catalog object is wrong type");
    PdfDictionary cat = (PdfDictionary) obj;

    obj = cat.get("/Pages");
    if (!(obj instanceof PdfDictionary))
      throw new PdfException("Top-level pages object is wrong type");
    pagesRoot = (PdfDictionary) obj;

    obj = pagesRoot.get("/Count");
    if (!(obj instanceof Number))
      throw new PdfException("Page count in top-level pages object is wrong type");
    int pageCount = ((Number) obj).intValue();

    pages = new Vector(pageCount);
    // setSize fills every slot with null, so getPage can tell unbuilt pages from built ones.
    pages.setSize(pageCount);
    dests = null;
    Object names;
    names = cat.get("/Dests");
    if (names instanceof PdfDictionary)
      dests = (PdfDictionary) names;
    nameDests = null;
    // The /Names dictionary is read only for its /Dests name tree; other name trees are ignored.
    names = cat.get("/Names");
    if (names instanceof PdfDictionary) {
      PdfDictionary namesDict = (PdfDictionary) names;
      Object dsts = namesDict.get("/Dests");
      if (dsts instanceof PdfDictionary)
          nameDests = (PdfDictionary) dsts;
    }
    baseUri = null;
    // The base URI is taken from the catalog's /URI dictionary, and only when its /Base entry is a
    // string.
    Object pdfaction = cat.get("/URI");
    if (pdfaction instanceof PdfDictionary) {
      obj = ((PdfDictionary) pdfaction).get("/Base");
      if (obj instanceof PdfString)
        baseUri = ((PdfString) obj).getValue();
    }
    metadata = null;
    Object metadataObj = cat.get("/Metadata");
    if (metadataObj instanceof PdfStream) {
      metadata = (PdfStream) metadataObj;
    }
    // outlines dictionary
    outlines = null;
    Object o = cat.get("/Outlines");
    if (o instanceof PdfDictionary) {
      outlines = (PdfDictionary) o;
    }
    // forms
    acroForm = null;
    o = cat.get("/AcroForm");
    if (o instanceof PdfDictionary) {
      acroForm = (PdfDictionary) o;
      AcroFormHolder ach = new AcroFormHolder();
      // The raw entry is fetched again so that the form dictionary can carry its own indirect
      // reference; it is stored under a key without a slash, which no PDF name key can collide
      // with.
      ach.ref =  cat.getRaw("/AcroForm");
      if (ach.ref instanceof PdfRef)
        acroForm.put("AcroFormRef", ach);
    }
  }

  /**
   * Searches a name tree for key: a leaf's /Names array holds alternating key and value entries in
   * sorted order, and an inner node's /Kids each carry a /Limits range of two strings.
   */
  private Object searchNameTree(PdfDictionary t,String key) {
    Object vnames = t.get("/Names");
    if (vnames instanceof PdfArray) {
      PdfArray a = (PdfArray) vnames;
      for (int i=0;i<a.size();i+=2) {
        Object obj = a.get(i);
        if (obj instanceof PdfString) {
          int match = key.compareTo(((PdfString) obj).getValue());
          if (match == 0)
            return a.get(i+1);
          // The keys are sorted, so once the key sorts before an entry it cannot appear later in
          // this leaf.
          if (match < 0)
            return null;
        }
      }
      return null;
    }
    Object vkids = t.get("/Kids");
    if (vkids instanceof PdfArray) {
      PdfArray kids = (PdfArray) vkids;
      for (int i=0;i<kids.size();i++) {
        Object o_kid = kids.get(i);
        if (o_kid instanceof PdfDictionary) {
          PdfDictionary kid = (PdfDictionary) o_kid;
          Object vlimits = kid.get("/Limits");
          if (vlimits instanceof PdfArray) {
            PdfArray limits = (PdfArray) vlimits;
            Object start = limits.get(0);
            // Only the first kid whose range contains the key is searched; if that search fails,
            // the result is null and no other kid is tried.
            if (start instanceof PdfString && key.compareTo(((PdfString) start).getValue()) >= 0) {
              Object end = limits.get(1);
              if (end instanceof PdfString && key.compareTo(((PdfString) end).getValue()) <= 0) {
                return searchNameTree(kid,key);
              }
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Builds the PdfPage for the 1-based page thisPage; pageCount is the number of pages that come
   * before node pa, and parent is the Page chain above it.
   */
  private void cachePageEntry(PdfDictionary pa,Page parent,int thisPage,int pageCount) throws PdfException {
    Page p = new Page(parent, pa);
    Object obj = pa.get("/Kids");
    if (!(obj instanceof PdfArray))
      throw new PdfException("Kids object (page " + (pageCount + 1) + ") is wrong type");
    PdfArray kids = (PdfArray) obj;
    int kidCount = ((Number) pa.get("/Count")).intValue();
    // When the kids array length equals /Count, every kid is taken to be a leaf page, so the
    // target is picked directly by its offset instead of counting.
    if (kids.size() == kidCount) {
      Object iAmOnTop = kids.get(thisPage - pageCount - 1);
      if (iAmOnTop instanceof PdfDictionary) {
        PdfDictionary dict = (PdfDictionary) iAmOnTop;
        if (dict.isType("/Page")) {
          Page pageNode = new Page(p, dict);
          Object ref = kids.getRaw(thisPage - pageCount - 1);
          PdfPage page = new PdfPage(document,thisPage, (PdfRef) ref, dict, pageNode);
          pages.setElementAt(page, thisPage - 1);
        } else {
          cachePageEntry(dict, p, thisPage, thisPage - 1);
        }
      }
    } else {
      // Otherwise the descent is iterative: the kids are scanned while pages are counted, and the
      // scan restarts on a subtree's kids once that subtree is known to hold the target.
      boolean outer_loop = true;
      while (outer_loop) {
        outer_loop = false;
        for (int kid = 0; kid < kids.size(); kid++) {
          Object o_kid = kids.get(kid);
          if (o_kid instanceof PdfDictionary) {
            PdfDictionary t = (PdfDictionary) o_kid;
            if (t.isType("/Page")) {
              pageCount++;
              if (pageCount == thisPage) {
                Page pageNode = new Page(p, t);
                PdfRef ref = (PdfRef) kids.getRaw(kid);
                PdfPage page = new PdfPage(document,thisPage, ref, t, pageNode);
                pages.setElementAt(page, thisPage - 1);
                outer_loop = false;
                break;
              }
            } else {
              obj = t.get("/Count");
              if (!(obj instanceof Number))
                throw new PdfException("Page count in page kids object is wrong type");
              kidCount = ((Number) obj).intValue();
              // For example, when seeking page 4 with kids [subtree A with /Count 3, page X]: A
              // gives 0+3 < 4, so it is skipped and pageCount becomes 3; X then makes pageCount 4
              // and is cached.
              if (pageCount + kidCount >= thisPage) {
                obj = t.get("/Kids");
                if (obj instanceof PdfArray) {
                  // The node passes its boxes and rotation on, as the recursive walk above does.
                  p = new Page(p, t);
                  kids = (PdfArray) obj;
                  outer_loop = true;
                  break;
                }
                // The subtree holds the target but has no usable kids array, so the walk cannot
                // continue.
                throw new PdfException("Kids object (page " + (++pageCount) + ") is wrong type");
              }
              pageCount += kidCount;
            }
          } else {
            // Non-dictionary kids are logged and not counted. If the scan runs out of kids, the
            // slot stays null and getPage returns null.
            Log2.log(-1, "Kid object (page " + (pageCount + 1) + ") is wrong type");
          }
        }
      }
    }
  }

  int getPageCount() { return pages.size(); }

  /**
   * Returns the 1-based page number, or 0 when getPageIndex throws.
   */
  int getPageNumber(PdfRef pageRef) {
    int pageno = 0;
    try {
      pageno = getPageIndex(pageRef)+1;
    }
    catch (PdfException e) {
      Log2.log(-1,e.getMessage());
    }
    return pageno;
  }

  Destination getNamedDestination(String name) {
    Destination dest = null;
    Object o = null;
    if (dests != null) {
      // Keys in /Dests carry the leading slash of a PDF name, but the name tree is searched with
      // the name as given.
      String key = name.startsWith("/") ? name : ("/" + name).intern();
      o = dests.get(key);
    }
    if (o == null && nameDests != null) {
      o = searchNameTree(nameDests,name);
    }
    if (o != null)
      try {
        if (o instanceof PdfArray) {
          dest = new Destination((PdfArray)o);
        } else
          if (o instanceof PdfDictionary) {
            // A dictionary value holds its destination array under /D.
            o = ((PdfDictionary)o).get("/D");
            if (o instanceof PdfArray) {
              dest = new Destination((PdfArray)o);
            }
            else
              Log2.log(-1,"Bad named destination value");
          }
          else
            Log2.log(-1,"Bad named destination value");
      }
      catch (PdfException e) {
        Log2.log(-1,e.getMessage());
      }
    return dest;
  }

  /**
   * The page number is 1-based. A page is built at most once; later calls return the cached
   * PdfPage.
   */
  PdfPage getPage(int pageNumber) {
    if (pages.size() >= pageNumber && pages.elementAt(pageNumber - 1) == null) {
      try {
        cachePageEntry(pagesRoot, null, pageNumber, 0);
      } catch (PdfException e1) {
        Log2.log(-1, e1.getMessage());
      }
    }

    return (PdfPage) pages.elementAt(pageNumber - 1);
  }

  /**
   * Returns the 0-based page index by adding the parent's index to the pages before this node
   * among the parent's kids; the root has no /Parent and yields 0.
   */
  int getPageIndex(PdfRef pageRef) throws PdfException {
    int index = 0;
    Object o = document.fetch(pageRef);
    if (o instanceof PdfDictionary) {
      PdfDictionary page = (PdfDictionary) o;
      Object parent = page.getRaw("/Parent");
      if (parent instanceof PdfRef) {
        index += getPageIndex((PdfRef)parent);

        Object kid = page.get("/Parent");
        if (kid instanceof PdfDictionary) {
          PdfDictionary dict = (PdfDictionary) kid;
          PdfArray kids = (PdfArray) dict.get("/Kids");
          int kidCount = ((Number) dict.get("/Count")).intValue();
          int kidsArrayCount = kids.size();
          // Here every kid is taken to be one page, as in cachePageEntry. With root kids [A of
          // /Count 3, B] and the page second in B, B's index is 3 and the page's is 4.
          if (kidsArrayCount == kidCount) {
            for (int i = 0; i < kidsArrayCount; i++) {
              if (((PdfRef) kids.getRaw(i)).matches(pageRef))
                break;
              index++;
            }
          } else {
            // Each earlier page adds one and each earlier subtree adds its /Count; non-dictionary
            // kids add nothing.
            for (int i = 0; i < kidsArrayCount; i++) {
              if (((PdfRef) kids.getRaw(i)).matches(pageRef))
                break;
              Object o2 = kids.get(i);
              if (o2 instanceof PdfDictionary) {
                PdfDictionary t = (PdfDictionary) o2;
                if (t.isType("/Page")) {
                  index++;
                } else {
                  Object obj = t.get("/Count");
                  if (!(obj instanceof Number))
                    throw new PdfException("Page count in page kids object is wrong type");
                  index += ((Number) obj).intValue();
                }
              }
            }
          }
        }
      }
    }
    return index;
  }

  String getBaseUri() { return baseUri; }
  /**
   * Returns the catalog's metadata stream as text, or null if the catalog has none. A /Subtype
   * other than /XML is logged, but the stream is still read.
   */
  String getMetadata() {
    String ret=null;
    if (metadata instanceof PdfStream) {
      PdfStream metadataStream = metadata;
      PdfDictionary dict = metadataStream.getDictionary();
      Object o = dict.get("/Subtype");
      // names are interned, so identity comparison is used
      if (o != "/XML") {
        String out;
        out = (o instanceof String) ? (String)o : "???";
        Log2.log(-1,"Unknown Metadata type: '" + out +"'");
      }
      StringBuffer sb = new StringBuffer();
      metadataStream.reset();
      int b;
      // Each byte becomes one char, with no charset decoding.
      while ( (b=metadataStream.read()) != -1 ) {
        sb.append( (char) b );
      }
      metadataStream.close();
      ret = sb.toString();
    }
    return ret;
  }
  Object getReference() { return reference; }
  PdfDictionary getDests() { return dests; }
  PdfDictionary getNameDests() { return nameDests; }
  PdfDictionary getOutlines() { return outlines; }
  PdfDictionary getAcroForm() { return acroForm; }
}
