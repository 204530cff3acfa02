package com.elrorio.cpik.ui;

import com.evlero.cpik.ui.SwigCallbackMgrUI;

/**
 * Receives the UI callbacks of the native side through SwigCallbackMgrUI; created by UIMgr, which
 * hands its native pointer to the engine. The API has no listener for these callbacks, so none is
 * overridden and each runs the base implementation.
 */
class UICBSender extends SwigCallbackMgrUI {
}
