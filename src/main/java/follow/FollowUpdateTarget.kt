package follow

/**
 * 可接收追剧更新的页面（首页频道页）
 */
interface FollowUpdateTarget
