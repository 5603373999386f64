/*
 * Holds play-count limits, a daily maximum and a total. There are two variants: Home, and
 * SecondPlay, which also carries an episodeId.
 */
package app.play.model

/**
 * Each subclass passes its own counts up, so the base fields match the overridden properties.
 */
sealed class PlayCount(
    @JvmField val baseMaxDayCount: Int,
    @JvmField val baseTotalCount: Int,
) {
    abstract val maxDayCount: Int
    abstract val totalCount: Int

    data class Home(
        override val maxDayCount: Int, override val totalCount: Int,
    ) : PlayCount(maxDayCount, totalCount)

    data class SecondPlay(
        val episodeId: Int,
        override val maxDayCount: Int, override val totalCount: Int,
    ) : PlayCount(maxDayCount, totalCount)
}
