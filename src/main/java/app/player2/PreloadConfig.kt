package app.player2

/**
 * 预加载配置
 */
class PreloadConfig
