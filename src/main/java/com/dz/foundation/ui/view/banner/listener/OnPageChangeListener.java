package com.dz.foundation.ui.view.banner.listener;

/**
 * Page changes of a DzBanner; positions are data indexes.
 */
public interface OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
