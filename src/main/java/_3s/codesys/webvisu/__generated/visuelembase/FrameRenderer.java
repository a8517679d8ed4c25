package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * A painter that draws 3D frames itself (asked of the painter with interfaceIds.frameRenderer;
 * drawFrame3D draws the frame from triangles where the painter has none).
 */
public interface FrameRenderer {

	boolean drawFrame(boolean raised, boolean pressed, short width, Polygon rect, boolean fill, ClientData clientData, Canvas paint, FrameOptions options, IGlobalContext context);
}
