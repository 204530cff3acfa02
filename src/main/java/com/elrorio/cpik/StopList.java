/*
 * An ArrayList of Stop that can also produce a parallel list of CopilotStop, each filled from the
 * Stop at the same index.
 */
package com.elrorio.cpik;

import java.util.ArrayList;

public class StopList extends ArrayList<Stop> 
{
    private static final long serialVersionUID = 4729553558786113868L;
  
    private ArrayList<CopilotStop> convertToCopilotStopList()
    {
        ArrayList<CopilotStop> copilotStopList = new ArrayList<>();
        CopilotStop cpStop;
        for(Stop stop : this)
        {
            cpStop = new CopilotStop();
            cpStop.fillFromStop(stop);
            copilotStopList.add(cpStop);
        }
        return copilotStopList;
    }
}
