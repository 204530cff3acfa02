// Stand-in for the Appboy Android SDK's slide-up message model, which no registry serves. Called
// members only: a slide-up carries its click action and its key/value extras.
package com.appboy.models;

import com.appboy.enums.Slideup.ClickAction;

import java.util.LinkedHashMap;
import java.util.Map;

public class Slideup {
    private final ClickAction clickAction;
    private final Map<String, String> extras;

    public Slideup(ClickAction clickAction, Map<String, String> extras) {
        this.clickAction = clickAction;
        this.extras = new LinkedHashMap<String, String>(extras);
    }

    public ClickAction getClickAction() {
        return clickAction;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
