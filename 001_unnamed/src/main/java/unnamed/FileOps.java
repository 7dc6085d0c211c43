package unnamed;

import annotations.NotNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class FileOps {
	private static String baseDir;
	private static final String[] stringTable;

	// Decodes the string table from two packed parts with different seeds.
	static {
		String[] decoded = new String[10];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '#';
		int offset = -1;
		setBaseDir("");
		int seed = 112;
		boolean secondPart = false;
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			int index = 0;
			do {
				int key;
				switch (index % 7) {
				case 0:
					key = 30;
					break;
				case 1:
					key = 110;
					break;
				case 2:
					key = 55;
					break;
				case 3:
					key = 21;
					break;
				case 4:
					key = 7;
					break;
				case 5:
					key = 73;
					break;
				default:
					key = 127;
				}
				chars[index] = (char) (chars[index] ^ (seed ^ key));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((offset += chunkLength) < packedLength) {
				chunkLength = packed.charAt(offset);
			} else if (secondPart) {
				stringTable = decoded;
				break;
			} else {
				packed = "";
				packedLength = "".length();
				chunkLength = '\u0005';
				offset = -1;
				seed = 22;
				secondPart = true;
			}
		}
	}

	private FileOps() {
	}

	public static boolean writeLines(Path path, List<String> lines) {
		String currentBaseDir = getBaseDir();
		File file = new File(path + stringTable[5]);
		boolean written = false;

		try {
			try {
				boolean bodyFailed = false;
				try {
					FileWriter writer = new FileWriter(file);
					try {
						writer.write(stringTable[4]);
						writer.write(String.join(stringTable[8], lines));
						writer.write(stringTable[1]);
						Log.logger.info(MessageFormat.format(stringTable[0], file));
					} catch (Throwable e) {
						bodyFailed = true;
						try {
							writer.close();
						} catch (Throwable closeError) {
							e.addSuppressed(closeError);
						}
						throw e;
					}
					writer.close();
				} catch (IOException | RuntimeException | Error e) {
					// Counts failures to open or close the writer while no base directory is set.
					if (!bodyFailed && currentBaseDir == null) {
						Counter2.set(Counter2.get() + 1);
					}
					throw e;
				}
				written = true;
			} catch (IOException e) {
				Log.logger.error(MessageFormat.format(stringTable[6], file));
				Log.logger.error(Log.stackTrace(e));
			}
		} catch (Throwable e) {
			Log.logger.info(MessageFormat.format(stringTable[3], file));
			throw e;
		}

		if (written) {
			Log.logger.info(MessageFormat.format(stringTable[9], file));
			return true;
		}
		Log.logger.info(MessageFormat.format(stringTable[3], file));
		return false;
	}

	public static boolean copyFile(Path source, Path target) {
		String currentBaseDir = getBaseDir();
		File sourceFile = source.toFile();
		File targetFile = target.toFile();

		try (FileInputStream input = new FileInputStream(sourceFile);
				FileOutputStream output = new FileOutputStream(targetFile)) {
			int copied = IOUtils.copy(input, output);
			return copied == sourceFile.length();
		} catch (IOException e) {
			Log.logger.error(MessageFormat.format(stringTable[7], source, target));
			Log.logger.error(Log.stackTrace(e));
			if (Counter2.get() == 0) {
				setBaseDir("");
			}
			return false;
		}
	}

	public static Path ensureDir(@NotNull Path path) {
		File dir = path.toFile();
		if (!dir.mkdirs()) {
			Log.logger.info(MessageFormat.format(stringTable[2], dir));
		}

		return dir.toPath();
	}

	public static void setBaseDir(String baseDir) {
		FileOps.baseDir = baseDir;
	}

	public static String getBaseDir() {
		return baseDir;
	}
}
