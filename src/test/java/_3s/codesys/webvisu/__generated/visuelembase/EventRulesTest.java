/*
 * Checks that setEventPosition and getElementPoint round-trip a point through a mouse-down event,
 * and that isPointerEvent goes by the event type.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;

// How an input event carries its client point, and which events are pointer events that go to the element under it.
public class EventRulesTest {

	@Test
	public void pointerEventsCarryTheirPointOtherEventsNone() {
		__GlobalContext context = (__GlobalContext) new __VisualizationInstanceClass().getGlobalContext();
		Point point = new Point(context);
		point.x = 1919;
		point.y = 300;
		VisuEvent down = new VisuEvent(context);
		down.eventType = context.Cmpvisuhandler.visuHandler.mouseDownEvent;
		context.Visuelembase.setEventPosition(point, down, context);
		// The point packed into the event comes back unchanged, as 1919 and 300.
		Point unpacked = context.Visuelembase.getElementPoint(down, context);
		assertEquals(1919, unpacked.x);
		assertEquals(300, unpacked.y);
		assertTrue(context.Visuelembase.isPointerEvent(down, context));

		VisuEvent key = new VisuEvent(context);
		key.eventType = context.Cmpvisuhandler.visuHandler.keyDownEvent;
		// The key event gets the same param1 as the mouse-down. The assertions below therefore
		// show that the type, not the parameter, decides: this is no pointer event, and its point
		// reads x 0.
		key.param1 = down.param1;
		assertFalse(context.Visuelembase.isPointerEvent(key, context));
		assertEquals(0, context.Visuelembase.getElementPoint(key, context).x);
	}
}
