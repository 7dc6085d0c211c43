/*
 * Edits a Boolean through a JCheckBox that is created on first use. The box starts from get(), its
 * action events call notifyChanged(), and currentValue() reads its selection back. A null value
 * shows as unchecked, both at creation and in updateView. readValue turns any raw value that is
 * not a Boolean into null.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;

/**
 * Boolean editor that renders as a checkbox.
 */
public class BooleanCheckBoxEditor extends AbstractEditor<Boolean> {
    JCheckBox checkBox;
    private static final String[] lookupStrings = new String[] {
            "".intern(),
            "".intern()
    };

    protected BooleanCheckBoxEditor( EditorContext options ) {
        super( options );
        // Rejects, at construction, any context whose model does not accept false as a valid
        // value.
        if ( !options.getModel().isValid( false ) )
            throw new IllegalArgumentException( lookupStrings[0] );
    }

    @Override
    protected ActionRegistry createModel() {
        return new EditorModelBuilder().build( lookupStrings[1] );
    }

    @Override
    public void updateView( Boolean checked ) {
        getEditorComponent().setSelected( checked != null && checked );
    }

    @Override
    protected Boolean readValue() {
        var v = rawValue();
        return v instanceof Boolean ? (Boolean) v : null;
    }

    @Override
    public JCheckBox getEditorComponent() {
        if ( checkBox == null ) {
            var v = get();
            checkBox = new JCheckBox( "", v != null && v );
            checkBox.addActionListener( this::onCheckBoxAction );
        }
        return checkBox;
    }

    @Override
    protected void bind( BindingEvent event ) {
        super.bind( event );
        var v = get();
        accept( v );
    }

    private void onCheckBoxAction( ActionEvent e ) {
        notifyChanged();
    }

    @Override
    public Boolean currentValue() {
        // Reads the checkBox field directly, so getEditorComponent must have created it first.
        return checkBox.isSelected();
    }
}
