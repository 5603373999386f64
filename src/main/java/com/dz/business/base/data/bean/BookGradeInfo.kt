/*
 * Book grade details carried as a BaseBean; every field defaults to null, so any subset can be
 * built.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

data class BookGradeInfo(
    val bookGrade: String? = null,
    val bookGradeLabel: MutableList<Int>? = null,
    val bookGradeText: String? = null,
    val recordNumber: String? = null,
    val beianhao: String? = null
) : BaseBean()
