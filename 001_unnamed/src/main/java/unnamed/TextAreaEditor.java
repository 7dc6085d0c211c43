/*
 * Edits a String through a TextAreaView that is created on first use from the editor's TextModel,
 * and shows that view's component. A plain context is first turned into a TextModel whose
 * descriptor pairs the context's title with JTextArea. Binding re-accepts the current value and
 * sets the apply button's text from displayText().
 */
package unnamed;

import javax.swing.JComponent;
import javax.swing.JTextArea;

/**
 * Text editor backed by a {@linkplain TextAreaView}.
 */
public class TextAreaEditor extends AbstractEditor<String> {
    private static final String[] lookupStrings = new String[] {
            "".intern(),
            "".intern()
    };

    TextAreaView textArea;

    public TextAreaEditor( TextModel model ) {
        super( model );
    }

    public TextAreaEditor( EditorContext context ) {
        this( new TextModel(
                context.parent,
                context.name(),
                context.type(),
                new ComponentDescriptor( null, null, context.title(), JTextArea.class ),
                context.flags
        ) );
    }

    @Override
    protected ActionRegistry createModel() {
        var builder = new EditorModelBuilder();
        return builder.named( lookupStrings[0] ).build( lookupStrings[1] );
    }

    @Override
    public JComponent getEditorComponent() {
        if ( textArea == null )
            textArea = new TextAreaView( (TextModel) model() );
        return textArea.getComponent();
    }

    @Override
    protected String readValue() {
        var v = rawValue();
        // Values that are not Strings go through CollectionUtil.stringOrDefault with
        // Object::toString, or fall back to an empty default.
        return v instanceof String ? (String) v : CollectionUtil.stringOrDefault( v, Object::toString, "" );
    }

    @Override
    protected void bind( BindingEvent e ) {
        super.bind( e );
        var v = get();
        accept( v );
        applyButton.setText( displayText().toString() );
    }

    @Override
    protected void updateView( String text ) {
    }

    @Override
    public String currentValue() {
        // Needs getEditorComponent to have created the view first.
        return textArea.currentValue();
    }
}
