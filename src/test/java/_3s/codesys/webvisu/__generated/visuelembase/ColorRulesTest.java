/*
 * Checks the HSL helpers of Visuelembase on 0–255 scales and how adjustLightness scales a colour's
 * lightness while keeping its hue.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;

// The lightness rule that gives the raised and sunken edges of the elements their colours.
public class ColorRulesTest {

	@Test
	public void lightnessIsScaledInHslAndTheHueStays() {
		__GlobalContext context = (__GlobalContext) new __VisualizationInstanceClass().getGlobalContext();
		ShortWrapper h = new ShortWrapper();
		ShortWrapper s = new ShortWrapper();
		ShortWrapper l = new ShortWrapper();
		context.Visuelembase.rgbToHsl(0x00C000L, h, s, l, context);
		assertEquals(85, h.value); // green: a third of the hue circle
		assertEquals(255, s.value);
		// For green 0xC0, hue is a third of 255 (85), saturation is full, and lightness is (192 +
		// 0) / 2 = 96.
		assertEquals(96, l.value);
		assertEquals(0x00C000L, context.Visuelembase.hslToRgb(h.value, s.value, l.value, context));
		// The factor is out of 128: 128 keeps 0x80, 64 halves it to 0x40, and 256 doubles it past
		// the top, giving white.
		assertEquals(0x808080L, context.Visuelembase.adjustLightness(0x808080L, (short) 128, context));
		assertEquals(0x404040L, context.Visuelembase.adjustLightness(0x808080L, (short) 64, context));
		assertEquals(0xFFFFFFL, context.Visuelembase.adjustLightness(0x808080L, (short) 256, context));
		// Red 0xC0 at 64 becomes 0x60, with its hue and saturation kept.
		assertEquals(0x600000L, context.Visuelembase.adjustLightness(0xC00000L, (short) 64, context));
	}
}
