package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;

/**
 * Splits a text into the tokens between its separator characters (parseIdList: "3,1,4").
 */
public class Tokenizer {

	public __IecString text;
	// the characters that separate the tokens
	public __IecString separators;
	// the offset of the next token
	public int position;

	public Tokenizer(IGlobalContext context) {
		__init(context);
	}

	public void __init(IGlobalContext context) {
		this.text = new __IecString(255);
		this.separators = new __IecString(255);
		this.position = 0;
	}

	public boolean Initialize(__IecString text, __IecString separators, IGlobalContext context) {
		this.text = text.__getDeepCopy();
		this.separators = separators.__getDeepCopy();
		this.position = 0;
		return true;
	}

	/**
	 * Returns the next token. finished is set when it is the last one, length gives its length and
	 * start its offset in the text.
	 */
	public __IecString nextToken(BooleanWrapper finished, IntWrapper length, IntWrapper start, IGlobalContext context) {
		String all = this.text.GetString();
		String separatorChars = this.separators.GetString();
		int begin = Math.min(this.position, all.length());
		int end = begin;
		while (end < all.length() && separatorChars.indexOf(all.charAt(end)) < 0) {
			end++;
		}
		String token = all.substring(begin, end);
		this.position = end + 1;
		finished.value = end >= all.length();
		length.value = token.length();
		start.value = begin;
		return new __IecString(255, token);
	}
}
