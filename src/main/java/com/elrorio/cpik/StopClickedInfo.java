/*
 * Keeps a clicked stop in two forms, a Stop and a CopilotStop, and prints only the Stop.
 */
package com.elrorio.cpik;

public class StopClickedInfo
{
    /**
     * @deprecated Replaced by {@link #clickedStop}
     */
    @Deprecated
    public StopClickedInfo( CopilotStop stopClicked ) 
    {
        // The public constructor takes the Stop from the CopilotStop, while the package
        // constructor below builds a CopilotStop from the Stop, so both fields end up set.
        this.mClickedStop = stopClicked.getStop();
        clickedStop = stopClicked;
    }
    
    StopClickedInfo( Stop stopClicked ) 
    {
        this.mClickedStop = stopClicked;
        CopilotStop cpStop = new CopilotStop();
        cpStop.fillFromStop(stopClicked);
        clickedStop = cpStop;
    }
    
    /**
     * Returns the clicked stop.
     */
    public Stop getClickedStop()
    {
        return mClickedStop;
    }
    
    @Override
    public String toString()
    {
        String NEW_LINE = System.getProperty("line.separator");
        String result = "";
        
        String Stopname_output = "Stop: " + mClickedStop.toString() + NEW_LINE;
        result += Stopname_output;
        
        return result;
    }
    
    /**
     * Clicked stop.
     */
    public final CopilotStop clickedStop;
    
    private Stop mClickedStop;
}
