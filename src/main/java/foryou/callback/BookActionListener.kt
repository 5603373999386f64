package foryou.callback

import com.dz.business.base.data.bean.BookInfo

/**
 * Simple book action listener
 */
interface BookActionListener {
    /**
     * Book exposureData callback
     */
    fun onBookExposed(book: BookInfo?)

    /**
     * Book clickData callback
     */
    fun onBookClicked(book: BookInfo?)
}
