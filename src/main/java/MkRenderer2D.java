import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * A canvas that plots a graph window (xMin..xMax by yMin..yMax, y upward). A scene is drawn into
 * a picture off screen, so it can be drawn before the canvas is shown; swap() puts the finished
 * picture on screen and starts a blank one.
 */
public class MkRenderer2D extends Canvas {
	// ===================================================   Fields
	static final Color BACKGROUND = Color.black;
	static final Color AXES = Color.white;
	static final Color GRID = new Color(60, 60, 60);

	MkParser parser1 = new MkParser();
	MkParser parser2 = new MkParser();
	MkStringFormatter sf = new MkStringFormatter();

	boolean graphIsEmpty = true;		// true until a scene is built

	BufferedImage picture;				// the finished picture, on screen
	BufferedImage buffer;				// the picture being drawn
	Graphics2D g;						// draws into buffer

	double xMin = -1, xMax = 1, yMin = -1, yMax = 1;
	String xLabel = "", yLabel = "";

	// ===================================================   Scene
	/** Starts a blank picture for a new scene. */
	public void clear() {
		graphIsEmpty = false;
		startPicture();
	}

	/** Shows a blank plot: no scene. */
	public void drawEmptyPlot() {
		startPicture();
		swap();
		graphIsEmpty = true;
	}

	public void swap() {
		picture = buffer;
		startPicture();
		repaint();
	}

	void startPicture() {
		buffer = new BufferedImage(Math.max(getWidth(), 1), Math.max(getHeight(), 1), BufferedImage.TYPE_INT_RGB);
		g = buffer.createGraphics();
		g.setColor(BACKGROUND);
		g.fillRect(0, 0, buffer.getWidth(), buffer.getHeight());
	}

	public void paint(Graphics screen) {
		if (picture != null) {
			screen.drawImage(picture, 0, 0, null);
		}
	}

	public void update(Graphics screen) {
		paint(screen);
	}

	// ===================================================   Window
	public void setXRange(double min, double max) {
		xMin = min;
		xMax = max;
	}

	public void setYRange(double min, double max) {
		yMin = min;
		yMax = max;
	}

	public void setXLabel(String label) {
		xLabel = label;
	}

	public void setYLabel(String label) {
		yLabel = label;
	}

	/** The pixel column of x. */
	int px(double x) {
		return (int) Math.round((x - xMin) / (xMax - xMin) * (buffer.getWidth() - 1));
	}

	/** The pixel row of y, counted down from the top. */
	int py(double y) {
		return (int) Math.round((yMax - y) / (yMax - yMin) * (buffer.getHeight() - 1));
	}

	// ===================================================   Axes and grid
	/** Both axes, through the origin or along the window's edge when 0 lies outside it. */
	public void drawAxes() {
		int x0 = px(Math.min(Math.max(0, xMin), xMax));
		int y0 = py(Math.min(Math.max(0, yMin), yMax));
		int w = buffer.getWidth(), h = buffer.getHeight();
		g.setColor(AXES);
		g.drawLine(0, y0, w - 1, y0);
		g.drawLine(x0, 0, x0, h - 1);
		g.drawString(xLabel, w - 12, y0 > 20 ? y0 - 5 : y0 + 15);
		g.drawString(yLabel, x0 < w - 20 ? x0 + 5 : x0 - 12, 12);
	}

	/** Dim lines at a round step, but for the one on the axis. */
	public void drawHGrid() {
		g.setColor(GRID);
		double step = gridStep(yMax - yMin);
		double axis = Math.min(Math.max(0, yMin), yMax);
		for (double y = Math.ceil(yMin / step) * step; y <= yMax; y += step) {
			if (Math.abs(y - axis) > step / 2) {
				g.drawLine(0, py(y), buffer.getWidth() - 1, py(y));
			}
		}
	}

	public void drawVGrid() {
		g.setColor(GRID);
		double step = gridStep(xMax - xMin);
		double axis = Math.min(Math.max(0, xMin), xMax);
		for (double x = Math.ceil(xMin / step) * step; x <= xMax; x += step) {
			if (Math.abs(x - axis) > step / 2) {
				g.drawLine(px(x), 0, px(x), buffer.getHeight() - 1);
			}
		}
	}

	/** A round step, 2, 5 or 10 times a power of ten, that cuts range into 4 to 10 parts. */
	static double gridStep(double range) {
		double step = Math.pow(10, Math.floor(Math.log10(range / 10)));
		if (range / step < 20) {
			return 2 * step;
		}
		return range / step < 50 ? 5 * step : 10 * step;
	}
}
