package app.bench;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.jogamp.opencl.CLBuffer;
import com.jogamp.opencl.CLCommandQueue;
import com.jogamp.opencl.CLContext;
import com.jogamp.opencl.CLDevice;
import com.jogamp.opencl.CLMemory.Mem;
import com.jogamp.opencl.CLPlatform;
import com.jogamp.opencl.CLProgram;

import unnamed.Log;

/**
 * The program's OpenCL context: the device chosen, its command queue, the program built from the sources and
 * defines given, the kernels of that program and the buffers made in the context. Where OpenCL is missing the
 * context is not ready, and lists no device.
 */
public class ClContext {

    private static ClContext instance;
    /**
     * Volatile so a thread calling isRunning sees the flag set by the thread that queues the work.
     * It is one flag, not a count, so two overlapping runs clear it at the first end.
     */
    static volatile boolean running;

    private CLDevice device;
    private CLContext context;
    private CLCommandQueue queue;
    private CLProgram program;
    private final StringBuilder headers = new StringBuilder();
    private final StringBuilder sources = new StringBuilder();
    private final Map<String, String> defines = new LinkedHashMap<>();
    private final List<ClBuffer<?>> buffers = new ArrayList<>();
    private String status = "not started";

    private ClContext() {
    }

    /** A context on the device of most computing power, or a context that is not ready if there is none. */
    public static synchronized ClContext create() {
        ClContext c = new ClContext();
        // Any failure, a missing native library too, leaves a context that is not ready, with the
        // reason in its status.
        try {
            c.open(CLPlatform.getDefault().getMaxFlopsDevice());
        } catch (Throwable ex) {
            c.status = "OpenCL unavailable: " + ex;
        }
        // Kept even when not ready, so getInstance does not try to open OpenCL again.
        instance = c;
        return c;
    }

    public static synchronized ClContext getInstance() {
        return instance != null ? instance : create();
    }

    public static ClContext instance() {
        return getInstance();
    }

    /** Whether a kernel runs now. */
    public static boolean isRunning() {
        return running;
    }

    private void open(CLDevice d) {
        // The buffers and program of the old context go first; they are not usable in the new one.
        release();
        device = d;
        context = CLContext.create(d);
        queue = d.createCommandQueue();
        status = "ready on " + d.getName();
    }

    public boolean isReady() {
        return context != null && !context.isReleased();
    }

    public boolean isAvailable() {
        // May be true while not ready: OpenCL lists devices but none was opened yet.
        return isReady() || !listDevices().isEmpty();
    }

    /** The devices OpenCL offers here. */
    public List<CLDevice> listDevices() {
        List<CLDevice> out = new ArrayList<>();
        try {
            for (CLPlatform p : CLPlatform.listCLPlatforms()) {
                out.addAll(List.of(p.listCLDevices()));
            }
        } catch (Throwable ex) {
            // On failure the list is empty and the status tells why.
            status = "OpenCL unavailable: " + ex;
        }
        return out;
    }

    public CLDevice getSelected() {
        return device;
    }

    /** Works on the device from now on; false if that failed. */
    public boolean select(CLDevice d) {
        try {
            open(d);
            return true;
        } catch (RuntimeException ex) {
            // open released the previous context before this failed, so no context is ready now.
            status = ex.toString();
            return false;
        }
    }

    public String getStatus() {
        return status;
    }

    public CLCommandQueue getQueue() {
        return queue;
    }

    // ---- the program ----

    public void addHeader(String code) {
        headers.append(code).append('\n');
    }

    public void addSource(String code) {
        sources.append(code).append('\n');
    }

    public ClContext addSource(Path file) {
        try {
            // An unreadable file is logged and left out; the program builds without it.
            addSource(Files.readString(file, StandardCharsets.UTF_8));
        } catch (IOException ex) {
            status = "can't read " + file;
            Log.logger.error(status);
        }
        return this;
    }

    public void define(String name, String value) {
        defines.put(name, value);
    }

    /** Forgets the program, its sources and defines (the headers stay). */
    public void resetProgram() {
        if (program != null && !program.isReleased()) {
            program.release();
        }
        program = null;
        sources.setLength(0);
        defines.clear();
    }

    /** Builds the program from the headers, defines and sources with the options; null if it fails. */
    public CLProgram buildProgram(String options) {
        StringBuilder code = new StringBuilder();
        // The defines come first, in the order given, so headers and sources all see them;
        // define("N", "64") adds "#define N 64".
        defines.forEach((k, v) -> code.append("#define ").append(k).append(' ').append(v).append('\n'));
        code.append(headers).append(sources);
        try {
            // A null options string is built as no options.
            program = context.createProgram(code.toString()).build(options == null ? "" : options);
            status = "program built";
            return program;
        } catch (RuntimeException ex) {
            status = "build failed: " + ex.getMessage();
            Log.logger.error(status);
            // Cleared so getProgram(options) tries to build again.
            program = null;
            return null;
        }
    }

    public void build(String options) {
        buildProgram(options);
    }

    public CLProgram getProgram() {
        return program;
    }

    /** The program, built with the options if it is not yet. */
    public CLProgram getProgram(String options) {
        // Once built, the options are not looked at again; resetProgram first to build with
        // others.
        return program != null ? program : buildProgram(options);
    }

    public ClKernel getKernel(String name) {
        // Needs a built program.
        return new ClKernel(program.createCLKernel(name), queue, device);
    }

    // ---- work sizes ----

    public int getWorkGroupSize() {
        // 1 while no device is selected.
        return device == null ? 1 : device.getMaxWorkGroupSize();
    }

    /** The size rounded up to a multiple of align. */
    public int alignedSize(int align, int size) {
        // Example: align 64, size 100 gives 128; size 128 stays 128. align must not be 0.
        return (size + align - 1) / align * align;
    }

    /** The global size for n items: n rounded up to a multiple of the kernel's work group. */
    public int roundWorkSize(ClKernel k, int n) {
        // The max keeps a reported group size of 0 from dividing by zero.
        return alignedSize(Math.max(1, k.getMaxWorkGroupSize()), n);
    }

    public int globalSize(ClKernel k, int n) {
        return roundWorkSize(k, n);
    }

    public int getWorkGroupSize(ClKernel k, int n) {
        // The same value as globalSize: n rounded up, not the group size itself.
        return roundWorkSize(k, n);
    }

    // ---- buffers ----

    private <B extends Buffer> ClBuffer<B> keep(CLBuffer<B> b) {
        ClBuffer<B> c = new ClBuffer<>(b);
        buffers.add(c);
        return c;
    }

    /** A buffer of count elements of the type, each of components values. */
    public ClBuffer<?> createBuffer(int count, ClConstants type, int components, Mem... mem) {
        // Floats give count × components floats, ints count × components ints, the char types a
        // byte buffer of that many bytes.
        return type == ClConstants.CL_FLOAT ? createFloatBuffer(count, type, components, mem)
                : type == ClConstants.CL_INT ? keep(context.createIntBuffer(count * components, mem))
                : createByteBuffer(count, type, components, mem);
    }

    public ClBuffer<?> allocate(int count, ClConstants type, int components, Mem... mem) {
        return createBuffer(count, type, components, mem);
    }

    public ClBuffer<FloatBuffer> createFloatBuffer(int count, ClConstants type, int components, Mem... mem) {
        return keep(context.createFloatBuffer(count * components, mem));
    }

    public ClBuffer<ByteBuffer> createByteBuffer(int count, ClConstants type, int components, Mem... mem) {
        // Example: 10 elements of 4 components of CL_INT take 160 bytes.
        return keep(context.createByteBuffer(count * components * type.getSize(), mem));
    }

    /** A buffer of count elements of elementSize bytes each. */
    public ClBuffer<ByteBuffer> createRawBuffer(int count, int elementSize, Mem... mem) {
        return keep(context.createByteBuffer(count * elementSize, mem));
    }

    public ClBuffer<ByteBuffer> createBuffer(int count, int elementSize, Mem... mem) {
        return createRawBuffer(count, elementSize, mem);
    }

    /** Takes a buffer made elsewhere in the context into its care. */
    public void register(ClBuffer<?> b) {
        // A buffer is kept once, so cleanup releases it once.
        if (!buffers.contains(b)) {
            buffers.add(b);
        }
    }

    public void writeBuffer(ClBuffer<?> b, boolean blocking) {
        // The flag covers only the call; a non-blocking write clears it before the device is done.
        running = true;
        try {
            queue.putWriteBuffer(b.cl(), blocking);
        } finally {
            running = false;
        }
    }

    /** Sends the buffer's data to the device; false if that failed. */
    public boolean upload(ClBuffer<?> b, boolean blocking) {
        try {
            writeBuffer(b, blocking);
            return true;
        } catch (RuntimeException ex) {
            status = ex.toString();
            return false;
        }
    }

    public void readBuffer(ClBuffer<?> b, boolean blocking) {
        queue.putReadBuffer(b.cl(), blocking);
    }

    public void read(ClBuffer<?> b, boolean blocking) {
        readBuffer(b, blocking);
    }

    public void releaseBuffer(ClBuffer<?> b) {
        // A null buffer is ignored.
        if (b != null) {
            b.release();
            buffers.remove(b);
        }
    }

    public void release(ClBuffer<?> b) {
        releaseBuffer(b);
    }

    /** Waits until the device did all that was queued. */
    public void finish() {
        if (queue != null) {
            queue.finish();
        }
    }

    /** Releases the buffers made in the context. */
    public void cleanup() {
        // A copy, because releaseBuffer removes from the list while it is walked.
        new ArrayList<>(buffers).forEach(this::releaseBuffer);
    }

    /** Releases the buffers and the program. */
    public void reset() {
        cleanup();
        resetProgram();
    }

    /** Releases everything, the context too. */
    public void release() {
        // Buffers and program are released before the context they belong to.
        reset();
        if (context != null && !context.isReleased()) {
            context.release();
        }
        context = null;
        // A null queue makes finish do nothing afterwards.
        queue = null;
    }
}
