package com.cylevex.pdf.lib.document;

/**
*  The internal representation of a function-based shading object.
*/
class FunctionShading extends Shading {

	private float xMin;
	private float yMin;
	private float xMax;
	private float yMax;
	private float[] matrix;
	private Function[] functions;
	private int functionCount;

	FunctionShading() {
	}

	FunctionShading(float xMin, float yMin,
			float xMax, float yMax,
			float[] matrix, Function[] functions,
			int functionCount) {

		// Type 1 is the PDF shading type for function-based shadings.
		super(1);

		this.xMin = xMin;
		this.yMin = yMin;
		this.xMax = xMax;
		this.yMax = yMax;
		this.matrix = matrix;
		this.functions = functions;
		this.functionCount = functionCount;
	}

	/**
	*  Parses a function-based shading object from a dictionary.
	*/
	static FunctionShading parse(PdfDictionary dict) {
		// The domain defaults to [0 1 0 1]. It is read only when /Domain has exactly four entries,
		// and any non-numeric entry keeps its default.
		float xMin = 0.0f;
		float yMin = 0.0f;
		float xMax = 1.0f;
		float yMax = 1.0f;
		float[] matrix = new float[6];
		// At most 32 functions are kept. A longer /Function array rejects the whole shading.
		Function[] functions = new Function[32];
		int functionCount;

		// parse the domain
		Object domain = dict.lookup("/Domain");
		if ((domain instanceof PdfArray) && (((PdfArray)domain).size() == 4)) {
			Object o = ((PdfArray)domain).get(0);
			if (o instanceof Number) {
				xMin = ((Number)o).floatValue();
			}
			o = ((PdfArray)domain).get(1);
			if (o instanceof Number) {
				xMax = ((Number)o).floatValue();
			}
			o = ((PdfArray)domain).get(2);
			if (o instanceof Number) {
				yMin = ((Number)o).floatValue();
			}
			o = ((PdfArray)domain).get(3);
			if (o instanceof Number) {
				yMax = ((Number)o).floatValue();
			}
		}

		// parse the matrix
		matrix[0] = 1.0f;
		matrix[1] = 0.0f;
		matrix[2] = 0.0f;
		matrix[3] = 1.0f;
		matrix[4] = 0.0f;
		matrix[5] = 0.0f;
		Object mat = dict.lookup("/Matrix");
		if ((mat instanceof PdfArray) && (((PdfArray)mat).size() == 6)) {
			for (int i = 0; i < 6; ++i) {
				Object o = ((PdfArray)mat).get(i);
				if (o instanceof Number) {
					matrix[i] = ((Number)o).floatValue();
				}
			}
		}

		// parse the function
		Object funcObj = dict.lookup("/Function");
		if (funcObj instanceof PdfArray) {
			functionCount = ((PdfArray)funcObj).size();
			if (functionCount > 32) {
				Log2.error(-1,
							 "Invalid Function array in shading dictionary");
				return null;
			}
			for (int i = 0; i < functionCount; ++i) {
				if ((functions[i] =
							 Function.parse(((PdfArray)funcObj).get(i))) == null) {
					return null;
				}
			}
		} else {
			// A non-array /Function is treated as one function. If any function fails to parse,
			// the shading is null.
			functionCount = 1;
			if ((functions[0] =
						 Function.parse(funcObj)) == null) {
				return null;
			}
		}

		FunctionShading shading = new FunctionShading(
			xMin, yMin, xMax, yMax, matrix, functions, functionCount);
		// A failure in the shared shading settings discards the parsed shading.
		if (!shading.init(dict)) {
			shading = null;
		}
		return shading;
	}

	/**
	*  Get the X coordinate of the lower left corner.
	*/
	float getXMin() {
		return xMin;
	}

	/**
	*  Get the minimum Y coordinate in the initial rectangle.
	*/
	float getYMin() {
		return yMin;
	}

	/**
	*  Get the maximum X coordinate in the initial rectangle.
	*/
	float getXMax() {
		return xMax;
	}

	/**
	*  Get the maximum Y coordinate in the initial rectangle.
	*/
	float getYMax() {
		return yMax;
	}

	/**
	*  Get the matrix that maps from the mesh coordinates to the target
	*  coordinate system.
	*/
	float[] getMatrix() {
		return matrix;
	}

	/**
	*  Get the number of functions.
	*/
	int getFunctionCount() {
		return functionCount;
	}

	/**
	*  Get one of the function objects.
	*/
	Function getFunction(int idx) {
		return functions[idx];
	}

	/**
	*  Evaluate the function at a given (x,y) coordinate.
	*/
	ColorValues evaluate(double x, double y) {
		ColorValues color;
		double[] in = new double[2];
		double[] out = new double[32];

		// evaluate the function
		color = new ColorValues();
		// Cleared so that output slots a function does not write read as zero.
		for (int i = 0; i < 32; ++i) {
			out[i] = 0.0;
		}
		in[0] = x;
		in[1] = y;
		// A single function supplies every component from its outputs. With several functions,
		// function j supplies only component j from its first output, so three functions fill
		// components 0 to 2.
		if (functionCount == 1) {
			functions[0].transform(in, out);
			for (int j = 0; j < 32; ++j) {
				color.components[j] = ColorValues.fromDouble(out[j]);
			}
		} else {
			for (int j = 0; j < functionCount; ++j) {
				functions[j].transform(in, out);
				color.components[j] = ColorValues.fromDouble(out[0]);
			}
		}

		return color;
	}

	@Override
	public Object clone() {
		FunctionShading dest = new FunctionShading();
		super.copyTo(dest);
		dest.xMin = this.xMin;
		dest.yMin = this.yMin;
		dest.xMax = this.xMax;
		dest.yMax = this.yMax;
		// The matrix array and each non-null function are cloned, and empty slots stay null.
		dest.matrix = this.matrix.clone();
		dest.functions = new Function[this.functions.length];
		int i;
		for (i = this.functions.length - 1; i >= 0; --i)
			if (this.functions[i] != null)
				dest.functions[i] = (Function) this.functions[i].clone();
		dest.functionCount = this.functionCount;
		return dest;
	}

}
