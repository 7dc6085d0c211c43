/*
 * Shows a table of text rows in its own window: the constructor builds a frame holding a scroll
 * pane around this layered pane plus a toolbar, and addRow appends rows that the next repaint
 * draws. Painting goes through update, which renders into an off-screen image the size of the clip
 * area and then copies it to the screen, calling drawScene to draw the header band and then one
 * band per row. Column widths are recomputed on every paint from the current width divided by
 * columnCount, and each row's button is positioned and added as a child during that same pass.
 * Captions, font families and layout constraints come from the strings table filled by the static
 * initializer.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.font.TextAttribute;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

import geometry.Point2;
import geometry.Range2;

public class GridView extends JLayeredPane implements MouseListener,
		MouseMotionListener, MouseWheelListener, KeyListener,
		ComponentListener {

	private final int cellWidth = 100;
	private final int rowHeight = 40;

	private final int margin = 60;
	private final int headerHeight = rowHeight;

	private Color background = new Color(238, 238, 238);

	private JScrollPane scrollPane;

	private ArrayList<Row> rows = new ArrayList<>();
	
	private JPanel panel;

	private String headers[];

	/**
	 * Copies five values into cells 0 to 4 of a new Row and keeps the button for drawGrid to
	 * place; rows draw in the order added, and the method returns true in every case. Nothing
	 * repaints here, so a new row appears on the next paint.
	 */
	public boolean addRow(String a0, String a1, String a2, String a3, String a4,
			JButton button) {
		Row r = new Row(this);
		r.cells[0] = a0;
		r.cells[1] = a1;
		r.cells[2] = a2;
		r.cells[3] = a3;
		r.cells[4] = a4;
		r.button = button;
		rows.add(r);
		return true;
	}

	/**
	 * Starts at 6 but the constructor replaces it with the header count; drawHeader and drawGrid
	 * both divide the width by it.
	 */
	int columnCount = 6;

	/**
	 * Needs at least one header, since columnCount becomes headers.length and is used as a divisor
	 * when painting. The frame is shown before listeners are attached, and focus is requested last
	 * so this pane can receive key events.
	 */
	public GridView(String[] headers) {
		this.headers = headers;
		columnCount = headers.length;
		JFrame frame = new JFrame();
		frame.setBounds(0, 0, 1000, 1000);
		frame.setTitle(strings[2]);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		panel = new JPanel();
		panel.setLayout(new java.awt.BorderLayout());
		scrollPane = new JScrollPane(this);
		// Horizontal scrolling is off because columns are sized to the visible width; the fixed
		// 4000-pixel preferred height set below gives the vertical bar its range.
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		JToolBar bar = new JToolBar(javax.swing.SwingConstants.HORIZONTAL);
		bar.add(makeButton(strings[6], "", e -> {
			emptyValue();
		}));

		// Both constraints come from the strings table, so where the scroll pane and toolbar sit
		// in the BorderLayout depends on those entries.
		panel.add(strings[5], scrollPane);
		panel.add(strings[1], bar);
		frame.setContentPane(panel);
		frame.setVisible(true);
		setPreferredSize(new Dimension(getWidth(), 4000));
		setBackground(background);
		addMouseMotionListener(this);
		addMouseListener(this);
		addKeyListener(this);
		addMouseWheelListener(this);
		addComponentListener(this);
		setFocusable(true);
		requestFocusInWindow();
	}

	private Object emptyValue() {
		return null;
	}

	@Override
	public void paint(Graphics g) {
		// The buffered table is drawn first, then super.paint draws the child buttons over it.
		update(g);
		super.paint(g);
	}

	/**
	 * Creates a new image on each call, sized to the clip, so only the damaged area is redrawn; a
	 * line of text from the strings table is printed every time.
	 */
	@Override
	public void update(Graphics g) {
		System.out.println(strings[3]);
		Image dbi = null;
		Graphics dbg = null;
		Rectangle clipBounds = g.getClipBounds();
		// draw into an off-screen image of the clip area first
		dbi = createImage((int) clipBounds.getWidth(),
				(int) clipBounds.getHeight());
		dbg = dbi.getGraphics();
		dbg.setColor(getBackground());
		dbg.fillRect(0, 0, (int) clipBounds.getWidth(),
				(int) clipBounds.getHeight());
		dbg.setColor(getForeground());
		// Maps component coordinates into the image, e.g. with a clip at (0, 400) a line at y=440
		// lands on image row 40.
		dbg.translate(-(int) clipBounds.getX(), -(int) clipBounds.getY());
		Graphics2D g2 = ((Graphics2D) dbg);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
				RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		drawScene(
				true,
				null,
				g2, scene);
		g2.setTransform(new AffineTransform());
		// Drawing at the clip origin undoes the translate, so each pixel returns to its own place
		// on screen.
		g.drawImage(dbi, (int) clipBounds.getX(), (int) clipBounds.getY(), this);
	}

	/**
	 * Refreshed at the start of every drawScene.
	 */
	private PropertyMap2 scene = new PropertyMap2();

	/**
	 * Header first, then grid, so row lines and fills layer over the header's column rectangles;
	 * returns false in every case because the flag is never changed.
	 */
	private boolean drawScene(boolean showHeader, Point2 viewport, Graphics2D g,
			PropertyMap2 scene) {
		
		boolean appearAsOneStroke = false;
		scene.refresh();

		if (showHeader) {
			drawHeader(g);
		}

		drawGrid(g);

		return appearAsOneStroke;
	}

	/**
	 * Each row first moves y down by rowHeight, so y is that row's bottom edge: with the header at
	 * 40, row 0 spans 40 to 80 and row 1 spans 80 to 120. Integer division leaves the rest of the
	 * width unused on the right, e.g. a width of 1000 with 6 columns gives 166-pixel columns
	 * ending at 996.
	 */
	private boolean drawGrid(Graphics2D g) {

		Color fillColor = new Color(0, 0, 200);
		int display = DisplaySettings.mode();
		Color edgeColor = new Color(0, 0, 200);
		Stroke maskEdgeStroke = null;
		BasicStroke edgeStroke = new java.awt.BasicStroke(2.0f);
		AlphaComposite alphaComposite = AlphaComposite.getInstance(
				AlphaComposite.SRC_OVER, 0.3f);
		Composite maskComposite = null;

		AffineTransform at = new AffineTransform();
		at.setToIdentity();

		int y = headerHeight;

		// in display mode 0 the first column is drawn before the bound is checked
		for (int row = 0; row < rows.size(); row++) {
			{
				y = y + rowHeight;
				
				IconLoader2.drawLine(
						g,
						new Range2(0, y), new Range2(getWidth(), y),
						edgeColor, edgeStroke, maskComposite);

				int x = 0;
				int columnWidth = getWidth() / columnCount;

				for (int column = 0; (display == 0 && column == 0) || column < columnCount; column++) {
					// x is advanced before use, so it is the current column's right edge and x -
					// columnWidth its left edge.
					x += columnWidth;
					{
						{
	
							{
								
								/* every column but the last gets border, fill and text */
								if( column < (columnCount - 1) ) {
									
									/* border */
									IconLoader2.drawLine(
											g,
											new Range2(x, 0), new Range2(x, getHeight()),
											edgeColor, edgeStroke, maskComposite);
									
									// Each fill covers the full height at 0.3 alpha and is
									// repeated for every row, so the translucent layers stack over
									// one another.
									IconLoader2.drawRectangle(

											g,
											new Range2(x - columnWidth, 0), 
											columnWidth,
											this.getHeight(),
											FillMode.FILLED_AND_HEDGE,
											fillColor,
											edgeColor,
											maskEdgeStroke, edgeStroke,

											alphaComposite,
											maskComposite
											);

									// Text is anchored at the column's left edge and the row's
									// bottom edge; cells[column] is read only for columns 0
									// through columnCount - 2.
									IconLoader2.drawText(g,
											this.rows.get(row).cells[column],
											new Range2(x - columnWidth, y), new Font(strings[7],
													Font.PLAIN, 18),
											true,
											new Color(0, 0, 0), new Color(0, 0, 0), (float) 2,
											0.5f, at);
									
									// In display mode 0 the same button is moved to each column in
									// turn; the last column's branch runs after these, so its
									// bounds are the ones that remain.
									if (display == 0) {
										JButton button = this.rows.get(row).button;
										button.setBounds(x - columnWidth, y - rowHeight, columnWidth, rowHeight);
										this.add( button );
									}

								} else {
									// The last column holds only the row's button, sized to fill
									// the cell; adding it again on later paints moves the existing
									// child to the new bounds.
									JButton button = this.rows.get(row).button;
									button.setBounds(x - columnWidth, y - rowHeight, columnWidth, rowHeight);
									this.add( button );
								}
																
							}
						}
					}
				}
			}
		}

		return true;
	}

	/**
	 * Draws a line at headerHeight, then for each column a full-height border, a translucent fill
	 * and the header caption at the band's bottom edge.
	 */
	private boolean drawHeader(Graphics2D g) {

		int display = DisplaySettings.mode();
		Color fillColor = new Color(0, 0, 200);
		Color edgeColor = new Color(0, 0, 200);
		Stroke maskEdgeStroke = null;
		BasicStroke edgeStroke = new java.awt.BasicStroke(2.0f);
		AlphaComposite alphaComposite = AlphaComposite.getInstance(
				AlphaComposite.SRC_OVER, 0.3f);
		Composite maskComposite = null;

		Hashtable hashtable = new Hashtable();
		hashtable.put(TextAttribute.FAMILY, strings[0]);
		hashtable.put(TextAttribute.FOREGROUND, new Color(0, 0, 0));
		AffineTransform at = new AffineTransform();
		at.setToIdentity();

		hashtable.put(TextAttribute.SIZE, 50);

		int y = headerHeight;

		IconLoader2.drawLine(
				g,
				new Range2(0, y), new Range2(getWidth(), y),
				edgeColor, edgeStroke, maskComposite);

		int x = 0;
		int columnWidth = getWidth() / columnCount;
		int row = -1;
		// in display mode 0 the first column is drawn before the bound is checked
		for (int column = 0; (display == 0 && column == 0) || column < columnCount; column++) {
			x += columnWidth;
			/* border */
			IconLoader2.drawLine(
					g,
					new Range2(x, 0), new Range2(x, getHeight()),
					edgeColor, edgeStroke, maskComposite);
			
			IconLoader2.drawRectangle(

					g,
					new Range2(x - columnWidth, 0), 
					columnWidth,
					this.getHeight(),
					FillMode.FILLED_AND_HEDGE,
				fillColor,
				edgeColor,
				maskEdgeStroke, edgeStroke,
	
				alphaComposite,
				maskComposite
				);

			{
				// row starts at -1 and is incremented inside the index, so it equals column on
				// each pass and headers[0] labels the first column.
				IconLoader2.drawText(g,
						headers[(row = row + 1)], new Range2(x - columnWidth, y),
						new Font(strings[4], Font.PLAIN, 18),
						true,
						new Color(255, 0, 0), new Color(0, 0, 255), (float) 2,
						0.5f,
						at);
			}

		}

		return true;
	}

	/**
	 * Filled once by the static initializer below and read by index throughout the class; it holds
	 * eight entries.
	 */
	private final static String[] strings;
	// decodes the string table
	static {
		// Entries are stored in the order chunks are read, and count carries over between the two
		// passes, so the second pass keeps filling after the first.
		String[] decoded = new String[8];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = 6;
		int offset = -1;
		String[] result;
		outer: while (true) {
			// Seed 25 applies to the first pass; once that input runs out the seed becomes 91.
			int seed = 25;
			offset++;
			// offset has just been advanced past the length character, so the chunk starts right
			// after it; the first chunk's length is the fixed 6.
			String chunk = packed.substring(offset, offset + chunkLength);
			int phase = -1;
			while (true) {
				int currentPhase = phase;
				char[] chars = chunk.toCharArray();
				int charCount = chars.length;
				int index = 0;
				boolean checkEnd;
				// A chunk of one char or none skips the end check and goes straight to the XOR
				// step, so even a single char is transformed once before it is stored.
				if (charCount <= 1) {
					checkEnd = false;
				} else {
					checkEnd = true;
				}
				while (true) {
					if (checkEnd) {
						if (charCount <= index) {
							String value = new String(chars).intern();
							// phase is -1 during the first pass, taking the default branch, and 0
							// during the second, where running out of input ends the whole loop.
							switch (currentPhase) {
							case 0:
								decoded[count++] = value;
								if ((offset += chunkLength) < packedLength) {
									// The char right after a chunk is read as a number giving the
									// next chunk's length.
									chunkLength = packed.charAt(offset);
									break;
								}
								result = decoded;
								break outer;
							default:
								decoded[count++] = value;
								if ((offset += chunkLength) < packedLength) {
									chunkLength = packed.charAt(offset);
									continue outer;
								}
								// Resets the input for the second pass; offset -1 becomes 0 at the
								// increment below.
								packed = "";
								packedLength = "".length();
								chunkLength = 6;
								offset = -1;
								break;
							}
							seed = 91;
							offset++;
							chunk = packed.substring(offset, offset + chunkLength);
							phase = 0;
							break;
						}
						checkEnd = false;
						continue;
					}
					int position = index;
					while (true) {
						int key;
						// The key cycles with period 7 by position in the chunk, e.g. index 9 uses
						// case 2.
						switch (index % 7) {
						case 0:
							key = 62;
							break;
						case 1:
							key = 14;
							break;
						case 2:
							key = 115;
							break;
						case 3:
							key = 72;
							break;
						case 4:
							key = 55;
							break;
						case 5:
							key = 5;
							break;
						default:
							key = 78;
							break;
						}
						// Each char is XORed with seed ^ key, e.g. seed 25 and key 14 give a mask
						// of 23; since seed is never zero, the loop exits after one char.
						chars[position] = (char) (chars[position] ^ (seed ^ key));
						index++;
						if (seed != 0) {
							checkEnd = true;
							break;
						}
						position = seed;
					}
				}
			}
		}
		strings = result;
	}

	private static JButton makeButton(String caption, String tooltip,
			ActionListener callback) {
		// The callback is attached once here and runs on each click.
		JButton b = new JButton(caption);
		b.setToolTipText(tooltip);
		b.addActionListener(callback);
		return b;
	}

	/**
	 * This and the listener methods below were registered in the constructor; their bodies are
	 * empty, so these events leave rows and drawing unchanged.
	 */
	@Override
	public void componentHidden(ComponentEvent e) {

	}

	@Override
	public void componentMoved(ComponentEvent e) {

	}

	@Override
	public void componentResized(ComponentEvent e) {

	}

	@Override
	public void componentShown(ComponentEvent e) {

	}

	/**
	 * Key events reach the pane once it has focus, as requested in the constructor, but have no
	 * effect.
	 */
	@Override
	public void keyPressed(KeyEvent e) {

	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	@Override
	public void keyTyped(KeyEvent e) {

	}

	@Override
	public void mouseWheelMoved(MouseWheelEvent e) {

	}

	/**
	 * Mouse motion, wheel and button events likewise change no state.
	 */
	@Override
	public void mouseDragged(MouseEvent e) {

	}

	@Override
	public void mouseMoved(MouseEvent e) {

	}

	@Override
	public void mouseClicked(MouseEvent e) {

	}

	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

	@Override
	public void mousePressed(MouseEvent e) {

	}

	@Override
	public void mouseReleased(MouseEvent e) {

	}

}
