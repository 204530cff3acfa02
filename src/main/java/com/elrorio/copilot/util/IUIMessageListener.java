package com.elrorio.copilot.util;

import com.elrorio.cpik.ui.UiMessageInterface;

/**
 * The listener inside the app that gets CoPilot's UI messages (asset extraction, errors, toasts,
 * media state, GPS requests); the API's UIListener registers one for a UiMessageInterface.
 */
public interface IUIMessageListener extends UiMessageInterface
{
}
