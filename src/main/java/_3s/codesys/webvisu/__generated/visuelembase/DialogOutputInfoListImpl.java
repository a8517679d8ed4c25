package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructDialogOutputInfoList;

/**
 * The list of the outputs of a dialog (VisuStructDialogOutputInfoList), created for the runtime
 * by __PublicObjectFactory; the project reads nothing of it.
 */
public class DialogOutputInfoListImpl implements IVisuStructDialogOutputInfoList {

	public DialogOutputInfoListImpl(IGlobalContext context) {
	}
}
