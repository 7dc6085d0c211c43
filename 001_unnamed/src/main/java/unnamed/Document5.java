package unnamed;

/** A page of an image project as a row of its table: the page it stands for. */
public class Document5 implements Container2 {

    private final Page3 page;

    public Document5(Page3 page) {
        this.page = page;
    }

    public Page3 getPage() {
        return page;
    }

    @Override
    public String toString() {
        return page.label != null ? page.label : String.valueOf(page.name);
    }
}
