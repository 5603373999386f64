package com.dz.business.profile.data

import com.dz.business.base.data.bean.BookInfo

/**
 * 追剧/点赞列表中的一部剧
 */
class ShelfVideoInfo : BookInfo()
