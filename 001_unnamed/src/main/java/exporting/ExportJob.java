package exporting;

import app.resource.ResolutionPreset;

import geometry.Matrix4;

import unnamed.ExportStatus;
import unnamed.ScanFormat;

/**
 * The export of one scan into the scene: its name, kind, resolution, placement, note and output path, and how the
 * export stands. A virtual scan is taken with the scene's camera; the others come from an image.
 */
public class ExportJob {

	private final String contextName;
	private Matrix4 transform;
	private ScanFormat scanFormat;
	private ResolutionPreset resolution;
	private String scanName;
	private boolean updateEnabled;
	private String note = "";
	private String outputPath = "";
	private ExportStatus status = ExportStatus.UNKNOWN;

	private ExportJob(String contextName, Matrix4 transform, ScanFormat scanFormat, ResolutionPreset resolution, String scanName) {
		this.contextName = contextName;
		this.transform = transform;
		this.scanFormat = scanFormat;
		this.resolution = resolution;
		this.scanName = scanName;
	}

	/** A job for the scan of this name in the named context; what the two flags select is not shown by any caller. */
	public static ExportJob create(String contextName, Matrix4 transform, ScanFormat scanFormat, ResolutionPreset resolution,
			String scanName, boolean first, boolean second) {
		return new ExportJob(contextName, transform, scanFormat, resolution, scanName);
	}

	/** Whether the scan is taken with the scene's camera (a virtual scan) rather than read from an image. */
	public boolean usesSceneCamera() {
		return scanFormat == ScanFormat.VIRTUAL;
	}

	public String getScanName() {
		return scanName;
	}

	public void setScanName(String scanName) {
		this.scanName = scanName;
	}

	public ScanFormat getScanFormat() {
		return scanFormat;
	}

	public void setScanFormat(ScanFormat scanFormat) {
		this.scanFormat = scanFormat;
	}

	public ResolutionPreset getResolution() {
		return resolution;
	}

	public void setResolution(ResolutionPreset resolution) {
		this.resolution = resolution;
	}

	public void setUpdateEnabled(boolean updateEnabled) {
		this.updateEnabled = updateEnabled;
	}

	public ExportJob setNote(String note) {
		this.note = note;
		return this;
	}

	public ExportJob setOutputPath(String outputPath) {
		this.outputPath = outputPath;
		return this;
	}

	public void setTransform(Matrix4 transform) {
		this.transform = transform;
	}

	public ExportStatus getStatus() {
		return status;
	}
}
