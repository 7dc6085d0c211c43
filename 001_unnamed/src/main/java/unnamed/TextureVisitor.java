/*
 * Records the file path of each file texture it visits into a map that the caller passes in and
 * keeps, keyed by the appearance this visitor was made for.
 */
package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import torlatro.ModelData_Appearance;
import torlatro.ModelData_FileTexture;
import torlatro.ModelData_TextureVisitor;

/** Notes the file of a texture as the texture path of its appearance. */
class TextureVisitor extends ModelData_TextureVisitor {

	private final ModelData_Appearance appearance;
	private final Map<ModelData_Appearance, Path> paths;

	TextureVisitor(ModelData_Appearance appearance, Map<ModelData_Appearance, Path> paths) {
		this.appearance = appearance;
		this.paths = paths;
	}

	@Override
	public void Apply(ModelData_FileTexture theTexture) {
		// A later file texture of the same appearance replaces the path stored before it.
		paths.put(appearance, Paths.get(theTexture.FilePath().toString()));
	}
}
