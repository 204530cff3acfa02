/*
 * Turns a native lane list into Lane objects, built once by the package-private constructor, which
 * keeps each Lane in both the deprecated array and the list. After the public no-argument
 * constructor the array is null, so toString reports no lane information.
 */
package com.elrorio.cpik.guidance;

import com.evlero.cpik.guidance.SwigLaneInfoList;

import java.util.ArrayList;
import java.util.List;

public class LaneAssistInfo {
    @Deprecated
	public Lane[] laneList = null;
    private ArrayList<Lane> mLanes = new ArrayList<Lane>();

    @Deprecated
    public LaneAssistInfo() {}

    LaneAssistInfo(SwigLaneInfoList swigLaneInfoList) {
        Long swigLaneInfoListCount = swigLaneInfoList.Count();
        // The count is narrowed to int to size the array.
        laneList = new Lane[swigLaneInfoListCount.intValue()];
        for (int i = 0; i < swigLaneInfoListCount; i++) {
            Lane laneToAdd = new Lane(swigLaneInfoList.Get(i));
            mLanes.add(laneToAdd);
            laneList[i] = laneToAdd;
        }
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<Lane> getLanes(){
        return mLanes;
    }

    @Override
    public String toString() {
        String retString = new String();
        if(laneList == null || laneList.length <= 0) {
            retString = "No Lane Assist information";
        }
        else {
            for (int i = 0; i < laneList.length; i++) {
                retString += mLanes.get(i).getTurnCode().toString();
                if (i < laneList.length - 1) {
                    retString += " | ";
                }
            }
        }
        return retString;
    }
}
