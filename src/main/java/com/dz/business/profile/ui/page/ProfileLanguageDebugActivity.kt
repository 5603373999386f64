/*
 * Debug screen that lists every int or Integer constant exposed as a public field of AppStringIds,
 * resolves each one as a string resource and shows "name: value" lines in a single text view.
 * Format placeholders are replaced with sample values before display. An exception ends the
 * listing, appends its message after the lines already built, and the text built so far is still
 * shown.
 */
package com.dz.business.profile.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.profile.databinding.ProfileLanguageDebugActivityBinding
import com.dz.business.profile.vm.ProfileSettingVM
import com.dz.foundation.base.utils.ImmersionUtils
import com.gyf.immersionbar.BarHide
import app.profile.factory.ColorIds
import com.dz.business.base.AppStringIds

/**
 * Profile模块语言调试界面
 * 用于展示所有可用的字符串资源及其翻译内容
 */
class ProfileLanguageDebugActivity : BaseActivity<ProfileLanguageDebugActivityBinding, ProfileSettingVM>() {
    
    override fun initData() {
        val bar = getImmersionBar().transparentStatusBar().navigationBarColor(ColorIds.common_FF000000)
        bar.navigationBarDarkIcon(ImmersionUtils.isDarkMode(this))
            .statusBarDarkFont(ImmersionUtils.isDarkMode(this))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }
    
    override fun initListeners() {
        mViewBinding.titleBar.setTitle("Language Debug")
        showStringResources()
    }
    
    override fun loadPage() {
    }
    
    override fun afterInit() {       
    }
    
    fun showStringResources() {
        val builder = StringBuilder()
        
        try {
            // 使用AppStringIds中的所有常量
            val appFields = AppStringIds::class.java.fields
            
            // 遍历所有int类型的常量字段
            for (field in appFields) {
                // Accepts both primitive int and boxed Integer fields, and skips fields of any
                // other type.
                if (field.type == Int::class.javaPrimitiveType || field.type == Int::class.java) {
                    // getInt(null) reads a static value. A non-static int field would throw here
                    // and stop the whole listing through the catch below.
                    val resId = field.getInt(null)
                    val resName = field.name
                    // An id that is not a valid string resource makes getString throw, which also
                    // ends the loop.
                    val resValue = getString(resId)
                    
                    // 替换 %s, %d 等占位符
                    val formattedValue = formatPlaceholders(resValue)
                    
                    builder.append("$resName: $formattedValue\n")
                }
            }
            
        } catch (e: Exception) {
            builder.append("Error loading strings: ${e.message}")
            e.printStackTrace()
        }
        
        mViewBinding.tvContent.text = builder.toString()
    }
    
    // 格式化占位符
    fun formatPlaceholders(value: String): String {
        var result = value
        
        // 替换所有 %s 占位符
        var counter = 1
        // Each %s is replaced one at a time so that it gets its own number, for example "%s of %s"
        // becomes "字符串1 of 字符串2".
        while (result.contains("%s")) {
            result = result.replaceFirst("%s", "字符串$counter")
            counter++
        }
        
        // 替换所有 %d 占位符
        while (result.contains("%d")) {
            // A single replace turns every %d into 1. Positional forms such as %1$s or %1$d do not
            // contain "%s" or "%d", so they are left as they are.
            result = result.replace("%d", "1")
        }
        
        return result
    }
}
