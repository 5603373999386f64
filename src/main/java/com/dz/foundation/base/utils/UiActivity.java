package com.dz.foundation.base.utils;

/**
 * Identity of a UI (page, fragment, component): uiId is unique per instance, uiTag names its kind.
 */
public interface UiActivity {

    default String getUiId() {
        return uiIdOf(this);
    }

    default String getUiTag() {
        return uiTagOf(this);
    }

    static String uiIdOf(Object ui) {
        return ui.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(ui));
    }

    static String uiTagOf(Object ui) {
        return ui.getClass().getSimpleName();
    }
}
