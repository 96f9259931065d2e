import java.awt.Color;

/** A point, drawn as a small filled dot. */
public class MkGeomPoint2D {
	double x, y;
	Color color = Color.white;

	public void setColor(Color color) {
		this.color = color;
	}

	public void setPoint(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void render(MkRenderer2D r) {
		r.g.setColor(color);
		r.g.fillOval(r.px(x) - 3, r.py(y) - 3, 7, 7);
	}
}
