/*
 * Shows one bottom-bar tab built from an inflated layout holding an icon, a label, two badge dots
 * and a separate big image. Its owner configures it with setTabIconRes, setTabText and
 * setTabStateColorRes, then switches it with activate and deactivate, which read the color ids
 * stored by setTabStateColorRes. activate either shows the big image in place of the normal tab or
 * marks the tab selected with bold text, and may shrink the badge dots away depending on
 * showMessageAlways.
 */
package com.dz.foundation.ui.view.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dz.foundation.ui.widget.DzLinearLayout;

import app.layout.ClickTagResources;
import app.layout.LayoutIds;
import app.layout.StyleableRes;
import app.layout.DrawableRes;
import app.view.util.DimenUtils;
import app.view.util.SelectorUtils;

/**
 * 底部tab
 */
public class NavigationTabView extends DzLinearLayout implements TabStateView {
    public ConstraintLayout normalTab;
    public int dotDefaultSize = 10;
    public TextView textView;
    public TextView dotView;
    public TextView dotSubView;
    public String tabText;
    public int iconResId;
    public int unselectedIconRes;
    public int selectedIconRes;
    public int stateColorRes;
    public int unselectedColorRes;
    public int selectedColorRes;
    public ImageView icon;
    public ImageView bigIcon;
    /**
     * When false, activating a normal tab shrinks its visible dots; the default true keeps them.
     */
    public boolean showMessageAlways  = true;

    public NavigationTabView(Context context) {
        this(context, null);
    }

    public NavigationTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        // Attributes are read before inflating and applied after the child views are found; each
        // is optional, and 0 or null leaves the layout's own value.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableRes.NavigationTabView, 0, 0);
            iconResId = a.getResourceId(StyleableRes.NavigationTabView_tab_icon, 0);
            tabText = a.getString(StyleableRes.NavigationTabView_tab_text);
            stateColorRes = a.getResourceId(StyleableRes.NavigationTabView_tab_stateColor, 0);
            a.recycle();
        }
        // Inflating into this view attaches the layout as its children, so the findViewById
        // lookups below search them.
        LayoutInflater.from(context).inflate(LayoutIds.dzui_navigation_tab, this);
        normalTab = findViewById(ClickTagResources.normal_tab);
        icon = findViewById(ClickTagResources.imageView);
        textView = findViewById(ClickTagResources.textView);
        dotView = findViewById(ClickTagResources.textView_dot);
        dotSubView = findViewById(ClickTagResources.textView_dot_1);
        bigIcon = findViewById(ClickTagResources.iv_big_icon);
        if (iconResId != 0) {
            icon.setImageResource(iconResId);
        }
        if (tabText != null) {
            textView.setText(tabText);
        }
        if (stateColorRes != 0) {
            textView.setTextColor(ContextCompat.getColorStateList(context, stateColorRes));
        }
    }

    private void setTextViewDot(String dotNumText) {
        ViewGroup.LayoutParams params = dotView.getLayoutParams();
        int height;
        // Non-empty text gives a 15 dp square badge showing it; null or empty text clears it and
        // shrinks the badge to a 9 dp dot.
        if (!TextUtils.isEmpty(dotNumText)) {
            dotView.setText(dotNumText);
            //设置 TextView 文本数据
            height = DimenUtils.dp2px(getContext(), 15);
            params.height = height;
            params.width = height;
        } else {
            dotView.setText("");
            height =DimenUtils.dp2px(getContext(),9);
            params.height = height;
            params.width = height;
        }
        dotView.setLayoutParams(params);
    }

    /***
     * 【红点逻辑】 true-红点一直展示；false-选中时隐藏红点
     *
     * @param showMessageAlways true-一直展示；false-选中时隐藏
     */
    @Override
    public void setShowMessageAlways(boolean showMessageAlways) {
        this.showMessageAlways = showMessageAlways;
    }

    @Override
    public void activate(BottomBarLayout.TabItemBean tabItemBean) {
        // bigIcon is a Boolean unboxed here, so it must not be null. The big-icon branch shows
        // only the selected drawable and leaves the selected state and the dots untouched.
        if (tabItemBean.bigIcon) {
            normalTab.setVisibility(GONE);
            bigIcon.setVisibility(VISIBLE);

            Drawable drawable = getResources().getDrawable(tabItemBean.icon_res_selected);
            bigIcon.setImageDrawable(drawable);
        } else {
            normalTab.setVisibility(VISIBLE);
            bigIcon.setVisibility(GONE);

            // setSelected on this ViewGroup propagates to its children, switching the icon's state
            // drawable; the explicit text color then replaces the text's state list with the fixed
            // selected color.
            setSelected(true);
            textView.setSelected(true);
            textView.setTextColor(ContextCompat.getColor(getContext(), selectedColorRes));
            textView.setTypeface(null, Typeface.BOLD);
            if (!showMessageAlways) {
                hideDots();
            }
        }
    }

    @Override
    public void deactivate(BottomBarLayout.TabItemBean tabItemBean) {
        // Always restores the normal tab and hides the big image, so a big-icon tab returns to its
        // normal look; the fixed unselected color again replaces the state list, and the dots are
        // not touched.
        normalTab.setVisibility(VISIBLE);
        bigIcon.setVisibility(GONE);

        setSelected(false);
        textView.setTextColor(ContextCompat.getColor(getContext(), unselectedColorRes));
        textView.setTypeface(null, Typeface.NORMAL);
    }

    public void hideDots() {

        // Dots are shrunk to zero scale over 200 ms rather than hidden, so their visibility stays
        // VISIBLE; only dots that are already visible are animated.
        if (dotSubView.getVisibility() == VISIBLE) {
            dotSubView.animate()
                    .scaleX(0)
                    .scaleY(0)
                    .setDuration(200)
                    .start();
        }

        if (dotView.getVisibility() == VISIBLE) {
            dotView.animate()
                    .scaleX(0)
                    .scaleY(0)
                    .setDuration(200)
                    .start();
        }
    }

    /**
     * 设置圆圈环
     *
     * @param isDarkStroke 是否深色边框  true-深色；false-浅色
     * @param dotView      圆圈
     */
    public final void setDotRing(Boolean isDarkStroke, TextView dotView) {
        // Dots that are not visible keep their background; isDarkStroke is unboxed, so it must not
        // be null for a visible dot.
        if (dotView.getVisibility() != VISIBLE) {
            return;
        }
        if (isDarkStroke) {
            dotView.setBackgroundResource(DrawableRes.dzui_shape_dot_black_ring);
        } else {
            dotView.setBackgroundResource(DrawableRes.dzui_shape_dot_white_ring);
        }

    }

    /**
     * 设置NewMessageStroke
     */
    public void setNewMessageStroke(Boolean isDarkStroke) {
        // Only the main dot gets the ring; the secondary dot is left as is.
        setDotRing(isDarkStroke, dotView);
    }

    /**
     * 设置 Tab Icon
     *
     * @param unselectedIconRes 未选中
     * @param selectedIconRes   选中
     */
    public void setTabIconRes(int unselectedIconRes, int selectedIconRes) {
        // The ids are kept alongside the selector; if the helper returns null the icon keeps its
        // previous image.
        this.unselectedIconRes = unselectedIconRes;
        this.selectedIconRes = selectedIconRes;
        //设置状态选择器
        StateListDrawable stateListDrawable = SelectorUtils.createStateListDrawable(getContext(), unselectedIconRes, selectedIconRes);
        if (stateListDrawable != null) {
            icon.setImageDrawable(stateListDrawable);
        }
    }

    /**
     * 设置Tab字体颜色
     *
     * @param unselectedColorRes 未选中
     * @param selectedColorRes   选中
     */
    public void setTabStateColorRes(int unselectedColorRes, int selectedColorRes) {
        // These are the ids that activate and deactivate resolve through ContextCompat.getColor
        // into fixed colors, so they must be color resources.
        this.unselectedColorRes = unselectedColorRes;
        this.selectedColorRes = selectedColorRes;
        //设置文字颜色
        ColorStateList colorStateList = SelectorUtils.createColorStateList(unselectedColorRes, selectedColorRes, selectedColorRes, unselectedColorRes);
        if (colorStateList != null) {
            textView.setTextColor(colorStateList);
        }
    }

    /**
     * 设置Tab文本
     */
    public void setTabText(String tabText1) {
        // Updates both the stored text and the label.
        this.tabText = tabText1;
        textView.setText(tabText1);
    }
}
