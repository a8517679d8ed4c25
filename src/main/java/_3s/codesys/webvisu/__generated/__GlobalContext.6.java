package _3s.codesys.webvisu.__generated;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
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
import _3s.codesys.webvisu.__generated.__predefined.__BitAccess;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoCodes;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandlerCt;
import _3s.codesys.webvisu.__generated.visuelembase.CellConstants;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.Constants;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandlerHf;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPointer;
import _3s.codesys.webvisu.__generated.visuelembase.FocusState;
import _3s.codesys.webvisu.__generated.visuelembase.BufferReader;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandlerKl;

public class __GlobalContext 
	implements IGlobalContext2, IVisuGlobalContextAccess, IVisuGlobalContextAccess2, IVisuGlobalContextProxy, IVisuGlobalContextProxy2, IVisuGlobalContextTraceAccess, IVisuGlobalContextAlarmTableAccess2 { 

	public __Visuelembase Visuelembase;
	public __Cmpvisuhandler Cmpvisuhandler;
	public __Cmplog Cmplog;

	public class __Visuelembase {
		public Constants common;

		public ElementHandlerHf elementFrame;

		public ElementHandlerCt colorTable;

		public ElementHandlerKl handlers;

		public ElementInfoCodes elementInfoCodes;

		public CellConstants canvasView;

		public __IecString readEditboxString(VisuEvent current_event, IGlobalContext actual_global_acess) {
			__IecString data_bit = new __IecString(255);
			__IecString cdp = (__IecString)null;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			BufferReader clientBufferReader = new BufferReader(actual_global_acess);
			if(current_event.data==__globalAccess.Visuelembase.common.none){
				return data_bit;
			}
			clientBufferReader.Initialize(current_event.data, __globalAccess.Visuelembase.getColorValue(current_event, actual_global_acess), (short)1, actual_global_acess);
			BooleanWrapper readFlag = new BooleanWrapper(false);/*INOUT*/
			clientBufferReader.readString(data_bit.value, 256, readFlag, actual_global_acess);/*INOUT*/
			return data_bit;
		}
		
		/* applies the result (commit or escape) of the open editbox */
		public boolean handleEditboxResult(ClientData clientData, VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			Rectangle update_rect = new Rectangle(actual_global_acess);
		    if (ColorTabelEVENTbyValueAlias.eventType != __globalAccess.Cmpvisuhandler.visuHandler.editboxResult)
		    {
		        return false;
		    }
		    
		    if (clientData.inputState.editbox.isOpen(actual_global_acess))
		    {
		        update_rect = clientData.inputState.editbox.getUpdateRect(actual_global_acess);

		        if (ColorTabelEVENTbyValueAlias.param1 == 0x1L)
		        {
		        	short inputResult = clientData.inputState.editbox.WriteInputString(__globalAccess.Visuelembase.readEditboxString(ColorTabelEVENTbyValueAlias, actual_global_acess).GetString(), clientData, actual_global_acess);
		            clientData.renderer.notifyInputResult(inputResult, actual_global_acess);
		            
		            if (inputResult == __globalAccess.Visuelembase.common.inputDone)
		            {
		                clientData.inputState.editbox.ResetInput(actual_global_acess);
		            }
		        }
		        else if (ColorTabelEVENTbyValueAlias.param1 == 0x2L)
		        {
		            clientData.inputState.editbox.ResetInput(actual_global_acess);
		        }
		        else
		        {
		            __globalAccess.Visuelembase.logVisuMessage(new __IecString(117, "Visu_HandleEditboxResult: Event Editboxresult sent with an unknown input result, known are commit (return) and escape"), __globalAccess.Cmplog.logFlags.error, actual_global_acess);
		        }
				/* set a damage report */
		        clientData.session.damage.addRect(update_rect, actual_global_acess);

		    }
		    else
		    {
		        __globalAccess.Visuelembase.logVisuMessage(new __IecString(98, "Visu_HandleEditboxResult: Event Editboxresult sent but no open Editbox is available, so do nothing"), __globalAccess.Cmplog.logFlags.warning, actual_global_acess);
		    }
		    return rValue;						
		}
		
		public boolean handleFileDialogResult(ClientData clientData, VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    if (ColorTabelEVENTbyValueAlias.eventType != __globalAccess.Cmpvisuhandler.visuHandler.fileDialogResult)
		    {
		        return false;
		    }
		    
		    if (clientData.inputState.fileDialog.isOpen(actual_global_acess))
		    {
		        clientData.inputState.fileDialog.handleResult(ColorTabelEVENTbyValueAlias, actual_global_acess);
		    }
		    else
		    {
		        __globalAccess.Visuelembase.logVisuMessage(new __IecString(101, "Visu_HandleEditboxResult: Event FileDlgResult sent but no open FileDialog is available, so do nothing"), __globalAccess.Cmplog.logFlags.warning, actual_global_acess);
		    }
		    return rValue;						
		}
		
		public void readElementRect(VisuEvent current_event, short currentReadPos, Rectangle rectRefData, IGlobalContext actual_global_acess) {
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			long rect_data = 0L;
			BufferReader clientBufferReader = new BufferReader(actual_global_acess);
			rect_data = __globalAccess.Visuelembase.getColorValue(current_event, actual_global_acess) & ~0L;
			/* four words are needed for a rectangle */
			if(current_event.data!=__globalAccess.Visuelembase.common.none && rect_data>=0x8){
				clientBufferReader.Initialize(current_event.data,rect_data,currentReadPos,actual_global_acess);
				BooleanWrapper leftFlag = new BooleanWrapper(false);/*INOUT*/
				rectRefData.topLeft.x=__ConversionFunctions.WORD_TO_INT(clientBufferReader.readWord(leftFlag, actual_global_acess));/*INOUT*/
				BooleanWrapper topFlag = new BooleanWrapper(false);/*INOUT*/
				rectRefData.topLeft.y=__ConversionFunctions.WORD_TO_INT(clientBufferReader.readWord(topFlag, actual_global_acess));/*INOUT*/
				BooleanWrapper rightFlag = new BooleanWrapper(false);/*INOUT*/
				rectRefData.bottomRight.x=__ConversionFunctions.WORD_TO_INT(clientBufferReader.readWord(rightFlag, actual_global_acess));/*INOUT*/
				BooleanWrapper bottomFlag = new BooleanWrapper(false);/*INOUT*/
				rectRefData.bottomRight.y=__ConversionFunctions.WORD_TO_INT(clientBufferReader.readWord(bottomFlag, actual_global_acess));/*INOUT*/
			}
		}

		public boolean handleTextInputEvent(ClientData clientData, VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			
			Rectangle d = (Rectangle)null;
			Rectangle update_rect = new Rectangle(actual_global_acess);
			boolean need_update = false;
			int rect_pos = 0;
			
		    if (ColorTabelEVENTbyValueAlias.eventType != __globalAccess.Cmpvisuhandler.visuHandler.textInputInfo) 
		    {
		        return false;
		    }
		
		    if (clientData.session.clientType == 4)
		    {
		        clientData.textInputActive = __globalAccess.Visuelembase.colorTable.settings.GetBoolValue(__globalAccess.Visuelembase.elementFrame.textInputKey.GetString(), false, actual_global_acess);
		        
		        if (__globalAccess.Visuelembase.colorTable.settings.GetBoolValue(__globalAccess.Visuelembase.elementFrame.useEventRectKey.GetString(), false, actual_global_acess))
		        {
		            need_update = true;
		            rect_pos = 0;
		        }
		        else
		        {
		            clientData.textInputRect.topLeft.x = 0;
		            clientData.textInputRect.topLeft.y = 0;
		            
		            clientData.textInputRect.bottomRight.x=__ConversionFunctions.DINT_TO_INT(__globalAccess.Visuelembase.colorTable.settings.GetDintValue(__globalAccess.Visuelembase.elementFrame.widthKey.GetString(), 1024, actual_global_acess));
		            clientData.textInputRect.bottomRight.y=__ConversionFunctions.DINT_TO_INT(__globalAccess.Visuelembase.colorTable.settings.GetDintValue(__globalAccess.Visuelembase.elementFrame.heightKey.GetString(), 768, actual_global_acess));
		        }
		    }
		    else 
		    {
		        need_update = true;
		        rect_pos = 1;
		        
		        clientData.textInputActive = __ConversionFunctions.DWORD_TO_BOOL(ColorTabelEVENTbyValueAlias.param1);
		    }
		    
		    if (need_update)
		    {
		        __globalAccess.Visuelembase.readElementRect(ColorTabelEVENTbyValueAlias, (short)rect_pos, clientData.textInputRect, actual_global_acess);
		    }
		    
				/* set a damage report */
				clientData.session.damage.addRect(clientData.textInputRect, actual_global_acess);
		    
		    return rValue;						
		}
		
		public boolean isPointerEvent(VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			return ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.pointerPress ||
				ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.pointerDown ||
				ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.pointerUp ||
				ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.pointerMove;
		}

		public boolean isPressEvent(VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			return ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.pointerPress;
		}

		public boolean isPointerUpOrPress(VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    return ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.pointerUp || __globalAccess.Visuelembase.isPressEvent(ColorTabelEVENTbyValueAlias, actual_global_acess);
		}

		public boolean clearPendingTarget(ClientData clientData, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    clientData.inputState.captureTarget.element = (IVisualElementIEC)null;
		    
		    clientData.inputState.captureTarget.elementPointer.Clear(actual_global_acess);
			return rValue;		
		}

		public boolean isElementActive(IVisualElementIEC focused_element, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			ElementInfo elementInfo = new ElementInfo(actual_global_acess);		
		    if (focused_element != __globalAccess.Visuelembase.common.none)
		    {
		        elementInfo.code = __globalAccess.Visuelembase.elementInfoCodes.queryState;
		        if (_3s.codesys.webvisu.__generated.visuelembase.ElementInfo(elementInfo, actual_global_acess) == __globalAccess.Visuelembase.elementInfoCodes.success)
		        {
					rValue=__BitAccess.getBit(elementInfo.value, 1)==1L;
		        }
		    }
			return rValue;
		}

		public boolean setFocusedElement(FocusState focused_element, ClientData clientData, IVisualElementIEC new_focused_element, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			if(focused_element.changed){
				return false;
			}
			if(new_focused_element!=focused_element.element){
				focused_element.changeTime=System.currentTimeMillis();
			}
			if(new_focused_element!=__globalAccess.Visuelembase.common.none){
				focused_element.changed = true;
				focused_element.elementPointer=clientData.session.elementPath.getCurrent(actual_global_acess);
			}else{
				focused_element.elementPointer.Clear(actual_global_acess);
			}
			focused_element.element=new_focused_element;
			return false;			
		}
		
		public boolean dispatchFocusLoss(ClientData clientData, IGlobalContext actual_global_acess) {
		    boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    VisuEvent ColorTabelEVENTbyValueAlias = new VisuEvent(actual_global_acess);
		    ColorTabelEVENTbyValueAlias.eventType = __globalAccess.Cmpvisuhandler.visuHandler.focusLost;
		    ColorTabelEVENTbyValueAlias.param1 = __globalAccess.Visuelembase.elementFrame.focusLossParam & 0xffff;
		    if (
		        !__globalAccess.Visuelembase.isElementActive(clientData.inputState.focus.element, actual_global_acess) && 
		        clientData.inputState.focus.element != __globalAccess.Visuelembase.common.none
		    )
		    {
		        clientData.inputState.focus.element.HandleInput(ColorTabelEVENTbyValueAlias, actual_global_acess);
		        clientData.inputState.focusLossSent = 1;
		    }
		    
		    __globalAccess.Visuelembase.setFocusedElement(clientData.inputState.focus, clientData, (IVisualElementIEC)null, actual_global_acess);				
		    
		    return rValue;
		}
		
		public boolean renderTextInput(ClientData clientData, VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    Rectangle update_rect = new Rectangle(actual_global_acess);
		    FontInfo fontInfo = new FontInfo(actual_global_acess);
		    int actual_pos = 0;
		    if (!clientData.inputState.editbox.isInputActive(actual_global_acess))
		    {
		        return false;
		    }
		    clientData.inputState.editbox.refresh(actual_global_acess);
		    update_rect=clientData.inputState.editbox.getUpdateRect(actual_global_acess);
			IntWrapper actual_pos_wrapper = new IntWrapper();
			actual_pos_wrapper.value=actual_pos;
		    clientData.inputState.editbox.GetTextProperties(fontInfo, actual_pos_wrapper, actual_global_acess);
			actual_pos=actual_pos_wrapper.value;
		    if ((clientData.inputState.editbox.__getInputFlags(actual_global_acess) & 1) != 0)
		    {
		        if (clientData.session.protocolVersion < __globalAccess.Cmpvisuhandler.visuHandler.textInputProtocolVersion)
		        {
		            fontInfo.highlight = 1;
		            clientData.renderer.drawTextInput(__globalAccess.Visuelembase.getElementPoint(ColorTabelEVENTbyValueAlias, actual_global_acess), update_rect, fontInfo, actual_pos, clientData.inputState.editbox.getInputText(actual_global_acess), actual_global_acess);
		        }
		        else
		        {
		            clientData.renderer.drawTextInputRange(__globalAccess.Visuelembase.getElementPoint(ColorTabelEVENTbyValueAlias, actual_global_acess), update_rect, fontInfo, actual_pos, clientData.inputState.editbox.getInputText(actual_global_acess), true, actual_global_acess);
		        }
		    }
		    else
		    {
		        clientData.renderer.drawTextInput(__globalAccess.Visuelembase.getElementPoint(ColorTabelEVENTbyValueAlias, actual_global_acess), update_rect, fontInfo, actual_pos, clientData.inputState.editbox.getInputText(actual_global_acess), actual_global_acess);
		    }						
			return rValue;
		}
		
		public boolean dispatchInputEvent(IVisualElementIEC vistv, ClientData clientData, VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    Canvas pc = (Canvas)null;
		    int actual_pos = 0;
		    ElementPointer dirtyPointer = new ElementPointer(actual_global_acess);
		    Object pvSaved = null;
		    clientData.activeRenderer = clientData.renderer;
		    if (ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.customEvent)
			{
				__globalAccess.Visuelembase.handlers.customEventHandler.handle(clientData, ColorTabelEVENTbyValueAlias, actual_global_acess);
				return rValue;
			}
		    if (ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.editboxResult)
		    {
		        /* Editboxresult event */
		        __globalAccess.Visuelembase.handleEditboxResult(clientData, ColorTabelEVENTbyValueAlias, actual_global_acess);
		    }
			else if (ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.fileDialogResult)
			{
		        /* FileDialogResult event */
		        __globalAccess.Visuelembase.handleFileDialogResult(clientData, ColorTabelEVENTbyValueAlias, actual_global_acess);
			}
			else if (ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.textInputInfo)
			{
			    __globalAccess.Visuelembase.handleTextInputEvent(clientData, ColorTabelEVENTbyValueAlias, actual_global_acess);
			}
		    else
		    {				
				clientData.inputState.eventMonitor.onEvent(ColorTabelEVENTbyValueAlias, clientData.session.clientType, clientData.session.damage,actual_global_acess);
				if(__globalAccess.Visuelembase.isPointerEvent(ColorTabelEVENTbyValueAlias, actual_global_acess))
				{
					clientData.inputState.lastPointerPosition = __globalAccess.Visuelembase.getElementPoint(ColorTabelEVENTbyValueAlias, actual_global_acess);
				}
		        
		        /* an element that captured the pointer gets the pointer events first */
		        if (clientData.inputState.captureTarget.element != __globalAccess.Visuelembase.common.none && __globalAccess.Visuelembase.isPointerUpOrPress(ColorTabelEVENTbyValueAlias, actual_global_acess))
		        {
		            dirtyPointer = clientData.session.elementPath.swap(clientData.inputState.captureTarget.elementPointer, actual_global_acess);
		            clientData.inputState.captureTarget.element.HandleInput(ColorTabelEVENTbyValueAlias, actual_global_acess);
		            clientData.session.elementPath.swap(dirtyPointer, actual_global_acess);
		            if (__globalAccess.Visuelembase.isPressEvent(ColorTabelEVENTbyValueAlias, actual_global_acess))
		            {
		                __globalAccess.Visuelembase.clearPendingTarget(clientData, actual_global_acess);
		            }
		        }   
		        else
		        {
					boolean hdi = false;
		            
				hdi = __globalAccess.Visuelembase.colorTable.topLayer.getElement(actual_global_acess).HandleInput(ColorTabelEVENTbyValueAlias, actual_global_acess);
				if (hdi==false)
		        {
		            hdi = vistv.HandleInput(ColorTabelEVENTbyValueAlias, actual_global_acess);
		        }
				if (!hdi)
		        {
		            if (__globalAccess.Visuelembase.isPointerEvent(ColorTabelEVENTbyValueAlias, actual_global_acess) && clientData.inputState.focus.element != __globalAccess.Visuelembase.common.none)
		            {
		                dirtyPointer = clientData.session.elementPath.swap(clientData.inputState.focus.elementPointer, actual_global_acess);
		                /* a pointer event outside the focused element removes its focus */
		                if (!clientData.inputState.focus.element.ContainsPoint(__globalAccess.Visuelembase.getElementPoint(ColorTabelEVENTbyValueAlias, actual_global_acess), actual_global_acess))
		                {
		                    __globalAccess.Visuelembase.dispatchFocusLoss(clientData, actual_global_acess);
		                }
		                clientData.session.elementPath.swap(dirtyPointer, actual_global_acess);
		            }
				}
		        }
		        
		        vistv.SetClientData(clientData, actual_global_acess);
			if(clientData.inputState.editbox.isInputActive(actual_global_acess))
				{
					__globalAccess.Visuelembase.renderTextInput(clientData, ColorTabelEVENTbyValueAlias, actual_global_acess);
				}
		    }
		    
		    clientData.session.damage.addRect(ColorTabelEVENTbyValueAlias.updateRect, actual_global_acess);
		    
			clientData.activeRenderer = null;
			return rValue;
		}

		public boolean handleVisuEvent(IVisualisationIEC vistv, ClientData clientData, VisuEvent event, IGlobalContext actual_global_acess) {
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			boolean retHandled = false;
			
			if(event.eventType == __globalAccess.Cmpvisuhandler.visuHandler.customEvent)
			{
				__globalAccess.Visuelembase.dispatchInputEvent(vistv, clientData, event,actual_global_acess);
				retHandled = true;
			}
					
			return retHandled;
		}

		public boolean hasFlags(short current_flags, short test_flags, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			rValue=(current_flags&test_flags)==test_flags;
			return rValue;
		}

		public boolean setElementFlag(IVisualisationIEC vistv, boolean viscv_bFlag, boolean viscv_bDependent, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
 			ElementInfo elementInfo = new ElementInfo(actual_global_acess);
 			if(viscv_bDependent)
 			{
 	 			elementInfo.propagate = true;
 	 			elementInfo.code = __globalAccess.Visuelembase.elementInfoCodes.dependentUpdate;
 	 			elementInfo.value = 0L;
 	 			_3s.codesys.webvisu.__generated.visuelembase.ElementInfo(elementInfo, actual_global_acess);
 			}
		    elementInfo.code = __globalAccess.Visuelembase.elementInfoCodes.setActive;
		    if(viscv_bFlag){
		        elementInfo.value = 0x1L;
		    }else{
		        elementInfo.value = 0x2L;
		    }
			_3s.codesys.webvisu.__generated.visuelembase.ElementInfo(elementInfo, actual_global_acess);
 			if(viscv_bDependent)
			{
				/* Immediately after the change send the dependentupdated info for the elements */
				elementInfo.propagate = true;
				elementInfo.code = __globalAccess.Visuelembase.elementInfoCodes.dependentUpdate;
				elementInfo.value = 0x2L;
				_3s.codesys.webvisu.__generated.visuelembase.ElementInfo(elementInfo, actual_global_acess);
 			}
			return rValue;
		}

		public boolean releaseElementState(ClientData clientData, IVisualisationIEC newFormular, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			if (clientData.session.currentVisualisation != __globalAccess.Visuelembase.common.none)
			{

				clientData.session.currentVisualisation.SetClientData(clientData, actual_global_acess);
				ShortWrapper actual_flags = new ShortWrapper();/*INOUT*/
				actual_flags.value=clientData.flags;
			__globalAccess.Visuelembase.Visu_FctSetByteFlag(actual_flags, (short)2, actual_global_acess);/*INOUT*/
				clientData.flags=actual_flags.value;

			if (clientData.inputState.focus.element != __globalAccess.Visuelembase.common.none)
				{
					__globalAccess.Visuelembase.dispatchFocusLoss(clientData, actual_global_acess);
				}
			    __globalAccess.Visuelembase.clearPendingTarget(clientData, actual_global_acess);

				if (clientData.inputState.editbox.isOpen(actual_global_acess))
				{
					/* cancel the open input */
					clientData.renderer.notifyInputResult(__globalAccess.Visuelembase.common.inputCancel, actual_global_acess);
					clientData.inputState.editbox.ResetInput(actual_global_acess);
				}
					
				__globalAccess.Visuelembase.setElementFlag(clientData.session.currentVisualisation, false, true, actual_global_acess);
			}
			if(newFormular != __globalAccess.Visuelembase.common.none)
			{
				__globalAccess.Visuelembase.setElementFlag(newFormular, true, true, actual_global_acess);
			}
			return rValue;
		}
		
		public boolean handleNoOp(VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			Point perfPoint = new Point(actual_global_acess);
			Rectangle d = (Rectangle)null;
			return rValue;	
		}
	
		public boolean isRepeatableEvent(VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    if (ColorTabelEVENTbyValueAlias.eventType != __globalAccess.Cmpvisuhandler.visuHandler.pointerUp &&
		        ColorTabelEVENTbyValueAlias.eventType != __globalAccess.Cmpvisuhandler.visuHandler.pointerPress &&
		        ColorTabelEVENTbyValueAlias.eventType != __globalAccess.Cmpvisuhandler.visuHandler.pointerDown)
		    {
		        if (
		            ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.keyDown ||
		            ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.keyUp
		        )
		        {
		            return ColorTabelEVENTbyValueAlias.param2==0&&(
						ColorTabelEVENTbyValueAlias.param1<0x70L||
						ColorTabelEVENTbyValueAlias.param1>0x8DL
					);
		        }
		        return false;
		    }
			return true;
		}

		public boolean handleKeyEvent(ClientData clientData, VisuEvent current_event, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    boolean event_captured = false;
		    if (
		        current_event.eventType != __globalAccess.Cmpvisuhandler.visuHandler.keyUp &&
		        current_event.eventType != __globalAccess.Cmpvisuhandler.visuHandler.keyDown
		    )
		    {
		        return false;
		    }
		            
		    if (__globalAccess.Visuelembase.handlers.hotkeys.handleKey(current_event.eventType==__globalAccess.Cmpvisuhandler.visuHandler.keyDown, current_event.param1, current_event.param2, clientData, actual_global_acess)) {
		        return true;
		    }

		    /* handled or not, propagate to hook */
		    if (__globalAccess.Visuelembase.handlers.keyHook != __globalAccess.Visuelembase.common.none)
		    {
		        __globalAccess.Visuelembase.handlers.keyHook.notify(current_event, clientData, actual_global_acess);
		    }

		    /* check if modal dialog is active. if so, do not handle any event. */
		    
		    if (clientData.inputState.modalDialog.dialog != __globalAccess.Visuelembase.common.none && clientData.inputState.modalDialog.active)
		    {
		        return false;
		    }

		    if (
		        __globalAccess.Visuelembase.colorTable.keyboardNavigation.getMode(actual_global_acess) != __globalAccess.Visuelembase.canvasView.staticMode && 
		        __globalAccess.Visuelembase.colorTable.keyboardNavigation.getMode(actual_global_acess) != __globalAccess.Visuelembase.canvasView.editMode
		    ) 
		    {
		        /* reset keyboard navigation */
		        __globalAccess.Visuelembase.colorTable.keyboardNavigation.reset(clientData, actual_global_acess);
		        return false;
		    }

		    if (current_event.eventType == __globalAccess.Cmpvisuhandler.visuHandler.keyDown) 
		    {
		        if (current_event.param2 == 0) 
		        {
		            event_captured = true; 
		            if (current_event.param1 == 9) /* [TAB] */
		            {
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.next, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 37) /* [Left] */
		            {
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.left, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 38) /* [Up] */
		            {
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.up, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 39) /* [Right] */
		            {
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.right, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 40) /* [Down] */
		            {
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.down, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 36) /* [Pos1] */
		            {
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.first, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 35) /* [End] */
		            {
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.last, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 13) /* [Return] */
		            {
						__globalAccess.Visuelembase.colorTable.keyboardNavigation.activateSelected(clientData, current_event, actual_global_acess); 
		                
		                if (clientData.inputState.editbox.isInputActive(actual_global_acess)) { 
							__globalAccess.Visuelembase.renderTextInput(clientData, current_event, actual_global_acess);
		                }
		            }
		            else
		            {
		                event_captured = false;
		            }
					

		        } /* check for [ALT] */
		        else if (
		            (current_event.param2 == __globalAccess.Visuelembase.common.altModifier) &&
		            (current_event.param1 == 9)
		        )
		        {
		            // [Alt+Tab]
		            __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.previous, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            event_captured = true;
		        }
		    }
		    else
		    {
				/* Ascii keycode for RETURN */
		        if ((
		            current_event.param1 == 13) && 	
				    (current_event.param2 == 0)   	
		        ) 
		        {
					__globalAccess.Visuelembase.colorTable.keyboardNavigation.activateSelected(clientData, current_event, actual_global_acess);
                    
                    if (clientData.inputState.editbox.isInputActive(actual_global_acess))
                    {
						__globalAccess.Visuelembase.renderTextInput(clientData, current_event, actual_global_acess);
                    }
					
					event_captured = true;
		        }
		    }
			return event_captured;
		}			

	}

}
