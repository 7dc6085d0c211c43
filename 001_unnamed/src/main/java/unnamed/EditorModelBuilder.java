package unnamed;

import java.awt.LayoutManager;

import net.miginfocom.swing.MigLayout;

/**
 * Builds an editor's model (name, title, tip, prefix and suffix of the value) and the layout of its panel (a
 * MigLayout from its layout, column and row constraints).
 */
public class EditorModelBuilder extends ActionRegistry {

    /**
     * Empty constraints leave MigLayout at its defaults.
     */
    private String layout = "";
    private String columns = "";
    private String rows = "";
    private String text = "";

    public EditorModelBuilder() {
    }

    public EditorModelBuilder(String layout, String columns, String rows) {
        this.layout = layout;
        this.columns = columns;
        this.rows = rows;
    }

    public EditorModelBuilder named(String name) {
        setName(name);
        return this;
    }

    public EditorModelBuilder setTitle(String title) {
        setTitleText(title);
        return this;
    }

    public EditorModelBuilder setTooltip(String tooltip) {
        setTooltipText(tooltip);
        return this;
    }

    public EditorModelBuilder setPrefix(String prefix) {
        // The current suffix is kept; only the prefix changes.
        setAffixes(prefix, getSuffix());
        return this;
    }

    /** The text the editor starts with. */
    public EditorModelBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public EditorModelBuilder columns(String constraints) {
        this.columns = constraints;
        return this;
    }

    public EditorModelBuilder rows(String constraints) {
        this.rows = constraints;
        return this;
    }

    public EditorModelBuilder addColumn(String constraint) {
        // Constraints are joined with no separator, so each carries its own brackets: "[grow]"
        // then "[]" give "[grow][]".
        columns = columns + constraint;
        return this;
    }

    public EditorModelBuilder addRow(String constraint) {
        rows = rows + constraint;
        return this;
    }

    /** Sets the gap between the cells (a layout constraint). */
    public EditorModelBuilder setGap(String gap) {
        return layoutConstraint("gap " + gap);
    }

    /** A layout without the insets around it. */
    public EditorModelBuilder setCompact(boolean compact) {
        // False leaves the layout as it is; it doesn't remove an "insets 0" added earlier.
        return compact ? layoutConstraint("insets 0") : this;
    }

    private EditorModelBuilder layoutConstraint(String c) {
        // Constraints are joined by ", ": setGap("5") then setCompact(true) give "gap 5, insets
        // 0". A null layout from the three-argument constructor is treated as empty.
        layout = layout == null || layout.isEmpty() ? c : layout + ", " + c;
        return this;
    }

    /** The layout of the panel. */
    public LayoutManager build() {
        // Each call makes a new layout from the constraints at that moment; later changes don't
        // reach it.
        return new MigLayout(layout, columns, rows);
    }

    public LayoutManager createLayout() {
        return build();
    }

    /** The model, named. */
    public ActionRegistry build(String name) {
        // Returns this builder itself, so later changes to the builder show in the returned model.
        setName(name);
        return this;
    }
}
