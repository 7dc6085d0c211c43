/*
 * Rewrites the pose stored in an XML file in place. `writePose` reads an entry record and parses
 * the document from the file. It then finds or creates the target elements and replaces their
 * orientation children with a quaternion derived from the matrix and their position children with
 * the vector. Finally it serializes the tree back through a backup stream and stores the new
 * content and file sizes in the entry. `updateFromSource` only fills a matrix and a vector from a
 * `Transform` and delegates. Every tag, attribute, output property and log message comes from the
 * static `strings` table.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.io.output.CountingOutputStream;
import org.jogamp.vecmath.Quat4f;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import geometry.Matrix4;
import geometry.Transform;
import geometry.Vector3;

public class TransformWriter {
    /**
     * Set once by the constructor; no I/O happens until `writePose` runs.
     */
    private Path path;

    public TransformWriter(Path xmlFilePath) {
        path = xmlFilePath;
    }

    /**
     * Returns whatever `writePose` returns, so false means the file was not updated.
     */
    public boolean updateFromSource(Transform xfrm) {
        Matrix4 matrix4 = new Matrix4();
        xfrm.get(matrix4);

        Vector3 vector = new Vector3();
        xfrm.get(vector);

        return writePose(matrix4, vector);
    }

    public boolean writePose(Matrix4 matrix4, Vector3 vector) {
        try {
            File file = path.toFile();
            // The entry is read first because `openInput` needs it, and its output settings and
            // size fields are reused when writing back.
            ArchiveEntry entry = DocumentIO.readEntry(file);
            Document document = DocumentIO.parse(DocumentIO.openInput(file, entry));
            // A null document returns false before anything is opened for writing, so the file
            // stays untouched.
            if (document == null)
                return false;

            Element root = document.getDocumentElement();
            root.normalize();
            
            // Every matching element is updated; only when none exists is a single one created
            // under the two parent elements.
            List<Element> nodeList = DomUtil.toList(root.getElementsByTagName(strings[19]));
            if (CollectionUtil.isEmpty(nodeList)) {
                nodeList = new ArrayList<>(1);
                Element mechanism = (Element) root.getElementsByTagName(strings[1]).item(0);
                // A missing parent throws `IOException`, which the catch below logs before
                // returning false.
                if (mechanism == null)
                    throw new IOException(strings[15]);
                
                Element entasisComponent = (Element) mechanism.getElementsByTagName(strings[25]).item(0);
                if (entasisComponent == null) {
                    throw new IOException(strings[5]);
                }
                nodeList.add(DomUtil.appendChild(entasisComponent, strings[13], ""));
            }
            Quat4f quat = new Quat4f();
            // Computed once outside the loop, so every matched element receives identical
            // orientation values.
            quat.set(matrix4);

            for (Node entasisNode : nodeList) {
                Element entasis = (Element) entasisNode;
                entasis.setAttribute(strings[0], strings[11]);

                // The `instanceof` test also covers a null `item(0)`, so a missing child is
                // appended instead of causing a cast failure.
                Node orientationOPaque = entasis.getElementsByTagName(strings[17]).item(0);
                if (!(orientationOPaque instanceof Element))
                    orientationOPaque = DomUtil.appendChild(entasis, strings[9], "");
                Element orientationContainer = (Element) orientationOPaque;

                // Clearing the text content removes all children first, so repeated writes replace
                // the components rather than piling them up.
                orientationContainer.setTextContent("");
                orientationContainer.setAttribute(strings[12], strings[8]);
                // Components are written in x, y, z, w order, and only the first gets a different
                // attribute value from the other three.
                DomUtil.appendChild(orientationContainer, "", String.valueOf(quat.x)).setAttribute(strings[12], strings[3]);
                DomUtil.appendChild(orientationContainer, "", String.valueOf(quat.y)).setAttribute(strings[12], strings[14]);
                DomUtil.appendChild(orientationContainer, "", String.valueOf(quat.z)).setAttribute(strings[12], strings[14]);
                DomUtil.appendChild(orientationContainer, "", String.valueOf(quat.w)).setAttribute(strings[12], strings[14]);

                Node positionOpaque = entasis.getElementsByTagName(strings[23]).item(0);
                if (!(positionOpaque instanceof Element))
                    positionOpaque = DomUtil.appendChild(entasis, strings[6], "");
                Element position = (Element) positionOpaque;

                position.setAttribute(strings[12], strings[8]);
                // Cleared like the orientation container, leaving exactly three children, x, y and
                // z.
                position.setTextContent("");
                DomUtil.appendChild(position, "", String.valueOf(vector.x)).setAttribute(strings[12], strings[14]);
                DomUtil.appendChild(position, "", String.valueOf(vector.y)).setAttribute(strings[12], strings[14]);
                DomUtil.appendChild(position, "", String.valueOf(vector.z)).setAttribute(strings[12], strings[14]);
            }

            root.normalize();

            // Closing is nested, so the counting stream closes before the backup stream it wraps.
            try (BackupOutputStream backupOutputStream = new BackupOutputStream(file, entry.outputParameter, entry.outputOption)) {
                try (CountingOutputStream outputStream = new CountingOutputStream(backupOutputStream)) {
                    // Use a Transformer for output
                    javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();

                    transformer.setOutputProperty(strings[20], strings[22]);
                    transformer.setOutputProperty(strings[18], strings[10]);
                    transformer.setOutputProperty(strings[26], strings[7]);
                    transformer.setOutputProperty(strings[2], strings[24]);
                    transformer.setOutputProperty(strings[21], "");

                    DOMSource source = new DOMSource(root);
                    StreamResult result = new StreamResult(outputStream);
                    transformer.transform(source, result);

                    // Read inside the inner block, this is the byte count the transformer
                    // produced.
                    entry.contentSize = outputStream.getByteCount();
                }
            }
            // Taken after both streams have closed, so it reflects the finished file on disk.
            entry.fileSize = file.length();
            // Written last so the entry describes the content that was just saved.
            DocumentIO.writeEntry(file, entry);
            return true;
        } catch (TransformerException tE) {
            Log.logger.error(strings[16]);
            Log.logger.error(Log.stackTrace(tE));
        } catch (IOException iE) {
            Log.logger.error(strings[4]);
            Log.logger.error(Log.stackTrace(iE));
        }
        return false;
    }
    /**
     * Filled once by the static initializer below; the methods above index it directly.
     */
    private static final String[] strings;

    /*Decryption*/
    static {
        // Holds all 27 entries produced by the two passes of the loop.
        String[] array = new String[27];
        int index = 0;
        String key = "";
        int xLength = key.length();
        int secondKey = 4;
        int lastNumberKey = -1;
        int numberKey = 120;
        boolean secondPart = false;
        for (;;) {
            lastNumberKey++;
            // `lastNumberKey` is incremented past the length character first. For example, the
            // first chunk spans positions 0 to 3, position 4 holds the next length, and the next
            // chunk starts at 5.
            String decrypted = key.substring(lastNumberKey, lastNumberKey + secondKey);
            char[] chars = decrypted.toCharArray();
            int b = 0;
            do {
                int mask;
                // The mask cycles through seven constants by character position and is combined
                // with `numberKey` before the XOR.
                switch (b % 7) {
                    case 0:
                        mask = 40;
                        break;
                    case 1:
                        mask = 73;
                        break;
                    case 2:
                        mask = 85;
                        break;
                    case 3:
                        mask = 32;
                        break;
                    case 4:
                        mask = 105;
                        break;
                    case 5:
                        mask = 8;
                        break;
                    default:
                        mask = 113;
                        break;
                }
                chars[b] = (char) (chars[b] ^ (numberKey ^ mask));
                b++;
            } while (b < chars.length);
            // Interned, so equal entries share one instance.
            String decryptedString = new String(chars).intern();
            array[index++] = decryptedString;
            if ((lastNumberKey += secondKey) < xLength) {
                // the next chunk's length is stored in front of it
                secondKey = key.charAt(lastNumberKey);
                continue;
            }
            // The loop makes exactly two passes, and the second restarts with chunk length 11 and
            // `numberKey` 53.
            if (secondPart)
                break;
            key = "";
            xLength = key.length();
            secondKey = 11;
            lastNumberKey = -1;
            numberKey = 53;
            secondPart = true;
        }
        strings = array;
    }
}
