/*
 * Holds one page of favorite videos, with its page flag and whether more pages follow.
 */
package com.dz.business.profile.data

import com.dz.business.base.data.BaseBean

data class FavoriteVideoInfo(
    var hasMore: Boolean,
    var pageFlag: String,
    var bookList: List<ShelfVideoInfo>?
) : BaseBean()
