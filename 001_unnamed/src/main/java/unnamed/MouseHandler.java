/*
 * Mouse listener for a window in which only mousePressed does any work. It builds a ClickPoint
 * from the event coordinates, queries RecordsWindow and switches on the button; the other
 * callbacks are empty.
 */
package unnamed;

import geometry.ClickPoint;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import java.awt.Window;

class MouseHandler implements MouseListener {
  final Window screen;

  MouseHandler(Window screen) {
    this.screen = screen;
  }

  public void mouseReleased(MouseEvent e) {}

  public void mousePressed(MouseEvent e) {
    new ClickPoint(e.getX(), e.getY());
    RecordsWindow.isUninitialized();
    switch(e.getButton()) {
  }
}
  public void mouseExited(MouseEvent e) {}

  public void mouseEntered(MouseEvent e) {}

  public void mouseClicked(MouseEvent e) {}

}
