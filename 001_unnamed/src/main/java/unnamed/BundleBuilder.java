package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FilenameUtils;

public class BundleBuilder {
    private final Path sourceDir;
    private final Path targetDir;

    public static void main(String[] args) {
        int mode = RunMode.getDefaultCode();
        if (args.length != 2) {
            System.err.println(messages[8]);
            if (mode == 0) System.exit(-1);
        }

        Path sDir = Paths.get(args[0]).toAbsolutePath();
        Path tDir = Paths.get(args[1]).toAbsolutePath();
        int exitCode = new BundleBuilder(sDir, tDir).buildBundle();

        System.exit(exitCode);
    }

    public List<Path> findFiles(Predicate<Path> pred, Path iDir) {
        List<Path> list = null;
        try (Stream<Path> walk = Files.walk(iDir)) {
            Log.logger.info(MessageFormat.format(BundleBuilder.messages[2], iDir));

            list = walk.filter(pred).collect(Collectors.toList());
        } catch (IOException ex) {
            Log.logger.error(MessageFormat.format(BundleBuilder.messages[7], iDir));
            Log.logger.error(Log.stackTrace(ex));
            list = new ArrayList<>();
        }
        return list;
    }

    public BundleBuilder(Path sourceDir, Path targetDir) {
        this.sourceDir = sourceDir;
        this.targetDir = targetDir;
    }

    public int buildBundle() {

        int listSize = 0;
        List<Path> pageFileList = null;
        List<String> bundledPaths = null;
        Path outDir = null;
        int i = 0;

        String tDirName = sourceDir.getFileName().toString();
        int mode = RunMode.getDefaultCode();
        outDir = FileOps.ensureDir(targetDir.resolve(tDirName));
        pageFileList = findFiles(
                (file) -> {
                    String filePathString = file.toString();
                    return FilenameUtils.isExtension(filePathString, messages[4]);
                },
                sourceDir
        );

        listSize = pageFileList.size();

        bundledPaths = new ArrayList<String>(listSize);

        System.out.println(String.format(BundleBuilder.messages[1],sourceDir.toString(),targetDir.toString()));

        bundling:
        {
                do {
                    // with a non-zero mode the first entry is taken without a bounds check
                    if (i >= listSize && (i > 0 || mode == 0)) break bundling;

                    System.out.printf(BundleBuilder.messages[5], i, listSize);

                    Path pageDot_abUrl = pageFileList.get(i);
                    Path fullMetaPath = pageDot_abUrl.toAbsolutePath();
                    Path pageDot_rlUrl = sourceDir.relativize(pageDot_abUrl);

                    CopyTask task = new CopyTask(fullMetaPath, null, true);
                    AssetBundle asset = task.getAsset();

                    if (task.isSkipped() || asset == null) continue;

                    Path[] assets = new Path[]{
                            asset.pathOf(AssetType.primary()),
                            asset.pathOf(AssetType.LAYOUT),
                            asset.pathOf(AssetType.PREVIEW),
                            asset.pathOf(AssetType.OVERLAY),
                            asset.pathOf(AssetType.THUMBNAIL)};


                    Path foldPath = asset.pathOf(AssetType.primary());
                    Path targetDirPath = FileOps.ensureDir(outDir.resolve(sourceDir.relativize(foldPath.getParent()).toString()));

                    List<Path> assetList = new ArrayList(assets.length);
                    assetList.addAll(Arrays.asList(assets));

                        FileOps.copyFile(fullMetaPath, Paths.get(outDir + "" + pageDot_rlUrl));

                        for (Path p : assetList) {
                            if (p.toFile().exists()) {
                                FileOps.copyFile(p, Paths.get(targetDirPath + "" + p.getParent().relativize(p)));
                            }
                        }

                        bundledPaths.add(
                                pageDot_rlUrl.toString().replace("", "")
                        );

                }
                while (++i > 0);

        }

        System.out.println(String.format(BundleBuilder.messages[3],listSize,listSize));
        System.out.println(BundleBuilder.messages[6]);
        FileOps.writeLines(outDir, bundledPaths);
        System.out.println(BundleBuilder.messages[0]);
        return 0;
    }

    private static final String[] messages;

    static {
        String[] decoded = new String[9];
        int count = decodeChunk("", '\u000f', 54, decoded, 0);
        decodeChunk("", 'P', 124, decoded, count);
        messages = decoded;
    }

    // Each chunk holds length-prefixed entries; the first entry's length is passed in.
    private static int decodeChunk(String data, int firstLength, int key, String[] out, int count) {
        int length = firstLength;
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + length).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0: mask = 51; break;
                    case 1: mask = 102; break;
                    case 2: mask = 117; break;
                    case 3: mask = 113; break;
                    case 4: mask = 27; break;
                    case 5: mask = 122; break;
                    default: mask = 60; break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            out[count++] = new String(chars).intern();
            pos += length;
            if (pos >= data.length()) {
                return count;
            }
            length = data.charAt(pos);
        }
    }
}
