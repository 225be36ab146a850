/*
 * Collects the direct ByteBuffers that Cronet fills for one response body and joins them into one
 * readable buffer at the end. Buffers are kept in arrival order, each once, and coalesce must run
 * only after all writes are done, because it flips the buffers it holds.
 */
package com.google.apps.dots.android.modules.store.http.cronet;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

final class CronetNetworkClient$BufferRope {
    final List<ByteBuffer> list = new ArrayList();

    public CronetNetworkClient$BufferRope() {
    }

    /**
     * Compares only with the last element, and by identity, because the same partly filled buffer
     * is handed back on each read until it is full.
     */
    final void appendIfNotAppended(ByteBuffer byteBuffer) {
        List<ByteBuffer> list = this.list;
        if (!list.isEmpty() && list.get(list.size() - 1) == byteBuffer) {
            return;
        }
        list.add(byteBuffer);
    }

    final ByteBuffer coalesce() throws IOException {
        List<ByteBuffer> list = this.list;
        boolean isEmpty = list.isEmpty();
        if (isEmpty) {
            return ByteBuffer.allocateDirect(0);
        }
        // A lone buffer is returned itself, not copied: a 100-byte buffer holding 40 bytes is
        // flipped to limit 40, while a full one keeps limit 100 and is only rewound.
        if (list.size() == 1) {
            ByteBuffer byteBuffer = list.get(0);
            if (byteBuffer.hasRemaining()) {
                byteBuffer.flip();
            }
            byteBuffer.position(0);
            return byteBuffer;
        }
        int totalSize = 0;
        for (ByteBuffer part : list) {
            part.flip();
            totalSize += part.remaining();
        }
        ByteBuffer allocateDirectBuffer = CronetNetworkClient.allocateDirectBuffer(totalSize);
        if (allocateDirectBuffer != null) {
            for (ByteBuffer part : list) {
                allocateDirectBuffer.put(part);
            }
            allocateDirectBuffer.flip();
            return allocateDirectBuffer;
        }
        throw new IOException("Unable to coalesce BufferRope");
    }

    /**
     * Sums capacities, not bytes written, so it measures the memory reserved so far.
     */
    final int getTotalCapacity() {
        int totalCapacity = 0;
        for (ByteBuffer byteBuffer : this.list) {
            totalCapacity += byteBuffer.capacity();
        }
        return totalCapacity;
    }
}
