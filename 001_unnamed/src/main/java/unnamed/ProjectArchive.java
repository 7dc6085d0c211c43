/*
 * Saves and restores a project as one zip archive. Saving writes several fixed entries from the
 * application context, the settings singletons and the render settings, then a folder holding one
 * file per option entry. Loading reads the fixed entries back in a set order, then copies the
 * option-entry files out of the archive into the option directory on disk. Entry names, dialog
 * titles and log messages come from a string table that the static initializer builds once at
 * class load. Each entry is written or read in its own guarded block, so a failing entry is logged
 * and the rest still proceed.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.zip.ZipFile;

public class ProjectArchive {

    /**
     * Filled once by the static initializer. Every archive entry name, dialog title and log
     * message in this class is looked up here by a fixed index, so reordering the table changes
     * which name each call site gets.
     */
    private static final String[] entryNames;

    // Decodes the string table: two encoded tables, each cut into length-prefixed chunks
    static {
        // Slots are filled in order, one per decoded chunk, continuing across both tables.
        String[] strings = new String[18];
        int index = 0;
        String encoded = "";
        int length = "".length();
        // The length of the first chunk is set here rather than by a prefix character. Each later
        // chunk reads its length from the character just before it in the encoded text.
        char chunkLength = '5';
        // Starts at -1 because the loop increments it before reading. That makes the first chunk
        // begin at 0, and later makes each chunk start just past its length-prefix character.
        int offset = -1;
        int keyBase = 88;
        boolean secondPart = false;
        while (true) {
            offset++;
            char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
            int pos = 0;
            do {
                int key;
                // The per-position key repeats every 7 positions and is combined with keyBase, so
                // the same position uses a different mask in each table. For example, position 8
                // gives 8 % 7 = 1, so key is 1, and with keyBase 88 the mask is 88 ^ 1 = 89.
                switch (pos % 7) {
                case 0:
                    key = 102;
                    break;
                case 1:
                    key = 1;
                    break;
                case 2:
                    key = 93;
                    break;
                case 3:
                    key = 98;
                    break;
                case 4:
                    key = 66;
                    break;
                case 5:
                    key = 18;
                    break;
                default:
                    key = 122;
                    break;
                }
                // XOR with a mask is its own inverse, so the same mask sequence turns encoded
                // chars back into plain ones.
                chars[pos] = (char) (chars[pos] ^ (keyBase ^ key));
                pos++;
            } while (pos < chars.length);
            // Interning makes the result the same instance as any equal string literal.
            strings[index++] = new String(chars).intern();
            // After this step, offset points at the next chunk's length prefix if one remains. The
            // charAt below reads that prefix as a length, and the loop's offset++ skips past it.
            offset += chunkLength;
            if (offset < length) {
                chunkLength = encoded.charAt(offset);
                continue;
            }
            // Reaching the end of the first table switches to the second; reaching the end of the
            // second ends decoding.
            if (secondPart) {
                break;
            }
            // Resets every cursor for the second table, whose first chunk length is 12 and whose
            // keyBase is 72.
            encoded = "";
            length = "".length();
            chunkLength = '\f';
            offset = -1;
            keyBase = 72;
            secondPart = true;
        }
        entryNames = strings;
    }

    /**
     * Asks the user for a target file using the archive file filter. Nothing is saved if the
     * dialog is cancelled or returns null, or if the chosen file's parent fails
     * EmptyPath.checkDirectory.
     */
    public static void saveProject(AppContext6 appcontext) {
        FileChooserResult filechooserresult = (FileDialogs.show(DefaultDirectoryOption.SAVE_ONE,
                null, entryNames[5],
                List.of(ReportExporter.PARAM_11.getFileFilter()), null,
                new Messages(entryNames[4])));
        if (filechooserresult != null && filechooserresult.isApproved()) {
            Path path = filechooserresult.getSelectedFile().toPath();
            if (path != null && EmptyPath.checkDirectory(path.getParent())) {
                // The archive format's extension is applied before saving, so the file written may
                // be named differently from the one picked.
                path = ReportExporter.PARAM_11.withExtension(path, false);
                saveToArchive(appcontext, path);
            }
        }
    }

    /**
     * Writes five fixed entries, then the option-entry folder through writeEntries, all before the
     * archive is closed. Failures to open or close the archive are logged through Log.error
     * instead of being thrown to the caller.
     */
    public static void saveToArchive(AppContext6 appcontext, Path path) {
        int[] flags = SettingsDialog2.getFlags();
        // Deleting any existing file first means the archive is created anew rather than merged
        // with old entries.
        if (path.toFile().exists())
            EmptyPath.delete(path);
        try {
            ZipArchive ziparchive = new ZipArchive(path, new OpenOption[]
                    { OpenOption.AUTO_MOUNT, OpenOption.CREATE });
            try {
                // An empty name array gives the archive root, against which each fixed entry name
                // is resolved.
                Path rootPath = ziparchive.getPath(new String[0]);
                // Each fixed entry gets its own try block that mirrors try-with-resources. The
                // stream is closed on every path, a close failure is attached as suppressed, and
                // any Exception is logged as a warning so the next entry is still written.
                try {
                    DataOutputStream dataoutputstream = (new DataOutputStream
                            (ziparchive.newOutputStream(WriteMode.CREATE_OR_TRUNCATE,
                                    rootPath.resolve(entryNames[11]))));
                    try {
                        appcontext.saveData(dataoutputstream);
                    } catch (Throwable throwable) {
                        try {
                            if (dataoutputstream != null)
                                dataoutputstream.close();
                        } catch (Exception exception) {
                            throwable.addSuppressed(exception);
                        }
                        throw throwable;
                    }
                    if (dataoutputstream != null)
                        dataoutputstream.close();
                } catch (Exception exception) {
                    Log.warn((exception.toString()));
                }
                try {
                    DataOutputStream dataoutputstream = (new DataOutputStream
                            (ziparchive.newOutputStream(WriteMode.CREATE_OR_TRUNCATE,
                                    rootPath.resolve(entryNames[16]))));
                    try {
                        appcontext.saveStream((OutputStream) dataoutputstream);
                    } catch (Throwable throwable) {
                        try {
                            if (dataoutputstream != null)
                                dataoutputstream.close();
                        } catch (Exception exception) {
                            throwable.addSuppressed(exception);
                        }
                        throw throwable;
                    }
                    if (dataoutputstream != null)
                        dataoutputstream.close();
                } catch (Exception exception) {
                    Log.warn((exception.toString()));
                }
                try {
                    DataOutputStream dataoutputstream = (new DataOutputStream
                            (ziparchive.newOutputStream(WriteMode.CREATE_OR_TRUNCATE,
                                    rootPath.resolve(entryNames[2]))));
                    try {
                        AppContext2.getInstance().save(dataoutputstream);
                    } catch (Throwable throwable) {
                        try {
                            if (dataoutputstream != null)
                                dataoutputstream.close();
                        } catch (Exception exception) {
                            throwable.addSuppressed(exception);
                        }
                        throw throwable;
                    }
                    if (dataoutputstream != null)
                        dataoutputstream.close();
                } catch (Exception exception) {
                    Log.warn((exception.toString()));
                }
                try {
                    DataOutputStream dataoutputstream = (new DataOutputStream
                            (ziparchive.newOutputStream(WriteMode.CREATE_OR_TRUNCATE,
                                    rootPath.resolve(entryNames[1]))));
                    try {
                        // These settings come from AppContext3, whereas loading applies them
                        // through the context's controller.
                        GameSettings.save(AppContext3.getInstance(), dataoutputstream);
                    } catch (Throwable throwable) {
                        try {
                            if (dataoutputstream != null)
                                dataoutputstream.close();
                        } catch (Exception exception) {
                            throwable.addSuppressed(exception);
                        }
                        throw throwable;
                    }
                    if (dataoutputstream != null)
                        dataoutputstream.close();
                } catch (Exception exception) {
                    Log.warn((exception.toString()));
                }
                try {
                    DataOutputStream dataoutputstream = (new DataOutputStream
                            (ziparchive.newOutputStream(WriteMode.CREATE_OR_TRUNCATE,
                                    rootPath.resolve(entryNames[9]))));
                    try {
                        // PrintWriter buffers its text, so closing it is what flushes the render
                        // settings into the entry. Closing it also closes the wrapped stream
                        // before the outer close is reached.
                        PrintWriter printwriter = new PrintWriter(dataoutputstream);
                        try {
                            RenderSettings.getInstance().write(printwriter);
                        } catch (Throwable throwable) {
                            try {
                                if (printwriter != null)
                                    printwriter.close();
                            } catch (Exception exception) {
                                throwable.addSuppressed(exception);
                            }
                            throw throwable;
                        }
                        if (printwriter != null)
                            printwriter.close();
                    } catch (Throwable throwable) {
                        try {
                            if (dataoutputstream != null)
                                dataoutputstream.close();
                        } catch (Exception exception) {
                            throwable.addSuppressed(exception);
                        }
                        throw throwable;
                    }
                    if (dataoutputstream != null)
                        dataoutputstream.close();
                } catch (Exception exception) {
                    Log.warn((exception.toString()));
                }
                // Called inside the archive's try block so the option entries go into the same
                // archive before it is closed.
                writeEntries(ziparchive);
            } catch (Throwable throwable) {
                try {
                    if (ziparchive != null)
                        ziparchive.close();
                } catch (Exception exception) {
                    throwable.addSuppressed(exception);
                }
                throw throwable;
            }
            // Reached only when every step above returned normally; on the exceptional path the
            // catch block above closes the archive instead.
            if (ziparchive != null)
                ziparchive.close();
        } catch (Exception exception) {
            // Reached when the archive cannot be opened or closed, or when writeEntries throws
            // something other than an IOException. Per-entry failures have already been logged
            // above.
            Log.error(exception, ((entryNames[10])));
        }
    }

    /**
     * Writes one archive file per option entry, named after the last component of the entry's
     * file. Two entries whose files share a name therefore resolve to the same archive path, and
     * the later one truncates the earlier.
     */
    private static void writeEntries(ZipArchive ziparchive) {
        int[] flags = SettingsDialog2.getFlags();
        try {
            Path entriesDir = ziparchive.getPath(new String[]{entryNames[7]});
            // If creating this folder throws an IOException, no option entry is written and the
            // failure is only logged at info level.
            ziparchive.createDirectories(entriesDir);
            for (OptionEntry optionentry : AppContext2.getInstance().getEntries()) {
                // An entry is skipped only when it is a TransientItem and
                // SettingsDialog2.getFlags() returned non-null. With null flags, every entry is
                // written.
                if (!(optionentry instanceof
                        TransientItem)
                        || flags == null) {
                    try {
                        DataOutputStream dataoutputstream = (new DataOutputStream
                                (ziparchive.newOutputStream(WriteMode.CREATE_OR_TRUNCATE,
                                        entriesDir.resolve(optionentry.getFile().getName()))));
                        try {
                            optionentry.save(dataoutputstream);
                        } catch (Throwable throwable) {
                            try {
                                if (dataoutputstream != null)
                                    dataoutputstream.close();
                            } catch (Exception exception) {
                                throwable.addSuppressed(exception);
                            }
                            throw throwable;
                        }
                        if (dataoutputstream != null)
                            dataoutputstream.close();
                    } catch (Exception exception) {
                        // A failure on one entry logs that entry and the message, and the loop
                        // moves on to the next entry.
                        Log.warn((entryNames
                                [0]), (optionentry.toString()), exception.getMessage());
                    }
                }
            }
        } catch (IOException ioexception) {
            Log.info(entryNames[6], ioexception.getMessage());
        }
    }

    /**
     * Lets the user pick an existing archive; a cancelled dialog, a null result or a missing file
     * loads nothing.
     */
    public static void loadProject(AppContext6 appcontext) {
        FileChooserResult filechooserresult = (FileDialogs.show
                (DefaultDirectoryOption.OPEN_ONE, null, null,
                        List.of(ReportExporter.PARAM_11.getFileFilter()), null,
                        new Messages(entryNames[8])));
        if (filechooserresult != null && filechooserresult.isApproved()) {
            Path path = filechooserresult.getSelectedFile().toPath();
            if (path != null && path.toFile().exists()) {
                loadFromArchive(appcontext, path);
            }
        }
    }

    /**
     * Reads the fixed entries in a set order, each in its own guarded block, then copies the
     * option files out with extractEntries. Some steps depend on an earlier call in the same
     * block, so moving lines within a block changes what runs after a failure.
     */
    private static void loadFromArchive(AppContext6 appcontext, Path path) {
        int[] flags = SettingsDialog2.getFlags();
        // Returns quietly if the file no longer exists, which can happen after the dialog's own
        // existence check.
        if (!path.toFile().exists())
            return;
        try {
            ZipArchive ziparchive = new ZipArchive(path, new OpenOption[]
                    { OpenOption.READONLY, OpenOption.AUTO_MOUNT });
            try {
                Path rootPath = ziparchive.getPath(new String[0]);
                // As in saving, each entry's stream is closed on every path and any Exception is
                // logged as a warning. A missing or unreadable entry therefore does not stop the
                // remaining ones.
                try {
                    InputStream inputstream = ziparchive.newInputStream
                            (rootPath.resolve(entryNames[17]));
                    try {
                        appcontext.loadData(inputstream, null);
                    } catch (Throwable throwable) {
                        try {
                            if (inputstream != null)
                                inputstream.close();
                        } catch (Exception exception) {
                            throwable.addSuppressed(exception);
                        }
                        throw throwable;
                    }
                    if (inputstream != null)
                        inputstream.close();
                } catch (Exception exception) {
                    Log.warn((exception.toString()));
                }
                try {
                    InputStream inputstream = ziparchive.newInputStream
                            (rootPath.resolve(entryNames[3]));
                    try {
                        appcontext.loadStream(inputstream, null, 0);
                        // Runs only when loadStream returned without throwing; if loadStream
                        // fails, onLoaded is skipped for this load.
                        appcontext.onLoaded();
                    } catch (Throwable throwable) {
                        try {
                            if (inputstream != null)
                                inputstream.close();
                        } catch (Exception exception) {
                            throwable.addSuppressed(exception);
                        }
                        throw throwable;
                    }
                    if (inputstream != null)
                        inputstream.close();
                } catch (Exception exception) {
                    Log.warn((exception.toString()));
                }
                try {
                    InputStream inputstream = ziparchive.newInputStream
                            (rootPath.resolve(entryNames[15]));
                    try {
                        appcontext.getState().read(inputstream, path.toString());
                    } catch (Throwable throwable) {
                        try {
                            if (inputstream != null)
                                inputstream.close();
                        } catch (Exception exception) {
                            throwable.addSuppressed(exception);
                        }
                        throw throwable;
                    }
                    if (inputstream != null)
                        inputstream.close();
                } catch (Exception exception) {
                    Log.warn((exception.toString()));
                }
                try {
                    InputStream inputstream = ziparchive.newInputStream
                            (rootPath.resolve(entryNames[14]));
                    try {
                        // A new GameSettings built for the controller is filled from the entry and
                        // handed to the controller as a LOAD_GRAPHICAL_SETTINGS action. Only after
                        // that is GameSettings.apply called on the same controller.
                        GameSettings gamesettings = new GameSettings(appcontext.getController());
                        gamesettings.load(appcontext.getController(), inputstream);
                        appcontext.getController().perform(ActionKind.LOAD_GRAPHICAL_SETTINGS,
                                gamesettings);
                        GameSettings.apply((appcontext.getController()));
                    } catch (Throwable throwable) {
                        try {
                            if (inputstream != null)
                                inputstream.close();
                        } catch (Exception exception) {
                            throwable.addSuppressed(exception);
                        }
                        throw throwable;
                    }
                    if (inputstream != null)
                        inputstream.close();
                } catch (Exception exception) {
                    Log.warn((exception.toString()));
                }
                try {
                    InputStream inputstream = ziparchive.newInputStream
                            (rootPath.resolve(entryNames[13]));
                    try {
                        // read is called before getInstance() is passed on, so the panel receives
                        // the instance after this entry has been read.
                        RenderSettings.read(inputstream, false);
                        ViewSettingsPanel.saveSettings(appcontext, RenderSettings.getInstance());
                    } catch (Throwable throwable) {
                        try {
                            if (inputstream != null)
                                inputstream.close();
                        } catch (Exception exception) {
                            throwable.addSuppressed(exception);
                        }
                        throw throwable;
                    }
                    if (inputstream != null)
                        inputstream.close();
                } catch (Exception exception) {
                    Log.warn((exception.toString()));
                }
            } catch (Throwable throwable) {
                try {
                    if (ziparchive != null)
                        ziparchive.close();
                } catch (Exception exception) {
                    throwable.addSuppressed(exception);
                }
                throw throwable;
            }
            if (ziparchive != null)
                ziparchive.close();
        } catch (Exception exception) {
            // Failures to open or close the archive are logged as errors, and loading still
            // continues to extractEntries.
            Log.error(exception, (entryNames[12]));
        }
        // Sits outside the try, so it runs after the archive is closed and even when opening or
        // reading it failed. It reopens the file on its own.
        extractEntries(path);
    }

    /**
     * Copies every non-directory entry whose name ends with the option file extension into
     * AppContext2's directory. The entry's full name inside the archive, including its folder, is
     * used as the relative target path.
     */
    private static void extractEntries(Path path) {
        int[] flags = SettingsDialog2.getFlags();
        try {
            ZipFile zipfile = new ZipFile(path.toFile());
            try {
                // Each matching entry is handled on its own, and an IOException on one is logged
                // as a warning before the stream moves on. Only failures to open or close the
                // ZipFile itself reach the outer catch.
                zipfile.stream().filter
                        ((zipentry
                                -> (!zipentry.isDirectory()
                                && (zipentry.getName().endsWith
                                (OptionEntry.FILE_TYPE.getExtension())))))
                        .forEach((zipentry -> {
                            int[] entryFlags = SettingsDialog2.getFlags();
                            try {
                                // The target is the option directory resolved with the entry's
                                // full name. For a name like a/../../x, the normalized result
                                // leaves the directory, and the check below drops that entry.
                                Path targetPath = ((AppContext2.getInstance().getDirectory().resolve
                                        (zipentry.getName())));
                                // skip entries whose names would land outside the target directory
                                if (!targetPath.normalize().startsWith(
                                        AppContext2.getInstance().getDirectory().normalize()))
                                    return;
                                try {
                                    // Missing parent directories are created so that entries
                                    // stored inside archive folders can be written.
                                    if (!targetPath.getParent().toFile().exists())
                                        Files.createDirectories(targetPath.getParent());
                                } catch (IOException ioexception) {
                                    throw ioexception;
                                }
                                InputStream inputstream = zipfile.getInputStream(zipentry);
                                try {
                                    // REPLACE_EXISTING overwrites option files already on disk
                                    // with the archived copies.
                                    Files.copy(inputstream, targetPath,
                                            StandardCopyOption.REPLACE_EXISTING);
                                } catch (Throwable throwable) {
                                    try {
                                        if (inputstream != null)
                                            inputstream.close();
                                    } catch (IOException ioexception) {
                                        throwable.addSuppressed(ioexception);
                                    }
                                    throw throwable;
                                }
                                if (inputstream != null)
                                    inputstream.close();
                            } catch (IOException ioexception) {
                                Log.warn(ioexception.toString());
                            }
                        }));
            } catch (Throwable throwable) {
                try {
                    if (zipfile != null)
                        zipfile.close();
                } catch (IOException ioexception) {
                    throwable.addSuppressed(ioexception);
                }
                throw throwable;
            }
            if (zipfile != null)
                zipfile.close();
        } catch (IOException ioexception) {
            // A ZipFile that cannot be opened is only logged at info level; nothing undoes the
            // fixed entries loaded earlier.
            Log.info(ioexception.toString());
        }
    }
}
