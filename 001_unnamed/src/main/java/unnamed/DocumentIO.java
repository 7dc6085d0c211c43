package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Reads and writes back XML documents kept in a file: plain, or as the first entry of a zip file. The entry found
 * tells how the file is written back ({@linkplain BackupOutputStream}).
 */
public final class DocumentIO {

	private DocumentIO() {
	}

	/** The entry of the file's document: its zip entry, or none for a plain file. */
	public static ArchiveEntry readEntry(File file) throws IOException {
		// Only the first two bytes decide, so any file beginning with "PK" is opened as a zip.
		if (isZip(file)) {
			try (ZipFile zip = new ZipFile(file)) {
				var entries = zip.entries();
				if (!entries.hasMoreElements())
					throw new IOException("empty zip file: " + file);
				// Only the first entry counts; later entries are ignored.
				ZipEntry first = entries.nextElement();
				ArchiveEntry entry = new ArchiveEntry(first, Paths.get(first.getName()));
				// A non-null outputParameter marks the document as zipped, and openInput branches
				// on it.
				entry.outputParameter = first.getName();
				// The entry's compression method (STORED or DEFLATED) is kept for the write back.
				entry.outputOption = first.getMethod();
				// This is the whole file's length, zipped or not, and writeEntry checks the
				// written file against it.
				entry.fileSize = file.length();
				return entry;
			}
		}
		ArchiveEntry entry = new ArchiveEntry(null, file.toPath());
		entry.fileSize = file.length();
		return entry;
	}

	/** The document's bytes: the entry's when the file is a zip file. */
	public static InputStream openInput(File file, ArchiveEntry entry) throws IOException {
		if (entry.outputParameter == null)
			return new BufferedInputStream(new FileInputStream(file));
		// The zip is read again from its start and searched by name. The stream returned is
		// positioned at that entry's data, and the caller closes it.
		ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));
		for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry())
			if (e.getName().equals(entry.outputParameter))
				return in;
		// Closed here only when no entry bears the name.
		in.close();
		throw new IOException("no entry " + entry.outputParameter + " in " + file);
	}

	/** The XML document read from the stream, which is closed; null when it is not XML. */
	public static Document parse(InputStream in) throws IOException {
		try (InputStream input = in) {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input);
		} catch (Exception e) {
			Log.logger.error(Log.stackTrace(e));
			return null;
		}
	}

	/** Ends a write back: the written file checked against the entry, its backup removed. */
	public static void writeEntry(File file, ArchiveEntry entry) throws IOException {
		// A length other than the one read, or no content written, throws before the backup is
		// deleted, so the backup stays.
		if (entry.fileSize != file.length() || entry.contentSize <= 0)
			throw new IOException("incomplete write of " + file);
		Files.deleteIfExists(BackupOutputStream.backupOf(file).toPath());
	}

	private static boolean isZip(File file) throws IOException {
		try (InputStream in = new FileInputStream(file)) {
			// An empty or one-byte file reads -1 and counts as plain.
			return in.read() == 'P' && in.read() == 'K';
		}
	}
}
