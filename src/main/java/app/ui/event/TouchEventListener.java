package app.ui.event;

import android.view.MotionEvent;

/**
 * 自定义的触摸事件监听
 */
public interface TouchEventListener {
    /**
     * 触摸事件监听方法
     */
    void onTouchEvent(MotionEvent event);
}
