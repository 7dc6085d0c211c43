/*
 * Shows a save dialog and exports a node to the chosen file, and builds a command from a loaded
 * document and its options. saveWithNewLog opens a log item and passes it to saveWithDialog, then
 * finishes that item with the result. saveWithDialog collects the engine type's formats and takes
 * the default name and folder from the node's campaign. It then exports to the approved file and
 * records the export. buildResult works alone.
 */
package unnamed;

import Support.NotNull;
import Support.Nullable;

import geometry.Matrix4;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;

public class ExportDialogs
{
    public static boolean saveWithNewLog
	    (@NotNull EngineType engineType,
	     @NotNull Node2 node,
	     @NotNull Messages messages) {
        ItemEntry3 logItem
	    = MessageController.start("",
						   messages.toString(), null);
        boolean saved
	    = saveWithDialog(engineType, node,
				 logItem);
        // Also runs when the user cancels, because saveWithDialog then returns false, so the log
        // item is closed as failed.
        logItem.finish(saved);
	return saved;
    }
    
    public static boolean saveWithDialog
	    (@NotNull EngineType engineType,
	     @NotNull Node2 node,
	     @NotNull ItemEntry3 logItem) {
        ArrayList<FileFormat> formats = new ArrayList<FileFormat>();
        engineType.collect(false, formats,
				(new ArrayList<>()));
        CampaignData campaign = node.getCampaign();
        String defaultName
	    = ExportNames.defaultName(campaign, node
								  .getDisplayName(),
								  true);
        // Stays null when the node has no campaign, so the dialog gets no start folder.
        File folder = null;
        if (campaign != null)
	    folder = (RendererOwner.resolveFolder(campaign)
			.toFile());
        FileChooserResult result
	    = FileDialogs.chooseSaveFile(DefaultDirectoryOption.SAVE_ONE,
							 folder, defaultName,
							 formats);
        // On cancel nothing is exported or recorded.
        if (!result.isApproved())
	    return false;
        Path path = result.getFile().toPath();
        boolean exported
	    = node.exportTo(engineType, path,
			    logItem);
        // Recorded whether the export succeeded or not; the flag carries the outcome.
        RendererOwner.recordExport(path, exported, null,
						   null);
	return exported;
    }
    
    public static Matrix4 buildResult(LoadedDocument document,
							   @Nullable Path path,
							   FileFormat format, double value,
							   ElementSet elementSet) {
        Matrix4 transform = null;
        // A transform is read only for the MSZ document with a path that CollectionUtil.isEmpty
        // accepts; every other case passes null.
        if (document == EngineType.MSZ
	    && !CollectionUtil.isEmpty(path)) {
            Document2 imported
		= Document2.open(path, ElementKind.ImportedFiles);
            transform = imported != null ? imported.getTransform() : null;
        }
        // A null format or element set passes null for its part instead of failing.
        return CommandFactory.create(value, transform,
				     format != null ? format.getOptions() : null,
				     elementSet != null
					 ? elementSet.getItems(false) : null);
    }
}
