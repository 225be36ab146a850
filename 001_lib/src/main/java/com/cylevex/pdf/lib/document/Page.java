package com.cylevex.pdf.lib.document;

/**
*  The internal representation of a page object.
*/
class Page {

	private PageBox mediaBox;
	private PageBox cropBox;
	private boolean cropBoxSet;
	private PageBox bleedBox;
	private PageBox trimBox;
	private PageBox artBox;
	private int rotate;
	private PdfDictionary resources;
	private String lastModified;
	private PdfDictionary boxColorInfo;
	private PdfDictionary group;
	private PdfStream metadata;
	private PdfDictionary pieceInfo;
	private PdfDictionary separationInfo;

	public PdfRef resourcesRef;
	public PdfRef parentRef;
	public String tabs;
	public int structParents;
	public boolean inherited;

	/**
	 * A non-null parent passes down MediaBox, CropBox, Rotate and Resources, and entries in this
	 * node override them.
	 */
	Page(Page parent, PdfDictionary pageTreeNode) {
		PageBox newMediaBox, newCropBox;
		Object o;

		if (parent != null) {
			mediaBox = parent.mediaBox;
			// A copy, since the clipping below must not change the parent's box.
			cropBox = new PageBox(parent.cropBox.left, parent.cropBox.bottom, parent.cropBox.right, parent.cropBox.top);
			cropBoxSet = parent.cropBoxSet;
			rotate = parent.rotate;
			resources = parent.resources;
			// -1 stands until /StructParents is found.
			structParents = -1;
			inherited = true;
		} else {
			// The default is US Letter, 612 by 792 points. It is stored in hundredths of a point
			// as 61200 by 79200, matching parseBox.
			mediaBox = new PageBox(0, 0, (int)(8.5 * 72 * 100),
														 11 * 72 * 100);
			cropBox = new PageBox();
			cropBoxSet = false;
			rotate = 0;
			resources = null;
			structParents = -1;
		}

		// get the MediaBox
		if ((newMediaBox = parseBox(pageTreeNode, "/MediaBox")) != null) {
			mediaBox = newMediaBox;
		}

		// get the CropBox
		if ((newCropBox = parseBox(pageTreeNode, "/CropBox")) != null) {
			cropBox = newCropBox;
			cropBoxSet = true;
		}
		// A CropBox given nowhere on the chain falls back to the MediaBox. It must be settled
		// before the Bleed, Trim and Art defaults, which copy it.
		if (!cropBoxSet) {
			cropBox = mediaBox;
		}

		// get the BleedBox
		if ((bleedBox = parseBox(pageTreeNode, "/BleedBox")) == null) {
			bleedBox = cropBox;
		}

		// get the TrimBox
		if ((trimBox = parseBox(pageTreeNode, "/TrimBox")) == null) {
			trimBox = cropBox;
		}

		// get the ArtBox
		if ((artBox = parseBox(pageTreeNode, "/ArtBox")) == null) {
			artBox = cropBox;
		}

		// Clipping follows the defaulting so that boxes taken from the CropBox are also limited to
		// the MediaBox.
		cropBox.clipTo(mediaBox);
		bleedBox.clipTo(mediaBox);
		trimBox.clipTo(mediaBox);
		artBox.clipTo(mediaBox);

		// get the rotation angle
		o = pageTreeNode.lookup("/Rotate");
		if (o instanceof Integer) {
			rotate = ((Integer)o).intValue();
		}
		// Brings any angle into 0..359, for example -90 to 270 and 450 to 90.
		while (rotate < 0) {
			rotate += 360;
		}
		while (rotate >= 360) {
			rotate -= 360;
		}

		// get last modified time/date string
		o = pageTreeNode.lookup("/LastModified");
		if (o instanceof String) {
			lastModified = (String)o;
		}

		// get the box color info dict
		o = pageTreeNode.lookup("/BoxColorInfo");
		if (o instanceof PdfDictionary) {
			boxColorInfo = (PdfDictionary)o;
		}

		// get the group attributes dict
		o = pageTreeNode.lookup("/Group");
		if (o instanceof PdfDictionary) {
			group = (PdfDictionary)o;
		}

		// get the metadata stream
		o = pageTreeNode.lookup("/Metadata");
		if (o instanceof PdfStream) {
			metadata = (PdfStream)o;
		}

		// get the piece info dict
		o = pageTreeNode.lookup("/PieceInfo");
		if (o instanceof PdfDictionary) {
			pieceInfo = (PdfDictionary)o;
		}

		// get the separation info dict
		o = pageTreeNode.lookup("/SeparationInfo");
		if (o instanceof PdfDictionary) {
			separationInfo = (PdfDictionary)o;
		}

		// get the resources dict
		o = pageTreeNode.lookup("/Resources");
		if (o instanceof PdfDictionary) {
			resources = (PdfDictionary)o;
			// Set only when this node has its own resources. The raw lookup keeps the indirect
			// reference, if one was used.
			inherited = false;

			o = pageTreeNode.lookupRaw("/Resources");
			if (o instanceof PdfRef) {
				resourcesRef = (PdfRef)o;
			}
		}

		// get the parent reference
		o = pageTreeNode.lookupRaw("/Parent");
		if (o instanceof PdfRef) {
			parentRef = (PdfRef)o;
		}

		// get the StructParents
		o = pageTreeNode.lookup("/StructParents");
		if (o instanceof Integer) {
			structParents = ((Integer)o).intValue();
		}

		// get the Tabs
		o = pageTreeNode.lookup("/Tabs");
		if (o instanceof String) {
			// Kept only when the value is a name beginning with "/".
			if (((String)o).startsWith("/")) {
				tabs = (String)o;
			}
		}
	}

	/**
	*  Get the MediaBox.
	*/
	PageBox getMediaBox() {
		return mediaBox;
	}

	/**
	 * Returns null unless the entry is a four-number array, so callers can fall back to a default.
	 * Values become int hundredths of a point, truncated, so 612.5 becomes 61250. Corners are
	 * swapped so that min <= max.
	 */
	PageBox parseBox(PdfDictionary obj, String key) {
		Object oBox = obj.lookup(key);
		if (!(oBox instanceof PdfArray)) {
			return null;
		}
		PdfArray a = (PdfArray)oBox;
		if (a.size() != 4) {
			return null;
		}
		Object o;
		o = a.get(0);
		if (!(o instanceof Number)) {
			return null;
		}
		int minX = (int)(((Number)o).doubleValue() * 100);
		o = a.get(1);
		if (!(o instanceof Number)) {
			return null;
		}
		int minY = (int)(((Number)o).doubleValue() * 100);
		o = a.get(2);
		if (!(o instanceof Number)) {
			return null;
		}
		int maxX = (int)(((Number)o).doubleValue() * 100);
		o = a.get(3);
		if (!(o instanceof Number)) {
			return null;
		}
		int maxY = (int)(((Number)o).doubleValue() * 100);
		if (minX > maxX) {
			int tmp = minX;
			minX = maxX;
			maxX = tmp;
		}
		if (minY > maxY) {
			int tmp = minY;
			minY = maxY;
			maxY = tmp;
		}
		return new PageBox(minX, minY, maxX, maxY);
	}

	/**
	*  Get the CropBox.
	*/
	PageBox getCropBox() {
		return cropBox;
	}

	/**
	*  Returns true if the CropBox was explicitly specified.
	*/
	boolean hasCropBox() {
		return cropBoxSet;
	}

	/**
	*  Get the BleedBox.
	*/
	PageBox getBleedBox() {
		return bleedBox;
	}

	/**
	*  Get the TrimBox.
	*/
	PageBox getTrimBox() {
		return trimBox;
	}

	/**
	*  Get the ArtBox.
	*/
	PageBox getArtBox() {
		return artBox;
	}

	/**
	*  Get the rotation angle, normalized to the range [0, 360).
	*/
	int getRotate() {
		return rotate;
	}

	/**
	*  Get the last modified time/date string.
	*/
	String getLastModified() {
		return lastModified;
	}

	/**
	*  Get the box color info dict.
	*/
	PdfDictionary getBoxColorInfo() {
		return boxColorInfo;
	}

	/**
	*  Get the group attributes dict.
	*/
	PdfDictionary getGroup() {
		return group;
	}

	/**
	*  Get the metadata stream.
	*/
	PdfStream getMetadata() {
		return metadata;
	}

	/**
	*  Get the piece info dict.
	*/
	PdfDictionary getPieceInfo() {
		return pieceInfo;
	}

	/**
	*  Get the separation info dict.
	*/
	PdfDictionary getSeparationInfo() {
		return separationInfo;
	}

	/**
	*  Get the resource dict.
	*/
	PdfDictionary getResources() {
		return resources;
	}

}
