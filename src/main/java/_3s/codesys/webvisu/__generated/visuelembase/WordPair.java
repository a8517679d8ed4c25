package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * Two words read from the data of an event (readEventPosition: x and y).
 */
public class WordPair {

	public short first;
	public short second;

	public WordPair(IGlobalContext context) {
		__init(context);
	}

	public void __init(IGlobalContext context) {
		this.first = 0;
		this.second = 0;
	}

	public Object __getDeepCopy(IGlobalContext context) {
		WordPair copy = new WordPair(context);
		copy.__MOVE(this, context);
		return copy;
	}

	public void __MOVE(Object source, IGlobalContext context) {
		WordPair src = (WordPair) source;
		this.first = src.first;
		this.second = src.second;
	}
}
