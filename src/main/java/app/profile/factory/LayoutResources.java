package app.profile.factory;

/**
 * Resource layout ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class LayoutResources {
  public static int profile_bottom_editor = 2131427568;

  public static int profile_comp_login_dialog = 2131427569;

  public static int profile_developer_activity = 2131427570;

  public static int profile_fragment = 2131427571;

  public static int profile_fragment_collect = 2131427572;

  public static int profile_fragment_history = 2131427573;

  public static int profile_language_activity = 2131427574;

  public static int profile_language_debug_activity = 2131427575;

  public static int profile_setting_about_activity = 2131427578;

  public static int profile_setting_activity = 2131427579;

  public static int profile_setting_item = 2131427580;

  public static int profile_video_list_item = 2131427581;

  private LayoutResources() {
  }
}
