package app.bench;

import com.jogamp.opencl.CLCommandQueue;
import com.jogamp.opencl.CLDevice;
import com.jogamp.opencl.CLKernel;

/** A kernel of an OpenCL program: its arguments, set in order or by index, and its runs over a range. */
public class ClKernel {

    private final CLKernel kernel;
    private final CLCommandQueue queue;
    private final CLDevice device;

    ClKernel(CLKernel kernel, CLCommandQueue queue, CLDevice device) {
        this.kernel = kernel;
        this.queue = queue;
        this.device = device;
    }

    CLKernel cl() {
        return kernel;
    }

    /** Starts setting the arguments from the first one again. */
    public ClKernel rewind() {
        // putInt, putFloat, putBuffer and putLocal fill the arguments from index 0 on; after this
        // they start at 0 again.
        kernel.rewind();
        return this;
    }

    /** Readies the kernel for a new round of arguments. */
    public void prepare() {
        rewind();
    }

    public ClKernel putInt(int v) {
        kernel.putArg(v);
        return this;
    }

    public ClKernel putFloat(float v) {
        kernel.putArg(v);
        return this;
    }

    public ClKernel putBuffer(ClBuffer<?> b) {
        kernel.putArg(b.cl());
        return this;
    }

    /** Adds an argument of local memory of the given size in bytes. */
    public ClKernel putLocal(int bytes) {
        // A null argument of that size: the device gives each work group that much local memory.
        kernel.putNullArg(bytes);
        return this;
    }

    public ClKernel setInt(int index, int v) {
        kernel.setArg(index, v);
        return this;
    }

    public ClKernel setBuffer(int index, ClBuffer<?> b) {
        kernel.setArg(index, b.cl());
        return this;
    }

    public ClKernel setArg(int index, ClBuffer<?> b) {
        return setBuffer(index, b);
    }

    public ClKernel setArg(int index, int v) {
        return setInt(index, v);
    }

    public ClKernel setArg(int index, float v) {
        kernel.setArg(index, v);
        return this;
    }

    /** The largest work group the device runs this kernel in. */
    public int getMaxWorkGroupSize() {
        // The device's value narrowed to an int.
        return (int) kernel.getWorkGroupSize(device);
    }

    /** Queues a run over global items from offset, in groups of local (0: the driver chooses). */
    public void enqueue(int offset, int global, int local) {
        // roundWorkSize gives a global size that is a multiple of the kernel's work group.
        queue.put1DRangeKernel(kernel, offset, global, local);
    }

    /** Queues a run; with wait, returns once it is done. */
    public void enqueue(int offset, int global, int local, boolean wait) {
        // Without wait the flag is cleared as soon as the run is queued, not when it ends.
        ClContext.running = true;
        try {
            enqueue(offset, global, local);
            if (wait) {
                // Waits for everything on the queue, not only this run.
                queue.finish();
            }
        } finally {
            ClContext.running = false;
        }
    }

    /** Runs and waits until done. */
    public void run(int offset, int global, int local) {
        enqueue(offset, global, local, true);
    }

    public void execute(int offset, int global, int local) {
        run(offset, global, local);
    }
}
