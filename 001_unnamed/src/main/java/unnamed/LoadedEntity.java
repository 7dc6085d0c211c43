package unnamed;

import org.jogamp.java3d.BranchGroup;

/**
 * A project item built into the scene of a view: the branch group that holds its shapes, the render context it was
 * built for, and the properties kept with it (the shapes that later changes reach).
 */
public class LoadedEntity {

	/**
	 * Group and render context are fixed at construction; only the properties change later.
	 */
	public final BranchGroup group;
	public final RenderContext renderContext;
	/**
	 * Null until setProperties is called.
	 */
	private Object properties;

	public LoadedEntity(BranchGroup group, RenderContext renderContext) {
		this.group = group;
		this.renderContext = renderContext;
	}

	public Object getProperties() {
		return properties;
	}

	public void setProperties(Object properties) {
		this.properties = properties;
	}
}
