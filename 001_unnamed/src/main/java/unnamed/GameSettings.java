/*
 * Holds the game's options as public static fields, with defaults set in the static initializer,
 * and moves them to and from a key/value property map. The constructor seeds an instance map from
 * the current statics through fillSettings. load then reads one or more settings files (or a given
 * stream) into that map and parses each entry back into the statics and into the statics of other
 * settings classes. The scale, gain and zoom values are kept as floats at runtime but stored as
 * ints in hundredths, through the to…Int and to…Float converters. adjustLevel and adjustAltitude
 * step those stored ints, and restoreBackup rolls the ranges back to the snapshot that load takes.
 */
package unnamed;

import Support.NotNull;
import Support.Nullable;

import java.awt.Color;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.util.Objects;

import javax.swing.JOptionPane;

/**
 * Nearly all state here is static and shared by the whole program, so every instance and every
 * caller reads and writes the same fields.
 */
public class GameSettings {

    /**
     * Selects which pair of dimensions getWidth and getHeight report: the alt pair when true, the
     * normal pair when false.
     */
    public static boolean altLayout;
    public static boolean showHud;
    public static boolean vsync;
    public static boolean lowDetail;
    public static boolean smoothing;
    public static boolean motionBlur;
    public static boolean shadows;
    public static boolean reflections;
    public static boolean particles;
    public static boolean antiAlias;
    public static boolean bloom;
    public static boolean depthOfField;
    public static boolean showFps;
    public static boolean invertMouse;
    public static boolean autoSave;
    public static boolean pauseOnBlur;
    public static boolean hideCursor;
    public static boolean windowed;
    public static boolean borderless;
    public static boolean muteSound;
    public static boolean fastLoad;
    public static boolean cacheMeshes;
    public static boolean softShadows;
    public static boolean trilinear;
    public static boolean ambientOcclusion;
    public static boolean motionVectors;
    public static boolean hdr;
    public static boolean tooltips;
    public static boolean edgeRendering;

    /**
     * Never null after class initialisation: the static block sets it to HIGH, and setQuality
     * rejects null.
     */
    @NotNull
    private static DetailLevel2 quality;


    public static boolean vignette;
    public static boolean grain;
    public static boolean cinematic;
    public static boolean stereo;
    public static boolean wideAngle;
    public static boolean dynamicShadows;
    public static boolean autoFocus;
    public static boolean cameraBob;
    public static boolean subtitles;
    public static boolean colorblind;
    public static boolean lensFlare;
    public static boolean tiltView;
    /**
     * Defaults are 50 by 12 for the normal layout and 100 by 20 for the alt layout; load can
     * replace each one from the settings map.
     */
    public static int normalWidth;
    public static int normalHeight;
    public static int altWidth;
    public static int altHeight;
    public static boolean keepAspect;
    public static boolean hideHud;
    public static boolean smoothCamera;
    public static boolean enableLod;
    public static boolean rumble;
    public static float gammaBoost;
    /**
     * Saved as three space-separated integers (red, green and blue), which load splits back into a
     * Color.
     */
    public static Color tintColor;
    public static boolean reduceMotion;
    /**
     * The two min/max pairs default to 0 and 255; load and restoreBackup write all four together.
     */
    public static int minA;
    public static int maxA;
    public static int minB;
    public static int maxB;
    /**
     * Runtime floats whose stored form is an int in hundredths. scaleA and scaleB go through
     * toFloatScale/toIntScale, and gainA and gainB go through toGainFloat/toGainInt.
     */
    public static float scaleA;
    public static float scaleB;
    public static float gainA;
    public static float gainB;
    public static final float scaleStep = 1.0f * 2.0f;
    public static float altitude;
    /**
     * Upper end of the zoom range: toZoomFloat maps a stored value of 100 or more to this, and
     * toZoomInt maps this or more back to 100.
     */
    public static final float zoomMax = 1.0f * 5.0f;
    public static CameraMode cameraMode;
    /**
     * Snapshots of the ranges, scales and gains, filled from the defaults and refreshed at the end
     * of a successful parse in load, so that restoreBackup can undo later adjustments. The gain
     * array holds scaleA, gainA and altitude, and the scale array holds scaleB and gainB.
     */
    private static final int[] savedIntRanges;
    private static final float[] savedGainRanges;
    private static final float[] savedScaleRanges;
    private static final int presetOne = 1;
    private static final int presetThree = 3;
    public static final boolean debugEnabled = false;
    public static int cacheLimit;
    public static float aspectRatio;
    public static float fieldOfView;
    public static boolean legacyMode;
    /** Whether selected items are drawn in the selection highlight colour. */
    public static boolean selectionHighlightEnabled;

    /**
     * Both getters read altLayout on every call, so flipping it changes the reported size at once
     * without copying any fields.
     */
    public static int getWidth() { return altLayout ? altWidth : normalWidth; }
    public static int getHeight() { return altLayout ? altHeight : normalHeight; }

    /**
     * Converts a stored int setting value to the float scale used at runtime.
     *
     * @param value A stored int value
     * @return The matching float scale.
     */
    public static float toFloatScale(int value) {
        // Multiplying by 2 and dividing by 200 is the same as dividing by 100: a stored 50 gives
        // 0.5, and -100 gives -1.0.
        return (value * 2f) / 200f; // units are 0.01
    }

    /**
     * Converts a float scale used at runtime back to the stored int value.
     *
     * @param value A float scale
     * @return The matching stored int value.
     */
    public static int toIntScale(float value) {
        // Inverse of toFloatScale, rounded to the nearest int: 0.5 gives 50, and 0.514 gives
        // round(51.4) = 51.
        return Math.round((value * 200f) / 2f); // units are 0.01
    }

    /**
     * Maps stored hundredths to a gain centred on 1: 50 gives 1.5, 0 gives 1.0 and -50 gives 0.5.
     */
    public static float toGainFloat(int value) {
        float out = 1f * (value / 100f) + 1f;
        // A stored -100 would give exactly 0, so that one case is raised to 0.001 to keep the gain
        // above zero.
        return out == 0 ? 0.001f : out;
    }

    public static int toGainInt(float value) {
        // Inverse of toGainFloat: 1.5 gives 50, and 0.001 gives round(-99.9) = -100, so the
        // special case in toGainFloat still round-trips to -100.
        return Math.round(100f * (value - 1f) / 1f);
    }

    /**
     * Piecewise mapping of a stored int in [-100, 100] to a zoom in [0, zoomMax], with 0 pinned to
     * 1. The negative half is linear from 0 to 1 and the positive half is linear from 1 to
     * zoomMax, so the two halves have different slopes.
     */
    public static float toZoomFloat(int value) {
        if (value >= 100) return zoomMax;
        if (value <= -100) return 0f;
        if (value == 0) return 1f;
        // Negative side: -50 gives 1 + (-0.5) = 0.5.
        if (value < 0) return 1f + (value / 100f);
        // Positive side: 50 gives 1 + 4 × 0.5 = 3.0, and 25 gives 2.0.
        return 1f + (zoomMax - 1f) * (value / 100f);
    }

    /**
     * Inverse of toZoomFloat, with the two halves split at 1 and each rounded to the nearest int;
     * out-of-range inputs clamp to ±100.
     */
    public static int toZoomInt(float value) {
        if (value >= zoomMax) return 100;
        if (value <= 0f) return -100;
        // Below 1 the slope is 100 per unit: 0.5 gives round(-50) = -50.
        if (value < 1f) return Math.round(100f * (value - 1f));
        // At 1 or above the span of zoomMax - 1 (4) covers 100 steps: 3.0 gives round(200 / 4) =
        // 50, and exactly 1 gives 0.
        return Math.round(100f * (value - 1f)/(zoomMax - 1));
    }


    /**
     * True only when the current quality matches NONE, with the comparison left to
     * DetailLevel2.matches.
     */
    public static boolean isDisabled() {
        return getQuality().matches(DetailLevel2.NONE);
    }

    /**
     * Kept for old boolean settings: true selects HIGH, false selects NONE.
     */
    @Deprecated
    public static void setQualityHighOrNone(boolean method) {
        setQuality(method ? DetailLevel2.HIGH : DetailLevel2.NONE);
    }

    /**
     * Kept for old boolean settings: true selects MEDIUM, false selects HIGH.
     */
    @Deprecated
    public static void setQualityMediumOrHigh(boolean method) {
        setQuality(method ? DetailLevel2.MEDIUM : DetailLevel2.HIGH);
    }

    @NotNull
    public static DetailLevel2 getQuality() {
        return quality;
    }

    /**
     * Always returns true when it returns at all; a null argument throws NullPointerException,
     * carrying a message from the string table, and leaves the quality unchanged.
     */
    public static boolean setQuality(@NotNull DetailLevel2 newQuality) {
        quality = Objects.requireNonNull(newQuality, strings[55]);
        return true;
    }

    /**
     * Reads the view orientation from the current quality level, so its answer changes whenever
     * setQuality is called.
     */
    public static boolean isOriginalView() {
        return getQuality().getView() == Orientation2.ORIG;
    }

    public static boolean isZView() {
        return getQuality().getAxis() == Orientation2.Z;
    }

    /**
     * The instance's key/value store: seeded by fillSettings in the constructor, then filled by
     * readFile and the stream loader during load, and then parsed into the static fields.
     */
    private PropertyMap2 settings;
    /**
     * Reset by every readFile call, so after load it only tells whether the last file path tried
     * existed.
     */
    private boolean loadedFromFile;
    private boolean saved;

    /**
     * Builds an empty map and seeds it with the current static values before any file is read;
     * load later reads the files into this same map.
     */
    public GameSettings(AppContext3 game) {
        settings = new PropertyMap2();
        loadedFromFile = false;
        saved = false;
        fillSettings(game);
    }

    public static final String settingsFileName;
    private static final String[] strings;

    static {
        // Decodes the string table: every entry is XOR-ed with its part's key and a 7-value mask
        String[] decoded = new String[209];
        // Counts the table entries written so far; each decoded part takes the next slot of the
        // 209-entry array.
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char partLength = '$';
        int position = -1;
        int partKey = 2;
        boolean lastPart = false;
        // Each pass decodes one part. position is first moved past the part's length char, the
        // chars after it are taken, and then the next length char is read, until the current data
        // string runs out.
        while (true) {
            position++;
            char[] chars = data.substring(position, position + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask cycles with period 7 over the char index inside a part, and each char
                // is XOR-ed with the part key combined with that mask.
                switch (index % 7) {
                    case 0:
                        mask = 127;
                        break;
                    case 1:
                        mask = 121;
                        break;
                    case 2:
                        mask = 32;
                        break;
                    case 3:
                        mask = 58;
                        break;
                    case 4:
                        mask = 99;
                        break;
                    case 5:
                        mask = 96;
                        break;
                    default:
                        mask = 31;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (partKey ^ mask));
                index++;
            } while (index < chars.length);
            // Interning lets table entries be compared by reference with equal string literals
            // elsewhere.
            decoded[count++] = new String(chars).intern();
            position += partLength;
            // More data left in the current string: the char at position gives the next part's
            // length, and the loop continues with the same key.
            if (position < dataLength) {
                partLength = data.charAt(position);
                continue;
            }
            // After the second data string is used up, decoding stops; otherwise the loop switches
            // to the second string with its own first length and key.
            if (lastPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            partLength = '%';
            position = -1;
            partKey = 67;
            lastPart = true;
        }

        // settingsFileName is taken from the decoded table, so the table must be built before any
        // of the defaults below that depend on it.
        strings = decoded;
        settingsFileName = strings[47];

        // Defaults for every option. Many copy the current statics of AppContext3 or
        // DisplayConfig, and load writes the same pairs back, keeping both classes in step.
        altLayout = false;
        showHud = false;
        vsync = false;
        lowDetail = false;
        smoothing = true;
        motionBlur = AppContext3.motionBlur;
        shadows = AppContext3.shadows;
        reflections = AppContext3.reflections;
        particles = AppContext3.particles;
        antiAlias = AppContext3.antiAlias;
        bloom = AppContext3.bloom;
        depthOfField = AppContext3.depthOfField;
        showFps = AppContext3.showFps;
        invertMouse = AppContext3.invertMouse;
        autoSave = AppContext3.autoSave;
        pauseOnBlur = AppContext3.pauseOnBlur;
        hideCursor = AppContext3.hideCursor;
        windowed = AppContext3.windowed;
        borderless = AppContext3.borderless;
        muteSound = AppContext3.muteSound;
        fastLoad = AppContext3.fastLoad;
        cacheMeshes = AppContext3.cacheMeshes;
        softShadows = AppContext3.softShadows;
        trilinear = AppContext3.trilinear;
        ambientOcclusion = AppContext3.ambientOcclusion;
        motionVectors = AppContext3.motionVectors;
        hdr = true;
        tooltips = true;
        edgeRendering = true;
        // Assigned directly here because setQuality reads strings, which is set just above.
        quality = DetailLevel2.HIGH;
        vignette = true;
        grain = true;
        cinematic = DisplayConfig.cinematic;
        stereo = true;
        wideAngle = false;
        dynamicShadows = true;
        autoFocus = true;
        cameraBob = true;
        subtitles = true;
        colorblind = false;
        lensFlare = false;
        tiltView = true;
        normalWidth = 50;
        normalHeight = 12;
        altWidth = 100;
        altHeight = 20;
        keepAspect = false;
        hideHud = false;
        smoothCamera = true;
        enableLod = true;
        rumble = false;
        gammaBoost = 0.0f;
        tintColor = Color.GREEN;
        reduceMotion = false;
        minA = 0;
        maxA = 255;
        minB = 0;
        maxB = 255;
        scaleA = 0f;
        scaleB = 0f;
        gainA = 1f;
        gainB = 1f;
        altitude = 1f;
        cameraMode = CameraMode.LOOKAT;
        // The snapshots copy the defaults just set, so restoreBackup before any load brings back
        // these starting values.
        savedIntRanges = new int[]{minA, maxA, minB, maxB};
        savedGainRanges = new float[]{scaleA, gainA, altitude};
        savedScaleRanges = new float[]{scaleB, gainB};
        cacheLimit = 500;
        aspectRatio = 1.6f;
        fieldOfView = 25;
        legacyMode = false;
    }

    /**
     * Writes the current static values into the map, mostly as strings from String.valueOf. Some
     * entries (keepAspect, hideHud, language and the overlay, input, camera and debug values) are
     * put with their own types, which is why load reads those back through typed getOrDefault
     * calls rather than casts to String.
     */
    public void fillSettings(AppContext3 context) {
        PropertyMap2 settings = this.settings;
        String[] strings = GameSettings.strings;

        settings.put(strings[2], "");
        settings.put(strings[0], String.valueOf(showHud));
        settings.put(strings[25], String.valueOf(hdr));
        settings.put(strings[80], String.valueOf(vignette));
        settings.put(strings[181], String.valueOf(edgeRendering));
        settings.put(strings[97], String.valueOf(motionBlur));
        settings.put(strings[16], String.valueOf(shadows));
        settings.put(strings[103], String.valueOf(reflections));
        settings.put(strings[46], String.valueOf(particles));
        settings.put(strings[187], String.valueOf(antiAlias));
        settings.put(strings[62], String.valueOf(bloom));
        settings.put(strings[60], String.valueOf(depthOfField));
        settings.put(strings[3], String.valueOf(showFps));
        settings.put(strings[142], String.valueOf(grain));
        settings.put(strings[165], String.valueOf(invertMouse));
        settings.put(strings[116], String.valueOf(autoSave));
        settings.put(strings[37], String.valueOf(pauseOnBlur));
        settings.put(strings[49], String.valueOf(hideCursor));
        settings.put(strings[170], String.valueOf(windowed));
        settings.put(strings[105], String.valueOf(borderless));
        settings.put(strings[63], String.valueOf(muteSound));
        settings.put(strings[186], String.valueOf(fastLoad));
        settings.put(strings[145], String.valueOf(cacheMeshes));
        String[] marker = Constants.getFlags();
        settings.put(strings[136], String.valueOf(ambientOcclusion));
        settings.put(strings[93], String.valueOf(motionVectors));
        settings.put(strings[154], String.valueOf(softShadows));
        settings.put(strings[176], String.valueOf(trilinear));
        settings.put(strings[41], String.valueOf(cinematic));
        settings.put(strings[53], String.valueOf(wideAngle));
        settings.put(strings[191], String.valueOf(colorblind));
        settings.put(strings[32], String.valueOf(lensFlare));
        settings.put(strings[88], String.valueOf(tiltView));
        settings.put(strings[90], String.valueOf(tooltips));
        // Stored by enum name so that load can turn it back into a DetailLevel2 with parseEnum.
        settings.put(strings[91], String.valueOf(GameSettings.getQuality().name()));
        settings.put(strings[178], String.valueOf(dynamicShadows));
        settings.put(strings[22], String.valueOf(autoFocus));
        settings.put(strings[26], String.valueOf(cameraBob));
        settings.put(strings[43], String.valueOf(subtitles));
        settings.put(strings[75], String.valueOf(DisplayConfig.mode));
        settings.put(strings[31], String.valueOf(MouseConfig.getSensitivity(false)));
        settings.put(strings[38], String.valueOf(MouseConfig.getSensitivity(true)));
        settings.put(strings[111], String.valueOf(normalWidth));
        settings.put(strings[99], String.valueOf(normalHeight));
        settings.put(strings[169], String.valueOf(altWidth));
        settings.put(strings[58], String.valueOf(altHeight));
        settings.put(strings[35], String.valueOf(minA));
        settings.put(strings[64], String.valueOf(maxA));
        // Scales and gains are stored as ints in hundredths through the converters: a scaleB of
        // 0.25 is stored as 25, and a gainB of 1.5 as 50.
        settings.put(strings[72], String.valueOf(toIntScale(scaleB)));
        settings.put(strings[94], String.valueOf(toGainInt(gainB)));
        settings.put(strings[130], String.valueOf(minB));
        settings.put(strings[98], String.valueOf(maxB));
        settings.put(strings[28], String.valueOf(toIntScale(scaleA)));
        settings.put(strings[5], String.valueOf(toGainInt(gainA)));
        // altitude is written with the gain converter here, while load reads its stored value back
        // with toZoomFloat.
        settings.put(strings[192], String.valueOf(toGainInt(altitude)));
        settings.put(strings[6], keepAspect);
        settings.put(strings[115], hideHud);
        settings.put(strings[56], LocalizationStrings.language);
        settings.put(strings[84], String.valueOf(GameSettings.enableLod));
        // Values come from the context's properties when present, with 0.1 and 10.0 as fallbacks
        // for the four entries.
        settings.put(strings[30], context.getProperties().getOrDefault(strings[19], 0.1d));
        settings.put(strings[27], context.getProperties().getOrDefault(strings[95], 0.1d));
        settings.put(strings[81], context.getProperties().getOrDefault(strings[50], 10.0d));
        settings.put(strings[59], context.getProperties().getOrDefault(strings[70], 10.0d));
        settings.put(strings[106], Overlay.size);
        settings.put(strings[73], InputSettings.sensitivity);
        settings.put(strings[83], InputSettings.repeatDelay);
        settings.put(strings[39], InputSettings.repeatRate);
        settings.put(strings[33], CameraSettings.distance);
        settings.put(strings[113], CameraSettings.height);
        settings.put(strings[175], CameraSettings.speed);
        settings.put(strings[153], DebugSettings.enabled);

        settings.put(strings[85], String.valueOf(smoothCamera));
        settings.put(strings[158], String.valueOf(rumble));
        settings.put(strings[96], String.valueOf(gammaBoost));
        // Joined as "r g b" with single spaces, which load's split(" ") and three-part check
        // expect; the default green is stored as 0 255 0.
        settings.put(strings[202], String.valueOf(tintColor.getRed() + " " + tintColor.getGreen() + " " + tintColor.getBlue()));

        settings.put(strings[126], String.valueOf(reduceMotion));
        if (marker != null) {
            Counter2.setCount(1 + Counter2.getCount());
        }
    }

    /**
     * Reads the settings sources into the map in a fixed order and then parses every entry into
     * the statics. Any exception in that phase (a missing int key, a non-string value cast to
     * String, an unknown enum name, a colour out of range) stops parsing at that point, leaves the
     * remaining fields at their previous values, shows an error dialog and logs the path being
     * read.
     */
    public void load(AppContext3 context, @Nullable InputStream stream) {
        String[] marker = Constants.getFlags();
        String s = null;
        int errorLine = 0;

        // lastPath is updated before each read, so the error message names the source that was
        // being handled when the failure happened.
        Path lastPath = AppContext.getInstance().getDataDirectory().resolve(settingsFileName);
        try {
            Path path = lastPath;
            // Sources are read into the same map one after another: the data directory file first,
            // then the active context's base directory file.
            readFile(path, strings[107], strings[100]);


            path = AppContext5.getInstance().getActiveContext().getBaseDirectory().resolve(settingsFileName);
            Log.debug(strings[174] + path, new Object[0]);
            lastPath = path;
            readFile(path, strings[10], strings[173]);

            // With no stream, the config directory file is read as a third source; when a stream
            // is given it is read instead of that file.
            if (stream == null) {
                path = AppContext.getInstance().getConfigDirectory().resolve(settingsFileName);
                Log.logger.info(strings[201] + path);
                lastPath = path;
                readFile(path, strings[120], strings[147]);

                if (marker != null) {
                    Log.debug(strings[160], new Object[0]);
                    FileStore2.loadStream(stream, settings, strings[128]);
                }
            } else {
                Log.debug(strings[160], new Object[0]);
                FileStore2.loadStream(stream, settings, strings[128]);
            }

            // A stored preset name wins; parseEnum falls back to MEDIUM when the text matches no
            // constant.
            String preset = CollectionUtil.convert(settings.get(strings[69]), String.class, false);
            if (preset != null) {
                GameSettings.setQuality(CollectionUtil.parseEnum(DetailLevel2.class, preset, DetailLevel2.MEDIUM));
            }
            // Without a preset the legacy boolean keys decide the quality. Order matters: the
            // second call replaces what the first set, so this path ends at HIGH or NONE.
            if (preset == null || marker != null) {
                Log.info(strings[207]);
                setQualityMediumOrHigh(Boolean.parseBoolean((String) settings.get(strings[74])));
                setQualityHighOrNone(Boolean.parseBoolean((String) settings.get(strings[122])));
                Object temp = settings.get(strings[78]);
                if (temp instanceof String) {
                    String text = (String) temp;
                    Log.warn(strings[54] + text);
                }
            }

            // Boolean.parseBoolean gives false for a missing key (null) and for any text other
            // than a case-insensitive "true", so absent boolean entries switch their option off.
            showHud = Boolean.parseBoolean((String) settings.get(strings[195]));
            hdr = Boolean.parseBoolean((String) settings.get(strings[193]));
            vignette = Boolean.parseBoolean((String) settings.get(strings[42]));
            edgeRendering = Boolean.parseBoolean((String) settings.get(strings[151]));
            grain = Boolean.parseBoolean((String) settings.get(strings[183]));
            showHud = Boolean.parseBoolean((String) settings.get(strings[195]));
            // Each assignment sets this class's field and the matching AppContext3 static to the
            // same parsed value, keeping the two copies equal.
            AppContext3.motionBlur = motionBlur = Boolean.parseBoolean((String) settings.get(strings[139]));
            AppContext3.shadows = shadows = Boolean.parseBoolean((String) settings.get(strings[118]));
            AppContext3.reflections = reflections = Boolean.parseBoolean((String) settings.get(strings[185]));
            AppContext3.particles = particles = Boolean.parseBoolean((String) settings.get(strings[197]));
            AppContext3.antiAlias = antiAlias = Boolean.parseBoolean((String) settings.get(strings[89]));
            AppContext3.bloom = bloom = Boolean.parseBoolean((String) settings.get(strings[156]));
            AppContext3.depthOfField = depthOfField = Boolean.parseBoolean((String) settings.get(strings[14]));
            // showFps is set to true on both sides regardless of what the map holds.
            AppContext3.showFps = true;
            showFps = true;
            AppContext3.invertMouse = invertMouse = Boolean.parseBoolean((String) settings.get(strings[208]));
            AppContext3.autoSave = autoSave = Boolean.parseBoolean((String) settings.get(strings[171]));
            AppContext3.pauseOnBlur = pauseOnBlur = Boolean.parseBoolean((String) settings.get(strings[177]));
            AppContext3.hideCursor = hideCursor = Boolean.parseBoolean((String) settings.get(strings[148]));
            AppContext3.windowed = windowed = Boolean.parseBoolean((String) settings.get(strings[162]));
            AppContext3.borderless = borderless = Boolean.parseBoolean((String) settings.get(strings[57]));
            AppContext3.muteSound = muteSound = Boolean.parseBoolean((String) settings.get(strings[196]));
            AppContext3.fastLoad = fastLoad = Boolean.parseBoolean((String) settings.get(strings[65]));
            AppContext3.cacheMeshes = cacheMeshes = Boolean.parseBoolean((String) settings.get(strings[102]));
            AppContext3.ambientOcclusion = ambientOcclusion = Boolean.parseBoolean((String) settings.get(strings[121]));
            AppContext3.motionVectors = motionVectors = Boolean.parseBoolean((String) settings.get(strings[127]));
            AppContext3.softShadows = softShadows = Boolean.parseBoolean((String) settings.get(strings[82]));
            AppContext3.trilinear = trilinear = Boolean.parseBoolean((String) settings.get(strings[194]));
            DisplayConfig.cinematic = cinematic = Boolean.parseBoolean((String) settings.get(strings[61]));
            wideAngle = Boolean.parseBoolean((String) settings.get(strings[108]));
            colorblind = Boolean.parseBoolean((String) settings.get(strings[206]));
            lensFlare = Boolean.parseBoolean((String) settings.get(strings[9]));
            tiltView = Boolean.parseBoolean((String) settings.get(strings[12]));
            keepAspect = Boolean.parseBoolean((String) settings.get(strings[161]));

            // Only overwritten when the key exists, so a file without it keeps the current hideHud
            // value rather than forcing false.
            if (settings.containsKey(strings[203])) {
                hideHud = Boolean.parseBoolean((String) settings.get(strings[203]));
            }

            tooltips = Boolean.parseBoolean((String) settings.get(strings[76]));
            // These four fall back to table strings rather than to false when their keys are
            // absent.
            dynamicShadows = Boolean.parseBoolean(settings.getOrDefault(strings[29], strings[166]));
            autoFocus = Boolean.parseBoolean(settings.getOrDefault(strings[114], strings[159]));
            cameraBob = Boolean.parseBoolean(settings.getOrDefault(strings[189], strings[159]));
            subtitles = Boolean.parseBoolean(settings.getOrDefault(strings[198], strings[143]));
            // Dimensions fall back to their current values, so a missing key keeps the size; text
            // that is not a number still throws and ends the parse.
            normalWidth = Integer.parseInt(settings.getOrDefault(strings[45], String.valueOf(normalWidth)));
            normalHeight = Integer.parseInt(settings.getOrDefault(strings[140], String.valueOf(normalHeight)));
            altWidth = Integer.parseInt(settings.getOrDefault(strings[146], String.valueOf(altWidth)));
            altHeight = Integer.parseInt(settings.getOrDefault(strings[40], String.valueOf(altHeight)));
            // Integer.parseInt throws NumberFormatException for a missing key, so these entries
            // must be present or the rest of load is skipped.
            DisplayConfig.mode = Integer.parseInt((String) settings.get(strings[23]));
            MouseConfig.setSensitivity(false, Integer.parseInt((String) settings.get(strings[133])));
            MouseConfig.setSensitivity(true, Integer.parseInt((String) settings.get(strings[20])));


            // A missing camera entry leaves cameraMode unchanged; an unknown name makes valueOf
            // throw and ends the parse.
            String camData = settings.getOrDefault(strings[117], (String) null);

            if (camData != null) {
                CameraMode temp = CameraMode.valueOf(camData);
                Log.info(strings[149], camData);
                // The stored mode is used only on a supported platform and when it is not NOP;
                // otherwise cameraMode falls back to LOOKAT.
                boolean usable = Platform2.isSupported() && temp != CameraMode.NOP;
                if (usable) {
                    Log.debug(strings[119], new Object[0]);

                    cameraMode = temp;
                }
                if (!usable || marker != null) {
                    Log.debug(strings[135], new Object[0]);
                    cameraMode = CameraMode.LOOKAT;
                }
            }
            LocalizationStrings.language = settings.getOrDefault(strings[34], LocalizationStrings.language);
            GameSettings.enableLod = Boolean.parseBoolean((String) settings.get(strings[104]));
            minA = Integer.parseInt((String) settings.get(strings[87]));
            maxA = Integer.parseInt((String) settings.get(strings[68]));

            // Stored hundredths are turned back into runtime floats: a stored scale of 25 gives
            // 0.25, and a stored gain of 50 gives 1.5.
            int parseA3 = Integer.parseInt((String) settings.get(strings[184]));
            int parseB3 = Integer.parseInt((String) settings.get(strings[48]));
            GameSettings.scaleB = GameSettings.toFloatScale(parseA3);
            GameSettings.gainB = GameSettings.toGainFloat(parseB3);
            GameSettings.minB = Integer.parseInt((String) settings.get(strings[163]));
            GameSettings.maxB = Integer.parseInt((String) settings.get(strings[86]));


            int scale = Integer.parseInt((String) settings.get(strings[134]));
            int gain = Integer.parseInt((String) settings.get(strings[131]));
            // The zoom entry is parsed with toZoomFloat: a stored 50 gives an altitude of 3.0.
            int zoom = Integer.parseInt((String) settings.get(strings[164]));

            GameSettings.scaleA = GameSettings.toFloatScale(scale);
            GameSettings.gainA = GameSettings.toGainFloat(gain);
            GameSettings.altitude = GameSettings.toZoomFloat(zoom);

            // Refreshes the snapshots from the values just parsed, so restoreBackup now returns to
            // the loaded state instead of the defaults.
            savedIntRanges[0] = minA;
            savedIntRanges[1] = maxA;
            savedIntRanges[2] = minB;
            savedIntRanges[3] = maxB;
            savedGainRanges[0] = scaleA;
            savedGainRanges[1] = gainA;
            savedGainRanges[2] = altitude;
            savedScaleRanges[0] = scaleB;
            savedScaleRanges[1] = gainB;

            // Copies four numeric entries into the context's properties under other keys; writeTo
            // reads those property keys and writes them back under these file keys, so saved files
            // can be loaded again.
            context.getProperties().put(strings[168], settings.getOrDefault(strings[4], 10.0));
            context.getProperties().put(strings[141], settings.getOrDefault(strings[110], 10.0));
            context.getProperties().put(strings[199], settings.getOrDefault(strings[17], 0.1));
            context.getProperties().put(strings[15], settings.getOrDefault(strings[150], 0.1));
            Overlay.size = settings.getOrDefault(strings[79], Overlay.size);
            InputSettings.sensitivity = settings.getOrDefault(strings[123], InputSettings.sensitivity);
            InputSettings.repeatDelay = settings.getOrDefault(strings[21], InputSettings.repeatDelay);
            InputSettings.repeatRate = settings.getOrDefault(strings[52], InputSettings.repeatRate);
            CameraSettings.distance = settings.getOrDefault(strings[112], CameraSettings.distance);
            CameraSettings.height = settings.getOrDefault(strings[71], CameraSettings.height);
            CameraSettings.speed = settings.getOrDefault(strings[101], CameraSettings.speed);

            // Each detail level's radius, power and duration keeps its current value when its key
            // is absent.
            DetailLevel.POWERFUL.setRadius(settings.getOrDefault(strings[67], DetailLevel.POWERFUL.getRadius()));
            DetailLevel.POWERFUL.setPower(settings.getOrDefault(strings[44], DetailLevel.POWERFUL.getPower()));
            DetailLevel.POWERFUL.setDuration(settings.getOrDefault(strings[137], DetailLevel.POWERFUL.getDuration()));

            DetailLevel.MEDIUM.setRadius(settings.getOrDefault(strings[138], DetailLevel.MEDIUM.getRadius()));
            DetailLevel.MEDIUM.setPower(settings.getOrDefault(strings[129], DetailLevel.MEDIUM.getPower()));
            DetailLevel.MEDIUM.setDuration(settings.getOrDefault(strings[200], DetailLevel.MEDIUM.getDuration()));

            DetailLevel.SMALL.setRadius(settings.getOrDefault(strings[109], DetailLevel.SMALL.getRadius()));
            DetailLevel.SMALL.setPower(settings.getOrDefault(strings[172], DetailLevel.SMALL.getPower()));
            DetailLevel.SMALL.setDuration(settings.getOrDefault(strings[124], DetailLevel.SMALL.getDuration()));

            DebugSettings.enabled = settings.getOrDefault(strings[36], DebugSettings.enabled);
            smoothCamera = settings.getOrDefault(strings[190], smoothCamera);
            rumble = Boolean.parseBoolean((String) settings.get(strings[66]));
            gammaBoost = FileStore2.parseNumber(settings.getOrDefault(strings[11], "")).floatValue();

            String str = settings.getString(strings[92]);

            // A blank or missing colour entry keeps the current tintColor.
            if (!CollectionUtil.isBlank(str)) {
                String[] parts = str.trim().split(" ");
                // Needs exactly three space-separated parts; any other count is ignored. A part
                // that is not a number becomes 0, and a part outside 0..255 makes the Color
                // constructor throw, which ends the parse.
                if (parts.length == 3) {
                    int r = FileStore2.parseInteger(parts[0].trim(), (Integer) 0).intValue();
                    int g = FileStore2.parseInteger(parts[1].trim(), (Integer) 0).intValue();
                    int b = FileStore2.parseInteger(parts[2].trim(), (Integer) 0).intValue();
                    tintColor = new Color(r, g, b);
                }
            }
            // Typed lookups with the current value as fallback; legacyMode instead falls back to
            // false when absent.
            GameSettings.cacheLimit = settings.getOrDefault(strings[205], GameSettings.cacheLimit);
            GameSettings.aspectRatio = settings.getOrDefault(strings[18], GameSettings.aspectRatio);
            GameSettings.fieldOfView = settings.getOrDefault(strings[152], GameSettings.fieldOfView);
            GameSettings.legacyMode = settings.getOrDefault(strings[51], false);
            GameSettings.reduceMotion = Boolean.parseBoolean((String) settings.get(strings[188]));
            DisplaySettings.setLimit(settings.getOrDefault(strings[24], 250));
        } catch (Exception ex) {
            String errorMessage = Messages.get(strings[182]) + lastPath + strings[7] + errorLine + strings[157] + s + "";
            String title = Messages.get(strings[8]);
            JOptionPane.showMessageDialog(AppContext3.getInstance() != null ? AppContext3.getInstance().getFrame() : null, errorMessage, title, JOptionPane.ERROR_MESSAGE);
            Log.warn(strings[204] + lastPath + strings[180] + errorLine + strings[125] + s + "");
            Log.warn(Log.stackTrace(ex));
        }

        Log.debug(strings[132], new Object[0]);
        Log.debug(strings[167], new Object[0]);

        // Runs after both success and failure, logging every key/value pair in the map at debug
        // level.
        for (Object key : settings.keys()) {
            Log.debug(String.format(strings[155], key, settings.get(key)));
            if (key.equals(strings[1])) {
                if (settings.get(key).equals(strings[159])) {
                    Log.debug(strings[179], new Object[0]);
                }
            }
        }

        if (Counter2.getState() != 0) {
            Constants.setFlags(new String[3]);
        }
    }

    /**
     * Reads one file into the map when it exists and logs message plus the path; otherwise it logs
     * message2 plus the path as a warning and returns null. load ignores the returned value.
     */
    private String readFile(Path path, String message, String message2) {
        String tmp = null;
        loadedFromFile = false;
        File file = path.toFile();
        if (file.exists()) {
            loadedFromFile = true;
            Log.debug(message + path, new Object[0]);
            tmp = FileStore2.loadFile(file, settings);
        } else {
            Log.warn(message2 + path);
        }
        return tmp;
    }

    /**
     * Closes the caller's stream when done, through the PrintWriter's try-with-resources, so
     * callers must not reuse it.
     */
    public static void save(AppContext3 game, OutputStream stream) {
        try (PrintWriter writer = new PrintWriter(stream)) {
            writeTo(game, writer);
        }
    }

    /**
     * Writes to a file in the config directory whose name is taken from the string table; an
     * IOException is logged with its stack trace and not rethrown.
     */
    public static void saveFile(AppContext3 game) {
        Path path = AppContext.getInstance().getConfigDirectory().resolve(strings[77]);
        try (FileWriter fileWriter = new FileWriter(path.toFile())) {
            try (PrintWriter writer = new PrintWriter(fileWriter)) {
                writeTo(game, writer);
            }
        } catch (IOException ex) {
            String message = Log.stackTrace(ex);
            Log.warn(strings[144] + message);
        }
    }

    /**
     * Writes five key/value lines, joined by a separator from the string table, taken from the
     * game's properties. The first four reverse the mapping in load, reading each property key and
     * writing its file key, with 10.0 or 0.1 when the property is missing.
     */
    public static void writeTo(AppContext3 game, PrintWriter writer) {
        String eq = strings[13];

        Double d = game.getProperties().getOrDefault(strings[168], 10.0d);
        writer.println(strings[4] + eq + d);

        d = game.getProperties().getOrDefault(strings[141], 10.0d);
        writer.println(strings[110] + eq + d);

        d = game.getProperties().getOrDefault(strings[199], 0.1d);
        writer.println(strings[17] + eq + d);

        d = game.getProperties().getOrDefault(strings[15], 0.1d);
        writer.println(strings[150] + eq + d);

        // The last line is a boolean property that defaults to true when missing.
        Boolean b = game.getProperties().getOrDefault(strings[190], true);
        writer.println(strings[190] + eq + b);

        // Closes the writer, and with it the underlying stream or file writer, so nothing can be
        // written after this call.
        writer.close();
    }

    /**
     * Copies the snapshots back into the live ranges, scales, gains and altitude, undoing
     * adjustLevel and adjustAltitude changes made since the last load or since class
     * initialisation.
     */
    public static void restoreBackup() {
        minA = savedIntRanges[0];
        maxA = savedIntRanges[1];
        minB = savedIntRanges[2];
        maxB = savedIntRanges[3];
        scaleA = savedGainRanges[0];
        gainA = savedGainRanges[1];
        altitude = savedGainRanges[2];
        scaleB = savedScaleRanges[0];
        gainB = savedScaleRanges[1];
    }

    /**
     * Steps the stored scale by one hundredth and clamps it to [-100, 100]. The same step is then
     * added to the matching gain, which is also clamped to [-100, 100]. loudMode picks
     * scaleA/gainA; otherwise scaleB/gainB is used.
     */
    public static void adjustLevel(boolean up, boolean loudMode) {
        String[] marker = Constants.getFlags();
        int previous;
        if (loudMode) {
            previous = toIntScale(scaleA);
            if (marker != null) previous = toIntScale(scaleB);
        } else {
            previous = toIntScale(scaleB);
        }
        // Works on the int form so each step is exactly 0.01: a scaleA of 0.5 is 50, and one step
        // up gives 51, or 0.51.
        int scale = previous;
        if (up) {
            scale++;
            if (marker != null) scale--;
        } else {
            scale--;
        }
        // The clamp keeps the result in toFloatScale's range; at 100 a further step up gives 101,
        // which is clamped back to 100.
        if (scale < -100) scale = -100;
        if (scale > 100) scale = 100;
        if (loudMode) {
            scaleA = toFloatScale(scale);
            if (marker != null) scaleB = toFloatScale(scale);
        } else {
            scaleB = toFloatScale(scale);
        }

        // diff is 0 when the clamp undid the step, and then the gain is left alone.
        int diff = scale - previous;
        if (diff != 0) {
            int newGain = (loudMode ? toGainInt(gainA) : toGainInt(gainB)) + diff;
            if (newGain < -100) newGain = -100;
            if (newGain > 100) newGain = 100;
            // A result of 0 is replaced by diff, so the gain skips the neutral value: a stored -1
            // stepped up by 1 becomes 1 (gain 1.01), not 0.
            if (newGain == 0) newGain = diff;
            if (loudMode) {
                gainA = toGainFloat(newGain);
                // In loudMode only gainA changes when the flags are null; otherwise control
                // reaches the gainB update.
                if (marker == null) return;
            }
            gainB = toGainFloat(newGain);
        }
    }

    /**
     * Steps altitude by 3 stored units and clamps to [-100, 100] before converting back with
     * toZoomFloat.
     */
    public static void adjustAltitude(boolean up) {
        String[] marker = Constants.getFlags();
        int zoom = toZoomInt(altitude);
        if (up) {
            // From altitude 1.0 (stored 0), one step up gives 3, or 1 + 4 × 0.03 = 1.12; one step
            // down gives -3, or 0.97.
            zoom += 3;
            if (marker != null) zoom -= 3;
        } else {
            zoom -= 3;
        }
        // Clamped before conversion, so 99 stepped up becomes 102, which is clamped to 100, giving
        // zoomMax.
        if (zoom > 100) zoom = 100;
        if (zoom < -100) zoom = -100;
        altitude = toZoomFloat(zoom);
    }
}
