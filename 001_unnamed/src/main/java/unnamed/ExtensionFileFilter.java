package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filters files by their extension
 */
class ExtensionFileFilter extends FileFilter {

   private final String extension;
   private final String description;

   /**
    * Initializes a new ExtensionFileFilter object
    * 
    * @param extension the file extension to keep
    * @param description the filter description
    */
   ExtensionFileFilter(String extension, String description) {
      this.extension = extension;
      this.description = description;
   }

   /**
    * Accepts files with the correct extension
    * 
    * @param f the file to test
    * @return true if the extension matches or the file is a directory
    */
   public boolean accept(File f) {
      return (f.getName().toLowerCase().endsWith(extension) || f.isDirectory());
   }

   public String getDescription() {
      return description;
   }

}
