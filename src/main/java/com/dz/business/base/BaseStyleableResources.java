/*
 * Gives view code each custom view's attribute array and the position of each attribute in it.
 * Code passes the array to obtainStyledAttributes and then reads the returned TypedArray at those
 * positions. Each value is copied from R once, when this class is initialized, into a non-final
 * static field.
 */
package com.dz.business.base;

/**
 * Attribute arrays and indices of the custom views, copied from R.styleable (an index is the
 * position of its attribute in the array aapt builds).
 */
public final class BaseStyleableResources {
  /**
   * CommunityTextView group. An index below is valid only in the TypedArray obtained with this
   * array; used with another view's array it reads the wrong attribute or falls out of range.
   */
  public static int[] CommunityTextView = R.styleable.CommunityTextView;

  public static int CommunityTextView_collapsed_line = R.styleable.CommunityTextView_collapsed_line;

  public static int CommunityTextView_contentTextColor = R.styleable.CommunityTextView_contentTextColor;

  public static int CommunityTextView_contentTextSize = R.styleable.CommunityTextView_contentTextSize;

  public static int CommunityTextView_expandTextColor = R.styleable.CommunityTextView_expandTextColor;

  public static int CommunityTextView_expandTextSize = R.styleable.CommunityTextView_expandTextSize;

  public static int CommunityTextView_lineSpacingExtra = R.styleable.CommunityTextView_lineSpacingExtra;

  /**
   * VideoExpandTextView has its own collapsed_line index, separate from
   * CommunityTextView_collapsed_line, because each index is relative to its own array.
   */
  public static int[] VideoExpandTextView = R.styleable.VideoExpandTextView;

  public static int VideoExpandTextView_collapsed_line = R.styleable.VideoExpandTextView_collapsed_line;

  public static int VideoExpandTextView_content_text_color = R.styleable.VideoExpandTextView_content_text_color;

  public static int VideoExpandTextView_content_text_size = R.styleable.VideoExpandTextView_content_text_size;

  public static int VideoExpandTextView_content_text_style = R.styleable.VideoExpandTextView_content_text_style;

  public static int VideoExpandTextView_expand_text_color = R.styleable.VideoExpandTextView_expand_text_color;

  public static int VideoExpandTextView_expand_text_size = R.styleable.VideoExpandTextView_expand_text_size;

  public static int VideoExpandTextView_expand_text_style = R.styleable.VideoExpandTextView_expand_text_style;

  public static int VideoExpandTextView_line_spacing_extra = R.styleable.VideoExpandTextView_line_spacing_extra;

  /**
   * VideoFunctionButton group: the image sizes and states, content, text size, margin and lottie
   * asset name are read at these positions from this array's TypedArray.
   */
  public static int[] VideoFunctionButton = R.styleable.VideoFunctionButton;

  public static int VideoFunctionButton_content = R.styleable.VideoFunctionButton_content;

  public static int VideoFunctionButton_image_checked = R.styleable.VideoFunctionButton_image_checked;

  public static int VideoFunctionButton_image_height = R.styleable.VideoFunctionButton_image_height;

  public static int VideoFunctionButton_image_uncheck = R.styleable.VideoFunctionButton_image_uncheck;

  public static int VideoFunctionButton_image_width = R.styleable.VideoFunctionButton_image_width;

  public static int VideoFunctionButton_item_margin = R.styleable.VideoFunctionButton_item_margin;

  public static int VideoFunctionButton_lottie_asset_name = R.styleable.VideoFunctionButton_lottie_asset_name;

  public static int VideoFunctionButton_text_size = R.styleable.VideoFunctionButton_text_size;

  /**
   * Array with a single attribute, so its one index is the only valid position in it.
   */
  public static int[] ViewPager2ChildFrameLayout = R.styleable.ViewPager2ChildFrameLayout;

  public static int ViewPager2ChildFrameLayout_needDisallowInterceptTouch = R.styleable.ViewPager2ChildFrameLayout_needDisallowInterceptTouch;

  /**
   * Private constructor: the fields are reached statically and no instance is made.
   */
  private BaseStyleableResources() {
  }
}
