/*
 * Drives the applet through its controls and checks the labels, text fields and pixels that
 * result. Each test starts from a freshly initialised applet and ends with every frame disposed,
 * so error and help frames never carry over. The helpers fire the events that the JC stub widgets
 * relay to their listeners, so the applet's own handlers run. The expected numbers are those
 * formatReg prints, rounded to two decimals.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Creates the applet as its host does and acts through its controls: each event enters the
 * widget that the user would use, and from there runs through the listeners that init() joins.
 * Needs a display (xvfb-run).
 */
public class CurvesVectorFieldsTest {
	CurvesVectorFields applet;

	@Before
	public void createApplet() {
		applet = new CurvesVectorFields();
		applet.init();
	}

	@After
	public void disposeFrames() {
		// Frame.getFrames lists every frame the program made, including error and keys frames, so
		// disposing them here keeps errorMessage from finding an earlier test's frame.
		for (Frame frame : Frame.getFrames()) {
			frame.dispose();
		}
	}

	// ===================================================   User actions
	static void press(jclass.bwt.JCButton button) {
		// dispatchEvent sends the event through AWT's processing to the button's registered action
		// listener, the stub itself, which passes a JCActionEvent on to the applet.
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	static void slide(jclass.bwt.JCSlider slider, int value) {
		// The new Scrollbar only serves as the event's source; the stub reads just the value, so
		// the slider's own bar keeps its old position.
		slider.adjustmentValueChanged(new AdjustmentEvent(new Scrollbar(), AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
				AdjustmentEvent.TRACK, value));
	}

	static void click(jclass.bwt.JCCheckbox checkbox, int state) {
		// The state is set first so that a listener that reads getState sees the new one.
		checkbox.setState(state);
		checkbox.itemStateChanged(new ItemEvent(new Checkbox(), ItemEvent.ITEM_STATE_CHANGED, "",
				state == 1 ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
	}

	static void choose(jclass.bwt.JCMenu menu, String item) {
		// A source other than the menu makes the stub skip its pop-up and hand the item's text to
		// its listeners as the command.
		menu.actionPerformed(new ActionEvent(new MenuItem(item), ActionEvent.ACTION_PERFORMED, item));
	}

	void plotCurve(String xt, String yt) {
		applet.xtComboBox.setText(xt);
		applet.ytComboBox.setText(yt);
		press(applet.plotCurveButton);
	}

	int yellowPixels() {
		int count = 0;
		for (int x = 0; x < applet.graph.picture.getWidth(); x++) {
			for (int y = 0; y < applet.graph.picture.getHeight(); y++) {
				// The mask drops the alpha byte of getRGB so that only the colour is compared.
				if ((applet.graph.picture.getRGB(x, y) & 0xFFFFFF) == 0xFFFF00) {
					count++;
				}
			}
		}
		return count;
	}

	/** The message of the one error frame on screen. */
	String errorMessage() {
		String message = null;
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof MkErrorFrame && frame.isVisible()) {
				// Fails if two error frames are visible at once.
				assertEquals(null, message);
				message = ((MkErrorFrame) frame).messageArea.getText();
			}
		}
		assertTrue(message.length() > 0);
		return message;
	}

	// ===================================================   One test a job
	@Test
	public void startShowsTheDefaultEllipse() {
		assertEquals("(x(t), y(t)) = (3, 0)", applet.curvePosLabel.getText());
		assertEquals("T = <0, 1>", applet.curveVectTLabel.getText());
		assertEquals("-6", applet.xMinTextField.getText());
		assertEquals("6", applet.xMaxTextField.getText());
		assertEquals("-6", applet.yMinTextField.getText());
		assertEquals("6", applet.yMaxTextField.getText());
		assertFalse(applet.graph.graphIsEmpty);
	}

	@Test
	public void plotCurveAndMoveT() {
		plotCurve("cos(t)", "sin(t)");
		// The t labels in these tests fit t = 2π * i / 50 for slider step i: 25 gives 3.14, 50
		// gives 6.28 and 10 gives 1.2566, shown as 1.26.
		slide(applet.curveTSlider, 25);
		assertEquals("t = 3.14", applet.curveTSliderLabel.getText());
		assertEquals("(x(t), y(t)) = (-1, 0)", applet.curvePosLabel.getText());
		assertEquals("T = <0, -1>", applet.curveVectTLabel.getText());
		// With T = <0, -1>, n = <-1, 0> is T turned a quarter turn clockwise, <Ty, -Tx>, which
		// points outward on this counterclockwise circle.
		assertEquals("n = <-1, 0>", applet.curveVectNLabel.getText());
	}

	@Test
	public void showCheckboxesShowValuesOrDashes() {
		assertEquals("v = <-----, ----->", applet.curveVectVLabel.getText());
		click(applet.curveShowVCheckbox, 1);
		// v starts as dashes because its checkbox starts unchecked; checking it shows the velocity
		// at the start point, and its length 2 is the speed.
		assertEquals("v = <0, 2>", applet.curveVectVLabel.getText());
		assertEquals("Speed = |v| = 2", applet.curveSpeedLabel.getText());
		click(applet.curveShowTCheckbox, 0);
		assertEquals("T = <-----, ----->", applet.curveVectTLabel.getText());
		click(applet.curveShowNCheckbox, 0);
		assertEquals("n = <-----, ----->", applet.curveVectNLabel.getText());
		click(applet.curveShowNCheckbox, 1);
		assertEquals("n = <1, 0>", applet.curveVectNLabel.getText());
	}

	@Test
	public void plotFieldDrawsItAlongTheCurveAndOnTheGrid() {
		choose(applet.showMenu, "Vector Field");
		applet.fxComboBox.setText("-y");
		applet.fyComboBox.setText("x");
		press(applet.plotFieldButton);
		slide(applet.vectorFieldTSlider, 25);
		// The x part is -y at the curve's point; if that value is a tiny negative, formatReg
		// prints 0 instead of -0.
		assertEquals("F = <0, -3>", applet.vectorFieldVectorFLabel.getText());
		// Each added layer, first the trace and then the field on the grid, must add yellow pixels
		// to those of the single arrow.
		int oneArrow = yellowPixels();
		assertTrue(oneArrow > 0);
		click(applet.showTraceCheckbox, 1);
		int trace = yellowPixels();
		assertTrue(trace > oneArrow);
		click(applet.showVectorFieldCheckbox, 1);
		assertTrue(yellowPixels() > trace);
		assertTrue(applet.scaleVectorFieldPanel.isVisible());
	}

	@Test
	public void scaleButtonsFollowTheirRules() {
		choose(applet.showMenu, "Vector Field");
		press(applet.plotFieldButton);
		click(applet.showVectorFieldCheckbox, 1);
		assertEquals("Arrows show 0.09*F", applet.fScaleLabel.getText());
		// Scaling down from the starting scale leaves it unchanged, while one step up and one step
		// down return to it.
		press(applet.scaleDownButton);
		assertEquals("Arrows show 0.09*F", applet.fScaleLabel.getText());
		press(applet.scaleUpButton);
		assertEquals("Arrows show 0.19*F", applet.fScaleLabel.getText());
		press(applet.scaleDownButton);
		assertEquals("Arrows show 0.09*F", applet.fScaleLabel.getText());
		// Setting the scale field directly puts it between the button steps; the next step down
		// must then show 0.01.
		applet.graph.scale = 0.105;
		press(applet.scaleDownButton);
		assertEquals("Arrows show 0.01*F", applet.fScaleLabel.getText());
		press(applet.scaleOneButton);
		assertEquals("Arrows show 1*F", applet.fScaleLabel.getText());
		// At scale 1 the scaled arrows equal the field exactly, so the delta is 0.
		assertEquals(applet.graph.vectorField[7].x, applet.graph.vectorFieldScaled[7].x, 0);
	}

	@Test
	public void workRoundTheUnitCircle() {
		applet.fxComboBox.setText("-y");
		applet.fyComboBox.setText("x");
		plotCurve("cos(t)", "sin(t)");
		choose(applet.showMenu, "Work");
		slide(applet.workTSlider, 50);
		// With F = <-y, x> on the unit circle, F . T is 1 everywhere, so the work over the full
		// turn is 2π, printed 6.28.
		assertEquals("Work from t = 0 to 6.28 is equal to 6.28", applet.workLabel.getText());
		assertEquals("F . T = 1", applet.fDotTLabel.getText());
	}

	@Test
	public void fluxAcrossTheUnitCircle() {
		applet.fxComboBox.setText("x");
		applet.fyComboBox.setText("y");
		plotCurve("cos(t)", "sin(t)");
		choose(applet.showMenu, "Flux");
		slide(applet.fluxTSlider, 50);
		// F = <x, y> on the unit circle equals the outward normal, so F . n is 1 and the flux over
		// 0 to 2π is 6.28.
		assertEquals("Flux from t = 0 to 6.28 is equal to 6.28", applet.fluxLabel.getText());
		assertEquals("F . n = 1", applet.fDotNLabel.getText());
	}

	@Test
	public void arcLengthOfTheUnitCircle() {
		plotCurve("cos(t)", "sin(t)");
		choose(applet.showMenu, "Arc Length");
		slide(applet.arcLengthTSlider, 50);
		assertEquals("Arc Length from t = 0 to 6.28 is equal to 6.28", applet.arcLengthLabel.getText());
	}

	@Test
	public void showMenuShowsOnePanelAndKeepsT() {
		Component[] panels = { applet.parametricCurvePanel, applet.vectorFieldPanel, applet.workPanel,
				applet.fluxPanel, applet.arcLengthPanel };
		jclass.bwt.JCLabel[] tLabels = { applet.curveTSliderLabel, applet.vectorFieldTSliderLabel,
				applet.workTSliderLabel, applet.fluxTSliderLabel, applet.arcLengthTSliderLabel };
		String[] items = { "Vector Field", "Work", "Flux", "Arc Length", "Parametric Curve" };
		slide(applet.curveTSlider, 10);
		for (int i = 0; i < items.length; i++) {
			// Made visible before each choice so that the assertion below proves the menu hides
			// it.
			applet.scaleVectorFieldPanel.setVisible(true);
			choose(applet.showMenu, items[i]);
			// The panels start with the curve panel and the items with the one after it, so item i
			// shows panel (i + 1) mod 5, and the last item returns to the first.
			int shown = (i + 1) % items.length;
			for (int j = 0; j < panels.length; j++) {
				assertEquals(items[i], j == shown, panels[j].isVisible());
			}
			assertFalse(applet.scaleVectorFieldPanel.isVisible());
			// The shared t index stays at step 10 whichever panel is shown, and that panel's own
			// label shows the same t, 1.26.
			assertEquals(10, applet.graph.tIndex);
			assertEquals("t = 1.26", tLabels[shown].getText());
		}
	}

	@Test
	public void keysMenuOpensEachText() {
		assertTrue(Arrays.asList(applet.menuBar.getComponents()).contains(applet.keysMenu));
		String[] items = { "Goal", "What you can do", "Challenges" };
		for (int i = 0; i < items.length; i++) {
			choose(applet.keysMenu, items[i]);
			assertEquals("Keys - " + items[i], applet.keysFrame.getTitle());
			assertTrue(applet.keysFrame.isVisible());
			// Each help text begins with a line holding its item's name.
			assertTrue(applet.keysFrame.textArea.getText().startsWith(items[i] + "\n"));
		}
		// A missing resource makes getResourceAsStream return null, so reading fails and
		// openFile's catch writes the could-not-be-read line.
		applet.keysFrame.openFile(applet, "keys/curves_vector_fields/none.txt");
		assertTrue(applet.keysFrame.textArea.getText().contains("could not be read"));
	}

	@Test
	public void errorsLeaveAnEmptyPlotUntilTheNextGoodOne() {
		// The four rows fail in different ways: an unfinished expression, an unknown function, an
		// empty tMin and a tMax whose value is infinite.
		String[][] bad = { { "3*cos(", "0", "2*pi" }, { "foo(t)", "0", "2*pi" }, { "cos(t)", "", "2*pi" },
				{ "cos(t)", "0", "1/0" } };
		String message = null;
		for (int i = 0; i < bad.length; i++) {
			applet.tMinTextField.setText(bad[i][1]);
			applet.tMaxTextField.setText(bad[i][2]);
			plotCurve(bad[i][0], "sin(t)");
			message = errorMessage();
			assertTrue(applet.graph.graphIsEmpty);
			slide(applet.curveTSlider, 5);
			assertTrue(applet.graph.graphIsEmpty);
			// Disposed before the next row so that errorMessage finds only this row's frame.
			disposeFrames();
		}
		// Only the last row's message is kept, and it must name the text 1/0.
		assertTrue(message.contains("1/0"));
		applet.tMaxTextField.setText("pi");
		plotCurve("cos(t)", "sin(t)");
		assertFalse(applet.graph.graphIsEmpty);
		// Step 50 is the end of the new range 0 to π, so the unit circle's point is (-1, 0).
		slide(applet.curveTSlider, 50);
		assertEquals("(x(t), y(t)) = (-1, 0)", applet.curvePosLabel.getText());
		// A bad field leaves the last field's arrows in place, and the Show menu still draws.
		applet.fxComboBox.setText("x+");
		plotCurve("cos(t)", "sin(t)");
		choose(applet.showMenu, "Work");
		press(applet.plotFieldButton);
		choose(applet.showMenu, "Flux");
		assertTrue(applet.fluxPanel.isVisible());
	}

	// ===================================================   Rules the jobs rest on
	@Test
	public void normalPointsInwardOnAClockwiseCurve() {
		// Clockwise, the point at t = 0 is (1, 0) with T = <0, -1>; the same quarter turn gives n
		// = <-1, 0>, toward the centre.
		plotCurve("cos(t)", "-sin(t)");
		assertEquals("T = <0, -1>", applet.curveVectTLabel.getText());
		assertEquals("n = <-1, 0>", applet.curveVectNLabel.getText());
	}

	@Test
	public void boundsAreWrittenWithADotInAnyLocale() {
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			// The applet is built again under the German default locale, whose decimal sign is a
			// comma.
			createApplet();
			plotCurve("t/4", "t/4");
		} finally {
			Locale.setDefault(locale);
		}
		// t/4 over 0 to 2π spans 0 to 1.57; the expected bounds fit half that span, 0.785, added
		// on each side, giving -0.785 and 2.356, rounded to -0.79 and 2.36.
		assertEquals("-0.79", applet.xMinTextField.getText());
		assertEquals("2.36", applet.xMaxTextField.getText());
	}

	@Test
	public void axesLieOnTheEdgeWhenZeroIsOutsideTheWindow() {
		// With both minimums at 1, zero lies below and to the left of the window, so drawAxes puts
		// the axes on the left column and the bottom row, whose pixels must be the axes' white.
		applet.xMinTextField.setText("1");
		applet.yMinTextField.setText("1");
		press(applet.plotFieldButton);
		int bottom = applet.graph.picture.getHeight() - 1;
		assertEquals(0xFFFFFF, applet.graph.picture.getRGB(0, bottom / 2) & 0xFFFFFF);
		assertEquals(0xFFFFFF, applet.graph.picture.getRGB(bottom / 2, bottom) & 0xFFFFFF);
	}
}
