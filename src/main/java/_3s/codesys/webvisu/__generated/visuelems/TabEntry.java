/*
 * Holds one tab's title as a char array and two IEC strings for a text id and an image id.
 * resetDefaults, called from the constructor, gives both ids new empty strings and leaves tabTitle
 * null. __MOVE copies the title array by reference and moves the string contents into this entry's
 * own string objects. SetValueGeneric sets any one of the three fields by name.
 */
package _3s.codesys.webvisu.__generated.visuelems;

import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class TabEntry implements IGenericSetterProvider {
	
	
	public TabEntry(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		resetDefaults(false, false, context);
	}
	
	public void __init(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
	
		textId = new __IecString();
		imageId = new __IecString();
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		TabEntry structCopy = new TabEntry(context);
		structCopy.__MOVE(this, context);
		return structCopy;
	}
	
	public void __MOVE(Object __source, IGlobalContext context) {
		TabEntry __tmp = ((TabEntry)__source);
		
		
		tabTitle = (char[])__tmp.tabTitle;
		// The ids are filled in place rather than reassigned, so this entry keeps its own string
		// objects.
		textId.__MOVE(__tmp.textId);
		imageId.__MOVE(__tmp.imageId);
	}
	
	public void SetValueGeneric(String path, Object value) {
        try {
            // Names match without regard to case, so "sTextId" and "STEXTID" both set textId; an
            // unknown name changes nothing and prints nothing.
            String lowerName = path.toLowerCase();
            if (lowerName.equals("psttabtitle")) {
                tabTitle = (char[])(char[])value;
                return;
            }
            if (lowerName.equals("stextid")) {
                textId = new __IecString((String)value);
                return;
            }
            if (lowerName.equals("simageid")) {
                imageId = new __IecString((String)value);
            }
        }
        catch (Exception e) {
            // A value of the wrong type, or a null path, throws inside the try and lands here. The
            // field keeps its old value, and the error is printed, not rethrown.
            System.out.println("Invalid assignment: key = " + path + ", value = " + value);
            ((Throwable)e).printStackTrace();
        }

    }
	
	public boolean resetDefaults(boolean recurse, boolean setRetainDefaults, IGlobalContext context) {
		__init(context);
		return false;
	}
	
	public char[] tabTitle;
	public __IecString textId;
	public __IecString imageId;



}
