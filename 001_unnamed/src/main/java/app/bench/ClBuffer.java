package app.bench;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import com.jogamp.opencl.CLBuffer;

/** A buffer of an OpenCL context with its host-side data (bytes, ints or floats). */
public class ClBuffer<B extends Buffer> {

    /**
     * The OpenCL buffer whose host data this wraps; release goes through it.
     */
    private final CLBuffer<B> buffer;

    ClBuffer(CLBuffer<B> buffer) {
        this.buffer = buffer;
    }

    CLBuffer<B> cl() {
        return buffer;
    }

    /** The host-side data, to fill before an upload or read after a download. */
    public B getBuffer() {
        return buffer.getBuffer();
    }

    /** The size of the data in bytes. */
    public long getSize() {
        return buffer.getCLSize();
    }

    /** Writes the ints at the start of the data. */
    public ClBuffer<B> putInts(int[] values) {
        B b = getBuffer();
        // Writing starts at position 0 whatever was written before.
        b.rewind();
        if (b instanceof IntBuffer) {
            ((IntBuffer) b).put(values);
        } else {
            // Any buffer that is not an IntBuffer must be a ByteBuffer here; the ints go in that
            // buffer's byte order.
            for (int v : values) {
                ((ByteBuffer) b).putInt(v);
            }
        }
        // Rewound again so an upload sends the data from the start.
        b.rewind();
        return this;
    }

    /** Writes the floats at the start of the data. */
    public ClBuffer<B> putFloats(float[] values) {
        B b = getBuffer();
        b.rewind();
        if (b instanceof FloatBuffer) {
            ((FloatBuffer) b).put(values);
        } else {
            for (float v : values) {
                ((ByteBuffer) b).putFloat(v);
            }
        }
        b.rewind();
        return this;
    }

    void release() {
        // Releasing only once lets the context release a buffer that was already released by hand.
        if (!buffer.isReleased()) {
            buffer.release();
        }
    }
}
