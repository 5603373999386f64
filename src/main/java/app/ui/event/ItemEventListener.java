package app.ui.event;

import android.view.View;

/**
 * 自定义的item点击事件监听器
 */
public interface ItemEventListener {

    /**
     * item 点击事件
     * @param position 点击的位置
     */
    void onItemClick(int position);

    /**
     * item 长按事件
     * @param position 长按的位置
     */
    void onItemLongClick(int position);


    /**
     * 选择按钮点击事件
     * @param position 点击的位置
     * @param view 选择视图
     * @param isChecked 是否选中
     */
    void onItemChecked(int position, View view, boolean isChecked);


    /**
     * 部分定制传递打开和关闭
     * @param position 点击的位置
     * @param expanded 打开和关闭
     */
    void onItemExpanded(int position, boolean expanded);
}
