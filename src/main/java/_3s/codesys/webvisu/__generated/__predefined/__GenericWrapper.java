package _3s.codesys.webvisu.__generated.__predefined;

/**
 * Holder of a value of any type: the out-parameter of converted IEC code where the
 * parameter's type has no wrapper of its own (e.g. an interface reference).
 */
public class __GenericWrapper {

	public Object value;

	public __GenericWrapper(Object value) {
		this.value = value;
	}
}
