/*
 * Turns SVG documents into ARGB BufferedImage objects using Batik. The URL entry points parse a
 * document, rewrite the text of one element depending on the platform, and hand the DOM to
 * rasterize. The template entry points load a packaged resource through parseDocument, set
 * attributes on one element found by id, and rasterize it the same way. Most literal texts (log
 * messages, tag, attribute and property names) are read by index from the strings table, which the
 * static initializer fills before the resources field is built. Failures are logged and returned
 * as a null image rather than thrown.
 */
package unnamed;

import resource.AppConstants;
import app.resource.Keys;
import resource.Resource;
import resource.ResourceContent;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;

import org.apache.batik.anim.dom.SAXSVGDocumentFactory;
import org.apache.batik.bridge.BridgeContext;
import org.apache.batik.bridge.GVTBuilder;
import org.apache.batik.bridge.UserAgentAdapter;
import org.apache.batik.gvt.GraphicsNode;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Renderuje obrazy SVG (z URL i plików) oraz elementy SVG do obrazów BufferedImage.
 */
public class SvgImageRenderer
{
    /**
     * Table of texts read by index throughout the class; it is filled once in the static
     * initializer and not reassigned.
     */
    private static final String[] strings;

    // Odszyfrowanie napisów klasy przy jej ładowaniu
    static
    {
        String[] decoded = new String[31];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int chunkLength = 5;
        int position = -1;
        int key = 84;
        boolean lastPart = false;

        // Each pass takes one chunk of the current data string, XORs every character with key XOR
        // a mask that cycles every seven positions, and stores the interned result as the next
        // table entry.
        while (true)
        {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int i = 0;

            do
            {
                int mask;

                switch (i % 7)
                {
                    case 0: mask = 115; break;
                    case 1: mask = 112; break;
                    case 2: mask = 83; break;
                    case 3: mask = 18; break;
                    case 4: mask = 100; break;
                    case 5: mask = 43; break;
                    default: mask = 86; break;
                }

                chars[i] = (char) (chars[i] ^ (key ^ mask));
                i++;
            }
            while (i < chars.length);

            decoded[count++] = new String(chars).intern();

            // The character right after a chunk gives the length of the next chunk; once the first
            // source is used up, a second source with its own key and a starting chunk length of 7
            // is read, and lastPart ends the loop after that.
            if ((position += chunkLength) < dataLength)
            {
                chunkLength = data.charAt(position);
                continue;
            }

            if (lastPart) break;

            data = "";
            dataLength = data.length();
            chunkLength = 7;
            position = -1;
            key = 109;
            lastPart = true;
        }

        // This must come before the resources initializer further down, because Java runs static
        // initializers in source order and resources reads strings[20].
        strings = decoded;
    }

    /**
     * Renderuje obraz SVG spod podanego URL do obrazu BufferedImage.
     * @param url URL obrazu SVG
     * @param width szerokość w pikselach
     * @param height wysokość w pikselach
     * @param background kolor tła lub null
     * @return Obraz BufferedImage z obrazem SVG lub null w przypadku błędu
     */
    public static BufferedImage renderSvg(URL url, int width, int height, Color background, String title)
    {
        BufferedImage image = null;

        // A null URL returns before any system property is changed.
        if (url == null) return null;

        try
        {
            Log.logger.info(strings[25], () -> System.getProperty(strings[23]));
            // This sets a JVM-wide system property on every call, so the change is seen by all
            // other code in the process, not just this render.
            System.setProperty(strings[16], strings[10]);

            SAXSVGDocumentFactory factory = createFactory();
            if (factory == null) return null;

            Document svgDocument = factory.createDocument(url.toString());

            String nodeText = "";

            // Only the presence of one tag is checked, then the text of the first element of
            // another table tag is read; if the check fails, nodeText stays empty and nothing is
            // written back.
            Node firstNode = svgDocument.getElementsByTagName(strings[11]).item(0);
            if (firstNode != null)
            {
                nodeText = svgDocument.getElementsByTagName(strings[0]).item(0).getTextContent();
            }

            // A missing platform falls back to a table default, so the contains checks below never
            // see null.
            String platform = AppContext.getPlatform();
            if (platform == null) platform = strings[7];

            // Tekst węzła jest poprawiany zależnie od platformy
            if (platform.contains(strings[17]) || platform.contains(strings[19]))
            {
                // The title argument is overwritten on both branches, so the value passed in by
                // the caller never reaches the document.
                title = nodeText.replace(strings[5], strings[1]).replace(strings[18], strings[15]);
            }
            else title = nodeText.replace(strings[6], strings[3]).replace(strings[29], strings[26]);

            if (firstNode != null)
            {
                svgDocument.getElementsByTagName(strings[0]).item(0).setTextContent(title);
            }

            // Only IOException is caught here; other runtime exceptions from parsing or painting
            // propagate to the caller.
            image = rasterize(width, height, background, svgDocument);
        }
        catch (IOException e)
        {
            Log.logger.error(strings[28] + url);
            Log.logger.error(e);
        }

        return image;
    }

    private static SAXSVGDocumentFactory createFactory()
    {
        String parser = XMLResourceDescriptor.getXMLParserClassName();
        return new SAXSVGDocumentFactory(parser);
    }

    private static BufferedImage rasterize(int width, int height, Color background, Document svgDocument)
    {
        // Utwórz domyślnego agenta użytkownika i kontekst mostu dla renderingu SVG
        UserAgentAdapter userAgentAdapter = new UserAgentAdapter();
        BridgeContext bridgeContext = new BridgeContext(userAgentAdapter);
        // Building the GVT tree is what lets bridgeContext report the document size read below, so
        // this step must come before getDocumentSize.
        GraphicsNode graphicsNode = new GVTBuilder().build(bridgeContext, svgDocument);

        // Odczytaj oryginalny rozmiar obrazu SVG
        double svgHeight = bridgeContext.getDocumentSize().getHeight();
        double svgWidth = bridgeContext.getDocumentSize().getWidth();

        // Utwórz nowy bufor obrazu i narysuj (paint) zawartość
        var image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        final Graphics2D ig2 = (Graphics2D) image.getGraphics();

        // Resetuj obraz z tłem
        if (background != null)
        {
            ig2.setColor(background);
            ig2.fillRect(0, 0, width, height);
        }

        ig2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        ig2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        ig2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        ig2.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        ig2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        ig2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);

        // Oblicz współczynnik skali, aby zmieścić zawartość w wygenerowanym obrazie
        double xScale = (double) width / svgWidth;
        double yScale = (double) height / svgHeight;
        // The smaller factor keeps the aspect ratio: a 200x100 target with a 50x50 SVG gives
        // xScale 4 and yScale 2, so scale is 2 and the content fills 100x100 at the top left,
        // leaving the right half as background.
        double scale = Math.min(xScale, yScale);

        // Obraz jest umieszczany w punkcie (0, 0)
        double xOffset = 0;
        double yOffset = 0;

        // Skaluj obraz zgodnie z wyliczonym współczynnikiem
        ig2.scale(scale, scale);
        // Both offsets are zero, so this translate does not move anything; because it comes after
        // scale, any non-zero offset would be in scaled units.
        ig2.translate(xOffset, yOffset);

        // Rysuj (paint) obraz w wyliczonej pozycji
        graphicsNode.paint(ig2);
        ig2.dispose();

        return image;
    }

    // -- Pomocnicze metody renderujace wywolujace metode renderSvg() z uzupelnionymi parametrami domyslnymi ---------------------------------------------------

    public static BufferedImage renderSvgSized(URL url, int width, int height)
    {
        // Delegates with no background and no title.
        return renderSvg(url, width, height, null, null);
    }

    public static BufferedImage renderSvgSquare(URL url, int size)
    {
        return renderSvg(url, size, size, null, null);
    }

    public static BufferedImage renderSvgFromUrl(String urlString, int size)
    {
        URL url = null;
        try
        {
            url = new URL(urlString);
        }
        catch (MalformedURLException e)
        {
            Log.logger.error(strings[14]);
            return null;
        }

        return renderSvg(url, size, size, null, null);
    }

    // Wczytuje szablon SVG, ustawia atrybuty wskazanego elementu i renderuje dokument do obrazu.
    public static BufferedImage renderTintedElementSized(String elementId, Color color, String attributeValue, int width, int height)
    {
        // Whether this flags array is null changes which attributes are set and whether an error
        // is logged below.
        String[] arr = IconLoader2.getFlags();

        try
        {
            // The template location comes from resources under a fixed table key and is loaded as
            // a resource of the application package.
            String resolvedLocation = resources.resolve(strings[30], false);
            var filePath = Paths.get(resolvedLocation);
            var templateResource = Resource.of(AppConstants.APP_PACKAGE, filePath);
            ResourceContent svgContent = Keys.ImageLoader.load(templateResource);

            Document document = parseDocument(svgContent);

            if (document == null)
            {
                Log.logger.error(strings[12], svgContent);
                return null;
            }

            // When no element has this id, nothing is changed and the template is rendered as it
            // is after the error is logged.
            Element element = XmlUtil.findElement(document.getDocumentElement(), elementId);

            if (element != null)
            {
                element.setAttribute(strings[13], strings[2]);

                // Gdy arr == null, ustawiane są także wartości domyślne i logowany jest błąd
                if (color != null)
                {
                    element.setAttribute(strings[21], CollectionUtil.toHex(color));

                    if (arr == null) element.setAttribute(strings[9], strings[8]);
                }
                else element.setAttribute(strings[9], strings[8]);

                // Same pattern as the colour: a given value sets one attribute, and a null value
                // sets another to an empty string.
                if (attributeValue != null)
                {
                    element.setAttribute(strings[4], attributeValue);

                    if (arr == null) element.setAttribute(strings[22], "");
                }
                else element.setAttribute(strings[22], "");

                if (arr == null) Log.logger.error(strings[27], elementId);
            }
            else Log.logger.error(strings[27], elementId);

            // Rendered without a background colour, so areas the template leaves unpainted stay
            // transparent.
            return rasterize(width, height, null, document);
        }
        catch (Exception ex)
        {
            // Any exception from loading, parsing or painting is logged with its stack trace, and
            // the method then returns null.
            Log.logger.error(Log.stackTrace(ex));
        }

        return null;
    }

    public static BufferedImage renderTintedElement(String elementId, Color color, String attributeValue)
    {
        // Uses a fixed 200x200 pixel output.
        return renderTintedElementSized(elementId, color, attributeValue, 200, 200);
    }

    private static Document parseDocument(ResourceContent svgContent)
    {
        try
        {
            SAXSVGDocumentFactory factory;
            Document document = null;

            factory = createFactory();

            // A missing factory or invalid content returns null without logging here; the caller
            // logs that case.
            if (factory != null && svgContent.isValid())
            {
                document = factory.createDocument(null, new StringReader(svgContent.getContent()));
                // DOM normalize merges adjacent text nodes and drops empty ones before the id
                // lookup and attribute changes.
                document.normalize();
            }
            else return null;

            return document;
        }
        catch (Exception ex)
        {
            Log.logger.error(strings[24]);
            Log.logger.error(Log.stackTrace(ex));
        }

        return null;
    }

    // --- Statyczne zasoby -----------------------------------------------------------------------------------------------------------------

    private static final AppResources resources = new AppResources(strings[20]);

    /**
     * The private constructor blocks instances, since every member is static.
     */
    private SvgImageRenderer() { }
}
