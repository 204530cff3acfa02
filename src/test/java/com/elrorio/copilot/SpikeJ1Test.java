package com.elrorio.copilot;

import static org.junit.Assert.*;

import engine.Engine;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpikeJ1Test {
    @Test public void a() {
        long t = System.currentTimeMillis();
        CopilotActivity a = CopilotHost.start();
        System.out.println("START " + (System.currentTimeMillis() - t) + " app=" + RuntimeEnvironment.getApplication() + " ctx=" + CopilotApplication.getContext());
        System.out.println("GPSCALLS " + Engine.calls("updateLocation").size());
    }
    @Test public void b() {
        CopilotActivity a = CopilotHost.start();
        System.out.println("B app=" + RuntimeEnvironment.getApplication() + " ctx=" + CopilotApplication.getContext() + " active=" + CopilotApplication.isActive() + " na=" + NativeApp.getNativeApp());
    }
}
