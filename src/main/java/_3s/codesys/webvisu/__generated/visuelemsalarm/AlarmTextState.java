/*
 * Sorts two alarms by reading the text of each alarm's priority field through the inherited
 * queryText and trimming it. It then compares the texts as whole numbers where it can.
 * Construction, copying and moving only pass through to AlarmColumn, since this class adds no
 * fields.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmMetaObjectStub3;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The priority column of an alarm table: orders the alarms by their priority (a number; texts that are no number
// come after the numbers, in text order).
public class AlarmTextState extends AlarmColumn {

	public AlarmTextState(IGlobalContext __context) {
		super(__context);
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		super.__init(_context);
		__GlobalContext context = (__GlobalContext) _context;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmTextState __deepCopy = new AlarmTextState(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		super.__MOVE(_tmp_SRC, _context);
		AlarmTextState __tmp_SRC = (AlarmTextState) _tmp_SRC;
	}

	@Override
	public int compare(IAlarmMetaObjectStub3 first, IAlarmMetaObjectStub3 second, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		short field = context.Visuelemsalarm.callCodes.fieldPriority;
		String firstText = queryText(first, field, _context).trim();
		String secondText = queryText(second, field, _context).trim();
		// After trimming, a text counts as a number only if it is an optional minus sign followed
		// by digits: " 7" and "-3" qualify, "7.5", "+7" and "" do not.
		boolean firstNumber = firstText.matches("-?[0-9]+");
		boolean secondNumber = secondText.matches("-?[0-9]+");
		if (firstNumber && secondNumber) {
			// When both texts are numbers they are compared by value, so "10" sorts after "9" even
			// though text order would put it first.
			return Long.compare(Long.parseLong(firstText), Long.parseLong(secondText));
		}
		if (firstNumber != secondNumber) {
			// When exactly one text is a number, that alarm sorts first, so "3" comes before
			// "high".
			return firstNumber ? -1 : 1;
		}
		// When neither text is a number, plain String order applies, which is case-sensitive: "B"
		// comes before "a".
		return firstText.compareTo(secondText);
	}

}
