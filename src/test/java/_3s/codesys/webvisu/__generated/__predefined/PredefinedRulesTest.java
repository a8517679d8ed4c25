/*
 * Checks, by fixed inputs and expected outputs, the string type's capacity and one-based
 * positions, the conversions' rounding and wrapping, and the attribute converter.
 */
package _3s.codesys.webvisu.__generated.__predefined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The IEC string functions and conversions that the converted code rests on.
public class PredefinedRulesTest {

	@Test
	public void stringsKeepTheirCapacityAndCountPositionsFromOne() {
		__IecString s = new __IecString(5, "Temperature");
		assertEquals("Tempe", s.GetString());
		assertEquals(5, __IecString.__LEN(s));
		s.setCharacter((short) 5, 'X');
		assertEquals("Tempe", s.GetString());
		s.__MOVE("ab");
		assertEquals(2, __IecString.__LEN(s));
		assertEquals(0, s.getCharacter((short) 2));
		__IecString text = new __IecString("Alarm %s active");
		// "Alarm " is six characters, so "%s" begins at position 7; a pattern that is not found
		// gives 0.
		assertEquals(7, __IecString.__FIND(text, "%s"));
		assertEquals(0, __IecString.__FIND(text, "%d"));
		// REPLACE returns a new string: the CONCAT below still finds "%s" in text.
		assertEquals("Alarm 12 active", __IecString.__REPLACE(text, new __IecString("12"), 2, 7).GetString());
		assertEquals("Alarm %s active!", __IecString.__CONCAT(text, "!").GetString());
	}

	@Test
	public void conversionsRoundHalvesAwayFromZeroAndWrapToTheTargetWidth() {
		assertEquals(3, __ConversionFunctions.REAL_TO_INT(2.5f));
		assertEquals(-3, __ConversionFunctions.REAL_TO_INT(-2.5f));
		assertEquals(0x34, __ConversionFunctions.INT_TO_BYTE((short) 0x1234));
		// -1 widens to the all-ones value of the target width: 0xFFFFFFFF for DWORD, 65535 for
		// WORD.
		assertEquals(0xFFFFFFFFL, __ConversionFunctions.INT_TO_DWORD((short) -1));
		assertEquals(65535, __ConversionFunctions.INT_TO_WORD((short) -1));
		assertEquals("4294967295", __ConversionFunctions.DWORD_TO_STRING(-1L).GetString());
		// 3723004 ms = 3600000 + 120000 + 3000 + 4, so 1h2m3s4ms.
		assertEquals("T#1h2m3s4ms", __ConversionFunctions.TIME_TO_STRING(3723004L).GetString());
		assertEquals("T#0ms", __ConversionFunctions.TIME_TO_STRING(0L).GetString());
		// The leading blank is skipped and the trailing unit ignored; text with no number gives 0.
		assertEquals(-42, __ConversionFunctions.STRING_TO_INT(new __IecString(" -42 km")));
		assertEquals(0, __ConversionFunctions.STRING_TO_INT(new __IecString("km")));
	}

	@Test
	public void attributeValuesBecomeTheFieldTypes() {
		assertEquals(0xD4D0C8L, __Convert.toLong("0xD4D0C8"));
		assertEquals(3, __Convert.toShort(Double.valueOf(2.5)));
		// Only the low 16 bits are kept: 0x12345678 gives 0x5678.
		assertEquals(0x5678, __Convert.toShort(Integer.valueOf(0x12345678)));
		assertTrue(__Convert.toBoolean("TRUE"));
		assertFalse(__Convert.toBoolean(""));
		assertTrue(__Convert.toBoolean(Long.valueOf(2)));
		assertEquals(1.5f, __Convert.toFloat("1.5"), 0f);
	}
}
