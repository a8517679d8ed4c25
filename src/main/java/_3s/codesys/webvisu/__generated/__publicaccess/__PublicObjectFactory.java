/*
 * Builds the concrete web-visualisation objects behind the interfaces the runtime asks for, in two
 * ways: typed Create methods that copy their arguments into fields of a new object, and
 * name-driven CreateArray, CreateInstance and CreateComplexInput that match a type name against
 * fixed strings. When a name lookup finds no match, it asks the factories registered through
 * AddExtensionInstance in turn and returns the first non-null answer. The extension table is the
 * only state the class keeps, so registrations must happen before the lookups that should reach
 * them. Every object built here receives the context argument the caller passes in.
 */
package _3s.codesys.webvisu.__generated.__publicaccess;

import _3S.CoDeSys.ConvertedIECCode.IGeneratedAssemblyObjectFactory;
import _3S.CoDeSys.ConvertedIECCode.IGeneratedAssemblyObjectFactoryExtensible;
import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IComplexInputGenericAccess;
import _3S.CoDeSys.VisuGenerated.IVisuFbInputBase2;
import _3S.CoDeSys.VisuGenerated.IVisuGeneratedAssemblyObjectFactory;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructColors;
import _3S.CoDeSys.VisuGenerated.IVisuStructDialogOutputInfo;
import _3S.CoDeSys.VisuGenerated.IVisuStructDialogOutputInfoList;
import _3S.CoDeSys.VisuGenerated.IVisuStructElementLook;
import _3S.CoDeSys.VisuGenerated.IVisuStructFont;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;
import _3S.CoDeSys.VisuGenerated.IVisuStructTextProperties;
import _3S.CoDeSys.VisuGenerated.IVisu_InternCommandParameters;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IGeneratedAlarmTableAssemblyObjectFactory2;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IVisuStructAlarmDisplayOptions;
import _3S.CoDeSys.VisuInterfaceExtensions.StringUtils.ICharBufferString;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IGeneratedTraceAssemblyObjectFactory2;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IRealVector;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IRealVector2Dim;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IStringVector;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.ISubDivisionConfigVector;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisuStructElementPen;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisu_FbAxisSystem;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisu_FbAxisSystemConfig;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisu_FbGraphTypeConfig;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisu_FbLineGraph;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisu_FbSubDivisionConfig;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.stringutils.AlarmTextBuffer;
import _3s.codesys.webvisu.__generated.visuelembase.ActionHandler;
import _3s.codesys.webvisu.__generated.visuelembase.InternCommandParametersImpl;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.AnalyzeBoolVarImpl;
import _3s.codesys.webvisu.__generated.visuelembase.AnalyzeParameterImpl;
import _3s.codesys.webvisu.__generated.visuelembase.DialogOutputInfoListImpl;
import _3s.codesys.webvisu.__generated.visuelembase.DialogOutputInfoImpl;
import _3s.codesys.webvisu.__generated.visuelemmeter.ColorRange;
import _3s.codesys.webvisu.__generated.visuelemmeter.MeterVariableArray;
import _3s.codesys.webvisu.__generated.visuelems.VisuElement;
import _3s.codesys.webvisu.__generated.visuelems.VisuFbElemButton;
import _3s.codesys.webvisu.__generated.visuelems.TabEntry;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmDisplayOptionsImpl;
import _3s.codesys.webvisu.__generated.visuelemsalarm.ActiveAlarmsDataBlockImpl;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmDataBlock;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmTableColumn;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmBannerColumnImpl;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.ListItem;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.ElemSettings;
import _3s.codesys.webvisu.__generated.visuelemtrace.AxisSystemConfigImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.ElementPenImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.GraphTypeConfigImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.StructElementCallParamTraceImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.AxisSystemImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.SubDivisionConfigVectorImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.SubDivisionConfigImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.RealVector2DimImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.RealVectorImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.LineGraphImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.StringVectorImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.TraceElement;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;
import _3s.codesys.webvisu.__generated.visuinputs.ToggleInputImpl;
import _3s.codesys.webvisu.__generated.visuinputs.TapInputImpl;
import _3s.codesys.webvisu.__generated.visunativecontrol.ElemNativeImpl;
import _3s.codesys.webvisu.__generated.visunativecontrol.StructMethodCallImpl;

import java.util.Hashtable;

public class __PublicObjectFactory implements IGeneratedAssemblyObjectFactory, IGeneratedAssemblyObjectFactoryExtensible, IVisuGeneratedAssemblyObjectFactory, IGeneratedTraceAssemblyObjectFactory2, IGeneratedAlarmTableAssemblyObjectFactory2
{
	/**
	 * Maps a namespace key to an extension factory; stays null until the first registration, and
	 * the lookup methods check for null before using it.
	 */
	Hashtable _extensionInstances = null;
	
	/**
	 * Registers a fallback factory under a namespace, creating the table on first use. The first
	 * factory registered for a namespace wins and later ones with the same key are silently
	 * ignored. Hashtable rejects null keys and values, so a null namespace or instance throws
	 * NullPointerException.
	 */
	public void AddExtensionInstance(java.lang.String namespace, IGeneratedAssemblyObjectFactory instance)
	{
		if (_extensionInstances == null)
		{
			_extensionInstances = new Hashtable();
		}
		// Keeps an existing entry instead of replacing it, so registering twice under one key
		// never swaps the factory.
		if (!_extensionInstances.containsKey(namespace))
		{
			_extensionInstances.put(namespace, instance);
		}
	}
	public IVisuStructPoint CreateIVisuStructPoint(short x, short y,IGlobalContext ctx)
	{
		Point str = new Point(ctx);
		str.x = x;
		str.y = y;
		return str;
	}
	/**
	 * The point arguments are cast to the concrete Point class, so any other IVisuStructPoint
	 * implementation throws ClassCastException; null passes through the cast unchanged.
	 */
	public IVisuStructSimpleRectangle CreateIVisuStructSimpleRectangle(IVisuStructPoint topLeft, IVisuStructPoint bottomRight,IGlobalContext ctx)
	{
		Rectangle str = new Rectangle(ctx);
		str.topLeft = (Point)topLeft;
		str.bottomRight = (Point)bottomRight;
		return str;
	}
	/**
	 * The height argument is stored in size and the family argument in charSet.
	 */
	public IVisuStructFont CreateIVisuStructFont(short height, long flags, long family,IGlobalContext ctx)
	{
		FontInfo str = new FontInfo(ctx);
		str.size = height;
		str.flags = flags;
		str.charSet = family;
		return str;
	}
	public IVisuStructTextProperties CreateIVisuStructTextProperties(short alignH, short alignV,IGlobalContext ctx)
	{
		TextStyle str = new TextStyle(ctx);
		str.horizontalAlign = alignH;
		str.verticalAlign = alignV;
		return str;
	}
	/**
	 * Returns an ElementPosition: borderWidth goes into lineWidth, borderStyle into lineStyle and
	 * transparence into fillStyle.
	 */
	public IVisuStructElementLook CreateIVisuStructElementLook(short borderWidth, long borderStyle, long transparence,IGlobalContext ctx)
	{
		ElementPosition str = new ElementPosition(ctx);
		str.lineWidth = borderWidth;
		str.lineStyle = borderStyle;
		str.fillStyle = transparence;
		return str;
	}
	/**
	 * foreColor is stored as fillColor and backColor as frameColor.
	 */
	public IVisuStructColors CreateIVisuStructColors(long foreColor, long backColor,IGlobalContext ctx)
	{
		BoxStyle str = new BoxStyle(ctx);
		str.fillColor = foreColor;
		str.frameColor = backColor;
		return str;
	}
	/**
	 * Only ClientData instances are accepted for clientData, because of the cast below.
	 */
	public IVisu_InternCommandParameters CreateIVisu_InternCommandParameters(IVisuStructClientData clientData,IGlobalContext ctx)
	{
		InternCommandParametersImpl str = new InternCommandParametersImpl(ctx);
		str.clientData = (ClientData)clientData;
		return str;
	}
	public IVisuStructDialogOutputInfoList CreateIVisuStructDialogOutputInfoList(IGlobalContext ctx)
	{
		return new DialogOutputInfoListImpl(ctx);
	}
	/**
	 * The value is kept as given, with no conversion or copy.
	 */
	public IVisuStructDialogOutputInfo CreateIVisuStructDialogOutputInfo(Object value, IGlobalContext ctx)
	{
		DialogOutputInfoImpl str = new DialogOutputInfoImpl(ctx);
		str.data = value;
		return str;
	}
	public IVisuFbInputBase2 CreateIVisuFbInputBase2(IGlobalContext ctx) 
	{
		return new InputHandler(ctx);
	}
	public IRealVector CreateIRealVector(IGlobalContext ctx) 
	{
		return new RealVectorImpl(ctx);
	}
	public ISubDivisionConfigVector CreateISubDivisionConfigVector(IGlobalContext ctx) 
	{
		return new SubDivisionConfigVectorImpl(ctx);
	}
	public IStringVector CreateIStringVector(IGlobalContext ctx) 
	{
		return new StringVectorImpl(ctx);
	}
	/**
	 * Each vector, point, look and font argument is cast to its concrete implementation before it
	 * is stored, so callers must pass objects made by this factory or compatible subclasses. For
	 * example, an IRealVector from CreateIRealVector is a RealVectorImpl and passes the cast. The
	 * scalar arguments are copied as they are.
	 */
	public IVisu_FbAxisSystemConfig CreateIVisu_FbAxisSystemConfig(
			IRealVector xValues, IRealVector yValues, IVisuStructPoint origin,
			IVisuStructPoint end,
			ISubDivisionConfigVector xSubDivisions, ISubDivisionConfigVector ySubDivisions,
			short axisCount, IVisuStructElementLook look,
			short type, short flags,
			IStringVector xLabels, IStringVector yLabels,
			short xFontSize, short yFontSize,
			IVisuStructFont xFont, IVisuStructFont yFont,
			IGlobalContext ctx)
	{
		AxisSystemConfigImpl str = new AxisSystemConfigImpl(ctx);
		
		str.xValues = (RealVectorImpl)xValues;
		str.yValues = (RealVectorImpl)yValues;
		str.origin = (Point)origin;
		str.end = (Point)end;
		str.xSubDivisions = (SubDivisionConfigVectorImpl)xSubDivisions;
		str.ySubDivisions = (SubDivisionConfigVectorImpl)ySubDivisions;
		str.axisCount = axisCount;
		str.look = (ElementPosition)look;
		str.type = type;
		str.flags = flags;
		str.xLabels = (StringVectorImpl)xLabels;
		str.yLabels = (StringVectorImpl)yLabels;
		str.xFontSize = xFontSize;
		str.yFontSize = yFontSize;
		str.xFont = (FontInfo)xFont;
		str.yFont = (FontInfo)yFont;
		
		return str;
	}
	public IRealVector2Dim CreateIRealVector2Dim(IGlobalContext ctx)
	{
		return new RealVector2DimImpl(ctx);
	}
	/**
	 * Wraps a configuration that must be an AxisSystemConfigImpl, such as one returned by
	 * CreateIVisu_FbAxisSystemConfig, together with its visibility flag.
	 */
	public IVisu_FbAxisSystem CreateIVisu_FbAxisSystem(boolean visible, IVisu_FbAxisSystemConfig config, IGlobalContext ctx)
	{
		AxisSystemImpl str = new AxisSystemImpl(ctx);
		str.visible = visible;
		str.config = (AxisSystemConfigImpl)config;
		
		return str;
	}
	/**
	 * colors must be a BoxStyle and look an ElementPosition, which is what CreateIVisuStructColors
	 * and CreateIVisuStructElementLook return.
	 */
	public IVisuStructElementPen CreateIVisuStructElementPen(short width, IVisuStructColors colors, IVisuStructElementLook look, IGlobalContext ctx)
	{
		ElementPenImpl str = new ElementPenImpl(ctx);
		str.lineWidth = width;
		str.colors = (BoxStyle)colors;
		str.look = (ElementPosition)look;
		return str;
	}
	/**
	 * pen and gridPen must both be ElementPenImpl objects, such as those from
	 * CreateIVisuStructElementPen; the range bounds and sizes are stored without any range check.
	 */
	public IVisu_FbSubDivisionConfig CreateIVisu_FbSubDivisionConfig(
			IVisuStructPoint end, IVisuStructElementPen pen, short divisionType, float rangeStart, float rangeEnd, short tickSize, short labelOffset,
			IVisuStructFont labelFont, IVisuStructColors labelColors, IVisuStructTextProperties labelTextProperties, boolean gridVisible, IVisuStructElementPen gridPen, IGlobalContext ctx)
	{
		SubDivisionConfigImpl str = new SubDivisionConfigImpl(ctx);
		str.end = (Point)end;
		str.pen = (ElementPenImpl)pen;
		str.divisionType = divisionType;
		str.rangeStart = rangeStart;
		str.rangeEnd = rangeEnd;
		str.tickSize = tickSize;
		str.labelOffset = labelOffset;
		str.labelFont = (FontInfo)labelFont;
		str.labelColors = (BoxStyle)labelColors;
		str.labelTextProperties = (TextStyle)labelTextProperties;
		str.gridVisible = gridVisible;
		str.gridPen = (ElementPenImpl)gridPen;
		
		return str;
	}
	/**
	 * graphName is stored as the Java String reference itself; both pens go through the same
	 * ElementPenImpl cast as in the other trace builders.
	 */
	public IVisu_FbGraphTypeConfig CreateIVisu_FbGraphTypeConfig(
			short graphType, java.lang.String graphName, IVisuStructElementPen pen,
			short pointStyle, boolean drawLines, boolean drawPoints,
			float pointWidth, float pointHeight,
			IVisuStructElementPen linePen, IGlobalContext ctx)
	{
		GraphTypeConfigImpl str = new GraphTypeConfigImpl(ctx);
		
		str.graphType = graphType;
		str.graphName = graphName;
		str.pen = (ElementPenImpl)pen;
		str.pointStyle = pointStyle;
		str.drawLines = drawLines;
		str.drawPoints = drawPoints;
		str.pointWidth = pointWidth;
		str.pointHeight = pointHeight;
		str.linePen = (ElementPenImpl)linePen;
		
		return str;
	}
	public IVisu_FbLineGraph CreateIVisu_FbLineGraph(IGlobalContext ctx)
	{
		return new LineGraphImpl(ctx);
	}
	public IVisuStructAlarmDisplayOptions CreateIVisuStructAlarmDisplayOptions(IGlobalContext ctx)
	{
		return new AlarmDisplayOptionsImpl(ctx);
	}
	/**
	 * len and buffer are handed to the constructor and then written into length and handle again,
	 * so after return those fields hold exactly the arguments whatever the constructor did with
	 * them.
	 */
	public ICharBufferString CreateICharBufferString(int len, long buffer, IGlobalContext ctx)
	{
		AlarmTextBuffer str = new AlarmTextBuffer(len, buffer, ctx);
		str.length = len;
		str.handle = buffer;
		return str;
	}

	/**
	 * Builds an array for a named type, with every slot filled by a fresh instance that gets the
	 * same context. For example, ("visustructpoint", 3, ctx) returns a Point[3] holding three
	 * distinct Point objects. A null typeName throws NullPointerException, and a negative length
	 * throws NegativeArraySizeException from the array creation.
	 */
	@Override
	public Object[] CreateArray(java.lang.String typeName, int length, IGlobalContext instance)
	{
		// Stays null when no branch matches, and that null is what sends the lookup to the
		// extension factories below.
		Object[] result = null;

		// Both sides are lower-cased before comparing, so "VISUFBANALYZETEXTVARSCONVERTED" and
		// "visufbanalyzetextvarsconverted" pick the same branch.
		if (typeName.toLowerCase().equals("VisuFbAnalyzeTextVarsConverted".toLowerCase()))
		{
			// The array's runtime type is the concrete class, so a caller that later stores a
			// different object into this Object[] gets ArrayStoreException.
			result = new ActionHandler[length];
	
			// With length 0 the loop does not run and an empty array is returned; because that
			// array is not null, extensions are not consulted.
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new ActionHandler(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuStructPoint".toLowerCase()))
		{
			result = new Point[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new Point(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuStructDialogOutputInfo".toLowerCase()))
		{
			result = new DialogOutputInfoImpl[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new DialogOutputInfoImpl(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuFbElemSimple".toLowerCase()))
		{
			// The type name VisuFbElemSimple produces VisuElement objects.
			result = new VisuElement[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new VisuElement(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuFbElemButton".toLowerCase()))
		{
			result = new VisuFbElemButton[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new VisuFbElemButton(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuStructTab".toLowerCase()))
		{
			result = new TabEntry[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new TabEntry(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuStructColorArea".toLowerCase()))
		{
			result = new ColorRange[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new ColorRange(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuFbAnalyzeBoolVar".toLowerCase()))
		{
			result = new AnalyzeBoolVarImpl[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new AnalyzeBoolVarImpl(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuFbTableColumnSimple".toLowerCase()))
		{
			result = new ListItem[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new ListItem(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuStructRadioButton".toLowerCase()))
		{
			result = new ElemSettings[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new ElemSettings(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuStructMethodCall".toLowerCase()))
		{
			result = new StructMethodCallImpl[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new StructMethodCallImpl(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuFbNativeElement".toLowerCase()))
		{
			result = new ElemNativeImpl[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new ElemNativeImpl(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuFbAlarmTableColumn".toLowerCase()))
		{
			result = new AlarmTableColumn[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new AlarmTableColumn(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuFbAlarmBannerColumn".toLowerCase()))
		{
			result = new AlarmBannerColumnImpl[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new AlarmBannerColumnImpl(instance);
			}
		}
		else if (typeName.toLowerCase().equals("VisuFbAnalyzeParameter".toLowerCase()))
		{
			result = new AnalyzeParameterImpl[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new AnalyzeParameterImpl(instance);
			}
		}
		else if (typeName.toLowerCase().equals("__IecString".toLowerCase()))
		{
			result = new __IecString[length];
	
			for (int i = 0; i < result.length; ++i)
			{
				result[i] = new __IecString(instance);
			}
		}

		// Extensions are asked only when no built-in name matched and at least one factory has
		// been registered.
		if (_extensionInstances != null && null == result)
		{
			// Hashtable.values() gives no defined order, so when several extensions accept the
			// same name it is unspecified which one answers.
			for (Object extensionInstance : _extensionInstances.values())
			{
				result = ((IGeneratedAssemblyObjectFactory)extensionInstance).CreateArray(typeName, length, instance);
				if (result != null)
				{
					return result;
				}
			}
		}
		// Returns null when neither a built-in branch nor any extension handled the name.
		return result;
	}

	/**
	 * Creates a single object for a named type, using the same case-insensitive matching and
	 * extension fallback as CreateArray. Every class built here must be an IGenericSetterProvider,
	 * as the result variable's type requires. A null typeName throws NullPointerException.
	 */
	@Override
	public IGenericSetterProvider CreateInstance(java.lang.String typeName, IGlobalContext instance)
	{
		IGenericSetterProvider result = null;

		if (typeName.toLowerCase().equals("VisuFbAnalyzeTextVarsConverted".toLowerCase()))
		{
			result = new ActionHandler(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuStructPoint".toLowerCase()))
		{
			result = new Point(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuStructFont".toLowerCase()))
		{
			result = new FontInfo(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuStructTab".toLowerCase()))
		{
			result = new TabEntry(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuStructColorArea".toLowerCase()))
		{
			result = new ColorRange(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuFbAnalyzeArrayVarConverted".toLowerCase()))
		{
			result = new MeterVariableArray(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuFbAnalyzeBoolVar".toLowerCase()))
		{
			result = new AnalyzeBoolVarImpl(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuFbTableColumnSimple".toLowerCase()))
		{
			result = new ListItem(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuStructRadioButton".toLowerCase()))
		{
			result = new ElemSettings(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuFbElemTrace".toLowerCase()))
		{
			result = new TraceElement(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuStructElementCallParamTrace".toLowerCase()))
		{
			result = new StructElementCallParamTraceImpl(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuStructMethodCall".toLowerCase()))
		{
			result = new StructMethodCallImpl(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuFbActiveAlarmsDataBlock".toLowerCase()))
		{
			result = new ActiveAlarmsDataBlockImpl(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuFbAlarmStorageDataBlock".toLowerCase()))
		{
			result = new AlarmDataBlock(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuFbAlarmTableColumn".toLowerCase()))
		{
			result = new AlarmTableColumn(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuFbAlarmBannerColumn".toLowerCase()))
		{
			result = new AlarmBannerColumnImpl(instance); 
		}
		else if (typeName.toLowerCase().equals("VisuFbAnalyzeParameter".toLowerCase()))
		{
			result = new AnalyzeParameterImpl(instance); 
		}
		
		// Falls back to the registered factories in the same way as CreateArray: each one is asked
		// in turn and the first non-null object is returned.
		if (_extensionInstances != null && null == result)
		{
			for (Object extensionInstance : _extensionInstances.values())
			{
				result = ((IGeneratedAssemblyObjectFactory)extensionInstance).CreateInstance(typeName, instance);
				if (result != null)
				{
					return result;
				}
			}
		}

		// null here means no built-in name and no extension matched.
		return result;
	}

	/**
	 * Creates an input handler by name; only the two names below are built in, and all others go
	 * to the extensions.
	 */
	@Override
	public IComplexInputGenericAccess CreateComplexInput(java.lang.String typeName, IGlobalContext instance)
	{
		IComplexInputGenericAccess result = null;

		// Case-insensitive match, so "visu_toggleinput" also selects ToggleInputImpl.
		if (typeName.toLowerCase().equals("VISU_ToggleInput".toLowerCase()))
		{
			result = new ToggleInputImpl(instance); 
		}
		else if (typeName.toLowerCase().equals("VISU_TapInput".toLowerCase()))
		{
			result = new TapInputImpl(instance); 
		}

		// The fallback runs only when neither built-in name matched.
		if (_extensionInstances != null && null == result)
		{
			for (Object extensionInstance : _extensionInstances.values())
			{
				// Extensions are stored as IGeneratedAssemblyObjectFactory, but this path casts
				// them to IVisuGeneratedAssemblyObjectFactory. Any registered factory that is
				// reached here must implement that interface too, or ClassCastException is thrown
				// before the remaining extensions are tried.
				result = ((IVisuGeneratedAssemblyObjectFactory)extensionInstance).CreateComplexInput(typeName, instance);
				if (result != null)
				{
					return result;
				}
			}
		}

		// null when no built-in name or extension produced an input handler.
		return result;
	}

}
