package unnamed;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.jogamp.vecmath.Tuple3f;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.Transform3;

public class FilterRegistry {
   private static final Locale LOCALE;
   private static final int PRECISION = 5;
   public static final Messages PROPERTY_1;
   public static final Messages PROPERTY_2;
   public static final Messages PROPERTY_3;
   public static final Messages PROPERTY_4;
   public static final Messages PROPERTY_5;
   public static final Messages PROPERTY_6;
   public static final Messages PROPERTY_7;
   public static final Messages PROPERTY_8;
   public static final Messages PROPERTY_9;
   public static final Messages PROPERTY_10;
   public static final Messages PROPERTY_11;
   public static final Messages PROPERTY_12;
   public static final Messages PROPERTY_13;
   public static final Messages PROPERTY_14;
   public static final Messages PROPERTY_15;
   public static final Messages PROPERTY_16;
   public static final Messages PROPERTY_17;
   public static final Messages PROPERTY_18;
   public static final Messages PROPERTY_19;
   public static final String TEXT_V;
   public static final String TEXT_W;
   public static final String TEXT_X;
   public static final String TEXT_Y;
   public static final String TEXT_Z;
   public static final String BLANK_A = "";
   public static final String BLANK_B = "";
   public static final String BLANK_C = "";
   public static final String NEWLINE = "\n";
   public static final String TEXT_E;
   public static final String LINE_SEPARATOR;
   public static final String TAB = "\t";
   public static final String TEXT_H;
   public static final AppResources PARAM_1;
   public static final AppResources PARAM_2;
   public static final AppResources PARAM_3;
   public static final AppResources PARAM_4;
   public static final AppResources PARAM_5;
   public static final AppResources PARAM_6;
   public static final AppResources PARAM_7;
   public static final AppResources PARAM_8;
   public static final AppResources PARAM_9;
   public static final AppResources PARAM_10;
   public static final AppResources PARAM_11;
   public static final AppResources PARAM_12;
   public static final AppResources PARAM_13;
   public static final AppResources PARAM_14;
   public static final AppResources PARAM_15;
   public static final AppResources PARAM_16;
   public static final AppResources PARAM_17;
   public static final AppResources PARAM_18;
   public static final AppResources PARAM_19;
   public static final AppResources PARAM_20;
   public static final AppResources PARAM_21;
   public static final AppResources PARAM_22;
   public static final AppResources PARAM_23;
   public static final AppResources PARAM_24;
   public static final AppResources PARAM_25;
   public static final AppResources PARAM_26;
   public static final AppResources PARAM_27;
   public static final AppResources PARAM_28;
   public static final AppResources PARAM_29;
   public static final AppResources PARAM_30;
   public static final AppResources PARAM_31;
   public static final AppResources PARAM_32;
   public static final AppResources PARAM_33;
   public static final AppResources PARAM_34;
   public static final AppResources PARAM_35;
   public static final AppResources PARAM_36;
   public static final AppResources PARAM_37;
   public static final AppResources PARAM_38;
   public static final AppResources PARAM_39;
   public static final AppResources PARAM_40;
   public static final AppResources PARAM_41;
   public static final AppResources PARAM_42;
   public static final EngineType[] UNIT_ARRAY;
   /**
    * The kind of file a project manifest is now written as (its extension): a manifest or index of another kind is
    * of an older format, written anew or removed.
    */
   public static final AppResources INSTANCE = AppResources.forName(ManifestKind.MYP.fileName());
   private static final String[] STRINGS;

   private FilterRegistry() {
   }

   public static boolean writeXml(File file, Compound rootItem, Matrix4 globalTransform) {
      String guard = AppState.flag();

      try {
         Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
         Element rootElement = document.createElement(STRINGS[6]);
         document.appendChild(rootElement);
         if (rootItem instanceof Amount) {
            Amount group = (Amount)rootItem;
            group.forEachGroup(item -> {
               Element itemElement = document.createElement(item.name());
               rootElement.appendChild(itemElement);
            });
         }

         Iterator<DebugSettings> iterator = Amount.itemsOf(rootItem).iterator();
         // a non-null state skips the first hasNext check
         boolean checkNext = guard == null;
         while (true) {
            if (checkNext && !iterator.hasNext()) {
               break;
            }

            checkNext = true;
            DebugSettings item = iterator.next();
            Element assemblyElement = document.createElement(item.typeName());
            rootElement.appendChild(assemblyElement);
         }

         Transformer transformer = TransformerFactory.newInstance().newTransformer();
         transformer.setOutputProperty(STRINGS[31], STRINGS[103]);
         transformer.setOutputProperty(STRINGS[43], "");
         transformer.transform(new DOMSource(document), new StreamResult(file));
         return true;
      } catch (ParserConfigurationException | TransformerException ex) {
         Log.LOGGER.debug(Log.stackTrace(ex));
         return false;
      }
   }

   private static Charset defaultCharset() {
      return Charset.forName(STRINGS[85]);
   }

   public static BufferedWriter openWriter(Path directory) throws IOException {
      File scratchFile = resolveFile(directory);
      Charset charset = defaultCharset();
      return new BufferedWriter(new FileWriter(scratchFile, charset));
   }

   private static File resolveFile(Path directory) {
      return PARAM_2.resolve(directory, true).toFile();
   }

   public static BufferedReader openReader(Path directory) throws IOException {
      File scratchFile = resolveFile(directory);
      Charset charset = defaultCharset();
      return new BufferedReader(new FileReader(scratchFile, charset));
   }

   public static List<String> readLines(Path directory) throws IOException {
      Charset charset = defaultCharset();
      return Files.readAllLines(directory, charset);
   }

   public static boolean writeGroupFiles(Path folderPath, Map<String, List<DebugSettings>> itemsByNameOrType) {
      String guard = AppState.flag();
      Iterator<Map.Entry<String, List<DebugSettings>>> iterator = itemsByNameOrType.entrySet().iterator();
      boolean checkNext = guard == null;

      while (true) {
         if (checkNext && !iterator.hasNext()) {
            return true;
         }

         checkNext = true;
         Map.Entry<String, List<DebugSettings>> entry = iterator.next();
         String groupName = entry.getKey();
         List<DebugSettings> groupItems = entry.getValue();
         Log.LOGGER.info(STRINGS[25], groupName);
         if (!Exporter.export(folderPath, groupName, groupItems, Settings.DEFAULT)) {
            Log.LOGGER.error(STRINGS[14], groupName);
            return false;
         }
      }
   }

   public static void putFormatted(AssemblyProperty property, Object value, Map<AssemblyProperty, String> target) {
      target.put(property, formatValue(value, LOCALE, PRECISION));
   }

   public static String formatValue(Object value, Locale locale, int decimalPlaces) {
      String guard = AppState.flag();
      if (value == null) {
         return null;
      }

      String text;
      formatted: {
         if (value instanceof Quantity) {
            Quantity<?> quantity = (Quantity<?>)value;
            text = formatQuantity(quantity, locale, decimalPlaces);
            if (guard == null) {
               break formatted;
            }
         }

         if (value instanceof Color) {
            Color color = (Color)value;
            text = Formatter.format(color);
            if (guard == null) {
               break formatted;
            }
         }

         if (value instanceof Number) {
            Number number = (Number)value;
            if (Formatter.isIntegral(number)) {
               text = number.toString();
               if (guard == null) {
                  break formatted;
               }
            }

            text = NumberFormatter.format(number, decimalPlaces, 1, locale);
            if (guard == null) {
               break formatted;
            }
         }

         if (value instanceof DesktopOpener) {
            DesktopOpener opener = (DesktopOpener)value;
            text = opener.toString();
            if (guard == null) {
               break formatted;
            }
         }

         if (value instanceof String) {
            return (String)value;
         }

         if (value instanceof Boolean || value instanceof Path || value.getClass().isEnum()) {
            return value.toString();
         }

         Log.LOGGER.error(STRINGS[102], value);
         text = value.toString();
      }

      return CollectionUtil.tidyValue(text);
   }

   private static String formatQuantity(Quantity<?> quantity, Locale locale, int decimalPlaces) {
      String guard = AppState.flag();
      LengthKind kind = quantity.kind();
      String text;
      // with a non-null state every later case runs too and the plain format is returned
      switch (kind) {
         case ANGLE:
            text = quantity.to(AngleUnit.RADIAN).format(decimalPlaces, locale);
            if (guard == null) {
               return text;
            }
         case LENGTH:
            text = quantity.to(LengthUnit.METRE).format(decimalPlaces, locale);
            if (guard == null) {
               return text;
            }
         case SURFACE:
            text = quantity.to(AreaUnit.METRE2).format(decimalPlaces, locale);
            if (guard == null) {
               return text;
            }
         case TIME:
            text = quantity.to(IntervalUnit.SECONDS).format(decimalPlaces, locale);
            if (guard == null) {
               return text;
            }
         case VOLUME:
            text = quantity.to(VolumeUnit.METRE3).format(decimalPlaces, locale);
            if (guard == null) {
               return text;
            }
         default:
            return quantity.format(decimalPlaces, locale);
      }
   }

   public static Map<String, List<DebugSettings>> groupItems(Compound rootItem) {
      List<DebugSettings> allItems = Amount.itemsOf(rootItem);
      return groupByName(allItems);
   }

   public static Map<String, List<DebugSettings>> groupByName(List<DebugSettings> items) {
      String guard = AppState.flag();
      Map<String, List<DebugSettings>> result = new HashMap<>();
      if (items != null) {
         Iterator<DebugSettings> iterator = items.iterator();
         boolean checkNext = guard == null;

         while (true) {
            if (checkNext && !iterator.hasNext()) {
               break;
            }

            checkNext = true;
            DebugSettings item = iterator.next();
            String groupName = item.typeName();
            List<DebugSettings> group = result.get(groupName);
            if (group == null) {
               group = new ArrayList<>();
               result.put(groupName, group);
               if (guard != null) {
                  group = result.get(groupName);
               }
            } else {
               group = result.get(groupName);
            }

            group.add(item);
         }
      }

      return result;
   }

   public static boolean writeReport(File file, Compound rootItem, ArrayList<Color> colors, Matrix4 globalTransform) {
      List<String> lines = new ArrayList<>();
      AppState.flag();
      AppContext3 appContext = AppContext3.get();
      String appName = appContext.applicationName();
      String appVersion = appContext.applicationVersion();
      lines.add(STRINGS[34] + appName + STRINGS[53] + appVersion + "");
      lines.add("");
      lines.add(new SimpleDateFormat(STRINGS[23]).format(new Date()));
      lines.add(STRINGS[15]);
      lines.add(STRINGS[56]);
      lines.add(STRINGS[113]);
      lines.add(STRINGS[41]);
      lines.add(STRINGS[75]);
      lines.add(rootItem.name() + "");
      rootItem.appendSummary(lines, 0, rootItem, colors, globalTransform);
      lines.add(STRINGS[24]);
      lines.add(STRINGS[52]);
      lines.add("");
      String report = String.join("\n", lines);

      try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
         writer.write(report);
         return true;
      } catch (IOException ex) {
         String message = Log.stackTrace(ex);
         Log.LOGGER.error(STRINGS[42] + message);
         return false;
      }
   }

   public static boolean isSurfaceType(LoadedDocument type) {
      return EngineType.MSZ.equals(type) || EngineType.VSZ.equals(type);
   }

   public static boolean isSurfaceElement(Element2 element) {
      return EngineType.MSZ.matches(element)
         || EngineType.MSZ2.matches(element)
         || EngineType.VSZ.matches(element);
   }

   public static boolean writeReportDefault(File file, Compound rootItem, Matrix4 globalTransform) {
      ArrayList<Color> colors = new ArrayList<>(64);
      colors.add(null);
      return writeReport(file, rootItem, colors, globalTransform);
   }

   public static void exportReport(File file, Compound rootItem, Matrix4 globalTransform, boolean partFilterContext) {
      writeDetailedReport(file, rootItem, globalTransform, partFilterContext);
   }

   public static boolean writeDetailedReport(File selectedFile, Compound rootItem, Matrix4 globalTransform, boolean partFilterContext) {
      SimpleDateFormat dateFormat = new SimpleDateFormat(STRINGS[115]);
      String guard = AppState.flag();
      List<String> lines = new ArrayList<>();
      String sessionText = SessionInfo.defaultText();
      SessionInfo sessionInfo = SessionInfo.current();
      if (sessionInfo != null) {
         sessionText = sessionInfo.label() + "" + sessionInfo.detail();
      }

      lines.add(STRINGS[27]);
      String appName = AppContext3.get().applicationName();
      lines.add(STRINGS[111] + appName);
      lines.add(STRINGS[4]);
      lines.add(STRINGS[86]);
      String currentDate = dateFormat.format(new Date());
      lines.add(STRINGS[49] + currentDate);
      lines.add(STRINGS[35] + sessionText);
      lines.add(STRINGS[110]);
      lines.add(STRINGS[126]);
      rootItem.appendDetails(lines, 0, rootItem, globalTransform, STRINGS[78], partFilterContext);
      boolean reportWritten = false;
      String reportText = String.join("\n", lines);

      try (BufferedWriter writer = new BufferedWriter(new FileWriter(selectedFile))) {
         writer.write(reportText);
         reportWritten = true;
      } catch (IOException ex) {
         String message = Log.stackTrace(ex);
         Log.LOGGER.error(STRINGS[105] + message);
      }

      boolean surfacesWritten = true;
      Amount contextGroupRef = null;
      List<Surface> surfaces = new ArrayList<>();
      if (rootItem instanceof Surface) {
         Surface rootSurface = (Surface)rootItem;
         contextGroupRef = rootSurface.group();
         surfaces.add(rootSurface);
      } else if (rootItem instanceof Amount) {
         Amount agg = (Amount)rootItem;
         agg.forEachItem(item -> {
            if (item instanceof Surface) {
               surfaces.add((Surface)item);
            }
         });
         contextGroupRef = agg;
      }

      if (!CollectionUtil.isEmpty(surfaces) && contextGroupRef != null) {
         String tab = "\t";
         String empty = "";
         boolean anySurface = false;
         List<String> surfaceLines = new ArrayList<>();
         surfaceLines.add(STRINGS[79]);
         appName = AppContext3.get().applicationName();
         surfaceLines.add(STRINGS[106] + appName);
         surfaceLines.add(STRINGS[26]);
         surfaceLines.add(STRINGS[81]);
         currentDate = dateFormat.format(new Date());
         surfaceLines.add(STRINGS[28] + currentDate);
         surfaceLines.add(STRINGS[16] + sessionText);
         surfaceLines.add(STRINGS[112]);
         Iterator<Surface> iterator = surfaces.iterator();
         boolean checkNext = guard == null;

         while (true) {
            if (checkNext && !iterator.hasNext()) {
               break;
            }

            checkNext = true;
            Surface surface = iterator.next();
            if (!surface.isEnabled() && guard == null) {
               continue;
            }

            List<?> points = surface.points(false);
            if (CollectionUtil.isEmpty(points)) {
               continue;
            }

            if (points.size() < 2 && guard == null) {
               continue;
            }

            anySurface = true;
            String groupPath = surface.group().location().relativeTo(contextGroupRef.location());
            String surfaceName = surface.name().replaceAll(" ", "");
            String header = STRINGS[5] + surfaceName + tab + STRINGS[18] + empty + groupPath + empty;
            String notes = cleanText(surface.notes());
            if (!CollectionUtil.isBlank(notes)) {
               String cleanedNotes = notes.replace(empty, "");
               header = header + tab + STRINGS[9] + empty + cleanedNotes + empty;
            }

            surfaceLines.add(header);
            int segmentCount = points.size() + (surface.isClosed() ? 1 : 0);
            boolean checkBound = guard == null;
            int i = 0;

            while (true) {
               if (checkBound && i >= segmentCount - 1) {
                  break;
               }

               checkBound = true;
               HomogeneousPoint start = new HomogeneousPoint((Tuple3f)points.get(i));
               HomogeneousPoint end = new HomogeneousPoint((Tuple3f)points.get((i + 1) % points.size()));
               String startCoordinate = formatPoint(start, surface.elementSet(), globalTransform, null);
               String endCoordinate = formatPoint(end, surface.elementSet(), globalTransform, null);
               String thickness = formatMillimetres(2.0F * surface.halfWidth(false), globalTransform);
               surfaceLines.add(STRINGS[101] + tab + STRINGS[129] + startCoordinate + tab + STRINGS[0] + endCoordinate + tab + STRINGS[131] + empty + thickness + empty);
               ++i;
            }
         }

         if (anySurface) {
            String basePath = EmptyPath.stripExtension(selectedFile.getAbsolutePath());
            File secondFile = new File(basePath + STRINGS[114]);
            String surfaceText = String.join("\n", surfaceLines);

            try (BufferedWriter writer = new BufferedWriter(new FileWriter(secondFile))) {
               writer.write(surfaceText);
            } catch (IOException ex) {
               String message = Log.stackTrace(ex);
               Log.LOGGER.error(STRINGS[36] + message);
               surfacesWritten = false;
            }
         }
      }

      return reportWritten && surfacesWritten;
   }

   public static String formatLabel(String id, int baseNumber, Compound target, boolean hierarchical) {
      String fullLabel = "" + CollectionUtil.stripText(!CollectionUtil.isBlank(id) ? id : DebugSettings.defaultName(baseNumber));
      if (hierarchical && target instanceof Amount) {
         Amount group = (Amount)target;
         fullLabel = group.labelPrefix(target, hierarchical) + fullLabel;
      }

      return fullLabel.replaceAll(" ", "");
   }

   public static String cleanText(String text) {
      return text != null ? CollectionUtil.stripText(text.replace("\n", "")) : "";
   }

   public static String formatPoint(HomogeneousPoint point, ElementSet elementConnectivity, Matrix4 globalTransform, String pointRole) {
      AppState.flag();
      HomogeneousPoint controlPoint = new HomogeneousPoint(point);
      controlPoint = CommandFactory.apply(controlPoint, globalTransform);
      float xMm = (float)controlPoint.x * 1000.0F;
      float yMm = (float)controlPoint.y * 1000.0F;
      float zMm = (float)controlPoint.z * 1000.0F;
      String xStr = String.format(Locale.US, STRINGS[93], xMm);
      String yStr = String.format(Locale.US, STRINGS[88], yMm);
      String zStr = String.format(Locale.US, STRINGS[88], zMm);
      String roleText = "";
      if (!CollectionUtil.isBlank(pointRole)) {
         roleText = STRINGS[22] + pointRole;
      }

      String result = STRINGS[87] + xStr + STRINGS[44] + yStr + STRINGS[95] + zStr + STRINGS[77] + roleText;
      if (Counter2.count() != 0) {
         AppState.setFlag("");
      }

      return result;
   }

   public static String formatTransform(Transform3 transform, Matrix4 globalTransform, ElementSet elementConnectivity) {
      Matrix4 combined = TransformUtils.combine(new Object[]{globalTransform, transform});
      combined = TransformUtils.multiply(new Matrix4[]{elementConnectivity.transform(false), combined});
      return CommandFactory.format(new Transform3(combined), true, false);
   }

   public static String formatMeters(double thousands) {
      double meters = VectorMath.roundValue(thousands);
      return String.format(Locale.US, STRINGS[88], meters) + STRINGS[132];
   }

   public static String formatMillimetres(double metres, org.jogamp.vecmath.Matrix4d globalTransform) {
      double scaleFactor = globalTransform != null ? globalTransform.getScale() : 1.0;
      double actualMetres = metres * scaleFactor;
      double millimetres = actualMetres * 1000.0;
      return String.format(Locale.US, STRINGS[88], millimetres) + STRINGS[13];
   }

   public static String toUnitLabel(String focusValue) {
      String guard = AppState.flag();
      String upper = focusValue.toUpperCase();
      String label;
      switch(upper.hashCode()) {
         case 2545479:
            if (upper.equals(STRINGS[91])) {
               label = STRINGS[84];
               if (guard == null) {
                  return label;
               }
            }
            break;
         case 2759596:
            if (upper.equals(STRINGS[84])) {
               label = STRINGS[54];
               if (guard == null) {
                  return label;
               }
            }
            break;
         case 2136128:
            if (upper.equals(STRINGS[50])) {
               label = STRINGS[63];
               if (guard == null) {
                  return label;
               }
            }
      }

      label = STRINGS[63];
      return label;
   }

   public static boolean writeTextGroups(Path folderPath, Map<String, List<DebugSettings>> itemsByNameOrType) {
      String guard = AppState.flag();
      Iterator<Map.Entry<String, List<DebugSettings>>> iterator = itemsByNameOrType.entrySet().iterator();
      boolean checkNext = guard == null;

      while (true) {
         if (checkNext && !iterator.hasNext()) {
            return true;
         }

         checkNext = true;
         Map.Entry<String, List<DebugSettings>> entry = iterator.next();
         String groupName = entry.getKey();
         List<DebugSettings> groupItems = entry.getValue();
         if (!writeTextFile(folderPath, groupName, groupItems)) {
            return false;
         }
      }
   }

   public static boolean writeLabelGroups(Path directory, Map<String, List<DebugSettings>> groupedItems) {
      String guard = AppState.flag();
      Iterator<Map.Entry<String, List<DebugSettings>>> iterator = groupedItems.entrySet().iterator();
      boolean checkNext = guard == null;

      while (true) {
         if (checkNext && !iterator.hasNext()) {
            return true;
         }

         checkNext = true;
         Map.Entry<String, List<DebugSettings>> entry = iterator.next();
         String groupName = entry.getKey();
         List<DebugSettings> values = entry.getValue();
         if (!writeLabelFile(directory, groupName, values)) {
            return false;
         }
      }
   }

   public static boolean runExternalTool(File executable, Path workingDirectory) {
      Path logFile = executable.toPath().resolve(STRINGS[66]);
      if (!CollectionUtil.isUnset(workingDirectory) && workingDirectory.toFile().exists()) {
         if (!EmptyPath.prepare(logFile, true)) {
            return false;
         }

         int exitCode = ConsoleInput.run(workingDirectory.toString(), executable.toString(), logFile.toString());
         if (exitCode == 0) {
            return true;
         }

         return false;
      } else {
         Log.LOGGER.error(STRINGS[39] + workingDirectory);
         return false;
      }
   }

   public static boolean writeTextFile(Path directory, String namespace, List<DebugSettings> analysisSelection) {
      String guard = AppState.flag();
      if (analysisSelection.isEmpty()) {
         return true;
      }

      DebugSettings firstItem = analysisSelection.get(0);
      if (!firstItem.exportsText()) {
         return true;
      }

      String targetName = PARAM_1.fileName(namespace, true);
      Path modelPath = directory.resolve(targetName);
      File targetFile = modelPath.toFile();

      try (BufferedWriter writer = new BufferedWriter(new FileWriter(targetFile))) {
         String commentSymbol = SeparatorFormat.INSTANCE.prefix();
         String timestamp = DateUtil.currentDateString();
         writer.write(commentSymbol + STRINGS[60] + timestamp + "\n");
         commentSymbol = SeparatorFormat.INSTANCE.prefix();
         String columnHeader = CollectionUtil.join("\t", firstItem.columns());
         writer.write(commentSymbol + columnHeader + STRINGS[100]);
         Iterator<DebugSettings> iterator = analysisSelection.iterator();
         boolean checkNext = guard == null;

         while (true) {
            if (checkNext && !iterator.hasNext()) {
               break;
            }

            checkNext = true;
            DebugSettings item = iterator.next();
            item.writeText(writer);
         }

         return true;
      } catch (IOException ex) {
         String message = Log.stackTrace(ex);
         Log.LOGGER.error(STRINGS[98] + message);
         return false;
      }
   }

   public static boolean writeLabelFile(Path folderPath, String name, List<DebugSettings> drawItems) {
      String guard = AppState.flag();
      if (drawItems.isEmpty()) {
         return true;
      }

      DebugSettings firstItem = drawItems.get(0);
      if (!firstItem.exportsLabels()) {
         return true;
      }

      String labelName = PARAM_3.fileName(name, true);
      Path newLabelPath = folderPath.resolve(labelName);
      File newLabelFile = newLabelPath.toFile();

      try (BufferedWriter writer = new BufferedWriter(new FileWriter(newLabelFile))) {
         String prefix = LabelFormat.INSTANCE.prefix();
         String headerText = LabelFormat.INSTANCE.format(STRINGS[73], DateUtil.currentDateString());
         writer.write(prefix + headerText + "\n");
         writer.write("\n");
         Iterator<DebugSettings> iterator = drawItems.iterator();
         boolean checkNext = guard == null;

         while (true) {
            if (checkNext && !iterator.hasNext()) {
               break;
            }

            checkNext = true;
            DebugSettings item = iterator.next();
            item.writeLabels(writer);
         }

         return true;
      } catch (IOException ex) {
         String message = Log.stackTrace(ex);
         Log.LOGGER.error(STRINGS[70] + message);
         return false;
      }
   }

   public static boolean writeItemsTo(File file, Compound rootItem, Matrix4 globalTransform) {
      String guard = AppState.flag();

      try (ExportWriter2 writer = new ExportWriter2(file)) {
         List<DebugSettings> allItems = Amount.itemsOf(rootItem);
         if (allItems != null) {
            Iterator<DebugSettings> iterator = allItems.iterator();
            boolean checkNext = guard == null;

            while (true) {
               if (checkNext && !iterator.hasNext()) {
                  break;
               }

               checkNext = true;
               DebugSettings item = iterator.next();
               item.export(writer, globalTransform);
            }
         }

         return true;
      } catch (IOException ex) {
         String message = Log.stackTrace(ex);
         Log.LOGGER.debug(message);
         return false;
      }
   }

   public static boolean writeReportWithFlag(File file, Compound rootItem, Matrix4 globalTransform, boolean includeLightingDetail) {
      return writeDetailedReport(file, rootItem, globalTransform, includeLightingDetail);
   }

   public static boolean writeUnsupported(File file, Compound rootItem, Matrix4 globalTransform) {
      return false;
   }

   static {
      String[] decoded = new String[134];
      int count = 0;
      // two packed blocks; each entry is a length character followed by that many encoded characters
      String packed = "";
      int packedLength = "".length();
      char entryLength = '\u0007';
      int position = -1;
      int key = 44;
      boolean secondBlock = false;

      while (true) {
         position++;
         char[] chars = packed.substring(position, position + entryLength).toCharArray();
         int index = 0;

         do {
            int mask;
            switch (index % 7) {
               case 0:
                  mask = 40;
                  break;
               case 1:
                  mask = 88;
                  break;
               case 2:
                  mask = 18;
                  break;
               case 3:
                  mask = 28;
                  break;
               case 4:
                  mask = 21;
                  break;
               case 5:
                  mask = 106;
                  break;
               default:
                  mask = 101;
                  break;
            }

            chars[index] = (char)(chars[index] ^ (key ^ mask));
            index++;
         } while (index < chars.length);

         decoded[count++] = new String(chars).intern();
         position += entryLength;
         if (position < packedLength) {
            entryLength = packed.charAt(position);
            continue;
         }

         if (secondBlock) {
            break;
         }

         packed = "";
         packedLength = "".length();
         entryLength = '\u0006';
         position = -1;
         key = 67;
         secondBlock = true;
      }

      STRINGS = decoded;
      TEXT_V = STRINGS[47];
      TEXT_Z = STRINGS[20];
      TEXT_E = STRINGS[8];
      TEXT_H = STRINGS[94];
      TEXT_W = STRINGS[48];
      TEXT_Y = STRINGS[1];
      TEXT_X = STRINGS[21];
      LOCALE = Locale.FRENCH;
      PROPERTY_1 = new Messages(STRINGS[133]);
      PROPERTY_2 = new Messages(STRINGS[130]);
      PROPERTY_3 = new Messages(STRINGS[118]);
      PROPERTY_4 = new Messages(STRINGS[124]);
      PROPERTY_5 = new Messages(STRINGS[2]);
      PROPERTY_6 = new Messages(STRINGS[29]);
      PROPERTY_7 = new Messages(STRINGS[120]);
      PROPERTY_8 = new Messages(STRINGS[64]);
      PROPERTY_9 = new Messages(STRINGS[109]);
      PROPERTY_10 = new Messages(STRINGS[30]);
      PROPERTY_11 = new Messages(STRINGS[37]);
      PROPERTY_12 = new Messages(STRINGS[96]);
      PROPERTY_13 = new Messages(STRINGS[116]);
      PROPERTY_14 = new Messages(STRINGS[61]);
      PROPERTY_15 = new Messages(STRINGS[92]);
      PROPERTY_16 = new Messages(STRINGS[46]);
      PROPERTY_17 = new Messages(STRINGS[123]);
      PROPERTY_18 = new Messages(STRINGS[12]);
      PROPERTY_19 = new Messages(STRINGS[55]);
      LINE_SEPARATOR = System.lineSeparator();
      PARAM_1 = new AppResources(STRINGS[3]);
      PARAM_2 = new AppResources(STRINGS[80]);
      PARAM_3 = new AppResources(STRINGS[71]);
      PARAM_4 = new AppResources(STRINGS[58]);
      PARAM_5 = new AppResources(STRINGS[121]);
      PARAM_6 = new AppResources(STRINGS[62]);
      PARAM_7 = new AppResources(STRINGS[76]);
      PARAM_8 = new AppResources(STRINGS[59]);
      PARAM_9 = new AppResources(STRINGS[125]);
      PARAM_10 = new AppResources(STRINGS[122]);
      PARAM_11 = new AppResources(STRINGS[7]);
      PARAM_12 = new AppResources(STRINGS[97]);
      PARAM_13 = new AppResources(STRINGS[19]);
      PARAM_14 = new AppResources(STRINGS[117]);
      PARAM_15 = new AppResources(STRINGS[32]);
      PARAM_16 = new AppResources(STRINGS[82]);
      PARAM_17 = new AppResources(STRINGS[99]);
      PARAM_18 = new AppResources(STRINGS[127]);
      PARAM_19 = new AppResources(STRINGS[72]);
      PARAM_20 = new AppResources(STRINGS[128]);
      PARAM_21 = new AppResources(STRINGS[83]);
      PARAM_22 = new AppResources(STRINGS[45]);
      PARAM_23 = new AppResources(STRINGS[51]);
      PARAM_24 = new AppResources(STRINGS[65]);
      PARAM_25 = new AppResources(STRINGS[38]);
      PARAM_26 = new AppResources(STRINGS[57]);
      PARAM_27 = new AppResources(STRINGS[89]);
      PARAM_28 = new AppResources(STRINGS[108]);
      PARAM_29 = new AppResources(STRINGS[10]);
      PARAM_30 = new AppResources(STRINGS[74]);
      PARAM_31 = new AppResources(STRINGS[33]);
      PARAM_32 = new AppResources(STRINGS[107]);
      PARAM_33 = new AppResources(STRINGS[67]);
      PARAM_34 = new AppResources(STRINGS[69]);
      PARAM_35 = new AppResources(STRINGS[40]);
      PARAM_36 = new AppResources(STRINGS[11]);
      PARAM_37 = new AppResources(STRINGS[90]);
      PARAM_38 = new AppResources(STRINGS[17]);
      PARAM_39 = new AppResources(STRINGS[68]);
      PARAM_40 = new AppResources(STRINGS[104]);
      PARAM_41 = new AppResources(STRINGS[119]);
      PARAM_42 = PlatformInfo.isEnabled() ? PARAM_40 : PARAM_41;
      UNIT_ARRAY = new EngineType[]{EngineType.DEFAULT};
   }
}
