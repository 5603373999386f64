package com.dz.business.splash;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class ViewIds {
  public static int cbAgreeAll = 2131230902;

  public static int cbAgreeAllContainer = 2131230903;

  public static int cbMarketing = 2131230904;

  public static int cbPrivacy = 2131230905;

  public static int cbTerms = 2131230906;

  public static int flPrivacyContainer = 2131231093;

  public static int ivLogo = 2131231164;

  public static int ivMarketingArrow = 2131231165;

  public static int ivPrivacyArrow = 2131231166;

  public static int ivTermsArrow = 2131231167;

  public static int statusCom = 2131231632;

  public static int tvAgreeAllDesc = 2131231707;

  public static int tvAgreeAllTitle = 2131231708;

  public static int tvConfirm = 2131231709;

  public static int tvMarketingContent = 2131231713;

  public static int tvPrivacyContent = 2131231716;

  public static int tvSectionTitle = 2131231717;

  public static int tvSubtitle = 2131231718;

  public static int tvTermsContent = 2131231720;

  public static int tvTitle = 2131231722;

  private ViewIds() {
  }
}
