package unnamed;

import annotations.Nullable;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Point;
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
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeListener;

public class TimelinePanel
    extends JLayeredPane
    implements RowListener, MouseListener, MouseMotionListener, MouseWheelListener,
            KeyListener, ComponentListener, KeyHandler, ItemChange     {
        protected static final boolean verbose = false;
        public static int leftMargin;
        public static int topMargin;
        public static int headerHeight;
        public static int bandHeight;
        public static int headerBandHeight;
        public static int itemBaseHeight;
        public static int itemHeight;
        public static int itemTextHeight;

        int pressedKey = -1;

        Calendar selectionStart = Calendar.getInstance();
        Calendar selectionEnd = Calendar.getInstance();

        protected TimeScale model = new TimeScale(this, DateFormatter.MONTHLY);
        protected static final int DAY_CELLS = 12;
        protected static final int HALF_CELLS = 12;
        protected static final int MINUTE_CELLS = 12;
        protected static final int WEEK_CELLS = 7;
        protected static final int MONTH_CELLS = 5;
        protected static final int YEAR_CELLS = 12;
        protected static final int SECOND_CELLS = 12;

        protected final int DAY_COLUMNS = 7;
        protected final int MINUTE_COLUMNS = 60;
        protected final int SECOND_COLUMNS = 60;
        protected final int HOUR_COLUMNS = 24;
        protected final int WEEK_COLUMNS = 7;
        protected final int MONTH_COLUMNS = 12;
        protected final int WEEK_OF_YEAR_COLUMNS = 52;
        Calendar currentDate = Calendar.getInstance();
        protected Color backgroundColor = new Color(255, 255, 255);
        protected AffineTransform viewTransform = new AffineTransform();

        protected geometry.Point2 pressPoint = new geometry.Point2();
        protected geometry.Point2 releasePoint = new geometry.Point2();
        protected Calendar pressCalendar = null;
        protected int pressedButton;

        protected MainFrame4 host = null;

        protected Calendar rangeStart = Calendar.getInstance();
        protected Calendar rangeEnd = Calendar.getInstance();


        protected HoverState selection = new HoverState();

        EventRecord focusedItem = null;
        Rectangle offsetRect;

        protected JScrollPane scrollPane = null;
        private ChangeListener viewportListener;

        public TimeScale getModel() {
            return model;
        }

        public static int dateToX(Calendar date, Calendar base, DateFormatter units, int width) {
            if (date == null) {
                return -1;
            }
            return (int)((double)(date.getTimeInMillis()/1000-base.getTimeInMillis()/1000)/units.getSpanSeconds(base)*width);
        }

        public static Calendar xToDate(double x, Calendar begin, DateFormatter units, int width) {
            int drawWidth = width - leftMargin;
            double cells = units.getSpanSeconds(begin);

            cells = x * cells / drawWidth;
            long oldTimeSeconds=begin.getTimeInMillis()/1000;
            long newTimeSeconds=oldTimeSeconds+(long)cells;
            long newTimeMillis=newTimeSeconds*1000;
            Calendar selectedDate= Calendar.getInstance();

            selectedDate.setTimeInMillis(newTimeMillis);

            return selectedDate;
        }



        public Calendar getCurrentDate() {
            return currentDate;
        }

        public void setDate(Date begin) {
            currentDate.setTime(begin);

            Calendar c= ceilDate(currentDate, model.unit, - (model.cellCount/2) );
            currentDate.setTime( c.getTime() );
        }

        public MainFrame4 getController() {
            return host;
        }

        public Refreshable getSelection() {
            return selection;
        }

        public TimelinePanel(MainFrame4 g) {
            host = g;
            host.getController().addRowListener(this);
            setBackground(backgroundColor);
            addMouseMotionListener(this);
            addMouseListener(this);
            addKeyListener(this);
            addMouseWheelListener(this);
            setFocusable(true);
            requestFocusInWindow();
            addComponentListener(new ComponentResizeHandler(this));
            addFocusListener( new FocusHandler(this) );

            viewportListener = new ViewportHandler(this);

            viewTransform.setToIdentity();
        }

        public void setScrollPane(JScrollPane scrollPane) {
            if (this.scrollPane != null) {
                this.scrollPane.getViewport().removeChangeListener(viewportListener);
            }
            this.scrollPane = scrollPane;
            if (this.scrollPane != null) {
                this.scrollPane.getViewport().addChangeListener(viewportListener);
            }
        }
        public void paint(Graphics g) {
            updateSize();
            this.update(g);
            super.paint(g);
        }

        public void update(Graphics og) {

            Graphics2D g2;
            Image virtualImage = null;
            Rectangle rect = og.getClipBounds();

            Graphics g;
            g = og;

            g.setColor(this.getBackground());
            g.fillRect(0, 0, rect.width, rect.height);
            g.setColor(this.getForeground());
            g.translate(-rect.x, -rect.y);
            g2 = (Graphics2D)g;

            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                    RenderingHints.VALUE_INTERPOLATION_BICUBIC);

            paintItems(true, getMousePosition(true), g2, selection);

            g2.setTransform(new AffineTransform() );

            og.drawImage(virtualImage, rect.x, rect.y, this);
        }

        protected geometry.ClickPoint getMousePoint() {
            Point p = getMousePosition(true);
            if ( p != null) {
                return new geometry.ClickPoint(p.x, p.y);
            }
            return null;
        }

        protected void updateSize() {
            setPreferredSize( new Dimension(getWidth(), getPreferredHeight() ) );
            revalidate();
        }

        protected boolean paintItems(boolean draw, Point mousePos, Graphics2D g2, Refreshable b) {
            int i2 = Settings2.getMode();
            geometry.ClickPoint cp;
            boolean clicked = false;

            if (b instanceof HoverState == false || i2 != 0) {
                Log.logger.error(strings[1]);
                return false;
            }
            HoverState clickedItems = (HoverState)b;
            updateLabels();
            Settings2 chartPanel = null;

            if (host != null) {
                chartPanel = host.getController();
            }

            if (chartPanel != null) {

                int canvasOffsetX = 0;
                int canvasOffsetY = 0;

                if (this.offsetRect != null) {
                    canvasOffsetX = this.offsetRect.x;
                    canvasOffsetY = this.offsetRect.y;
                }

                if (mousePos != null) {
                    cp = new geometry.ClickPoint(mousePos.x, mousePos.y);
                } else {
                    cp = new geometry.ClickPoint(0.0F, 0.0F);
                }
                cp.add(new geometry.ClickPoint(canvasOffsetX, canvasOffsetY));

                Color color = new Color(100, 150, 000);
                Stroke stroke = new BasicStroke(1);
                Composite composite = null;

                float dash[] = { 5.0f };
                Stroke sPolice = new BasicStroke(1,
                        BasicStroke.CAP_ROUND,
                        BasicStroke.JOIN_MITER,
                        10.0f, dash, 0.0f);

                if (draw) {
                    paintColumns(g2, currentDate);
                }

                if (chartPanel.paintBaseLayer(draw, cp, g2, currentDate, model, clickedItems, getWidth()) ) {
                    clicked = true;
                }
                if (chartPanel.paintMiddleLayer(draw, cp, g2, currentDate, model, clickedItems, getWidth()) ) {
                    clicked = true;
                }
                if (chartPanel.paintUpperLayer(draw, cp, g2, currentDate, model, clickedItems, getWidth()) ) {
                    clicked = true;
                }
                if (chartPanel.paintTopLayer(draw, cp, g2, currentDate, model, clickedItems, getWidth()) ) {
                    clicked = true;
                }

                if (draw) {
                    if ( (int)cp.x >= leftMargin) {
                        IconLoader2.drawLine(g2, new geometry.Point2(canvasOffsetX+(int) cp.x, canvasOffsetY+ headerBandHeight), new geometry.Point2(canvasOffsetX+(int) cp.x,  (int) cp.y), color, sPolice, composite);
                        IconLoader2.drawLine(g2, new geometry.Point2(canvasOffsetX, (int)cp.y), new geometry.Point2(canvasOffsetX+(int)cp.x, (int)cp.y), color, sPolice, composite);
                    }

                    int x1 = leftMargin + dateToX(this.rangeEnd, this.currentDate, this.model.unit, getWidth() - leftMargin);

                    if (x1 >= leftMargin) {
                        Color color1 = new Color(0, 0, 255);
                        IconLoader2.drawLine(g2, new geometry.Point2(canvasOffsetX+x1, canvasOffsetY+ headerBandHeight), new geometry.Point2(canvasOffsetX+x1, getHeight()), color1, sPolice, composite);
                    }

                    x1 = leftMargin + dateToX(this.rangeStart, this.currentDate, this.model.unit, getWidth() - leftMargin);
                    if (x1 >= leftMargin) {
                        Color color1 = new Color(200, 100, 100);
                        IconLoader2.drawLine(g2, new geometry.Point2(canvasOffsetX+x1, canvasOffsetY+ headerBandHeight), new geometry.Point2(canvasOffsetX+x1, getHeight()), color1, sPolice, composite);
                    }
                }
            }

            if (draw) {
                paintGrid(g2, currentDate);
            }

            return clicked;

        }

        protected void updateLabels() {
            int i2 = Settings2.getLevel();
            Date date = currentDate.getTime();
            int month = currentDate.get(Calendar.MONTH);
            int second = currentDate.get(Calendar.SECOND);
            int minute = currentDate.get(Calendar.MINUTE);
            int hour = currentDate.get(Calendar.HOUR_OF_DAY);
            int year = currentDate.get(Calendar.YEAR);
            int date1 = currentDate.get(Calendar.DATE);
            int dayOfWeek = currentDate.get(Calendar.DAY_OF_WEEK);
            int lastDayInMonth = currentDate.getActualMaximum(Calendar.DATE);
            int firstDayInWeek = currentDate.getActualMinimum(Calendar.DAY_OF_WEEK);
            int weekOfMonth = currentDate.getActualMaximum(Calendar.WEEK_OF_MONTH);
            int weekOfYear2 = currentDate.get(Calendar.WEEK_OF_YEAR);

            int weekOfYear = currentDate.get(Calendar.WEEK_OF_YEAR);
            int lastDayInYear = currentDate.getActualMaximum(Calendar.DAY_OF_YEAR);

            // while the level flag is zero each scale continues into the next one
            switch (model.unit) {
                case SECONDLY:
                    this.model.cellWidth = (int)(getWidth() / 13);
                    this.model.cellCount = 12;
                    this.model.firstLabel = second;
                    this.model.leftTitle =  hour + strings[34] +
                            minute + strings[41] +
                            DateUtil.formatDateWith(currentDate.getTime(), strings[56])+"";


                    this.model.rightTitle =  hour + strings[45] +
                            (minute + 1) % 60 + strings[37] +
                            DateUtil.formatDateWith(
                                    ceilDate( currentDate, DateFormatter.HOURLY, 1).getTime(),
                                    strings[59])+"";

                    this.model.labelShift = this.model.cellCount - 1;
                    if (i2 != 0) {
                        return;
                    }

                case MINUTLY:
                    this.model.cellWidth = (int)(getWidth() / 13);
                    this.model.cellCount = 12;
                    this.model.firstLabel = minute;
                    this.model.leftTitle =  hour + strings[16] +
                            DateUtil.formatDateWith(currentDate.getTime(), strings[59])+"";


                    this.model.rightTitle =  (hour + 1) % 24 + strings[46] +
                            DateUtil.formatDateWith(
                                    ceilDate( currentDate, DateFormatter.HOURLY, 1).getTime(),
                                    strings[59])+"";

                    this.model.labelShift = this.model.cellCount - 1;
                    if (i2 != 0) {
                        return;
                    }

                case HOURLY:
                    this.model.cellWidth = (int)(getWidth() / 13);
                    this.model.cellCount = 12;
                    this.model.firstLabel = hour;
                    this.model.leftTitle =  getDayName(dayOfWeek) + " " + DateUtil.formatDateWith(currentDate.getTime(), strings[59]);

                    int iD=8;
                    this.model.rightTitle = getDayName( ((dayOfWeek + 1)==iD)?1: (dayOfWeek + 1 ) ) + " "+
                            DateUtil.formatDateWith(
                                    ceilDate(
                                            currentDate,
                                            DateFormatter.HALF_DAY,
                                            1).getTime(),
                                    strings[59]);
                    this.model.labelShift = this.model.cellCount - 1;
                    if (i2 != 0) {
                        return;
                    }

                case HALF_DAY:
                    this.model.cellWidth = (int)(getWidth() / 7);
                    this.model.cellCount = 7;
                    this.model.firstLabel = dayOfWeek;
                    this.model.leftTitle = strings[47]+ weekOfYear +
                            strings[21]+ year+"";

                    this.model.rightTitle = strings[47]+ (weekOfYear + 1) +
                            strings[23]+ year+"";

                    this.model.labelShift = 1;
                    if (i2 != 0) {
                        return;
                    }

                case WEEKLY:
                    this.model.cellWidth = (int)(getWidth() / 5);
                    this.model.cellCount = 5;
                    this.model.firstLabel = weekOfYear;
                    this.model.leftTitle = getMonthName(month) + " "+
                            year;

                    this.model.rightTitle = getMonthName((month + 1) % 12) + " "+
                            year;

                    this.model.labelShift = 0;

                    int i1 = dayOfWeek - 2;
                    if (dayOfWeek != Calendar.SUNDAY) {
                        return;
                    }
                    i1 = 6;

                    if (i2 != 0) {
                        return;
                    }

                case MONTHLY:
                    this.model.pixelsPerDay = (double) getWidth() / lastDayInYear;
                    this.model.cellWidth = (int)(getWidth() / YEAR_CELLS);
                    this.model.cellCount = YEAR_CELLS;
                    this.model.firstLabel = month;
                    this.model.leftTitle = "" + year;

                    this.model.rightTitle = "" + (year + 1);
                    this.model.labelShift = 0;

                    break;

                default:
                    return;
            }
        }

        protected int getUnitWidth() {
            int x1 = leftMargin + dateToX(addUnits(currentDate, model.unit, 0), currentDate, model.unit, getWidth() - leftMargin);
            int x2 = leftMargin + dateToX(addUnits(currentDate, model.unit, 1), currentDate, model.unit, getWidth() - leftMargin);
            return x2-x1;
        }

        protected boolean paintGrid(Graphics2D g2, Calendar drawDate) {

            Font font;

            Hashtable map = new Hashtable();
            map.put(TextAttribute.FAMILY, strings[27]);
            map.put(TextAttribute.FOREGROUND, new Color(0, 0, 0));
            map.put(TextAttribute.SIZE, 50);

            int i2 = Settings2.getMode();
            AffineTransform affineTransform = new AffineTransform();
            affineTransform.setToIdentity();
            int canvasOffsetX = 0;
            int canvasOffsetY = 0;
            if (this.offsetRect != null) {
                canvasOffsetX = this.offsetRect.x;
                canvasOffsetY = 2 * this.offsetRect.y;
            }

            // Clear heading area
            Color color = new Color(200, 200, 200);
            Color color1 = new Color(0, 0, 200);
            Stroke stroke = new BasicStroke(2);
            Stroke sPolice = new BasicStroke(0);

            IconLoader2.drawRectangle(
                    g2,
                    new geometry.Point2(canvasOffsetX+0, canvasOffsetY+0),
                    getWidth(), bandHeight,
                    FillMode.FILLED_AND_HEDGE,
                    color,
                    color1,
                    stroke,
                    sPolice,
                    null,
                    null);

            color = new Color(220, 220, 220);
            color1 = null;
            stroke = null;
            sPolice = null;
            IconLoader2.drawRectangle(
                    g2,
                    new geometry.Point2(canvasOffsetX+0, canvasOffsetY+bandHeight),
                    getWidth(), headerBandHeight - bandHeight,
                    FillMode.FILLED,
                    color,
                    color1,
                    stroke,
                    sPolice,
                    null,
                    null);

            color = new Color(0, 0, 200);
            sPolice = new BasicStroke(0);
            Composite composite = null;

            int startX = leftMargin;
            int colWidth = getUnitWidth();
            for (int i = 0; i < this.model.cellCount + 7 ; i++){


                Calendar cellDate = floorDate(drawDate, this.model.unit, i);

                int x1 = leftMargin + dateToX(cellDate, drawDate,
                        this.model.unit, getWidth() - leftMargin);

                if (this.model.unit == DateFormatter.HALF_DAY) {
                    Stroke dottedLine;
                    float dash[] = { 5.0f };
                    float dash_phase = 0;
                    dottedLine = new BasicStroke(1,
                            BasicStroke.CAP_ROUND,
                            BasicStroke.JOIN_MITER,
                            10.f, dash, dash_phase);

                    Color newColor = new Color(200, 200, 200);
                    if (x1 >= leftMargin) {
                        IconLoader2.drawLine(
                                g2,
                                new geometry.Point2(canvasOffsetX+x1 + colWidth / 2, canvasOffsetY+headerBandHeight),
                                new geometry.Point2(canvasOffsetX+x1 + colWidth / 2, canvasOffsetY+getHeight()), newColor, dottedLine, composite);

                    }
                }

                color = new Color(150, 150, 150);
                sPolice = new BasicStroke(1f);

                if (x1 >= leftMargin) {
                    IconLoader2.drawLine(g2,
                            new geometry.Point2(canvasOffsetX+x1, canvasOffsetY+bandHeight),
                            new geometry.Point2(canvasOffsetX+x1, canvasOffsetY+getHeight()),
                            color, sPolice, composite);

                }

                String labelString = "" + formatLabel(getLabelNumber(i));

                Color c = new Color(0, 0, 0);
                Color bc = new Color(0, 0, 0);
                int size = 18;
                font = new Font(strings[50], Font.PLAIN, size);
                float labelHeight = IconLoader2.textHeight(g2, labelString, font);
                float labelWidth = IconLoader2.measureText(g2, labelString, font);

                IconLoader2.drawText(
                        g2,
                        labelString,
                        new geometry.Point2(
                                canvasOffsetX+x1 + 0.5*colWidth - 0.5 * labelWidth,
                                canvasOffsetY+headerBandHeight - 0.5 * headerHeight + 0.5 * labelHeight),
                        font, false, c, bc, 1, 0, affineTransform);
            }

            DateFormatter scale = coarserScale(DateFormatter.MONTHLY);
            Calendar cellDate = ceilDate(drawDate, scale, 1);
            int x1 = leftMargin +
                    dateToX(cellDate, drawDate, this.model.unit, getWidth() - leftMargin);
            IconLoader2.drawLine(
                    g2,
                    new geometry.Point2(canvasOffsetX+x1, canvasOffsetY+0),
                    new geometry.Point2(canvasOffsetX+x1, canvasOffsetY+bandHeight), color, sPolice, composite);

            String labelString = this.model.leftTitle;

            Color c = new Color(0, 0, 0);
            Color bc = new Color(0, 0, 0);
            int size = 18;
            font = new Font(strings[28], Font.PLAIN, size);
            float labelHeight = IconLoader2.textHeight(g2, labelString, font);
            float labelWidth = IconLoader2.measureText(g2, labelString, font);

            IconLoader2.drawText(
                    g2,
                    labelString,
                    new geometry.Point2(canvasOffsetX+leftMargin + (x1 - leftMargin) / 2 - 0.5 * labelWidth, canvasOffsetY+bandHeight / 2 + 0.5 * labelHeight),
                    font, false, c, bc, 1,
                    0,
                    affineTransform);


            labelString = this.model.rightTitle;

            labelHeight = IconLoader2.textHeight(g2, labelString, font);
            labelWidth = IconLoader2.measureText(g2, labelString, font);

            IconLoader2.drawText(
                    g2,
                    labelString,
                    new geometry.Point2(canvasOffsetX+x1 + (getWidth() - x1) / 2 - 0.5 * labelWidth, canvasOffsetY+bandHeight / 2 + 0.5 * labelHeight),
                    font, false, c, bc, 1,
                    0,
                    affineTransform);


            color = new Color(200, 200, 200);
            color1 = new Color(0, 0, 200);
            stroke = new BasicStroke(2);
            sPolice = new BasicStroke(0);
            IconLoader2.drawRectangle(
                    g2,
                    new geometry.Point2(canvasOffsetX+0, canvasOffsetY+0),
                    leftMargin, bandHeight,
                    FillMode.FILLED_AND_HEDGE,
                    color,
                    color1,
                    stroke,
                    sPolice,
                    null,
                    null);

            color = new Color(220, 220, 220);
            color1 = null;
            stroke = null;
            sPolice = null;
            IconLoader2.drawRectangle(
                    g2,
                    new geometry.Point2(canvasOffsetX+0, canvasOffsetY+bandHeight),
                    leftMargin, headerBandHeight - bandHeight,
                    FillMode.FILLED,
                    color,
                    color1,
                    stroke,
                    sPolice,
                    null,
                    null);


            if (!host.isTransparent() ) {

                color = new Color(255, 255, 255);
                color1 = null;
                stroke = null;
                sPolice = null;

                IconLoader2.drawRectangle(
                        g2,
                        new geometry.Point2(0.0, canvasOffsetY+headerBandHeight),
                        leftMargin, getHeight(), FillMode.FILLED, color,
                        color1,
                        stroke,
                        sPolice,
                        null,
                        null);

            }

            color = new Color(0, 0, 0);
            stroke = new BasicStroke(1);

            Composite composite1 = null;
            IconLoader2.drawLine(g2,
                    new geometry.Point2(canvasOffsetX+0, canvasOffsetY+bandHeight),
                    new geometry.Point2(canvasOffsetX+getWidth(), canvasOffsetY+bandHeight),
                    color, stroke, composite1);

            IconLoader2.drawLine(g2,
                    new geometry.Point2(canvasOffsetX+0, canvasOffsetY+headerBandHeight),
                    new geometry.Point2(canvasOffsetX+getWidth(), canvasOffsetY+headerBandHeight),
                    color, new BasicStroke(2), composite1);

            IconLoader2.drawLine(g2,
                    new geometry.Point2(canvasOffsetX+leftMargin, canvasOffsetY+0),
                    new geometry.Point2(canvasOffsetX+leftMargin, canvasOffsetY+getHeight()),
                    color, new BasicStroke(2), composite1);


            if(Counter2.getCount() == 0) {
                i2++;
                Settings2.setMode(i2);
            }
            return true;

        }

        protected boolean paintColumns(Graphics2D g2, Calendar drawDate) {
            int i2 = Settings2.getLevel();
            Hashtable map = new Hashtable();

            map.put(TextAttribute.FAMILY, strings[63]);
            map.put(TextAttribute.FOREGROUND, new Color(0, 0, 0));
            map.put(TextAttribute.SIZE, 50);

            AffineTransform affineTransform = new AffineTransform();
            affineTransform.setToIdentity();
            int canvasOffsetX = 0;
            int canvasOffsetY = 0;
            if (this.offsetRect != null) {
                canvasOffsetX = this.offsetRect.x;
                canvasOffsetY = this.offsetRect.y;
                g2.clearRect(2*canvasOffsetX, 2*canvasOffsetY, this.offsetRect.width, this.offsetRect.height);
            }


            Color color = new Color(200, 200, 200);
            Color color1 = new Color(0, 0, 200);
            Stroke stroke = new BasicStroke(2);
            Stroke sPolice = new BasicStroke(0);
            Composite composite = null;
            Composite composite2 = null;

            int prevX = leftMargin;
            int startX = leftMargin;
            for (int i = 0; i < this.model.cellCount + 7 ; i++){

                Calendar cellDate = floorDate(drawDate, this.model.unit, i);
                int x1 = leftMargin + dateToX(cellDate, drawDate,
                        this.model.unit, getWidth() - leftMargin);

                int holidayDay = -1;
                highlight: {
                    if (this.model.unit == DateFormatter.HALF_DAY) {
                        holidayDay = cellDate.get(Calendar.DAY_OF_WEEK);
                        if (holidayDay == Calendar.SATURDAY || holidayDay == Calendar.SUNDAY) {

                            paintHighlight(g2, drawDate, canvasOffsetY, color, stroke, sPolice,
                                    composite, composite2, prevX, x1, i);
                            if(i2 != 0) break highlight;
                        }

                    }
                    if (this.model.unit == DateFormatter.HOURLY) {

                        holidayDay = cellDate.get(Calendar.HOUR_OF_DAY);
                        if ((holidayDay >= 0 && holidayDay <= 7) || (holidayDay >= 21 && holidayDay <= 23)) {

                            paintHighlight(g2, drawDate, canvasOffsetY, color, stroke, sPolice,
                                    composite, composite2, prevX, x1, i);
                            if(i2 != 0) break highlight;
                        }
                    }
                    if (this.model.unit == DateFormatter.MINUTLY || this.model.unit == DateFormatter.SECONDLY) {

                        holidayDay = cellDate.get(Calendar.HOUR_OF_DAY);

                        if ((holidayDay >= 0 && holidayDay <= 7) || (holidayDay >= 21 && holidayDay <= 23)) {

                            paintHighlight(g2, drawDate, canvasOffsetY, color, stroke, sPolice,
                                    composite, composite2, prevX, x1, i);
                        }
                    }
                }

                prevX = x1;
            }

            return true;

        }

    private void paintHighlight(Graphics2D g2, Calendar drawDate, int canvasOffsetY, Paint paint, Stroke stroke, Stroke sPolice, Composite composite, Composite composite2, int prevX, int x1, int i) {
        int i3 = Settings2.getLevel();
        Color color2 = new Color(200, 200, 200);
        int startX = x1;
        int width;
        if (startX - prevX <= 0) {
            // the column wrapped behind the left margin, so paint up to the next cell
            Calendar cellDate = floorDate(drawDate, this.model.unit, i + 1);
            int x2 = leftMargin + dateToX(cellDate, drawDate,
                    this.model.unit, getWidth() - leftMargin);
            startX = leftMargin;
            width = x2 - leftMargin;
            if (i3 == 0) {
                width = startX - prevX;
            }
        }
        else {
            width = startX - prevX;
        }
        IconLoader2.drawRectangle(g2,
                new geometry.Point2(startX, canvasOffsetY + bandHeight),
                width,
                getHeight(), FillMode.FILLED, paint,
                color2,
                stroke,
                sPolice,
                composite, composite2);
    }

    protected DateFormatter coarserScale(DateFormatter scale) {
            int i2 = Settings2.getMode();
            switch (this.model.unit) {
                case        SECONDLY:
                    scale = DateFormatter.MINUTLY;
                    if (i2 == 0) break;
                case        MINUTLY:
                    scale = DateFormatter.HOURLY;
                    if (i2 == 0) break;
                case HOURLY:
                    scale = DateFormatter.HALF_DAY;
                    if (i2 == 0) break;
                case HALF_DAY:
                    scale = DateFormatter.WEEKLY;
                    if (i2 == 0) break;
                case WEEKLY:
                    scale = DateFormatter.MONTHLY;
                    if (i2 == 0) break;
                case        MONTHLY:
                    scale = DateFormatter.YEAR;
                    if (i2 == 0) break;
                case        YEAR:
                    scale = DateFormatter.YEAR;
            }

            return scale;
        }

        protected DateFormatter finerScale(DateFormatter scale) {
            int i2 = Settings2.getMode();
            switch (this.model.unit) {
                case        SECONDLY:
                    scale = DateFormatter.SECONDLY;
                    if (i2 == 0) break;
                case        MINUTLY:
                    scale = DateFormatter.SECONDLY;
                    if (i2 == 0) break;
                case HOURLY:
                    scale = DateFormatter.MINUTLY;
                    if (i2 == 0) break;
                case HALF_DAY:
                    scale = DateFormatter.HOURLY;
                    if (i2 == 0) break;
                case WEEKLY:
                    scale = DateFormatter.HALF_DAY;
                    if (i2 == 0) break;
                case        MONTHLY:
                    scale = DateFormatter.WEEKLY;
                    if (i2 == 0) break;
                case        YEAR:
                    scale = DateFormatter.MONTHLY;
            }

            return scale;
        }

        protected Calendar addUnits(Calendar date, DateFormatter units, int toAdd) {
            int i2 = Settings2.getLevel();
            Calendar cc = Calendar.getInstance();
            long addedTime = 0;
            switch (units) {
                case        SECONDLY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH),
                            date.get(Calendar.HOUR_OF_DAY),
                            date.get(Calendar.MINUTE), date.get(Calendar.SECOND) + toAdd);
                    if (i2 == 0) break;
                    return cc;
                case        MINUTLY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH),
                            date.get(Calendar.HOUR_OF_DAY),
                            date.get(Calendar.MINUTE) + toAdd, date.get(Calendar.SECOND) );
                    if (i2 == 0) break;
                    return cc;
                case HOURLY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH),
                            date.get(Calendar.HOUR_OF_DAY) + toAdd,
                            date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
                    if (i2 == 0) break;
                    return cc;
                case HALF_DAY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH) + toAdd,
                            date.get(Calendar.HOUR_OF_DAY),
                            date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
                    if (i2 == 0) break;
                    return cc;
                case WEEKLY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH) + toAdd * 7,
                            date.get(Calendar.HOUR_OF_DAY),
                            date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
                    if (i2 == 0) break;
                    return cc;
                case        MONTHLY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + toAdd,
                            date.get(Calendar.DAY_OF_MONTH),
                            date.get(Calendar.HOUR_OF_DAY),
                            date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
                    if (i2 == 0) break;
                    return cc;
                case        YEAR:
                    cc.set(date.get(Calendar.YEAR) + toAdd, date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH),
                            date.get(Calendar.HOUR_OF_DAY),
                            date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
                    if (i2 == 0) break;
                    return cc;
            }
            return null;
        }

        protected Calendar floorDate(Calendar date, DateFormatter units, int toAdd) {
            int i2 = Settings2.getLevel();
            Calendar cc = Calendar.getInstance();
            switch (units) {
                case        SECONDLY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH),
                            date.get(Calendar.HOUR_OF_DAY),
                            date.get(Calendar.MINUTE), date.get(Calendar.SECOND) + toAdd);
                    if (i2 == 0) break;
                    return cc;
                case        MINUTLY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH),
                            date.get(Calendar.HOUR_OF_DAY),
                            date.get(Calendar.MINUTE) + toAdd, 0);
                    if (i2 == 0) break;
                    return cc;
                case HOURLY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH),
                            date.get(Calendar.HOUR_OF_DAY) + toAdd, 0, 0);
                    if (i2 == 0) break;
                    return cc;
                case HALF_DAY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH) + toAdd, 0, 0, 0);
                    if (i2 == 0) break;
                    return cc;
                case WEEKLY:
                    int dayOfWeek = date.get(Calendar.DAY_OF_WEEK);
                    int dayOffset = (dayOfWeek==Calendar.SUNDAY)? 6: dayOfWeek - 2;
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH) - dayOffset + toAdd*7, 0, 0, 0);
                    if (i2 == 0) break;
                    return cc;
                case        MONTHLY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + toAdd,
                            1, 0, 0, 0);
                    if (i2 == 0) break;
                    return cc;
                case        YEAR:
                    cc.set(date.get(Calendar.YEAR) + toAdd, 0,
                            1, 0, 0, 0);

                    if (i2 == 0) break;
                    return cc;
            }
            return null;
        }

        public Calendar ceilDate(Calendar date, DateFormatter units, int toAdd) {
            int i2 = Settings2.getLevel();
            Calendar cc = Calendar.getInstance();
            long addedTime = 0;
            switch (units) {
                case        SECONDLY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH),
                            date.get(Calendar.HOUR_OF_DAY),
                            date.get(Calendar.MINUTE), date.get(Calendar.SECOND) + toAdd);
                    if (i2 == 0) break;
                    return cc;
                case        MINUTLY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH),
                            date.get(Calendar.HOUR_OF_DAY),
                            date.get(Calendar.MINUTE) + toAdd, 0);
                    if (i2 == 0) break;
                    return cc;
                case HOURLY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH),
                            date.get(Calendar.HOUR_OF_DAY) + toAdd, 0, 0);
                    if (i2 == 0) break;
                    return cc;
                case HALF_DAY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH) + toAdd, 0, 0, 0);
                    if (i2 == 0) break;
                    return cc;
                case WEEKLY:
                    int daysToAdjust = Calendar.SATURDAY - date.get(Calendar.DAY_OF_WEEK) + 2;

                    if ( date.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        daysToAdjust = 1;
                    }
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                            date.get(Calendar.DAY_OF_MONTH) + daysToAdjust, 0, 0, 0);
                    if (i2 == 0) break;
                    return cc;
                case        MONTHLY:
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + toAdd,
                            1, 0, 0, 0);
                    if (i2 == 0) break;
                    return cc;
                case        YEAR:
                    int monthsToAdjust = 12 - date.get(Calendar.MONTH);
                    cc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + monthsToAdjust,
                            1, 0, 0, 0);

                    if (i2 == 0) break;
                    return cc;
            }
            return null;
        }

        protected void moveDate(Calendar date, DateFormatter units, int toAdd) {
            int second;
            int year = date.get(Calendar.YEAR);
            int month = date.get(Calendar.MONTH);
            int i2 = Settings2.getMode();
            int day = date.get(Calendar.DAY_OF_MONTH);
            int hour = date.get(Calendar.HOUR_OF_DAY);
            int minute = date.get(Calendar.MINUTE);
            second = date.get(Calendar.SECOND);

            switch (units) {
                case        SECONDLY:
                    second += toAdd;
                    if (i2 == 0) break;
                case        MINUTLY:
                    minute += toAdd;
                    if (i2 == 0) break;
                case HOURLY:
                    hour += toAdd;
                    if (i2 == 0) break;
                case HALF_DAY:
                    day += toAdd;
                    if (i2 == 0) break;
                case WEEKLY:
                    day += toAdd*7;
                    if (i2 == 0) break;
                case        MONTHLY:
                    month += toAdd;
                    break;
                default:
                    break;
            }

            date.set(year, month, day, hour, minute, second);
            repaint();

        }

        protected int getPreferredHeight() {
            int i2 = Settings2.getMode();
            int newHeight = 0 + topMargin;
            newHeight += headerHeight;

            Settings2 chartPanel = host.getController();

            if (chartPanel == null) {
                return newHeight;
            }
            Iterator it = chartPanel.getCharts().iterator();
            boolean checkNext = i2 == 0;
            while (true) {
                if (checkNext && it.hasNext() == false) {
                    break;
                }
                checkNext = true;

                Chart coordinateContainer = (Chart)it.next();
                if (!chartPanel.isShowingAll() && coordinateContainer.isShown() || chartPanel.isShowingAll() ) {
                    newHeight += itemBaseHeight;

                    ArrayList items = coordinateContainer.getTasks();
                    int j = 0;
                    if (items != null) {
                        j = items.size();
                    }
                    newHeight += j * itemHeight;
                }
            }
            return newHeight;
        }

        protected int getLabelNumber(int relativeID) {
            int labelID = 0;
            switch (model.unit) {
                case SECONDLY:
                    labelID = (model.firstLabel + relativeID )% 60;
                    break;
                case MINUTLY:
                    labelID = (model.firstLabel + relativeID )% 60;
                    break;
                case HOURLY:
                    labelID = (model.firstLabel + relativeID )% 24;
                    break;
                case HALF_DAY:
                    labelID = model.firstLabel + relativeID;
                    if (labelID > 7) {
                        labelID -= 7;
                    }
                    break;
                case WEEKLY:
                    labelID = (model.firstLabel + relativeID )% 52;
                    if (labelID == 0) {
                        labelID = 52;
                    }
                    break;
                case        MONTHLY:
                    labelID = (model.firstLabel + relativeID )% 12;
                    break;
                default:
                    return -1;
            }
            return labelID;
        }

        protected String formatLabel(int i) {
            String text = "";

            switch (model.unit) {
                case SECONDLY:
                    text += i + "";
                    break;
                case MINUTLY:
                    text += i + strings[17];
                    break;
                case HOURLY:
                    text += i + "";
                    break;
                case HALF_DAY:
                    text  = getDayName(i);
                    break;
                case WEEKLY:
                    text += strings[48] + i;
                    break;
                case        MONTHLY:
                    text  = getMonthName(i);
                    break;
                default:
                    return "";
            }
            return text;
        }


        protected String getDayName(int i) {
            String dayName =strings[7];
            if (i == 2) {
                dayName = strings[58];
            }
            else if (i == 3) {
                dayName = strings[42];
            }
            else if (i == 4) {
                dayName = strings[19];
            }
            else if (i == 5) {
                dayName = strings[0];
            }
            else if (i == 6) {
                dayName = strings[32];
            }
            else if (i == 7) {
                dayName = strings[53];
            }
            else if (i == 1) {
                dayName = strings[6];
            }
            return dayName;
        }

        protected String getMonthName(int i) {
            String dayName = strings[35];
            if (i == 0) {
                dayName = strings[29];
            }
            else if (i == 1) {
                dayName = strings[25];
            }
            else if (i == 2) {
                dayName = strings[14];
            }
            else if (i == 3) {
                dayName = strings[31];
            }
            else if (i == 4) {
                dayName = strings[8];
            }
            else if (i == 5) {
                dayName = strings[36];
            }
            else if (i == 6) {
                dayName = strings[51];
            }
            else if (i == 7) {
                dayName = strings[10];
            }
            else if (i == 8) {
                dayName = strings[5];
            }
            else if (i == 9) {
                dayName = strings[61];
            }
            else if (i == 10) {
                dayName = strings[39];
            }
            else if (i == 11) {
                dayName = strings[26];
            }
            return dayName;
        }

        public void componentHidden(ComponentEvent e) {


        }
        public void componentMoved(ComponentEvent e) {

        }
        public void componentResized(ComponentEvent e) {

        }
        public void componentShown(ComponentEvent e) {
        }


        public void keyPressed(KeyEvent e) {
            int keyCode = e.getKeyCode();

            repaint();
        }

        public void keyReleased(KeyEvent e) {
            int keyCode = e.getKeyCode();

            repaint();

        }
        public void keyTyped(KeyEvent e) {}

        public void mouseWheelMoved(MouseWheelEvent e) {
            int i = Settings2.getLevel();
            if (pressedKey != KeyEvent.VK_CONTROL) {
                e.setSource(scrollPane);
                scrollPane.dispatchEvent(e);
                if (i != 0) {
                    return;
                }
            }
            DateFormatter model = this.model.unit;
            int clicks = e.getWheelRotation();

            zoom: {
                if (clicks < 0) {
                    //zoom out
                    String text = strings[49] + -clicks + strings[22];
                    DateFormatter newModel;
                    newModel = coarserScale(this.model.unit);
                    if ( newModel == DateFormatter.YEAR ) {
                        newModel = DateFormatter.MONTHLY;
                    }
                    this.model.unit = newModel;
                    if (i != 0) {
                        break zoom;
                    }
                }
                String text =  strings[64] + clicks + strings[65];
                DateFormatter newModel = finerScale(this.model.unit);
                this.model.unit = newModel;
            }

            updateLabels();

            if (selection.selectedItem != null) {
                focusedItem = selection.selectedItem;
            }
            if (focusedItem != null) {
                currentDate.setTime(focusedItem.getStart().getTime());
                Calendar c = addUnits(currentDate, this.model.unit,
                        - (this.model.cellCount/2) );
                currentDate.setTime(c.getTime());
                if (i != 0) {
                    repaint();
                    pressedKey = -1;
                    return;
                }
            }

            Calendar c = xToDate(getWidth() - leftMargin, currentDate, model, getWidth());

            Calendar d = xToDate(getWidth() - leftMargin, currentDate, this.model.unit, getWidth());

            long dt, dd;
            dt = c.getTimeInMillis()- currentDate.getTimeInMillis();

            dd = ( d.getTimeInMillis() - currentDate.getTimeInMillis() - dt)/2;

            currentDate.setTimeInMillis(currentDate.getTimeInMillis() - dd);

            repaint();

            pressedKey = -1;

        }

        public void mouseDragged(MouseEvent e) {
            int dx = (int)(e.getX() - pressPoint.x);
            int dy = (int)(e.getY() - pressPoint.y);
            int i2 = Settings2.getMode();
            TimelinePanel gg = this;
            String text = "";
            EventRecord selectedItem;
            selectedItem = selection.selectedItem;
            Calendar itemBegin = Calendar.getInstance();
            Calendar itemEnd = Calendar.getInstance();
            Calendar itemCreationTimeStamp = Calendar.getInstance();
            Calendar.getInstance();
            Calendar parentMinTime = Calendar.getInstance();
            Calendar parentMaxTime = Calendar.getInstance();
            if (selection.selectedItem != null) {
                itemBegin = selection.selectedItem.getStart();
                itemEnd = selection.selectedItem.getEnd();
                itemCreationTimeStamp = selection.selectedItem.getCreationTime();
                selection.selectedItem.getUpdateTime();
                parentMinTime = selection.selectedItem.getParentMinTime();
                parentMaxTime = selection.selectedItem.getParentMaxTime();
            }
            dragMode: {
                if (selectedItem != null && selection.selectedItem == selection.hoveredItem) {
                    if (selection.selectedItem.isEditable()) {
                        int x1, x2;
                        x1 = dateToX(this.selectionStart,
                                this.currentDate,
                                this.model.unit,
                                getWidth() - leftMargin);
                        x2 = dateToX(this.selectionEnd,
                                this.currentDate,
                                this.model.unit,
                                getWidth() - leftMargin);
                        int pressedX = (int)pressPoint.x - leftMargin;
                        int deltaX = 2;
                        if (pressedX >= x1 - deltaX && pressedX <= x1 + deltaX) {
                            System.out.println(strings[11]);
                            text = strings[2];
                            if (i2 == 0) {
                                break dragMode;
                            }
                        }
                        if (pressedX >= x2 - deltaX && pressedX <= x2 + deltaX) {
                            System.out.println(strings[62]);
                            text = strings[43];
                            if (i2 == 0) {
                                break dragMode;
                            }
                        }
                        if (pressedX <= x1 + deltaX || pressedX >= x2 - deltaX) {
                            break dragMode;
                        }
                        System.out.println(strings[55]);
                        text = strings[43];
                        if (i2 == 0) {
                            break dragMode;
                        }
                    }
                    JOptionPane o = new JOptionPane();
                    o.showMessageDialog(
                            gg.getController(),
                            strings[52],
                            strings[3], JOptionPane.INFORMATION_MESSAGE);

                    if (i2 != 0) {
                        text = strings[40];
                    }
                } else {
                    text = strings[40];
                }
            }

            long deltaMillis = 0, initialSpan = 0;
            if (selection.selectedItem !=null) {
                Calendar pressTime = xToDate(pressPoint.x, this.currentDate, this.model.unit, getWidth());
                deltaMillis = xToDate(e.getX(), this.currentDate, this.model.unit, getWidth()).getTimeInMillis() - pressTime.getTimeInMillis();
                initialSpan = selection.selectedItem.getDuration();
            }

            long deltaLimitHigh, deltaLimitLow;
            deltaLimitHigh= parentMaxTime.getTimeInMillis() - (selectionStart.getTimeInMillis() + initialSpan);
            deltaLimitLow = parentMinTime.getTimeInMillis() -selectionStart.getTimeInMillis();

            long preciseMillis = deltaMillis;
            preciseMillis = Math.max(preciseMillis, itemCreationTimeStamp.getTimeInMillis() - selectionStart.getTimeInMillis());

            preciseMillis = Math.min(deltaLimitHigh, preciseMillis);
            preciseMillis = Math.min(deltaLimitLow, preciseMillis);

            int dragAction = text.equals(strings[43]) ? 0
                    : text.equals(strings[33]) ? 1
                    : text.equals(strings[44]) ? 2
                    : -1;
            switch (dragAction) {
                case 0: {
                    itemBegin.setTimeInMillis(this.selectionStart.getTimeInMillis() + preciseMillis);
                    itemEnd.setTimeInMillis(itemBegin.getTimeInMillis() + initialSpan);
                    selection.selectedItem.setModified(true);
                    host.getController().updateItem(selection.selectedItem);
                    if (i2 == 0) {
                        return;
                    }
                }
                case 1: {
                    if (this.selectionStart.getTimeInMillis() + deltaMillis >= itemEnd.getTimeInMillis()) {
                        itemBegin.setTimeInMillis(itemEnd.getTimeInMillis() - 20);
                        if (i2 != 0) {
                            itemBegin.setTimeInMillis(this.selectionStart.getTimeInMillis() + deltaMillis);
                        }
                    }
                    else {
                        itemBegin.setTimeInMillis(this.selectionStart.getTimeInMillis() + deltaMillis);
                    }
                    selection.selectedItem.setDuration( itemEnd.getTimeInMillis() - itemBegin.getTimeInMillis() );
                    selection.selectedItem.setModified(true);
                    host.getController().updateItem(selection.selectedItem);
                    if (i2 == 0) {
                        return;
                    }
                }
                case 2: {
                    if (this.selectionEnd.getTimeInMillis() + deltaMillis <= itemBegin.getTimeInMillis() ) {
                        itemEnd.setTimeInMillis(itemBegin.getTimeInMillis() + 20);
                        if (i2 != 0) {
                            itemEnd.setTimeInMillis(this.selectionEnd.getTimeInMillis() + deltaMillis);
                        }
                    }
                    else {
                        itemEnd.setTimeInMillis(this.selectionEnd.getTimeInMillis() + deltaMillis);
                    }
                    selection.selectedItem.setDuration( itemEnd.getTimeInMillis() - itemBegin.getTimeInMillis() );
                    selection.selectedItem.setModified(true);
                    host.getController().updateItem(selection.selectedItem);
                    if (i2 == 0) {
                        return;
                    }
                }

            }
            if (pressedButton == 1) {
                int stepsMoved = dx / this.model.unit.getStepWidth(pressCalendar, getWidth() - leftMargin);
                Settings2 chartPanel = null;
                if (host != null) {
                    chartPanel = host.getController();
                }
                if (chartPanel != null) {
                    currentDate.setTime(pressCalendar.getTime());
                    moveDate(currentDate, model.unit, -stepsMoved);
                }
            }
            repaint();
        }

        protected String getDateString() {
            int month = currentDate.get(Calendar.MONTH) + 1;
            int hour = currentDate.get(Calendar.HOUR_OF_DAY);
            int year = currentDate.get(Calendar.YEAR);
            int day = currentDate.get(Calendar.DAY_OF_MONTH);
            String dateString = "" + day + "";

            dateString += (month < 10? "" : "") + month + "" + year;
            return dateString;
        }

        protected String getHourString() {
            int hour = currentDate.get(Calendar.HOUR_OF_DAY);
            return String.valueOf(hour);
        }

        public void handleHover(Point mousePos, Point g2Pos) {
            int i2 = Settings2.getLevel();
            float alpha = 10;
            Named hover = null;
            if (selection.hoveredHeader != null) {
                hover = new ViewportTarget(this);
            }
            else if (selection.hoveredItem != null) {
                hover = selection.hoveredItem;
            }
            else if (selection.hoveredRow != null) {
                hover = selection.hoveredRow;
            }
            if (hover != null) {
                setHoverTarget(mousePos, hover);
                if (i2 == 0) {
                    clearHover(g2Pos.x, g2Pos.y);
                }
            }
            else {
                clearHover(g2Pos.x, g2Pos.y);
            }
            repaint();
        }

        public void mouseMoved(MouseEvent e) {
            Point mousePos = e.getPoint();
            Point g2Pos = e.getLocationOnScreen();


            selection.reset();
            paintItems(false, mousePos, null, getSelection());
            handleHover(mousePos, g2Pos);
        }

        private static final String[] strings;

        public void setHoverTarget(Point mousePos, Named hover) {

            if (hover != hoverTarget) {
                hoverTarget = hover;
                String messages = null;
                String text = strings[12]+
                        strings[13];
                if (messages != null) {
                    text += strings[15] +
                            messages + strings[20];
                }
                text += hover.getDisplayName();
                text += strings[57]+
                        strings[30];

                showTooltip(mousePos, new InfoButton(text));
            }

        }
        private void showTooltip(Point mousePos, @Nullable Messages hover) {
            if (hover == null) {
                clearHover(Float.MAX_VALUE, Float.MIN_VALUE);
                return;
            }
            TaskDetails details = new TaskDetails().setTransient(true);
            details.setContent(null, hover);
            PopupManager.show(details, this, mousePos.x, mousePos.y);
        }
        private Named hoverTarget;
        public void clearHover(float ptr, float y) {
            hoverTarget = null;

            TooltipSupport.hideAt(ptr, y);
        }
        public void mouseClicked(MouseEvent e) {
            int i2 = Settings2.getLevel();

            Point mousePos = e.getPoint();
            System.out.println(strings[18] + String.valueOf(mousePos));
            switch (e.getButton()) {
                case MouseEvent.BUTTON1: {
                    selection.reset();
                    selection.eventType = MouseEvent.MOUSE_CLICKED;
                    selection.button = e.getButton();
                    selection.clickCount = e.getClickCount();
                    paintItems(false, mousePos, null, getSelection());

                    if (selection.selectedItem != null && selection.selectedItem == selection.hoveredItem) {
                        if (selection.selectedItem.isEditable()) {
                            selectionStart.setTime(selection.selectedItem.getStart().getTime());
                            selectionEnd.setTime(selection.selectedItem.getEnd().getTime());
                        }
                    }


                    if (selection.selectedItem != null && selection.clickCount == 2) {
                        currentDate.setTime(selection.selectedItem.getStart().getTime());
                        Calendar c = ceilDate(currentDate, this.model.unit,
                                - (this.model.cellCount/2) );
                        currentDate.setTime(c.getTime());
                    }
                    if (selection.selectedItem != selection.hoveredItem) {
                        selection.selectedItem = null;
                    }
                    if (selection.hoveredItem == null && selection.hoveredRow == null) {
                        selection.selectedItem = null;
                        if (selection.clickCount == 2) {
                            focusedItem = null;

                            Calendar clickDate = xToDate(mousePos.x - leftMargin, currentDate, this.model.unit, getWidth());
                            currentDate.setTime(clickDate.getTime());

                            Calendar c = addUnits(currentDate, this.model.unit,
                                    - (this.model.cellCount/2) );
                            currentDate.setTime(c.getTime());

                        }
                    }
                    repaint();
                    if (i2 != 0) {
                        return;
                    }
                }
                case MouseEvent.BUTTON3: {
                    selection.reset();
                    selection.eventType = MouseEvent.MOUSE_CLICKED;
                    selection.button = e.getButton();
                    selection.clickCount = e.getClickCount();
                    paintItems(false, mousePos, null, selection);
                    if (selection.selectedItem != null && selection.selectedItem == selection.hoveredItem) {
                        if (selection.selectedItem.isEditable()) {
                            ContextMenu menu = new ContextMenu(selection.selectedItem, e, this);

                            menu.show();
                            if (i2 != 0) break;
                        }
                        JOptionPane o = new JOptionPane();
                        o.showMessageDialog(
                                getController(),
                                strings[24],
                                strings[54], JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            }
        }

        public void mouseEntered(MouseEvent e) {
            host.getHoverRegistry().register(this);
        }
        public void mouseExited(MouseEvent e) {
            host.getHoverRegistry().unregister(this);
        }



        public void mousePressed(MouseEvent e) {
            int x = e.getX();
            int y = e.getY();

            pressPoint.x = x;
            pressPoint.y = y;
            pressCalendar = Calendar.getInstance();
            pressCalendar.setTime(currentDate.getTime());
            pressedButton = e.getButton();
        }
        public void mouseReleased(MouseEvent e) {
            int i2 = Settings2.getMode();
            geometry.Point2 releasePoint = new geometry.Point2(
                    e.getX(),
                    e.getY());

            switch (e.getButton()) {
                case MouseEvent.BUTTON1: {

                    selection.reset();
                    selection.button = e.getButton();
                    if (selection.selectedItem != null) {
                        if (selection.selectedItem.isEditable()) {
                            selectionStart.setTime(selection.selectedItem.getStart().getTime());
                            selectionEnd.setTime(selection.selectedItem.getEnd().getTime());
                            this.releasePoint = releasePoint;
                        }
                    }
                    repaint();
                }
            }
        }

        private static JButton createButton(final String text, String toolTipText, final ActionListener listener) {
            final JButton button = new JButton(text);
            button.setToolTipText(toolTipText);
            button.addActionListener(listener);
            return button;
        }

        private static boolean isActive() {


            return true;
        }

        public boolean stepBack() {
            moveDate(currentDate, this.model.unit, -1);
            repaint();
            return true;
        }

        public boolean stepForward() {
            moveDate(currentDate, this.model.unit, 1);
            repaint();
            return true;
        }


        @Override
        public void rowAdded(StateEvent e) {
            System.out.println(strings[60]);
        }

        @Override
        public void rowRemoved(StateEvent e) {
            System.out.println(strings[38]);
        }

        @Override
        public void rowCleared(StateEvent e) {
            System.out.println(strings[4]);
        }

        @Override
        public void rowChanged(StateEvent e) {
            repaint();

        }

        @Override
        public void rowMoved(StateEvent e) {
            repaint();

        }

        @Override
        public void rowResized(StateEvent e) {
            repaint();

        }

        @Override
        public void rowRefreshed(StateEvent e) {
            repaint();

        }

        @Override
        public void rowUpdated(StateEvent e) {
            repaint();

        }

        @Override
        public boolean handleKey(KeyEvent ev) {
            int keyCode = ev.getKeyCode();
            int i = 1;
            switch (keyCode) {
                case KeyEvent.VK_CONTROL:
                    pressedKey = KeyEvent.VK_CONTROL;
                    break;
                default:
                    i = 1;
                    break;
            }
            return i != 0;
        }

        @Override
        public void rowIgnored(StateEvent e) {
            System.out.println(strings[9]);
        }

        @Override
        public void rowOpened(StateEvent e) {

        }

        @Override
        public void rowClosed(StateEvent e) {

        }

        @Override
        public void rowLocked(StateEvent e) {

        }

        @Override
        public void rowUnlocked(StateEvent e) {

        }

        @Override
        public void rowExpanded(StateEvent e) {

        }

        @Override
        public void rowCollapsed(StateEvent e) {

        }

        @Override
        public void rowSelected(StateEvent e) {

        }

        @Override
        public boolean setTimeRange(long startDate, long endDate) {
            rangeStart.setTimeInMillis(startDate);
            rangeEnd.setTimeInMillis(endDate);
            repaint(); return false;
        }

        @Override
        public boolean clearTimeRange() {
            rangeEnd.setTimeInMillis( rangeStart.getTimeInMillis() );
            return false;
        }

        @Override
        public void rowDeselected(StateEvent e) {

        }

        @Override
        public void rowHidden(StateEvent e) {

        }

        @Override
        public void rowShown(StateEvent e) {

        }

        @Override
        public void rowSorted(StateEvent e) {

        }

        @Override
        public void linkTo(ItemChange lViewFrame) {


        }

        @Override
        public void frameChanged(FrameState oldFrame, FrameState newFrame) {

        }

        @Override
        public void rowFiltered(StateEvent e) {

        }

        @Override
        public void rowGrouped(StateEvent e) {

        }

        @Override
        public void rowUngrouped(StateEvent e) {

        }

        // builds the string table, then sets the layout metrics
        static {
            String[] decoded = new String[66];
            int count = 0;
            String data = "";
            int dataLength = ""
                    .length();
            char chunkLength = '\u0005';
            int pos = -1;
            decode: while (true) {
                int seed = 51;
                pos++;
                String chunk = data.substring(pos, pos + chunkLength);
                int stage = -1;
                while (true) {
                    int currentStage = stage;
                    int stageCopy = stage;
                    char[] chars = chunk.toCharArray();
                    int charCount = chars.length;
                    int index = 0;
                    int limit = charCount;
                    char[] buffer = chars;
                    int key = seed;
                    int checkEnd;
                    if (charCount <= 1) {
                        checkEnd = 0;
                    } else {
                        checkEnd = 1;
                    }
                    while (true) {
                        if (checkEnd != 0) {
                            int limitCopy = limit;
                            char[] bufferCopy = buffer;
                            int keyCopy = key;
                            limit = limitCopy;
                            if (limitCopy <= index) {
                                String value = new String(buffer).intern();
                                int limitValue = limit;
                                switch (currentStage) {
                                    case 0:
                                        decoded[count++] = value;
                                        if ((pos += chunkLength) < dataLength) {
                                            chunkLength = data.charAt(pos);
                                            break;
                                        }
                                        strings = decoded;
                                        leftMargin = 400;
                                        topMargin = 40;
                                        headerHeight = 40;
                                        bandHeight = topMargin;
                                        headerBandHeight = bandHeight + headerHeight;
                                        itemBaseHeight = 40;
                                        itemHeight = 30;
                                        itemTextHeight = (int)(0.8 * itemHeight);
                                        break decode;
                                    default:
                                        decoded[count++] = value;
                                        if ((pos += chunkLength) < dataLength) {
                                            chunkLength = data.charAt(pos);
                                            continue decode;
                                        }
                                        data = "";
                                        dataLength = ""
                                                .length();
                                        chunkLength = '\u0017';
                                        pos = -1;
                                        break;
                                }
                                seed = 70;
                                pos++;
                                chunk = data.substring(pos, pos + chunkLength);
                                stage = 0;
                                break;
                            }
                            checkEnd = 0;
                            continue;
                        }
                        int xorKey = key;
                        char[] target = buffer;
                        int position = index;
                        while (true) {
                            char[] targetChars = target;
                            int slot = position;
                            int keyPart = xorKey;
                            char original = target[position];
                            int mask;
                            switch (index % 7) {
                                case 0:
                                    mask = 42;
                                    break;
                                case 1:
                                    mask = 70;
                                    break;
                                case 2:
                                    mask = 59;
                                    break;
                                case 3:
                                    mask = 29;
                                    break;
                                case 4:
                                    mask = 37;
                                    break;
                                case 5:
                                    mask = 23;
                                    break;
                                default:
                                    mask = 110;
                                    break;
                            }
                            targetChars[slot] = (char) (original ^ (keyPart ^ mask));
                            index++;
                            if (key != 0) {
                                checkEnd = 1;
                                break;
                            }
                            xorKey = key;
                            target = buffer;
                            position = key;
                        }
                    }
                }
            }
        }


    }
