/*
 * Drives __PublicObjectFactory through a VisuRuntimeStandIn host. The first test checks which
 * class each type name yields. The second creates a toggle input by name through host command
 * lines and then clicks it.
 */
package _3s.codesys.webvisu.__generated.__publicaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import _3S.CoDeSys.VisuHost.VisuRuntimeStandIn;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelemmeter.ColorRange;
import _3s.codesys.webvisu.__generated.visuelems.TabEntry;
import _3s.codesys.webvisu.__generated.visuinputs.ToggleInputImpl;

// The runtime asks __PublicObjectFactory for structs, instances, arrays and complex inputs by type name.
public class FactoryJobTest {

	@Test
	public void typeNamesGiveTheirClassesAndArraysTheirLength() {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		__PublicObjectFactory factory = new __PublicObjectFactory();
		assertTrue(factory.CreateInstance("VisuStructPoint", host.context) instanceof Point);
		// The lower-case name still finds its class, so the lookup ignores case.
		assertTrue(factory.CreateInstance("visustructcolorarea", host.context) instanceof ColorRange);
		assertTrue(factory.CreateComplexInput("VISU_ToggleInput", host.context) instanceof ToggleInputImpl);
		Object[] tabs = factory.CreateArray("VisuStructTab", 3, host.context);
		// The array has the element class as its runtime type, and each slot holds its own new
		// instance.
		assertEquals(TabEntry[].class, tabs.getClass());
		assertEquals(3, tabs.length);
		assertTrue(tabs[2] instanceof TabEntry);
		assertNotSame(tabs[0], tabs[1]);
		// a name the factory only knows as an array, and one it does not know
		assertNull(factory.CreateInstance("VisuFbElemButton", host.context));
		assertNull(factory.CreateInstance("VisuStructNothing", host.context));
		assertNull(factory.CreateArray("VisuStructNothing", 2, host.context));
		// A struct name is not a complex input, so CreateComplexInput gives null.
		assertNull(factory.CreateComplexInput("VisuStructPoint", host.context));
	}

	@Test
	public void aToggleInputCreatedByNameInvertsItsVariableOnEachClick() throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		for (String line : new String[] { "element ButtonElement on", "attr 1649127785 20", "attr 357335551 20",
				"attr 2422045748 120", "attr 2134141914 40", "attr 2831247615 input VISU_ToggleInput PLC_PRG.xOn", "cycle" }) {
			host.execute(line);
		}
		double[] expected = { 1.0, 0.0 };
		// Each pass is one click: a down and an up, each followed by a cycle. The variable reads 1
		// after the first click and 0 after the second.
		for (double value : expected) {
			host.execute("down 60 40");
			host.execute("cycle");
			host.execute("up 60 40");
			host.execute("cycle");
			assertEquals(value, host.externalMethods.variable("PLC_PRG.xOn").GetValueAsDouble(host.context), 0.0);
		}
	}
}
