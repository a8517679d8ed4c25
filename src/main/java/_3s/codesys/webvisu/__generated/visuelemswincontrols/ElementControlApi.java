/*
 * Declares the calls a list-like window control answers: setters for geometry, paging, mode,
 * focus, visibility and data, getters for text, items and the child button, a range check, and the
 * Initialize, SetClientData, Update and Paint steps. Every method takes the global context as its
 * last argument. WinControlElement implements it, and its setters store their values and return
 * false.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelems.VisuFbElemButton;

public interface ElementControlApi {
	public boolean setMaxPos(short value, IGlobalContext c);
	public boolean Update(IGlobalContext c);
	public char[] getText(IGlobalContext c);
	public boolean setFooterData(BoxStyle value, IGlobalContext c);
	public boolean Paint(long value, IGlobalContext c);
	public VisuFbElemButton getChildElement(IGlobalContext c);
	/**
	 * Tests a horizontal position against the data table's left and right edges, both edges
	 * included.
	 */
	public boolean isInRange(short value, IGlobalContext c);
	public short getItemCount(IGlobalContext c);
	public boolean setPageStep(short value, IGlobalContext c);
	public boolean setVisibleCount(short fieldCount, IGlobalContext c);
	public boolean setMode(short value, IGlobalContext c);
	public boolean setFocused(boolean value, IGlobalContext c);
	/**
	 * In WinControlElement this also passes the visualisation and the start time on to the child
	 * button.
	 */
	public boolean Initialize(IVisualisationIEC pclsVisualisation, long tStart, IGlobalContext c);
	public boolean setDataTable(Polygon table, IGlobalContext c);
	public boolean setItemData(ElementPosition data, IGlobalContext c);
	public boolean hasMoreItems(IGlobalContext c);
	public short getDefaultStep(IGlobalContext c);
	public void setFlipped(boolean flipped, IGlobalContext c);
	public short getItemLimit(IGlobalContext c);
	public boolean setCurrentItem(TextStyle item, IGlobalContext c);
	/**
	 * In WinControlElement this must come before a Paint of a visible element, because Paint reads
	 * the client's view region.
	 */
	public boolean SetClientData(ClientData pclsClientData, IGlobalContext c);
	public boolean setFirstIndex(short firstIndex, IGlobalContext c);
	public boolean setVisible(boolean visible, IGlobalContext c);
	public TextStyle findCurrentItem(IGlobalContext c);
	public boolean setHasSubElement(boolean subElement, IGlobalContext c);
	public boolean setEventHandler(StateVisuElement element, IGlobalContext c);
}
