/*
 * Pull-to-refresh header cell for DzRecyclerView: it grows a header view's height as the user
 * drags and switches arrow, spinner and hint text through five states. DzRecyclerView.onTouchEvent
 * feeds each move delta into onPull and calls tryStartRefresh when the gesture ends. The host
 * later calls showRefreshComplete, which goes through resetHeader back to REMAIN. The pulled
 * distance is the header child's layout height, read by getVisibleHeight and written by
 * setVisibleHeight, directly or through animateVisibleHeight. The CellView methods hand off to
 * RecyclerCellHelper so the header can sit in the list as an ordinary cell.
 */
package com.dz.foundation.ui.view.recycler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import exposure.CellView;
import exposure.RecyclerCell;
import exposure.RecyclerCellHelper;

import java.util.Date;

import resources.IdResources;
import resources.LayoutResources;
import app.layout.StringResources;

/**
 * 下拉列表头部刷新
 */
public class DownRefreshView extends LinearLayout implements CellView {

    /**
     * The states are ordered so that comparisons work: values up to RELEASE_TO_REFRESH mean the
     * user is still dragging, and DzRecyclerView compares against 3 for REFRESHING.
     */
    private final static int REMAIN = 0;        //状态：正常
    private final static int PULLING = 1;        //状态：下拉中
    private final static int RELEASE_TO_REFRESH = 2;        //状态：释放可刷新
    private final static int REFRESHING = 3;        //状态：正在刷新
    private final static int COMPLETE = 4;        //状态：刷新完成

    /**
     * Inflated header child whose layout height is the pulled distance; the outer layout only
     * wraps it.
     */
    public LinearLayout headerView;
    public ImageView arrowImageView; //头部图片
    public ProgressBar progressBar;  // 圆圈，就是进度条
    public TextView statusTextView;  //头部的文字描述[下拉刷新，松开刷新。。刷新中。。]
    public TextView lastRefreshTextView; //上次刷新的时间

    public Animation rotateUpAnimation; //转向上
    public Animation rotateDownAnimation; //转向下

    /**
     * Threshold for the pull: past it onPull moves to RELEASE_TO_REFRESH and tryStartRefresh
     * starts a refresh. It is also the height held during REFRESHING, and it is set once in
     * initView from measurement.
     */
    public int headerHeight;

    public int state = REMAIN;

    //文字描述
    public String normalHintText = StringUtils.getString(StringResources.app_dzui_listview_header_hint_normal);  //正常
    public String releaseHintText = StringUtils.getString(StringResources.app_dzui_release_to_refresh);
    public String refreshingHintText = StringUtils.getString(StringResources.app_dzui_refreshing);
    /**
     * Shown during COMPLETE, when both the arrow and the spinner are hidden.
     */
    public String blankHintText = "  ";

    public DownRefreshView(Context context) {
        super(context);
        initView();
    }

    public DownRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Turns the age of date into a relative label using whole-second differences and truncating
     * division, with a month fixed at 30 days (2592000 s) and a year at 12 such months (31104000
     * s). For example, 90 s gives 90/60 = 1 minute and 7200 s gives 2 hours. Math.max applies only
     * to the minute branch, where the quotient is already at least 1.
     */
    public static String formatTimeAgo(Date date) {
        int diffInSeconds = (int) ((System.currentTimeMillis() - date.getTime()) / 1000);

        if (diffInSeconds == 0) {
            return "刚刚";
        } else if (diffInSeconds > 0 && diffInSeconds < 60) {
            return diffInSeconds + "秒前";
        } else if (diffInSeconds >= 60 && diffInSeconds < 3600) {
            return Math.max(diffInSeconds / 60, 1) + "分钟前";
        } else if (diffInSeconds >= 3600 && diffInSeconds < 86400) {
            return diffInSeconds / 3600 + "小时前";
        } else if (diffInSeconds >= 86400 && diffInSeconds < 2592000) {
            return diffInSeconds / 86400 + "天前";
        } else if (diffInSeconds >= 2592000 && diffInSeconds < 31104000) {
            return diffInSeconds / 2592000 + "月前";
        } else {
            return diffInSeconds / 31104000 + "年前";
        }
    }

    private void initView() {
        // Inflating with a null parent drops the layout's root params; addView supplies new ones
        // with height 0.
        headerView = (LinearLayout) LayoutInflater.from(getContext()).inflate(LayoutResources.dzui_refresh_header, null);

        //去除margin
        ViewGroup.MarginLayoutParams marginParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(0, 0, 0, 0);
        setLayoutParams(marginParams);

        setPadding(0, 0, 0, 0);

        //把头部视图添加到当前布局中，初始高度为0
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        //垂直居下显示
        setGravity(Gravity.BOTTOM);

        //箭头
        arrowImageView = (ImageView) findViewById(IdResources.listview_header_arrow);
        //文本
        statusTextView = (TextView) findViewById(IdResources.refresh_status_textview);

        // The header must already be a child before these lookups, because findViewById searches
        // this layout's descendants.
        progressBar = (ProgressBar) findViewById(IdResources.load_progress_bar);

        //箭头向上
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // 180 ms rotation with fill-after, so the arrow stays flipped until another animation or
        // clearAnimation resets it.
        rotateUpAnimation.setDuration(180L);
        rotateUpAnimation.setFillAfter(true);

        //箭头向下
        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(180L);
        rotateDownAnimation.setFillAfter(true);


        lastRefreshTextView = (TextView) findViewById(IdResources.last_refresh_time);

        //去测量头部布局的实际高度
        measure(-2, -2);

        //得到全部高度
        headerHeight = getMeasuredHeight();
    }

    /**
     * True once the cell has a parent; DzRecyclerView forwards touch gestures only while this
     * holds.
     */
    public boolean isAttached() {
        return getParent() != null;
    }

    /**
     * Adds a drag delta, already divided by 3 in DzRecyclerView, to the current height; a negative
     * delta shrinks it, and setVisibleHeight clamps at 0. An upward drag does nothing while the
     * header is closed. With headerHeight 60: height 0 plus offset 30 gives 30, which is PULLING,
     * and a further 40 gives 70, which is RELEASE_TO_REFRESH. A height exactly equal to
     * headerHeight falls through to REMAIN.
     */
    public void onPull(float offset) {
        if (getVisibleHeight() > 0 || offset > 0) {
            setVisibleHeight((int) offset + getVisibleHeight());

            // During REFRESHING or COMPLETE the height still follows the finger, but the state and
            // the arrow are left alone.
            if (state <= RELEASE_TO_REFRESH) { // 未处于刷新状态，更新箭头
                if (getVisibleHeight() > headerHeight) {
                    setState(RELEASE_TO_REFRESH);
                } else if (getVisibleHeight() > 0 && getVisibleHeight() < headerHeight) {
                    setState(PULLING);
                } else {
                    setState(REMAIN);
                }
            }
        }
    }

    /**
     * The date passed is the current time, so the difference is normally zero seconds and the
     * label reads as just now. new Handler() binds to the calling thread's Looper, so this must
     * run on a thread that has one. REMAIN is reached about 700 ms after the call: 200 ms here,
     * then 500 ms in resetHeader.
     */
    public void showRefreshComplete() {
        lastRefreshTextView.setText(formatTimeAgo(new Date()));
        //状态变为刷新完成
        setState(COMPLETE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                resetHeader();
            }
        }, 200);
    }

    @Override
    public DzRecyclerView findRecyclerView(View currentView) {
        return RecyclerCellHelper.findRecyclerView(this, currentView);
    }

    /**
     * Called when a gesture ends. A refresh starts, and the method returns true, only when the
     * header is pulled past headerHeight and is not already refreshing or complete. In any other
     * state the header collapses to 0, while an ongoing refresh snaps back to headerHeight. For
     * example, releasing at 70 with headerHeight 60 from RELEASE_TO_REFRESH returns true.
     */
    public boolean tryStartRefresh() {
        boolean isStartRefresh = false;

        if (getVisibleHeight() > headerHeight && state < REFRESHING) {
            setState(REFRESHING);
            isStartRefresh = true;
        }

        if (state != REFRESHING) {
            animateVisibleHeight(0);
        }

        if (state == REFRESHING) {
            animateVisibleHeight(headerHeight);
        }

        return isStartRefresh;
    }

    public OnDownStateChangedListener getOnDownStateChangedListener() {
        return null;
    }

    @Override
    public RecyclerCell getRecyclerCell() {
        return RecyclerCellHelper.getRecyclerCell(this);
    }

    @Override
    public DzRecyclerView getRecyclerView() {
        return RecyclerCellHelper.getRecyclerView(this);
    }

    @Override
    public int getRecyclerViewItemPosition() {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this);
    }

    public int getState() {
        return state;
    }

    /**
     * Reads the header child's layout height, an explicit pixel value here because it is created
     * as 0 and changed through setVisibleHeight.
     */
    public int getVisibleHeight() {
        LayoutParams layoutParams = (LayoutParams) headerView.getLayoutParams();
        return layoutParams.height;
    }

    @Override
    public void bindCell(Object viewData, int position) {

    }

    @Override
    public void onCellAttached() {
        RecyclerCellHelper.onCellAttached(this);
    }

    @Override
    public void setCellVisible(boolean visible) {
        RecyclerCellHelper.setCellVisible(this, visible);
    }

    /**
     * Collapses over 200 ms, then switches to REMAIN after 500 ms, so the arrow and the normal
     * hint reappear only once the header has closed.
     */
    public void resetHeader() {
        animateVisibleHeight(0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setState(REMAIN);
            }
        }, 500);
    }

    @Override
    public void attachRecyclerView(DzRecyclerView recyclerView) {
        RecyclerCellHelper.attachRecyclerView(this, recyclerView);
    }

    /**
     * Animates the layout height from its current value to toHeight over 200 ms, writing each
     * frame through setVisibleHeight.
     */
    public final void animateVisibleHeight(int toHeight) {
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), toHeight);
        animator.setDuration(200).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    public RecyclerView.LayoutParams createLayoutParams(DzRecyclerView dzRecyclerView, View cellView) {
        return RecyclerCellHelper.createLayoutParams(this, dzRecyclerView, cellView);
    }

    public void setArrowImageView(int resourceID) {
        arrowImageView.setImageResource(resourceID);
    }

    /**
     * New texts apply only at the next state change; the text already on screen stays until
     * setState rewrites it.
     */
    public void setDownRefreshAlertMsg(String normalHintText, String releaseHintText, String refreshingHintText, String blankHintText) {
        this.normalHintText = normalHintText;
        this.releaseHintText = releaseHintText;
        this.refreshingHintText = refreshingHintText;
        this.blankHintText = blankHintText;
    }

    public void setOnDownStateChangedListener(OnDownStateChangedListener onDownStateChangedListener) {
    }

    /**
     * A call with the current state returns at once, so animations aren't restarted on every move
     * event. Visibility is set first: spinner in REFRESHING, nothing in COMPLETE, arrow otherwise.
     * The switch then reads the old state from this.state, which is why the assignment comes last;
     * for example, going from RELEASE_TO_REFRESH back to PULLING rotates the arrow down again.
     */
    public void setState(int state) {
        if (state == this.state) {
            return;
        }

        if (state == REFRESHING) {
            arrowImageView.clearAnimation();
            arrowImageView.setVisibility(INVISIBLE);
            progressBar.setVisibility(VISIBLE);
            // Entering REFRESHING also animates the header to headerHeight, whatever height the
            // drag left.
            animateVisibleHeight(headerHeight);
        } else if (state == COMPLETE) {
            arrowImageView.setVisibility(INVISIBLE);
            progressBar.setVisibility(INVISIBLE);
        } else {
            arrowImageView.setVisibility(VISIBLE);
            progressBar.setVisibility(INVISIBLE);
        }

        switch (state) {
            case REMAIN:
            case PULLING:
                if (this.state == RELEASE_TO_REFRESH) {
                    arrowImageView.startAnimation(rotateDownAnimation);
                }
                // Leaving REFRESHING drops any leftover rotation, so the arrow shows unrotated.
                if (this.state == REFRESHING) {
                    arrowImageView.clearAnimation();
                }

                statusTextView.setText(normalHintText);
                break;
            case RELEASE_TO_REFRESH: {
                if (this.state != RELEASE_TO_REFRESH) {
                    arrowImageView.clearAnimation();
                    arrowImageView.startAnimation(rotateUpAnimation);
                    statusTextView.setText(releaseHintText);
                }
            }
            break;
            case REFRESHING: {
                statusTextView.setText(refreshingHintText);
            }
            break;
            case COMPLETE: {
                statusTextView.setText(blankHintText);
            }
            break;
            default:
                break;
        }
        this.state = state;
    }

    /**
     * Negative heights are clamped, so -15 becomes 0; setLayoutParams is called again so that the
     * change triggers a relayout.
     */
    public void setVisibleHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        LayoutParams layoutParams = (LayoutParams) headerView.getLayoutParams();
        layoutParams.height = height;
        headerView.setLayoutParams(layoutParams);

    }

    public interface OnDownStateChangedListener {
    }
}
