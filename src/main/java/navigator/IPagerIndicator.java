package navigator;

import java.util.List;

/**
 * The mark under the selected tab of a navigator.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Gives the bounds of every tab title, in the order of the tabs.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
