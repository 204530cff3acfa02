/*
 * Shows every dialog and sets the POI and side bar display settings through UIMgr on the started
 * host, then checks what reached the engine. Engine.calls returns the arguments recorded for each
 * ShowDialog call. The first argument must be the dialog's position, 0 to 3 in enum order, so
 * adding or reordering Dialog values changes this expectation. The settings are read back through
 * UIMgr's getters, which must return what was set.
 */
package com.elrorio.cpik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrorio.cpik.CopilotMgr;

import engine.Engine;
import host.CopilotHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiJobTest {
    @Test
    public void dialogsAndSettings() throws Exception {
        CopilotHost.start();
        assertTrue(CopilotMgr.isActive());

        // job 5: each dialog, POI display and info bar settings
        for (UIMgr.Dialog dialog : UIMgr.Dialog.values())
            UIMgr.showDialog(dialog);
        List<Object> shown = new ArrayList<>();
        for (Object[] call : Engine.calls("ShowDialog"))
            shown.add(call[0]);
        // Four values means the Dialog enum is expected to hold exactly four entries, shown in
        // declaration order.
        assertEquals(Arrays.<Object>asList(0, 1, 2, 3), shown);
        UIMgr.setPOIDisplaySetting(UIMgr.POIDisplayType.WHEN_STOPPED);
        UIMgr.setInfoLeftBarSetting(UIMgr.SideBarDisplayType.SPEED);
        UIMgr.setInfoRightBarSetting(UIMgr.SideBarDisplayType.ESTIMATED_TIME_ARRIVAL);
        assertEquals(UIMgr.POIDisplayType.WHEN_STOPPED, UIMgr.getPOIDisplaySetting());
        assertEquals(UIMgr.SideBarDisplayType.SPEED, UIMgr.getInfoLeftBarSetting());
        assertEquals(UIMgr.SideBarDisplayType.ESTIMATED_TIME_ARRIVAL, UIMgr.getInfoRightBarSetting());
    }
}
