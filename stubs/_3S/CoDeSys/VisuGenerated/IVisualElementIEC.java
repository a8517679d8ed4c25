// Stand-in for the CODESYS visualization runtime: the interface through which the runtime drives a visual element.
package _3S.CoDeSys.VisuGenerated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;

public interface IVisualElementIEC
{
	boolean Initialize(IVisualisationIEC visualisation, IGlobalContext context);

	boolean SetClientData(IVisuStructClientData clientData, IGlobalContext context);

	IVisuStructClientData GetClientData(IGlobalContext context);

	boolean SetStaticState(IGlobalContext context);

	boolean Update(IGlobalContext context);

	boolean GetUpdateRects(short index, IGlobalContext context);

	boolean Paint(long paintTime, IGlobalContext context);

	boolean HandleInput(IVisuStructEvent event, IGlobalContext context);

	boolean ContainsPoint(IVisuStructPoint point, IGlobalContext context);

	IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext context);

	char[] GetTooltip(IGlobalContext context);

	char[] GetText(IGlobalContext context);

	boolean GetTextProperties(IVisuStructFont font, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext context);

	short ElementInfo(IVisu_StructElementInfo info, IGlobalContext context);

	boolean Destruct(IGlobalContext context);
}
