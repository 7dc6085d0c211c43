/*
 * Works out which category of a document's element set matches its current state, and builds
 * actions on it: a delete request sent through the current application context, a validation run
 * whose result is written back to the document, and listeners that drop a document from the entry
 * table. resolveState feeds getProcessFor, and runValidation ends by calling
 * applyValidationResults inside the task's completion callback. Every property key, message key
 * and log text comes from the strings array, which the static initializer fills once, at class
 * load, by XOR-decoding two blocks of length-prefixed chunks.
 */
package unnamed;

import Support.NotNull;
import Support.Nullable;

import java.awt.event.ActionListener;
import java.nio.file.Path;
import java.util.Date;
import java.util.concurrent.CompletableFuture;

import javax.swing.SwingUtilities;

public class ItemProcessing {
    public final static boolean enabled = true;

    /**
     * Holds the 13 decoded entries; each index used in this class points into it, so changing the
     * encoded data changes what each index means.
     */
    private final static String[] strings;

    @Nullable
    public static Category2 getProcess(@NotNull Document2 doc) {
        // Returns null whenever the document has no element set or that set has no context.
        return getProcessFor(resolveState(doc), doc.getElementSet());
    }

    @Nullable
    public static Category2 getProcessFor(@NotNull ElementKind state, @Nullable ElementSet set) {
        return set != null && set.getContext() != null ? set.getContext().getAmount(state).getCategory()
                : null;
    }

    @NotNull
    public static ElementKind resolveState(@Nullable Document2 doc) {
        if (doc == null) return ElementKind.NULL;
        ModelRecord model = doc.getModel();
        if (model == null) return ElementKind.NULL;

        ElementKind state = model.getKind();
        if (state == ElementKind.Subscriptions) {
            return doc.getStatus() == null ? ElementKind.Subscriptions : ElementKind.ValidationProcess;
        }

        return state;
    }

    /**
     * A non-String property value is turned into text with toString, and a missing property gives
     * null.
     */
    public static String getStringProperty(Category2 group) {
        Object aProcess = group.getProperty(strings[10]);

        String process = null;
        if (aProcess != null) {
            if (aProcess instanceof String) {
                process = (String) aProcess;
            } else {
                process = aProcess.toString();
            }
        }

        return process;
    }

    /**
     * Returns false, with nothing dispatched, when the document, context, state category, child
     * matching the path, its category or current app context is missing. Only when all are present
     * does it send the request and return true.
     */
    static boolean deleteItemGroup(Document2 doc, @NotNull Path p,
                                   boolean deleteFiles) {
        if (doc == null)
            return false;

        DocumentStatus status = doc != null ? doc.getStatus() : null;
        Context cxt = doc.getElementSet() != null ? doc.getElementSet().getContext() : null;
        if (cxt == null)
            return false;

        // Picks the category from status alone, as resolveState does for Subscriptions: no status
        // means Subscriptions, otherwise ValidationProcess.
        Amount category = cxt.getAmount(status == null ? ElementKind.Subscriptions : ElementKind.ValidationProcess);
        if (category == null)
            return false;

        Amount found = Amount.findChild(category, p);
        if (found == null)
            return false;

        Category2 toDelete = found == null ? null : found.getCategory();
        if (toDelete == null || AppContext3.current() == null)
            return false;

        // The request map carries the group to delete, a fixed true flag and the caller's
        // deleteFiles choice, each under a key from strings.
        PropertyMap2 map = new PropertyMap2();
        String[] s = strings;
        map.put(s[2], toDelete);
        map.put(s[9], true);
        map.put(s[5], deleteFiles);

        AppContext3.current().dispatch(ActionKind.DELETE_ITEM_GROUP, map);
        Log.logger.error(strings[3]);

        return true;
    }

    /**
     * The returned future completes inside the task's completion callback: true when the task
     * produced a result, false when it produced none. The callback is registered before execute is
     * called.
     */
    static CompletableFuture<Boolean> runValidation(Category2 selectedItemGroup, Document2 document,
                                                    AppContext3 context) {
        // Store the current user and reset the current context
        String storedUser = FileEntryTable.getCurrentUser();
        AppContext3.current().reset();

        // Obtain the event dispatcher for UI interactions
        EventDispatcher dispatcher = context.getEventDispatcher();

        // Create a progress dialog for the validation process
        MessageLog progress = dispatcher.createProgress(
                Messages.get(strings[1]), 0);

        // Show the progress dialog on the EDT
        SwingUtilities.invokeLater(() -> dispatcher.show(progress));

        // Create and configure a reader for the document's file
        DocumentReader reader = new DocumentReader(context, document.getPath().toFile());
        reader.setQuiet(false);
        reader.setValidating(false);
        reader.setOptions(false, false, false);
        reader.setRecursive(false);
        reader.setReadOnly(true);
        reader.setIncludeHidden(false);
        reader.setFollowLinks(false);
        reader.setStrict(true);
        // The reader is limited to the selected group and opened read-only with auto-save off, so
        // the run reads the file without writing it.
        reader.setCategory(selectedItemGroup);
        reader.setAutoSave(false);

        // Set the monitor for the reader to handle progress updates
        if (progress != null) {
            reader.setMonitor(progress.getMonitor());
        }

        reader.setAsync(false);
        Log.logger.debug(strings[12]);

        // Create a new validation task using the configured reader
        ValidationTask task = new ValidationTask(reader);

        // Prepare a CompletableFuture to return the result asynchronously
        CompletableFuture<Boolean> returnedFuture = new CompletableFuture<>();

        // Define the action to execute once the validation task is complete
        task.onFinish(() -> {
            // The future is completed only in this callback, so a task that never finishes leaves
            // it pending.
            Log.logger.debug(strings[7]);

            // Update the progress dialog to indicate completion
            if (progress != null) {
                progress.setProgress(100.0F);
            }

            // Create and configure the OK dialog with a refresh listener
            ChangeEvent9 ok = dispatcher.createButtonEvent(
                    Messages.get(strings[0]),
                    Messages.get(strings[11]),
                    Messages.get(strings[6]),
                    e -> context.refresh()
            );

            // Chain the OK dialog to the progress dialog
            dispatcher.chain(progress, ok);

            // Show the OK dialog
            dispatcher.show(ok);

            // Retrieve the result of the validation task
            Amount result = task.getResult();
            // Results are applied to the document before the future completes, so code waiting on
            // the future sees the updated document.
            applyValidationResults(document, result);

            // Complete the CompletableFuture with a boolean indicating success
            returnedFuture.complete(result != null);
        });

        // Execute the validation task
        task.execute();

        // Clear the current user when the count is zero
        if (Counter2.getCount() == 0) {
            // This count check runs as soon as execute returns, not in the completion callback.
            FileEntryTable.setCurrentUser("");
        }

        return returnedFuture;
    }

    /**
     * Returns false only for a null result. Otherwise it copies the document's path, timestamps
     * and name into the result, recalculates it, then sets the document's size and freshness.
     */
    private static boolean applyValidationResults(@NotNull Document2 document, @Nullable Amount result) {
        if (result == null) return false;
        IndexMetadata indexMetadata = result.getMetadata();

        indexMetadata.put(strings[4], document.getPath().toString());

        // Honor the item set timestamps
        final Date itemSetCreated = document.getCreated(false);
        final Date itemSetModified = document.getModified(false);
        result.setCreated(itemSetCreated);
        result.setModified(itemSetModified, false);
        // Times are stored as epoch milliseconds. The created time is read back from the result
        // after setCreated, and only this last set passes true.
        result.set(Keys.MODIFIED_TIME, itemSetModified.getTime(), false);
        result.set(Keys.TITLE, document.getName(), false);
        result.set(Keys.CREATED_TIME, result.getCreated().getTime(), true);

        // Recalculate the item group
        result.fireChange(EventType.GROUP_MODIFIED_LIGHT, false, Scope.globally);
        // The light group-modified event fires before the children are recalculated.
        result.forEachChild(Amount::recalculate);

        // Recalculate the item set size
        long size = result.getSize();
        // With exactly one child, the document takes that child's size instead of the result's
        // total. For example, a total of 0 and one child of 512 gives 512.
        if (result.getChildCount() == 1) {
            size = result.getChild(0).getSize();
        }
        document.setSize(size);

        // Synchronize the model
        if (Context.isBound(result)) {
            ModelRecord processModel = result.getRecord();
            ModelRecord fileModel = document.getModel();
            // Compares references. When they differ, an error is logged and the result is given
            // its own record as its model.
            if (fileModel != processModel) {
                Log.logger.error(strings[8]);
                result.setModel(processModel);
            }
        }

        // Switch to up-to-date status
        document.setFreshness(Freshness.UP_TO_DATE);
        return true;
    }

    static ActionListener createActionListener(Document2 doc, AppContext3 context) {
        return createActionListener(doc, context, null);
    }

    /**
     * Each event releases the document and then removes its entry, after which the optional
     * runnable runs.
     */
    static ActionListener createActionListener(Document2 doc, @NotNull AppContext3 context, Runnable runnable) {
        return evt -> {
            context.getEntryTable().release(doc);
            context.getEntryTable().removeEntryItem(doc);

            if (runnable != null) runnable.run();
        };
    }

    static {
        // Thirteen slots, one for each index 0 to 12 used above.
        String[] strs = new String[13];

        int index = 0;

        // Two encoded blocks of length-prefixed chunks, each block with its own XOR key
        String value = "";
        int len = "".length();
        // n is the length of the first chunk; each later length is the character just after the
        // previous chunk.
        char n = 36;
        int key = 9;
        int offset = -1;

        while (true) {
            // Pre-incrementing steps past the length character. Starting from -1, the first chunk
            // begins at 0.
            offset++;
            char[] chars = value.substring(offset, offset + n).toCharArray();

            int pos = 0;
            do {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 123;
                        break;
                    case 1:
                        mask = 100;
                        break;
                    case 2:
                        mask = 36;
                        break;
                    case 3:
                        mask = 37;
                        break;
                    case 4:
                        mask = 90;
                        break;
                    case 5:
                        mask = 101;
                        break;
                    default:
                        mask = 49;
                        break;
                }
                // Each character is XORed with key ^ mask, where mask cycles through seven fixed
                // values by position mod 7. Because XOR undoes itself, the same step both encodes
                // and decodes.
                chars[pos] = (char) (chars[pos] ^ (key ^ mask));
                pos++;
            } while (pos < chars.length);

            strs[index++] = new String(chars).intern();

            // After each chunk: read the next length if data remains. Otherwise, if still in the
            // first block, switch to the second block with key 10 and first length 37. Otherwise
            // stop.
            if ((offset += n) < len) {
                n = value.charAt(offset);
            } else if (key == 9) {
                value = "";
                len = "".length();
                n = 37;
                key = 10;
                offset = -1;
            } else {
                break;
            }
        }

        // Assigned once, after every chunk has been decoded.
        strings = strs;
    }
}
