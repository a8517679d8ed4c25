// Stand-in for the CODESYS visualization runtime: the runtime's trace of one application variable, as the interaction
// element (IComplexElementCall) of a trace element. When the element initializes, it describes the trace's plot to the
// element's plot: the axis system (its y axis from yMin to yMax as the trace is configured, its x axis scaled to the
// records), one subdivision on each axis and a line graph of the records, all created through the converted code's
// object factory. At each update of the element it records the variable's value (one record a task interval) into the
// graph's samples. It answers the element's questions about its records (StructElementCallParamTraceImpl).
package _3S.CoDeSys.VisuInterfaceExtensions.Trace;

import java.util.ArrayList;
import java.util.List;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IComplexElementCall;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuGenerated.IVisuStructColors;
import _3S.CoDeSys.VisuGenerated.IVisuStructElementLook;
import _3S.CoDeSys.VisuGenerated.IVisuStructFont;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__publicaccess.__PublicObjectFactory;
import _3s.codesys.webvisu.__generated.visuelemtrace.AxisSystemImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.GraphTypeConfigImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.LineGraphImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.PlotLib;
import _3s.codesys.webvisu.__generated.visuelemtrace.RealVector2DimImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.RealVectorImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.StructElementCallParamTraceImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.SubDivisionConfigImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.SubDivisionConfigVectorImpl;
import _3s.codesys.webvisu.__generated.visuelemtrace.TraceElement;

public class RuntimeTrace implements IComplexElementCall {

	// the interval of the task the trace records in, in ms: the time stamp of record n is n * TASK_INTERVAL
	public static final long TASK_INTERVAL = 100L;
	// the trace's look: black axes and labels (font size 12, alignment: centred below the x axis, right of the y axis),
	// a blue graph line two pixels wide
	static final long AXIS_COLOR = 0x000000L;
	static final long GRAPH_COLOR = 0x0000FFL;
	static final short FONT_SIZE = 12;
	static final short TICK_SIZE = 4;
	static final short LABEL_OFFSET = 2;

	final String name;
	final IVisuOnlineVariable variable;
	final float yMin;
	final float yMax;
	final List<Float> records = new ArrayList<Float>();
	RealVector2DimImpl samples;

	public RuntimeTrace(String name, IVisuOnlineVariable variable, float yMin, float yMax) {
		this.name = name;
		this.variable = variable;
		this.yMin = yMin;
		this.yMax = yMax;
	}

	@Override
	public boolean ElementCall(IVisualElementIEC element, IVisualisationIEC visualisation, Object param, IGlobalContext context) {
		__GlobalContext gc = (__GlobalContext) context;
		if (param instanceof StructElementCallParamTraceImpl) {
			answer((StructElementCallParamTraceImpl) param, gc);
		} else if (Long.valueOf(gc.GetVisuComplexInitValue()).equals(param)) {
			describePlot((TraceElement) element, gc);
		} else if (Long.valueOf(gc.GetVisuComplexUpdateValue()).equals(param) && this.samples != null) {
			float value = (float) this.variable.GetValueAsDouble(context);
			this.samples.Add(this.records.size() * TASK_INTERVAL, value);
			this.records.add(value);
		}
		return true;
	}

	void describePlot(TraceElement element, __GlobalContext gc) {
		__PublicObjectFactory factory = new __PublicObjectFactory();
		IVisuStructFont font = factory.CreateIVisuStructFont(FONT_SIZE, 0L, 0L, gc);
		IVisuStructElementLook look = factory.CreateIVisuStructElementLook((short) 1, 0L, 0L, gc);
		IVisuStructColors black = factory.CreateIVisuStructColors(AXIS_COLOR, AXIS_COLOR, gc);
		IVisuStructElementPen axisPen = factory.CreateIVisuStructElementPen((short) 1, black, look, gc);
		SubDivisionConfigVectorImpl xSubDivisions = (SubDivisionConfigVectorImpl) factory.CreateISubDivisionConfigVector(gc);
		xSubDivisions.Add((SubDivisionConfigImpl) factory.CreateIVisu_FbSubDivisionConfig(factory.CreateIVisuStructPoint((short) 0, (short) 0, gc),
				axisPen, (short) 0, 0f, 0f, TICK_SIZE, LABEL_OFFSET, font, black,
				factory.CreateIVisuStructTextProperties((short) gc.Visuelembase.common.alignCenter, (short) 0, gc), false, axisPen, gc));
		SubDivisionConfigVectorImpl ySubDivisions = (SubDivisionConfigVectorImpl) factory.CreateISubDivisionConfigVector(gc);
		ySubDivisions.Add((SubDivisionConfigImpl) factory.CreateIVisu_FbSubDivisionConfig(factory.CreateIVisuStructPoint((short) 0, (short) 0, gc),
				axisPen, (short) 0, 0f, 0f, TICK_SIZE, LABEL_OFFSET, font, black,
				factory.CreateIVisuStructTextProperties((short) gc.Visuelembase.common.alignRight, (short) gc.Visuelembase.common.alignVerticalCenter, gc),
				false, axisPen, gc));
		IRealVector yValues = factory.CreateIRealVector(gc);
		((RealVectorImpl) yValues).Add(this.yMin);
		((RealVectorImpl) yValues).Add(this.yMax);
		IVisu_FbAxisSystemConfig config = factory.CreateIVisu_FbAxisSystemConfig(factory.CreateIRealVector(gc), yValues,
				factory.CreateIVisuStructPoint((short) 0, (short) 0, gc), factory.CreateIVisuStructPoint((short) 0, (short) 0, gc),
				xSubDivisions, ySubDivisions, (short) 1, look, (short) 0, (short) 0, factory.CreateIStringVector(gc), factory.CreateIStringVector(gc),
				FONT_SIZE, FONT_SIZE, font, font, gc);
		IVisuStructElementPen graphPen = factory.CreateIVisuStructElementPen((short) 2, factory.CreateIVisuStructColors(GRAPH_COLOR, GRAPH_COLOR, gc), look, gc);
		IVisu_FbGraphTypeConfig graphType = factory.CreateIVisu_FbGraphTypeConfig((short) 0, this.name, graphPen, (short) 0, true, false, 0f, 0f, graphPen, gc);
		this.samples = (RealVector2DimImpl) factory.CreateIRealVector2Dim(gc);
		this.records.clear();
		PlotLib plot = (PlotLib) element.GetValueGeneric("M_PlotLib");
		plot.setAxisSystem((AxisSystemImpl) factory.CreateIVisu_FbAxisSystem(true, config, gc), gc);
		plot.addGraph((LineGraphImpl) factory.CreateIVisu_FbLineGraph(gc), this.samples, (GraphTypeConfigImpl) graphType, gc);
		element.SetValueGeneric("m_nTraceVarInfos", Integer.valueOf(1));
	}

	// the position of the last record at or before a time stamp, the variable's name, the value of a record
	void answer(StructElementCallParamTraceImpl param, __GlobalContext gc) {
		if (param.callType == gc.GetElementCallFindTimestampPositionValue()) {
			param.position = Math.max(0L, Math.min(this.records.size() - 1, param.timestamp / TASK_INTERVAL));
		} else if (param.callType == gc.GetElementCallGetVariableNameValue()) {
			param.text = new __IecString(this.name);
		} else if (param.callType == gc.GetElementCallGetVariableValueValue() && param.position < this.records.size()) {
			param.text = new __IecString(String.valueOf(this.records.get((int) param.position)));
		}
	}
}
