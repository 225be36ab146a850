/*
 * Reads a Type 0 sampled function from a PDF stream and evaluates it by multilinear interpolation
 * over its sample grid. create parses the dictionary through the inherited parse, then validates
 * /Size, /BitsPerSample, /Encode and /Decode. It unpacks every sample into table, scaled to 0..1,
 * and precomputes strides and encodeScales. eval maps each input onto grid coordinates, gathers
 * the 2^inputCount surrounding samples for each output into the shared samples buffer, and
 * collapses them one dimension at a time. The result is then decoded and clamped to the range.
 */
package com.cylevex.pdf.lib.document;

import java.io.IOException;

class SampledFunction extends Function {

    /**
     * Keeps the samples buffer, which holds 1 << inputCount corner values, at most 65536 entries.
     */
    static final int MAX_INPUTS = 16;

    private int[] sizes;
    private double[][] encodeRanges;
    private double[][] decodeRanges;
    /**
     * Per input, the encode span divided by the domain span, so eval needs one multiply per input.
     */
    private double[] encodeScales;
    /**
     * Table offset of one grid step in each input dimension; outputs of one grid point sit next to
     * each other.
     */
    private int[] strides;
    /**
     * Every sample in stream order, each scaled into 0..1 by the bit depth.
     */
    private double[] table;
    /**
     * Scratch space reused by every eval call, so concurrent evals on one instance would overwrite
     * each other's corner values.
     */
    double[] samples;

    /**
     * Returns null and logs a message on the first failed check; the caller gets either a fully
     * built function or nothing.
     */
    static SampledFunction create(Object paramObj, PdfDictionary functionDict) {
        int numBits;
        SampledFunction sampledFunc = new SampledFunction();
        if (!sampledFunc.parse(functionDict)) {
            return null;
        } else if (!sampledFunc.hasRange) {
            Log2.log(-1, "Type 0 function is missing range");
            return null;
        } else if (sampledFunc.inputCount > MAX_INPUTS) {
            Log2.log(-1, "Sampled functions with more than 16 inputs are unsupported");
            return null;
        } else {
            sampledFunc.samples = new double[(1 << sampledFunc.inputCount)];

            if (!(paramObj instanceof PdfStream)) {
                Log2.log(-1, "Type 0 function isn't a stream");
                return null;
            }
        }
        PdfStream pdfStream = (PdfStream) paramObj;
        sampledFunc.sizes = new int[sampledFunc.inputCount];
        Object obj = functionDict.get("/Size");
        if (!(obj instanceof PdfArray) || ((PdfArray) obj).size() != sampledFunc.inputCount) {
            Log2.log(-1, "Function has missing or invalid size array");
            return null;
        }
        PdfArray pdfArray = (PdfArray) obj;
        // The total sample count starts at outputCount and is multiplied by each size, so it
        // counts individual numbers, not grid points.
        long total = sampledFunc.outputCount;
        for (int i = 0; i < sampledFunc.inputCount; i++) {
            obj = pdfArray.get(i);
            if (!(obj instanceof Integer)) {
                Log2.log(-1, "Illegal value in function size array");
                return null;
            }
            sampledFunc.sizes[i] = ((Integer) obj).intValue();
            if (sampledFunc.sizes[i] < 1) {
                Log2.log(-1, "Illegal value in function size array");
                return null;
            }
            total *= sampledFunc.sizes[i];
            // The check runs after each multiply, while every factor is at least 1, so the long
            // product cannot wrap before it goes past Integer.MAX_VALUE.
            if (total < 0 || total > Integer.MAX_VALUE) {
                Log2.log(-1, "Function has missing or invalid size array");
                return null;
            }
        }
        int n = (int) total;
        sampledFunc.strides = new int[sampledFunc.inputCount];
        // Example: with outputCount 3 and sizes {4, 5}, strides become {3, 12} and total is 60.
        sampledFunc.strides[0] = sampledFunc.outputCount;
        for (int i = 1; i < sampledFunc.inputCount; i++) {
            sampledFunc.strides[i] = sampledFunc.strides[i - 1] * sampledFunc.sizes[i - 1];
        }
        obj = functionDict.get("/BitsPerSample");
        if (!(obj instanceof Integer)) {
            Log2.log(-1, "Function has missing or invalid BitsPerSample");
            return null;
        }
        numBits = ((Integer) obj).intValue();
        // The byte count computed from n and numBits must fit an int, because it sizes the read
        // buffer further down.
        if (numBits < 1 || numBits > 32 || ((long) n * numBits + 7) / 8 > Integer.MAX_VALUE) {
            Log2.log(-1, "Function has missing or invalid BitsPerSample");
            return null;
        }
        // For 8 bits the scaler is 1/255, so a raw 255 maps to 1.0.
        double scaler = 1 / (Math.pow(2, numBits) - 1);
        sampledFunc.encodeRanges = new double[sampledFunc.inputCount][2];
        obj = functionDict.get("/Encode");
        if (!(obj instanceof PdfArray) || ((PdfArray) obj).size() != sampledFunc.inputCount * 2) {
            // When /Encode is absent or has the wrong length, each input defaults to 0..size-1,
            // covering the whole grid.
            for (int i = 0; i < sampledFunc.inputCount; i++) {
                sampledFunc.encodeRanges[i][0] = 0;
                sampledFunc.encodeRanges[i][1] = sampledFunc.sizes[i] - 1;
            }
        } else {
            pdfArray = (PdfArray) obj;
            for (int i = 0; i < sampledFunc.inputCount; i++) {
                obj = pdfArray.get(i * 2);
                if (!(obj instanceof Number)) {
                    Log2.log(-1, "Illegal value in function encode array");
                    return null;
                }
                sampledFunc.encodeRanges[i][0] = ((Number) obj).doubleValue();
                obj = pdfArray.get(i * 2 + 1);
                if (!(obj instanceof Number)) {
                    Log2.log(-1, "Illegal value in function encode array");
                    return null;
                }
                sampledFunc.encodeRanges[i][1] = ((Number) obj).doubleValue();
            }
        }
        sampledFunc.encodeScales = new double[sampledFunc.inputCount];
        for (int i = 0; i < sampledFunc.inputCount; i++) {
            // Example: domain 0..1 with size 5 and the default encode 0..4 gives a scale of 4.
            sampledFunc.encodeScales[i] = (sampledFunc.encodeRanges[i][1] - sampledFunc.encodeRanges[i][0])
                    / (sampledFunc.domain[i][1] - sampledFunc.domain[i][0]);
        }
        sampledFunc.decodeRanges = new double[sampledFunc.outputCount][2];
        obj = functionDict.get("/Decode");
        // Without a usable /Decode array, the decode range is the function range.
        if (!(obj instanceof PdfArray) || ((PdfArray) obj).size() != sampledFunc.outputCount * 2) {
            for (int i = 0; i < sampledFunc.outputCount; i++) {
                sampledFunc.decodeRanges[i][0] = sampledFunc.range[i][0];
                sampledFunc.decodeRanges[i][1] = sampledFunc.range[i][1];
            }
        } else {
            pdfArray = (PdfArray) obj;
            for (int i = 0; i < sampledFunc.outputCount; i++) {
                obj = pdfArray.get(i * 2);
                if (!(obj instanceof Number)) {
                    Log2.log(-1, "Illegal value in function decode array");
                    return null;
                }
                sampledFunc.decodeRanges[i][0] = ((Number) obj).doubleValue();
                obj = pdfArray.get(i * 2 + 1);
                if (!(obj instanceof Number)) {
                    Log2.log(-1, "Illegal value in function decode array");
                    return null;
                }
                sampledFunc.decodeRanges[i][1] = ((Number) obj).doubleValue();
            }
        }
        sampledFunc.table = new double[n];
        int buf = 0;
        int bufLen = 0;
        int mask = (1 << numBits) - 1;
        pdfStream.rewind();
        // Samples are packed with no padding between them, so only the final byte may carry unused
        // bits.
        int len = (int) (((long) n * numBits + 7) / 8);
        byte[] val = new byte[len];
        try {
            pdfStream.read(val, 0, len);
        } catch (IOException ioex) {
            // ignore
        }
        int out = 0;
        for (int i = 0; i < n; i++) {
            long x;
            // Bit depths of 8, 16 and 32 are read whole and big-endian, without going through the
            // bit buffer.
            if (numBits == 8) {
                x = val[out++] & 0xff;
            } else if (numBits == 16) {
                x = ((val[out++] & 0xff) << 8) + (val[out++] & 0xff);
            } else if (numBits == 32) {
                x = ((long) (val[out++] & 0xff) << 24) + ((val[out++] & 0xff) << 16) + ((val[out++] & 0xff) << 8)
                        + (val[out++] & 0xff);
            } else {
                // Other depths are pulled from a running bit buffer. Example: with 4 bits and the
                // byte 0xAB, the first sample is 0xA, and the second uses the remaining 4 bits to
                // give 0xB.
                while (bufLen < numBits) {
                    buf = (buf << 8) | (val[out++] & 0xff);
                    bufLen += 8;
                }
                x = (buf >> (bufLen - numBits)) & mask;
                bufLen -= numBits;
            }
            sampledFunc.table[i] = x * scaler;
        }
        pdfStream.close();
        return sampledFunc;
    }

    @Override
    int getFunctionType() {
        return 0;
    }

    @Override
    void eval(double[] input, double[] output) {
        int i0, idx, k, m;
        int[][] e = new int[inputCount][2];
        double[] efrac0 = new double[inputCount];
        double[] efrac1 = new double[inputCount];
        for (int i = 0; i < inputCount; i++) {
            // Example: input 0.3 with scale 4 and encode min 0 gives 1.2, so the corners are 1 and
            // 2, with weight 0.2 on 2 and 0.8 on 1.
            double xx = (input[i] - domain[i][0]) * encodeScales[i] + encodeRanges[i][0];
            if (xx < 0) {
                xx = 0;
            } else if (xx > sizes[i] - 1) {
                xx = sizes[i] - 1;
            }
            e[i][0] = (int) xx;
            e[i][1] = e[i][0] + 1;
            // At the last grid point the upper corner repeats the lower one, so the lookup never
            // steps past the grid edge.
            if (e[i][1] >= sizes[i]) {
                e[i][1] = e[i][0];
            }
            efrac1[i] = xx - e[i][0];
            efrac0[i] = 1 - efrac1[i];
        }
        for (int i = 0; i < outputCount; ++i) {

            // for each output, transform the input point to an integer
            // quasi-coordinate --> for each dimension, the input value has
            // two
            // closest quasi-coordinates, and n-linear interpolation is
            // required
            // --> for each output, 2^n samples are required
            for (idx = 0; idx < (1 << inputCount); ++idx) {
                // Bit i0 of idx picks the lower or upper corner along input i0; for example, with
                // strides {3, 12}, idx 3 reads output i at offset i + 3*e[0][1] + 12*e[1][1].
                k = i;
                for (m = idx, i0 = 0; i0 < inputCount; ++i0, m >>= 1) {
                    k += strides[i0] * e[i0][m & 1];
                }
                samples[idx] = table[k]; // table[] is an array of
                // doubles...
            }

            // n-linear interpolation
            for (idx = 0, m = (1 << inputCount); idx < inputCount; ++idx, m >>= 1) {
                for (i0 = 0; i0 < m; i0 += 2) {
                    samples[i0 >> 1] = efrac0[idx] * samples[i0] + efrac1[idx] * samples[i0 + 1];
                }
            }

            // The interpolated 0..1 value is stretched over the decode range, then clamped to the
            // declared range.
            output[i] = decodeRanges[i][0] + samples[0] * (decodeRanges[i][1] - decodeRanges[i][0]);
            if (output[i] < range[i][0]) {
                output[i] = range[i][0];
            } else if (output[i] > range[i][1]) {
                output[i] = range[i][1];
            }
        }
    }

    double[] getTable() {
        return table;
    }

    @Override
    public Object clone() {
        SampledFunction func = new SampledFunction();
        super.copyTo(func);
        func.sizes = sizes.clone();
        // Array clone copies only the outer arrays, so the rows of encodeRanges and decodeRanges
        // stay shared with the original.
        func.encodeRanges = encodeRanges.clone();
        func.decodeRanges = decodeRanges.clone();
        func.encodeScales = encodeScales.clone();
        func.strides = strides.clone();
        func.table = table.clone();
        func.samples = samples.clone();
        return func;
    }

    int getSize(int i) {
        return sizes[i];
    }

    double getEncodeMin(int i) {
        return encodeRanges[i][0];
    }

    double getEncodeMax(int i) {
        return encodeRanges[i][1];
    }

    double getDecodeMin(int i) {
        return decodeRanges[i][0];
    }

    double getDecodeMax(int i) {
        return decodeRanges[i][1];
    }

}
