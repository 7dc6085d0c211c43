package unnamed;

import app.resource.SolverType;
import core.imaging.ImageLoader;
import unnamed.DockPanel;
import editor.ItemHolder;
import geometry.Coordinate;
import geometry.Displacement;
import geometry.Point2;
import geometry.Point32;
import geometry.Vec3;
import geometry.Vector3;
import geometry.Vertex;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.jogamp.vecmath.Tuple3d;

public class ImageTile extends TracerBase {
	public static final int MODE_A = 1;

	public static final int MODE_B = 2;

	public static final int MODE_C = 3;

	private static final ImageFormat2 format;

	private Grid bounds = null;
	private Grid model = null;
	public List<Point32> corners = null;
	public Grid tileBounds = null;
	public List<Point32> altCorners = null;
	public Grid clipPath = null;
	public double baseWidth = 0.0;
	public double baseHeight = 0.0;
	public double scale = 0.0;
	private double minWidthFactor = 0.0;
	private double minHeightFactor = 0.0;
	private double widthRatio = 0.0;
	private double heightRatio = 0.0;
	public boolean mirrored = false;
	public boolean tightFit = false;
	public int sampleCount = 0;
	public boolean rendered = false;
	public boolean locked = false;
	public int reserved = 0;
	public int margin = 0;
	public int padding = 0;
	public double tolerance = 0.05;
	public Path baseDir = null;
	public String fileName = null;
	public double threshold = 0.005;
	public double ratio = 0.1;
	public SearchContext context = null;
	public double extentWidth = 0.0;
	public double extentHeight = 0.0;
	public String outputName = null;
	public String imageName = null;
	public boolean hasImage = false;
	public double offsetX = 0.0;
	public double offsetY = 0.0;
	public IndexMetadata metadata = new IndexMetadata();
	public double minSize;
	public SolverType mode = SolverType.STANDARD;
	public int kind = 1;
	public double edgeTolerance = ConfigStore.DEFAULT_EDGE_TOLERANCE;
	public double sampleStep = ConfigStore.DEFAULT_SAMPLE_STEP;
	public int divisions = ConfigStore.DEFAULT_DIVISIONS;
	public boolean useOutline = ConfigStore.DEFAULT_USE_OUTLINE;
	public boolean invert = false;
	public boolean smooth = ConfigStore.DEFAULT_SMOOTH;
	public int filterSize = ConfigStore.DEFAULT_FILTER_SIZE;
	public double edgeLimit = ConfigStore.DEFAULT_EDGE_LIMIT;
	public int maxLevel = ConfigStore.DEFAULT_MAX_LEVEL;
	public boolean useAltStroke = ConfigStore.DEFAULT_USE_ALT_STROKE;

	public void setBounds(Grid oz, CampaignData pc1) {
		bounds = new Grid(oz);
		setOrigin(new Point32(bounds.getOrigin()), pc1);
	}

	public void setModel(Grid w1) {
		this.model = w1;
	}

	public Vec3 getVector() {
		return new Vec3(model.getNormal());
	}

	public double getWidth() {
		return Math.max(minWidthFactor * baseWidth, minSize);
	}

	public double getHeight() {
		return Math.max(minHeightFactor * baseHeight, minSize);
	}

	public double getInnerWidth() {
		return widthRatio * baseWidth;
	}

	public double getInnerHeight() {
		return heightRatio * baseHeight;
	}

	public double getMaxWidth() {
		return Math.min(2.0D * baseWidth, getWidth());
	}

	public double getMaxHeight() {
		return Math.min(2.0D * baseHeight, getHeight());
	}

	public int toPixelX(int i1) {
		return (int) (0.5D * getInnerWidth() * i1 / getMaxWidth());
	}

	public int toPixelY(int i1) {
		return (int) (0.5D * getInnerHeight() * i1 / getMaxHeight());
	}

	public double getWidthRatio() {
		return this.widthRatio;
	}

	public double getHeightRatio() {
		return this.heightRatio;
	}

	public void setMinWidthFactor(double d1) {
		this.minWidthFactor = d1;
	}

	public void setMinHeightFactor(double d1) {
		this.minHeightFactor = d1;
	}

	public void setWidthRatio(double d1) {
		this.widthRatio = d1;
	}

	public void setHeightRatio(double d1) {
		this.heightRatio = d1;
	}

	public BufferedImage loadImage() {
		if (baseDir != null && imageName != null) {
			BufferedImage img1 = null;
			Path file = baseDir.resolve(imageName);
			if (file == null) {
				return null;
			}
			try {
				img1 = ImageIO.read(file.toFile());
			} catch (IOException exc) {
				Log.logger.error(strings[0] + file.toString());
			}

			return img1;
		}
		return null;
	}

	public double scaledThreshold(double d1) {
		double d2 = this.threshold;
		double d3 = getWidth() * getHeight();
		if (d3 > d1) {
			int i1;
			if (d3 < 4.0D * d1)
				i1 = 2;
			else if (d3 < 8.0D * d1)
				i1 = 3;
			else if (d3 < 12.0D * d1)
				i1 = 4;
			else
				i1 = 5;
			d2 *= i1;
		}
		return d2;
	}

	public double getStrokeWidth() {
		return useAltStroke ? ConfigStore.STROKE_WIDTH_ALT : ConfigStore.STROKE_WIDTH;
	}

	public void copyFrom(ImageTile pl1) {
		this.minWidthFactor = pl1.minWidthFactor;
		this.minHeightFactor = pl1.minHeightFactor;
		this.widthRatio = pl1.widthRatio;
		this.heightRatio = pl1.heightRatio;
		this.mirrored = pl1.mirrored;
		this.tightFit = pl1.tightFit;
		this.sampleCount = pl1.sampleCount;
		this.useAltStroke = pl1.useAltStroke;
		this.margin = pl1.margin;
		this.padding = pl1.padding;
		this.tolerance = pl1.tolerance;
		this.lastPageIndex = pl1.lastPageIndex;
		this.pageList = pl1.pageList;
		this.baseDir = pl1.baseDir;
		this.fileName = pl1.fileName;
		this.threshold = pl1.threshold;
		this.ratio = pl1.ratio;
		this.extentWidth = pl1.extentWidth;
		this.extentHeight = pl1.extentHeight;
		this.outputName = pl1.outputName;
		this.imageName = pl1.imageName;
		this.hasImage = pl1.hasImage;
		this.offsetX = pl1.offsetX;
		this.offsetY = pl1.offsetY;
		this.minSize = pl1.minSize;
		this.mode = pl1.mode;
		this.kind = pl1.kind;
		this.edgeTolerance = pl1.edgeTolerance;
		this.sampleStep = pl1.sampleStep;
		this.divisions = pl1.divisions;
		this.useOutline = pl1.useOutline;
		this.invert = pl1.invert;
		this.smooth = pl1.smooth;
		this.filterSize = pl1.filterSize;
		this.edgeLimit = pl1.edgeLimit;
		this.maxLevel = pl1.maxLevel;
		this.editor = pl1.editor;
	}

	public ImageTile(PlanItem i1) {
		super(i1);
	}

	public ImageTile[] generate(boolean disableSmoothing, int targetCount, Map<Dataset, Dataset> uniqueFacesMap,
                                int maxIterations, double radius, double defaultThreshold, boolean allowOverlap,
                                boolean strictMode, String fileSuffix, int fixedTextureId, double rasterValue,
                                boolean forceTextureRef, double textureOffset, boolean[] generatedTextures,
								Coordinate[] faceVertices) {
		boolean isValid = true;
		if (getSource() == null) {
			isValid = false;
		}

		if (this.sampleCount == 0) {
			isValid = false;
		}

		if (getStrokeWidth() == 0.0D) {
			isValid = false;
		}

		if (this.model == null) {
			isValid = false;
		}

		this.rendered = false;
		if (!isValid) {
			return null;
		}

		if (this.baseDir != null && this.fileName != null) {
			EmptyPath.ensure(this.baseDir.resolve(this.fileName).getParent());
		}

		if (this.lastPageIndex) {
			EmptyPath.record(this.pageList);
		}

		ImageTile[] textureArray = buildCandidates(maxIterations, radius, defaultThreshold, allowOverlap,
				generatedTextures, faceVertices, strictMode, fixedTextureId);
		int[] textureIds = { 1, 2 };

		for (int i = 0; i < 2; i++) {
			ImageTile textureCandidate = textureArray[i];
			if (textureCandidate != null) {
				String suffix;
				if (allowOverlap) {
					suffix = "" + String.valueOf(textureIds[i]);
				} else {
					suffix = fileSuffix != null ? fileSuffix : "";
				}

				textureCandidate.fileName = this.fileName + suffix;
				if (allowOverlap) {
					textureCandidate.metadata.put(strings[2], Integer.valueOf(textureIds[i]));
				} else if (strictMode) {
					textureCandidate.metadata.put(strings[3], Integer.valueOf(fixedTextureId));
				}

				textureCandidate.baseWidth = this.baseWidth;
				textureCandidate.baseHeight = this.baseHeight;
				textureCandidate.threshold = forceTextureRef ? textureOffset : scaledThreshold(rasterValue);
				textureCandidate.editor = this.editor;
				textureCandidate.renderImage(forceTextureRef, ConfigStore.DEFAULT_RENDER_FLAG);
			}
		}

		return textureArray;
	}


	private ImageTile[] buildCandidates(int targetCount, double threshold, double minStep, boolean allowAdjust,
                                        boolean[] activeFlags, Coordinate[] edgeHints, boolean allowOverlap, int seedIndex) {
		double searchRange = this.scale * threshold;
		if (searchRange == 0.0D) {
			searchRange = minStep;
		}
		double widthRatio = getStrokeWidth();
		if (!this.mirrored) {
			Coordinate orientationCenter = this.bounds.getCenter();
			if (edgeHints != null) {
				if (edgeHints[0] != null) {
					orientationCenter = edgeHints[0];
				} else if (edgeHints[1] != null) {
					orientationCenter = edgeHints[1];
				}
			}

			double volumeThreshold = 0.01D;
			Optimizer oriented = Optimizer.optimize(orientationCenter, this.dataChanged, 0.1D, getProject(),
					2,
					null, DockPanel.create(false, 0), true, true);
			if (oriented != null && oriented.direction != null && oriented.residual < volumeThreshold) {
				if (VectorMath.dot(oriented.direction, this.bounds.getNormal()) < 0.0D) {
					oriented.direction.negate();
				}
				this.bounds = this.bounds.rotate(this.bounds.getCenter(), oriented.direction);
			}
		}

		double jitter = 1.0D;
		Grid2 middleGrid = Grid2.create(this.bounds, this.dataChanged, jitter * getWidth() / 2.0D,
				jitter * getHeight() / 2.0D, searchRange / 2.0D,
				"", -1.0F, false, false, false, false, false);
		ItemHolder middleHolder = new ItemHolder(middleGrid);
		List holders = new ArrayList<>();
		holders.add(middleHolder);
		this.context = new SearchContext(getProject(), holders, Cell::new);
		int halfRange = 500;
		int sampleCount = 2 * halfRange + 1;
		double sampleStep = searchRange / sampleCount;
		int srcWidth = (int) (0.5D * searchRange / sampleStep);
		int minDistance = (int) Math.ceil(widthRatio / sampleStep);
		if (this.kind == 3) {
			minDistance = 20;
		}

		this.context.initialize(this.bounds, sampleStep, halfRange, minDistance,
				0.5D * getInnerWidth(), 0.5D * getInnerHeight());
		ImageTile[] textureArray = new ImageTile[2];
		textureArray[0] = null;
		textureArray[1] = null;
		BitField mid = new BitField();
		BitField side = new BitField();
		Flag sideFlag = new Flag();
		ImageTile[] result = new ImageTile[1];
		Consumer<ImageTile[]> search = output -> {
			output[0] = null;
			output[0] = searchTile(mid.get(), side.get(), targetCount, srcWidth,
					sideFlag.get(), this.kind, 0.5D * getInnerWidth(),
					0.5D * getInnerHeight());
		};

		Vertex origin = this.bounds.getOrigin();
		mid.set(halfRange);

		if (allowAdjust) {
			BaseProfile baseProfile = this.context.getProfile();
			for (int i = 0; i < 2; i++) {
				if (activeFlags[i]) {
					sideFlag.set(false);
					int plane = i == 0 ? baseProfile.getSamples().length - 1 : 0;
					side.set(plane);
					search.accept(result);
					textureArray[i] = result[0];
				}
			}

			return textureArray;
		}

		Coordinate tilt = null;
		if (edgeHints != null) {
			if (edgeHints[0] != null) {
				tilt = edgeHints[0];
			} else if (edgeHints[1] != null) {
				tilt = edgeHints[1];
			}
		}

		if (tilt != null) {
			BaseProfile baseProfile = this.context.profile();
			double minimum = baseProfile.getOffset();
			textureArray[0] = createTile((int) ((this.context.getGrid().distanceTo(tilt) - minimum) / sampleStep),
					srcWidth, this.kind != 3,
					0.5D * getInnerWidth(), 0.5D * getInnerHeight());

			return textureArray;
		}

		sideFlag.set(true);

		if (allowOverlap) {
			int targetIndex = (seedIndex == 1) ? (sampleCount - 1) : 0;
			side.set(targetIndex);
			search.accept(result);
			textureArray[0] = result[0];
			return textureArray;
		}

		int lowerSide = 0;
		int upperSide = sampleCount - 1;
		side.set(upperSide);
		search.accept(result);
		ImageTile topCandidate = result[0];
		ImageTile bottomCandidate = null;
		if (this.kind != 3) {
			side.set(lowerSide);
			search.accept(result);
			bottomCandidate = result[0];
		}

		if (topCandidate != null && topCandidate.tileBounds != null) {
			textureArray[0] = topCandidate;
			double topDistance = VectorMath.distance(origin,
					topCandidate.tileBounds.getOrigin(), topCandidate.tileBounds.getNormal());

			if (bottomCandidate != null && bottomCandidate.tileBounds != null) {
				double bottomDistance = VectorMath.distance(origin,
						bottomCandidate.tileBounds.getOrigin(), bottomCandidate.tileBounds.getNormal());

				if (bottomDistance < topDistance) {
					textureArray[0] = bottomCandidate;
				}
			}

			return textureArray;
		}

		textureArray[0] = bottomCandidate;
		return textureArray;
	}


	private int findIndex(int precision, int range, int mid, boolean searchExtended, int minDelta) {
		int peak = -1;
		BaseProfile baseProfile = this.context.profile();

		double sampleLength = baseProfile.getStep();
		int sampleCount = baseProfile.getCount();
		double offset = baseProfile.getOffset();
		int strokeSamples = (int) Math.ceil(getStrokeWidth() / sampleLength);
		int step = range < precision ? -1 : 1;
		int[] samples = baseProfile.getSamples();
		switch (this.kind) {
		case 2:
			if (searchExtended && mid != -1) {
				peak = BaseProfile.find(samples, mid, strokeSamples, sampleCount, minDelta);
			}
			peak = BaseProfile.find(samples, precision, range, sampleCount, peak, false, 0);
			break;
		case 3:
			int altRange = (step > 0) ? Math.max(precision - strokeSamples, 0)
					: Math.min(precision + strokeSamples, samples.length - 1);

			peak = BaseProfile.find(samples, range, altRange, sampleCount, -1, true, minDelta);
			break;
		default:
			if (searchExtended && mid != -1) {
				peak = BaseProfile.find(samples, mid, strokeSamples, sampleCount, minDelta);
			}
			if (peak == -1) {
				peak = BaseProfile.find(samples, precision, range, sampleCount, peak, true, minDelta);
			}
			break;
		}
		return peak;
	}


	private ImageTile createTile(int peak, int mid, boolean ortho, double innerWidth, double innerHeight) {
		if (peak == -1) {
			return null;
		}

		int pixelOffset = peak - mid;

		BaseProfile baseProfile = this.context.profile();
		double sampleLength = baseProfile.getStep();
		int sampleCount = baseProfile.getCount();
		double offset = baseProfile.getOffset();
		this.context.selectSlice(peak, getStrokeWidth());
		Grid sampledGrid = this.context.sample(this.bounds, getInnerWidth(), getInnerHeight(), this.dataChanged,
				getSource(),
				this.sampleCount, offset + (peak + 0.5D) * sampleLength, this.tightFit, this.mirrored, ortho);


		if (sampledGrid == null) {
			return null;
		}

		double tileWidth = getWidth();
		double tileHeight = getHeight();
		List<Point32> tileVertices = new ArrayList<>();
		tileVertices.add(sampledGrid.pointAt(-tileWidth / 2.0D, -tileHeight / 2.0D, 0.0D));
		tileVertices.add(sampledGrid.pointAt(-tileWidth / 2.0D, tileHeight / 2.0D, 0.0D));
		tileVertices.add(sampledGrid.pointAt(tileWidth / 2.0D, tileHeight / 2.0D, 0.0D));
		tileVertices.add(sampledGrid.pointAt(tileWidth / 2.0D, -tileHeight / 2.0D, 0.0D));

		ImageTile newTile = new ImageTile(null);
		newTile.copyFrom(this);
		newTile.setModel(this.model);
		newTile.setBounds(sampledGrid, this.dataChanged);
		newTile.setProject(getProject());
		newTile.corners = tileVertices;
		newTile.extentWidth = tileWidth;
		newTile.extentHeight = tileHeight;
		newTile.tileBounds = sampledGrid;
		newTile.context = this.context;

		return newTile;
	}


	private ImageTile searchTile(int bestPeak, int bestValue, int altValue, int mid, boolean searchBest, int fitMode,
                                 double innerWidth, double innerHeight) {
		double searchThreshold = 0.2D;
		BaseProfile baseProfile = this.context.profile();
		int[] samples = baseProfile.getSamples();
		int peakValue = 0;

		for (int i = 0; i < samples.length; i++) {
			if (samples[i] > peakValue) {
				peakValue = samples[i];
			}
		}

		int minDelta = Math.max((int) (searchThreshold * peakValue), altValue);
		int peak = findIndex(bestPeak, bestValue, mid, searchBest, minDelta);

		return createTile(peak, mid, fitMode != 3, innerWidth, innerHeight);
	}


	private boolean renderImage(boolean disableSmoothing, boolean debug) {
		this.imageName = null;
		this.outputName = null;
		if (this.baseDir == null || this.fileName == null || format == null) {
			return false;
		}
		boolean valid = true;
		if (this.corners == null) {
			valid = false;
		}
		if (this.tileBounds == null) {
			valid = false;
		}
		if (this.extentWidth == 0.0D) {
			valid = false;
		}
		if (this.extentHeight == 0.0D) {
			valid = false;
		}
		if (!valid) {
			return false;
		}

		this.threshold = Math.max(Math.max(this.extentWidth, this.extentHeight) / this.divisions, this.threshold);
		TileRaster raster = new TileRaster(this.tileBounds, this.dataChanged, this.extentWidth, this.extentHeight,
				this.threshold, this.divisions, false, false, true, this.filterSize);

		raster.setInvert(this.invert);
		List elementList = this.context.getItems();
		Map metadataMap = this.context.getMap();
		CopyTask element = !CollectionUtil.isEmpty(elementList) && elementList.get(0) != null
				? (CopyTask) ((ItemEntry) elementList.get(0)).getValue() : null;
		ElementSet elementSet = element != null ? element.getElementSet() : null;
		if (element != null) {
			String label = (elementSet != null) ? elementSet.getLabel() : "";
			String key = label + String.valueOf(element.getIndex());
			if (!disableSmoothing || this.useOutline) {
				raster.setMetadata(metadataMap, this.dataChanged, key, true);
			}
		}

		this.threshold = raster.computeThreshold();

		boolean success;
		if (disableSmoothing) {
			success = raster.fit(elementList, 0.5D * getStrokeWidth(), this.edgeTolerance, false, false, null);
		} else {
			success = this.context.populate(raster, this.edgeTolerance, false, false, null);
		}

		if (!success) {
			return false;
		}

		raster.release();

		BufferedImage image = raster.getImage();
		BufferedImage edgeImage = raster.getEdgeImage();
		if (image != null) {
			this.imageName = this.fileName + format.getExtension();
			if (debug) {
				// gradient magnitude of the edge image, drawn in red
				double[] values = new double[image.getHeight() * image.getWidth()];
				int width = image.getWidth();
				int height = image.getHeight();

				int sampleRadius = 5;
				for (int x = 0; x < width; x++) {
					for (int y = 0; y < height; y++) {
						double originValue = TileRaster.sample(edgeImage, x, y);
						if (originValue != Double.POSITIVE_INFINITY) {
							double sampleIncrement;
							double upIncrement;
							double gradient;
							double outValue = 0.0D;
							int outCount = 0;
							for (int i = 0; i < sampleRadius && x + 1 + i < width; i++) {
								outValue = TileRaster.sample(edgeImage, x + 1 + i, y);
								outCount++;
								if (outValue != Double.POSITIVE_INFINITY) {
									break;
								}
							}
							double upValue = 0.0D;
							int upCount = 0;
							for (int i = 0; i < sampleRadius && y + 1 + i < height; i++) {
								upValue = TileRaster.sample(edgeImage, x, y + 1 + i);
								upCount++;
								if (upValue != Double.POSITIVE_INFINITY) {
									break;
								}
							}
							if (outCount != 0 && outValue != Double.POSITIVE_INFINITY) {
								sampleIncrement = (outValue - originValue) / outCount;
							} else
								sampleIncrement = 0.0D;
							if (upCount != 0 && upValue != Double.POSITIVE_INFINITY) {
								upIncrement = (upValue - originValue) / upCount;
							} else
								upIncrement = 0.0D;
							gradient = Math.sqrt(upIncrement * upIncrement + sampleIncrement * sampleIncrement);
							if (gradient != 0.0D) {
								values[y * width + x] = 1000.0D * gradient;
							}
						}
					}
				}
				BufferedImage tmp = new BufferedImage(width, height, 1);
				double lowThreshold = 3.0D;
				double highThreshold = 100.0D;
				for (int x = 0; x < width; x++) {
					for (int y = 0; y < height; y++) {
						double userRGB = values[y * width + x];
						userRGB = Math.abs(userRGB);
						if (userRGB <= lowThreshold)
							continue;
						int idx = ColorUtil.argb(0, (int) (Math.min(userRGB, highThreshold) / highThreshold * 255.0D), 0, 0);

						tmp.setRGB(x, y, idx);
						image.setRGB(x, y, idx);
					}
				}

				ImageUtil.save(tmp, this.baseDir.resolve(strings[5]).toFile(), format);

			}

			if (debug) {
				// gradient magnitude of the image luma, drawn in green
				double[] values = new double[image.getHeight() * image.getWidth()];
				int width = image.getWidth();
				int height = image.getHeight();

				int sampleRadius = 2;
				for (int x = 0; x < width; x++) {
					for (int y = 0; y < height; y++) {
						double originValue = ImageUtil.luma(image.getRGB(x, y));

						double sampleIncrement;
						double upIncrement;
						double gradient;
						double outValue = 0.0D;
						int outCount = 0;
						for (int i = 0; i < sampleRadius && x + 1 + i < width; i++) {
							sampleIncrement = ImageUtil.luma(image.getRGB(x + 1 + i, y));
							outCount++;
							if (sampleIncrement != 0.0D) {
								outValue = sampleIncrement;
								break;
							}
						}
						double upValue = 0.0D;
						int upCount = 0;
						for (int i = 0; i < sampleRadius && y + 1 + i < height; i++) {
							sampleIncrement = ImageUtil.luma(image.getRGB(x, y + 1 + i));
							upCount++;
							if (sampleIncrement != 0.0D) {
								upValue = sampleIncrement;
								break;
							}
						}
						if (outCount != 0) {
							sampleIncrement = (outValue - originValue) / outCount;
						} else {
							sampleIncrement = 0.0D;
						}
						if (upCount != 0) {
							upIncrement = (upValue - originValue) / upCount;
						} else {
							upIncrement = 0.0D;
						}
						gradient = Math.sqrt(upIncrement * upIncrement + sampleIncrement * sampleIncrement);
						values[y * width + x] = gradient;
					}
				}
				BufferedImage tmp = new BufferedImage(width, height, 1);
				double lowThreshold = ConfigStore.LOW_THRESHOLD;
				double highThreshold = ConfigStore.HIGH_THRESHOLD;
				for (int x = 0; x < width; x++) {
					for (int y = 0; y < height; y++) {
						double userRGB = values[y * width + x];
						userRGB = Math.abs(userRGB);
						if (userRGB <= lowThreshold || userRGB >= highThreshold)
							continue;
						int idx = ColorUtil.argb(0, 0, (int) (Math.min(userRGB, highThreshold) / highThreshold * 255.0D), 0);

						tmp.setRGB(x, y, idx);
					}
				}
				ImageUtil.save(tmp, this.baseDir.resolve(strings[1]).toFile(),
						format);

			}

			File imageFile = this.baseDir.resolve(this.imageName).toFile();
			ImageUtil.save(image, imageFile, format);
			ImageLoader.load(imageFile).close();
		}

		if (edgeImage != null) {
			this.outputName = this.fileName + strings[4]
					+ ImageFormat2.PNG.getExtension();
			File edgeFile = this.baseDir.resolve(this.outputName).toFile();
			ImageUtil.save(edgeImage, edgeFile, ImageFormat2.PNG);
			ImageLoader.load(edgeFile).close();
		}

		this.rendered = true;

		return true;
	}



	public static boolean fitToImage(BufferedImage targetImage, double width, Grid targetGrid, double height,
			Grid outputGrid, List<Vertex> corners, double newWidth, double newHeight, Point2 minSizeRef,
			Point2 maxSizeRef) {
		double tolerance = 0.00001D;
		Optimizer lp = Optimizer.optimize(TileRaster.render(targetImage, width, targetGrid, height, outputGrid,
				minSizeRef, maxSizeRef), Constants.DEFAULT_TOLERANCE, true);
		if (lp.residual > tolerance) {
			return false;
		}

		double targetDistance = targetGrid.distanceTo(lp.target);
		Point32 originPoint = outputGrid.getCenter();
		double originDistance = targetGrid.distanceTo(originPoint);

		Vector3 displacement = new Vector3(0.0D, 0.0D, targetDistance - originDistance);
		Point32 newOrigin = VectorMath.add((Coordinate) originPoint,
				(Displacement) targetGrid.toWorld(displacement.x, displacement.y, displacement.z));

		Grid newGrid = computeBounds(lp.direction, newOrigin, targetGrid.getSpacing(), corners, newWidth, newHeight);
		outputGrid.setFrame(newGrid);

		return true;
	}

	public static Grid computeBounds(Vector3 normal, Point32 origin, Vector3 spacing,
			List<Vertex> quad, double width, double height) {
		Point32 proj1 = VectorMath.project(origin, normal, quad.get(0), spacing);
		Point32 proj2 = VectorMath.project(origin, normal, quad.get(1), spacing);
		Point32 proj3 = VectorMath.project(origin, normal, quad.get(2), spacing);
		Point32 proj4 = VectorMath.project(origin, normal, quad.get(3), spacing);
		Vector3 u = VectorMath.difference(proj1, proj2);
		Vector3 v = VectorMath.difference(proj2, proj3);
		Grid tileBounds = new Grid();
		tileBounds.setAxes(u, v, true, true);
		tileBounds.setCenter((Tuple3d) origin);
		quad.clear();
		quad.add(new Vertex(tileBounds.pointAt(-0.5D * width, -0.5D * height, 0.0D)));
		quad.add(new Vertex(tileBounds.pointAt(0.5D * width, -0.5D * height, 0.0D)));
		quad.add(new Vertex(tileBounds.pointAt(0.5D * width, 0.5D * height, 0.0D)));
		quad.add(new Vertex(tileBounds.pointAt(-0.5D * width, 0.5D * height, 0.0D)));
		return tileBounds;
	}

	private static final String[] strings;

	static {
		// decodes the string table, stored as two packed blocks of length-prefixed parts
		String[] decoded = new String[6];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char partLength = '\u0015';
		int position = -1;
		int key = 41;
		boolean lastBlock = false;
		while (true) {
			position++;
			char[] chars = packed.substring(position, position + partLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 1;
					break;
				case 1:
					mask = 82;
					break;
				case 2:
					mask = 21;
					break;
				case 3:
					mask = 114;
					break;
				case 4:
					mask = 96;
					break;
				case 5:
					mask = 103;
					break;
				default:
					mask = 3;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((position += partLength) < packedLength) {
				partLength = packed.charAt(position);
				continue;
			}
			if (lastBlock) {
				break;
			}
			packed = "";
			packedLength = "".length();
			partLength = '\u0007';
			position = -1;
			key = 14;
			lastBlock = true;
		}
		strings = decoded;
		format = ImageFormat2.JPG;
	}
}
