package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The copy of a photo's folder that a rotation job makes before it writes its pictures (ImageJob2.copyTree). */
class DirectoryCopierTest {

	@TempDir
	Path dir;

	@Test
	void copiesTheTreeAndStopsAtAFileAlreadyThere() throws IOException {
		Path source = Files.createDirectories(dir.resolve("photos/sub"));
		Files.writeString(source.resolve("b.page"), "image=b.jpg\n");
		Files.writeString(dir.resolve("photos/a.jpg"), "a");
		Path target = dir.resolve("out/photos");

		Files.walkFileTree(dir.resolve("photos"), new DirectoryCopier(null, dir.resolve("photos"), target));

		assertEquals("a", Files.readString(target.resolve("a.jpg")));
		assertEquals("image=b.jpg\n", Files.readString(target.resolve("sub/b.page")));
		assertThrows(FileAlreadyExistsException.class,
				() -> Files.walkFileTree(dir.resolve("photos"), new DirectoryCopier(null, dir.resolve("photos"), target)));
	}
}
