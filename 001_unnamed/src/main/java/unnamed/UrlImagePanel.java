package unnamed;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

// Panel that displays the image found at a URL; loaded images are cached per URL.
public class UrlImagePanel extends JPanel {
    private Image image = null;

    // public vars that can be easily setProp by a user of this class:
    public int cellWidth = 32;
    public int cellHeight = 32;
    public int gap = 3;
    private URL url;

    public URL getUrl() {          return url; }

    public UrlImagePanel(URL url) {
        setOpaque(true);
        setUrl(url);
    }

    public void setUrl(URL url) {
        this.url = url;
        if (url != null) {
            image = loadImage(url);
        } else {
            image = null;
        }
        repaint();
    }

    protected static Image loadImage(URL url){
        Image image=imageCache.get(url);
        if(image==null){
            image = Toolkit.getDefaultToolkit().createImage(url);
            imageCache.put(url, image);
        }
        return image;
    }

    private static final Map<URL,Image> imageCache=new HashMap<>();

    // overriding paintComponent allows the current state of this component to be displayed
    public void paintComponent(java.awt.Graphics g) {
        super.paintComponent(g);

        if (image != null) {
            g.drawImage(image, 0, 0, this);
        }
    }
}
