/*
 * Contract through which BottomBarLayout switches tabs and sets their badge behavior.
 */
package com.dz.foundation.ui.view.navigation;

public interface TabStateView {
    void setShowMessageAlways(boolean showMessageAlways);

    void activate(BottomBarLayout.TabItemBean tabItemBean);

    void deactivate(BottomBarLayout.TabItemBean tabItemBean);
}
