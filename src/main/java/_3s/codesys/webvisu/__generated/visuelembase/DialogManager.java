package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationDialogIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3S.CoDeSys.VisuGenerated.IVisualizationData;

import _3s.codesys.webvisu.__generated.__GlobalContext;

/**
 * The dialogs of the application (`visuManager.getDialogManager`), as the runtime hands them over
 * in its visualization data, and the keyboard navigation within the open modal dialog of a client.
 */
public class DialogManager {

	// the most dialogs a list holds (the lists of __GlobalContext have 101 places)
	public static final int MAX_DIALOGS = 101;

	public IVisualisationDialogIEC[] dialogs;
	public short dialogCount;

	public DialogManager(IGlobalContext context) {
		this.dialogs = new IVisualisationDialogIEC[MAX_DIALOGS];
		this.dialogCount = 0;
	}

	// reads the dialogs again from the runtime's visualization data
	public boolean refresh(IGlobalContext context) {
		IVisualizationData data = VisuManager.visualizationData(context);
		if (data == null) {
			return false;
		}
		IVisualisationDialogIEC[] list = data.GetDialogs();
		this.dialogCount = VisuManager.copyList(list, list == null ? 0 : list.length, this.dialogs);
		return true;
	}

	/**
	 * Copies the dialogs into the list and returns how many there are. The filter
	 * (dialogFilters.dialogFilter) selects every dialog of the application.
	 */
	public short getDialogs(IVisualisationDialogIEC[] list, long filter, IGlobalContext context) {
		if (this.dialogCount == 0) {
			refresh(context);
		}
		return VisuManager.copyList(this.dialogs, this.dialogCount, list);
	}

	/**
	 * Moves the keyboard selection within the open modal dialog of the client. A modal dialog
	 * keeps the selection: when no element of it lies in the direction, the navigation ends there
	 * (resultAborted). Without an open modal dialog the visualisation is searched (resultNotFound).
	 */
	public long navigate(ClientData clientData, ElementPath path, ElementPath resultPath, long direction, long options, short[] targetIds, IVisualElementIEC element, IGlobalContext context) {
		__GlobalContext gc = (__GlobalContext) context;
		CellConstants nav = gc.Visuelembase.canvasView;
		if (clientData.inputState.modalDialog.dialog == null || !clientData.inputState.modalDialog.active) {
			return nav.resultNotFound;
		}
		IVisualisationIEC dialog = (IVisualisationIEC) clientData.inputState.modalDialog.dialog;
		ShortWrapper countWrapper = new ShortWrapper((short) 0);
		IVisualElementIEC[] elements = dialog.GetElementArray(countWrapper, context);
		ShortWrapper idCountWrapper = new ShortWrapper((short) 0);
		short[] elementIds = dialog.GetElementIdArray(idCountWrapper, context);
		short count = (short) Math.min(countWrapper.value, idCountWrapper.value);
		long result = gc.Visuelembase.findElement(clientData, elements, elementIds, count, path, resultPath, direction, options, targetIds, element, nav.invalidId, nav.invalidId, (short) 0, context);
		if (result == nav.resultFound) {
			resultPath.visualisation = dialog;
			return nav.resultFound;
		}
		return nav.resultAborted;
	}
}
