/*
 * Declares a contract for setting and reading an active flag, each call taking a global context.
 */
package _3s.codesys.webvisu.__generated.visuinterfaces;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface VisuStateHandler
{
    void setActive(boolean active, IGlobalContext globalContext);
    
    boolean isActive(IGlobalContext globalContext);
}
