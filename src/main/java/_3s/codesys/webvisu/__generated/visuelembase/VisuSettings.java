package _3s.codesys.webvisu.__generated.visuelembase;

import java.util.Hashtable;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;

/**
 * The settings of the visualisation (`Visuelembase.colorTable.settings`): values by key, each
 * read with the default its reader gives for a key that is not set.
 */
public class VisuSettings {

	// the values set, by key
	public Hashtable<String, Object> values;

	public VisuSettings(IGlobalContext context) {
		this.values = new Hashtable<String, Object>();
	}

	public boolean GetBoolValue(String key, boolean defaultValue, IGlobalContext context) {
		Object value = this.values.get(key);
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}
		if (value instanceof Number) {
			return ((Number) value).longValue() != 0L;
		}
		return defaultValue;
	}

	public int GetDintValue(String key, int defaultValue, IGlobalContext context) {
		Object value = this.values.get(key);
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		return defaultValue;
	}

	// a UDINT setting (a colour, flags ...); result: the caller's result variable (none of the callers reads it)
	public long GetUDINT(String key, long defaultValue, LongWrapper result, IGlobalContext context) {
		Object value = this.values.get(key);
		return value instanceof Number ? ((Number) value).longValue() & 0xFFFFFFFFL : defaultValue;
	}

	// a DINT setting (a width, a length ...); result as for GetUDINT
	public int GetDINT(String key, int defaultValue, LongWrapper result, IGlobalContext context) {
		Object value = this.values.get(key);
		return value instanceof Number ? ((Number) value).intValue() : defaultValue;
	}

	// a colour setting (UDINT); result as for GetUDINT
	public long GetColor(String key, long defaultValue, Object result, IGlobalContext context) {
		Object value = this.values.get(key);
		return value instanceof Number ? ((Number) value).longValue() & 0xFFFFFFFFL : defaultValue;
	}

	// a font setting; the callers take the font returned
	public FontInfo GetFont(String key, FontInfo defaultValue, Object result, IGlobalContext context) {
		Object value = this.values.get(key);
		return value instanceof FontInfo ? (FontInfo) value : defaultValue;
	}

	public String GetString(String key, String defaultValue, Object result, IGlobalContext context) {
		Object value = this.values.get(key);
		if (value != null) {
			return value.toString();
		}
		return defaultValue;
	}
}
