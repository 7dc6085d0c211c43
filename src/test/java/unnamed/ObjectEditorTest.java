/*
 * Checks that an object editor shows a quantity's number and writes edits back as a quantity in
 * the same unit, while a plain number value is written back as a plain number.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class ObjectEditorTest {

	/** An element with one value, of the transparency property. */
	static class Element implements ActionContext {
		/**
		 * One value serves every property asked for.
		 */
		Object value;

		@Override
		public Object getValue(AssemblyProperty property) {
			return value;
		}

		@Override
		public String getDescription() {
			return "element";
		}

		@Override
		public boolean setValue(AssemblyProperty property, Object value, boolean startEdit) {
			this.value = value;
			return true;
		}

		@Override
		public Stream<AssemblyProperty> streamChildren() {
			return Stream.of(LayerOption.TRANSPARENCY);
		}
	}

	@Test
	void anEditedQuantityIsWrittenBackInItsUnitAndAPlainNumberStaysPlain() {
		Element element = new Element();
		element.value = new Quantity<>(LengthUnit.METRE, 2.5);
		ObjectEditor editor = new ObjectEditor(new ObjectProperty(new Messages("t"), LayerOption.TRANSPARENCY, element, null));
		assertEquals(2.5, editor.getEditor().getValue());
		// 4.0 goes in as a bare number, yet the element receives a METRE quantity of 4.0.
		editor.getEditor().setValue(4.0);
		Quantity<?> written = (Quantity<?>) element.value;
		assertSame(LengthUnit.METRE, written.getUnit());
		assertEquals(4.0, written.doubleValue());

		// With a Double already stored no unit is added, so the element gets 8.0 itself.
		element.value = 7.0;
		ObjectEditor plain = new ObjectEditor(new ObjectProperty(new Messages("t"), LayerOption.TRANSPARENCY, element, null));
		plain.getEditor().setValue(8.0);
		assertEquals(8.0, element.value);
	}
}
