/*
 * One search tag category (nullable id, name and image URL), as rendered by MidCardComp.
 */
package com.dz.business.search.data

import com.dz.business.base.data.BaseBean

data class SearchTagCategory(
    val id: Int? = null,
    val name: String? = null,
    val img: String? = null
) : BaseBean()
