// Stand-in for the CODESYS visualization runtime: the queue of input events that the runtime fills for the converted code.
package _3S.CoDeSys.VisuGenerated;

public interface IEventQueue
{
}
