/*
 * Edits a value of type T by choosing from the items of an OptionsModel in a JComboBox that is
 * built on first use. Every view update reruns bind, which replaces the combo's item list from
 * model().items(), picks a renderer, reselects get() and then calls the superclass bind. User
 * selections reach the editor through notifyChanged.
 */
package unnamed;

import java.io.Serializable;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;

import org.jdesktop.swingx.renderer.DefaultListRenderer;
import org.jdesktop.swingx.renderer.StringValue;

/**
 * Combo box editor.
 */
public class ComboBoxEditor<T> extends AbstractEditor<T> {
    private JComboBox<T> comboBox;
    private static final String[] lookupStrings = new String[] {
            "".intern(),
            "".intern(),
            "".intern(),
            "".intern(),
            "".intern(),
            "".intern(),
            "".intern()
    };

    public ComboBoxEditor( OptionsModel<T> options ) {
        super( options );
    }

    @Override
    protected void updateView( T value ) {
        // Rebuilds the whole list and selection rather than only setting the value, so changes to
        // the model's items also show up.
        bind( null );
    }

    @Override
    protected T readValue() {
        return (T) super.rawValue();
    }

    @Override
    protected OptionsModel<T> model() {
        return (OptionsModel<T>) super.model();
    }

    @Override
    protected void bind( BindingEvent e ) {
        var items = model().items();
        JComboBox combo = getEditorComponent();
        combo.setModel( new DefaultComboBoxModel<>( items ) );
        ListCellRenderer renderer;
        // Amount items use TextCellRenderer only when there are 1 to 199 of them. For example, 3
        // Amount items take this branch, while 250 Amount items, an empty list or a non-Amount
        // list fall back to labels from model().label.
        if (
                items.length > 0 && items.length < 200
                        && items[0] instanceof Amount
        ) {
            renderer = new TextCellRenderer( this, true );
        } else {
            StringValue labeler = (StringValue & Serializable) (item) -> model().label( (T) item );
            renderer = new DefaultListRenderer( labeler );
        }

        combo.setRenderer( renderer );
        combo.setSelectedItem( get() );
        super.bind( e );
    }

    @Override
    public JComboBox<T> getEditorComponent() {
        if ( comboBox == null ) {
            comboBox = new JComboBox<>();
            comboBox.setToolTipText( tooltip() );
            comboBox.addActionListener( event -> {
                // Reacts only to events whose source is this combo itself.
                if ( event.getSource() == comboBox )
                    notifyChanged();
            } );
            // Any access mode other than ENABLED leaves the combo disabled.
            if ( getAccessMode() != ActionResult.ENABLED )
                comboBox.setEnabled( false );
            register( comboBox );
        }

        return comboBox;
    }

    @Override
    public T currentValue() {
        return (T) getEditorComponent().getSelectedItem();
    }
}
