/*
 * Holds the search page's tag categories and user tactics and group details; every field is
 * nullable and defaults to null.
 */
package com.dz.business.search.data

import com.dz.business.base.data.BaseBean

data class SearchBean(
    val categoryList: List<SearchTagCategory>? = null,
    val userTacticsId: Int? = null,
    val userTacticsName: String? = null,
    var userGroupId: String? = null,
    val userGroupName: String? = null,
) : BaseBean()
