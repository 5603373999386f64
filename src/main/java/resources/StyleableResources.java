package resources;

import com.video.beast.R;

/**
 * Attribute arrays and indices of the custom views, copied from R.styleable (an index is the
 * position of its attribute in the array aapt builds).
 */
public final class StyleableResources {
  public static int[] DzRecyclerView = R.styleable.DzRecyclerView;

  public static int DzRecyclerView_drv_dividerColor = R.styleable.DzRecyclerView_drv_dividerColor;

  public static int DzRecyclerView_drv_dividerHeight = R.styleable.DzRecyclerView_drv_dividerHeight;

  public static int DzRecyclerView_drv_dividerOrientation = R.styleable.DzRecyclerView_drv_dividerOrientation;

  public static int DzRecyclerView_drv_dividerPaddingBottom = R.styleable.DzRecyclerView_drv_dividerPaddingBottom;

  public static int DzRecyclerView_drv_dividerPaddingLeft = R.styleable.DzRecyclerView_drv_dividerPaddingLeft;

  public static int DzRecyclerView_drv_dividerPaddingRight = R.styleable.DzRecyclerView_drv_dividerPaddingRight;

  public static int DzRecyclerView_drv_dividerPaddingTop = R.styleable.DzRecyclerView_drv_dividerPaddingTop;

  public static int DzRecyclerView_drv_gridSpanCount = R.styleable.DzRecyclerView_drv_gridSpanCount;

  public static int DzRecyclerView_drv_horizontalSpacing = R.styleable.DzRecyclerView_drv_horizontalSpacing;

  public static int DzRecyclerView_drv_isSpacingIncludeEdge = R.styleable.DzRecyclerView_drv_isSpacingIncludeEdge;

  public static int DzRecyclerView_drv_layoutMode = R.styleable.DzRecyclerView_drv_layoutMode;

  public static int DzRecyclerView_drv_openRealExpose = R.styleable.DzRecyclerView_drv_openRealExpose;

  public static int DzRecyclerView_drv_reverseLayout = R.styleable.DzRecyclerView_drv_reverseLayout;

  public static int DzRecyclerView_drv_showDivider = R.styleable.DzRecyclerView_drv_showDivider;

  public static int DzRecyclerView_drv_showLastDivider = R.styleable.DzRecyclerView_drv_showLastDivider;

  public static int DzRecyclerView_drv_spacing = R.styleable.DzRecyclerView_drv_spacing;

  public static int DzRecyclerView_drv_verticalSpacing = R.styleable.DzRecyclerView_drv_verticalSpacing;

  private StyleableResources() {
  }
}
