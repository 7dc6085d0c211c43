package unnamed;

import java.nio.file.Paths;

/** A page of an image project as a row of its table: the page it stands for. */
public class Document5 implements Container2 {

    private final Page3 page;

    public Document5(Page3 page) {
        this.page = page;
    }

    public Page3 getPage() {
        return page;
    }

    /** The first page of the page's image file (a pair's own image, else the page's picture), or null without one. */
    public TiffPage getDocument() {
        // The pair's own image wins over the page's picture.
        String file = page.imagePath != null ? page.imagePath : page.path;
        // Index 0 is the first page; each call makes a new TiffPage.
        return file == null ? null : new TiffPage(Paths.get(file), 0);
    }

    @Override
    public String toString() {
        // Without a label the name is shown, and a null name shows as "null".
        return page.label != null ? page.label : String.valueOf(page.name);
    }
}
