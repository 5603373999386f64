package foryou.callback

import com.dz.business.base.data.bean.BookInfo

/**
 * Simple book action listener
 */
interface BookActionListener {
    /**
     * Like button click callback
     */
    fun onLikeClick(book: BookInfo?)

    /**
     * Collect button click callback
     */
    fun onCollectClick(book: BookInfo?)
}
