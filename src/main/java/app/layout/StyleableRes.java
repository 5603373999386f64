/*
 * Unlike the literal id classes, these fields take their values from R.styleable when the class is
 * first initialised, so they follow the generated R.
 */
package app.layout;

import com.video.beast.R;

/**
 * Attribute arrays and indices of the custom views, copied from R.styleable (an index is the
 * position of its attribute in the array aapt builds).
 */
public final class StyleableRes {
  /**
   * The field refers to the same array object as R.styleable.DzFoldTextView, so changing an
   * element changes both.
   */
  public static int[] DzFoldTextView = R.styleable.DzFoldTextView;

  /**
   * This index is valid only for the DzFoldTextView array above.
   */
  public static int DzFoldTextView_canExpanded = R.styleable.DzFoldTextView_canExpanded;

  public static int DzFoldTextView_maxCollapsedLines = R.styleable.DzFoldTextView_maxCollapsedLines;

  public static int[] DzRoundImageView = R.styleable.DzRoundImageView;

  public static int DzRoundImageView_round_left_bottom_radius = R.styleable.DzRoundImageView_round_left_bottom_radius;

  public static int DzRoundImageView_round_left_top_radius = R.styleable.DzRoundImageView_round_left_top_radius;

  public static int DzRoundImageView_round_radius = R.styleable.DzRoundImageView_round_radius;

  public static int DzRoundImageView_round_right_bottom_radius = R.styleable.DzRoundImageView_round_right_bottom_radius;

  public static int DzRoundImageView_round_right_top_radius = R.styleable.DzRoundImageView_round_right_top_radius;

  public static int[] NavigationTabView = R.styleable.NavigationTabView;

  public static int NavigationTabView_tab_icon = R.styleable.NavigationTabView_tab_icon;

  public static int NavigationTabView_tab_stateColor = R.styleable.NavigationTabView_tab_stateColor;

  public static int NavigationTabView_tab_text = R.styleable.NavigationTabView_tab_text;

  /**
   * The private constructor means callers use the static fields only.
   */
  private StyleableRes() {
  }
}
