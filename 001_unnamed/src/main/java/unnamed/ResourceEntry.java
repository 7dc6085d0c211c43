/*
 * Mutable record tying an editor panel, a loader, an element set and a cached flag to an optional
 * point and an optional parent set. The path field is not set by the constructor and starts null.
 */
package unnamed;

import Support.Nullable;
import geometry.HomogeneousPoint;

import java.nio.file.Path;

public class ResourceEntry {
  public SiteEditorPanel source;
  public Node2 loader;
  public ElementSet node;
  public boolean cached;
  public Path path;
  @Nullable
  public HomogeneousPoint data;
  @Nullable
  public ElementSet parent;

  public ResourceEntry(final SiteEditorPanel source, final Node2 loader, final ElementSet node,
                       final boolean cached, @Nullable final HomogeneousPoint data, @Nullable final ElementSet parent) {
    this.source = source;
    this.loader = loader;
    this.node = node;
    this.cached = cached;
    this.data = data;
    this.parent = parent;
  }
}
