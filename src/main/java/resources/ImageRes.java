package resources;

import com.video.beast.R;

/**
 * Notification images, copied from R.mipmap.
 */
public final class ImageRes {
  public static int custom_big_default = R.mipmap.custom_big_default;

  public static int default_small = R.mipmap.default_small;

  private ImageRes() {
  }
}
