/*
 * Table column that adds title text, a flag for aligning the title like the cells, and a fixed
 * flag to the base column's layout state. Configuration sets fields by name through
 * SetValueGeneric. applyEnabled is overridden so that it does nothing.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.TextValue;

public class AlarmTableColumn extends AlarmColumnBase
  implements IGenericSetterProvider
  {
  public AlarmTableColumn( IGlobalContext global_ctx )
    {
    super( global_ctx );
    IGlobalContext ctx = (__GlobalContext)(IGlobalContext)global_ctx;
    // Runs a second time: the base constructor has already dispatched to this class's resetState,
    // and this call re-creates all fields, including the title.
    resetState( false, false, global_ctx );
    }
    
  @Override
  public void __init( IGlobalContext global_ctx )
    {
    super.__init( global_ctx );
    IGlobalContext ctx = (__GlobalContext)(IGlobalContext)global_ctx;
    this.title = new TextValue( global_ctx );
    this.useTextAlignmentInTitle = false;
    this.fixed = false;
    }
  
  @Override
  public Object __getDeepCopy( IGlobalContext global_ctx )
    {
    IGlobalContext ctx = (__GlobalContext)(IGlobalContext)global_ctx;
    AlarmTableColumn new_copy = new AlarmTableColumn( global_ctx );
    new_copy.__MOVE( this, global_ctx );
    return new_copy;
    }
  
  @Override
  public void __MOVE( Object value, IGlobalContext global_ctx )
    {
    AlarmTableColumn org = (AlarmTableColumn)value;
    
    // columnData is shared by reference as in the base class, while the polygon and the title are
    // deep copied.
    this.columnData = org.columnData;
    this.clientDataHandle = org.clientDataHandle;
    this.polygon = (Polygon)org.polygon.__getDeepCopy( global_ctx );
    this.width = org.width;
    this.selected = org.selected;
    this.dataType = org.dataType;
    this.textAlignment = org.textAlignment;
    this.title = (TextValue)org.title.__getDeepCopy( global_ctx );
    this.useTextAlignmentInTitle = org.useTextAlignmentInTitle;
    this.fixed = org.fixed;
    }
  public void SetValueGeneric( String SETTERGETTERNAME,  Object value )
    {
    try
      {
      // Keys are matched case-insensitively, so "Width" and "WIDTH" both set width. Unknown keys
      // are ignored. A failed cast or conversion is caught and printed, and the field for that key
      // keeps its old value.
      String key = SETTERGETTERNAME.toLowerCase();
      if (key.equals("title.pstcolumntitle")) {
        // The given char array itself is stored as the buffer.
        this.title.textBuffer     = (char[])value;
      } else if (key.equals("title.stextid")) {
        // The value must be a String; anything else throws and is reported by the catch block.
        this.title.textValue      = new __IecString((String)value);
      } else if (key.equals("usetextalignmentintitle")) {
        this.useTextAlignmentInTitle   = __Convert.toBoolean( value );
      } else if (key.equals("width")) {
        this.width                     = __Convert.toShort( value );
      } else if (key.equals("selected")) {
        this.selected                  = __Convert.toBoolean( value );
      } else if (key.equals("datatype")) {
        this.dataType                  = __Convert.toShort( value );
      } else if (key.equals("textalignment")) {
        this.textAlignment             = __Convert.toShort( value );
      }
      }
    catch( Exception e )
      {
      System.out.println( "Invalid assignment: key = "+SETTERGETTERNAME+", value = "+value );
      e.printStackTrace();
      }
    }

  @Override
  public boolean resetState( boolean resetAll, 
                             boolean resetRetain, 
                             IGlobalContext global_ctx ) 
    {
    boolean bErr = false;

    __init(global_ctx);

    return bErr;
    } // END_METHOD resetState
  @Override
  public boolean applyEnabled(  boolean parentEnabled,  IGlobalContext global_ctx )
    {
    // Replaces the base behaviour: a table column never detaches its client data handle, and the
    // method always returns false.
    return false;
    }
  
  //---------- instance variables
  
  public TextValue title;
  /**
  * Should the text alignment also be used for the text in the title? 
  * @category data
  */
  public boolean useTextAlignmentInTitle;
  /**
  * Does this column stay when the table is scrolled sideways?
  */
  public boolean fixed;
  /**
   * Nothing to release; the method is empty.
   */
  @Override
  public void release( IGlobalContext global_ctx )
   {
   }
  }
