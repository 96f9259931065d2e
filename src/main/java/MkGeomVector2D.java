import java.awt.Color;

/** A vector <x, y> drawn as an arrow from its anchor, in graph coordinates. */
public class MkGeomVector2D {
	public double x, y;
	double anchorX, anchorY;
	int headLength;						// in pixels
	Color color = Color.white;

	public MkGeomVector2D() {
	}

	public MkGeomVector2D(double x, double y) {
		setVector(x, y);
	}

	public void setVector(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void setAnchor(double x, double y) {
		anchorX = x;
		anchorY = y;
	}

	public void setHeadLength(int pixels) {
		headLength = pixels;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	/** This becomes v / |v|. */
	public void normalize(MkGeomVector2D v) {
		double length = v.magnitude();
		setVector(v.x / length, v.y / length);
	}

	/** This becomes s * v. */
	public void scale(double s, MkGeomVector2D v) {
		setVector(s * v.x, s * v.y);
	}

	public double angleWithXRadians() {
		return Math.atan2(y, x);
	}

	public double magnitude() {
		return Math.sqrt(x * x + y * y);
	}

	/** An arrow from the anchor to anchor + <x, y>, its head no longer than the arrow. */
	public void render(MkRenderer2D r) {
		int x0 = r.px(anchorX), y0 = r.py(anchorY);
		int x1 = r.px(anchorX + x), y1 = r.py(anchorY + y);
		r.g.setColor(color);
		r.g.drawLine(x0, y0, x1, y1);
		double head = Math.min(headLength, Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0)));
		double angle = Math.atan2(y1 - y0, x1 - x0);
		int[] headX = { x1, x1 - (int) Math.round(head * Math.cos(angle - 0.4)),
				x1 - (int) Math.round(head * Math.cos(angle + 0.4)) };
		int[] headY = { y1, y1 - (int) Math.round(head * Math.sin(angle - 0.4)),
				y1 - (int) Math.round(head * Math.sin(angle + 0.4)) };
		r.g.fillPolygon(headX, headY, 3);
	}
}
