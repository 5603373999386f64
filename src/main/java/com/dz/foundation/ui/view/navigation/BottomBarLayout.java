/*
 * Builds a horizontal row of equally weighted tab views from a list of tab items and tracks one
 * selected index. setTabItems creates a NavigationTabView per item, tags it with its index and
 * routes its clicks to onClick, which calls setSelect. setSelect deactivates the previous view,
 * activates the new one and tells the registered listeners through onTabUnselected and
 * onTabSelected. Re-selecting the current tab goes to notifyTabSelected instead, which reports a
 * second tap within 500 ms separately. currentPosition, tabViews and tabItems are shared by all
 * these methods, and initView must have created tabContainer before setTabItems runs.
 */
package com.dz.foundation.ui.view.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.event.ItemEventListener;
import app.ui.event.TouchEventListener;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 底部导航栏
 */
public class BottomBarLayout extends DzFrameLayout implements View.OnClickListener {

    /**
     * 当前选中的tab索引值
     */
    public int currentPosition = -1;
    /**
     * 默认的第一个tab索引值
     */
    public int defaultPosition = 0;
    /**
     * 底部导航 TabItem
     */
    public ArrayList<TabItemBean> tabItems;
    /**
     * Tab 容器
     */
    public LinearLayout tabContainer;
    /**
     * 底部导航 View
     */
    public SparseArray<View> tabViews = new SparseArray<>();
    /**
     * 是否锁定点击事件，true表示忽略点击，false表示允许点击
     */
    public boolean clickLocked = false;
    /**
     * Receives the touch events of a long press on any tab; it is read at event time, so it may be
     * set before or after setTabItems.
     */
    public TouchEventListener tabLongPressListener;
    /**
     * Notified in registration order of selection, unselection, re-tap and expand events.
     */
    public ArrayList<ItemEventListener> tabSelectedListeners = new ArrayList<>();

    /**
     * Start time of the current 500 ms re-tap window in notifyTabSelected; 0 means no window has
     * been recorded yet.
     */
    public long lastClickTime = 0L;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs in the constructor so tabContainer exists before any call to setTabItems.
        initView(context, attrs);
    }


    /**
     * 底部导航 Tab
     */
    public static class TabItemBean implements Serializable {
        /**
         * Tab 主键
         */
        public long tabId;
        /**
         * Tab 类型
         */
        public String tabType;
        /**
         * 大图标
         */
        public Boolean bigIcon;
        /**
         * 未选中颜色
         */
        public int text_color_unselected;
        /**
         * 选中颜色
         */
        public int text_color_selected;
        /**
         * Tab 背景颜色
         */
        public int tab_bg_color;
        /**
         * 文本
         */
        public String tabText;
        /**
         * 未选中 图标
         */
        public int icon_res_unselected;
        /**
         * 选中图标
         */
        public int icon_res_selected;
        /**
         * 关联的 Fragment
         */
        public Fragment tab_fragment;
        /**
         * 是否被选中
         */
        public boolean isSelected;
        /**
         * 是否隐藏
         */
        public boolean hide = false;
    }


    /**
     * 添加监听
     *
     * @param listener 监听对象
     */
    public void addOnTabSelectedListener(ItemEventListener listener) {
        // Uses equals, so registering the same listener twice keeps a single entry and it is
        // notified once per event.
        if (tabSelectedListeners.contains(listener)) {
            return;
        }
        LogUtil.logDebug("BOTTOM_BAR_TAG", "addOnTabSelectedListener");
        tabSelectedListeners.add(listener);
    }

    /**
     * 获取当前导航 index
     */
    public int getCurrentTabPosition() {
        return currentPosition;
    }

    /**
     * 设置底部导航数据
     *
     * @param tabItems 底部导航数据
     */
    public void setTabItems(ArrayList<TabItemBean> tabItems) {
        // Assigned before the loop because onTabSelected reads tab_bg_color from this field while
        // the views are being built.
        this.tabItems = tabItems;
        int size = tabItems.size();
        // Old views and their index mapping are cleared so a second call rebuilds the bar instead
        // of appending; currentPosition is kept, so the previous selection carries over if the new
        // list is long enough.
        tabViews.clear();
        tabContainer.removeAllViews();
        for (int i = 0; i < size; i++) {
            TabItemBean tabItemBean = tabItems.get(i);
            //初始化
            NavigationTabView tabView = new NavigationTabView(getContext());
            //设置tab资源
            tabView.setTabIconRes(tabItemBean.icon_res_unselected, tabItemBean.icon_res_selected);
            tabView.setTabText(tabItemBean.tabText);
            tabView.setTabStateColorRes(tabItemBean.text_color_unselected, tabItemBean.text_color_selected);

            // Only the first build, with currentPosition still -1, falls back to defaultPosition;
            // for example with four items and defaultPosition 0, tab 0 is activated and reported
            // with isFrom false, and tabs 1 to 3 are deactivated.
            if (currentPosition < 0) {
                currentPosition = defaultPosition;
            }
            if (i == currentPosition) {
                tabView.activate(tabItemBean);
                //选择监听
                onTabSelected(i, tabView, false);
            } else {
                tabView.deactivate(tabItemBean);
            }

            //添加数据
            tabView.setTag(i);
            // The index tag is what onClick casts back to an int, and tabViews maps the same index
            // to the view for setSelect and the per-position setters.
            tabViews.put(i, tabView);

            //设置点击事件
            tabView.setOnClickListener(this);
            //tabView 设置长按事件
            attachLongPressListener(tabView);

            //设置布局方式
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            // Zero width plus weight 1 splits the row equally among visible tabs; a hidden tab is
            // GONE and takes no share, so with four tabs and one hidden each visible tab gets a
            // third of the width.
            params.weight = 1;
            if (tabItemBean.hide) {
                tabView.setVisibility(GONE);
            }
            tabContainer.addView(tabView, params);
        }
    }

    /**
     * tab
     */
    public View getTabView(int i) {
        return tabViews.get(i);
    }

    public static TouchEventListener getTabLongPressListener(BottomBarLayout bottomBarLayout) {
        return bottomBarLayout.tabLongPressListener;
    }

    /**
     * The container fills this layout and holds every tab view.
     */
    public final void initView(Context context, AttributeSet attrs) {
        //子 View 可绘制到 padding 区域
        setClipToPadding(false);
        //初始化 Container
        tabContainer = new LinearLayout(getContext());
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        tabContainer.setLayoutParams(containerParams);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer);
    }

    @Override
    public void onClick(View v) {
        // While locked, a tap is still reported to the Sensors Data click tracker but does not
        // change the selection or notify listeners.
        if (clickLocked) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // isFrom true marks the selection as user-driven.
        setSelect((int) v.getTag(), true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 再次点击当前 tab 时，500 毫秒内的连续点击额外通知 onItemLongClick
     */
    public void notifyTabSelected(int position, boolean isFromUser) {
        // A re-tap more than 500 ms after the recorded time starts a new window, while one inside
        // it fires onItemLongClick and leaves the window start unchanged. Example: with
        // lastClickTime 0, taps at 1000, 1300 and 1400 ms record 1000, then fire onItemLongClick
        // twice; a tap at 1600 records a new window.
        if (position == currentPosition) {
            long now = System.currentTimeMillis();
            if(now - lastClickTime > 500){
                lastClickTime = System.currentTimeMillis();
            }else{
                for (ItemEventListener tabSelectedListener : tabSelectedListeners) {
                    tabSelectedListener.onItemLongClick(position);
                }
            }
        }

        // Every call, first tap or repeat, ends by notifying onItemExpanded with the position and
        // source.
        for (ItemEventListener tabSelectedListener : tabSelectedListeners) {
            tabSelectedListener.onItemExpanded(position, isFromUser);
        }
    }

    /**
     * Set Checked Position
     *
     * @param position 导航index
     * @param isFrom   是否来自 User
     */
    public void setSelect(int position, boolean isFrom) {
        LogUtil.logDebug("BOTTOM_BAR_TAG", "setSelect  position==" + position + "\n  checkedPosition==" + currentPosition);
        // Re-selecting the current tab changes no view state and only goes through
        // notifyTabSelected.
        if (position == currentPosition) {
            notifyTabSelected(position, isFrom);
            return;
        }
        View checkedView = tabViews.get(position);
        // Views are switched only when the target index holds a TabStateView; the old view is
        // deactivated and reported before the new one is activated and reported, so listeners see
        // unselect before select. With currentPosition at -1 there is no old view and only the
        // selection is reported.
        if (checkedView != null && checkedView instanceof TabStateView) {
            if (position != currentPosition) {
                View unCheckedView = tabViews.get(currentPosition);
                //隐藏当前Tab
                if (unCheckedView != null && unCheckedView instanceof TabStateView) {
                    ((TabStateView) unCheckedView).deactivate(tabItems.get(currentPosition));
                    onTabUnselected(currentPosition);
                }
                //显示选中Tab
                ((TabStateView) checkedView).activate(tabItems.get(position));
                onTabSelected(position, checkedView, isFrom);
            }
        }

        // Updated even when no view exists at position, so later calls compare against the
        // requested index.
        currentPosition = position;
    }

    /**
     * 【红点逻辑】true-红点一直展示；false-选中时隐藏红点
     *
     * @param position         底部导航的position
     * @param showMessageAlways true 一直展示；false 选中时隐藏
     */
    public void setShowMessageAlways(int position, boolean showMessageAlways) {
        // Positions without a TabStateView, including out-of-range ones, are silently ignored.
        View view = tabViews.get(position);
        if (view instanceof TabStateView) {
            ((TabStateView) view).setShowMessageAlways(showMessageAlways);
        }
    }

    /**
     * 设置Tab文本
     *
     * @param position Tab位置
     * @param text     文本
     */
    public void setTabText(int position, String text) {
        // Only NavigationTabView instances are updated; other positions are ignored.
        View view = tabViews.get(position);
        if (view instanceof NavigationTabView) {
            ((NavigationTabView) view).setTabText(text);
        }
    }

    /**
     * 设置tab是否隐藏或可见
     */
    public void setTabVisibility(int position, int visibility) {
        View view = tabViews.get(position);
        if (view instanceof NavigationTabView) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 设置新消息边框
     */
    public void setNewMessageStroke(int position, Boolean isNavigationTab) {
        // Together with the instanceof test this makes any position without a tab a no-op; a
        // negative index passes the size check but fails the type check.
        if (position < tabViews.size()) {
            View view = tabViews.get(position);
            if (view instanceof NavigationTabView) {
                ((NavigationTabView) view).setNewMessageStroke(isNavigationTab);
            }
        }
    }

    /**
     * tab 选中事件
     *
     * @param position    位置
     * @param checkedView 选中 View
     */
    public void onTabSelected(final int position, View checkedView, final boolean isFrom) {
        //设置背景
        setBackgroundResource(tabItems.get(position).tab_bg_color);
        // The bar background follows the selected tab's tab_bg_color, used as a drawable resource
        // id, before each listener's onItemChecked receives the index, the view and the user flag.
        LogUtil.logDebug("BOTTOM_BAR_TAG", "onTabSelected,position==" + position);
        for (ItemEventListener itemSelectedListener : tabSelectedListeners) {
            itemSelectedListener.onItemChecked(position, checkedView, isFrom);
        }
    }


    /**
     * 非选中事件
     *
     * @param position 位置
     */
    public void onTabUnselected(int position) {
        // Reports the index that lost selection through each listener's onItemClick.
        for (ItemEventListener itemSelectedListener : tabSelectedListeners) {
            itemSelectedListener.onItemClick(position);
        }
    }

    /**
     * Overloads rather than overrides View.setOnTouchListener: it only stores the listener that
     * attachLongPressListener forwards long-press events to.
     */
    public void setOnTouchListener(TouchEventListener tabLongPressListener) {
        this.tabLongPressListener = tabLongPressListener;
    }

    /**
     * 连接长按监听
     */
    public void attachLongPressListener(View view) {
        // One-element arrays give the anonymous listener mutable per-view state: when the finger
        // went down and whether this gesture became a long press.
        final Boolean[] isLongPressed = {false};
        final Long[] touchDownTime = {0L};

        view.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    touchDownTime[0] = System.currentTimeMillis(); // 记录触摸按下的时间
                    isLongPressed[0] = false; // 重置长按标志
                } else if (action == MotionEvent.ACTION_MOVE) {
                    long currentTime = System.currentTimeMillis();
                    // A long press is detected only on a MOVE event more than 300 ms after DOWN,
                    // so holding still without MOVE events never triggers it. Example: DOWN at 0,
                    // a MOVE at 200 passes through, a MOVE at 350 is forwarded and consumed.
                    if (currentTime - touchDownTime[0] > 300) { // 判断是否达到长按条件，这里设置为300毫秒
                        isLongPressed[0] = true; // 设置长按标志
                        if (tabLongPressListener != null) {
                            tabLongPressListener.onTouchEvent(event);
                        }
                        return true;
                    }
                } else {
                    // After a long press, UP, CANCEL and other actions are forwarded and consumed;
                    // consuming UP keeps the view's own click handling from running, so onClick
                    // does not select the tab. The flag is reset only on the next DOWN.
                    if (isLongPressed[0]) { // 判断是否是长按后的其他事件
                        if (tabLongPressListener != null) {
                            tabLongPressListener.onTouchEvent(event);
                        }
                        return true; // 返回true，表示事件已被消费
                    }
                }

                // Returning false lets the view process normal taps, which reach onClick.
                return false; // 返回false，继续传递触摸事件
            }
        });
    }
}
