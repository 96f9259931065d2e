import java.awt.Color;

/** A sampled curve, drawn as the line through its samples 0..lastVisPt. */
public class MkGeomCurve2D {
	double[] x, y;
	int lastVisPt;
	Color color = Color.white;

	public void setColor(Color color) {
		this.color = color;
	}

	public void setCurve(double[] x, double[] y) {
		this.x = x;
		this.y = y;
	}

	public void setLastVisPt(int i) {
		lastVisPt = i;
	}

	public void render(MkRenderer2D r) {
		r.g.setColor(color);
		for (int i = 1; i <= lastVisPt; i++) {
			r.g.drawLine(r.px(x[i - 1]), r.py(y[i - 1]), r.px(x[i]), r.py(y[i]));
		}
	}
}
