package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes a file anew, keeping a copy of the old one beside it (a ".bak") until the write is done; into a zip entry of
 * that name and method when one is given.
 */
public class BackupOutputStream extends FilterOutputStream {

	public BackupOutputStream(File file, String entryName, int method) throws IOException {
		super(open(file, entryName, method));
	}

	static File backupOf(File file) {
		return new File(file.getPath() + ".bak");
	}

	private static java.io.OutputStream open(File file, String entryName, int method) throws IOException {
		// The copy is taken before FileOutputStream truncates the file, and it replaces any older
		// backup. No backup is made when there is no file yet.
		if (file.exists())
			Files.copy(file.toPath(), backupOf(file).toPath(), StandardCopyOption.REPLACE_EXISTING);
		BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
		if (entryName == null)
			return out;
		ZipOutputStream zip = new ZipOutputStream(out);
		ZipEntry entry = new ZipEntry(entryName);
		// ZipOutputStream needs the size and CRC of a STORED entry before its data, which a stream
		// cannot know, so STORED is written as DEFLATED.
		entry.setMethod(method == ZipEntry.STORED ? ZipEntry.DEFLATED : method);
		zip.putNextEntry(entry);
		return zip;
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		// FilterOutputStream would write the block byte by byte; this passes the whole block on.
		out.write(b, off, len);
	}
}
