package _3s.codesys.webvisu.__generated.visuelembase;

import java.util.Hashtable;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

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

	public String GetString(String key, String defaultValue, Object result, IGlobalContext context) {
		Object value = this.values.get(key);
		if (value != null) {
			return value.toString();
		}
		return defaultValue;
	}
}
