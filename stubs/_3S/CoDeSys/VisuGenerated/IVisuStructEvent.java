// Stand-in for the CODESYS visualization runtime: an input event (mouse, key, ...) handed to an element.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuStructEvent
{
}
