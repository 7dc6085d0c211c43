package unnamed;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 *  Klasa pomocnicza do ustalania wymiarów rysowanego tekstu na podstawie czcionki
 *  i kontekstu renderowania czcionki.
 *
 *  @see Graphics2D
 */
public class TextMeasurer
{
    private Font font;
    private FontRenderContext fontRenderContext;

    /**
     * Konstruktor pobierający czcionkę i kontekst renderowania czcionki.
     *
     * @param graphics kontekst grafiki
     */
    public TextMeasurer(Graphics2D graphics)
    {
        this.font = graphics.getFont();
        this.fontRenderContext = graphics.getFontRenderContext();
    }

    private Rectangle2D getBounds(String text)
    {
        return font.getStringBounds(text, fontRenderContext);
    }

    public double getWidth2(String text)
    {
        return getBounds(text).getWidth();
    }

    public double getHeight2(String text)
    {
        return getBounds(text).getHeight();
    }
}
