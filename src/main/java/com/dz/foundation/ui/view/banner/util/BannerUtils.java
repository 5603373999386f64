package com.dz.foundation.ui.view.banner.util;

public class BannerUtils {

    /**
     * Maps a pager position to a data index. In an infinite loop the pager has one extra page at
     * each end: position 0 shows the last item and position realCount + 1 the first.
     */
    public static int getRealPosition(boolean isInfiniteLoop, int position, int realCount) {
        if (realCount <= 0) {
            return 0;
        }
        if (!isInfiniteLoop) {
            return position;
        }
        if (position == 0) {
            return realCount - 1;
        } else if (position == realCount + 1) {
            return 0;
        }
        return position - 1;
    }
}
