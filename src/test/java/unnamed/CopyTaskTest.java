/*
 * Tests CopyTask, which reads a page file of key=value lines naming an image, label, id and pose,
 * and finds the image's variant files beside it. FileFilters gathers tasks from a folder tree,
 * copy writes a task's files into another folder when its position is close enough, observers
 * decide how long read images are kept, and TileWriter writes a page file that a new task reads
 * back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The image entries that the bundle builder and the batch tools read: their files, variants and marks. */
class CopyTaskTest {

    /**
     * Filled in by JUnit with a new empty folder for each test, so files written in one test never
     * reach another.
     */
    @TempDir
    Path dir;

    @Test
    void theEntriesOfAFolderAndItsSubfoldersAreCollectedByName() throws IOException {
        Files.writeString(dir.resolve("b.page"), "image=b.jpg\nname=Second\nid=7\n");
        Files.createDirectories(dir.resolve("a"));
        Files.writeString(dir.resolve("a/a.page"), "image=a.png\nskip=true\n");
        Files.writeString(dir.resolve("notes.txt"), "image=x.jpg\n");

        // Only .page files are taken, from subfolders as well; notes.txt is skipped though it has
        // an image line. The page with no name is labelled "a".
        List<CopyTask> entries = FileFilters.filter(dir.toFile(), ScaleMode.BOTH);

        assertEquals(List.of("a", "Second"), entries.stream().map(CopyTask::getLabel).collect(Collectors.toList()));
        assertTrue(entries.get(0).isSkipped());
        // With no id line the id is -1; skip=true marks the entry skipped.
        assertEquals(-1, entries.get(0).getId());
        assertFalse(entries.get(1).isSkipped());
        assertEquals(7, entries.get(1).getId());
    }

    @Test
    void theVariantsLieBesideTheImageAndCountOnlyWhenThere() throws IOException {
        Path page = Files.writeString(dir.resolve("p.page"), "image=photo.jpg\n");
        CopyTask entry = new CopyTask(page, null, true);
        AssetBundle asset = entry.getAsset();

        // Variant paths derive from the image name: the thumbnail adds _thumb before the
        // extension.
        assertEquals(dir.resolve("photo.jpg"), asset.pathOf(AssetType.primary()));
        assertEquals(dir.resolve("photo_thumb.jpg"), asset.pathOf(AssetType.THUMBNAIL));
        // No file exists yet, so the primary type is absent and no variant is supported.
        assertFalse(entry.hasType(AssetType.PRIMARY));
        assertFalse(entry.supports(AssetType.THUMBNAIL));

        Files.write(dir.resolve("photo.jpg"), new byte[12]);
        // Once photo.jpg exists a thumbnail counts as supported, though photo_thumb.jpg is still
        // absent, while ORIGINAL does not.
        assertTrue(entry.supports(AssetType.THUMBNAIL));
        assertFalse(entry.supports(AssetType.ORIGINAL));
        // Expected 12, the byte count of photo.jpg.
        assertEquals(12, entry.getSize(AssetType.PRIMARY, AssetType.PREVIEW));
    }

    @Test
    void anEntryWithoutImageHasNoFilesAndAnUnreadableOneFails() throws IOException {
        Path page = Files.writeString(dir.resolve("empty.page"), "name=Nothing\n");
        // No image line means no asset; in the three-argument form a missing page file throws
        // UncheckedIOException.
        assertNull(new CopyTask(page, null).getAsset());
        assertThrows(UncheckedIOException.class, () -> new CopyTask(dir.resolve("missing.page"), null, true));
    }

    @Test
    void thePoseIsReadAsStoredAndMissingVectorsAreZero() throws IOException {
        // Vector parts may be split by spaces or commas; tertiary has no line and reads as zeros.
        Path page = Files.writeString(dir.resolve("pose.page"), "primary=1 2.5 -3\nsecondary=0,1,0\n");
        CopyTask entry = new CopyTask(page, null);

        assertEquals(2.5, entry.getPrimary().y);
        assertEquals(-3, entry.getPrimary().z);
        assertEquals(1, entry.getSecondary().y);
        assertEquals(0, entry.getTertiary().x + entry.getTertiary().y + entry.getTertiary().z);
    }

    @Test
    void anEntryMadeOfItsFileAloneReadsItWhenRunAndGivesItsPose() throws IOException {
        Path page = Files.writeString(dir.resolve("aligned.page"),
                "primary=1 2 3\nsecondary=0 1 0\ntertiary=-1 0 0\nquaternion=0 0 1\n");
        // The one-argument form reads nothing yet, so the name is null until run, by which time
        // the appended line is there.
        CopyTask task = new CopyTask(page);
        assertNull(task.getName());
        Files.writeString(page, "name=Aligned\n", java.nio.file.StandardOpenOption.APPEND);

        task.run(null, null, null);

        assertEquals("Aligned", task.getName());
        // (1,0,0) is expected at (1,3,3), the primary (1,2,3) plus the secondary (0,1,0).
        org.jogamp.vecmath.Point3d p = new org.jogamp.vecmath.Point3d(1, 0, 0);
        task.getTransform().transform(p);
        assertEquals(new org.jogamp.vecmath.Point3d(1, 3, 3), p);
    }

    @Test
    void aCopyTakesTheEntryWithinTheDistanceIntoTheFolderAndKeepsWhatIsThere() throws IOException {
        Path page = Files.writeString(dir.resolve("e.page"), "image=e.jpg\nprimary=3 4 0\n");
        Files.write(dir.resolve("e.jpg"), new byte[] {1, 2});
        Files.write(dir.resolve("e_thumb.jpg"), new byte[] {3});
        Path out = Files.createDirectories(dir.resolve("out"));
        Files.write(out.resolve("e.jpg"), new byte[] {9});
        CopyTask entry = new CopyTask(page, null);
        java.util.List<Integer> progress = new java.util.ArrayList<>();

        // The last argument is compared with the squared distance of the primary (3,4,0) from the
        // origin, 9 + 16 = 25: 24 leaves the entry out and reports no progress, 25 copies it.
        entry.copy(out.toString(), "", true, false, true, false, "", progress::add, 24);
        assertFalse(Files.exists(out.resolve("e.page")));

        entry.copy(out.toString(), "", true, false, true, false, "", progress::add, 25);
        assertTrue(Files.exists(out.resolve("e.page")));
        // With these flags the thumbnail is not copied and the one-byte e.jpg already in out is
        // kept; progress reports 50 then 100.
        assertFalse(Files.exists(out.resolve("e_thumb.jpg")));
        assertEquals(1, Files.size(out.resolve("e.jpg")));
        assertEquals(List.of(50, 100), progress);

        // Into the subfolder "split" with the other flags true, both files are copied, the image
        // at its full 2 bytes, and a limit of 0 does not stop the copy.
        entry.copy(out.toString(), "split", true, true, true, true, "", progress::add, 0);
        assertEquals(2, Files.size(out.resolve("split/e.jpg")));
        assertTrue(Files.exists(out.resolve("split/e_thumb.jpg")));
    }

    @Test
    void theImagesReadAreKeptUntilReloadedOrNoLongerObserved() throws IOException {
        Path page = Files.writeString(dir.resolve("r.page"), "image=r.png\n");
        // r_pic.png is the PICTURE variant of r.png, here 4 by 3 pixels of RGB.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, 1), "png", dir.resolve("r_pic.png").toFile());
        CopyTask entry = new CopyTask(page, null, true);
        app.resource.Binding<CopyTask> panel = app.resource.Binding.bind(this);
        // While an observer is registered the first image read is kept, so rewriting the file
        // leaves the width at 4 until a RELOAD reads the 8 by 6 image.
        entry.addObserver(panel);
        assertEquals(4, entry.getWidth());

        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, 1), "png", dir.resolve("r_pic.png").toFile());
        assertEquals(4, entry.getWidth());
        entry.load(app.resource.LoadMode.RELOAD, new AssetType[] {AssetType.PICTURE});
        assertEquals(6, entry.getHeight());

        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(2, 2, 1), "png", dir.resolve("r_pic.png").toFile());
        // With the last observer removed the kept image is dropped, and the next read sees the 2
        // by 2 file.
        entry.removeObserver(panel);
        assertEquals(2, entry.getWidth());
        // ICON is expected to scale a 200 by 100 image to a width of 64.
        assertEquals(64, entry.getAsset().deriveImage(AssetType.ICON, new java.awt.image.BufferedImage(200, 100, 1)).getWidth());
    }

    @Test
    void theTilingOfAnImageWithoutEntryIsWrittenAsAPageFileThatReadsBack() {
        // fileName("scan", false) gives "scan.page", as checked below.
        Path page = dir.resolve(CopyTask.NAMES.fileName("scan", false));
        geometry.Matrix4 pose = TransformUtils.toMatrix(new geometry.Vector3(0, 1, 0), new geometry.Vector3(-1, 0, 0),
                new geometry.Vector3(0, 0, 1), new geometry.Vector3(4, 5, 6));
        // Of these arguments, 3 comes back as the id, 12 as the COLUMNS_KEY property, and the
        // pose's translation (4,5,6) as the primary.
        TileWriter.write(3, ResolutionLevel.UHD, page, "scan", pose, new java.awt.Dimension(8000, 4000),
                new java.awt.Dimension(6144, 3072), 12, 0, -1.25, 0, true, "", "jpg", 0, 1, 255, "", "", 0, "",
                new java.util.Date(0), null, ScanFormat.PANO, "scan", app.resource.ColorProfile.UNDEFINED, null);

        CopyTask entry = new CopyTask(page, null, true);
        assertEquals("scan.page", page.getFileName().toString());
        assertEquals(3, entry.getId());
        assertEquals("scan", entry.getLabel());
        assertEquals(ScanFormat.PANO, entry.getFormat());
        // The translation (4,5,6) returns as the primary and the second axis given, (-1,0,0), as
        // the tertiary.
        assertEquals(new geometry.HomogeneousPoint(4, 5, 6), entry.getPrimary());
        assertEquals(new geometry.Vector3(-1, 0, 0), entry.getTertiary());
        assertEquals("12", entry.getProperties().getProperty(EntryInfo.COLUMNS_KEY));
    }
}
