/*
 * Loads CAD model files through a native CAD SDK and exports them as archives. loadModel and
 * exportModel follow the same opening steps: activate the SDK licence, wrap a fresh
 * ModelData_Model in an ImportSession, and switch the SDK's default settings to throw exceptions.
 * loadModel then parses the session's temp file with ArchiveLoader and hands the result to
 * ImportTask. exportModel instead writes the session's model object to an archive beside the
 * target. Every literal comes from a static string table built once when the class is initialised,
 * and native libraries are loaded separately through loadNativeLibraries.
 */
package unnamed;

import torlatro.Base_Settings;
import torlatro.LicenseManager;
import torlatro.ModelData_Model;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Map;

import javafx.util.Pair;

import javax.swing.SwingUtilities;

import org.apache.commons.io.FilenameUtils;

/**
 * 通过CadEx 实现模型加载和导出
 */

public class CadModelLoader extends ModelLoaderBase {
   /**
    * When true, activateLicense returns straight away without calling the SDK's activation.
    */
   private static boolean licensed;
   /**
    * Holds 37 strings, filled once by the static initializer; every property name, library name,
    * log message and result key in the class is looked up here by index.
    */
   private static final String[] stringTable;

   static {
      // two packed segments of length-prefixed chunks, each chunk xor-decoded with its segment's seed
      String[] table = new String[37];
      int count = 0;
      String packed = "";
      int packedLength = packed.length();
      // Only the first chunk's length is fixed here; every later length is read from the character
      // that follows the previous chunk.
      int chunkLength = 4;
      // Starts at -1 because each pass increments position first, stepping over the length
      // character.
      int position = -1;
      int seed = 10;
      boolean secondSegment = false;
      while (true) {
         position++;
         char[] chars = packed.substring(position, position + chunkLength).toCharArray();
         int index = 0;
         do {
            int key;
            // The XOR key repeats every 7 characters and is combined with the segment seed, so the
            // same character position always gets the same mask.
            switch (index % 7) {
               case 0:
                  key = 110;
                  break;
               case 1:
                  key = 23;
                  break;
               case 2:
                  key = 70;
                  break;
               case 3:
                  key = 68;
                  break;
               case 4:
                  key = 80;
                  break;
               case 5:
                  key = 34;
                  break;
               default:
                  key = 82;
                  break;
            }
            chars[index] = (char) (chars[index] ^ (seed ^ key));
            index++;
         } while (index < chars.length);
         table[count++] = new String(chars).intern();
         position += chunkLength;
         // After a chunk, position points at the next length character, as long as the segment
         // isn't used up.
         if (position < packedLength) {
            chunkLength = packed.charAt(position);
         } else if (!secondSegment) {
            secondSegment = true;
            packed = "";
            packedLength = packed.length();
            chunkLength = 7;
            position = -1;
            seed = 35;
         } else {
            // Ends only after the second segment is used up.
            break;
         }
      }
      stringTable = table;
   }

   /**
    * Synchronized so that concurrent callers load the libraries one after another, always in this
    * fixed order; the first UnsatisfiedLinkError skips the rest and gives false.
    */
   public static synchronized boolean loadNativeLibraries() {
      RuntimeInfo.getFlags();
      String libraryPath = System.getProperty(stringTable[28]);
      Log.logger.debug(stringTable[12], libraryPath);

      try {
         System.loadLibrary(stringTable[20]);
         System.loadLibrary(stringTable[11]);
         System.loadLibrary(stringTable[15]);
         System.loadLibrary(stringTable[0]);
         System.loadLibrary(stringTable[5]);
         System.loadLibrary(stringTable[34]);
         System.loadLibrary(stringTable[8]);
         System.loadLibrary(stringTable[27]);
         System.loadLibrary(stringTable[23]);
         System.loadLibrary(stringTable[16]);
         System.loadLibrary(stringTable[24]);
         System.loadLibrary(stringTable[17]);
         System.loadLibrary(stringTable[25]);
         System.loadLibrary(stringTable[6]);
         System.loadLibrary(stringTable[7]);
         return true;
      } catch (UnsatisfiedLinkError e) {
         // With diagnostics on, logs each candidate library file built from the path entries and
         // whether it exists; the file name prefix depends on whether the OS is Windows.
         if (Platform2.isDiagnosticsEnabled()) {
            String[] entries = libraryPath.split("");
            for (int i = 0; i < entries.length; i++) {
               Path candidate = Paths.get(entries[i]).resolve((OsUtil.isWindows() ? stringTable[10] : stringTable[13]) + ReportExporter.PARAM_42.value());
               Log.info(stringTable[35], candidate, candidate.toFile().exists());
            }
         }

         // Failure is logged as a warning and reported as false rather than rethrown.
         Log.warn(e, stringTable[32]);
         return false;
      }
   }

   /**
    * Returns true if already licensed or if LicenseManager.Activate accepts the key from the
    * table; otherwise logs and returns false.
    */
   public static boolean activateLicense() {
      if (licensed) {
         return true;
      } else {
         String key = stringTable[18];
         if (!LicenseManager.Activate(key)) {
            Log.info(stringTable[2]);
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public TreeNode4 createModel() {
      // This loader works only through its static methods, so building a tree model is rejected.
      throw new UnsupportedFeatureException();
   }

   /**
    * Returns null if activation fails, the session won't open, or the archive yields no Amount; if
    * an exception hits after parsing, whatever content was set is still returned.
    */
   public static Amount loadModel(DocumentReader reader) {
      File file = reader.getFile();
      String name = file.getName();
      RuntimeInfo.getFlags();
      long startTime = System.currentTimeMillis();
      if (!activateLicense()) {
         Log.logger.info(stringTable[21]);
         return null;
      } else {
         long loadedTime = System.currentTimeMillis();
         Log.debug(stringTable[19], loadedTime - startTime);
         Log.debug(stringTable[30], file);
         boolean overwrite = true;
         boolean strict = true;
         ModelData_Model model = new ModelData_Model();
         Category2 category = reader.getCategory();
         CampaignData campaign = category != null ? category.getCampaign() : null;
         ImportSession session = new ImportSession(file.toString(), reader, model, campaign);
         // Sets a global SDK setting so that SDK failures during opening and reading surface as
         // exceptions.
         Base_Settings.Default().SetValue(Base_Settings.Id.UseExceptions, true);
         if (!session.open(name, model, overwrite, strict, reader)) {
            return null;
         } else {
            Amount content = null;
            boolean modify = !reader.isReadOnly();

            // Reads the whole temp file that session.open produced into memory.
            try (FileInputStream inputStream = new FileInputStream(session.getTempFile())) {
               byte[] data = inputStream.readAllBytes();
               ModelReader modelReader = new ModelReader(new ByteArrayInputStream(data));
               // Keeps the raw bytes because data may be replaced by re-serialized bytes below;
               // the raw bytes go back into the stored record afterwards.
               byte[] originalBytes = data;
               ArchiveLoader archiveLoader = new ArchiveLoader(AppContext3.getDefault(), campaign);
               ReadOptions options = new ReadOptions();
               options.readOnly = reader.isReadOnly();
               options.category = category;
               options.editable = modify;
               archiveLoader.setReadOptions(options);
               archiveLoader.loadPages(modelReader);
               content = archiveLoader.getResult().getAs(stringTable[14], Amount.class);
               if (content == null) {
                  return null;
               }

               boolean compressed = reader.getSettings().isCompressed();
               if (compressed) {
                  content.forEach((element) -> {
                     if (!element.isSelected()) {
                        element.setSelected(false);
                     }
                  });
               }

               // For write-back or compressed files, attaches a SourceRecord with the raw bytes
               // and the session maps just long enough to serialize it into the archive, then
               // detaches it; ImportTask receives the serialized bytes.
               if (session.isWriteBack() || compressed) {
                  SourceKind kind = SourceKind.of(category.getKindCode());
                  SourceRecord record = SourceRecordFactory.create(file.toPath(), kind, campaign);
                  record.format = stringTable[9];
                  record.data = data;
                  record.dataMap = session.getDataMap();
                  record.indexMap = session.getIndexMap();
                  content.setRecord(record);
                  data = archive.serialize(content, true, true, false, session.getDataMap(), session.getIndexMap());
                  content.setRecord(null);
               }

               ImportTask importTask = new ImportTask(content, file, EngineType.MSZ, true, reader.isReadOnly(), true, reader.getImportMode(), false, category, null, reader.getTaskContext(), reader.getTaskListener(), data, true, archiveLoader.getEntries(), archiveLoader.getStrings(), null);
               importTask.setPathMap(session.getPathMap());
               importTask.execute();
               // After the task runs, the record on content carries the original file bytes and
               // the write-back flag, not the serialized ones.
               SourceRecord storedRecord = content.getRecord();
               storedRecord.data = originalBytes;
               storedRecord.writeBack = session.isWriteBack();
            } catch (Exception e) {
               Log.logger.error(stringTable[31]);
               Log.logger.error(Log.stackTrace(e));
            }

            // Temp file removal is queued on the Swing event thread and runs even when reading
            // failed.
            SwingUtilities.invokeLater(() -> {
               EmptyPath.deleteTemp(session.getTempFile());
            });
            // The pair's key is a Path and its Boolean value says whether that file should be
            // deleted now.
            Pair pairResult = session.getPairResult();
            if (pairResult != null && (Boolean) pairResult.getValue()) {
               EmptyPath.deleteTemp(((Path) pairResult.getKey()).toFile());
            }

            // The reported duration runs from before licence activation, so it includes activation
            // time.
            long endTime = System.currentTimeMillis();
            String extension = FilenameUtils.getExtension(file.toString());
            Log.debug(stringTable[29], extension.toUpperCase(), file);
            Log.debug(stringTable[1], extension.toUpperCase(), endTime - startTime);
            return content;
         }
      }
   }

   /**
    * Returns false on licence failure or when the session yields no model object; an IOException
    * is only logged and true is still returned.
    */
   public static boolean exportModel(DocumentReader reader, File targetDirectory) {
      File file = reader.getFile();
      RuntimeInfo.getFlags();
      long startTime = System.currentTimeMillis();
      if (!activateLicense()) {
         Log.logger.info(stringTable[26]);
         return false;
      } else {
         long loadedTime = System.currentTimeMillis();
         Log.debug(stringTable[33], loadedTime - startTime);
         Log.debug(stringTable[22], file);
         boolean overwrite = true;
         boolean strict = true;
         ModelData_Model model = new ModelData_Model();
         Category2 category = reader.getCategory();
         CampaignData campaign = category != null ? category.getCampaign() : null;
         ImportSession session = new ImportSession(file.toString(), reader, model, campaign);
         Base_Settings.Default().SetValue(Base_Settings.Id.UseExceptions, true);
         // The progress controller starts at -1 and is set to 1.0 once the archive has been
         // relocated.
         MessageController messageController = (MessageController) MessageControllerFactory.create(null, stringTable[36], -1.0F);
         Amount modelObject = session.openForExport(targetDirectory, model, overwrite, strict, reader, messageController);
         if (modelObject == null) {
            return false;
         } else {
            try {
               // The export file is a sibling of the target, named by the target's name without
               // its extension; for example /out/model.zip becomes /out/model.
               String baseName = FilenameUtils.getBaseName(targetDirectory.getName());
               File exportFile = targetDirectory.getParentFile().toPath().resolve(baseName).toFile();
               // Copies each mapped source file into the bundle under the parent folder of its
               // mapped path.
               if (session.getPathMap().size() > 0) {
                  Iterator iterator = session.getPathMap().entrySet().iterator();
                  while (iterator.hasNext()) {
                     Map.Entry entry = (Map.Entry) iterator.next();
                     Path source = (Path) entry.getKey();
                     Path parent = ((Path) entry.getValue()).getParent();
                     ExportTask2.copyIntoBundle(source, exportFile.toPath(), parent);
                  }
               }

               if (exportFile == null) {
                  Log.logger.error(stringTable[3]);
                  return false;
               }

               // The archive must be written before relocation, which moves exportFile relative to
               // the target.
               archive.writeTo(modelObject, exportFile);
               ExportTask2.relocateArchive(targetDirectory, "", exportFile, messageController);
               messageController.accept(1.0F, "");
            } catch (IOException e) {
               Log.warn(e, stringTable[4], file.getName());
            }

            return true;
         }
      }
   }

}
