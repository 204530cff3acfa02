package com.elrorio.copilot;

/**
 * This object provide extra data to a start request so that implementations can do special-case stuff
 */

public class StartupParams
{
    /**
     * Defaults to the phone layout; subclasses override to request the tablet layout.
     */
    protected boolean useTabletLayout()
    {
        return false;
    }
}
