/*
 * Records, for one assembly, instance, part or representation of the scene graph, its element
 * kind, its name as text and, except for representations, the colour its appearance converts to
 * (or null). matches compares by identity first, then by equal names, and appendTo writes the kind
 * and name.
 */
package unnamed;

import java.awt.Color;

import torlatro.ModelData_Appearance;
import torlatro.ModelData_Assembly;
import torlatro.ModelData_BaseObject;
import torlatro.ModelData_Color;
import torlatro.ModelData_Instance;
import torlatro.ModelData_Part;
import torlatro.ModelData_PolyRepresentation;
import torlatro.ModelData_Representation;
import torlatro.ModelData_SceneGraphElement;

/** An element of the scene graph that an {@link AbstractSceneGraphVisitor} is inside: its kind, name and own colour. */
class NodeFrame {

	final ElementKind kind;
	final String name;
	final Color color;
	private final ModelData_BaseObject element;

	NodeFrame(ModelData_Assembly assembly) {
		this(ElementKind.ASSEMBLY, assembly, colorOf(assembly));
	}

	NodeFrame(ModelData_Instance instance) {
		this(ElementKind.INSTANCE, instance, colorOf(instance));
	}

	NodeFrame(ModelData_Part part) {
		this(ElementKind.PART, part, colorOf(part));
	}

	NodeFrame(ModelData_Representation representation) {
		// A poly representation is POLYREP; any other representation counts as BREP.
		this(representation instanceof ModelData_PolyRepresentation ? ElementKind.POLYREP : ElementKind.BREP, representation, null);
	}

	private NodeFrame(ElementKind kind, ModelData_BaseObject element, Color color) {
		this.kind = kind;
		this.element = element;
		this.name = element.Name() == null ? null : element.Name().toString();
		this.color = color;
	}

	/** Whether this frame stands for the given element. */
	boolean matches(ModelData_BaseObject other) {
		// Identity matches first. Otherwise two distinct elements with equal names also match,
		// while a nameless frame matches only its own element.
		return element == other || (name != null && other != null && other.Name() != null && name.equals(other.Name().toString()));
	}

	/** Adds the kind and the name of the element. */
	void appendTo(StringBuilder sb) {
		sb.append(kind.name()).append(' ').append(name);
	}

	private static Color colorOf(ModelData_SceneGraphElement element) {
		ModelData_Appearance appearance = element.Appearance();
		if (appearance == null)
			return null;
		ModelData_Color c = new ModelData_Color();
		// ToColor fills c and tells whether it succeeded; on failure the frame has no colour.
		return appearance.ToColor(c) ? new Color(c.R(), c.G(), c.B(), c.A()) : null;
	}
}
