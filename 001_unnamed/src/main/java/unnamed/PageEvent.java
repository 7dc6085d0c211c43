package unnamed;

import java.util.EventObject;

/**
 * Tells page listeners that the page of a document was chosen or changed; the source is the document.
 */
public class PageEvent extends EventObject {

    /**
     * The field is transient, so a serialized event loses its page.
     */
    private final transient Object page;

    public PageEvent(Object document, Object page) {
        super(document);
        this.page = page;
    }

    /** The page within the document, or null for the document as a whole. */
    public Object getPage() {
        return page;
    }
}
