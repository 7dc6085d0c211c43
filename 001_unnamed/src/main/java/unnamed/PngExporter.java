package unnamed;

import app.resource.Binding;
import app.resource.ImageFactory;
import app.resource.ImageFuture;
import app.resource.LoadMode;
import resource.WrapMode;

import java.awt.image.BufferedImage;
import java.io.File;

class PngExporter {

    CopyTask asset;
    boolean ready=true;
    public PngExporter(CopyTask asset) { this.asset = asset; }

    public void markReady() {
        this.ready = true;
    }

    public void exportPng() {
        int mode = RunMode.getDefaultCode();
        AssetBundle bundle = asset.getAsset();
        if (bundle == null) {
            Log.logger.error(messages[2] + asset.getName());
            return;
        }
        ImageFuture imgFut = bundle.load(AssetType.IMAGE, LoadMode.PRELOAD);
        File image = bundle.resolvePath(null, ColorDepth.NORMAL, Orientation2.ORIG).toFile();

        long atime = System.nanoTime();
        try {
            BufferedImage imgs = imgFut.getImage();
            Log.logger.info(messages[1] + getTimeFormat(atime, System.nanoTime()));
            atime = System.nanoTime();
            if(imgs!=null) {
                ImageFactory resizer = ImageFactory.of(imgs, WrapMode.BUFFERED);

                BufferedImage resultImg = ImageScaler.scale(resizer, 1024, 0.001, 0.15, 3, false, ScaleQuality.FULL);
                if (resultImg != null) {
                    Log.logger.info(messages[3] + getTimeFormat(atime, System.nanoTime()));
                    atime = System.nanoTime();
                    ImageUtil.write(resultImg, image, ImageFormat2.PNG);
                    Log.logger.info(messages[7] + getTimeFormat(atime, System.nanoTime()));
                }
                atime = System.nanoTime();
            }
            if (imgs == null || mode != 0) Log.logger.info(messages[0]+imgFut+messages[5]);

        } catch (Throwable exception) {
            Log.logger.error(messages[4] + image + messages[6]);
            Log.logger.error(exception.getStackTrace());
        }
        imgFut.detach((Binding) null);

    }

    // whole milliseconds followed by the remaining nanoseconds
    public String getTimeFormat(long atime, long btime) {
        long diff = btime - atime;
        int front = (int) (diff * 0.000001);
        double rear = diff - (1E06 * front);
        return front + "" + rear;
    }

    private static final String[] messages;

    static {
        String[] decoded = new String[8];
        int count = decodeChunk("", '\r', 46, decoded, 0);
        decodeChunk("", '\u0003', 94, decoded, count);
        messages = decoded;
    }

    // Each chunk holds length-prefixed entries; the first entry's length is passed in.
    private static int decodeChunk(String data, int firstLength, int key, String[] out, int count) {
        int length = firstLength;
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + length).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0: mask = 43; break;
                    case 1: mask = 44; break;
                    case 2: mask = 75; break;
                    case 3: mask = 44; break;
                    case 4: mask = 118; break;
                    case 5: mask = 20; break;
                    default: mask = 50; break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            out[count++] = new String(chars).intern();
            pos += length;
            if (pos >= data.length()) {
                return count;
            }
            length = data.charAt(pos);
        }
    }
}
