/*
 * Reporting callback taking a message code, an optional chapter id and a long value; its companion
 * exposes some of the codes through read-only getters.
 */
package dz.player.callback

fun interface PlayerReport {
    fun report(msgCode: Int, chapterId: String?, msg: Long)

    /**
     * Each getter reads its private var, so codeOne yields 1 and codeHundredOne yields 101.
     */
    companion object Constants {
        private var CODE_ONE = 1
        private var CODE_TWO = 2
        private var CODE_THREE = 3
        private var CODE_FOUR = 4
        private var CODE_FIVE = 5
        private var CODE_SIX = 6
        private var CODE_100 = 100
        private var CODE_101 = 101

        val codeOne: Int
            get() = CODE_ONE

        val codeTwo: Int
            get() = CODE_TWO

        val codeThree: Int
            get() = CODE_THREE

        val codeHundred: Int
            get() = CODE_100

        val codeHundredOne: Int
            get() = CODE_101
    }
}
