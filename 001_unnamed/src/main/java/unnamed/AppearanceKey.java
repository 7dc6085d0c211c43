package unnamed;

import org.jogamp.java3d.Appearance;
import org.jogamp.java3d.ColoringAttributes;
import org.jogamp.java3d.Material;
import org.jogamp.java3d.Texture;
import org.jogamp.java3d.TransparencyAttributes;

import geometry.ColorStop;

/**
 * Wrap an Appearance in a class that implements equals(), to easily avoid duplicates.
 *
 */
class AppearanceKey {

	private Appearance appearance;

	public AppearanceKey(Appearance appearance) {
		this.appearance = appearance;
	}

	public Appearance getAppearance() {
		return appearance;
	}

	@Override
	public boolean equals(Object o) {
		// compare this.appearance contents with o's
		if (o instanceof AppearanceKey) {
			Appearance other = ((AppearanceKey) o).appearance;
			ColoringAttributes ca = appearance.getColoringAttributes();
			ColoringAttributes oca = other.getColoringAttributes();
			if ((ca == null) ^ (oca == null))
				return false; // one defined, one not defined
			if (ca != oca) { // same object? done, else look at contents
				ColorStop c1 = new ColorStop();
				ColorStop c2 = new ColorStop();
				ca.getColor(c1);
				oca.getColor(c2);
				if (!c1.equals(c2))
					return false;
			}

			Material material = appearance.getMaterial();
			Material omaterial = other.getMaterial();
			if ((material == null) ^ (omaterial == null))
				return false; // one defined, one not defined
			if (material != omaterial) { // same object? done, else look at contents
				ColorStop c1 = new ColorStop();
				ColorStop c2 = new ColorStop();
				material.getAmbientColor(c1);
				omaterial.getAmbientColor(c2);
				if (!c1.equals(c2))
					return false;
				material.getDiffuseColor(c1);
				omaterial.getDiffuseColor(c2);
				if (!c1.equals(c2))
					return false;
				material.getEmissiveColor(c1);
				omaterial.getEmissiveColor(c2);
				if (!c1.equals(c2))
					return false;
				material.getSpecularColor(c1);
				omaterial.getSpecularColor(c2);
				if (!c1.equals(c2))
					return false;
				if (material.getShininess() != omaterial.getShininess())
					return false;
				if (material.getClass() != omaterial.getClass())
					return false;
			}

			TransparencyAttributes transp = appearance.getTransparencyAttributes();
			TransparencyAttributes otransp = other.getTransparencyAttributes();
			if ((transp == null) ^ (otransp == null))
				return false; // one defined, one not defined
			if (transp != otransp) { // same object? done, else look at contents
				if (transp.getTransparency() != otransp.getTransparency())
					return false;
			}

			Texture tex = appearance.getTexture();
			Texture otex = other.getTexture();
			if ((tex == null) ^ (otex == null))
				return false;
			if (tex != otex) {
				if (tex.getImage(0) != otex.getImage(0))
					return false;
			}

			return true;
		} else {
			return false; // wrong type, return false
		}

	}

	@Override
	public int hashCode() {
		// create a hashcode based on the appearance contents
		int hc = 0;
		ColoringAttributes ca = appearance.getColoringAttributes();
		if (ca != null) {
			ColorStop c = new ColorStop();
			ca.getColor(c);
			hc += c.hashCode();
		}
		Material material = appearance.getMaterial();
		if (material != null) {
			ColorStop c = new ColorStop();
			material.getAmbientColor(c);
			hc += c.hashCode();
			material.getDiffuseColor(c);
			hc += c.hashCode();
			material.getEmissiveColor(c);
			hc += c.hashCode();
			material.getSpecularColor(c);
			hc += c.hashCode();
			hc += Float.floatToIntBits(material.getShininess());
		}
		TransparencyAttributes transp = appearance.getTransparencyAttributes();
		if (transp != null) {
			hc += Float.floatToIntBits(transp.getTransparency());
		}
		Texture tex = appearance.getTexture();
		if (tex != null) {
			hc += tex.getImage(0).hashCode(); // hash of the image object
		}

		return hc;
	}
}
