// Stand-in for the CODESYS visualization runtime: the pen (width, colours, look) of a trace element.
package _3S.CoDeSys.VisuInterfaceExtensions.Trace;

public interface IVisuStructElementPen
{
}
