package unnamed;

import javax.swing.JCheckBox;

/**
 * A check box for one kind of file or one stage that a run includes.
 */
public class TypeOption extends JCheckBox {

    public TypeOption(String text) {
        super(text);
    }
}
