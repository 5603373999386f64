package data.api

import app.ad.reward.RewardAdLoader

/**
 * Declares nothing itself; every member comes from RewardAdLoader.
 */
interface RewardVideoAdLoader: RewardAdLoader {
}
