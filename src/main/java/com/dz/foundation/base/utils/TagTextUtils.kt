/*
 * Fills a TextView with a comma-joined run of tags that fits its measured width and drops tags
 * that do not fit.
 */
package com.dz.foundation.base.utils

import android.widget.TextView

/**
 * tag类型的标签,拼接处理
 */
object TagTextUtils {

    /**
     * debug模式下的日志开关
     */
    private var debugEnabled: Boolean = false

    /**
     * 设置文本数组，根据内容展示动态过滤超出部分
     */
    fun fitTagsToWidth(textView: TextView, bookTags: List<String>) {
        if (bookTags.isEmpty()) return

        // 获取 TextView 的 Paint 对象来计算文本宽度
        val paint = textView.paint
        // Keeps an extra 10 px margin beyond the horizontal padding.
        val availableWidth = (textView.width - textView.paddingLeft - textView.paddingRight - 10)


        if (availableWidth <= 0) {
            // 尚未测量完成（例如 width 为 0），延迟到下一布局再试
            textView.post { fitTagsToWidth(textView, bookTags) }
            return
        }

        if (debugEnabled) {
            LogUtils.instance.logDebug("TextViewUtils"," availableWidth $availableWidth")
        }

        // 从第一个宽度不超过 availableWidth 的tag开始拼接，全部超出时从头开始
        val firstFitIndex = bookTags.indexOfFirst { paint.measureText(it) <= availableWidth }
        var startIndex = 0
        if (firstFitIndex != -1) {
            startIndex = firstFitIndex
        }

        val result = StringBuilder()
        var currentWidth = 0f

        // Greedy: joining stops at the first tag that would overflow, even if a later, shorter one
        // would fit. With width 100, comma 5 and tag widths 120, 40, 50, 20, it starts at the 40
        // tag. Adding the 50 tag gives 95, and the next would reach 120, so the text is the second
        // and third tags.
        for (i in startIndex until bookTags.size) {
            val tag = bookTags[i]
            val tagWidth = paint.measureText(tag)
            val commaPartWidth = paint.measureText(",")
            if (debugEnabled) {
                LogUtils.instance.logDebug("TextViewUtils"," i $i + tag $tag + tagWidth $tagWidth  + commaWidth $commaPartWidth + currentWidth $currentWidth")
            }
            // 第一次拼接时不加逗号；后续加上逗号的宽度再检测是否超宽
            if (result.isEmpty()) {
                result.append(tag)
                currentWidth = tagWidth
            } else {
                val newWidth = currentWidth + commaPartWidth + tagWidth
                if (debugEnabled) {
                    LogUtils.instance.logDebug("TextViewUtils"," newWidth $newWidth")
                }
                if (newWidth <= availableWidth) {
                    result.append(",").append(tag)
                    currentWidth = newWidth
                } else {
                    // 超过可用宽度，停止拼接（不追加省略号）
                    break
                }
            }
        }
        if (debugEnabled) {
            LogUtils.instance.logDebug("TextViewUtils"," result $result")
        }
        // 设置最终文本
        textView.text = result
    }
}
