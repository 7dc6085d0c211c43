/*
 * Feeds a popup-trigger release on an editor's component to the listener. It checks that the event
 * is consumed and re-sent to the parent as a popup event naming that editor.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class PopupReleaseListenerTest {

    @Test
    void popupTriggerIsHandedUpAsPopupEventNamingTheEditor() {
        EmptyEditor editor = new EmptyEditor(new EditorContext(ActionContext.NONE, () -> "P", null, 0));
        JPanel parent = new JPanel();
        // The component is put in a parent so that the parent's mouse listener can receive what
        // the listener passes up.
        parent.add(editor.getEditorComponent());
        List<MouseEvent> received = new ArrayList<>();
        parent.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                received.add(e);
            }
        });
        // The true argument marks the release as the popup trigger, here with button 3.
        MouseEvent release = new MouseEvent(editor.getEditorComponent(), MouseEvent.MOUSE_RELEASED, 0L, 0, 3, 4, 1,
                true, MouseEvent.BUTTON3);

        new PopupReleaseListener(editor).mouseReleased(release);

        assertTrue(release.isConsumed());
        assertEquals(1, received.size());
        PopupEvent popup = assertInstanceOf(PopupEvent.class, received.get(0));
        assertEquals(List.of(editor), popup.targets);
    }
}
