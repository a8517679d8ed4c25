// Stand-in for the CODESYS visualization runtime: a request for information about an element.
package _3S.CoDeSys.VisuGenerated;

public interface IVisu_StructElementInfo
{
}
