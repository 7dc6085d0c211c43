/*
 * Builds a level-structured output point cloud from an input analysis. A constructor binds the
 * analysis and checks that the target folder exists and has enough free space. It then either
 * creates an output loader that inherits root and source files from the input, or loads a given
 * one. process calls configure, which sets the callbacks, step count and start time, and then
 * computeLevels, which runs a depth-first pass, visits each level while reporting progress, and
 * finishes and flushes the output. The running flag is shared with saveCloud's reporter thread,
 * which polls it to know when to stop.
 */
package unnamed;

import Support.NotNull;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;

public class PointCloudProcessor {

   /**
    * Both defaults are set in the static initializer from decoded table entries; the input one
    * starts at a directory read from an environment variable.
    */
   protected static final Path defaultInputPath;
   protected static final Path defaultOutputPath;
   /**
    * 400 × 1024 × 1024 = 419,430,400 bytes that checkTarget requires to stay free on top of the
    * batch size.
    */
   protected static final long reserveBytes = 400 * 1024 * 1024;
   protected Analysis cloud;
   protected AnalysisLoader<SceneTree> inputCloud;
   protected AnalysisLoader<SceneTree> outputCloud;
   protected StatusTracker holder;
   protected DataOutputStream dataOut;
   @Deprecated protected PrintWriter logWriter;

   /**
    * Set by configure to point count × size of the batch's level; for example, 1,000,000 points
    * and a level of size 8 give 8,000,000.
    */
   long totalSteps = 0;
   Consumer<Float> progressCallback = value -> {
   };
   /**
    * Default until configure runs; configure replaces it with the given consumer or
    * System.out::println.
    */
   Consumer<String> messageCallback = Log.logger::debug;

   private long startTime;

   public long getStartTime() {
      return startTime;
   }

   public float getProgress() {
      return outputCloud.getProgress();
   }

   /**
    * Set true in configure and cleared after saveCloud's traversal and in computeLevels' finally
    * block; the reporter thread polls it.
    */
   private boolean running = false;

   private static final String[] STRINGS;

   static {
      String[] strings = new String[21];
      // The second block is stored from the index the first call returns, so both fill one 21-slot
      // table.
      int count = decodeStrings("", 4, 24, strings, 0);
      decodeStrings("", 3, 72, strings, count);
      STRINGS = strings;
      defaultInputPath = Paths.get(System.getenv(STRINGS[11]), STRINGS[18], STRINGS[15]);
      defaultOutputPath = Paths.get(STRINGS[14], STRINGS[19], STRINGS[0]);
   }

   /**
    * Splits a packed block of length-prefixed strings, unmasks each one with the given key and stores them
    * in {@code out} starting at {@code count}. Returns the index after the last stored string.
    */
   private static int decodeStrings(String packed, int firstLength, int key, String[] out, int count) {
      int length = firstLength;
      // Starts at -1 so the first increment lands on 0; later increments skip the length character
      // that precedes each string.
      int position = -1;
      while (true) {
         position++;
         char[] chars = packed.substring(position, position + length).toCharArray();
         int index = 0;
         do {
            int mask;
            switch (index % 7) {
               case 0:
                  mask = 21;
                  break;
               case 1:
                  mask = 99;
                  break;
               case 2:
                  mask = 66;
                  break;
               case 3:
                  mask = 37;
                  break;
               case 4:
                  mask = 108;
                  break;
               case 5:
                  mask = 70;
                  break;
               default:
                  mask = 126;
                  break;
            }
            // XOR with key ^ mask, where the mask cycles with period 7; with key 24, index 8 uses
            // mask 99, giving 24 ^ 99 = 123.
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
         } while (index < chars.length);
         out[count++] = new String(chars).intern();
         position += length;
         if (position >= packed.length())
            return count;
         // Every string after the first is preceded by one character whose code is its length.
         length = packed.charAt(position);
      }
   }

   public boolean isRunning() {
      return running;
   }

   public PointCloudProcessor(AnalysisLoader<? extends Analysis> input, Path path) throws IOException {
      // inputCloud is assigned only when the loader's data type is exactly SceneTree.class.
      if (input.dataType == SceneTree.class)
         inputCloud = (AnalysisLoader<SceneTree>) input;
      // Runs first so that folder or space errors throw before any output loader is built.
      checkTarget(input.getAnalysis(), path);
      this.outputCloud = createOutputCloud(path, inputCloud);
   }

   /**
    * Reuses an existing output loader, checks its own path, and loads it; inputCloud is left
    * unset.
    */
   public PointCloudProcessor(AnalysisLoader<SceneTree> output, Analysis analysis) throws IOException {
      checkTarget(analysis, output.getPath());
      this.outputCloud = output;
      this.outputCloud.load();
   }

   /**
    * Also binds cloud. Free space is read from the path's root before the folder is created.
    * Example: 10,000,000 points × 16 bytes needs 419,430,400 + 161,600,000 = 581,030,400 bytes,
    * compared in float.
    */
   private void checkTarget(@NotNull Analysis analysis, Path path) throws IOException {
      cloud = analysis;
      Batch batch = cloud.getBatch();
      var space = path.getRoot().toFile().getFreeSpace();
      //Ensure the target folder exists and has enough free space or abort
      var file = path.toFile();
      if (!file.exists())
         if (!file.mkdirs()) throw new IOException(STRINGS[9] + file);
      if (!file.isDirectory()) throw new IllegalArgumentException(STRINGS[5]);
      long batchSize = batch.getPointCount() * batch.getBytesPerPoint();
      if (space < reserveBytes + batchSize * 1.01f)
         throw new IllegalArgumentException(STRINGS[16]);
   }

   /**
    * The root and source files are inherited and the bounds set before load; setup then uses the
    * inherited source files and the analysis extent.
    */
   private AnalysisLoader<SceneTree> createOutputCloud(Path path, AnalysisLoader<SceneTree> input) {
      AnalysisLoader<SceneTree> out = new AnalysisLoader<>(SceneTree.class, null, FormatDefinition.FORMAT_POINT_CLOUD_DEFAULT, path, input);
      out.inherit(input.getRoot());
      out.inherit(input.getSourceFiles());
      out.bounds = Bounds2.of(cloud.getFilter(false));
      out.load();
      out.setup(out.getSourceFiles(), cloud.getExtent(), Flags.DEFAULT);
      return out;
   }

   /**
    * args[0] is the input folder and args[1] the output; each falls back to its default when it is
    * missing or does not exist.
    */
   public static void main(String[] args) {
      Path inPath = null;
      if (args.length >= 1)
         inPath = Paths.get(args[0]);
      if (inPath == null || !inPath.toFile().exists())
         inPath = defaultInputPath;
      //Look for the default format's file in the input folder
      FormatDefinition format = FormatDefinition.FORMAT_POINT_CLOUD_DEFAULT;
      File[] files = {inPath.resolve(format.getFileName()).toFile()};
      if (files.length == 0)
         return;
      Log.logger.info(inPath + STRINGS[1]);
      Path outPath = null;
      if (args.length >= 2)
         outPath = Paths.get(args[1]);
      if (outPath == null || !outPath.toFile().exists())
         outPath = defaultOutputPath;
      Log.logger.info(STRINGS[4] + outPath);
      //Ensure the output path exists
      if (!EmptyPath.ensureExists(outPath, true))
         return;
      Consumer<Float> progressCallback = new ProgressSink();
      try {
         AnalysisLoader input = new AnalysisLoader(SceneTree.class, inPath);
         input.initialize();
         new PointCloudProcessor(input, outPath).process(progressCallback, System.out::println);
      } catch (IOException e) {
         Log.logger.error(Log.stackTrace(e));
      }
   }

   /**
    * Passing nulls selects a no-op progress consumer and println messages.
    */
   public boolean processDefault() {
      return process(null, null);
   }


   public boolean process(Consumer<Float> callback, Consumer<String> messages) {

      // configure must come first because computeLevels reads the callbacks and start time it
      // sets.
      configure(callback, messages);
      computeLevels();

      cloud.release();
      return true;
   }

   private void configure(Consumer<Float> callback, Consumer<String> messages) {
      Batch batch = cloud.getBatch();
      totalSteps = batch.getPointCount() * outputCloud.levelFor(batch.getLevelIndex()).size();
      progressCallback = (callback == null) ? value -> {
      } : callback;
      messageCallback = (messages == null) ? System.out::println : messages;
      startTime = System.currentTimeMillis();
      running = true;
   }


   private boolean saveCloud() {
      File file = outputCloud.getPath().resolve(STRINGS[13]).toFile();
      try {
         // On a write failure the error is logged and false is returned before any traversal.
         outputCloud.saveTo(new FileOutputStream(file), progressCallback);
      } catch (IOException e) {
         Log.logger.error(Log.stackTrace(e));
         return false;
      }


      try (LevelVisitor levelVisitor = new LevelVisitor(this)) {
         /*
         Spawn a task that reports progress and elapsed time while the traversal runs
          */
         var task = new Thread(() -> {
            boolean keepRunning;
            do {
               //when the traversal is complete, quit after this report
               keepRunning = isRunning();
               outputCloud.setProgress(levelVisitor.getProgress());
               System.out.println(
                  String.format(STRINGS[6] + DateUtil.formatMillisDuration(startTime),
                                outputCloud.getProgress()
                               ));
               try {
                  Thread.sleep(1000);
               } catch (InterruptedException e) {
                  Log.logger.debug(Log.stackTrace(e));
               }
            } while (keepRunning);
         });
         task.start();
         //Run the traversal to completion
         cloud.getBatch().traverse(TraversalOrder.LEVEL_BY_LEVEL, levelVisitor);
         // Clearing the flag ends the reporter loop within about one second.
         running = false;
         outputCloud.setProgress(levelVisitor.getProgress());
         String time = DateUtil.formatMillisDuration(startTime);
         System.out.println(STRINGS[3]);
         Log.logger.info(STRINGS[10] + time);
         System.out.println(STRINGS[2]);
         System.out.println(STRINGS[17]);
         cloud.getBatch().traverse(TraversalOrder.LEVEL_BY_LEVEL, levelVisitor);
      } catch (IOException e) {
         Log.logger.error(Log.stackTrace(e));
      }
      return true;
   }

   private boolean computeLevels() {
      boolean trace = PointCloudExporter.getGuard() != 0;
      try (DepthVisitor treeBuilder = new DepthVisitor(this)) {
         outputCloud.prepare();
         // Traverses the bound analysis when the output is ready, otherwise the output's own
         // analysis.
         Analysis point_cloud = outputCloud.isReady() ? cloud : outputCloud.getAnalysis();
         //Run traversal to completion
         point_cloud.getBatch().traverse(TraversalOrder.DEPTH_FIRST, treeBuilder);
         // The early return still passes through finally, which clears running.
         if (!outputCloud.isLoaded())
            return false;
         // The depth-first pass leaves currentLevel at the number of levels found.
         outputCloud.levelCount = outputCloud.currentLevel;
         messageCallback.accept(STRINGS[20] + outputCloud.levelCount + STRINGS[12]);
         //Without the guard, the first level is computed before the level count is checked
         for (short level = 0; (!trace && level == 0) || level < outputCloud.levelCount; level++) {
            messageCallback.accept(STRINGS[8] + (level + 1) + "" + outputCloud.levelCount);
            outputCloud.currentLevel = level;
            treeBuilder.visitLevel(level);
            // Percent of levels done; with level 1 of 4 this gives (2 / 4) × 100 = 50.
            outputCloud.setProgress(((level + 1) / (float) outputCloud.levelCount) * 100f);
         }
         outputCloud.finish();
         outputCloud.flush();
         messageCallback.accept(STRINGS[7]);
         return true;
      } catch (Exception e) {
         Log.logger.error(Log.stackTrace(e));
         return true;
      } finally {
         running = false;
      }
   }
}
