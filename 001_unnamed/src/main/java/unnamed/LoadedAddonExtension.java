package unnamed;

/** What the extension registry resolves for a file: a loaded document type is one. */
public interface LoadedAddonExtension {
}
