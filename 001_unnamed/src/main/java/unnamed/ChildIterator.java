/*
 * Iterator that yields no frames: hasNext always answers false, and next always returns null.
 */
package unnamed;

import java.util.Iterator;

class ChildIterator implements Iterator<Frame2> {

    final ElementBase base;

    ChildIterator(ElementBase base) {
        this.base = base;
    }

    @Override
    public Frame2 next() {
        return null;
    }

    @Override
    public boolean hasNext() {
        return false;
    }
}
