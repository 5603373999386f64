/*
 * Maps a raw server rating string to a KoreaContentRatingGrade by normalising it and looking it up
 * in a table keyed by each entry's serverValue.
 */
package app.util

import com.dz.business.base.data.bean.BookGradeInfo
import com.dz.business.base.utils.KoreaContentRatingGrade

object KoreaRatingMapper {

    /**
     * associateBy keeps the last entry for a repeated serverValue, and keys are not normalised, so
     * only grades whose serverValue is already trimmed, uppercase and without "+" can match.
     */
    private val gradesByValue = KoreaContentRatingGrade.entries.associateBy { it.serverValue }

    /**
     * Trims, uppercases and drops one trailing "+", e.g. " all+ " becomes "ALL"; null stays null.
     */
    private fun normalizeRatingKey(raw: String?): String? =
        raw?.trim()
            ?.uppercase()
            ?.removeSuffix("+")

    fun fromServerValue(raw: String?): KoreaContentRatingGrade? {
        val key = normalizeRatingKey(raw) ?: return null
        return gradesByValue[key]
    }

    fun fromBookInfo(bookInfo: BookGradeInfo?): KoreaContentRatingGrade? {
        return fromServerValue(bookInfo?.bookGrade)
    }
}
