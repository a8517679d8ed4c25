package _3s.codesys.webvisu.__generated;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext2;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy2;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IVisuGlobalContextAlarmTableAccess2;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisuGlobalContextTraceAccess;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__GenericWrapper;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ElementServices;
import _3s.codesys.webvisu.__generated.visuelembase.CellConstants;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement2;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.Constants;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementFrame;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPointer;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandlers;

public class __GlobalContext implements IGlobalContext2, IVisuGlobalContextAccess, IVisuGlobalContextAccess2, IVisuGlobalContextProxy, IVisuGlobalContextProxy2, IVisuGlobalContextTraceAccess, IVisuGlobalContextAlarmTableAccess2
{
	public __Visuelembase Visuelembase;
	public __Cmpvisuhandler Cmpvisuhandler;
	public __Stringutils Stringutils;
	public __Visuinterfaces Visuinterfaces;
	public __Standard Standard;
	public __Cmpdynamictext Cmpdynamictext;
	
	public class __Visuelembase
	{
		public Constants common;
		public ElementFrame elementFrame;
		public ElementServices colorTable;
		public ElementHandlers handlers;
		public CellConstants canvasView;
		
		// element id set on the graphics context before each paint
		public ElementPointer elementHandler;
		
		// language last passed to the dynamic texts
		public __IecString elementName;
		
		// passes an input event to the pressed, focused or rendering element
		public boolean handleElementInput(IVisualElementIEC element_, ClientData clientData, VisuEvent evt, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			// local variables
			int i = 0;
			Canvas panel = (Canvas)null;
			boolean result = false;
			ElementPointer oldid = new ElementPointer(context);
			VisuEvent localevt=null;
			Point evtPoint = new Point(context);
			clientData.activePaintBuffer = clientData.paintBuffer;
			if(evt.eventType == __GC.Cmpvisuhandler.visuHandler.editboxResult)
			{
				__GC.Visuelembase.handleEditboxResult(clientData, evt, context);
			}
			else if(evt.eventType == __GC.Cmpvisuhandler.visuHandler.fileDialogResult)
			{
				__GC.Visuelembase.handleFileDialogResult(clientData, evt, context);
			}
			else if(evt.eventType == __GC.Cmpvisuhandler.visuHandler.textInput)
			{
				__GC.Visuelembase.handleTextInputEvent(clientData, evt, context);
			}
			else
			{
				// get element point
				if(__GC.Visuelembase.isPointerEvent(evt, context))
				{
					clientData.state.lastPoint = __GC.Visuelembase.getElementPoint(evt, context);
				}
				// handle pressed element
				if(clientData.state.pressed.element != __GC.Visuelembase.common.nullValue && __GC.Visuelembase.isPointerUpOrPress(evt, context))
				{
					oldid = clientData.shared.graphics.setElementId(clientData.state.pressed.elementId, context);
					result = (clientData.state.pressed.element .HandleInput(evt, context)) != false;
					clientData.shared.graphics.setElementId(oldid, context);
					if(__GC.Visuelembase.isPressEvent(evt, context))
					{
						__GC.Visuelembase.clearPendingTarget(clientData, context);
					}
				}
				else
				{
					// otherwise pass event to the renderer
					result = __GC.Visuelembase.colorTable.renderers.getRenderer(context).HandleInput(evt, context);
					if( ! (result) && __GC.Visuelembase.isPointerEvent(evt, context) && clientData.state.focused.target != __GC.Visuelembase.common.nullValue)
					{
						oldid = clientData.shared.graphics.setElementId(clientData.state.focused.elementId, context);
						if( ! (clientData.state.focused.target .ContainsPoint(__GC.Visuelembase.getElementPoint(evt, context), context)))
						{
							__GC.Visuelembase.dispatchFocusLoss(clientData, context);
						}
						clientData.shared.graphics.setElementId(oldid, context);
						result = true;
					}
				}
				element_.SetClientData(clientData, context);
				// check if edit field is active
				if((clientData.state.textInput.isEditing(context)))
				{
					__GC.Visuelembase.renderTextInput(clientData, evt, context);
				}
			}
			clientData.shared.updateRegion.addRect(evt.updateRect, context); // collect the event's update rectangle
			clientData.activePaintBuffer = null;
			return result; // return result
		}
		
		public boolean processVisualisationEvent(IVisualisationIEC vis, ClientData clientData, VisuEvent evt, ElementRenderer visuElem, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean result = false;
			int i = 0;
			short t = 0;
			boolean repeatEvent = __GC.Visuelembase.isRepeatableEvent(evt, context);
			// do not process event if edit field is active
			if((clientData.state.textInput.isActive(context)) && repeatEvent)
			{
				return true;
			}
			// handle key event
			boolean handled = __GC.Visuelembase.handleKeyEvent(clientData, evt, context);
			// process captured elem
			if(clientData.state.elementPath.capturedElement != __GC.Visuelembase.common.nullValue && clientData.state.elementPath.captureEnabled)
			{
				t = (short) 0;
				if((evt.eventType == __GC.Cmpvisuhandler.visuHandler.captureMove) || (evt.eventType == __GC.Cmpvisuhandler.visuHandler.captureRelease))
				{
					t = (short) 1;
				}
				else if(evt.eventType == __GC.Cmpvisuhandler.visuHandler.captureDrag)
				{
					t = (short) 1;
				}
				if((t != 0) && clientData.state.elementPath.capturedElement .HandleInput(evt, context))
				{
					return result;
				}
			}
			// handle mouse event
			if( ! (handled) && __GC.Visuelembase.isPointerEvent(evt, context))
			{
				// set update rectangle
				if(clientData.scaled)
					clientData.shared.graphics.pushTransform((Point)vis.GetSize(context), clientData.scaling, false, false, false, null, context);
				handled = __GC.Visuelembase.handlers.mouseHandler.handle(evt, clientData, context);
				if(clientData.scaled)
					clientData.shared.graphics.popTransform((Point)vis.GetSize(context), clientData.scaling, false, false, false, null, context);
			}
			// handle captured elem
			clientData.state.focused.handled = false;
			if( ! (handled) && ! (visuElem.ignoresEvent(evt, context)))
			{
				handled = __GC.Visuelembase.handleElementInput(vis, clientData, evt, context);
			}
			// callsub
			if( ! (handled))
			{
				// set update rectangle
				if(clientData.scaled)
					clientData.shared.graphics.pushTransform((Point)vis.GetSize(context), clientData.scaling, false, false, false, null, context);
				__GC.Visuelembase.dispatchInputEvent(vis, clientData, evt, context);
				if(clientData.scaled)
					clientData.shared.graphics.popTransform((Point)vis.GetSize(context), clientData.scaling, false, false, false, null, context);
			}
			return result;
		}
		
		public boolean updateTextFocus(ClientData clientData, VisuEvent evt, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean result = false;
			VisualElement2 elem = null;
			// local variables
			boolean appliedText = false;
			Point point = new Point(context);
			if((evt.eventType == __GC.Cmpvisuhandler.visuHandler.keyDown) || (evt.eventType == __GC.Cmpvisuhandler.visuHandler.keyUp))
			{
				appliedText = false;
				if(clientData.state.focused.target != __GC.Visuelembase.common.nullValue)
				{
					elem = clientData.state.focused.target  instanceof VisualElement2 ? (VisualElement2)clientData.state.focused.target  : null;
					if(elem != (VisualElement2)null && elem.acceptsFocus(context))
					{
						appliedText = true;
						__GC.Visuelembase.colorTable.focusManager.setFocus(clientData, clientData.state.focused.target, context);
					}
				}
				if( ! (appliedText))
				{
					__GC.Visuelembase.colorTable.focusManager.clearFocus(clientData, context);
				}
			}
			return result;
		}
		
		public boolean processEventPhase(IVisualisationIEC vis, ClientData clientData, VisuEvent evt, ElementRenderer visuElem, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean result = false;
			__GC.Visuelembase.handleNoOp(evt, context);
			__GC.Visuelembase.processVisualisationEvent(vis, clientData, evt, visuElem, context);
			if((__GC.Visuelembase.colorTable.focusManager.getFocusMode(context)==__GC.Visuelembase.canvasView.focusModeElement) || (__GC.Visuelembase.colorTable.focusManager.getFocusMode(context)==__GC.Visuelembase.canvasView.focusModeText))
			{
				__GC.Visuelembase.updateTextFocus(clientData, evt, context);
			}
			__GC.Visuelembase.handlers.eventQueue.flush(context);
			return result;
		}
		
		public boolean processEventTarget(IVisualisationIEC vis, ClientData clientData, VisuEvent evt, ElementRenderer visuElem, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean result = false;
			VisuEvent localEvt = new VisuEvent(context);
			int i = 0;
			ClientData clData = (ClientData)null;
			// process event
			__GC.Visuelembase.processEventPhase(vis, clientData, evt, visuElem, context);
			// process dispatched event
			if((evt.eventType == __GC.Cmpvisuhandler.visuHandler.keyDown) || (evt.eventType == __GC.Cmpvisuhandler.visuHandler.keyUp))
			{
				__GC.Visuelembase.handlers.eventQueue.poll(localEvt, context);
				// process localEvt
				if((localEvt.eventType == __GC.Cmpvisuhandler.visuHandler.dispatchedEvent) && (i != -1))
				{
					clData = (ClientData)__GC.Visuelembase.colorTable.clients.GetClientData((short)i, context);
					if(clData == clientData)
					{
						__GC.Visuelembase.processEventPhase(vis, clientData, localEvt, visuElem, context);
					}
				}
			}
			return result;
		}
		
		public boolean updateLanguage(ClientData clientData, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean result = false;
			
			if(clientData.shared.clientType == 4)
			{
				if( ! (__GC.Visuelembase.elementName.equals(__GC.Visuelembase.handlers.language)))
				{
					clientData.shared.language = __GC.Visuelembase.handlers.language.GetString();
					__GC.Visuelembase.runDefaultRender(clientData, context);
				}
				__GC.Cmpdynamictext.DynamicTextChangeLanguage(new __IecString(20, clientData.shared.language), context);
				if( ! (clientData.shared.language.equals(__GC.Visuelembase.handlers.language)))
				{
					__GC.Visuelembase.handlers.language.__MOVE(clientData.shared.language);
				}
				__GC.Visuelembase.elementName.__MOVE(__GC.Visuelembase.handlers.language);
			}
			else
			{
				__GC.Cmpdynamictext.DynamicTextChangeLanguage(new __IecString(20, clientData.shared.language), context);
			}
			return result;
		}
			
		public boolean adjustRectangle(Rectangle rectangle, short sTop, short sLeft, short sBottom, short sRight, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean retValue = false;
			if(rectangle != __GC.Visuelembase.common.nullValue)
			{
				rectangle.topLeft.x = (short) (rectangle.topLeft.x + sLeft);
				rectangle.topLeft.y = (short) (rectangle.topLeft.y + sTop);
				rectangle.bottomRight.x = (short) (rectangle.bottomRight.x - sRight);
				rectangle.bottomRight.y = (short) (rectangle.bottomRight.y - sBottom);
				retValue = true;
			}
			return retValue;
		}
		
		public boolean tryGetDynamicElement(IVisualElementIEC element, __GenericWrapper wVisualElement, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean res = false;
			VisualElement2 vEle = null;
			
			if(element == __GC.Visuelembase.common.nullValue)
			{
				return res;
			}
			if(element.GetClientData(context) == __GC.Visuelembase.common.nullValue)
			{
				return res;
			}
			
			vEle = element  instanceof VisualElement2 ? (VisualElement2)element  : null;
			if(vEle != (VisualElement2)null)
			{
				res = true;
			}

			((__GenericWrapper)wVisualElement).value = vEle;
			
			return res;
		}
		
		public long paintElementArray(IVisualisationIEC visuele, ClientData clientData, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			// local variables
			long result = (long) 0;
			int i = 0;
			IVisualElementIEC[] nextVisuElems = (IVisualElementIEC[])null;
			IVisualElementIEC nextVisuElem = null;
			VisualElement2 elem = (VisualElement2) null;
			ElementPath ePath = (ElementPath)null;
			
			short elemCount;
			ShortWrapper wVisuElemCount = new ShortWrapper((short)0);
			
			nextVisuElems = visuele.GetElementArray(wVisuElemCount, context);
			elemCount = wVisuElemCount.value;
			
			nextVisuElems = (IVisualElementIEC[])nextVisuElems;
			ePath = clientData.state.elementPath;
			if(ePath.indices[0]>=0 && ePath.indices[0]<elemCount)
			{
				__GenericWrapper wElem = new __GenericWrapper(null);
				
				if(__GC.Visuelembase.tryGetDynamicElement(nextVisuElems[ePath.indices[0]], wElem, context))
				{
					elem = (VisualElement2)wElem.value;
					elem.paintFrame(ePath, __GC.Visuelembase.colorTable.focusManager.getFrameColor(context), __GC.Visuelembase.colorTable.focusManager.getFrameStyle(context), __GC.Visuelembase.colorTable.focusManager.getFrameOffset(context), (short) 0, (long) 0, context);
				}
			}
			return result;
		}
		
		public boolean paintVisualisation(IVisualisationIEC visuele, ClientData clientData, VisuEvent evt, boolean active, boolean drawMarkers, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean result = false;
			int paintState = 0;
			int dword = 0;
			Rectangle rect;
			Object pntUnknown = null;
			Object deviceContext = null;
			boolean force = false;
			boolean selAllowPR = false;
			rect = new Rectangle(context);
			ElementPosition cellElem = new ElementPosition(context);
			
			short offset = (short) 0;
			// set element handler
			clientData.shared.graphics.setElementId(__GC.Visuelembase.elementHandler, context);
			// paint only if the paint buffer is available and the client is not locked
			if((clientData.paintBuffer.beginPaint(context)) && ! (__GC.Visuelembase.hasFlags(clientData.flags, (short)4, context)))
			{
				visuele.SetClientData(clientData, context);
				// prepare access to shared data
				if(__GC.Visuinterfaces.interfaceRegistry.clientIdProvider != __GC.Visuelembase.common.nullValue)
				{
					clientData.shared.clientId = __GC.Visuinterfaces.interfaceRegistry.clientIdProvider.resolveClientId(clientData.shared.clientId, clientData.shared.clientType, context);
					__GC.Visuinterfaces.interfaceRegistry.clientIdProvider.setCurrentClientID(clientData.shared.clientId, context);
				}
				ElementRenderer usedVisualisation = __GC.Visuelembase.colorTable.renderers.getRenderer(context);
				usedVisualisation.SetClientData(clientData, context);
				clientData.paintBuffer.Reset(context);
				// setup current visualisation
				if(visuele != clientData.shared.visualisation)
				{
					__GC.Visuelembase.releaseElementState(clientData, visuele, context);
				}
				clientData.shared.visualisation = visuele;
				// repaint everything if the active state changed
				if(active != clientData.active)
				{
					clientData.shared.updateRegion.Addinfinite(context);
					clientData.active = active;
				}
				if(evt != __GC.Visuelembase.common.nullValue)
				{
					__GC.Visuelembase.processEventTarget(visuele, clientData, evt, usedVisualisation, context);
				}
				// update local data - e.g. text
				__GC.Visuelembase.updateLanguage(clientData, context);
				// updates
				if((__GC.Visuelembase.hasFlags(clientData.flags, (short)2, context)))
				{
					__GC.Visuelembase.runDefaultRender(clientData, context);
				}
				if(clientData.scaled)
					clientData.shared.graphics.pushTransform((Point)visuele.GetSize(context), clientData.scaling, false, false, false, null, context);
				clientData.updateInfo.pendingCount = (short) 0;
				visuele.Update(context);
				clientData.updateInfo.pendingCount = (short) 0;
				usedVisualisation.Update(context);
				visuele.GetUpdateRects((short) 0, context);
				if(clientData.scaled)
					clientData.shared.graphics.popTransform((Point)visuele.GetSize(context), clientData.scaling, false, false, false, null, context);
				usedVisualisation.GetUpdateRects(__ConversionFunctions.DINT_TO_INT(__GC.Visuelembase.colorTable.updateRectMode), context);
				if(drawMarkers)
				{
					clientData.shared.graphics.writeMarker(__GC.Visuelembase.elementFrame.beginMarker, new __IecString(0, ""), new __IecString(0, ""), clientData.paintBuffer, context);
				}
				if(clientData.scaled)
					clientData.shared.graphics.pushTransform((Point)visuele.GetSize(context), clientData.scaling, false, false, false, null, context);

				// add the saved rectangles, grown by the frame size
				if(clientData.state.elementPath.rectsPending)
				{
					offset = (short) (((ElementPosition)__GC.Visuelembase.colorTable.focusManager.getFrameStyle(context).__getDeepCopy(context)).extent + 1);
					if(__GC.Visuelembase.colorTable.focusManager.getFrameOffset(context) < 0)
					{
						offset = (short) (offset - __GC.Visuelembase.colorTable.focusManager.getFrameOffset(context));
					}

					Rectangle rctTopRight = (Rectangle)clientData.state.elementPath.firstRect.__getDeepCopy(context);
					__GC.Visuelembase.adjustRectangle(rctTopRight, (short) (0 - offset), (short) (0 - offset), (short) (0 - offset), (short) (0 - offset), context);

					clientData.shared.updateRegion.addRect(rctTopRight, context);

					Rectangle rctBottomLeft = (Rectangle)clientData.state.elementPath.secondRect.__getDeepCopy(context);
					__GC.Visuelembase.adjustRectangle(rctBottomLeft, (short) (0 - offset), (short) (0 - offset), (short) (0 - offset), (short) (0 - offset), context);

					clientData.shared.updateRegion.addRect(rctBottomLeft, context);

					clientData.state.elementPath.rectsPending = false;
				}
				force = false;
				if(clientData.shared.forceRepaint)
				{
					if(evt == __GC.Visuelembase.common.nullValue)
					{
						force = true;
					}
					else if(evt.eventType != __GC.Cmpvisuhandler.visuHandler.repaintRequest)
					{
						force = true;
					}
					else
					{
						clientData.shared.forceRepaint = false;
						__GC.Visuelembase.runDefaultRender(clientData, context);
					}
				}
				clientData.shared.graphics.resetPending((long) 0, context);
				visuele.Paint(4L, context);
				usedVisualisation.Paint(4L, context);
				// still pending output in the paint buffer: repaint everything next time
				if((clientData.shared.graphics.countPending(clientData.paintBuffer, context)) > (long) 0)
				{
					clientData.shared.forceRepaint = true;
					force = true;
				}
				if( ! (force))
				{
					visuele.Paint(65536L, context);
					usedVisualisation.Paint(65536L, context);
					__GC.Visuelembase.handlers.dynamicsHandler.update(clientData, context);
					if(clientData.state.requestedFlags != clientData.state.appliedFlags)
					{
						IntWrapper wClientFlags = new IntWrapper();
						wClientFlags.value = clientData.state.requestedFlags;
						clientData.paintBuffer.applyFlags(wClientFlags, context);
						clientData.state.requestedFlags = (short)wClientFlags.value;
						clientData.state.appliedFlags = clientData.state.requestedFlags;
					}
					clientData.paintBuffer.setUpdateRegion(clientData.shared.updateRegion, context);
					visuele.Paint(3L, context);
					selAllowPR = false;
					if((__GC.Visuelembase.colorTable.selectionLayer.isEnabled(context)))
					{
						selAllowPR = true;
					}
					if((clientData.state.elementPath.visualisation != __GC.Visuelembase.common.nullValue) && clientData.state.elementPath.visualisation == visuele)
					{
						__GC.Visuelembase.paintElementArray(visuele, clientData, context);
					}
				}
				if(clientData.scaled)
					clientData.shared.graphics.popTransform((Point)visuele.GetSize(context), clientData.scaling, false, false, false, null, context);
				if(force == false)
				{
					usedVisualisation.Paint(3L, context);
					usedVisualisation.finishPaint(context);
					if(clientData.scaled & selAllowPR)
					{
						clientData.shared.graphics.pushTransform((Point)visuele.GetSize(context), clientData.scaling, false, false, false, null, context);
					}
					__GC.Visuelembase.colorTable.selectionLayer.paint(3L, context);
					if(clientData.scaled & selAllowPR)
					{
						clientData.shared.graphics.popTransform((Point)visuele.GetSize(context), clientData.scaling, false, false, false, null, context);
					}
					if(force == false)
					{
						if(drawMarkers)
						{
							clientData.shared.graphics.writeMarker(__GC.Visuelembase.elementFrame.endMarker, new __IecString(0, ""), new __IecString(0, ""), clientData.paintBuffer, context);
						}
					}
					if(force == false)
					{
						clientData.state.overlay.paint(clientData.state, clientData.shared.updateRegion, clientData.paintBuffer, context);
					}
				}
				clientData.paintBuffer.endPaint(context);
				// mark overall update time
				clientData.shared.lastUpdateTime = System.currentTimeMillis();
				clientData.shared.updateRegion.Reset(context);
				if( ! (force))
				{
					if((visuele == __GC.Visuelembase.colorTable.renderers.getMainVisualisation(clientData, context)))
					{
						ShortWrapper wClientFlags = new ShortWrapper();
						wClientFlags.value = clientData.flags;
						__GC.Visuelembase.clearByteFlag(wClientFlags, (short)1, context);
						clientData.flags = (short)wClientFlags.value;
						ShortWrapper wClientFlags1 = new ShortWrapper();
						wClientFlags1.value = clientData.flags;
						__GC.Visuelembase.clearByteFlag(wClientFlags1, (short)2, context);
						clientData.flags = (short)wClientFlags1.value;
					}
				}
				result = true;
			}
			return result;
		}
		
		public boolean canHandle(ClientData clientData, IGlobalContext context)
		{
			return false;
		}
		
		public short compareStrings(__IecString firstString, __IecString secondString, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			int i = 0;
			short result = (short) __GC.Stringutils.compareIgnoreCase(firstString.value, secondString.value, context);
			return result;
		}
		
		// Returns the text after the last '.', or the whole name if there is no '.' after the first character
		public __IecString getExtension(__IecString fileName, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			fileName = (__IecString)fileName.__getDeepCopy();
			__IecString filePath = new __IecString(255);
			short i = (short) 0;
			int endOffset = 0;
			int digit = 0;
			int number = '.';

			int length = __IecString.__LEN(fileName);
			for(i=(short) 0; i<=length-1; i++)
			{
				if(fileName.getCharacter(i) == number)
				{
					digit = i;
				}
			}
			// if extension found
			if(digit>0)
			{
				// extract extension
				filePath.__MOVE(__GC.Standard.right(fileName,(short) (length-digit-1), context));
			}
			else
			{
				// copy original
				filePath.__MOVE(fileName);
			}
			return filePath;
		}

	
		// Checks whether the point lies inside the rectangle, borders included
		public boolean isPointInRectangle(Point point, Rectangle rectangle, IGlobalContext context)
		{
			Point elPoint = (Point)point.__getDeepCopy(context);
			return (elPoint.x >= (rectangle.topLeft.x) && elPoint.x <= (rectangle.bottomRight.x) && elPoint.y >= (rectangle.topLeft.y) && elPoint.y <= (rectangle.bottomRight.y));

		}	
	
		
		//IndexOf scans the data in InputArray for an equal element and returns the index of that element.
		//If the InputArray does not contain an equal element 0 is returned. 
		public short indexOfShort(short inputData, short[] inputArray, short iArrayLength, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			int i=0;
			short sIndex=(short)0;

			if(inputArray!=__GC.Visuelembase.common.nullValue && iArrayLength>0)
			{
				for(i=0;i<=iArrayLength-1;i++)
				{
					if(inputArray[i]==inputData)
					{
						return (short)i;
					}
				}
			}
			return sIndex;
		}
	}
}
