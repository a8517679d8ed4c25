package _3s.codesys.webvisu.__generated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy2;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IVisuGlobalContextAlarmTableAccess2;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisuGlobalContextTraceAccess;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.cmplog.LogSink;
import _3s.codesys.webvisu.__generated.cmplog.LogSource;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.ElementKind;
import _3s.codesys.webvisu.__generated.isystypes2.SysTypesBase;
import _3s.codesys.webvisu.__generated.stringutils.AlarmTextBuffer;
import _3s.codesys.webvisu.__generated.stringutils.StringUtilsHandler;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoCodes;
import _3s.codesys.webvisu.__generated.visuelembase.ColorTable;
import _3s.codesys.webvisu.__generated.visuelembase.CursorUtil;
import _3s.codesys.webvisu.__generated.visuelembase.CellConstants;
import _3s.codesys.webvisu.__generated.visuelembase.Constants;
import _3s.codesys.webvisu.__generated.visuelembase.ElementFrame;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHook;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPointer;
import _3s.codesys.webvisu.__generated.visuelembase.CharSettings;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandlers;
import _3s.codesys.webvisu.__generated.visuelembase.KeyTable;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ItcTagAccess;
import _3s.codesys.webvisu.__generated.visuelembase.LabelWidget;
import _3s.codesys.webvisu.__generated.visuelembase.MoveBounds;
import _3s.codesys.webvisu.__generated.visuelembase.DialogConstants;
import _3s.codesys.webvisu.__generated.visuelembase.KeyRegistry;
import _3s.codesys.webvisu.__generated.visuelembase.NavJump;

public class __GlobalContext implements IGlobalContext2, IVisuGlobalContextAccess, IVisuGlobalContextAccess2, IVisuGlobalContextProxy, IVisuGlobalContextProxy2, IVisuGlobalContextTraceAccess, IVisuGlobalContextAlarmTableAccess2 {

	public __VisualizationInstanceClass __theglobalvisualizationinstance__;

	public __Cmplog Cmplog;

	public __Stringutils Stringutils;

	public class __Stringutils {

		public StringUtilsHandler stringHelper;

		public int toUpperChar(int character, IGlobalContext __context) {
			int __auto_it_TOUPPERCHAR = 0;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			return ((character >= 97) && (character <= 122) ? character - 32 : character) & 0xffff;
		}

		// Returns the 1-based position of substring, 0 if not found, -1 for a null pointer.
		public short findStringIgnoreCase(char[] string, char[] substring, int startpos, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int length1 = 0;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			if((string != __this_.Stringutils.stringHelper.nullPointer)
			&& (substring != __this_.Stringutils.stringHelper.nullPointer)) {
				short i;
				if(startpos > 0) {
					i = ((short)(__ConversionFunctions.UINT_TO_INT(startpos) - 1));
				}
				else {
					i = 0;
				};
				if((string[0] != '\0')
				&& (substring[0] != '\0')) {
					for(; string[i] != '\0'; i++) {
						short j;
						for(j = 0; (substring[j] != '\0')
						&& (__this_.Stringutils.toUpperChar(substring[j], __context) == __this_.Stringutils.toUpperChar(string[i + j], __context)); j++) {
						};
						if(substring[j] == '\0') {
							return ((short)(i + 1));
						};
					};
					return 0;
				};
				return 0;
			};
			return -1;
		}

		public short compareStrings(char[] s1, char[] s2, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int __CURRENT_UCHAR = 0;
			int i = 0;
			int result;
			if((s1 == __this_.Stringutils.stringHelper.nullPointer)
			&& (s2 == __this_.Stringutils.stringHelper.nullPointer)) {
				result = 0;
			}
			else if((s1 == __this_.Stringutils.stringHelper.nullPointer)
			&& (s2 != __this_.Stringutils.stringHelper.nullPointer)) {
				result = -1;
			}
			else if((s1 != __this_.Stringutils.stringHelper.nullPointer)
			&& (s2 == __this_.Stringutils.stringHelper.nullPointer)) {
				result = 1;
			}
			else {
				for(; (s1[i] != '\0') && (s2[i] != '\0'); i++) {
					if(s1[i] < s2[i]) {
						return -1;
					};
					if(s1[i] > s2[i]) {
						return 1;
					};
				};
				if((s1[i] == '\0') && (s2[i] != '\0')) {
					result = -1;
				}
				else if((s1[i] != '\0') && (s2[i] == '\0')) {
					result = 1;
				}
				else {
					result = 0;
				};
			};
			return ((short)(result));
		}

		// Replaces replaceLength characters of dst at position by insertString.
		public void insertCharArray(char[] dst, int dstMemSize, char[] insertString, short dstLength, short replaceLength, short insertLength, short position, IGlobalContext __context) {
			int i2 = 0;
			int __CURRENT_UCHAR = 0;
			// dstMemSize counts bytes, two per wide character
			short maxLength = ((short)(__ConversionFunctions.UINT_TO_INT(dstMemSize) / 2));
			int i = 0;
			int i1 = 0;
			int __CURRENT_BOOL = 0;
			if(position == 0) {
				replaceLength--;
				position = 1;
			};
			if(insertLength < replaceLength) {
				short shifts = ((short)(replaceLength - insertLength));
				short k;
				for(k = ((short)(position + insertLength - 1)); dst[k + shifts] != '\0'; k++) {
					dst[k] = (char)(dst[k + shifts] & 0xffff);
				};
				dst[k] = (char)(dst[k + shifts] & 0xffff);
			}
			else if(insertLength > replaceLength) {
				short shifts = ((short)(insertLength - replaceLength));
				short k = ((short)Math.min(dstLength, maxLength - 1 - shifts));
				short end = ((short)(k + shifts));
				for(; position - 1 <= k; k--) {
					dst[k + shifts] = (char)(dst[k] & 0xffff);
				};
				dst[end] = '\0';
			};
			short k = ((short)(position - 1));
			for(short j = 0; (insertString[j] != '\0') && (k < maxLength - 1); j++, k++) {
				dst[k] = (char)(insertString[j] & 0xffff);
			};
		}

		public void insertIecString(__IecString dst, int dstMemSize, __IecString insertString, short dstLength, short replaceLength, short insertLength, short position, IGlobalContext __context) {
			int i2 = 0;
			int __CURRENT_UCHAR = 0;
			short maxLength = __ConversionFunctions.UINT_TO_INT(dstMemSize);
			int i = 0;
			int i1 = 0;
			int __CURRENT_BOOL = 0;
			if(position == 0) {
				replaceLength--;
				position = 1;
			};
			if(insertLength < replaceLength) {
				short shifts = ((short)(replaceLength - insertLength));
				short k;
				for(k = ((short)(position + insertLength - 1)); dst.value[k + shifts] != '\0'; k++) {
					dst.value[k] = (char)(dst.value[k + shifts] & 0xff);
				};
				dst.value[k] = (char)(dst.value[k + shifts] & 0xff);
			}
			else if(insertLength > replaceLength) {
				short shifts = ((short)(insertLength - replaceLength));
				short k = ((short)Math.min(dstLength, maxLength - 1 - shifts));
				short end = ((short)(k + shifts));
				for(; position - 1 <= k; k--) {
					dst.value[k + shifts] = (char)(dst.value[k] & 0xff);
				};
				dst.value[end] = '\0';
			};
			short k = ((short)(position - 1));
			for(short j = 0; (insertString.value[j] != '\0') && (k < maxLength - 1); j++, k++) {
				dst.value[k] = (char)(insertString.value[j] & 0xff);
			};
		}

		public void insertVariable(AlarmTextBuffer dstVar, AlarmTextBuffer srcVar, short replaceLength, short position, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			short length2 = __ConversionFunctions.DINT_TO_INT(srcVar.getLength(__context));
			short length1 = __ConversionFunctions.DINT_TO_INT(dstVar.getLength(__context));
			if(dstVar.__getStringType(__context) == 17L) {
				__this_.Stringutils.insertCharArray(dstVar.getBuffer(__context), dstVar.getMemSize(__context), srcVar.getBuffer(__context), length1, replaceLength, length2, position, __context);
			}
			else {
				__this_.Stringutils.insertIecString(new __IecString(dstVar.getBuffer(__context)), dstVar.getMemSize(__context), new __IecString(srcVar.getBuffer(__context)), length1, replaceLength, length2, position, __context);
			}
		}

		public void insertVariableAtStart(AlarmTextBuffer dstVar, AlarmTextBuffer srcVar, short position, IGlobalContext __context) {
			((__GlobalContext) __context).Stringutils.insertVariable(dstVar, srcVar, (short) 0, position, __context);
		}

		public int copyToWideString(char[] currentobjectArray, int currentobjectMaxLength, char[] currentobjectOrigin, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int __auto_it_COPYTOWIDESTRING = 0;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			int i2 = 0;
			int length1 = Math.min(currentobjectMaxLength - 1, __this_.Stringutils.getLengthOfString(currentobjectOrigin, __context));
			int i;
			for(i = 0; i <= length1 - 1; i++) {
				currentobjectArray[i] = (char)(currentobjectOrigin[i] & 0xffff);
			};
			currentobjectArray[i] = '\0';
			return __auto_it_COPYTOWIDESTRING;
		}

		public int copyToNarrowString(char[] currentobjectArray, int currentobjectMaxLength, char[] currentobjectOrigin, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int __auto_it_COPYTONARROWSTRING = 0;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			int i2 = 0;
			int length1 = Math.min(currentobjectMaxLength - 1, __this_.Stringutils.getLength(currentobjectOrigin, __context));
			int i;
			for(i = 0; i <= length1 - 1; i++) {
				currentobjectArray[i] = (char)(currentobjectOrigin[i] & 0xff);
			};
			currentobjectArray[i] = '\0';
			return __auto_it_COPYTONARROWSTRING;
		}

		public int copyVariable(AlarmTextBuffer currentobject, AlarmTextBuffer currentobjectOrigin, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int __CURRENT_BOOL = 0;
			if(currentobjectOrigin.__getStringType(__context) == 17L) {
				return __this_.Stringutils.copyToWideString(currentobject.getBuffer(__context), currentobject.getMemSize(__context), currentobjectOrigin.getBuffer(__context), __context);
			}
			else {
				return __this_.Stringutils.copyToNarrowString(currentobject.getBuffer(__context), currentobject.getMemSize(__context), currentobjectOrigin.getBuffer(__context), __context);
			}
		}

		public boolean canAssignString(__IecString currentobjectOrigin, AlarmTextBuffer currentobject, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			final __IecString param_0 = currentobjectOrigin.__getDeepCopy();
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			AlarmTextBuffer __auto_it_CANASSIGNSTRING = new AlarmTextBuffer(0, 16L, __context);
			__IecString p = new __IecString(255);
			boolean result = true;
			if(currentobject.__getStringType(__context) == 16L) {
				__auto_it_CANASSIGNSTRING.Initialize(param_0.value, currentobject.__getStringType(__context), __context);
			}
			else if(currentobject.__getStringType(__context) == 17L) {
				p.__MOVE(__ConversionFunctions.STRING_TO_WSTRING(param_0));
				__auto_it_CANASSIGNSTRING.Initialize(p.value, currentobject.__getStringType(__context), __context);
			}
			else {
				result = false;
			};
			if(result) {
				result = __this_.Stringutils.copyVariable(currentobject, __auto_it_CANASSIGNSTRING, __context) <= currentobject.getMemSize(__context);
			};
			return result;
		}

		public int getStringLength(AlarmTextBuffer currentobject, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int __CURRENT_BOOL = 0;
			int __auto_it_GETSTRINGLENGTH;
			if(currentobject.getBuffer(__context) != __this_.Stringutils.stringHelper.nullPointer) {
				if(currentobject.__getStringType(__context) == 17L) {
					__auto_it_GETSTRINGLENGTH = __this_.Stringutils.getLengthOfString(currentobject.getBuffer(__context), __context);
				}
				else {
					__auto_it_GETSTRINGLENGTH = __this_.Stringutils.getLength(currentobject.getBuffer(__context), __context);
				}
			}
			else {
				__auto_it_GETSTRINGLENGTH = -1;
			};
			return __auto_it_GETSTRINGLENGTH;
		}

		// Copies len characters of srcString, starting at the 1-based position start, into dstString.
		public void leftWideChars(char[] srcString, int srcMemSize, short len, short start, char[] dstString, int dstMemSize, IGlobalContext __context) {
			int __CURRENT_UCHAR = 0;
			// dstMemSize counts bytes, two per wide character
			short maxLength = ((short)(__ConversionFunctions.UINT_TO_INT(dstMemSize) / 2 - 1));
			if(start <= 0) {
				return ;
			};
			if(len < 0) {
				return ;
			};
			for(short i = 0; i <= start - 1; i++) {
				if(srcString[i] == '\0') {
					return ;
				};
			};
			short i;
			for(i = 0; i <= len - 1; i++) {
				dstString[i] = (char)(srcString[i + start - 1] & 0xffff);
				if((dstString[i] == '\0') || (i == maxLength)) {
					break;
				};
			};
			dstString[i] = '\0';
		}

		public void leftNarrowChars(char[] srcString, int srcMemSize, short len, short start, char[] dstString, int dstMemSize, IGlobalContext __context) {
			int __CURRENT_UCHAR = 0;
			short maxLength = ((short)(__ConversionFunctions.UINT_TO_INT(dstMemSize) - 1));
			if(start <= 0) {
				return ;
			};
			if(len < 0) {
				return ;
			};
			for(short i = 0; i <= start - 1; i++) {
				if(srcString[i] == '\0') {
					return ;
				};
			};
			short i;
			for(i = 0; i <= len - 1; i++) {
				dstString[i] = (char)(srcString[i + start - 1] & 0xff);
				if((dstString[i] == '\0') || (i == maxLength)) {
					break;
				};
			};
			dstString[i] = '\0';
		}

		public void leftVariable(AlarmTextBuffer originString, short len, short start, AlarmTextBuffer newString, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			if(originString.__getStringType(__context) == 17L) {
				__this_.Stringutils.leftWideChars(originString.getBuffer(__context), originString.getMemSize(__context), len, start, newString.getBuffer(__context), newString.getMemSize(__context), __context);
			}
			else {
				__this_.Stringutils.leftNarrowChars(originString.getBuffer(__context), originString.getMemSize(__context), len, start, newString.getBuffer(__context), newString.getMemSize(__context), __context);
			}
		}

		public boolean charMatchesAt(AlarmTextBuffer string, short opos, __IecString pc, IGlobalContext __context) {
			final __IecString param_2 = pc.__getDeepCopy();
			boolean result = false;
			short pos = ((short)(opos - 1));
			if((0 <= pos)
			&& (__ConversionFunctions.INT_TO_UINT(pos) < string.getMemSize(__context))) {
				if(string.getBuffer(__context)[pos] == param_2.value[0]) {
					result = true;
				};
			};
			return result;
		}

		public void deleteWideChars(char[] srcString, short len, short start, IGlobalContext __context) {
			int __CURRENT_UCHAR = 0;
			short nr_deleted_chars = 0;
			int __CURRENT_BOOL = 0;
			if(start == 0) {
				len = ((short)(len - 1));
				start = 1;
			};
			short cur_pos = ((short)(start - 1));
			while((nr_deleted_chars != len) && (srcString[cur_pos] != '\0')) {
				cur_pos = ((short)(cur_pos + 1));
				nr_deleted_chars = ((short)(nr_deleted_chars + 1));
			};
			short j = ((short)(start - 1));
			while((srcString[cur_pos] != '\0')) {
				srcString[j] = (char)(srcString[cur_pos] & 0xffff);
				j = ((short)(j + 1));
				cur_pos = ((short)(cur_pos + 1));
			};
			srcString[j] = '\0';
		}

		public void deleteNarrowChars(char[] srcString, short len, short start, IGlobalContext __context) {
			int __CURRENT_UCHAR = 0;
			short nr_deleted_chars = 0;
			int __CURRENT_BOOL = 0;
			if(start == 0) {
				len = ((short)(len - 1));
				start = 1;
			};
			short cur_pos = ((short)(start - 1));
			while((nr_deleted_chars != len) && (srcString[cur_pos] != '\0')) {
				cur_pos = ((short)(cur_pos + 1));
				nr_deleted_chars = ((short)(nr_deleted_chars + 1));
			};
			short j = ((short)(start - 1));
			while((srcString[cur_pos] != '\0')) {
				srcString[j] = (char)(srcString[cur_pos] & 0xff);
				j = ((short)(j + 1));
				cur_pos = ((short)(cur_pos + 1));
			};
			srcString[j] = '\0';
		}

		public void deleteVariableChars(AlarmTextBuffer string, short len, short start, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			if(string.__getStringType(__context) == 17L) {
				__this_.Stringutils.deleteWideChars(string.getBuffer(__context), len, start, __context);
			}
			else {
				__this_.Stringutils.deleteNarrowChars(string.getBuffer(__context), len, start, __context);
			}
		}

		// Returns the 1-based position of substring, 0 if not found, -1 for a null pointer.
		public short findWideString(char[] string, char[] substring, int startpos, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int stringLength = 0;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			if((string != __this_.Stringutils.stringHelper.nullPointer)
			&& (substring != __this_.Stringutils.stringHelper.nullPointer)) {
				short i;
				if(startpos > 0) {
					i = ((short)(__ConversionFunctions.UINT_TO_INT(startpos) - 1));
				}
				else {
					i = 0;
				};
				if((string[0] != '\0')
				&& (substring[0] != '\0')) {
					for(; string[i] != '\0'; i++) {
						short i0;
						for(i0 = 0; (substring[i0] != '\0') && (substring[i0] == string[i + i0]); i0++) {
						};
						if(substring[i0] == '\0') {
							return ((short)(i + 1));
						};
					};
					return 0;
				};
				return 0;
			};
			return -1;
		}

		public short findIecString(__IecString string, __IecString substring, int startpos, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int stringLength = 0;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			if((string != __this_.Stringutils.stringHelper.nullPointer)
			&& (substring != __this_.Stringutils.stringHelper.nullPointer)) {
				short i;
				if(startpos > 0) {
					i = ((short)(__ConversionFunctions.UINT_TO_INT(startpos) - 1));
				}
				else {
					i = 0;
				};
				if((string.value[0] != '\0')
				&& (substring.value[0] != '\0')) {
					for(; string.value[i] != '\0'; i++) {
						short i0;
						for(i0 = 0; (substring.value[i0] != '\0') && (substring.value[i0] == string.value[i + i0]); i0++) {
						};
						if(substring.value[i0] == '\0') {
							return ((short)(i + 1));
						};
					};
					return 0;
				};
				return 0;
			};
			return -1;
		}

		public short findVariable(AlarmTextBuffer string, AlarmTextBuffer substring, int startpos, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int __CURRENT_BOOL = 0;
			if(string.__getStringType(__context) == 17L) {
				return __this_.Stringutils.findWideString(string.getBuffer(__context), substring.getBuffer(__context), startpos, __context);
			}
			else {
				return __this_.Stringutils.findIecString(new __IecString(string.getBuffer(__context)), new __IecString(substring.getBuffer(__context)), startpos, __context);
			}
		}

		public boolean sendToVisu(char[] str, int strmsl, long type, char[] fstr, Object var, long vartype, IGlobalContext __context) {
			return ((__GlobalContext) __context).__theglobalvisualizationinstance__.printf(str, strmsl, type, fstr, var, vartype);
		}

		public void Printf(AlarmTextBuffer strv, AlarmTextBuffer fstrv, Object var, long vartype, IGlobalContext __context) {
			((__GlobalContext) __context).Stringutils.sendToVisu(strv.getBuffer(__context), strv.getMemSize(__context), strv.__getStringType(__context), fstrv.getBuffer(__context), var, vartype, __context);
		}

	}

	public class __Isystypes2 {

		public SysTypesBase sysTypes;

	}

	public class __Cmplog {

		public LogSink logConstants;

		public LogSource logFlags;

		public long logMessage(long logger, __IecString facility, int errorCode, int arg1, int arg2, __IecString longMessage, IGlobalContext __context) {
			return ((__GlobalContext) __context).__theglobalvisualizationinstance__.LogMessage(errorCode, arg1, arg2, longMessage.GetString());
		}

	}

	public class __Cmpvisuhandler {

		public ElementKind visuHandler;

	}

	public class __Visuelembase {

		public Constants common;

		public ElementHook elementHook;

		public ElementFrame elementFrame;

		public ColorTable colorTable;

		public CharSettings charSettings;

		public ElementHandlers handlers;

		public ElementState elementState;

		public ItcTagAccess layoutAttrs;

		public ElementInfoCodes elementInfoCodes;

		public CellConstants canvasView;

		public MoveBounds moveBounds;

		public CursorUtil cursorUtil;

		public DialogConstants dialogConstants;

		public KeyRegistry keyRegistry;

		public NavJump navJump;

		public KeyTable keyTable;

		public LabelWidget labelWidget;

		public long bitFlag01;

		public long bitFlag02;

		public long bitFlag03;

		public long bitFlag04;

		public long bitFlag05;

		public long bitFlag06;

		public long bitFlag07;

		public long bitFlag08;

		public long bitFlag09;

		public long bitFlag10;

		public long bitFlag11;

		public long bitFlag12;

		public long bitFlag13;

		public long bitFlag14;

		public long bitFlag15;

		public long bitFlag16;

		public long bitFlag17;

		public long bitFlag18;

		public long bitFlag19;

		public long bitFlag20;

		public long bitFlag21;

		public long bitFlag22;

		public long bitFlag23;

		public long bitFlag24;

		public long bitFlag25;

		public long bitFlag26;

		public long bitFlag27;

		public long bitFlag28;

		public long bitFlag29;

		public long bitFlag30;

		public long bitFlag31;

		public long bitFlag32;

		public long bitFlag33;

		public long bitFlag34;

		public long bitFlag35;

		public long bitFlag36;

		public long bitFlag37;

		public boolean srFlag;

		public boolean firstStateFlag;

		public boolean secondStateFlag;

		public ElementPointer elementHandler;

		public __IecString elementName;

		public boolean logVisuMessage(__IecString text, long errornr, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			final __IecString param_0 = text.__getDeepCopy();
			boolean result = false;
			__this_.Cmplog.logMessage(__this_.Cmplog.logConstants.defaultLogger, new __IecString(12, "VisuElemBase"), __ConversionFunctions.UDINT_TO_DINT(errornr), 0, 0, __IecString.__CONCAT("Visu: ", param_0), __context);
			return result;
		}

	}

}
