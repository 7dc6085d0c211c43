/*
 * Builds one multipart HTTP upload for a bug report and exposes its steps to page scripts through
 * the JsAccessible methods. The constructor opens the connection and its body stream at once;
 * addFieldValue, sendFile, sendBytes, addFileFromJS, autoloadScreen and autoloadLog then append
 * parts to that same stream, and postRequest ends the body, reads the reply and reports it through
 * the event dispatcher. getScreenshot stores a temp JPG in screenshotFile, which autoloadScreen
 * later uploads. Text goes through writer and raw bytes through outputStream, both feeding one
 * buffered stream, so each switch between them needs a flush to keep the parts in order. The
 * static string table supplies every header name, URL and log message.
 */
package unnamed;

import annotation.JsAccessible;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

import org.apache.commons.io.IOUtils;

public class BugReportBridge {
    private static final String formFieldName;
    private static final String emptyValue = "";
    private static final String defaultValue = "";
    /**
     * Created once per instance, so every part and the closing line of one request share the same
     * separator.
     */
    private final String boundaryId;//random string as boundary for multipart http request
    private static final String crlf; //line separator of the multipart body
    private static final String dashPrefix;

    //connection variables
    private HttpURLConnection connection;
    /**
     * The writer below wraps this same stream, so text must be flushed before raw bytes are
     * written here, or the bytes would land ahead of their part header.
     */
    private OutputStream outputStream;//used for sending binary data
    private PrintWriter writer;//used for sending text

    /**
     * Set by getScreenshot and reset to null when a capture fails; autoloadScreen reads it.
     */
    private File screenshotFile = null;

    private static String accessKey;
    private static final String[] strings;

    // Decodes the string table
    static {
        // Filled in order by count; all 68 slots are read by index elsewhere, so the decoding must
        // produce exactly that many entries.
        String[] decoded = new String[68];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int partLength = 11;
        int pos = -1;
        int key = 81;
        boolean secondBlock = false;
        while (true) {
            pos++;
            // Each segment's length comes from the char that follows the previous segment, except
            // the first, whose length is the starting partLength.
            char[] chars = data.substring(pos, pos + partLength).toCharArray();
            int j = 0;
            do {
                int mask;
                // The mask cycles every seven chars by position, e.g. j = 8 gives 8 % 7 = 1 and
                // selects the second case; it is combined with the block's key before the XOR.
                switch (j % 7) {
                    case 0:
                        mask = 12;
                        break;
                    case 1:
                        mask = 113;
                        break;
                    case 2:
                        mask = 114;
                        break;
                    case 3:
                        mask = 110;
                        break;
                    case 4:
                        mask = 124;
                        break;
                    case 5:
                        mask = 89;
                        break;
                    default:
                        mask = 29;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            decoded[count++] = new String(chars).intern();
            // Moves pos onto the length char of the next segment; the pos++ at loop start then
            // steps past it.
            pos += partLength;
            if (pos < dataLength) {
                partLength = data.charAt(pos);
                continue;
            }
            // After the first block ends the loop switches once to a second block with its own key
            // and first length, and stops when that one ends too.
            if (secondBlock) {
                break;
            }
            data = "";
            dataLength = data.length();
            partLength = 5;
            pos = -1;
            key = 118;
            secondBlock = true;
        }
        strings = decoded;
        dashPrefix = strings[66];
        crlf = strings[67];
        formFieldName = strings[54];
        accessKey = strings[65];
    }

    public BugReportBridge() throws IOException {
        this.boundaryId = UUID.randomUUID().toString();//unique ID
        // Credential built from accessKey joined to a table string, Base64-encoded; getBytes uses
        // the platform default charset.
        String encodedKey = Base64.getEncoder().encodeToString((accessKey + strings[15]).getBytes());
        //Set reference to the connection
        this.connection = (HttpURLConnection) new URL(strings[11]).openConnection();
        //Setup the connection
        this.connection.setUseCaches(false);
        //Allow to send/receive
        this.connection.setDoOutput(true);
        this.connection.setDoInput(true);
        this.connection.setRequestMethod(strings[8]);
        this.connection.setRequestProperty(strings[59], strings[62] + this.boundaryId);
        this.connection.setRequestProperty(strings[37], strings[39] + encodedKey);
        // Getting the output stream here starts the request body, so each instance can send only
        // one report.
        this.outputStream = new BufferedOutputStream(this.connection.getOutputStream());
        // Autoflush on the PrintWriter only applies to println calls; the append calls below still
        // need the explicit flushes.
        this.writer = new PrintWriter(new OutputStreamWriter(this.outputStream, StandardCharsets.UTF_8), true);
    }

    /**
     * Static and independent of any upload: makes its own request and returns the whole body as
     * UTF-8 text.
     */
    public static String fetchText() throws IOException {
        HttpURLConnection fileConnection = (HttpURLConnection) new URL(strings[61]).openConnection();
        fileConnection.setRequestMethod(strings[56]);
        String encoded = Base64.getEncoder().encodeToString((accessKey + strings[64]).getBytes());
        fileConnection.setRequestProperty(strings[29], strings[43] + encoded);
        // Any status of 400 or above throws before the body is read, so callers never get an error
        // page as text.
        if (fileConnection.getResponseCode() >= 400) {
            throw new IOException(strings[50]);
        }
        try (BufferedInputStream bis = new BufferedInputStream(fileConnection.getInputStream(), 1024)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            IOUtils.copy(bis, baos);
            return baos.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Read failures are rethrown with a table prefix, keeping only the original message.
            throw new IOException(strings[5] + e.getMessage());
        }
    }

    @JsAccessible
    public void addFieldValue(String fieldName, String value) {
        // For one field name, values falling in these hash buckets are swapped for fixed table
        // strings before being written.
        if (strings[22].equals(fieldName)) {
            // some values of this field are replaced by fixed ones
            switch (value.hashCode()) {
                case 49:
                    if (value.equals("")) {
                        value = strings[57];
                    }
                    break;
                case 50:
                    if (value.equals("")) {
                        value = strings[4];
                    }
                    break;
                default:
                    break;
            }
        }
        Log.logger.info(strings[48], fieldName, value);
        this.writer.append(strings[3] + this.boundaryId).append(crlf);
        // Line breaks are removed from the name so it cannot end the header line early; the value
        // itself is written unchanged.
        this.writer.append(strings[25] + stripLineBreaks(fieldName) + "").append(crlf);
        String charset = String.valueOf(StandardCharsets.UTF_8);
        this.writer.append(strings[41] + charset).append(crlf);
        this.writer.append(crlf);
        this.writer.append(value).append(crlf);
        // Flushing here keeps this text ahead of any raw bytes written next to outputStream.
        this.writer.flush();
    }

    @JsAccessible
    public void saveUserData(String name, String data) {
        // Only one field name is accepted, and empty data is ignored, so other calls leave the
        // stored user data as it was.
        if (!strings[32].equals(name)) return;
        if (CollectionUtil.isEmpty(data)) return;
        Log.logger.debug(strings[2], name, data);
        AppContext.getInstance().setUserData(data);
    }

    @JsAccessible
    public void quit() {
        BrowserPane.closeWindow();
        Log.logger.info(strings[30]);
    }

    @JsAccessible
    public void openLink(String url) {
        Log.logger.info(strings[14], url);
        DesktopOpener.open(DesktopOpener.resolve(url, true));
    }

    /**
     * Null passes through as null; otherwise every CR and LF is removed.
     */
    private static String stripLineBreaks(String headerValue) {
        if (headerValue == null) {
            return null;
        }
        return headerValue.replace("\r", "").replace("\n", "");
    }

    private void writePartHeader(String uploadFileName) {
        uploadFileName = stripLineBreaks(uploadFileName);
        this.writer.append(strings[3] + this.boundaryId).append(crlf);
        this.writer.append(strings[58] + uploadFileName + "").append(crlf);
        // The content type is guessed from the file name's extension alone.
        String contentType = URLConnection.guessContentTypeFromName(uploadFileName);
        this.writer.append(strings[36] + contentType).append(crlf);
        this.writer.append(strings[18]).append(crlf);
        this.writer.append(crlf);
        // Must run before the part's raw bytes go to outputStream, because both share the buffered
        // stream.
        this.writer.flush();
    }

    public boolean sendFile(File file) {
        // A null file adds nothing to the body and returns false.
        if (CollectionUtil.isNull(file)) return false;
        Boolean result = false;
        String uploadFileName = file.getName();
        long fileSize = file.length();
        Log.logger.info(strings[19], uploadFileName, Long.valueOf(fileSize));
        this.writePartHeader(uploadFileName);
        try (InputStream inputFileStream = new BufferedInputStream(new FileInputStream(file), 4096)) {
            // Copies exactly file.length() bytes one at a time, e.g. a 3-byte file gives three
            // read and write pairs.
            for (int i = 0; i < fileSize; ++i) {
                int readByte = inputFileStream.read();
                this.outputStream.write(readByte);
            }
            this.outputStream.flush();
            // Written after the binary flush so the trailing text follows the file bytes.
            this.writer.append(strings[46]);
            this.writer.flush();
            result = true;
        } catch (IOException ex) {
            Log.logger.error(strings[63], ex.getMessage());
        }
        Log.logger.info(strings[49], result);
        // True only when every byte and the trailing text were written without an IOException.
        return (boolean) result;
    }

    public Boolean sendBytes(String filename, byte[] data) {
        Boolean result = false;
        // data must be non-null, since its length is logged before anything else.
        Log.logger.info(strings[13], filename, Integer.valueOf(data.length));
        this.writePartHeader(filename);
        try {
            this.outputStream.write(data);
            this.outputStream.flush();
            this.writer.append(crlf);
            this.writer.flush();
            result = true;
        } catch (IOException ex) {
            Log.logger.error(strings[54], ex.getMessage());
        }
        return result;
    }

    @JsAccessible
    public Boolean addFileFromJS(String uploadFileName, JSObject fileFromJs) {
        Boolean result = false;
        Log.logger.info(strings[47], uploadFileName);
        this.writePartHeader(uploadFileName);
        try {
            // The buffer's starting size comes from one member of the script object, while the
            // loop count comes from another.
            ByteArrayOutputStream outputStreamFromJS = new ByteArrayOutputStream(((Integer) fileFromJs.getMember(strings[55])).intValue());
            for (int i = 0; i < ((Integer) fileFromJs.getMember(strings[26])).intValue(); ++i) {
                // Each slot must be an Integer; ByteArrayOutputStream keeps only its low 8 bits,
                // so 300 is stored as 44.
                outputStreamFromJS.write(((Integer) fileFromJs.getSlot(i)).intValue());
            }
            this.outputStream.write(outputStreamFromJS.toByteArray());
            this.outputStream.flush();
            this.writer.append(crlf);
            this.writer.flush();
            // Returns true straight away; result stays false and is returned only when a
            // JSException or IOException was caught.
            return true;
        } catch (IOException | JSException ex) {
            Log.logger.error(strings[54], ex.getMessage());
        }
        return result;
    }

    @JsAccessible
    public String postRequest() {
        Log.logger.info(strings[0]);
        String response = "";
        this.writer.flush();
        // Closing boundary line; after it the writer is closed, which also closes outputStream and
        // ends the body.
        this.writer.append(strings[12] + this.boundaryId + strings[3]).append(crlf);
        this.writer.close();
        Boolean isSuccessHttpResponseStatus = false;
        try {
            // Reading the status is what completes the request; codes below 400 count as success.
            int httpResponseStatus = this.connection.getResponseCode();
            isSuccessHttpResponseStatus = httpResponseStatus < 400;
            BufferedInputStream resultStream;
            if (Boolean.TRUE.equals(isSuccessHttpResponseStatus)) {
                Log.logger.info(strings[17]);
                resultStream = new BufferedInputStream(this.connection.getInputStream(), 1024);
            } else {
                Log.logger.info(strings[35]);
                // For failed statuses the body comes from the error stream instead of the input
                // stream.
                resultStream = new BufferedInputStream(this.connection.getErrorStream(), 1024);
            }
            ByteArrayOutputStream resultStreamBuffer = new ByteArrayOutputStream();
            IOUtils.copy(resultStream, resultStreamBuffer);
            response = resultStreamBuffer.toString(StandardCharsets.UTF_8);
            // Notifies the application about the result of the operation
            EventDispatcher eventDispatcher = AppContext3.getInstance().getEventDispatcher();
            if (Boolean.TRUE.equals(isSuccessHttpResponseStatus)) {
                // On success the dispatched value is the text after the first occurrence of a
                // table marker, cut again at the second split.
                String responseValue = response.split(strings[60], 2)[1].split("", 2)[0];
                Log.logger.info(strings[23], responseValue);
                eventDispatcher.dispatch(strings[20] + responseValue);
            } else {
                eventDispatcher.dispatch(strings[33] + response);
            }
        }
        catch (IOException e) {
            Log.logger.error(e.getMessage());
        }
        // Reached even after an IOException, in which case response is still empty.
        this.connection.disconnect();
        Map<String, List<String>> headrs = this.connection.getHeaderFields();
        Log.logger.info(strings[34]);
        headrs.entrySet().forEach(h -> Log.logger.info(strings[31], h.getKey(), h.getValue()));
        Log.logger.info(strings[52]);
        Log.logger.info(response);
        Log.logger.info(strings[24]);
        // Success returns an empty string, a failure status returns the server's body, and an
        // IOException also yields an empty string.
        return Boolean.TRUE.equals(isSuccessHttpResponseStatus) ? "" : response;
    }

    @JsAccessible
    public String getScreenshot() throws Exception {
        Log.logger.info(strings[21]);
        Boolean result = false;
        try {
            JFrame mainWindow = AppContext3.getInstance().getMainFrame();
            // Restores a minimised or maximised window and raises it so the capture of its bounds
            // shows the window.
            mainWindow.setExtendedState(JFrame.NORMAL);
            mainWindow.toFront();
            Rectangle screenRect = mainWindow.getBounds();
            // Captures only the screen area under the main window's bounds.
            BufferedImage image = new Robot().createScreenCapture(screenRect);
            this.screenshotFile = File.createTempFile(strings[38], strings[16]);
            Log.logger.info(strings[44], this.screenshotFile.getAbsolutePath());
            result = ImageUtil.write(image, this.screenshotFile, ImageFormat2.JPG);
            // Sent back only after the image is written; on an exception the window stays in
            // front.
            mainWindow.toBack();
        } catch (IOException | AWTException e) {
            Log.logger.error(strings[6], e.getMessage());
        }
        // A failed write or any caught exception ends here: the temp file is deleted, the field
        // cleared and an exception thrown.
        if (!Boolean.TRUE.equals(result)) {
            Log.logger.error(strings[28]);
            if (this.screenshotFile != null) {
                this.screenshotFile.delete();
            }
            this.screenshotFile = null;
            throw new Exception(strings[42]);
        }
        Log.logger.info(strings[51]);
        return this.screenshotFile.getAbsolutePath();
    }

    @JsAccessible
    public void autoloadScreen() {
        Log.logger.info(strings[27]);
        // Does nothing unless an earlier getScreenshot left a file that still exists.
        if (CollectionUtil.isNull(this.screenshotFile)) return;
        if (!this.screenshotFile.exists()) return;
        this.sendFile(this.screenshotFile);
    }

    @JsAccessible
    public void autoloadLog() throws Exception {
        Log.logger.info(strings[9]);

        File zipFile;

        // Collects the latest log files, asking for two, each becoming one entry in a temp zip.
        File[] latestFiles = Log.latestLogFiles(2);
        String zipFilePrefix = strings[1];
        try (FileOutputStream fos = new FileOutputStream(zipFile = File.createTempFile(zipFilePrefix, strings[10]));
             ZipOutputStream zos = new ZipOutputStream(fos)) {
            Log.logger.info(strings[45], zipFile.getAbsolutePath());
            for (File filePath : latestFiles) {
                ZipEntry entry = new ZipEntry(filePath.getName());
                zos.putNextEntry(entry);
                InputStream fi = new BufferedInputStream(new FileInputStream(filePath), 4096);
                // Copies each log byte by byte, filePath.length() bytes in all, into the current
                // entry.
                for (int i = 0; (long) i < filePath.length(); ++i) {
                    int readByte = fi.read();
                    zos.write(readByte);
                }
                zos.flush();
                fi.close();
            }
            zos.closeEntry();
            Log.logger.info(strings[7]);
        } catch (Exception e) {
            Log.logger.error(strings[40], e.getMessage());
            // Any error while zipping is logged with its message and replaced by a generic
            // exception, so nothing is uploaded.
            throw new Exception(strings[53]);
        }
        if (CollectionUtil.isNull(zipFile)) return;
        if (!zipFile.exists()) {
            return;
        }
        if (!this.sendFile(zipFile)) {
            return;
        }
        // Marked for deletion on exit only after a successful upload; if sendFile fails the temp
        // zip is left in place.
        zipFile.deleteOnExit();
    }
}
