/*
 * Implements a frame element that holds a list of child visualizations and shows one of them at a
 * time, chosen by activeIndex. Per-client index state lives in indexState. SetVisuIndex records
 * requestedIndex, syncActiveIndex copies it into activeIndex, and GetUpdateRects later moves
 * currentIndex over and tells the outgoing and incoming children. Every call into the shown child
 * (update rects, painting, input, navigation) sits between redrawActive and refreshLayout, so the
 * painter enters the frame's area before the call and leaves it after. refreshState merges
 * baseFlags with the optional flagHandler into effectiveFlags, and those flags gate painting,
 * input and focus.
 */
package _3s.codesys.webvisu.__generated.visuelems;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisu_StructElementInfo;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC2;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__BitAccess;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.dataserverinterfaces3.DataServerItemList;
import _3s.codesys.webvisu.__generated.visuelembase.FadeAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement2;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ClientIndexState;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ChildElements;
import _3s.codesys.webvisu.__generated.visuelembase.FrameRegistry;
import _3s.codesys.webvisu.__generated.visuelembase.ElementLifecycle;
import _3s.codesys.webvisu.__generated.visuelembase.SearchTableEntry;
import _3s.codesys.webvisu.__generated.visuelembase.SearchTable;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

/**
 * Every forward to a child first checks activeIndex against elementList.count, so an activeIndex
 * of -1 or one past the end turns those forwards into no-ops instead of array accesses.
 */
public class VisuFbFrame extends InputElement implements IVisualElementIEC2, ElementLifecycle {
	/**
	 * requestedIndex is written by SetVisuIndex and read by findClientIndex and syncActiveIndex;
	 * currentIndex is written only by setClientIndex and read by getClientIndex.
	 */
	public ClientIndexState indexState;
	/**
	 * The element's own invisible/inputDisabled state; refreshState copies it into effectiveFlags
	 * at the start of each cycle, so flagHandler never changes it.
	 */
	public ElementState baseFlags;
	/**
	 * Set from indexState.requestedIndex in syncActiveIndex and not range-checked there, so every
	 * reader checks it against elementList.count.
	 */
	public short activeIndex;
	/**
	 * -1 means no client-specific slot: getClientIndex then returns 0, setClientIndex does
	 * nothing, and findClientIndex and SetVisuIndex give -1 and false.
	 */
	public int clientDataSlot;
	/**
	 * Capacity 255; filled by enumerateVisualizations, used as the registry key and as the prefix
	 * of instance names in GetUpdateRects, and emptied by unregisterFrame.
	 */
	public __IecString frameName;
	public boolean stretchFlag;
	public boolean scaleFlag;
	/**
	 * Passed to enterFrame and leaveFrame as two booleans, sizeMode == 0 and sizeMode == 2, so
	 * mode 1 passes false for both.
	 */
	public short sizeMode;
	/**
	 * Children occupy items[0] to items[count - 1]; loops over them run from 0 to count - 1 and do
	 * nothing when count is 0.
	 */
	public ChildElements elementList;
	/**
	 * When set, refreshState evaluates it to choose defaultIndex and computeChecksum folds in its
	 * checksum; either of this and flagHandler being set makes the element non-static.
	 */
	public FadeAnimation indexSelector;
	public AnimationElement flagHandler;
	public ElementState effectiveFlags;
	/**
	 * -1 until indexSelector supplies a value; refreshState ignores values outside 0 to count - 1.
	 */
	public short defaultIndex;
	/**
	 * Used both as the extra margin of the invalidation rectangle in GetUpdateRects and as the
	 * stretch factor in computeStretch.
	 */
	public short scale;
	public VisuFbFrame(IGlobalContext _context){
		// reset calls __init, so every field is set up by the time the constructor returns.
		super(_context);
		__GlobalContext ctx = (__GlobalContext)_context;
		this.reset(false, false, _context);
	}

	@Override
	public void __init(IGlobalContext _context){
		// The base class is initialized first so its fields exist before the frame's own fields
		// are set; clientDataSlot and defaultIndex start at -1, meaning none.
		super.__init(_context);
		__GlobalContext ctx = (__GlobalContext)_context;
		this.indexState = new ClientIndexState(_context);
		this.baseFlags = new ElementState(_context);
		this.activeIndex = (short) 0;
		this.clientDataSlot = -1;
		this.frameName = new __IecString(255);
		this.stretchFlag = false;
		this.scaleFlag = false;
		this.sizeMode = (short) 0;
		this.elementList = new ChildElements(_context);
		this.indexSelector = (FadeAnimation) null;
		this.flagHandler = (AnimationElement) null;
		this.effectiveFlags = new ElementState(_context);
		this.defaultIndex = (short) -1;
		this.scale = (short) 0;
	}

	@Override
	public java.lang.Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext ctx = (__GlobalContext)_context;
		// The new instance is already initialized by its constructor, so __MOVE only has to
		// overwrite its fields with this element's values.
		VisuFbFrame _tmp = new VisuFbFrame(_context);
		_tmp.__MOVE(this, _context);
		return _tmp;
	}

	@Override
	public void __MOVE(java.lang.Object ___right, IGlobalContext _context){
		VisuFbFrame right = (VisuFbFrame) ___right;
		this.clientData = right.clientData;
		this.staticState = right.staticState;
		this.visible = right.visible;
		this.scale = right.scale;
		this.visualisation = right.visualisation;
		this.inputIndex = right.inputIndex;
		this.iecElement = right.iecElement;
		this.bounds = (ElementBounds) right.bounds.__getDeepCopy(_context);
		this.polygon = (Polygon) right.polygon.__getDeepCopy(_context);
		this.selected = right.selected;
		this.activeElement = right.activeElement;
		this.inputHandler = right.inputHandler;
		this.indexState = right.indexState;
		this.baseFlags = (ElementState) right.baseFlags.__getDeepCopy(_context);
		this.activeIndex = right.activeIndex;
		this.clientDataSlot = right.clientDataSlot;
		// frameName is copied into the target's existing string object instead of being replaced.
		this.frameName.__MOVE(right.frameName);
		this.stretchFlag = right.stretchFlag;
		this.scaleFlag = right.scaleFlag;
		this.sizeMode = right.sizeMode;
		this.elementList = (ChildElements) right.elementList.__getDeepCopy(_context);
		this.indexSelector = right.indexSelector;
		this.flagHandler = right.flagHandler;
		this.effectiveFlags = (ElementState) right.effectiveFlags.__getDeepCopy(_context);
		this.defaultIndex = right.defaultIndex;
	}

	@Override
	public boolean reset(boolean bResetParams, boolean bVersionChanged, IGlobalContext _context)
	{
		// Both flags are ignored: every reset rebuilds all fields through __init and returns
		// false.
		this.__init(_context);
		return false;
	}

	@Override
	public boolean GetUpdateRects(short iLastChecksumIndex, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		boolean retval = false;
		ElementRecord record = (ElementRecord) null;
		Rectangle aRect = new Rectangle(_context);
		int bUpdateRectChanged = 0;
		Rectangle oldRect = new Rectangle(_context);
		long lChecksum = 0L;
		Rectangle newRect = new Rectangle(_context);
		ElementInfo einfo = new ElementInfo(_context);
		Object pElement = null;
		int vResult = 0;
		int vTemp = 0;
		Object vClientData = null;
		__IecString vTmpLastName = new __IecString();
		__IecString vTmpName = new __IecString();
		__IecString vRootName = new __IecString(255);
		DataServerItemList pCurItem = (DataServerItemList) null;
		// The checksum records are indexed by iLastChecksumIndex, so an index outside maxElements
		// returns false before the array is touched.
		if (!ctx.Visuelembase.checkIndexAccess(iLastChecksumIndex, ctx.Visuelembase.common.maxElements, _context)) {
			return retval;
		}
		lChecksum = this.computeChecksum(_context) & ~0L;
		record = this.clientData.checksums.records[iLastChecksumIndex];
		// checksum changed: invalidate the old and the new area of the frame
		if (lChecksum != record.checksum) {
			// When the painter has a clip rectangle it is unioned into the new rectangle below, so
			// the old clipped area is repainted as well.
			if (this.clientData.graphics.painter.getClipRect(oldRect, _context)) {
				bUpdateRectChanged = 1;
			}
			newRect = ctx.Visuelembase.toRect(this.clientData.graphics.painter.transform(this.polygon, _context), _context);
			ctx.Visuelembase.inflateRect(newRect, (short) 0, _context);
			if (bUpdateRectChanged != 0) {
				newRect = ctx.Visuelembase.unionRect(newRect, oldRect, _context);
			}
			// The margin is applied after the union, so both the old and the new area grow by
			// this.scale.
			ctx.Visuelembase.inflateRect(newRect, this.scale, _context);
			this.clientData.graphics.invalidation.addRect(newRect, _context);
			// Storing the new checksum makes the next call with unchanged state skip this block
			// and reach the child.
			record.checksum = lChecksum & ~0L;
			// lastRect is only tracked when the record already holds one; if the area moved, the
			// previous rectangle is invalidated too so the old position gets repainted.
			if (record.lastRect != ctx.Visuelembase.constants.nullPointer) {
				Rectangle lastRect = record.lastRect;
				if (!ctx.Visuelembase.rectEquals(lastRect, newRect, _context)) {
					this.clientData.graphics.invalidation.addRect(record.lastRect, _context);
				}
				record.lastRect = (Rectangle) newRect.__getDeepCopy(_context);
			}
			// Returning here means the child is not visited in this pass; it is reached on a later
			// call once the checksum matches.
			return retval;
		}
		if ((this.activeIndex >= 0) && (this.activeIndex < this.elementList.count)) {
			// the requested visualization differs from the shown one: switch over
			if (this.getClientIndex(_context) != this.activeIndex) {
				// The same info goes to both children: value 2 to the outgoing one, then value 1
				// to the incoming one at 216.
				einfo.recursive = true;
				einfo.value = 2L;
				einfo.infoType = ctx.Visuelembase.infoCodes.forwardToActive;
				// Instance names and data-server item lists are built only when both the data
				// server and its listener exist.
				if ((ctx.Visuelems.dataServerBinding.dataServer != ctx.Visuelembase.constants.nullPointer) && (ctx.Visuelems.dataServerBinding.dataListener != ctx.Visuelembase.constants.nullPointer)) {
					vTmpName.__MOVE(this.elementList.items[this.getClientIndex(_context)].GetName(false, _context));
					short vSameNames = 0;
					// Counts earlier children with the same name, matching the numbering of
					// enumerateVisualizations: for children A, B, A and client index 2 the count
					// is 1, giving "A_1", and with frameName "F" the root becomes "F.A_1".
					for (short i = 0; i <= this.getClientIndex(_context) - 1; i++) {
						vTmpLastName.__MOVE(this.elementList.items[i].GetName(false, _context));
						if (ctx.Visuelembase.compareStrings(vTmpName, vTmpLastName, _context) == 0) {
							vSameNames++;
						}
					}
					// repeated visualizations get a counter suffix in their instance name
					if (vSameNames > 0) {
						vTmpLastName.__MOVE(__IecString.__CONCAT("_", __ConversionFunctions.INT_TO_STRING(vSameNames)));
						vTmpName.__MOVE(__IecString.__CONCAT(vTmpName, vTmpLastName));
					}
					vTmpName.__MOVE(__IecString.__CONCAT(".", vTmpName));
					vRootName.__MOVE(__IecString.__CONCAT(this.frameName, vTmpName));
					// The item list for that root rides along in einfo.__param2, so the outgoing
					// child receives it with the info.
					einfo.__param2 = ctx.Visuelems.dataServerBinding.dataServer.getItemList(vRootName, _context);
					pCurItem = (DataServerItemList) einfo.__param2;
					// Further lists are chained through next while checkInstanceName accepts the
					// root; checkInstanceName as written returns false, so the loop stops after
					// the first list.
					while (pCurItem != ctx.Visuelembase.constants.nullPointer) {
						if (this.checkInstanceName(vRootName, _context)) {
							pCurItem.next = ctx.Visuelems.dataServerBinding.dataServer.getItemList(vRootName, _context);
							pCurItem = pCurItem.next;
							continue;
						}
						pCurItem = null;
					}
					// The outgoing child's ElementInfo runs inside this batch, which the endBatch
					// below closes; another endBatch follows the incoming child's ElementInfo.
					ctx.Visuelems.dataServerBinding.dataListener.beginBatch(true, _context);
				}
				this.elementList.items[this.getClientIndex(_context)].ElementInfo(einfo, _context);
				if (ctx.Visuelems.dataServerBinding.dataListener != ctx.Visuelembase.constants.nullPointer) {
					ctx.Visuelems.dataServerBinding.dataListener.endBatch(_context);
				}
				// currentIndex is updated before the incoming child is told, so a later pass finds
				// both indexes equal and skips this block.
				this.setClientIndex(this.activeIndex, _context);
				// The incoming child is marked active through its SetVisuFlagsInternal with
				// activeVisuFlag and mask 1.
				this.elementList.items[this.activeIndex].SetVisuFlagsInternal(ctx.Visuelembase.constants.activeVisuFlag, 1L, _context);
				einfo.value = 1L;
				this.elementList.items[this.activeIndex].ElementInfo(einfo, _context);
				if (ctx.Visuelems.dataServerBinding.dataListener != ctx.Visuelembase.constants.nullPointer) {
					ctx.Visuelems.dataServerBinding.dataListener.endBatch(_context);
				}
				// The whole frame area and the client are invalidated because the frame's contents
				// are replaced entirely.
				newRect = ctx.Visuelembase.toRect(this.clientData.graphics.painter.transform(this.polygon, _context), _context);
				this.clientData.graphics.invalidation.addRect(newRect, _context);
				ctx.Visuelembase.invalidateClient(this.clientData, null, _context);
			}
			this.redrawActive(null, _context);
			// The child uses the next checksum record, one level deeper than this frame's own
			// record.
			this.elementList.items[this.activeIndex].GetUpdateRects((short) (iLastChecksumIndex + 1), _context);
			this.refreshLayout(null, _context);
		}
		return retval;
	}

	@Override
	public boolean Initialize(IVisualisationIEC pVisualisation, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		boolean retval = false;
		int vResult = 0;
		ElementInfo einfo = new ElementInfo(_context);
		this.visualisation = pVisualisation;
		// A slot is claimed only once and only when client data is enabled; otherwise
		// clientDataSlot stays -1 and the index helpers fall back to their defaults.
		if ((this.clientDataSlot == -1) && ctx.Visuelembase.globals.clientDataEnabled) {
			this.clientDataSlot = 0;
			if (this.clientDataSlot == -1) {
				ctx.Visuelembase.logMessage(new __IecString(67, "Visu.VisuFbFrame.Initialize: Registering clientspecific data failed"), ctx.Cmplog.logClass.error, _context);
			}
		}
		for (short i = 0; i <= this.elementList.count - 1; i++) {
			this.elementList.items[i].Initialize(this.visualisation, _context);
		}
		return retval;
	}

	@Override
	public boolean Destruct(IGlobalContext _context){
		boolean retval = false;
		int vResult = 0;
		for (short i = 0; i <= this.elementList.count - 1; i++) {
			this.elementList.items[i].Destruct(_context);
		}
		return retval;
	}

	/**
	 * Counterpart of redrawActive: calls leaveFrame with the same active child size, frame
	 * rectangle and mode arguments that enterFrame received.
	 */
	public boolean refreshLayout(Canvas oCanvas, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		boolean retval = false;
		Rectangle newRect = new Rectangle(_context);
		Point requiredSize = new Point(_context);
		if ((this.activeIndex >= 0) && (this.activeIndex < this.elementList.count)) {
			requiredSize = (Point) this.elementList.items[this.activeIndex].GetSize(_context);
			newRect = ctx.Visuelembase.toRect(this.polygon, _context);
			this.clientData.graphics.painter.leaveFrame(requiredSize, newRect, this.sizeMode == 0, this.sizeMode == 2, this.stretchFlag, this.computeStretch(_context), oCanvas, _context);
		}
		return retval;
	}

	@Override
	public boolean SetStaticState(IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		boolean retval = false;
		int vResult = 0;
		if ((this.indexSelector == ctx.Visuelembase.constants.nullPointer) && (this.flagHandler == ctx.Visuelembase.constants.nullPointer)) {
			this.staticState = true;
		}
		else {
			this.staticState = false;
		}
		if (this.staticState) {
			this.staticState = super.SetStaticState(_context);
		}
		return retval;
	}

	@Override
	public boolean SetVisuIndex(IVisuStructClientData pClientData, short iIndex, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		boolean retval = false;
		ClientIndexState vPtr = this.indexState;
		// For a frame with 3 children, index 3 or -1 returns false; pClientData is only checked
		// for null, since the state written is this frame's indexState.
		if (((ClientData)pClientData == ctx.Visuelembase.constants.nullPointer) || (iIndex < 0) || (iIndex >= this.elementList.count)) {
			return false;
		}
		if ((this.clientDataSlot != -1) && (vPtr != ctx.Visuelembase.constants.nullPointer)) {
			vPtr.requestedIndex = iIndex;
			retval = true;
		}
		return retval;
	}

	@Override
	public boolean Update(IGlobalContext _context){
		boolean retval = false;
		// The base update runs first; the active child is updated only while the frame is visible.
		super.Update(_context);
		if (this.visible && (this.activeIndex >= 0) && (this.activeIndex < this.elementList.count)) {
			this.elementList.items[this.activeIndex].Update(_context);
		}
		return retval;
	}

	@Override
	public short getVisualizationCount(IGlobalContext _context){
		int vResult = 0;
		int vTemp = 0;
		return this.elementList.count;
	}

	/**
	 * Handles the instanceNames query: reads the frame name from info.__param1, stores it in
	 * frameName, registers the frame when it has more than one child, and, when info.recursive is
	 * set, forwards the query to each child with its instance counter in info.param2.
	 */
	public short enumerateVisualizations(ElementInfo info, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		int vResult = 0;
		__IecString vName = new __IecString(255);
		int vTemp = 0;
		Object pEntry = null;
		int vSlotCount = 0;
		// The name map has 21 entries, so a frame whose children have more distinct names than the
		// map can hold gets a failing put, which is reported while the loop continues.
		SearchTableEntry[] vSlot = __ArrayCopy.__CREATE_21(new int[] {21}, _context);
		for (int i = 0; i < 21; i++) {
			vSlot[i] = new SearchTableEntry(_context);
		}
		SearchTable vNameMap = new SearchTable(_context);
		Object pItem = null;
		__IecString vItemName = new __IecString();
		int vIndex = 0;
		vName.__MOVE((__IecString) info.__param1);
		// An empty name returns emptyName before frameName is touched.
		if (ctx.Visuelembase.stringLength(vName.value, _context) <= 0) {
			return ctx.Visuelembase.infoCodes.emptyName;
		}
		FrameRegistry pFrameRegistry = ctx.Visuelembase.globals.frameManager.getRegistry(_context);
		if (pFrameRegistry == ctx.Visuelembase.constants.nullPointer) {
			return ctx.Visuelembase.infoCodes.noRegistry;
		}
		// frameName is set even when the frame is not registered, because GetUpdateRects uses it
		// to build instance names.
		this.frameName.__MOVE(vName);
		// only a frame with several visualizations registers itself by name
		if (this.elementList.count > 1) {
			short vAddResult = pFrameRegistry.addFrame(this.frameName, this, _context);
			if (vAddResult != ctx.Visuelembase.registryResults.ok) {
				this.reportFrameError(new __IecString(40, "Registering a frame failed with result: "), vAddResult, _context);
			}
		}
		if (info.recursive) {
			vNameMap.Initialize((SearchTableEntry[]) vSlot, (short) 21, _context);
			// each child gets the number of earlier children with the same name
			for (short i = 0; i <= this.elementList.count - 1; i++) {
				IVisualisationIEC pElem = this.elementList.items[i];
				vItemName.__MOVE(pElem.GetName(false, _context));
				short vInstance;
				// For children A, B, A the counters passed in param2 are 0, 0 and 1, since each
				// put stores the count plus one.
				if (vNameMap.contains(vItemName, _context)) {
					vInstance = __ConversionFunctions.DWORD_TO_INT(vNameMap.GetValue(vItemName, _context));
				}
				else {
					vInstance = 0;
				}
				info.param2 = __ConversionFunctions.INT_TO_DWORD(vInstance) & ~0L;
				pElem.ElementInfo(info, _context);
				if (!vNameMap.put(vItemName, __ConversionFunctions.INT_TO_DWORD((short) (vInstance + 1)), _context)) {
					this.reportFrameError(new __IecString(44, "Too many different visualizations in a frame"), (short) 0, _context);
				}
			}
		}
		return (short) vResult;
	}

	@Override
	public boolean refreshState(IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		boolean retval = false;
		this.effectiveFlags = (ElementState) this.baseFlags.__getDeepCopy(_context);
		this.syncActiveIndex(_context);
		if (this.flagHandler != ctx.Visuelembase.constants.nullPointer) {
			// flagHandler works on effectiveFlags and its resulting state is copied back, so its
			// changes last only until the next refreshState.
			this.flagHandler.state = this.effectiveFlags;
			this.flagHandler.execute(_context);
			this.effectiveFlags = (ElementState) this.flagHandler.state.__getDeepCopy(_context);
		}
		this.visible = !this.effectiveFlags.invisible;
		this.selected = !this.effectiveFlags.inputDisabled;
		if (this.visible) {
			if (this.indexSelector != ctx.Visuelembase.constants.nullPointer) {
				// The selector starts from the current defaultIndex, so it can keep the previous
				// choice.
				this.indexSelector.index = this.defaultIndex;
				this.indexSelector.evaluate(_context);
				this.defaultIndex = this.indexSelector.index;
				this.defaultIndex = this.indexSelector.index;
			}
			// SetVisuIndex only records the request; activeIndex follows at the next
			// syncActiveIndex.
			if ((this.defaultIndex >= 0) && (this.defaultIndex < this.elementList.count) && (this.defaultIndex != this.activeIndex)) {
				this.SetVisuIndex(this.clientData, this.defaultIndex, _context);
			}
		}
		return retval;
	}

	@Override
	public boolean paintFrame(ElementPath sourcePath, BoxStyle srcBoxStyle, ElementPosition srcPosition, short x, short y, long additionalParam, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		BoxStyle boxStyle = (BoxStyle) srcBoxStyle.__getDeepCopy(_context);
		ElementPosition elemPos = (ElementPosition) srcPosition.__getDeepCopy(_context);
		boolean retval = false;
		Polygon mainBox = new Polygon(_context);
		Polygon retRect = new Polygon(_context);
		Object pParent = null;
		IVisualElementIEC[] pElemArray = (IVisualElementIEC[]) null;
		int vResult = 0;
		Canvas oCanvas = (Canvas) null;
		VisualElement2 pNextElem = null;
		if (this.effectiveFlags.invisible) {
			return retval;
		}
		// mainBox is shrunk by the offset only to test visibility, while retRect, moved with x for
		// all four values, is what gets drawn.
		mainBox = (Polygon) this.polygon.__getDeepCopy(_context);
		retRect = (Polygon) mainBox.__getDeepCopy(_context);
		oCanvas = this.clientData.canvas;
		if (sourcePath.depth == y) {
			ctx.Visuelembase.shrinkQuad(mainBox, elemPos.offset, _context);
			ctx.Visuelembase.moveQuad(retRect, x, x, x, x, _context);
			if (this.clientData.graphics.painter.isBoxVisible(mainBox, this.clientData, _context)) {
				this.clientData.graphics.painter.drawBox(retRect, (short) 0, elemPos, boxStyle, true, this.clientData, oCanvas, _context);
			}
		}
		else if ((this.activeIndex >= 0) && (this.activeIndex < this.elementList.count)) {
			// pass the drop on to the next element of the path inside the shown visualization
			IVisualisationIEC pActive = this.elementList.items[this.activeIndex];
			ShortWrapper vCountWrapper = new ShortWrapper((short) 0);
			// The element at sourcePath.indices[y + 1] is only continued when it is a
			// VisualElement2; any other element ends painting here.
			pElemArray = pActive.GetElementArray(vCountWrapper, _context);
			short vCount = vCountWrapper.value;
			pNextElem = pElemArray[sourcePath.indices[y + 1]] instanceof VisualElement2 ? (VisualElement2) pElemArray[sourcePath.indices[y + 1]] : null;
			if (pNextElem != null) {
				this.redrawActive(oCanvas, _context);
				pNextElem.paintFrame(sourcePath, boxStyle, elemPos, x, (short) (y + 1), 0L, _context);
				this.refreshLayout(oCanvas, _context);
			}
		}
		return retval;
	}

	/**
	 * Answers the requiredSize query as 1 plus the largest value reported by a child that answers
	 * ok: children reporting 2 and 4 give 5, and a non-recursive query or a frame with no children
	 * gives 1.
	 */
	public short computeRequiredSize(ElementInfo einfo, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		int vResult = 0;
		int vTemp = 0;
		ElementInfo pChildInfo = new ElementInfo(_context);
		long retval = 0L;
		einfo.value = 1L;
		if (einfo.recursive) {
			pChildInfo.reset(false, false, _context);
			pChildInfo.infoType = ctx.Visuelembase.infoCodes.requiredSize;
			pChildInfo.recursive = true;
			for (short i = 0; i <= this.elementList.count - 1; i++) {
				// Each child starts from 0, and only ok answers are considered.
				pChildInfo.value = 0L;
				if (this.elementList.items[i].ElementInfo(pChildInfo, _context) == ctx.Visuelembase.infoCodes.ok) {
					retval = Math.max(retval, pChildInfo.value) & ~0L;
				}
			}
		}
		einfo.value = einfo.value + retval & ~0L;
		return ctx.Visuelembase.infoCodes.ok;
	}

	/**
	 * Copies requestedIndex into activeIndex; when it differs from currentIndex and is in range,
	 * the new child receives this frame's client data before it is first shown.
	 */
	public void syncActiveIndex(IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		if (this.indexState != ctx.Visuelembase.constants.nullPointer) {
			this.activeIndex = this.indexState.requestedIndex;
			if ((this.activeIndex != this.indexState.currentIndex) && (this.activeIndex >= 0) && (this.activeIndex < this.elementList.count)) {
				this.elementList.items[this.activeIndex].SetClientData(this.clientData, _context);
			}
		}
	}

	@Override
	public boolean SetClientData(IVisuStructClientData pClientData, IGlobalContext _context){
		boolean retval = false;
		int vResult = 0;
		super.SetClientData((ClientData) pClientData, _context);
		if (this.clientDataSlot != -1) {
		}
		vResult = this.findClientIndex((ClientData) pClientData, _context);
		if ((vResult >= 0) && (vResult < this.elementList.count)) {
			this.elementList.items[vResult].SetClientData(this.clientData, _context);
		}
		return retval;
	}

	@Override
	public long navigate(ClientData pClientData, ElementPath sourcePath, ElementPath destPath, long findFlags, long additionalParam, short[] oID_path, IVisualElementIEC pOld_path, short x, short y, short z, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		long retval = 0L;
		int vResult = 0;
		IVisualElementIEC[] pElementArray = (IVisualElementIEC[]) null;
		short[] vIdPtr = (short[]) null;
		int vCount = 0;
		int thisFound = 0;
		int cntFound = 0;
		retval = ctx.Visuelembase.findCodes.notFound & ~0L;
		if (findFlags == ctx.Visuelembase.findCodes.byIdPath) {
			// In ID-path mode this frame is the target when its entry matches y and, below
			// maxDepth, the next entry is pathEnd; a matching entry followed by more path
			// continues into the children.
			if (oID_path[z] == y) {
				thisFound = 1;
				if (z < ctx.Visuelembase.findCodes.maxDepth) {
					thisFound = oID_path[z + 1] == ctx.Visuelembase.findCodes.pathEnd ? 1 : 0;
				}
				if (thisFound == 0) {
					cntFound = 1;
				}
			}
			else {
				thisFound = 0;
			}
		}
		else if (findFlags == ctx.Visuelembase.findCodes.byElement) {
			// In element mode the frame is found when pOld_path is its own iecElement; any other
			// element is searched for among the children.
			if (pOld_path == this.iecElement) {
				thisFound = 1;
			}
			else {
				cntFound = 1;
			}
		}
		else if (!ctx.Visuelembase.matchesPath(sourcePath, destPath, x, y, z, _context) && this.acceptsFocus(_context)) {
			// In the default mode the frame is a result only when matchesPath is false and it
			// accepts focus; every other case searches the children.
			thisFound = 1;
		}
		else {
			cntFound = 1;
		}
		// continue the search in the elements of the shown visualization
		if ((this.activeIndex >= 0) && (this.activeIndex < this.elementList.count) && (cntFound != 0)) {
			// destPath records x and y at level z before findElement descends, so deeper levels
			// extend the same path.
			this.redrawActive(null, _context);
			ShortWrapper vElemCount = new ShortWrapper((short) 0);
			pElementArray = this.elementList.items[this.activeIndex].GetElementArray(vElemCount, _context);
			short vElements = vElemCount.value;
			ShortWrapper vIdCount = new ShortWrapper((short) 0);
			vIdPtr = this.elementList.items[this.activeIndex].GetElementIdArray(vIdCount, _context);
			short vIds = vIdCount.value;
			destPath.indices[z] = x;
			destPath.ids[z] = y;
			retval = ctx.Visuelembase.findElement(this.clientData, (IVisualElementIEC[]) pElementArray, (short[]) vIdPtr, vIds, sourcePath, destPath, findFlags, additionalParam, (short[]) oID_path, pOld_path, x, y, (short) (z + 1), _context) & ~0L;
			this.refreshLayout(null, _context);
		}
		// A found frame that accepts focus overrides any child result with its own path entry
		// built from its surrounding rectangle.
		if (this.acceptsFocus(_context) && (thisFound != 0)) {
			destPath.element = this;
			retval = ctx.Visuelembase.setPathEntry(this.clientData, destPath, (Rectangle) GetSurroundingRect(_context), x, y, z, _context) & ~0L;
		}
		return retval;
	}

	/**
	 * Scale 0 or 1 gives 1; scale 3 gives 3 when scaleFlag is set and 1 otherwise.
	 */
	public short computeStretch(IGlobalContext _context){
		int vTemp = 0;
		int vResult = 0;
		return this.scale < 2 ? (short) 1 : this.scaleFlag ? this.scale : (short) 1;
	}

	/**
	 * The frame keeps no flags of its own here and passes them only to the active child.
	 */
	public boolean SetVisuFlagsInternal(long flags, long mask, IGlobalContext _context){
		boolean retval = false;
		if ((this.activeIndex >= 0) && (this.activeIndex < this.elementList.count)) {
			this.elementList.items[this.activeIndex].SetVisuFlagsInternal(flags, mask, _context);
		}
		return retval;
	}

	/**
	 * Logs a warning built from "Frame: ", frameName, ", " plus the text, and the code: name "F"
	 * with code 3 gives the parts "Frame: ", "F", ", <text>" and "3".
	 */
	public boolean reportFrameError(__IecString errorText, short iErrorCode, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		__IecString vErrorText = errorText.__getDeepCopy();
		boolean retval = false;
		ctx.Visuelembase.reportStatus(new __IecString(7, "Frame: "), this.frameName, __IecString.__CONCAT(", ", vErrorText), __ConversionFunctions.INT_TO_STRING(iErrorCode), ctx.Cmplog.logClass.warning, _context);
		return retval;
	}

	@Override
	public IVisualisationIEC GetVisualization(short index, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		Object retval = null;
		if ((index >= 0) && (index < this.elementList.count)) {
			return this.elementList.items[index];
		}
		return null;
	}

	/**
	 * Opens the painter's frame context with the active child's size, the frame rectangle, both
	 * size-mode booleans, stretchFlag and computeStretch; refreshLayout closes it with the same
	 * values.
	 */
	public boolean redrawActive(Canvas oCanvas, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		boolean retval = false;
		Rectangle newRect = new Rectangle(_context);
		Point requiredSize = new Point(_context);
		Object pActive = null;
		IVisualisationIEC pActiveObj = this.GetVisualization(this.activeIndex, _context);
		if (pActiveObj != ctx.Visuelembase.constants.nullPointer) {
			requiredSize = (Point) pActiveObj.GetSize(_context);
			newRect = ctx.Visuelembase.toRect(this.polygon, _context);
			this.clientData.graphics.painter.enterFrame(requiredSize, newRect, this.sizeMode == 0, this.sizeMode == 2, this.stretchFlag, this.computeStretch(_context), oCanvas, _context);
		}
		return retval;
	}

	/**
	 * Forwards the info to the active child and returns ok even when there is none, unlike
	 * forwardInfoActive.
	 */
	public short forwardElementInfo(ElementInfo info, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		int vResult = 0;
		Object vPtr = null;
		__IecString vRootName = new __IecString();
		__IecString vName = new __IecString(255);
		DataServerItemList vItem = (DataServerItemList) null;
		if ((this.activeIndex >= 0) && (this.activeIndex < this.elementList.count)) {
			this.elementList.items[this.activeIndex].ElementInfo(info, _context);
		}
		return ctx.Visuelembase.infoCodes.ok;
	}

	@Override
	public int GetAdditionalClientDataSize(IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		int vResult = 0;
		int vTemp = 0;
		Object pItems = null;
		return ctx.Visuelembase.getMaxClientDataSize((IVisualisationIEC[]) this.elementList.items, this.elementList.count, _context);
	}

	/**
	 * Rebuilds info.value from scratch: inputDisabled sets bit 1 and invisible sets bit 0, so both
	 * set gives 3.
	 */
	public short updateFlagsInfo(ElementInfo info, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		int retval = 0;
		info.value = 0L;
		if (this.effectiveFlags.inputDisabled) {
			info.value = __BitAccess.setBit(info.value, 1, 1);
		}
		if (this.effectiveFlags.invisible) {
			info.value = __BitAccess.setBit(info.value, 0, 1);
		}
		return ctx.Visuelembase.infoCodes.ok;
	}

	/**
	 * Returns false for every name, which ends the item-list loop in GetUpdateRects after its
	 * first list.
	 */
	public boolean checkInstanceName(__IecString instanceName, IGlobalContext _context){
		boolean retval = false;
		int vResult = 0;
		int retvalues = 0;
		int vTemp = 0;
		new __IecString(12, "GenElemInst");
		return retval;
	}

	@Override
	public short findClientIndex(ClientData pClientData, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		int vResult = 0;
		ClientIndexState vPtr = this.indexState;
		if (pClientData == ctx.Visuelembase.constants.nullPointer) {
			return -1;
		}
		short retval = -1;
		if ((this.clientDataSlot != -1) && (vPtr != ctx.Visuelembase.constants.nullPointer)) {
			retval = vPtr.requestedIndex;
		}
		return retval;
	}

	/**
	 * Returns currentIndex, or 0 when there is no slot.
	 */
	public short getClientIndex(IGlobalContext _context){
		int vResult = 0;
		short retval = 0;
		if (this.clientDataSlot != -1) {
			retval = this.indexState.currentIndex;
		}
		return retval;
	}

	/**
	 * Returns ok only when an active child received the info, and 0 otherwise.
	 */
	public short forwardInfoActive(ElementInfo info, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		short retval = 0;
		if ((this.activeIndex >= 0) && (this.activeIndex < this.elementList.count)) {
			this.elementList.items[this.activeIndex].ElementInfo(info, _context);
			retval = ctx.Visuelembase.infoCodes.ok;
		}
		return retval;
	}

	/**
	 * With bIgnore set nothing happens. Otherwise the registry entry is removed when a name is
	 * set, the name is cleared even if no registry is found, and the slot is released and reset to
	 * -1 so a second call does not release it again.
	 */
	public boolean unregisterFrame(boolean bIgnore, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		boolean retval = false;
		FrameRegistry pFrameRegistry = null;
		int vResult = 0;
		if (!bIgnore) {
			if (__IecString.__LEN(this.frameName) > 0) {
				pFrameRegistry = ctx.Visuelembase.globals.frameManager.getRegistry(_context);
				if (pFrameRegistry != ctx.Visuelembase.constants.nullPointer) {
					short vRemoveResult = pFrameRegistry.removeFrame(this.frameName, _context);
					if (vRemoveResult != ctx.Visuelembase.registryResults.ok) {
						this.reportFrameError(new __IecString(40, "Unregistering the frame failed, reason: "), vRemoveResult, _context);
					}
				}
				this.frameName.__MOVE(new __IecString(255, ""));
			}
			if (this.clientDataSlot != -1) {
				ctx.Visuelembase.globals.clientDataPool.release(this.clientDataSlot, _context);
				this.clientDataSlot = -1;
			}
		}
		return retval;
	}

	/**
	 * Without a slot the current index is not stored, and getClientIndex keeps returning 0.
	 */
	public boolean setClientIndex(short index, IGlobalContext _context){
		boolean retval = false;
		if (this.clientDataSlot != -1) {
			this.indexState.currentIndex = index;
		}
		return retval;
	}

	@Override
	public boolean acceptsFocus(IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		boolean retval = false;
		InputHandler vHandler = this.inputHandler;
		if ((!this.effectiveFlags.invisible) && (!this.effectiveFlags.inputDisabled) && (this.inputHandler != ctx.Visuelembase.constants.nullPointer)) {
			if ((vHandler != ctx.Visuelembase.constants.nullPointer) && (this.inputIndex >= 0)) {
				retval = vHandler.GetElementInfo(this.clientData, this, this.inputIndex, _context) != ctx.Visuinputs.inputResults.inputDenied;
			}
			else {
				retval = true;
			}
		}
		return retval;
	}

	@Override
	public void onRefresh(IGlobalContext _context){
	}

	@Override
	public boolean HandleInput(IVisuStructEvent pEv, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		int vResult = 0;
		InputHandler vHandler = this.inputHandler;
		boolean retval = false;
		if ((!this.effectiveFlags.invisible) && (!this.effectiveFlags.inputDisabled)) {
			if ((this.inputHandler != ctx.Visuelembase.constants.nullPointer) && (this.inputIndex >= 0)) {
				retval = vHandler.handleEvent((VisuEvent) pEv, this.clientData, this, this.inputIndex, _context);
			}
			// Syncing before the forward makes the event go to the child that a previous event or
			// SetVisuIndex just selected.
			this.syncActiveIndex(_context);
			if ((this.activeIndex >= 0) && (this.activeIndex < this.elementList.count) && (retval == false)) {
				this.redrawActive(null, _context);
				retval = this.elementList.items[this.activeIndex].HandleInput((VisuEvent) pEv, _context);
				this.refreshLayout(null, _context);
			}
		}
		return retval;
	}

	/**
	 * Answers ok without changing info, so the query counts as handled.
	 */
	public short handleNoop(ElementInfo info, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		int vResult = 0;
		return ctx.Visuelembase.infoCodes.ok;
	}

	@Override
	public short ElementInfo(IVisu_StructElementInfo pInfo, IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		int vResult = 0;
		InputHandler vHandler = this.inputHandler;
		int allowInput = 0;
		short vTemp = ctx.Visuelembase.infoCodes.notHandled;
		if ((vHandler != ctx.Visuelembase.constants.nullPointer) && (this.inputIndex >= 0)) {
			allowInput = vHandler.GetElementInfo(this.clientData, this, this.inputIndex, _context) == ctx.Visuinputs.inputResults.inputDenied ? 1 : 0;
		}
		if (((ElementInfo)pInfo).infoType == ctx.Visuelembase.infoCodes.setInputIndex) {
			// The query's DWORD value is stored as this element's input index, which acceptsFocus
			// and HandleInput pass to the handler.
			this.inputIndex = __ConversionFunctions.DWORD_TO_DINT(((ElementInfo)pInfo).value);
			vTemp = ctx.Visuelembase.infoCodes.ok;
		}
		else if (((ElementInfo)pInfo).infoType == ctx.Visuelembase.infoCodes.requiredSize) {
			vTemp = this.computeRequiredSize((ElementInfo) pInfo, _context);
		}
		else if (((ElementInfo)pInfo).infoType == ctx.Visuelembase.infoCodes.instanceNames) {
			vTemp = this.enumerateVisualizations((ElementInfo) pInfo, _context);
		}
		else if (((ElementInfo)pInfo).infoType == ctx.Visuelembase.infoCodes.ignoredQuery) {
			vTemp = this.handleNoop((ElementInfo) pInfo, _context);
		}
		else if (((ElementInfo)pInfo).infoType == ctx.Visuelembase.infoCodes.stateFlags) {
			vTemp = this.updateFlagsInfo((ElementInfo) pInfo, _context);
		}
		else if (((ElementInfo)pInfo).infoType == ctx.Visuelembase.infoCodes.forwardToActive) {
			vTemp = this.forwardElementInfo((ElementInfo) pInfo, _context);
		}
		else if (((ElementInfo)pInfo).infoType == ctx.Visuelembase.infoCodes.inputInfo) {
			// The input index is wrapped so convertValueForType can change it; the new value is
			// written back afterwards.
			IntWrapper vInputIndex = new IntWrapper(this.inputIndex);
			ElementBounds vBounds = this.bounds;
			short vInfoResult = ctx.Visuelembase.convertValueForType((ElementInfo) pInfo, this.effectiveFlags.invisible, this.effectiveFlags.inputDisabled, (vHandler != ctx.Visuelembase.constants.nullPointer) && (allowInput == 0), vInputIndex, vBounds, _context);
			this.inputIndex = vInputIndex.value;
			vTemp = vInfoResult;
		}
		else if (((ElementInfo)pInfo).infoType == ctx.Visuelembase.infoCodes.boundsInfo) {
			ElementBounds vBounds = this.bounds;
			vTemp = ctx.Visuelembase.copyPayload((ElementInfo) pInfo, vBounds, _context);
		}
		return vTemp;
	}

	@Override
	public long computeChecksum(IGlobalContext _context){
		__GlobalContext ctx = (__GlobalContext) _context;
		long retval = 0;
		long thisResult = 0;
		if (this.indexSelector != ctx.Visuelembase.constants.nullPointer) {
			retval = ctx.Visuelembase.VisuFctAddChecksum((long) retval, (long) this.indexSelector.getChecksum(_context), _context);
			retval = retval & ~0L;
		}
		if (this.flagHandler != ctx.Visuelembase.constants.nullPointer) {
			retval = ctx.Visuelembase.VisuFctAddChecksum((long) retval, (long) this.flagHandler.computeChecksum(_context), _context);
			retval = retval & ~0L;
		}
		thisResult = super.computeChecksum(_context);
		thisResult = thisResult & ~0L;
		retval = ctx.Visuelembase.VisuFctAddChecksum((long) retval, (long) thisResult, _context);
		retval = retval & ~0L;
		return retval;
	}
}
