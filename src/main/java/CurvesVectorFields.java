/*
 * Plots a parametric curve x(t), y(t) typed by the user together with a two-variable vector field
 * F(x, y). At a chosen sample of t it shows position, velocity, unit tangent, normal and field
 * value, plus running sums for work, flux and arc length. A plot button reads the text inputs and
 * has the nested Graph sample the curve at 51 t values, sample the field at those curve points and
 * on an 11 by 11 grid, and then reset the five t sliders. Moving a slider stores the sample index
 * in Graph.tIndex, redraws, and fills the labels of the matching panel. The Show menu swaps which
 * of five overlapping panels is visible and applies a preset of visibility flags. Graph's two
 * inherited expression parsers are shared state: they hold the curve expressions first and the
 * field expressions afterwards, so curve sampling has to finish before the field is parsed.
 */
import java.awt.Color;
import java.awt.Insets;

import org.nfunk.jep.ParseException;

/**
 * Applet whose init lays out five overlapping mode panels, a scale panel, a menu bar and one
 * Graph, then routes button, slider, checkbox and menu events to the Graph through three listener
 * classes that dispatch on the event source.
 */
public class CurvesVectorFields extends java.applet.Applet {
	/**
	 * Half-width of the difference quotient: getVelX and getVelY evaluate at t - H and t + H and
	 * divide by 2H. For y(t) = 2*sin(t) at t = 0 this gives (2e-5 - (-2e-5)) / 2e-5, which is 2 up
	 * to rounding.
	 */
	static final double	H	= 1.0E-5;	// step for central-difference derivatives

	/**
	 * Renderer that owns every sampled array for one plot. setSceneCurve or setSceneVectorField
	 * fills the arrays, render draws the subset picked by the show flags at sample tIndex, and the
	 * displayValues methods read the same arrays to fill the owner's labels. It writes directly
	 * into the owner applet's text fields, labels and checkbox states, so it cannot run without
	 * that owner.
	 */
	static class Graph extends MkRenderer2D {
		// ===================================================   Fields
		private CurvesVectorFields owner;

		boolean showGridLines;				// flag for showing gridlines

		MkGeomCurve2D curve;				// curve for plotting
		MkGeomPoint2D posPoint;				// point to track position

		/**
		 * Per-sample arrows, tDiv + 1 of each, all anchored at the curve point of their index:
		 * velocity in magenta, unit tangent in red, normal in green, field at the point in yellow.
		 */
		MkGeomVector2D[] vectV, vectT, vectN, curveVectorField;		// vectors to visualize
		/**
		 * vectorField keeps the raw field values on the grid and vectorFieldScaled the arrows
		 * actually drawn; both have nbVects entries in the same k order, so index k in one matches
		 * index k in the other.
		 */
		MkGeomVector2D[] vectorField, vectorFieldScaled;			// a field of vectors
		/**
		 * tDiv is the number of t intervals, so every per-sample array has tDiv + 1 entries.
		 * tIndex is the sample on screen and must stay within 0..tDiv. nbVects counts grid arrows,
		 * (ptsPerSide + 1) squared, which is 121 with the ten steps used here.
		 */
		int tDiv, tIndex, nbVects;

		/**
		 * Only a loop cursor inside the scene builders; the value belonging to each index is
		 * stored in tVal, which the labels and the integrals read.
		 */
		double t;							// indep variable as a function of index

		/**
		 * Parallel arrays indexed by sample: posX[i], posY[i] is the curve point at parameter
		 * tVal[i]. The integral methods take tVal[i] - tVal[i - 1] as the width of interval i.
		 */
		double[] posX, posY, tVal;
		double[] vFieldX, vFieldY;
		/**
		 * Factor applied to the grid arrows. The scene builders set it so the longest arrow spans
		 * one grid step; the three scale buttons then change it.
		 */
		double scale;

		/**
		 * Visibility switches that hold checkbox states directly and are compared against 1, so
		 * any other value hides the item.
		 */
		int showV, showT, showN, showCurveVectorField, showTrace, showVectorField;
		int sceneNumber;

		// =============================================   Constructor
		public Graph(CurvesVectorFields owner) {
			// The owner is stored once and never replaced; every label, checkbox and bounds field
			// this renderer writes belongs to it.
			this.owner = owner;

			// Gridlines and the v, T and n flags start on, while the curve-field, trace and
			// full-field flags keep the int default 0 until setVisibility or setVisibilities
			// changes them.
			showGridLines = true;
			showV = showT = showN = 1;
			sceneNumber = 1;

			// Set up curve
			curve = new MkGeomCurve2D();
			curve.setColor(Color.cyan);
			posPoint = new MkGeomPoint2D();
			posPoint.setColor(Color.cyan);
		}

// ===================================================   Set Scenes

		public void setVisibility(int vBoo, int tBoo, int nBoo, int traceBoo, int vectorFieldBoo) {
			// Copies five checkbox states into the flags. showCurveVectorField is not among them;
			// it changes only through setVisibilities.
			showV = vBoo;
			showT = tBoo;
			showN = nBoo;
			showTrace = traceBoo;
			showVectorField = vectorFieldBoo;
		}

		// -----------------------------------------------   Set Curve Scene
		public void setSceneCurve(String xt, String yt, String tMin, String tMax, String fx, String fy)
				throws ParseException {
			// tMin & tMax checking
			parser1.parseExpression(tMin);
			// Builds a whole scene from curve text xt, yt over [tMin, tMax] and field text fx, fy.
			// It picks a square view from the curve's extent and writes that range into the
			// owner's bounds fields. The bounds may be expressions such as the default 2*pi, so
			// they go through parser1 first. Both are parsed and checked before clear() runs, so a
			// bad bound throws before anything is reset.
			double tMinVal = parser1.getValue();
			MkMath.checkValidityOfDouble(tMinVal, tMin);

			parser1.parseExpression(tMax);
			double tMaxVal = parser1.getValue();
			MkMath.checkValidityOfDouble(tMaxVal, tMax);

			// Initialize parsers
			tDiv = 50;
			// The scene is cleared only after both bounds are accepted. tDiv is fixed at 50, and
			// initializeSliders later copies it into each slider's maximum so slider values map
			// one to one onto array indices.
			clear();

			// Loads x(t) into parser1 and y(t) into parser2; every getPos and getVel call in the
			// loop below depends on this having happened.
			initializeParsers(xt, yt);

			// Plot curve
			posX = new double[tDiv + 1];
			posY = new double[tDiv + 1];
			vectV = new MkGeomVector2D[tDiv + 1];
			vectT = new MkGeomVector2D[tDiv + 1];
			vectN = new MkGeomVector2D[tDiv + 1];
			tVal = new double[tDiv + 1];

			// Width of one interval. With the default bounds 0 and 2*pi it is about 0.1257. A tMax
			// below tMin gives a negative step, and the samples then run from tMin downwards.
			double dt = (tMaxVal - tMinVal) / tDiv;

			// Running bounding box of the sampled points, started at the extreme doubles so the
			// first sample replaces both ends of each range.
			double xPtMin = Double.MAX_VALUE;
			double xPtMax = -Double.MAX_VALUE;
			double yPtMin = Double.MAX_VALUE;
			double yPtMax = -Double.MAX_VALUE;
			// t advances by repeated addition of dt, so the last sample can differ from tMax by
			// accumulated rounding.
			t = tMinVal;
			double angleT = 0;
			// Each pass creates the three arrows for sample i and reads x, y and both derivatives
			// at the same t before moving t on.
			for (int i = 0; i <= tDiv; i++) {
				vectV[i] = new MkGeomVector2D();
				vectV[i].setHeadLength(10);
				vectV[i].setColor(Color.magenta);
				vectT[i] = new MkGeomVector2D();
				vectT[i].setHeadLength(10);
				vectT[i].setColor(Color.red);
				vectN[i] = new MkGeomVector2D();
				vectN[i].setHeadLength(10);
				vectN[i].setColor(Color.green);

				posX[i] = getPosX(t);
				xPtMin = Math.min(xPtMin, posX[i]);
				xPtMax = Math.max(xPtMax, posX[i]);
				posY[i] = getPosY(t);
				yPtMin = Math.min(yPtMin, posY[i]);
				yPtMax = Math.max(yPtMax, posY[i]);
				// Velocity comes from the central differences in getVelX and getVelY. For the
				// default ellipse at t = 0 it is <0, 2>, which the initial v label shows.
				vectV[i].x = getVelX(t);
				vectV[i].y = getVelY(t);
				vectV[i].setAnchor(posX[i], posY[i]);
				// T is v rescaled to length 1 and gets the same anchor as v.
				vectT[i].normalize(vectV[i]);
				vectT[i].setAnchor(posX[i], posY[i]);
				// The normal is T turned clockwise by a quarter turn. At t = 0 on the default
				// ellipse T = <0, 1> has angle pi/2, so angleT = 0 and n = <1, 0>. For a curve
				// traced counterclockwise this side points away from the enclosed region.
				angleT = vectT[i].angleWithXRadians() - (Math.PI / 2);
				vectN[i].setVector(Math.cos(angleT), Math.sin(angleT));
				vectN[i].setAnchor(posX[i], posY[i]);

				// Stored per index because t itself keeps moving; labels and integral step widths
				// read tVal, not t.
				tVal[i] = t;

				t += dt;
			}
			// Hands the sample arrays to the curve and sets the last visible point to 0; render
			// raises it to tIndex on every draw.
			curve.setCurve(posX, posY);
			curve.setLastVisPt(0);

			// Graph range
			double xMin = Math.min(xPtMin, yPtMin);
			// A single interval covers both coordinates, so both axes get the same range. Example:
			// the default ellipse samples x from -3 to 3 and y from about -2 to 2, giving [-3, 3].
			// delta is then 3, so both axes span [-6, 6], the same bounds the vector field panel
			// starts with.
			double xMax = Math.max(xPtMax, yPtMax);
			double delta = (xMax - xMin) / 2;
			double graphMin = xMin - delta;
			double graphMax = xMax + delta;
			setXRange(graphMin, graphMax);
			setYRange(graphMin, graphMax);

			// Show curve vector field
			// parser1 and parser2 now hold the field expressions F(x, y) instead of x(t) and y(t).
			// Every getPosX, getPosY, getVelX and getVelY call must run before this line; after it
			// those methods would evaluate the field.
			initializeParsersVField(fx, fy);
			// The field is sampled at each curve point in the same index order as posX and posY,
			// so index i pairs F with T, n and v at the same t; work and flux rely on that
			// pairing.
			curveVectorField = new MkGeomVector2D[tDiv + 1];

			for (int i = 0; i <= tDiv; i++) {
				// Example: at t = 0 the curve point is (3, 0), and the default F = <x, x+y> gives
				// <3, 3>, the value shown in the initial F labels.
				curveVectorField[i] = new MkGeomVector2D(getFx(posX[i], posY[i]), getFy(posX[i], posY[i]));
				curveVectorField[i].setHeadLength(10);
				curveVectorField[i].setAnchor(posX[i], posY[i]);
				curveVectorField[i].setColor(Color.yellow);
			}

			// Set scale
			int k = 0;
			// Grid sampling also searches for the longest field vector, whose length sets the
			// arrow scale.
			double xValue, yValue;
			double fNorm = 0, fMax = 0;
			// Ten steps per side give 11 coordinates on each axis and 121 grid arrows in all.
			int ptsPerSide = 10;
			nbVects = (ptsPerSide + 1) * (ptsPerSide + 1);
			vectorField = new MkGeomVector2D[nbVects];
			vectorFieldScaled = new MkGeomVector2D[nbVects];
			// Grid spacing across the square view; for [-6, 6] it is 1.2, so grid coordinates run
			// -6, -4.8, ..., 6.
			double step = (graphMax - graphMin) / ptsPerSide;
			xValue = graphMin;
			yValue = graphMin;
			// i walks x and the inner j walks y, so the arrow at column i and row j lands at k = i
			// * 11 + j. y is reset to graphMin at the start of every column.
			for (int i = 0; i <= ptsPerSide; i++) {
				yValue = graphMin;
				for (int j = 0; j <= ptsPerSide; j++) {
					vectorField[k] = new MkGeomVector2D(getFx(xValue, yValue), getFy(xValue, yValue));
					// A second vector with the same components is what gets drawn, leaving the
					// entry in vectorField unscaled for later rescaling.
					vectorFieldScaled[k] = new MkGeomVector2D(vectorField[k].x, vectorField[k].y);
					vectorFieldScaled[k].setHeadLength(10);
					vectorFieldScaled[k].setAnchor(xValue, yValue);
					vectorFieldScaled[k].setColor(Color.yellow);
					// Keeps the largest magnitude seen over the whole grid; fMax starts at 0.
					fNorm = vectorField[k].magnitude();
					if (fNorm > fMax) {
						fMax = fNorm;
					}
					yValue += step;
					k++;
				}
				xValue += step;
			}

			// Makes the longest grid arrow exactly one grid step long. Default example: |F| peaks
			// at the corners (6, 6) and (-6, -6), where |<6, 12>| is about 13.42, so scale is 1.2
			// / 13.42, about 0.089. That is the value the initial scale label shows as 0.09.
			scale = step / fMax;

			// Applies the new factor to every drawn arrow before the first render of this scene.
			scaleVectorField();

			// Writes the computed range into the vector field panel's bounds fields, so a later
			// Plot field reuses this view unless the user edits those fields.
			owner.xMinTextField.setText(sf.formatReg(graphMin));
			owner.xMaxTextField.setText(sf.formatReg(graphMax));
			owner.yMinTextField.setText(sf.formatReg(graphMin));
			owner.yMaxTextField.setText(sf.formatReg(graphMax));
		}

		/**
		 * Same sampling as setSceneCurve, but the grid and the view come from the user's xMin,
		 * xMax, yMin and yMax instead of the curve's extent. The axes can therefore differ, and
		 * nothing is written back to the bounds fields. All six bounds are parsed and checked
		 * before clear() runs.
		 */
		public void setSceneVectorField(String xt, String yt, String tMin, String tMax, String fx, String fy,
				String xMin, String xMax, String yMin, String yMax) throws ParseException {
			// tMin, tMax, xMin, xMax, yMin & yMax checking
			parser1.parseExpression(tMin);
			// Every bound is read with parser1 while it still holds whatever expression it last
			// parsed; parseExpression replaces that expression before each evaluation.
			double tMinVal = parser1.getValue();
			MkMath.checkValidityOfDouble(tMinVal, tMin);

			parser1.parseExpression(tMax);
			double tMaxVal = parser1.getValue();
			MkMath.checkValidityOfDouble(tMaxVal, tMax);

			parser1.parseExpression(xMin);
			double xMinVal = parser1.getValue();
			MkMath.checkValidityOfDouble(xMinVal, xMin);

			parser1.parseExpression(xMax);
			double xMaxVal = parser1.getValue();
			MkMath.checkValidityOfDouble(xMaxVal, xMax);

			parser1.parseExpression(yMin);
			double yMinVal = parser1.getValue();
			MkMath.checkValidityOfDouble(yMinVal, yMin);

			parser1.parseExpression(yMax);
			double yMaxVal = parser1.getValue();
			MkMath.checkValidityOfDouble(yMaxVal, yMax);

			// Initialize parsers
			tDiv = 50;
			// Reset happens only after all six bounds pass.
			clear();

			initializeParsers(xt, yt);

			// Plot curve
			posX = new double[tDiv + 1];
			posY = new double[tDiv + 1];
			vectV = new MkGeomVector2D[tDiv + 1];
			vectT = new MkGeomVector2D[tDiv + 1];
			vectN = new MkGeomVector2D[tDiv + 1];
			tVal = new double[tDiv + 1];

			double dt = (tMaxVal - tMinVal) / tDiv;

			// No bounding box is tracked here because the view range is supplied by the caller.
			t = tMinVal;
			double angleT = 0;
			for (int i = 0; i <= tDiv; i++) {
				vectV[i] = new MkGeomVector2D();
				vectV[i].setHeadLength(10);
				vectV[i].setColor(Color.magenta);
				vectT[i] = new MkGeomVector2D();
				vectT[i].setHeadLength(10);
				vectT[i].setColor(Color.red);
				vectN[i] = new MkGeomVector2D();
				vectN[i].setHeadLength(10);
				vectN[i].setColor(Color.green);

				posX[i] = getPosX(t);
				posY[i] = getPosY(t);
				vectV[i].x = getVelX(t);
				vectV[i].y = getVelY(t);
				vectV[i].setAnchor(posX[i], posY[i]);
				vectT[i].normalize(vectV[i]);
				vectT[i].setAnchor(posX[i], posY[i]);
				angleT = vectT[i].angleWithXRadians() - (Math.PI / 2);
				vectN[i].setVector(Math.cos(angleT), Math.sin(angleT));
				vectN[i].setAnchor(posX[i], posY[i]);

				tVal[i] = t;

				t += dt;
			}
			curve.setCurve(posX, posY);
			curve.setLastVisPt(0);

			// Show curve vector field
			// The parsers switch from the curve expressions to the field expressions here, so all
			// curve sampling above has to finish first.
			initializeParsersVField(fx, fy);
			// Same pairing as in setSceneCurve: index i of this array matches index i of posX,
			// posY, vectT and vectN.
			curveVectorField = new MkGeomVector2D[tDiv + 1];

			for (int i = 0; i <= tDiv; i++) {
				curveVectorField[i] = new MkGeomVector2D(getFx(posX[i], posY[i]), getFy(posX[i], posY[i]));
				curveVectorField[i].setHeadLength(10);
				curveVectorField[i].setAnchor(posX[i], posY[i]);
				curveVectorField[i].setColor(Color.yellow);
			}

			// Set scale
			int k = 0;
			double xValue, yValue;
			double fNorm = 0, fMax = 0;
			int ptsPerSide = 10;
			nbVects = (ptsPerSide + 1) * (ptsPerSide + 1);
			vectorField = new MkGeomVector2D[nbVects];
			vectorFieldScaled = new MkGeomVector2D[nbVects];
			// Separate steps per axis. With the default bounds -6..6 on both axes, each step is
			// 1.2.
			double stepX = (xMaxVal - xMinVal) / ptsPerSide;
			double stepY = (yMaxVal - yMinVal) / ptsPerSide;
			xValue = xMinVal;
			yValue = yMinVal;
			for (int i = 0; i <= ptsPerSide; i++) {
				yValue = yMinVal;
				for (int j = 0; j <= ptsPerSide; j++) {
					vectorField[k] = new MkGeomVector2D(getFx(xValue, yValue), getFy(xValue, yValue));
					vectorFieldScaled[k] = new MkGeomVector2D(vectorField[k].x, vectorField[k].y);
					vectorFieldScaled[k].setHeadLength(10);
					vectorFieldScaled[k].setAnchor(xValue, yValue);
					vectorFieldScaled[k].setColor(Color.yellow);
					fNorm = vectorField[k].magnitude();
					if (fNorm > fMax) {
						fMax = fNorm;
					}
					yValue += stepY;
					k++;
				}
				xValue += stepX;
			}

			// Taking the smaller ratio keeps the longest arrow within one step along the tighter
			// axis. Example: x over [-6, 6] and y over [-3, 3] give steps 1.2 and 0.6; with fMax =
			// 10 the scale is 0.06.
			scale = Math.min((stepX / fMax), (stepY / fMax));

			scaleVectorField();

			// The view is exactly the user's bounds with no margin, so arrows anchored on the
			// border can reach past the plotted area.
			setXRange(xMinVal, xMaxVal);
			setYRange(yMinVal, yMaxVal);
		}

		// ===============================================   Render
		// -----------------------------------------------   Render Graphics
		public void render() {
			// Draws one frame for sample tIndex: axes, optional grid, the curve up to the sample,
			// then whichever arrows the show flags select. tIndex must index the arrays built by
			// the last scene method.
			drawAxes();
			if (showGridLines) {
				drawHGrid();
				drawVGrid();
			}

			// Passes the current sample as the curve's last visible point before rendering the
			// curve.
			curve.setLastVisPt(tIndex);
			curve.render(this);

			// Only the marker's position changes here; it is rendered at the end, after every
			// arrow.
			posPoint.setPoint(posX[tIndex], posY[tIndex]);

			if (showV == 1) {
				vectV[tIndex].render(this);
			}
			if (showT == 1) {
				vectT[tIndex].render(this);
			}
			if (showN == 1) {
				vectN[tIndex].render(this);
			}
			if (showCurveVectorField == 1) {
				curveVectorField[tIndex].render(this);
			}
			// The trace draws field arrows for samples 0..tIndex-1 only; the arrow at tIndex
			// itself appears only when showCurveVectorField is 1.
			if (showTrace == 1) {
				for (int i = 0; i < tIndex; i++) {
					curveVectorField[i].render(this);
				}
			}
			// Draws all nbVects grid arrows in their scaled form.
			if (showVectorField == 1) {
				for (int i = 0; i < nbVects; i++) {
					vectorFieldScaled[i].render(this);
				}
			}

			posPoint.render(this);

			// Called once after all drawing for the frame.
			swap();
		}

		// -----------------------------------------------   Scale Vector Field
		public void scaleVectorField() {
			// Each drawn arrow is set from its counterpart in vectorField and the current factor.
			// Callers change scale, call this, and then render.
			for (int i = 0; i < nbVects; i++) {
				vectorFieldScaled[i].scale(scale, vectorField[i]);
			}
		}

		// ----------------------------------------------   Check Boxes

		public void setVisibilities(int n) {
			// Applies a preset for panel number n: 1 curve, 2 vector field, 3 work, 4 flux, 5 arc
			// length. Cases 1 and 2 also push checkbox states on the owner so the boxes agree with
			// the flags; cases 3 to 5 leave the checkboxes alone. Any other n only records
			// sceneNumber and leaves the flags as they are.
			sceneNumber = n;
			switch (n) {
			case 1: // Parametric Curve
				showV = 0;
				showT = 1;
				showN = 1;
				showCurveVectorField = 0;
				showTrace = 0;
				showVectorField = 0;
				owner.curveShowVCheckbox.setState(0);
				owner.curveShowTCheckbox.setState(1);
				owner.curveShowNCheckbox.setState(1);
				owner.showTraceCheckbox.setState(0);
				owner.showVectorFieldCheckbox.setState(0);
				break;
			case 2: // Vector Field
				showV = 0;
				showT = 0;
				showN = 0;
				showCurveVectorField = 1;
				showTrace = 0;
				showVectorField = 0;
				owner.showTraceCheckbox.setState(0);
				owner.showVectorFieldCheckbox.setState(0);
				owner.vectorFieldShowTCheckbox.setState(0);
				owner.vectorFieldShowNCheckbox.setState(0);
				break;
			case 3: // Work
				// Work uses F and T at the sample, so those two are on and v and n are off.
				showV = 0;
				showT = 1;
				showN = 0;
				showCurveVectorField = 1;
				showTrace = 0;
				showVectorField = 0;
				break;
			case 4: // Flux
				// Flux uses F and n at the sample.
				showV = 0;
				showT = 0;
				showN = 1;
				showCurveVectorField = 1;
				showTrace = 0;
				showVectorField = 0;
				break;
			case 5: // Arc Length
				// Arc length uses v and T; no field arrow is drawn.
				showV = 1;
				showT = 1;
				showN = 0;
				showCurveVectorField = 0;
				showTrace = 0;
				showVectorField = 0;
				break;
			default:
				break;
			}
		}

		// ---------------------------------------------   Display Values

		public void displayValuesParametricCurve() {
			// Fills the curve panel labels for sample tIndex. A hidden vector shows dashes instead
			// of old numbers, and the speed follows the v flag because it is |v|.
			owner.curveCurrentValueTLabel.setText("At t = " + sf.formatReg(tVal[tIndex]) + ":");
			owner.curvePosLabel.setText("(x(t), y(t)) = (" + sf.formatReg(posX[tIndex]) + ", "
					+ sf.formatReg(posY[tIndex]) + ")");
			if (showV == 1) {
				owner.curveVectVLabel.setText("v = <" + sf.formatReg(vectV[tIndex].x) + ", "
						+ sf.formatReg(vectV[tIndex].y) + ">");
				owner.curveSpeedLabel.setText("Speed = |v| = " + sf.formatReg(vectV[tIndex].magnitude()));
			} else {
				owner.curveVectVLabel.setText("v = <-----, ----->");
				owner.curveSpeedLabel.setText("Speed = |v| = -----");
			}
			if (showT == 1) {
				owner.curveVectTLabel.setText("T = <" + sf.formatReg(vectT[tIndex].x) + ", "
						+ sf.formatReg(vectT[tIndex].y) + ">");
			} else {
				owner.curveVectTLabel.setText("T = <-----, ----->");
			}
			if (showN == 1) {
				owner.curveVectNLabel.setText("n = <" + sf.formatReg(vectN[tIndex].x) + ", "
						+ sf.formatReg(vectN[tIndex].y) + ">");
			} else {
				owner.curveVectNLabel.setText("n = <-----, ----->");
			}
		}

		/**
		 * F at the sample is always shown; T and n follow their flags as in the curve panel, and
		 * the trace and full-field settings do not affect any label.
		 */
		public void displayValuesVectorField() {
			owner.vectorFieldCurrentValueTLabel.setText("At t = " + sf.formatReg(tVal[tIndex]) + ":");
			owner.vectorFieldPosLabel.setText("(x(t), y(t)) = (" + sf.formatReg(posX[tIndex]) + ", "
					+ sf.formatReg(posY[tIndex]) + ")");
			owner.vectorFieldVectorFLabel.setText("F = <" + sf.formatReg(curveVectorField[tIndex].x) + ", "
					+ sf.formatReg(curveVectorField[tIndex].y) + ">");
			if (showT == 1) {
				owner.vectorFieldVectTLabel.setText("T = <" + sf.formatReg(vectT[tIndex].x) + ", "
						+ sf.formatReg(vectT[tIndex].y) + ">");
			} else {
				owner.vectorFieldVectTLabel.setText("T = <-----, ----->");
			}
			if (showN == 1) {
				owner.vectorFieldVectNLabel.setText("n = <" + sf.formatReg(vectN[tIndex].x) + ", "
						+ sf.formatReg(vectN[tIndex].y) + ">");
			} else {
				owner.vectorFieldVectNLabel.setText("n = <-----, ----->");
			}
		}

		/**
		 * Approximates the work integral of F . T |v| dt from tVal[0] to tVal[tIndex] with a
		 * right-endpoint sum: interval i takes the values at sample i times tVal[i] - tVal[i - 1].
		 * At tIndex = 0 the loop does not run and the work is 0.
		 */
		public void displayValuesWork() {
			owner.workCurrentValueTLabel.setText("At t = " + sf.formatReg(tVal[tIndex]) + ":");
			owner.workPosLabel.setText("(x(t), y(t)) = (" + sf.formatReg(posX[tIndex]) + ", "
					+ sf.formatReg(posY[tIndex]) + ")");
			owner.workVectorFLabel.setText("F = <" + sf.formatReg(curveVectorField[tIndex].x) + ", "
					+ sf.formatReg(curveVectorField[tIndex].y) + ">");
			owner.workVectTLabel.setText("T = <" + sf.formatReg(vectT[tIndex].x) + ", "
					+ sf.formatReg(vectT[tIndex].y) + ">");

			// Seeded from sample 0 so that at tIndex = 0 the F . T label still shows the current
			// sample; otherwise the last loop pass leaves the value at tIndex. Default at t = 0:
			// <3, 3> . <0, 1> = 3.
			double fDotT = (curveVectorField[0].x * vectT[0].x) + (curveVectorField[0].y * vectT[0].y);
			double sum = 0;
			for (int i = 1; i <= tIndex; i++) {
				fDotT = (curveVectorField[i].x * vectT[i].x) + (curveVectorField[i].y * vectT[i].y);
				// Since T = v / |v|, each term F . T |v| dt equals F . v dt. For the default data
				// at tIndex = 1 (t about 0.1257, point about (2.976, 0.251)) the term is <2.976,
				// 3.227> . <-0.376, 1.984> times 0.1257, about 0.664.
				sum += fDotT * vectV[i].magnitude() * (tVal[i] - tVal[i - 1]);
			}

			owner.workLabel.setText("Work from t = " + sf.formatReg(tVal[0]) + " to "
					+ sf.formatReg(tVal[tIndex]) + " is equal to " + sf.formatReg(sum));
			owner.fDotTLabel.setText("F . T = " + sf.formatReg(fDotT));
		}

		/**
		 * Same right-endpoint sum as the work, with n in place of T, so each term is the normal
		 * component of F times |v| dt.
		 */
		public void displayValuesFlux() {
			owner.fluxCurrentValueTLabel.setText("At t = " + sf.formatReg(tVal[tIndex]) + ":");
			owner.fluxPosLabel.setText("(x(t), y(t)) = (" + sf.formatReg(posX[tIndex]) + ", "
					+ sf.formatReg(posY[tIndex]) + ")");
			owner.fluxVectorFLabel.setText("F = <" + sf.formatReg(curveVectorField[tIndex].x) + ", "
					+ sf.formatReg(curveVectorField[tIndex].y) + ">");
			owner.fluxVectNLabel.setText("n = <" + sf.formatReg(vectN[tIndex].x) + ", "
					+ sf.formatReg(vectN[tIndex].y) + ">");

			// Seeded from sample 0 for the same reason as in the work. Default at t = 0: <3, 3> .
			// <1, 0> = 3.
			double fDotN = (curveVectorField[0].x * vectN[0].x) + (curveVectorField[0].y * vectN[0].y);
			double sum = 0;
			for (int i = 1; i <= tIndex; i++) {
				fDotN = (curveVectorField[i].x * vectN[i].x) + (curveVectorField[i].y * vectN[i].y);
				// F . n |v| equals F . <y', -x'> because n is T turned clockwise. Default at
				// tIndex = 1: <2.976, 3.227> . <1.984, 0.376> times 0.1257, about 0.895.
				sum += fDotN * vectV[i].magnitude() * (tVal[i] - tVal[i - 1]);
			}

			owner.fluxLabel.setText("Flux from t = " + sf.formatReg(tVal[0]) + " to " + sf.formatReg(tVal[tIndex])
					+ " is equal to " + sf.formatReg(sum));
			owner.fDotNLabel.setText("F . n = " + sf.formatReg(fDotN));
		}

		/**
		 * Right-endpoint sum of |v| dt. Default at tIndex = 1: v is about <-0.376, 1.984>, |v|
		 * about 2.020, and times 0.1257 that gives about 0.254. At tIndex = 50 it approximates the
		 * full perimeter of the ellipse.
		 */
		public void displayValuesArcLength() {
			double sum = 0;
			for (int i = 1; i <= tIndex; i++) {
				sum += vectV[i].magnitude() * (tVal[i] - tVal[i - 1]);
			}
			owner.arcLengthCurrentValueTLabel.setText("At t = " + sf.formatReg(tVal[tIndex]) + ":");
			owner.arcLengthPosLabel.setText("(x(t), y(t)) = (" + sf.formatReg(posX[tIndex]) + ", "
					+ sf.formatReg(posY[tIndex]) + ")");
			owner.arcLengthVectTLabel.setText("T = <" + sf.formatReg(vectT[tIndex].x) + ", "
					+ sf.formatReg(vectT[tIndex].y) + ">");
			owner.arcLengthVectVLabel.setText("v = <" + sf.formatReg(vectV[tIndex].x) + ", "
					+ sf.formatReg(vectV[tIndex].y) + ">");
			owner.arcLengthSpeedLabel.setText("Speed = |v| = " + sf.formatReg(vectV[tIndex].magnitude()));
			owner.arcLengthLabel.setText("Arc Length from t = " + sf.formatReg(tVal[0]) + " to "
					+ sf.formatReg(tVal[tIndex]) + " is equal to " + sf.formatReg(sum));
		}

		// --------------------------------------------   Initialize Parsers
		public void initializeParsers(String exprX, String exprY) throws ParseException {
			// Registers t at 0 in both parsers before parsing, so references to t resolve. Real
			// values are supplied later by the position and velocity methods, which set t before
			// each evaluation.
			parser1.addVariable("t", 0.0);
			parser2.addVariable("t", 0.0);
			parser1.parseExpression(exprX);
			parser2.parseExpression(exprY);
		}

		// --------------------------------------------   Get position
		public double getPosX(double t) {
			// Sets t and evaluates whatever parser1 currently holds, so the result is x(t) only
			// between initializeParsers and initializeParsersVField.
			parser1.addVariable("t", t);
			return (parser1.getValue());
		}

		/**
		 * Counterpart of getPosX on parser2, giving y(t) in the same window.
		 */
		public double getPosY(double t) {
			parser2.addVariable("t", t);
			return (parser2.getValue());
		}

		// -------------------------------------   Compute Derivatives
		public double getVelX(double t) {
			// Central difference of x(t) with step H. It leaves parser1's t at t + H, which is
			// harmless because every evaluator sets its variables first.
			parser1.addVariable("t", t - H);
			double lv = parser1.getValue();
			parser1.addVariable("t", t + H);
			double rv = parser1.getValue();
			double deriv = (rv - lv) / (2 * H);
			return (deriv);
		}

		/**
		 * Same central difference on parser2 for y'(t); for y = 2*sin(t) at t = 0 it returns about
		 * 2.
		 */
		public double getVelY(double t) {
			parser2.addVariable("t", t - H);
			double lv = parser2.getValue();
			parser2.addVariable("t", t + H);
			double rv = parser2.getValue();
			double deriv = (rv - lv) / (2 * H);
			return (deriv);
		}

		// -------------------------------------   Initialize Fields

		public void initializeParsersVField(String expr1, String expr2) throws ParseException {
			// Registers x and y at 0 in both parsers before parsing the two field components,
			// mirroring what initializeParsers does for t.
			parser1.addVariable("x", 0.0);
			parser1.addVariable("y", 0.0);
			parser2.addVariable("x", 0.0);
			parser2.addVariable("y", 0.0);
			parser1.parseExpression(expr1);
			parser2.parseExpression(expr2);
		}

		/**
		 * Evaluates the first field component at (x, y). Both variables are set on each call, so
		 * the result never depends on the point of the previous call.
		 */
		public double getFx(double x, double y) {
			parser1.addVariable("x", x);
			parser1.addVariable("y", y);
			return (parser1.getValue());
		}

		/**
		 * Second field component, on parser2, with the same per-call setting of x and y.
		 */
		public double getFy(double x, double y) {
			parser2.addVariable("x", x);
			parser2.addVariable("y", y);
			return (parser2.getValue());
		}

		// ---------------------------------------------   Slide T
		public void curveSlideT(int value) {
			// Handler for the curve panel's slider: stores value as tIndex, labels it with
			// tVal[value], redraws and refreshes the panel. value must lie in 0..tDiv, which
			// initializeSliders arranges by setting each maximum to tDiv. When the inherited
			// graphIsEmpty flag is set, only the empty plot is drawn.
			if (!graphIsEmpty) {
				tIndex = value;
				owner.curveTSliderLabel.setText("t = " + sf.formatReg(tVal[tIndex]));
				render();
				displayValuesParametricCurve();
			} else
				drawEmptyPlot();
		}

		/**
		 * Same sequence as curveSlideT, but it writes the vector field panel's slider label and
		 * values.
		 */
		public void vectorFieldSlideT(int value) {
			if (!graphIsEmpty) {
				tIndex = value;
				owner.vectorFieldTSliderLabel.setText("t = " + sf.formatReg(tVal[tIndex]));
				render();
				displayValuesVectorField();
			} else
				drawEmptyPlot();
		}

		/**
		 * Same sequence for the work panel; each move recomputes the whole sum from sample 1 up to
		 * the new index.
		 */
		public void workSlideT(int value) {
			if (!graphIsEmpty) {
				tIndex = value;
				owner.workTSliderLabel.setText("t = " + sf.formatReg(tVal[tIndex]));
				render();
				displayValuesWork();
			} else
				drawEmptyPlot();
		}

		/**
		 * Same sequence for the flux panel, also recomputing the full sum on each move.
		 */
		public void fluxSlideT(int value) {
			if (!graphIsEmpty) {
				tIndex = value;
				owner.fluxTSliderLabel.setText("t = " + sf.formatReg(tVal[tIndex]));
				render();
				displayValuesFlux();
			} else
				drawEmptyPlot();
		}

		/**
		 * Same sequence for the arc length panel.
		 */
		public void arcLengthSlideT(int value) {
			if (!graphIsEmpty) {
				tIndex = value;
				owner.arcLengthTSliderLabel.setText("t = " + sf.formatReg(tVal[tIndex]));
				render();
				displayValuesArcLength();
			} else
				drawEmptyPlot();
		}
	}

// =======================================================================   Layout

	public void init() {
		// Whether the menu bar is laid out before the panels
		boolean menuFirst = MkUtilities.menuFirst();
		// A matching check at the end of init handles the false case, so layoutMenu runs once
		// whichever way the flag goes.
		if (menuFirst) {
			layoutMenu();
		}

		// With a null layout, every component below is placed only by its setBounds call.
		setLayout(null);
		setBackground(new java.awt.Color(0, 51, 102));
		setSize(760, 450);
		setVisible(false);

		// All five mode panels get the same bounds and are stacked in one place;
		// showMenu_actionPerformed hides all but the chosen one.
		parametricCurvePanel.setLayout(null);
		add(parametricCurvePanel);
		parametricCurvePanel.setBackground(new java.awt.Color(0, 51, 102));
		parametricCurvePanel.setBounds(5, 30, 370, 420);
		// Items are one newline-separated string split by JCUtilConverter. The default texts
		// 3*cos(t) and 2*sin(t) are the ellipse that the initial label texts describe.
		xtComboBox.setItems(jclass.util.JCUtilConverter.toStringList("cos(t)\nsin(t)\n3*cos(t)\n2*sin(t)\nt/4\ncos(t)*cos(t)\nsin(t)*sin(t)\ncos(2*t)\nsin(2*t)", '\n'));
		xtComboBox.setText("3*cos(t)");
		parametricCurvePanel.add(xtComboBox);
		xtComboBox.setForeground(java.awt.Color.cyan);
		xtComboBox.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		xtComboBox.setBounds(77, 52, 220, 26);
		ytComboBox.setItems(jclass.util.JCUtilConverter.toStringList("cos(t)\nsin(t)\n3*cos(t)\n2*sin(t)\nt/4\ncos(t)*cos(t)\nsin(t)*sin(t)\ncos(2*t)\nsin(2*t)", '\n'));
		ytComboBox.setText("2*sin(t)");
		parametricCurvePanel.add(ytComboBox);
		ytComboBox.setForeground(java.awt.Color.cyan);
		ytComboBox.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		ytComboBox.setBounds(77, 88, 220, 26);
		// Selection and cursor are placed at the end of the text: position 1 for the one-character
		// 0, and 4 for 2*pi below.
		tMinTextField.setSelectedBackground(java.awt.Color.white);
		tMinTextField.setSelectionStart(1);
		tMinTextField.setText("0");
		tMinTextField.setInsets(new Insets(3, 3, 3, 3));
		tMinTextField.setCursorPosition(1);
		tMinTextField.setSelectionEnd(1);
		tMinTextField.setSelectedForeground(java.awt.Color.lightGray);
		parametricCurvePanel.add(tMinTextField);
		tMinTextField.setForeground(java.awt.Color.white);
		tMinTextField.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		tMinTextField.setBounds(75, 123, 67, 30);
		tMaxTextField.setSelectedBackground(java.awt.Color.white);
		tMaxTextField.setSelectionStart(4);
		tMaxTextField.setText("2*pi");
		tMaxTextField.setInsets(new Insets(3, 3, 3, 3));
		tMaxTextField.setCursorPosition(4);
		tMaxTextField.setSelectionEnd(4);
		tMaxTextField.setSelectedForeground(java.awt.Color.lightGray);
		parametricCurvePanel.add(tMaxTextField);
		tMaxTextField.setForeground(java.awt.Color.white);
		tMaxTextField.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		tMaxTextField.setBounds(232, 123, 67, 30);
		plotCurveButton.setLabel("Plot curve");
		parametricCurvePanel.add(plotCurveButton);
		plotCurveButton.setForeground(java.awt.Color.cyan);
		plotCurveButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		plotCurveButton.setBounds(137, 168, 100, 29);
		xtLabel.setLabel("x(t) =");
		xtLabel.setAlignment(3);
		xtLabel.setInsets(new Insets(-2, 0, 0, 0));
		parametricCurvePanel.add(xtLabel);
		xtLabel.setForeground(java.awt.Color.cyan);
		xtLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		xtLabel.setBounds(20, 52, 55, 26);
		ytLabel.setLabel("y(t) =");
		ytLabel.setAlignment(3);
		ytLabel.setInsets(new Insets(-2, 0, 0, 0));
		parametricCurvePanel.add(ytLabel);
		ytLabel.setForeground(java.awt.Color.cyan);
		ytLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		ytLabel.setBounds(20, 88, 55, 26);
		tMinLabel.setLabel("tMin =");
		tMinLabel.setAlignment(3);
		tMinLabel.setInsets(new Insets(-2, 0, 0, 0));
		parametricCurvePanel.add(tMinLabel);
		tMinLabel.setForeground(java.awt.Color.white);
		tMinLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		tMinLabel.setBounds(20, 124, 55, 30);
		tMaxLabel.setLabel("tMax = ");
		tMaxLabel.setAlignment(3);
		tMaxLabel.setInsets(new Insets(-2, 0, 0, 0));
		parametricCurvePanel.add(tMaxLabel);
		tMaxLabel.setForeground(java.awt.Color.white);
		tMaxLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		tMaxLabel.setBounds(177, 124, 55, 30);
		curveTitleLabel.setLabel("Parametric Curve");
		parametricCurvePanel.add(curveTitleLabel);
		curveTitleLabel.setForeground(java.awt.Color.white);
		curveTitleLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		curveTitleLabel.setBounds(0, 5, 370, 25);
		// Maximum 5 and the 0..2*pi end labels are placeholders. initializeSliders, run through
		// plotCurveButton_actionPerformed later in init, sets the maximum to tDiv and the end
		// labels to the bound texts.
		curveTSlider.setMinimumLabelString("0");
		curveTSlider.setMaximumLabelString("2*pi");
		curveTSlider.setUnitIncrement(1);
		curveTSlider.setMaximum(5);
		curveTSlider.setNumTicks(25);
		curveTSlider.setBlockIncrement(1);
		parametricCurvePanel.add(curveTSlider);
		curveTSlider.setForeground(java.awt.Color.white);
		curveTSlider.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		curveTSlider.setBounds(8, 208, 354, 55);
		curveTSliderLabel.setLabel("t = 0");
		curveTSliderLabel.setAlignment(3);
		curveTSliderLabel.setInsets(new Insets(0, 0, 0, 0));
		// The value label is a child of the slider, so its bounds are relative to the slider.
		curveTSlider.add(curveTSliderLabel);
		curveTSliderLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		curveTSliderLabel.setBounds(177, 30, 185, 25);
		// Initial texts match the default ellipse at t = 0: position (3, 0), v = <0, 2>, speed 2,
		// T = <0, 1>, n = <1, 0>. The first slide overwrites them.
		curveVectNLabel.setLabel("n = <1.0, 0.0>");
		curveVectNLabel.setAlignment(3);
		curveVectNLabel.setInsets(new Insets(0, 0, 0, 0));
		parametricCurvePanel.add(curveVectNLabel);
		curveVectNLabel.setForeground(java.awt.Color.green);
		curveVectNLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		curveVectNLabel.setBounds(110, 348, 200, 26);
		curveSpeedLabel.setLabel("Speed = |v| = 2");
		curveSpeedLabel.setAlignment(3);
		curveSpeedLabel.setInsets(new Insets(0, 0, 0, 0));
		parametricCurvePanel.add(curveSpeedLabel);
		curveSpeedLabel.setForeground(java.awt.Color.magenta);
		curveSpeedLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		curveSpeedLabel.setBounds(237, 386, 135, 26);
		curveVectVLabel.setLabel("v = <0.0, 2.0>");
		curveVectVLabel.setAlignment(3);
		curveVectVLabel.setInsets(new Insets(0, 0, 0, 0));
		parametricCurvePanel.add(curveVectVLabel);
		curveVectVLabel.setForeground(java.awt.Color.magenta);
		curveVectVLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		curveVectVLabel.setBounds(110, 386, 127, 26);
		curveVectTLabel.setLabel("T = <0.0, 1.0>");
		curveVectTLabel.setAlignment(3);
		curveVectTLabel.setInsets(new Insets(0, 0, 0, 0));
		parametricCurvePanel.add(curveVectTLabel);
		curveVectTLabel.setForeground(java.awt.Color.red);
		curveVectTLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		curveVectTLabel.setBounds(110, 310, 200, 26);
		curvePosLabel.setLabel("(x(t), y(t)) = (3, 0)");
		curvePosLabel.setAlignment(3);
		curvePosLabel.setInsets(new Insets(0, 0, 0, 0));
		parametricCurvePanel.add(curvePosLabel);
		curvePosLabel.setForeground(java.awt.Color.cyan);
		curvePosLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		curvePosLabel.setBounds(110, 272, 200, 26);
		// T and n start ticked and v unticked, the same states setVisibilities(1) pushes.
		curveShowTCheckbox.setState(1);
		curveShowTCheckbox.setLabel("Show T");
		curveShowTCheckbox.setHighlightColor(new java.awt.Color(0, 51, 102));
		parametricCurvePanel.add(curveShowTCheckbox);
		curveShowTCheckbox.setForeground(java.awt.Color.red);
		curveShowTCheckbox.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		curveShowTCheckbox.setBounds(13, 310, 90, 25);
		curveShowNCheckbox.setState(1);
		curveShowNCheckbox.setLabel("Show n");
		curveShowNCheckbox.setHighlightColor(new java.awt.Color(0, 51, 102));
		parametricCurvePanel.add(curveShowNCheckbox);
		curveShowNCheckbox.setForeground(java.awt.Color.green);
		curveShowNCheckbox.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		curveShowNCheckbox.setBounds(13, 348, 90, 25);
		curveShowVCheckbox.setLabel("Show v");
		curveShowVCheckbox.setHighlightColor(new java.awt.Color(0, 51, 102));
		parametricCurvePanel.add(curveShowVCheckbox);
		curveShowVCheckbox.setForeground(java.awt.Color.magenta);
		curveShowVCheckbox.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		curveShowVCheckbox.setBounds(13, 386, 90, 25);
		curveCurrentValueTLabel.setLabel("At t = 0:");
		curveCurrentValueTLabel.setAlignment(3);
		curveCurrentValueTLabel.setInsets(new Insets(0, 0, 0, 0));
		parametricCurvePanel.add(curveCurrentValueTLabel);
		curveCurrentValueTLabel.setForeground(java.awt.Color.white);
		curveCurrentValueTLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		curveCurrentValueTLabel.setBounds(20, 272, 117, 26);
		vectorFieldPanel.setLayout(null);
		add(vectorFieldPanel);
		vectorFieldPanel.setBackground(new java.awt.Color(0, 51, 102));
		vectorFieldPanel.setBounds(5, 30, 370, 420);
		// <3.0, 3.0> is the default field <x, x+y> at the start point (3, 0).
		vectorFieldVectorFLabel.setLabel("F = <3.0, 3.0>");
		vectorFieldVectorFLabel.setAlignment(3);
		vectorFieldVectorFLabel.setInsets(new Insets(0, 0, 0, 0));
		vectorFieldPanel.add(vectorFieldVectorFLabel);
		vectorFieldVectorFLabel.setForeground(java.awt.Color.yellow);
		vectorFieldVectorFLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		vectorFieldVectorFLabel.setBounds(237, 348, 135, 26);
		vectorFieldPosLabel.setLabel("(x(t), y(t)) = (3, 0)");
		vectorFieldPosLabel.setAlignment(3);
		vectorFieldPosLabel.setInsets(new Insets(0, 0, 0, 0));
		vectorFieldPanel.add(vectorFieldPosLabel);
		vectorFieldPosLabel.setForeground(java.awt.Color.cyan);
		vectorFieldPosLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		vectorFieldPosLabel.setBounds(110, 272, 200, 26);
		// Both field combos offer the same expressions in x and y; fy defaults to x+y and fx to x.
		fyComboBox.setItems(jclass.util.JCUtilConverter.toStringList("x\ny\nx+y\ncos(x-y)\nsin(x+y)", '\n'));
		fyComboBox.setText("x+y");
		vectorFieldPanel.add(fyComboBox);
		fyComboBox.setForeground(java.awt.Color.yellow);
		fyComboBox.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fyComboBox.setBounds(197, 52, 100, 26);
		fxComboBox.setItems(jclass.util.JCUtilConverter.toStringList("x\ny\nx+y\ncos(x-y)\nsin(x+y)", '\n'));
		fxComboBox.setText("x");
		vectorFieldPanel.add(fxComboBox);
		fxComboBox.setForeground(java.awt.Color.yellow);
		fxComboBox.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fxComboBox.setBounds(77, 52, 100, 26);
		vectorFieldCurrentValueTLabel.setLabel("At t = 0:");
		vectorFieldCurrentValueTLabel.setAlignment(3);
		vectorFieldCurrentValueTLabel.setInsets(new Insets(0, 0, 0, 0));
		vectorFieldPanel.add(vectorFieldCurrentValueTLabel);
		vectorFieldCurrentValueTLabel.setForeground(java.awt.Color.white);
		vectorFieldCurrentValueTLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		vectorFieldCurrentValueTLabel.setBounds(20, 272, 117, 26);
		// Placeholders again; initializeSliders gives all five sliders the same range.
		vectorFieldTSlider.setMinimumLabelString("0");
		vectorFieldTSlider.setMaximumLabelString("2*pi");
		vectorFieldTSlider.setUnitIncrement(1);
		vectorFieldTSlider.setMaximum(5);
		vectorFieldTSlider.setNumTicks(25);
		vectorFieldTSlider.setBlockIncrement(1);
		vectorFieldPanel.add(vectorFieldTSlider);
		vectorFieldTSlider.setForeground(java.awt.Color.white);
		vectorFieldTSlider.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		vectorFieldTSlider.setBounds(8, 208, 354, 55);
		vectorFieldTSliderLabel.setLabel("t = 0");
		vectorFieldTSliderLabel.setAlignment(3);
		vectorFieldTSliderLabel.setInsets(new Insets(0, 0, 0, 0));
		vectorFieldTSlider.add(vectorFieldTSliderLabel);
		vectorFieldTSliderLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		vectorFieldTSliderLabel.setBounds(177, 30, 185, 25);
		fEqualsLabel.setLabel("F =");
		fEqualsLabel.setAlignment(3);
		fEqualsLabel.setInsets(new Insets(-2, 0, 0, 0));
		vectorFieldPanel.add(fEqualsLabel);
		fEqualsLabel.setForeground(java.awt.Color.yellow);
		fEqualsLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fEqualsLabel.setBounds(20, 52, 30, 26);
		vectorFieldShowNCheckbox.setLabel("Show n");
		vectorFieldShowNCheckbox.setHighlightColor(new java.awt.Color(0, 51, 102));
		vectorFieldPanel.add(vectorFieldShowNCheckbox);
		vectorFieldShowNCheckbox.setForeground(java.awt.Color.green);
		vectorFieldShowNCheckbox.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		vectorFieldShowNCheckbox.setBounds(13, 348, 90, 25);
		vectorFieldVectTLabel.setLabel("T = <0.0, 1.0>");
		vectorFieldVectTLabel.setAlignment(3);
		vectorFieldVectTLabel.setInsets(new Insets(0, 0, 0, 0));
		vectorFieldPanel.add(vectorFieldVectTLabel);
		vectorFieldVectTLabel.setForeground(java.awt.Color.red);
		vectorFieldVectTLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		vectorFieldVectTLabel.setBounds(110, 310, 200, 26);
		vectorFieldVectNLabel.setLabel("n = <1.0, 0.0>");
		vectorFieldVectNLabel.setAlignment(3);
		vectorFieldVectNLabel.setInsets(new Insets(0, 0, 0, 0));
		vectorFieldPanel.add(vectorFieldVectNLabel);
		vectorFieldVectNLabel.setForeground(java.awt.Color.green);
		vectorFieldVectNLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		vectorFieldVectNLabel.setBounds(110, 348, 127, 26);
		fCommaLabel.setLabel(" , ");
		fCommaLabel.setInsets(new Insets(-2, 0, 0, 0));
		vectorFieldPanel.add(fCommaLabel);
		fCommaLabel.setForeground(java.awt.Color.yellow);
		fCommaLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fCommaLabel.setBounds(177, 52, 20, 26);
		fCloseBracketLabel.setLabel(">");
		fCloseBracketLabel.setAlignment(3);
		fCloseBracketLabel.setInsets(new Insets(-2, 0, 0, 0));
		vectorFieldPanel.add(fCloseBracketLabel);
		fCloseBracketLabel.setForeground(java.awt.Color.yellow);
		fCloseBracketLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fCloseBracketLabel.setBounds(307, 52, 40, 26);
		fOpenBracketLabel.setLabel("<");
		fOpenBracketLabel.setAlignment(3);
		fOpenBracketLabel.setInsets(new Insets(-2, 0, 0, 0));
		vectorFieldPanel.add(fOpenBracketLabel);
		fOpenBracketLabel.setForeground(java.awt.Color.yellow);
		fOpenBracketLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fOpenBracketLabel.setBounds(50, 52, 15, 26);
		plotFieldButton.setLabel("Plot field");
		vectorFieldPanel.add(plotFieldButton);
		plotFieldButton.setForeground(java.awt.Color.yellow);
		plotFieldButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		plotFieldButton.setBounds(137, 168, 100, 29);
		vectorFieldShowTCheckbox.setLabel("Show T");
		vectorFieldShowTCheckbox.setHighlightColor(new java.awt.Color(0, 51, 102));
		vectorFieldPanel.add(vectorFieldShowTCheckbox);
		vectorFieldShowTCheckbox.setForeground(java.awt.Color.red);
		vectorFieldShowTCheckbox.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		vectorFieldShowTCheckbox.setBounds(13, 310, 90, 25);
		xMinLabel.setLabel("xMin =");
		xMinLabel.setAlignment(3);
		xMinLabel.setInsets(new Insets(-2, 0, 0, 0));
		vectorFieldPanel.add(xMinLabel);
		xMinLabel.setForeground(java.awt.Color.white);
		xMinLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		xMinLabel.setBounds(19, 87, 56, 30);
		xMinTextField.setSelectedBackground(java.awt.Color.white);
		xMinTextField.setSelectionStart(1);
		// -6 and 6 are the same square bounds setSceneCurve computes for the default ellipse, and
		// it overwrites these fields on every curve plot.
		xMinTextField.setText("-6");
		xMinTextField.setInsets(new Insets(3, 3, 3, 3));
		xMinTextField.setCursorPosition(1);
		xMinTextField.setSelectionEnd(1);
		xMinTextField.setSelectedForeground(java.awt.Color.lightGray);
		vectorFieldPanel.add(xMinTextField);
		xMinTextField.setForeground(java.awt.Color.white);
		xMinTextField.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		xMinTextField.setBounds(75, 87, 67, 30);
		yMinLabel.setLabel("yMin =");
		yMinLabel.setAlignment(3);
		yMinLabel.setInsets(new Insets(-2, 0, 0, 0));
		vectorFieldPanel.add(yMinLabel);
		yMinLabel.setForeground(java.awt.Color.white);
		yMinLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		yMinLabel.setBounds(19, 123, 56, 30);
		yMinTextField.setSelectedBackground(java.awt.Color.white);
		yMinTextField.setSelectionStart(1);
		yMinTextField.setText("-6");
		yMinTextField.setInsets(new Insets(3, 3, 3, 3));
		yMinTextField.setCursorPosition(1);
		yMinTextField.setSelectionEnd(1);
		yMinTextField.setSelectedForeground(java.awt.Color.lightGray);
		vectorFieldPanel.add(yMinTextField);
		yMinTextField.setForeground(java.awt.Color.white);
		yMinTextField.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		yMinTextField.setBounds(75, 123, 67, 30);
		xMaxLabel.setLabel("xMax = ");
		xMaxLabel.setAlignment(3);
		xMaxLabel.setInsets(new Insets(-2, 0, 0, 0));
		vectorFieldPanel.add(xMaxLabel);
		xMaxLabel.setForeground(java.awt.Color.white);
		xMaxLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		xMaxLabel.setBounds(176, 87, 56, 30);
		xMaxTextField.setSelectedBackground(java.awt.Color.white);
		xMaxTextField.setSelectionStart(1);
		xMaxTextField.setText("6");
		xMaxTextField.setInsets(new Insets(3, 3, 3, 3));
		xMaxTextField.setCursorPosition(1);
		xMaxTextField.setSelectionEnd(1);
		xMaxTextField.setSelectedForeground(java.awt.Color.lightGray);
		vectorFieldPanel.add(xMaxTextField);
		xMaxTextField.setForeground(java.awt.Color.white);
		xMaxTextField.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		xMaxTextField.setBounds(232, 87, 67, 30);
		yMaxTextField.setSelectedBackground(java.awt.Color.white);
		yMaxTextField.setSelectionStart(1);
		yMaxTextField.setText("6");
		yMaxTextField.setInsets(new Insets(3, 3, 3, 3));
		yMaxTextField.setCursorPosition(1);
		yMaxTextField.setSelectionEnd(1);
		yMaxTextField.setSelectedForeground(java.awt.Color.lightGray);
		vectorFieldPanel.add(yMaxTextField);
		yMaxTextField.setForeground(java.awt.Color.white);
		yMaxTextField.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		yMaxTextField.setBounds(232, 123, 67, 30);
		yMaxLabel.setLabel("yMax =");
		yMaxLabel.setAlignment(3);
		yMaxLabel.setInsets(new Insets(-2, 0, 0, 0));
		vectorFieldPanel.add(yMaxLabel);
		yMaxLabel.setForeground(java.awt.Color.white);
		yMaxLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		yMaxLabel.setBounds(176, 123, 56, 30);
		vectorFieldTitleLabel.setLabel("Vector Field");
		vectorFieldPanel.add(vectorFieldTitleLabel);
		vectorFieldTitleLabel.setForeground(java.awt.Color.white);
		vectorFieldTitleLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		vectorFieldTitleLabel.setBounds(0, 5, 370, 25);
		// Switches on arrows at every earlier sample, which showTrace sends to render.
		showTraceCheckbox.setLabel("Leave vector field trace");
		showTraceCheckbox.setHighlightColor(new java.awt.Color(0, 51, 102));
		vectorFieldPanel.add(showTraceCheckbox);
		showTraceCheckbox.setForeground(java.awt.Color.yellow);
		showTraceCheckbox.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		showTraceCheckbox.setBounds(13, 386, 185, 25);
		// Switches on the 121 grid arrows and, through its handler, the scale controls.
		showVectorFieldCheckbox.setLabel("Show all vector field");
		showVectorFieldCheckbox.setHighlightColor(new java.awt.Color(0, 51, 102));
		vectorFieldPanel.add(showVectorFieldCheckbox);
		showVectorFieldCheckbox.setForeground(java.awt.Color.yellow);
		showVectorFieldCheckbox.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		showVectorFieldCheckbox.setBounds(211, 386, 170, 25);
		workPanel.setLayout(null);
		add(workPanel);
		workPanel.setBackground(new java.awt.Color(0, 51, 102));
		workPanel.setBounds(5, 30, 370, 420);
		workTSlider.setMinimumLabelString("0");
		workTSlider.setMaximumLabelString("2*pi");
		workTSlider.setUnitIncrement(1);
		workTSlider.setMaximum(5);
		workTSlider.setNumTicks(25);
		workTSlider.setBlockIncrement(1);
		workPanel.add(workTSlider);
		workTSlider.setForeground(java.awt.Color.white);
		workTSlider.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		workTSlider.setBounds(8, 208, 354, 55);
		workTSliderLabel.setLabel("t = 0");
		workTSliderLabel.setAlignment(3);
		workTSliderLabel.setInsets(new Insets(0, 0, 0, 0));
		workTSlider.add(workTSliderLabel);
		workTSliderLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		workTSliderLabel.setBounds(177, 30, 185, 25);
		workPosLabel.setLabel("(x(t), y(t)) = (3, 0)");
		workPosLabel.setAlignment(3);
		workPosLabel.setInsets(new Insets(0, 0, 0, 0));
		workPanel.add(workPosLabel);
		workPosLabel.setForeground(java.awt.Color.cyan);
		workPosLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		workPosLabel.setBounds(137, 272, 200, 26);
		workVectorFLabel.setLabel("F = <3.0, 3.0>");
		workVectorFLabel.setAlignment(3);
		workVectorFLabel.setInsets(new Insets(0, 0, 0, 0));
		workPanel.add(workVectorFLabel);
		workVectorFLabel.setForeground(java.awt.Color.yellow);
		workVectorFLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		workVectorFLabel.setBounds(20, 210, 117, 26);
		workVectTLabel.setLabel("T = <0.0, 1.0>");
		workVectTLabel.setAlignment(3);
		workVectTLabel.setInsets(new Insets(0, 0, 0, 0));
		workPanel.add(workVectTLabel);
		workVectTLabel.setForeground(java.awt.Color.red);
		workVectTLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		workVectTLabel.setBounds(137, 210, 117, 26);
		// Work and flux start at 0 because at tIndex 0 their sums are empty.
		workLabel.setLabel("Work from t = 0 to t = 0 is equal to 0");
		workLabel.setAlignment(3);
		workLabel.setInsets(new Insets(0, 0, 0, 0));
		workPanel.add(workLabel);
		workLabel.setForeground(java.awt.Color.white);
		workLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		workLabel.setBounds(20, 348, 350, 26);
		// 3 is <3, 3> . <0, 1> at the start point.
		fDotTLabel.setLabel("F . T = 3");
		fDotTLabel.setAlignment(3);
		fDotTLabel.setInsets(new Insets(0, 0, 0, 0));
		workPanel.add(fDotTLabel);
		fDotTLabel.setForeground(java.awt.Color.white);
		fDotTLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fDotTLabel.setBounds(20, 310, 117, 26);
		// Formula labels on the work, flux and arc length panels are rewritten from the combo
		// texts after each successful plot.
		workCurveDisplayLabel.setLabel("(x(t), y(t)) = (3*cos(t), 2*sin(t))");
		workCurveDisplayLabel.setAlignment(3);
		workCurveDisplayLabel.setInsets(new Insets(-2, 0, 0, 0));
		workPanel.add(workCurveDisplayLabel);
		workCurveDisplayLabel.setForeground(java.awt.Color.cyan);
		workCurveDisplayLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		workCurveDisplayLabel.setBounds(20, 52, 220, 26);
		workVectorFDisplayLabel.setLabel("F = <x, x+y>");
		workVectorFDisplayLabel.setAlignment(3);
		workVectorFDisplayLabel.setInsets(new Insets(-2, 0, 0, 0));
		workPanel.add(workVectorFDisplayLabel);
		workVectorFDisplayLabel.setForeground(java.awt.Color.yellow);
		workVectorFDisplayLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		workVectorFDisplayLabel.setBounds(20, 88, 220, 26);
		workCurrentValueTLabel.setLabel("At t = 0:");
		workCurrentValueTLabel.setAlignment(3);
		workCurrentValueTLabel.setInsets(new Insets(0, 0, 0, 0));
		workPanel.add(workCurrentValueTLabel);
		workCurrentValueTLabel.setForeground(java.awt.Color.white);
		workCurrentValueTLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		workCurrentValueTLabel.setBounds(20, 272, 117, 26);
		workTitleLabel.setLabel("Work");
		workPanel.add(workTitleLabel);
		workTitleLabel.setForeground(java.awt.Color.white);
		workTitleLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		workTitleLabel.setBounds(0, 5, 370, 25);
		fluxPanel.setLayout(null);
		add(fluxPanel);
		fluxPanel.setBackground(new java.awt.Color(0, 51, 102));
		fluxPanel.setBounds(5, 30, 370, 420);
		fluxTSlider.setMinimumLabelString("0");
		fluxTSlider.setMaximumLabelString("2*pi");
		fluxTSlider.setUnitIncrement(1);
		fluxTSlider.setMaximum(5);
		fluxTSlider.setNumTicks(25);
		fluxTSlider.setBlockIncrement(1);
		fluxPanel.add(fluxTSlider);
		fluxTSlider.setForeground(java.awt.Color.white);
		fluxTSlider.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fluxTSlider.setBounds(8, 208, 354, 55);
		fluxTSliderLabel.setLabel("t = 0");
		fluxTSliderLabel.setAlignment(3);
		fluxTSliderLabel.setInsets(new Insets(0, 0, 0, 0));
		fluxTSlider.add(fluxTSliderLabel);
		fluxTSliderLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fluxTSliderLabel.setBounds(177, 30, 185, 25);
		// 3 is <3, 3> . <1, 0> at the start point.
		fDotNLabel.setLabel("F . n = 3");
		fDotNLabel.setAlignment(3);
		fDotNLabel.setInsets(new Insets(0, 0, 0, 0));
		fluxPanel.add(fDotNLabel);
		fDotNLabel.setForeground(java.awt.Color.white);
		fDotNLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fDotNLabel.setBounds(20, 310, 117, 26);
		fluxLabel.setLabel("Flux from t = 0 to t = 0 is equal to 0");
		fluxLabel.setAlignment(3);
		fluxLabel.setInsets(new Insets(0, 0, 0, 0));
		fluxPanel.add(fluxLabel);
		fluxLabel.setForeground(java.awt.Color.white);
		fluxLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fluxLabel.setBounds(20, 348, 350, 26);
		fluxPosLabel.setLabel("(x(t), y(t)) = (3, 0)");
		fluxPosLabel.setAlignment(3);
		fluxPosLabel.setInsets(new Insets(0, 0, 0, 0));
		fluxPanel.add(fluxPosLabel);
		fluxPosLabel.setForeground(java.awt.Color.cyan);
		fluxPosLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fluxPosLabel.setBounds(137, 272, 200, 26);
		fluxVectorFLabel.setLabel("F = <3.0, 3.0>");
		fluxVectorFLabel.setAlignment(3);
		fluxVectorFLabel.setInsets(new Insets(0, 0, 0, 0));
		fluxPanel.add(fluxVectorFLabel);
		fluxVectorFLabel.setForeground(java.awt.Color.yellow);
		fluxVectorFLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fluxVectorFLabel.setBounds(20, 210, 117, 26);
		fluxVectNLabel.setLabel("n = <1.0, 0.0>");
		fluxVectNLabel.setAlignment(3);
		fluxVectNLabel.setInsets(new Insets(0, 0, 0, 0));
		fluxPanel.add(fluxVectNLabel);
		fluxVectNLabel.setForeground(java.awt.Color.green);
		fluxVectNLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fluxVectNLabel.setBounds(137, 210, 117, 26);
		fluxCurveDisplayLabel.setLabel("(x(t), y(t)) = (3*cos(t), 2*sin(t))");
		fluxCurveDisplayLabel.setAlignment(3);
		fluxCurveDisplayLabel.setInsets(new Insets(-2, 0, 0, 0));
		fluxPanel.add(fluxCurveDisplayLabel);
		fluxCurveDisplayLabel.setForeground(java.awt.Color.cyan);
		fluxCurveDisplayLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fluxCurveDisplayLabel.setBounds(20, 52, 220, 26);
		fluxVectorFDisplayLabel.setLabel("F = <x, x+y>");
		fluxVectorFDisplayLabel.setAlignment(3);
		fluxVectorFDisplayLabel.setInsets(new Insets(-2, 0, 0, 0));
		fluxPanel.add(fluxVectorFDisplayLabel);
		fluxVectorFDisplayLabel.setForeground(java.awt.Color.yellow);
		fluxVectorFDisplayLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fluxVectorFDisplayLabel.setBounds(20, 88, 220, 26);
		fluxCurrentValueTLabel.setLabel("At t = 0:");
		fluxCurrentValueTLabel.setAlignment(3);
		fluxCurrentValueTLabel.setInsets(new Insets(0, 0, 0, 0));
		fluxPanel.add(fluxCurrentValueTLabel);
		fluxCurrentValueTLabel.setForeground(java.awt.Color.white);
		fluxCurrentValueTLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fluxCurrentValueTLabel.setBounds(20, 272, 117, 26);
		fluxTitleLabel.setLabel("Flux");
		fluxPanel.add(fluxTitleLabel);
		fluxTitleLabel.setForeground(java.awt.Color.white);
		fluxTitleLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fluxTitleLabel.setBounds(0, 5, 370, 25);
		arcLengthPanel.setLayout(null);
		add(arcLengthPanel);
		arcLengthPanel.setBackground(new java.awt.Color(0, 51, 102));
		arcLengthPanel.setBounds(5, 30, 370, 420);
		arcLengthTSlider.setMinimumLabelString("0");
		arcLengthTSlider.setMaximumLabelString("2*pi");
		arcLengthTSlider.setUnitIncrement(1);
		arcLengthTSlider.setMaximum(5);
		arcLengthTSlider.setNumTicks(25);
		arcLengthTSlider.setBlockIncrement(1);
		arcLengthPanel.add(arcLengthTSlider);
		arcLengthTSlider.setForeground(java.awt.Color.white);
		arcLengthTSlider.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		arcLengthTSlider.setBounds(8, 208, 354, 55);
		arcLengthTSliderLabel.setLabel("t = 0");
		arcLengthTSliderLabel.setAlignment(3);
		arcLengthTSliderLabel.setInsets(new Insets(0, 0, 0, 0));
		arcLengthTSlider.add(arcLengthTSliderLabel);
		arcLengthTSliderLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		arcLengthTSliderLabel.setBounds(177, 30, 185, 25);
		arcLengthLabel.setLabel("Arc Length from t = 0 to t = 0 is equal to 0");
		arcLengthLabel.setAlignment(3);
		arcLengthLabel.setInsets(new Insets(0, 0, 0, 0));
		arcLengthPanel.add(arcLengthLabel);
		arcLengthLabel.setForeground(java.awt.Color.white);
		arcLengthLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		arcLengthLabel.setBounds(20, 386, 350, 26);
		arcLengthPosLabel.setLabel("(x(t), y(t)) = (3, 0)");
		arcLengthPosLabel.setAlignment(3);
		arcLengthPosLabel.setInsets(new Insets(0, 0, 0, 0));
		arcLengthPanel.add(arcLengthPosLabel);
		arcLengthPosLabel.setForeground(java.awt.Color.cyan);
		arcLengthPosLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		arcLengthPosLabel.setBounds(137, 272, 200, 26);
		arcLengthCurrentValueTLabel.setLabel("At t = 0:");
		arcLengthCurrentValueTLabel.setAlignment(3);
		arcLengthCurrentValueTLabel.setInsets(new Insets(0, 0, 0, 0));
		arcLengthPanel.add(arcLengthCurrentValueTLabel);
		arcLengthCurrentValueTLabel.setForeground(java.awt.Color.white);
		arcLengthCurrentValueTLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		arcLengthCurrentValueTLabel.setBounds(20, 272, 117, 26);
		arcLengthVectTLabel.setLabel("T = <0.0, 1.0>");
		arcLengthVectTLabel.setAlignment(3);
		arcLengthVectTLabel.setInsets(new Insets(0, 0, 0, 0));
		arcLengthPanel.add(arcLengthVectTLabel);
		arcLengthVectTLabel.setForeground(java.awt.Color.red);
		arcLengthVectTLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		arcLengthVectTLabel.setBounds(19, 310, 200, 26);
		arcLengthVectVLabel.setLabel("v = <0.0, 2.0>");
		arcLengthVectVLabel.setAlignment(3);
		arcLengthVectVLabel.setInsets(new Insets(0, 0, 0, 0));
		arcLengthPanel.add(arcLengthVectVLabel);
		arcLengthVectVLabel.setForeground(java.awt.Color.magenta);
		arcLengthVectVLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		arcLengthVectVLabel.setBounds(19, 348, 200, 26);
		arcLengthCurveDisplayLabel.setLabel("(x(t), y(t)) = (3*cos(t), 2*sin(t))");
		arcLengthCurveDisplayLabel.setAlignment(3);
		arcLengthCurveDisplayLabel.setInsets(new Insets(-2, 0, 0, 0));
		arcLengthPanel.add(arcLengthCurveDisplayLabel);
		arcLengthCurveDisplayLabel.setForeground(java.awt.Color.cyan);
		arcLengthCurveDisplayLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		arcLengthCurveDisplayLabel.setBounds(20, 52, 220, 26);
		arcLengthSpeedLabel.setLabel("Speed = |v| = 2");
		arcLengthSpeedLabel.setAlignment(3);
		arcLengthSpeedLabel.setInsets(new Insets(0, 0, 0, 0));
		arcLengthPanel.add(arcLengthSpeedLabel);
		arcLengthSpeedLabel.setForeground(java.awt.Color.magenta);
		arcLengthSpeedLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		arcLengthSpeedLabel.setBounds(223, 210, 112, 26);
		arcLengthTitleLabel.setLabel("Arc Length");
		arcLengthPanel.add(arcLengthTitleLabel);
		arcLengthTitleLabel.setForeground(java.awt.Color.white);
		arcLengthTitleLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		arcLengthTitleLabel.setBounds(0, 5, 370, 25);
		// The scale controls start hidden and appear only while the full-field checkbox is ticked;
		// every Show menu switch hides them again.
		scaleVectorFieldPanel.setLayout(null);
		add(scaleVectorFieldPanel);
		scaleVectorFieldPanel.setBounds(385, 400, 370, 50);
		scaleVectorFieldPanel.setVisible(false);
		scaleOneButton.setLabel("1");
		scaleVectorFieldPanel.add(scaleOneButton);
		scaleOneButton.setForeground(java.awt.Color.yellow);
		scaleOneButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		scaleOneButton.setBounds(310, 14, 30, 30);
		scaleUpButton.setLabel("+");
		scaleVectorFieldPanel.add(scaleUpButton);
		scaleUpButton.setForeground(java.awt.Color.yellow);
		scaleUpButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		scaleUpButton.setBounds(240, 14, 30, 30);
		scaleDownButton.setLabel("-");
		scaleVectorFieldPanel.add(scaleDownButton);
		scaleDownButton.setForeground(java.awt.Color.yellow);
		scaleDownButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		scaleDownButton.setBounds(275, 14, 30, 30);
		fScaleTitleLabel.setLabel("F scale:");
		fScaleTitleLabel.setAlignment(3);
		fScaleTitleLabel.setInsets(new Insets(0, 0, 0, 0));
		scaleVectorFieldPanel.add(fScaleTitleLabel);
		fScaleTitleLabel.setForeground(java.awt.Color.yellow);
		fScaleTitleLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fScaleTitleLabel.setBounds(170, 14, 150, 30);
		// Starting text matches the scale computed for the default field over [-6, 6], about
		// 0.089.
		fScaleLabel.setLabel("Arrows show 0.09*F");
		fScaleLabel.setAlignment(3);
		fScaleLabel.setInsets(new Insets(0, 0, 0, 0));
		scaleVectorFieldPanel.add(fScaleLabel);
		fScaleLabel.setForeground(java.awt.Color.yellow);
		fScaleLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		fScaleLabel.setBounds(23, 14, 170, 30);
		panelSeparator.setShadowThickness(1);
		panelSeparator.setOrientation(java.awt.Scrollbar.VERTICAL);
		add(panelSeparator);
		panelSeparator.setBounds(375, 30, 10, 420);
		// The graph is created before the first plot call below, which drives it.
		graph = new Graph(this);
		add(graph);
		graph.setBounds(385, 30, 370, 370);

		// Plots the default curve once, so the arrays exist before any listener is registered and
		// before any slider, checkbox or menu event can reach render or the display methods.
		plotCurveButton_actionPerformed();

		if (!menuFirst) {
			layoutMenu();
		}

		// Add Keys Frame
		keysFrame = new MkKeysFrame("");

		// Add ComboBox Manager
		cbManager = new MkComboBoxManager(this);

		// Register listeners
		SymJCAction lSymJCAction = new SymJCAction();
		// One listener of each kind serves all its sources and dispatches on event.getSource().
		plotCurveButton.addActionListener(lSymJCAction);
		plotFieldButton.addActionListener(lSymJCAction);
		scaleUpButton.addActionListener(lSymJCAction);
		scaleDownButton.addActionListener(lSymJCAction);
		scaleOneButton.addActionListener(lSymJCAction);

		SymJCAdjustment lSymJCAdjustment = new SymJCAdjustment();
		curveTSlider.addAdjustmentListener(lSymJCAdjustment);
		vectorFieldTSlider.addAdjustmentListener(lSymJCAdjustment);
		workTSlider.addAdjustmentListener(lSymJCAdjustment);
		fluxTSlider.addAdjustmentListener(lSymJCAdjustment);
		arcLengthTSlider.addAdjustmentListener(lSymJCAdjustment);

		SymJCItem lSymJCItem = new SymJCItem();
		curveShowVCheckbox.addItemListener(lSymJCItem);
		curveShowTCheckbox.addItemListener(lSymJCItem);
		curveShowNCheckbox.addItemListener(lSymJCItem);
		vectorFieldShowTCheckbox.addItemListener(lSymJCItem);
		vectorFieldShowNCheckbox.addItemListener(lSymJCItem);
		showTraceCheckbox.addItemListener(lSymJCItem);
		showVectorFieldCheckbox.addItemListener(lSymJCItem);

		// The two menus share the button listener; SymJCAction tells them apart by source.
		keysMenu.addActionListener(lSymJCAction);
		showMenu.addActionListener(lSymJCAction);
	}

	/** init() hides the applet while it is laid out; the JNLP host does not show it again. */
	public void start() {
		setVisible(true);
	}

	/**
	 * Adds the 30-pixel menu bar across the top, above the panels that start at y = 30. The item
	 * texts are the exact strings the two menu handlers compare against, so renaming an item means
	 * changing the matching equals test.
	 */
	public void layoutMenu() {
		add(menuBar);
		menuBar.setBounds(0, 0, 760, 30);

		keysMenu.setLabel("Keys");
		keysMenu.setItems(jclass.util.JCUtilConverter
				.toStringList("Goal\nWhat you can do\nChallenges", '\n', true));

		showMenu.setLabel("Show");
		showMenu.setItems(jclass.util.JCUtilConverter
				.toStringList("Parametric Curve\nVector Field\nWork\nFlux\nArc Length\n", '\n', true));

		menuBar.addMenu(showMenu);
		menuBar.addSeparator(new jclass.bwt.JCSeparator());
		menuBar.addMenu(keysMenu);

	}

// ================================================================   Fields

	java.awt.Panel parametricCurvePanel = new java.awt.Panel();
	/**
	 * Widget fields are created with the applet; init only sets their properties, bounds and
	 * parents.
	 */
	jclass.bwt.JCComboBox xtComboBox = new jclass.bwt.JCComboBox();
	jclass.bwt.JCComboBox ytComboBox = new jclass.bwt.JCComboBox();
	jclass.bwt.JCTextField tMinTextField = new jclass.bwt.JCTextField();
	jclass.bwt.JCTextField tMaxTextField = new jclass.bwt.JCTextField();
	jclass.bwt.JCButton plotCurveButton = new jclass.bwt.JCButton();
	jclass.bwt.JCLabel xtLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel ytLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel tMinLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel tMaxLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel curveTitleLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCSlider curveTSlider = new jclass.bwt.JCSlider();
	jclass.bwt.JCLabel curveTSliderLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel curveVectNLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel curveSpeedLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel curveVectVLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel curveVectTLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel curvePosLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCCheckbox curveShowTCheckbox = new jclass.bwt.JCCheckbox();
	jclass.bwt.JCCheckbox curveShowNCheckbox = new jclass.bwt.JCCheckbox();
	jclass.bwt.JCCheckbox curveShowVCheckbox = new jclass.bwt.JCCheckbox();
	jclass.bwt.JCLabel curveCurrentValueTLabel = new jclass.bwt.JCLabel();
	
	java.awt.Panel vectorFieldPanel = new java.awt.Panel();
	jclass.bwt.JCLabel vectorFieldVectorFLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel vectorFieldPosLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCComboBox fyComboBox = new jclass.bwt.JCComboBox();
	jclass.bwt.JCComboBox fxComboBox = new jclass.bwt.JCComboBox();
	jclass.bwt.JCLabel vectorFieldCurrentValueTLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCSlider vectorFieldTSlider = new jclass.bwt.JCSlider();
	jclass.bwt.JCLabel vectorFieldTSliderLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fEqualsLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCCheckbox vectorFieldShowNCheckbox = new jclass.bwt.JCCheckbox();
	jclass.bwt.JCLabel vectorFieldVectTLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel vectorFieldVectNLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fCommaLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fCloseBracketLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fOpenBracketLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCButton plotFieldButton = new jclass.bwt.JCButton();
	jclass.bwt.JCCheckbox vectorFieldShowTCheckbox = new jclass.bwt.JCCheckbox();
	jclass.bwt.JCLabel xMinLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCTextField xMinTextField = new jclass.bwt.JCTextField();
	jclass.bwt.JCLabel yMinLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCTextField yMinTextField = new jclass.bwt.JCTextField();
	jclass.bwt.JCLabel xMaxLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCTextField xMaxTextField = new jclass.bwt.JCTextField();
	jclass.bwt.JCTextField yMaxTextField = new jclass.bwt.JCTextField();
	jclass.bwt.JCLabel yMaxLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel vectorFieldTitleLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCCheckbox showTraceCheckbox = new jclass.bwt.JCCheckbox();
	jclass.bwt.JCCheckbox showVectorFieldCheckbox = new jclass.bwt.JCCheckbox();

	java.awt.Panel workPanel = new java.awt.Panel();
	jclass.bwt.JCSlider workTSlider = new jclass.bwt.JCSlider();
	jclass.bwt.JCLabel workTSliderLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel workPosLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel workVectorFLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel workVectTLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel workLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fDotTLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel workCurveDisplayLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel workVectorFDisplayLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel workCurrentValueTLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel workTitleLabel = new jclass.bwt.JCLabel();

	java.awt.Panel fluxPanel = new java.awt.Panel();
	jclass.bwt.JCSlider fluxTSlider = new jclass.bwt.JCSlider();
	jclass.bwt.JCLabel fluxTSliderLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fDotNLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fluxLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fluxPosLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fluxVectorFLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fluxVectNLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fluxCurveDisplayLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fluxVectorFDisplayLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fluxCurrentValueTLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fluxTitleLabel = new jclass.bwt.JCLabel();

	java.awt.Panel arcLengthPanel = new java.awt.Panel();
	jclass.bwt.JCSlider arcLengthTSlider = new jclass.bwt.JCSlider();
	jclass.bwt.JCLabel arcLengthTSliderLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel arcLengthLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel arcLengthPosLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel arcLengthCurrentValueTLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel arcLengthVectTLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel arcLengthVectVLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel arcLengthCurveDisplayLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel arcLengthSpeedLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel arcLengthTitleLabel = new jclass.bwt.JCLabel();

	java.awt.Panel scaleVectorFieldPanel = new java.awt.Panel();
	jclass.bwt.JCButton scaleOneButton = new jclass.bwt.JCButton();
	jclass.bwt.JCButton scaleUpButton = new jclass.bwt.JCButton();
	jclass.bwt.JCButton scaleDownButton = new jclass.bwt.JCButton();
	jclass.bwt.JCLabel fScaleTitleLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCLabel fScaleLabel = new jclass.bwt.JCLabel();
	jclass.bwt.JCSeparator panelSeparator = new jclass.bwt.JCSeparator();

	jclass.bwt.JCMenuBar menuBar = new jclass.bwt.JCMenuBar();
	jclass.bwt.JCMenu keysMenu = new jclass.bwt.JCMenu();
	jclass.bwt.JCMenu showMenu = new jclass.bwt.JCMenu();

	/**
	 * Assigned in init, so every handler below relies on init having run.
	 */
	Graph graph;
	MkComboBoxManager cbManager;
	MkKeysFrame keysFrame;

// =============================================================   Methods

	void plotCurveButton_actionPerformed() {
		// Plots from the curve inputs but also passes the field combo texts, so work and flux data
		// exist after a curve plot; trace and full-field are forced off. Order matters:
		// setSceneCurve sets tDiv, initializeSliders reads it, and curveSlideT(0) draws sample 0.
		// On a ParseException the plot is emptied and the message is shown in an error frame.
		try {
			graph.setVisibility(curveShowVCheckbox.getState(), curveShowTCheckbox.getState(), curveShowNCheckbox
					.getState(), 0, 0);
			graph.setSceneCurve(xtComboBox.getText(), ytComboBox.getText(), tMinTextField.getText(), tMaxTextField
					.getText(), fxComboBox.getText(), fyComboBox.getText());
			initializeSliders();

			graph.setXLabel("x");
			graph.setYLabel("y");

			graph.curveSlideT(0);

			// Copies the raw input texts into the formula labels; when a parse fails these lines
			// are skipped and the labels keep their old text.
			workCurveDisplayLabel.setText("(x(t), y(t)) = (" + xtComboBox.getText() + ", " + ytComboBox.getText()
					+ ")");
			workVectorFDisplayLabel.setText("F = <" + fxComboBox.getText() + ", " + fyComboBox.getText() + ">");
			fluxCurveDisplayLabel.setText("(x(t), y(t)) = (" + xtComboBox.getText() + ", " + ytComboBox.getText()
					+ ")");
			fluxVectorFDisplayLabel.setText("F = <" + fxComboBox.getText() + ", " + fyComboBox.getText() + ">");
			arcLengthCurveDisplayLabel.setText("(x(t), y(t)) = (" + xtComboBox.getText() + ", " + ytComboBox.getText()
					+ ")");
		} catch (ParseException ex) {
			graph.drawEmptyPlot();
			new MkErrorFrame(ex.getMessage());
		}
	}

	/**
	 * Like the curve plot, but v is forced off, trace and full-field come from their checkboxes,
	 * and the view comes from the four bounds fields.
	 */
	void plotFieldButton_actionPerformed() {
		try {
			graph.setVisibility(0, vectorFieldShowTCheckbox.getState(), vectorFieldShowNCheckbox.getState(),
					showTraceCheckbox.getState(), showVectorFieldCheckbox.getState());
			graph.setSceneVectorField(xtComboBox.getText(), ytComboBox.getText(), tMinTextField.getText(),
					tMaxTextField.getText(), fxComboBox.getText(), fyComboBox.getText(), xMinTextField.getText(),
					xMaxTextField.getText(), yMinTextField.getText(), yMaxTextField.getText());
			initializeSliders();

			graph.setXLabel("x");
			graph.setYLabel("y");

			graph.vectorFieldSlideT(0);

			workCurveDisplayLabel.setText("(x(t), y(t)) = (" + xtComboBox.getText() + ", " + ytComboBox.getText()
					+ ")");
			workVectorFDisplayLabel.setText("F = <" + fxComboBox.getText() + ", " + fyComboBox.getText() + ">");
			fluxCurveDisplayLabel.setText("(x(t), y(t)) = (" + xtComboBox.getText() + ", " + ytComboBox.getText()
					+ ")");
			fluxVectorFDisplayLabel.setText("F = <" + fxComboBox.getText() + ", " + fyComboBox.getText() + ">");
			arcLengthCurveDisplayLabel.setText("(x(t), y(t)) = (" + xtComboBox.getText() + ", " + ytComboBox.getText()
					+ ")");
		} catch (ParseException ex) {
			graph.drawEmptyPlot();
			new MkErrorFrame(ex.getMessage());
		}
	}

	/**
	 * Gives all five sliders the range 0..tDiv with the raw bound texts as end labels and moves
	 * each to 0. It has to follow a scene method because it reads graph.tDiv.
	 */
	void initializeSliders() {
		curveTSlider.setMinimumLabelString(tMinTextField.getText());
		curveTSlider.setMaximum(graph.tDiv);
		curveTSlider.setMaximumLabelString(tMaxTextField.getText());
		curveTSlider.setValue(0);

		vectorFieldTSlider.setMinimumLabelString(tMinTextField.getText());
		vectorFieldTSlider.setMaximum(graph.tDiv);
		vectorFieldTSlider.setMaximumLabelString(tMaxTextField.getText());
		vectorFieldTSlider.setValue(0);

		workTSlider.setMinimumLabelString(tMinTextField.getText());
		workTSlider.setMaximum(graph.tDiv);
		workTSlider.setMaximumLabelString(tMaxTextField.getText());
		workTSlider.setValue(0);

		fluxTSlider.setMinimumLabelString(tMinTextField.getText());
		fluxTSlider.setMaximum(graph.tDiv);
		fluxTSlider.setMaximumLabelString(tMaxTextField.getText());
		fluxTSlider.setValue(0);

		arcLengthTSlider.setMinimumLabelString(tMinTextField.getText());
		arcLengthTSlider.setMaximum(graph.tDiv);
		arcLengthTSlider.setMaximumLabelString(tMaxTextField.getText());
		arcLengthTSlider.setValue(0);
	}

	/**
	 * Moves every slider to the shared graph.tIndex, so switching panels keeps the current sample.
	 * It reads tVal, so a scene must already be built.
	 */
	void updateSliders() {
		curveTSlider.setValue(graph.tIndex);
		curveTSliderLabel.setText("t = " + graph.sf.formatReg(graph.tVal[graph.tIndex]));

		vectorFieldTSlider.setValue(graph.tIndex);
		vectorFieldTSliderLabel.setText("t = " + graph.sf.formatReg(graph.tVal[graph.tIndex]));

		workTSlider.setValue(graph.tIndex);
		workTSliderLabel.setText("t = " + graph.sf.formatReg(graph.tVal[graph.tIndex]));

		fluxTSlider.setValue(graph.tIndex);
		fluxTSliderLabel.setText("t = " + graph.sf.formatReg(graph.tVal[graph.tIndex]));
		
		arcLengthTSlider.setValue(graph.tIndex);
		arcLengthTSliderLabel.setText("t = " + graph.sf.formatReg(graph.tVal[graph.tIndex]));
	}

	/**
	 * Adds a fixed 0.1 rather than a factor: from the default 0.089 one press gives 0.189.
	 */
	void scaleUpButton_actionPerformed() {
		graph.scale += 0.1;
		graph.scaleVectorField();
		fScaleLabel.setText("Arrows show " + graph.sf.formatReg(graph.scale) + "*F");
		graph.render();
	}

	/**
	 * Subtracts 0.1 only while scale is above 0.1, then raises anything below 0.01 to 0.01.
	 * Example: 0.25 becomes 0.15, while the default 0.089 stays as it is because it is not above
	 * 0.1.
	 */
	void scaleDownButton_actionPerformed() {
		if (graph.scale > 0.1) {
			graph.scale -= 0.1;
		}
		if (graph.scale < 0.01) {
			graph.scale = 0.01;
		}
		graph.scaleVectorField();
		fScaleLabel.setText("Arrows show " + graph.sf.formatReg(graph.scale) + "*F");
		graph.render();
	}
	
	/**
	 * Scale 1 draws every grid arrow at the field's true length in graph units.
	 */
	void scaleOneButton_actionPerformed() {
		graph.scale = 1;
		graph.scaleVectorField();
		fScaleLabel.setText("Arrows show " + graph.sf.formatReg(graph.scale) + "*F");
		graph.render();
	}

	/**
	 * Opens one of three text files, path taken relative to the applet, chosen by exact item
	 * label; any other label does nothing.
	 */
	void keysMenu_actionPerformed(jclass.bwt.JCActionEvent event) {
		String label = event.getActionCommand();
		if (label.equals("Goal")) {
			keysFrame.openFile(this, "keys/curves_vector_fields/goal.txt");
			keysFrame.setTitle("Keys - Goal");
			keysFrame.setVisible(true);
		} else if (label.equals("What you can do")) {
			keysFrame.openFile(this, "keys/curves_vector_fields/what.txt");
			keysFrame.setTitle("Keys - What you can do");
			keysFrame.setVisible(true);
		} else if (label.equals("Challenges")) {
			keysFrame.openFile(this, "keys/curves_vector_fields/challenges.txt");
			keysFrame.setTitle("Keys - Challenges");
			keysFrame.setVisible(true);
		}
	}

	/**
	 * Each branch hides the other four panels and the scale panel, syncs the sliders to tIndex,
	 * shows its panel, applies the matching preset, redraws, and fills that panel's values. The
	 * scale panel is hidden on every switch, including to Vector Field, where the preset also sets
	 * showVectorField to 0.
	 */
	void showMenu_actionPerformed(jclass.bwt.JCActionEvent event) {
		String label = event.getActionCommand();
		if (label.equals("Parametric Curve")) {
			vectorFieldPanel.setVisible(false);
			workPanel.setVisible(false);
			fluxPanel.setVisible(false);
			arcLengthPanel.setVisible(false);
			scaleVectorFieldPanel.setVisible(false);
			updateSliders();
			parametricCurvePanel.setVisible(true);
			graph.setVisibilities(1);
			graph.render();
			graph.displayValuesParametricCurve();
		} else if (label.equals("Vector Field")) {
			parametricCurvePanel.setVisible(false);
			workPanel.setVisible(false);
			fluxPanel.setVisible(false);
			arcLengthPanel.setVisible(false);
			scaleVectorFieldPanel.setVisible(false);
			updateSliders();
			vectorFieldPanel.setVisible(true);
			graph.setVisibilities(2);
			graph.render();
			graph.displayValuesVectorField();
		} else if (label.equals("Work")) {
			parametricCurvePanel.setVisible(false);
			vectorFieldPanel.setVisible(false);
			fluxPanel.setVisible(false);
			arcLengthPanel.setVisible(false);
			scaleVectorFieldPanel.setVisible(false);
			updateSliders();
			workPanel.setVisible(true);
			graph.setVisibilities(3);
			graph.render();
			graph.displayValuesWork();
		} else if (label.equals("Flux")) {
			parametricCurvePanel.setVisible(false);
			vectorFieldPanel.setVisible(false);
			workPanel.setVisible(false);
			arcLengthPanel.setVisible(false);
			scaleVectorFieldPanel.setVisible(false);
			updateSliders();
			fluxPanel.setVisible(true);
			graph.setVisibilities(4);
			graph.render();
			graph.displayValuesFlux();
		} else if (label.equals("Arc Length")) {	
			parametricCurvePanel.setVisible(false);
			vectorFieldPanel.setVisible(false);
			workPanel.setVisible(false);
			fluxPanel.setVisible(false);
			scaleVectorFieldPanel.setVisible(false);
			updateSliders();
			arcLengthPanel.setVisible(true);
			graph.setVisibilities(5);
			graph.render();
			graph.displayValuesArcLength();
		}
	}

	/**
	 * Any exception from the slide is caught and dropped here, so a slider event never passes one
	 * on.
	 */
	void curveTSlider_adjustmentValueChanged(jclass.bwt.JCAdjustmentEvent event) {
		try {
			graph.curveSlideT(event.getValue());
		} catch (Exception e) {
		}
	}

	void vectorFieldTSlider_adjustmentValueChanged(jclass.bwt.JCAdjustmentEvent event) {
		try {
			graph.vectorFieldSlideT(event.getValue());
		} catch (Exception e) {
		}
	}

	void workTSlider_adjustmentValueChanged(jclass.bwt.JCAdjustmentEvent event) {
		try {
			graph.workSlideT(event.getValue());
		} catch (Exception e) {
		}
	}

	void fluxTSlider_adjustmentValueChanged(jclass.bwt.JCAdjustmentEvent event) {
		try {
			graph.fluxSlideT(event.getValue());
		} catch (Exception e) {
		}
	}
	
	void arcLengthTSlider_adjustmentValueChanged(jclass.bwt.JCAdjustmentEvent event) {
		try {
			graph.arcLengthSlideT(event.getValue());
		} catch (Exception e) {
		}
	}

	/**
	 * Reads all five states, including the trace and full-field boxes from the vector field panel,
	 * then redraws and refreshes the curve labels.
	 */
	void curveShowVCheckbox_itemStateChanged() {
		try {
			graph.setVisibility(curveShowVCheckbox.getState(), curveShowTCheckbox.getState(), curveShowNCheckbox
					.getState(), showTraceCheckbox.getState(), showVectorFieldCheckbox.getState());
			graph.render();
			graph.displayValuesParametricCurve();
		} catch (Exception e) {
		}
	}

	void curveShowTCheckbox_itemStateChanged() {
		try {
			graph.setVisibility(curveShowVCheckbox.getState(), curveShowTCheckbox.getState(), curveShowNCheckbox
					.getState(), showTraceCheckbox.getState(), showVectorFieldCheckbox.getState());
			graph.render();
			graph.displayValuesParametricCurve();
		} catch (Exception e) {
		}
	}

	void curveShowNCheckbox_itemStateChanged() {
		try {
			graph.setVisibility(curveShowVCheckbox.getState(), curveShowTCheckbox.getState(), curveShowNCheckbox
					.getState(), showTraceCheckbox.getState(), showVectorFieldCheckbox.getState());
			graph.render();
			graph.displayValuesParametricCurve();
		} catch (Exception e) {
		}
	}

	/**
	 * v is forced off in this panel; T and n come from this panel's own boxes, separate from the
	 * curve panel's.
	 */
	void vectorFieldShowTCheckbox_itemStateChanged() {
		try {
			graph.setVisibility(0, vectorFieldShowTCheckbox.getState(), vectorFieldShowNCheckbox.getState(),
					showTraceCheckbox.getState(), showVectorFieldCheckbox.getState());
			graph.render();
			graph.displayValuesVectorField();
		} catch (Exception e) {
		}
	}

	void vectorFieldShowNCheckbox_itemStateChanged() {
		try {
			graph.setVisibility(0, vectorFieldShowTCheckbox.getState(), vectorFieldShowNCheckbox.getState(),
					showTraceCheckbox.getState(), showVectorFieldCheckbox.getState());
			graph.render();
			graph.displayValuesVectorField();
		} catch (Exception e) {
		}
	}

	/**
	 * Only redraws, because the trace changes no label.
	 */
	void showTraceCheckbox_itemStateChanged() {
		try {
			graph.setVisibility(0, vectorFieldShowTCheckbox.getState(), vectorFieldShowNCheckbox.getState(),
					showTraceCheckbox.getState(), showVectorFieldCheckbox.getState());
			graph.render();
		} catch (Exception e) {
		}
	}

	/**
	 * Also refreshes the scale text and shows the scale controls while the checkbox state is 1,
	 * hiding them otherwise, before redrawing.
	 */
	void showVectorFieldCheckbox_itemStateChanged() {
		try {
			graph.setVisibility(0, vectorFieldShowTCheckbox.getState(), vectorFieldShowNCheckbox.getState(),
					showTraceCheckbox.getState(), showVectorFieldCheckbox.getState());
			
			fScaleLabel.setText("Arrows show " + graph.sf.formatReg(graph.scale) + "*F");
			if (showVectorFieldCheckbox.getState()==1) {
				scaleVectorFieldPanel.setVisible(true);
			} else {
				scaleVectorFieldPanel.setVisible(false);
			}
			
			graph.render();
		} catch (Exception e) {
		}
	}

	/**
	 * Routes by object identity of the event source to the matching handler; a source not listed
	 * here is ignored.
	 */
	class SymJCAction implements jclass.bwt.JCActionListener {
		public void actionPerformed(jclass.bwt.JCActionEvent event) {
			Object object = event.getSource();
			if (object == plotCurveButton)
				plotCurveButton_actionPerformed();
			else if (object == plotFieldButton)
				plotFieldButton_actionPerformed();
			else if (object == scaleUpButton)
				scaleUpButton_actionPerformed();
			else if (object == scaleDownButton)
				scaleDownButton_actionPerformed();
			else if (object == scaleOneButton)
				scaleOneButton_actionPerformed();
			else if (object == keysMenu)
				keysMenu_actionPerformed(event);
			else if (object == showMenu)
				showMenu_actionPerformed(event);
		}
	}

	/**
	 * Routes each slider's adjustment to its own handler by source identity.
	 */
	class SymJCAdjustment implements jclass.bwt.JCAdjustmentListener {
		public void adjustmentValueChanged(jclass.bwt.JCAdjustmentEvent event) {
			Object object = event.getSource();
			if (object == curveTSlider)
				curveTSlider_adjustmentValueChanged(event);
			else if (object == vectorFieldTSlider)
				vectorFieldTSlider_adjustmentValueChanged(event);
			else if (object == workTSlider)
				workTSlider_adjustmentValueChanged(event);
			else if (object == fluxTSlider)
				fluxTSlider_adjustmentValueChanged(event);
			else if (object == arcLengthTSlider)
				arcLengthTSlider_adjustmentValueChanged(event);
		}
	}

	/**
	 * Routes each checkbox change to its own handler by source identity.
	 */
	class SymJCItem implements jclass.bwt.JCItemListener {
		public void itemStateChanged(jclass.bwt.JCItemEvent event) {
			Object object = event.getSource();
			if (object == curveShowVCheckbox)
				curveShowVCheckbox_itemStateChanged();
			else if (object == curveShowTCheckbox)
				curveShowTCheckbox_itemStateChanged();
			else if (object == curveShowNCheckbox)
				curveShowNCheckbox_itemStateChanged();
			else if (object == vectorFieldShowTCheckbox)
				vectorFieldShowTCheckbox_itemStateChanged();
			else if (object == vectorFieldShowNCheckbox)
				vectorFieldShowNCheckbox_itemStateChanged();
			else if (object == showTraceCheckbox)
				showTraceCheckbox_itemStateChanged();
			else if (object == showVectorFieldCheckbox)
				showVectorFieldCheckbox_itemStateChanged();
		}
	}
}
