package unnamed;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The validation history of a watcher's documents: where each document it has handled stands (pending, validated,
 * refused), under the validation mode the environment's rule sets.
 */
public class DocumentHistory {

    private final FileWatcher watcher;
    private final ValidationMode mode;
    private final AppContext context;
    /**
     * Keyed by path, so two documents with the same path share one status. Single puts and gets on
     * the concurrent map need no outside lock.
     */
    private final Map<Path, DocumentStatus> states = new ConcurrentHashMap<>();

    public DocumentHistory(FileWatcher watcher, AppEnvironment environment, ValidationRule rule, AppContext context) {
        this.watcher = watcher;
        // The rule's value is read as the name of a ValidationMode constant. A value that names
        // none throws IllegalArgumentException. A null value becomes the text "null".
        this.mode = ValidationMode.valueOf(String.valueOf(rule.getValue()));
        this.context = context;
    }

    /** Whether the document lies in the watched folder. */
    public boolean isManaged(Document2 document) {
        // Path.startsWith compares whole name elements, so a sibling folder whose name only begins
        // the same way is not managed.
        return document.getPath().startsWith(context.getSubscriptionsPath());
    }

    /** Whether the history holds the document. */
    public boolean contains(Document2 document) {
        return states.containsKey(document.getPath());
    }

    /** Whether every document must be validated. */
    public boolean isMandatory() {
        return mode == ValidationMode.MANDATORYVALIDATION;
    }

    /** Whether the watcher validates documents. */
    public boolean isEnabled() {
        return watcher.getMode().isValidating();
    }

    public void markPending(Document2 document) {
        states.put(document.getPath(), DocumentStatus.PENDING);
    }

    public void confirmRefusal(Document2 document) {
        states.put(document.getPath(), DocumentStatus.REFUSED);
    }

    public void confirmValidation(Document2 document) {
        states.put(document.getPath(), DocumentStatus.VALIDATED);
    }

    /** Takes the document's status into the history. */
    public void commit(Document2 document) {
        // A document without a status leaves its earlier entry as it is.
        if (document.getStatus() != null) {
            states.put(document.getPath(), document.getStatus());
        }
    }

    /** Validates the document. */
    public void validate(Document2 document) {
        // The document's own status is set first, then the history's, so both say validated.
        document.setStatus(DocumentStatus.VALIDATED, true);
        confirmValidation(document);
    }

    /** The display mode for the document's place in the history; NONE when the history doesn't hold it. */
    public ConfigMode resolveMode(Document2 document) {
        DocumentStatus status = states.get(document.getPath());
        if (status == null) {
            return ConfigMode.NONE;
        }
        // REFUSED and ERROR both show as ERROR.
        switch (status) {
            case VALIDATED:
                return ConfigMode.OK;
            case PENDING:
                return ConfigMode.NEEDUPDATE;
            default:
                return ConfigMode.ERROR;
        }
    }
}
