/*
 * Declares 1325 public static int fields, each set to a hexadecimal literal whose upper 16 bits
 * are 0x7F05 and whose low 16 bits climb from 0x0000 to 0x0555. No code runs except these field
 * initializers. There are no methods, and the private constructor blocks instances, so callers
 * only read the fields through the class name. The fields appear in character-code order of their
 * names. The values rise along that order, so no two fields share a value. The numbering skips in
 * a few places, so a field's value cannot be computed from its position and has to be taken as
 * written.
 */
package app.resource;

/**
 * The class is final and every member is static, so it cannot be extended and nothing it holds
 * belongs to an instance. The fields are not final, so none of them is a constant expression. A
 * switch therefore cannot use one as a case label, and an annotation element cannot take one. Each
 * read loads the field when the reading code runs. A caller compiled against this class sees
 * whatever the field holds at that moment, not a copy fixed into the caller. Every reader in the
 * same class loader shares the one static slot, so an assignment anywhere changes the value for
 * all of them.
 */
public final class ColorResources {
  /**
   * This empty constructor is the only one declared, and it is private, so no code outside the
   * class can create an instance. Because every member is static, an instance would carry no state
   * of its own anyway.
   */
  private ColorResources() {}

  /**
   * This is the first field and the lowest value. 0x7F050000 is 127 * 16777216 + 5 * 65536 =
   * 2131034112 in decimal. Its top byte, 0x7F, is below 0x80, so the sign bit is clear and every
   * value in the table is a positive int. For this field, value & 0xFFFF yields 0 and value >>> 16
   * yields 0x7F05 (32517), the upper half that every field here shares.
   */
  public static int abc_background_cache_hint_selector_material_dark = 0x7F050000;

  /**
   * The light partner sits one step above the dark one, at 0x7F050001. Pairs that differ only in a
   * dark or light ending come out dark first, because 'd' (0x64) sorts before 'l' (0x6C). That is
   * the same character-code comparison that orders the whole table.
   */
  public static int abc_background_cache_hint_selector_material_light = 0x7F050001;

  /**
   * The abc_ names run from 0x0000 up to abc_tint_switch_track at 0x0018 with no skipped value.
   * That gives 25 abc_ fields at zero-based positions 0 through 24.
   */
  public static int abc_btn_colored_borderless_text_material = 0x7F050002;

  public static int abc_btn_colored_text_material = 0x7F050003;

  /**
   * Nothing is skipped this early, so a field's zero-based position equals value - 0x7F050000.
   * Here that gives 4: four fields come before this one.
   */
  public static int abc_color_highlight_material = 0x7F050004;

  public static int abc_decor_view_status_guard = 0x7F050005;

  public static int abc_decor_view_status_guard_light = 0x7F050006;

  public static int abc_hint_foreground_material_dark = 0x7F050007;

  public static int abc_hint_foreground_material_light = 0x7F050008;

  /**
   * This name sorts before abc_primary_text_material_dark (0x7F05000B) because at the first
   * differing character, the 'd' of disable is lower than the 'm' of material. Its light twin at
   * 0x7F05000A falls between the two.
   */
  public static int abc_primary_text_disable_only_material_dark = 0x7F050009;

  public static int abc_primary_text_disable_only_material_light = 0x7F05000A;

  public static int abc_primary_text_material_dark = 0x7F05000B;

  public static int abc_primary_text_material_light = 0x7F05000C;

  /**
   * The bare name takes 0x000D. The three longer names built on it follow at 0x000E, 0x000F and
   * 0x0010, because a name that is a prefix of another always sorts ahead of it.
   */
  public static int abc_search_url_text = 0x7F05000D;

  public static int abc_search_url_text_normal = 0x7F05000E;

  public static int abc_search_url_text_pressed = 0x7F05000F;

  public static int abc_search_url_text_selected = 0x7F050010;

  public static int abc_secondary_text_material_dark = 0x7F050011;

  public static int abc_secondary_text_material_light = 0x7F050012;

  /**
   * The abc_tint_ names fill 0x0013 to 0x0018. btn_checkable comes before default, and default
   * before edittext, because 'b' < 'd' < 'e'.
   */
  public static int abc_tint_btn_checkable = 0x7F050013;

  public static int abc_tint_default = 0x7F050014;

  public static int abc_tint_edittext = 0x7F050015;

  public static int abc_tint_seek_thumb = 0x7F050016;

  public static int abc_tint_spinner = 0x7F050017;

  public static int abc_tint_switch_track = 0x7F050018;

  /**
   * accent_ takes 0x0019, directly after the last abc_ field. The second letters 'b' and 'c'
   * decide the order between the two groups.
   */
  public static int accent_material_dark = 0x7F050019;

  public static int accent_material_light = 0x7F05001A;

  /**
   * The two androidx_core_ fields take 0x001B and 0x001C. They are the last values before the
   * first skip in the numbering.
   */
  public static int androidx_core_ripple_material_light = 0x7F05001B;

  public static int androidx_core_secondary_text_default_material_light = 0x7F05001C;

  /**
   * The value jumps from 0x001C to 0x0032, so the 21 values 0x001D through 0x0031 belong to no
   * field in this class. A loop that starts at 0x7F050000 and expects a field at every step meets
   * this hole first. Look fields up by their declared values, not by arithmetic on their position.
   */
  public static int background_floating_material_dark = 0x7F050032;

  public static int background_floating_material_light = 0x7F050033;

  public static int background_material_dark = 0x7F050034;

  public static int background_material_light = 0x7F050035;

  /**
   * background_ fills 0x0032 to 0x0035 and base_ follows at 0x0036 to 0x0038. After the shared
   * "ba", 'c' (0x63) comes before 's' (0x73).
   */
  public static int base_default_shadow_color = 0x7F050036;

  public static int base_shadow_view_default_shadow_color = 0x7F050037;

  public static int base_shadow_view_foreground_color_dark = 0x7F050038;

  /**
   * The six bright_foreground_ fields occupy 0x0039 to 0x003E. The disabled and inverse forms come
   * before the plain one because 'd' and 'i' are lower than 'm'.
   */
  public static int bright_foreground_disabled_material_dark = 0x7F050039;

  public static int bright_foreground_disabled_material_light = 0x7F05003A;

  public static int bright_foreground_inverse_material_dark = 0x7F05003B;

  public static int bright_foreground_inverse_material_light = 0x7F05003C;

  public static int bright_foreground_material_dark = 0x7F05003D;

  public static int bright_foreground_material_light = 0x7F05003E;

  /**
   * This is the second skip. The four values 0x003F through 0x0042 lie between
   * bright_foreground_material_light at 0x003E and this field, so button_ starts at 0x0043 rather
   * than 0x003F.
   */
  public static int button_material_dark = 0x7F050043;

  public static int button_material_light = 0x7F050044;

  /**
   * The call_notification_ pair takes 0x0045 and 0x0046. answer comes before decline because 'a' <
   * 'd'.
   */
  public static int call_notification_answer_color = 0x7F050045;

  public static int call_notification_decline_color = 0x7F050046;

  /**
   * The four cardview_ fields take 0x0047 to 0x004A. shadow_end comes before shadow_start because
   * 'e' < 's'.
   */
  public static int cardview_dark_background = 0x7F050047;

  public static int cardview_light_background = 0x7F050048;

  public static int cardview_shadow_end_color = 0x7F050049;

  public static int cardview_shadow_start_color = 0x7F05004A;

  /**
   * This is the third skip: the 13 values 0x004B through 0x0057 are unused. From here the common_
   * block runs without a break to common_white at 0x0278, which is 0x0278 - 0x0058 + 1 = 545
   * fields. Only 50 fields come before this one, even though its low bits read 0x58 = 88. The
   * difference is the 21 + 4 + 13 = 38 skipped values.
   */
  public static int common_000000 = 0x7F050058;

  /**
   * common_000000 is a prefix of this name, so it takes 0x0058 and this one takes 0x0059. They are
   * separate fields with separate values, so changing one leaves the other as it is.
   */
  public static int common_00000000 = 0x7F050059;

  public static int common_000F0F0F = 0x7F05005A;

  public static int common_00121312 = 0x7F05005B;

  public static int common_00525252 = 0x7F05005C;

  public static int common_00555555 = 0x7F05005D;

  public static int common_00C8C8C8 = 0x7F05005E;

  public static int common_00D8D8D8 = 0x7F05005F;

  public static int common_00EAEAEA = 0x7F050060;

  public static int common_00EEEEEE = 0x7F050061;

  public static int common_00F6E6C3 = 0x7F050062;

  public static int common_00F7F8FA = 0x7F050063;

  /**
   * The two longer names built on common_00FFFFFF follow it at 0x0065 and 0x0066. After the
   * underscore, "00" comes before "24" because '0' < '2'.
   */
  public static int common_00FFFFFF = 0x7F050064;

  public static int common_00FFFFFF_00242424 = 0x7F050065;

  public static int common_00FFFFFF_242424 = 0x7F050066;

  public static int common_02FFFFFF = 0x7F050067;

  public static int common_05000000 = 0x7F050068;

  public static int common_087B8288 = 0x7F050069;

  public static int common_0DBBA98F = 0x7F05006A;

  public static int common_0FE55749 = 0x7F05006B;

  public static int common_0FE55749_0FB45244 = 0x7F05006C;

  public static int common_0FFFFFFF = 0x7F05006D;

  public static int common_0FFFFFFF_0F242424 = 0x7F05006E;

  /**
   * This name follows common_0FFFFFFF_0F242424 (0x006E) because the first characters differ and
   * '1' is higher than '0'. Nothing after that first character affects the order.
   */
  public static int common_10_FFFFFF = 0x7F05006F;

  public static int common_14000000 = 0x7F050070;

  public static int common_14E30A15 = 0x7F050071;

  public static int common_14E9B180 = 0x7F050072;

  public static int common_14FF4B00 = 0x7F050073;

  public static int common_14FFFFFF = 0x7F050074;

  /**
   * Names are compared character by character, not as numbers, and length does not count. So
   * common_161718 sits after common_14FFFFFF because '6' > '4', and before common_17000000 because
   * '6' < '7'.
   */
  public static int common_161718 = 0x7F050075;

  public static int common_17000000 = 0x7F050076;

  public static int common_191919 = 0x7F050077;

  public static int common_1A000000 = 0x7F050078;

  public static int common_1A000000_FF666666 = 0x7F050079;

  public static int common_1A929AA1 = 0x7F05007A;

  public static int common_1AE1442E = 0x7F05007B;

  public static int common_1AE95F4E_FF2E2E2E = 0x7F05007C;

  public static int common_1AFFFFFF = 0x7F05007D;

  public static int common_1CFFFFFF = 0x7F05007E;

  public static int common_1EAC40 = 0x7F05007F;

  public static int common_1F000000 = 0x7F050080;

  public static int common_1FE9B180 = 0x7F050081;

  public static int common_1FF55041 = 0x7F050082;

  public static int common_1FFE9107_FFDBCFC1 = 0x7F050083;

  public static int common_1FFFFFFF = 0x7F050084;

  public static int common_24FFFFFF = 0x7F050085;

  public static int common_26FFFFFF = 0x7F050086;

  public static int common_29FFFFFF = 0x7F050087;

  public static int common_33000000 = 0x7F050088;

  public static int common_338E8E98 = 0x7F050089;

  public static int common_33E9B180 = 0x7F05008A;

  public static int common_33E9BE80 = 0x7F05008B;

  public static int common_33FF4E4E = 0x7F05008C;

  public static int common_33FFF2C9 = 0x7F05008D;

  public static int common_33FFFFFF = 0x7F05008E;

  /**
   * This name follows common_33FFFFFF (0x008E) because at the second character '5' beats '3'. The
   * underscore only matters where the characters before it are equal.
   */
  public static int common_35_000000 = 0x7F05008F;

  public static int common_35_FFFFFF = 0x7F050090;

  public static int common_3D000000 = 0x7F050091;

  public static int common_3D2613 = 0x7F050092;

  public static int common_3DFFFFFF = 0x7F050093;

  public static int common_40E9B180 = 0x7F050094;

  public static int common_40FB8E27 = 0x7F050095;

  public static int common_443117 = 0x7F050096;

  public static int common_484A68 = 0x7F050097;

  public static int common_48685C = 0x7F050098;

  /**
   * At 0x0099 this comes just before common_4D000000 at 0x009A, because 'C' (0x43) is lower than
   * 'D' (0x44) at the second character.
   */
  public static int common_4C8FE4_4E77BA = 0x7F050099;

  public static int common_4D000000 = 0x7F05009A;

  public static int common_4D000000_FF8A8A8A = 0x7F05009B;

  public static int common_4D000005 = 0x7F05009C;

  public static int common_4D161718 = 0x7F05009D;

  public static int common_4D8E8E98 = 0x7F05009E;

  public static int common_4DE1442E = 0x7F05009F;

  public static int common_4DE55749_4DB45244 = 0x7F0500A0;

  public static int common_4DE5D0AE = 0x7F0500A1;

  public static int common_4DF06E3C_4DBE643E = 0x7F0500A2;

  public static int common_4DFD350C = 0x7F0500A3;

  public static int common_4DFF5D09 = 0x7F0500A4;

  public static int common_4DFFFFFF = 0x7F0500A5;

  /**
   * The repeated halves in this name play no part in its ordering. It sorts ahead of
   * common_50_FFFFFF because, after the shared "50_FF", the character '8' (0x38) is lower than 'F'
   * (0x46).
   */
  public static int common_50_FF8A8A8A_FF8A8A8A = 0x7F0500A6;

  public static int common_50_FFFFFF = 0x7F0500A7;

  public static int common_50_FFFFFF_FF242424 = 0x7F0500A8;

  public static int common_50_FFFFFF_FFFFFF = 0x7F0500A9;

  public static int common_530009 = 0x7F0500AA;

  public static int common_5D5D5D = 0x7F0500AB;

  public static int common_60_111111 = 0x7F0500AC;

  public static int common_60_D0D0D0_2E2E2E = 0x7F0500AD;

  public static int common_66000000 = 0x7F0500AE;

  public static int common_66291E0F = 0x7F0500AF;

  public static int common_66555555 = 0x7F0500B0;

  public static int common_667B8288 = 0x7F0500B1;

  public static int common_66E30A15 = 0x7F0500B2;

  public static int common_66FF4B00 = 0x7F0500B3;

  public static int common_66FFD9A3 = 0x7F0500B4;

  public static int common_66FFFFFF = 0x7F0500B5;

  /**
   * At 0x00B6 this follows common_66FFFFFF at 0x00B5. The second characters are '_' (0x5F) and '6'
   * (0x36), and the underscore is higher.
   */
  public static int common_6_E55749_6_B45244 = 0x7F0500B6;

  public static int common_70_FF2E2E2E = 0x7F0500B7;

  public static int common_73000000 = 0x7F0500B8;

  public static int common_73FFFFFF = 0x7F0500B9;

  public static int common_75_000000 = 0x7F0500BA;

  public static int common_75_000000_404040 = 0x7F0500BB;

  public static int common_75_000000_60_000000 = 0x7F0500BC;

  public static int common_76788E_B2B3BA = 0x7F0500BD;

  public static int common_794A0A_543307 = 0x7F0500BE;

  public static int common_794A0A_9C5F0D = 0x7F0500BF;

  public static int common_7A7B7F_666666 = 0x7F0500C0;

  public static int common_7A7B7F_8A8A8A = 0x7F0500C1;

  public static int common_80000000 = 0x7F0500C2;

  public static int common_80161718 = 0x7F0500C3;

  public static int common_80E1442E = 0x7F0500C4;

  public static int common_80F8F8F8 = 0x7F0500C5;

  public static int common_80FFFFFF = 0x7F0500C6;

  public static int common_838487 = 0x7F0500C7;

  public static int common_8B7A69 = 0x7F0500C8;

  public static int common_8CCD2F26 = 0x7F0500C9;

  public static int common_8FFDF2F2 = 0x7F0500CA;

  public static int common_959595 = 0x7F0500CB;

  public static int common_99000000 = 0x7F0500CC;

  public static int common_99F6E6C3 = 0x7F0500CD;

  public static int common_99F8E5DE = 0x7F0500CE;

  public static int common_99FFDEB4 = 0x7F0500CF;

  public static int common_99FFECD9 = 0x7F0500D0;

  public static int common_99FFFFFF = 0x7F0500D1;

  public static int common_99FFFFFF_99AEAEAE = 0x7F0500D2;

  public static int common_9A5630_C7B48F = 0x7F0500D3;

  public static int common_9B5D2D = 0x7F0500D4;

  public static int common_9E7438 = 0x7F0500D5;

  public static int common_A232A6 = 0x7F0500D6;

  public static int common_A6FFFFFF = 0x7F0500D7;

  public static int common_A97B1A = 0x7F0500D8;

  /**
   * The four names starting with B2 or B3 take 0x00D9 to 0x00DC. common_B36425 falls between
   * common_B3000000 and common_B3FFFFFF because '6' ranks above '0' and below 'F'.
   */
  public static int common_B2E1442E = 0x7F0500D9;

  public static int common_B3000000 = 0x7F0500DA;

  public static int common_B36425 = 0x7F0500DB;

  public static int common_B3FFFFFF = 0x7F0500DC;

  public static int common_BAFFECD9 = 0x7F0500DD;

  public static int common_BF000000 = 0x7F0500DE;

  public static int common_BF000000_FF404040 = 0x7F0500DF;

  public static int common_C17039_C7B48F = 0x7F0500E0;

  public static int common_CC000000 = 0x7F0500E1;

  public static int common_CC989898 = 0x7F0500E2;

  public static int common_CC9C2E20 = 0x7F0500E3;

  public static int common_CCFFECD9 = 0x7F0500E4;

  public static int common_CCFFEECA = 0x7F0500E5;

  public static int common_CCFFFFFF = 0x7F0500E6;

  public static int common_D0D0D0_25_FFFFFF = 0x7F0500E7;

  public static int common_D0D0D0_2E2E2E = 0x7F0500E8;

  public static int common_D9000000 = 0x7F0500E9;

  public static int common_D9F8F8F8_D92E2E2E = 0x7F0500EA;

  public static int common_D9FFFFFF = 0x7F0500EB;

  public static int common_DFC288_BAA272 = 0x7F0500EC;

  public static int common_DFEBFD = 0x7F0500ED;

  public static int common_E1442E = 0x7F0500EE;

  /**
   * This name extends common_E1442E (0x00EE), so it takes the next value, 0x00EF, and comes before
   * any name where the character after E1442E differs.
   */
  public static int common_E1442E_30 = 0x7F0500EF;

  public static int common_E30A159 = 0x7F0500F0;

  public static int common_E55749_B45244 = 0x7F0500F1;

  public static int common_E55749_C24A3E = 0x7F0500F2;

  public static int common_E6171717 = 0x7F0500F3;

  public static int common_E6555555_99000000 = 0x7F0500F4;

  public static int common_E6B37D44 = 0x7F0500F5;

  public static int common_E6CEB69D = 0x7F0500F6;

  public static int common_E6FFF2D4 = 0x7F0500F7;

  public static int common_E6FFFFFF = 0x7F0500F8;

  public static int common_E8E5E9 = 0x7F0500F9;

  public static int common_E9BE80 = 0x7F0500FA;

  public static int common_EDEDED = 0x7F0500FB;

  public static int common_EFF1F3 = 0x7F0500FC;

  public static int common_EFF2F4 = 0x7F0500FD;

  public static int common_F06E3C_CC5E33 = 0x7F0500FE;

  public static int common_F2FFDEB4 = 0x7F0500FF;

  public static int common_F2FFFFFF = 0x7F050100;

  public static int common_F4F4F4 = 0x7F050101;

  public static int common_F55E6267 = 0x7F050102;

  public static int common_F62B25 = 0x7F050103;

  public static int common_F7F8FA = 0x7F050104;

  public static int common_F7FFFFFF = 0x7F050105;

  public static int common_F8493F_B45244 = 0x7F050106;

  public static int common_F8F8F8_2E2E2E = 0x7F050107;

  public static int common_FA333333 = 0x7F050108;

  public static int common_FAEED7_BAA272 = 0x7F050109;

  public static int common_FAF5ED = 0x7F05010A;

  public static int common_FDEEED = 0x7F05010B;

  public static int common_FEF9EF_242424 = 0x7F05010C;

  /**
   * The longest single run in the table begins here. Every name from 0x010D up to
   * common_FFFFFF_d0d0d0 at 0x023A starts with common_FF, which is 0x023A - 0x010D + 1 = 302
   * fields. It comes just after common_FEF9EF_242424 at 0x010C, because 'F' beats 'E' at the
   * second character.
   */
  public static int common_FF000000 = 0x7F05010D;

  public static int common_FF04C662_FF03A351 = 0x7F05010E;

  public static int common_FF08343A = 0x7F05010F;

  public static int common_FF0B2B55 = 0x7F050110;

  public static int common_FF0E6070 = 0x7F050111;

  public static int common_FF0F0F0F = 0x7F050112;

  public static int common_FF11367A = 0x7F050113;

  public static int common_FF1397F4 = 0x7F050114;

  public static int common_FF141313 = 0x7F050115;

  public static int common_FF150000 = 0x7F050116;

  public static int common_FF151718 = 0x7F050117;

  public static int common_FF161718 = 0x7F050118;

  /**
   * This name is a longer form of common_FF161718 (0x0118), so it comes right after it. It still
   * stays ahead of common_FF161818 because '7' < '8' at the first difference.
   */
  public static int common_FF161718_FFFFFFFF = 0x7F050119;

  public static int common_FF161818 = 0x7F05011A;

  public static int common_FF171717 = 0x7F05011B;

  public static int common_FF181818 = 0x7F05011C;

  public static int common_FF191919 = 0x7F05011D;

  public static int common_FF1C1000 = 0x7F05011E;

  public static int common_FF1C1C1F = 0x7F05011F;

  public static int common_FF1D1B1B = 0x7F050120;

  public static int common_FF1D1B1E_FFFFFFFF = 0x7F050121;

  public static int common_FF1F1B17 = 0x7F050122;

  public static int common_FF1F1F1F = 0x7F050123;

  public static int common_FF202020 = 0x7F050124;

  public static int common_FF222222 = 0x7F050125;

  /**
   * There are three names on this prefix. The bare common_FF222222 takes 0x0125, and its two
   * extended forms follow at 0x0126 and 0x0127. Their suffixes _FF222222 and _FF666666 are ordered
   * by '2' < '6'.
   */
  public static int common_FF222222_FF222222 = 0x7F050126;

  public static int common_FF222222_FF666666 = 0x7F050127;

  public static int common_FF232427 = 0x7F050128;

  public static int common_FF242424 = 0x7F050129;

  public static int common_FF291E0F = 0x7F05012A;

  public static int common_FF2B2B2B = 0x7F05012B;

  public static int common_FF2C2222 = 0x7F05012C;

  public static int common_FF2D282E = 0x7F05012D;

  public static int common_FF2E1D0F = 0x7F05012E;

  public static int common_FF2E2E2E = 0x7F05012F;

  public static int common_FF333330 = 0x7F050130;

  public static int common_FF333333 = 0x7F050131;

  public static int common_FF333333_FF333333 = 0x7F050132;

  public static int common_FF3885EA = 0x7F050133;

  public static int common_FF3C3C3C = 0x7F050134;

  public static int common_FF3D2613 = 0x7F050135;

  public static int common_FF3E3E3E = 0x7F050136;

  public static int common_FF3F4946_FFB6BABE = 0x7F050137;

  public static int common_FF404040 = 0x7F050138;

  public static int common_FF404657 = 0x7F050139;

  public static int common_FF424242 = 0x7F05013A;

  public static int common_FF429BE8 = 0x7F05013B;

  public static int common_FF432C11 = 0x7F05013C;

  public static int common_FF443117 = 0x7F05013D;

  public static int common_FF4C8FE4 = 0x7F05013E;

  public static int common_FF501A00 = 0x7F05013F;

  public static int common_FF525252 = 0x7F050140;

  public static int common_FF530009 = 0x7F050141;

  public static int common_FF54A0FF = 0x7F050142;

  public static int common_FF55320A = 0x7F050143;

  public static int common_FF555555 = 0x7F050144;

  public static int common_FF555555_AEAEAE = 0x7F050145;

  public static int common_FF555555_FF404040 = 0x7F050146;

  public static int common_FF555555_FF666666 = 0x7F050147;

  public static int common_FF585858 = 0x7F050148;

  public static int common_FF595959 = 0x7F050149;

  public static int common_FF5A5A64 = 0x7F05014A;

  public static int common_FF5C8CCA = 0x7F05014B;

  public static int common_FF5D5D5D = 0x7F05014C;

  public static int common_FF5E6267 = 0x7F05014D;

  public static int common_FF5E6267_FFB6BABE = 0x7F05014E;

  public static int common_FF609CE8_FF4C8FE4 = 0x7F05014F;

  public static int common_FF623C3B_FFD0D0D0 = 0x7F050150;

  public static int common_FF643F31 = 0x7F050151;

  public static int common_FF64B972 = 0x7F050152;

  public static int common_FF666666 = 0x7F050153;

  public static int common_FF672C2E = 0x7F050154;

  public static int common_FF683A3A = 0x7F050155;

  public static int common_FF686868 = 0x7F050156;

  /**
   * This name is shorter than its neighbours, but only characters matter. Against common_FF686868
   * the fourth characters are 'A' and '8', and 'A' (0x41) is higher. Against common_FF6CB276, 'A'
   * is lower than 'C'.
   */
  public static int common_FF6A24 = 0x7F050157;

  public static int common_FF6CB276 = 0x7F050158;

  public static int common_FF6E6F70 = 0x7F050159;

  public static int common_FF6F6F6F = 0x7F05015A;

  public static int common_FF6F6F6F_FF8A8A8A = 0x7F05015B;

  /**
   * The lowercase 'f' is compared by its code, 0x66, and is not folded to 'F'. Against
   * common_FF6F6F6F_FF8A8A8A the first difference is 'F' (0x46) versus 'f', so this name comes
   * after. Against common_FF703E0A, the earlier comparison '6' < '7' decides first.
   */
  public static int common_FF6f4914 = 0x7F05015C;

  public static int common_FF703E0A = 0x7F05015D;

  public static int common_FF76788E_FF595A6B = 0x7F05015E;

  public static int common_FF796B6A = 0x7F05015F;

  public static int common_FF7A7B7F = 0x7F050160;

  public static int common_FF7A7B7F_8A8A8A = 0x7F050161;

  public static int common_FF7A7B7F_D0D0D0 = 0x7F050162;

  public static int common_FF7A7B7F_FF404040 = 0x7F050163;

  public static int common_FF7A7B7F_FFAEAEAE = 0x7F050164;

  public static int common_FF7B8288 = 0x7F050165;

  public static int common_FF7C365B = 0x7F050166;

  public static int common_FF7D7D7D = 0x7F050167;

  public static int common_FF7E8511 = 0x7F050168;

  public static int common_FF7F7F7F = 0x7F050169;

  public static int common_FF816969_FF8A8A8A = 0x7F05016A;

  public static int common_FF852B = 0x7F05016B;

  public static int common_FF866868 = 0x7F05016C;

  public static int common_FF886319 = 0x7F05016D;

  public static int common_FF888888_FF8A8A8A = 0x7F05016E;

  public static int common_FF898A9B = 0x7F05016F;

  public static int common_FF898A9F = 0x7F050170;

  public static int common_FF898A9F_FF696A7A = 0x7F050171;

  public static int common_FF898AA5_FF6C6D82 = 0x7F050172;

  public static int common_FF8A8A8A = 0x7F050173;

  public static int common_FF8A8A8A_FF8A8A8A = 0x7F050174;

  public static int common_FF929AA1 = 0x7F050175;

  public static int common_FF939AA0 = 0x7F050176;

  public static int common_FF949494 = 0x7F050177;

  public static int common_FF95310B = 0x7F050178;

  public static int common_FF959595 = 0x7F050179;

  public static int common_FF979797 = 0x7F05017A;

  public static int common_FF999999 = 0x7F05017B;

  public static int common_FF9A5630 = 0x7F05017C;

  public static int common_FF9C2E20 = 0x7F05017D;

  public static int common_FF9C9C9C = 0x7F05017E;

  public static int common_FF9D9D9D = 0x7F05017F;

  public static int common_FF9D9D9D_FF9A9A9A = 0x7F050180;

  public static int common_FF9DA0A3 = 0x7F050181;

  public static int common_FF9E7438 = 0x7F050182;

  public static int common_FF9F8F8F = 0x7F050183;

  public static int common_FFAAAAAA = 0x7F050184;

  public static int common_FFAE7C28 = 0x7F050185;

  public static int common_FFAEAEAE = 0x7F050186;

  public static int common_FFB033 = 0x7F050187;

  public static int common_FFB1B8C8 = 0x7F050188;

  public static int common_FFB2B2B2 = 0x7F050189;

  public static int common_FFB2B2B2_FFAEAEAE = 0x7F05018A;

  public static int common_FFB37D44 = 0x7F05018B;

  public static int common_FFB45244 = 0x7F05018C;

  public static int common_FFB6BABE = 0x7F05018D;

  public static int common_FFB7B7B7 = 0x7F05018E;

  public static int common_FFBC2222 = 0x7F05018F;

  /**
   * The _1 name extends common_FFBC2222 at 0x018F, so it takes 0x0190. It is a separate field, and
   * reading one gives nothing about the other.
   */
  public static int common_FFBC2222_1 = 0x7F050190;

  public static int common_FFBCBCC8 = 0x7F050191;

  public static int common_FFBE4B_E5A340 = 0x7F050192;

  public static int common_FFBE643E = 0x7F050193;

  public static int common_FFBF5C4E = 0x7F050194;

  public static int common_FFC2C2C2 = 0x7F050195;

  public static int common_FFC4C4C4 = 0x7F050196;

  public static int common_FFC5C5C5 = 0x7F050197;

  public static int common_FFC7C7C9 = 0x7F050198;

  public static int common_FFC9CDD4 = 0x7F050199;

  public static int common_FFCAA457 = 0x7F05019A;

  public static int common_FFCBCBCB = 0x7F05019B;

  public static int common_FFCDCDCD = 0x7F05019C;

  public static int common_FFCE8B34 = 0x7F05019D;

  public static int common_FFCEB69D = 0x7F05019E;

  public static int common_FFD0D0D0 = 0x7F05019F;

  public static int common_FFD4D4D4 = 0x7F0501A0;

  public static int common_FFD53003 = 0x7F0501A1;

  public static int common_FFD5D9DC = 0x7F0501A2;

  public static int common_FFD8D8D8 = 0x7F0501A3;

  public static int common_FFD9B067 = 0x7F0501A4;

  public static int common_FFDA9D4C = 0x7F0501A5;

  public static int common_FFDB7D06 = 0x7F0501A6;

  public static int common_FFDBE0E7 = 0x7F0501A7;

  public static int common_FFDC6043 = 0x7F0501A8;

  public static int common_FFDDDDDD = 0x7F0501A9;

  public static int common_FFDDDDDD_FF666666 = 0x7F0501AA;

  public static int common_FFDF6144 = 0x7F0501AB;

  public static int common_FFDF6144_FFB45244 = 0x7F0501AC;

  public static int common_FFE1442E = 0x7F0501AD;

  public static int common_FFE14731 = 0x7F0501AE;

  public static int common_FFE1E1E1 = 0x7F0501AF;

  public static int common_FFE2462F = 0x7F0501B0;

  public static int common_FFE30A15 = 0x7F0501B1;

  /**
   * At 0x01B2 this sits between common_FFE30A15 and common_FFE3E3E3, because its fifth character
   * 'B' ranks above '0' and below 'E'.
   */
  public static int common_FFE3BA = 0x7F0501B2;

  public static int common_FFE3E3E3 = 0x7F0501B3;

  public static int common_FFE4E3E3 = 0x7F0501B4;

  public static int common_FFE55749 = 0x7F0501B5;

  public static int common_FFE55749_FFAEAEAE = 0x7F0501B6;

  public static int common_FFE55749_FFB45244 = 0x7F0501B7;

  public static int common_FFE5E2E5 = 0x7F0501B8;

  public static int common_FFE5E2E5_FF000000 = 0x7F0501B9;

  public static int common_FFE5E5E5 = 0x7F0501BA;

  public static int common_FFE5E6E8 = 0x7F0501BB;

  public static int common_FFE5E6EB = 0x7F0501BC;

  public static int common_FFE6E7EF = 0x7F0501BD;

  public static int common_FFE78777_FFC47365 = 0x7F0501BE;

  public static int common_FFE7E7E7 = 0x7F0501BF;

  public static int common_FFE7F0E0 = 0x7F0501C0;

  public static int common_FFE95F4E = 0x7F0501C1;

  public static int common_FFE95F4E_FFC45042 = 0x7F0501C2;

  public static int common_FFE9B180 = 0x7F0501C3;

  /**
   * This falls between common_FFE9B180 (0x01C3) and common_FFE9E6E6_000000 (0x01C5). At the fifth
   * character, 'C' is higher than 'B' and lower than 'E'.
   */
  public static int common_FFE9CA = 0x7F0501C4;

  public static int common_FFE9E6E6_000000 = 0x7F0501C5;

  public static int common_FFE9E9E9 = 0x7F0501C6;

  public static int common_FFEA3F2A = 0x7F0501C7;

  public static int common_FFECEEF0 = 0x7F0501C8;

  public static int common_FFEEEEEE = 0x7F0501C9;

  public static int common_FFEEEEEE_1AFFFFFF = 0x7F0501CA;

  public static int common_FFEEEEEE_4D000000 = 0x7F0501CB;

  public static int common_FFEEEEEE_FF171717 = 0x7F0501CC;

  public static int common_FFEEF4FF = 0x7F0501CD;

  public static int common_FFEFD18F = 0x7F0501CE;

  public static int common_FFEFD8D0 = 0x7F0501CF;

  public static int common_FFEFF1F3 = 0x7F0501D0;

  public static int common_FFEFF2F4 = 0x7F0501D1;

  public static int common_FFF06E3C = 0x7F0501D2;

  public static int common_FFF06E3C_FFBE643E = 0x7F0501D3;

  public static int common_FFF0F0F0 = 0x7F0501D4;

  public static int common_FFF1F2F4 = 0x7F0501D5;

  public static int common_FFF2291B = 0x7F0501D6;

  public static int common_FFF2F2F2 = 0x7F0501D7;

  public static int common_FFF2F2F2_1AFFFFFF = 0x7F0501D8;

  public static int common_FFF4F4F4 = 0x7F0501D9;

  public static int common_FFF4F4F4_1AFFFFFF = 0x7F0501DA;

  public static int common_FFF55041 = 0x7F0501DB;

  public static int common_FFF55F4E = 0x7F0501DC;

  public static int common_FFF5F6F8 = 0x7F0501DD;

  public static int common_FFF6E6C3 = 0x7F0501DE;

  public static int common_FFF6F3F6_FF000000 = 0x7F0501DF;

  public static int common_FFF6F6F6 = 0x7F0501E0;

  public static int common_FFF6F7F9 = 0x7F0501E1;

  public static int common_FFF7CA71 = 0x7F0501E2;

  public static int common_FFF7EC = 0x7F0501E3;

  public static int common_FFF7F8F9 = 0x7F0501E4;

  public static int common_FFF7F8FA = 0x7F0501E5;

  public static int common_FFF8E5DE = 0x7F0501E6;

  public static int common_FFF8EEDE = 0x7F0501E7;

  public static int common_FFF8F8F8 = 0x7F0501E8;

  public static int common_FFF8F8F8_FF242424 = 0x7F0501E9;

  public static int common_FFF8F8F8_FF2E2E2E = 0x7F0501EA;

  public static int common_FFF8F9FA = 0x7F0501EB;

  public static int common_FFF8FAFF = 0x7F0501EC;

  public static int common_FFFA3123 = 0x7F0501ED;

  public static int common_FFFA3123_FFFA3123 = 0x7F0501EE;

  public static int common_FFFA5805 = 0x7F0501EF;

  public static int common_FFFAE7E2 = 0x7F0501F0;

  public static int common_FFFAECCE = 0x7F0501F1;

  public static int common_FFFAF5ED = 0x7F0501F2;

  public static int common_FFFB8E27 = 0x7F0501F3;

  public static int common_FFFBD78B = 0x7F0501F4;

  public static int common_FFFBEFEC_FF404040 = 0x7F0501F5;

  public static int common_FFFCE5E3 = 0x7F0501F6;

  public static int common_FFFD7121 = 0x7F0501F7;

  public static int common_FFFDF2F2 = 0x7F0501F8;

  public static int common_FFFE9107 = 0x7F0501F9;

  public static int common_FFFE9107_FFCC8030 = 0x7F0501FA;

  public static int common_FFFED05E = 0x7F0501FB;

  public static int common_FFFEF2C9 = 0x7F0501FC;

  public static int common_FFFEF2C9_FF696054 = 0x7F0501FD;

  public static int common_FFFEF4D1 = 0x7F0501FE;

  public static int common_FFFEF4D1_FF696054 = 0x7F0501FF;

  public static int common_FFFF0000 = 0x7F050200;

  public static int common_FFFF2020 = 0x7F050201;

  public static int common_FFFF4B00 = 0x7F050202;

  public static int common_FFFF5C45 = 0x7F050203;

  public static int common_FFFF6600 = 0x7F050204;

  public static int common_FFFF8049 = 0x7F050205;

  public static int common_FFFF901A = 0x7F050206;

  public static int common_FFFF998E = 0x7F050207;

  public static int common_FFFF9B7D = 0x7F050208;

  public static int common_FFFFC594 = 0x7F050209;

  public static int common_FFFFC697 = 0x7F05020A;

  public static int common_FFFFCD61 = 0x7F05020B;

  public static int common_FFFFD297 = 0x7F05020C;

  public static int common_FFFFD9A3 = 0x7F05020D;

  public static int common_FFFFDEB4 = 0x7F05020E;

  public static int common_FFFFE4C6 = 0x7F05020F;

  public static int common_FFFFE4E1 = 0x7F050210;

  public static int common_FFFFE4ED = 0x7F050211;

  public static int common_FFFFE5E1 = 0x7F050212;

  public static int common_FFFFE6B7 = 0x7F050213;

  public static int common_FFFFE9CA = 0x7F050214;

  public static int common_FFFFE9E6_1AFFFFFF = 0x7F050215;

  public static int common_FFFFEBD3 = 0x7F050216;

  public static int common_FFFFEBEE = 0x7F050217;

  public static int common_FFFFECCC = 0x7F050218;

  public static int common_FFFFECD9 = 0x7F050219;

  public static int common_FFFFEECA = 0x7F05021A;

  public static int common_FFFFEEEB = 0x7F05021B;

  public static int common_FFFFEFCA = 0x7F05021C;

  public static int common_FFFFF1CF = 0x7F05021D;

  public static int common_FFFFF1DE = 0x7F05021E;

  public static int common_FFFFF1E0_FF000000 = 0x7F05021F;

  public static int common_FFFFF1E6 = 0x7F050220;

  public static int common_FFFFF1F1 = 0x7F050221;

  public static int common_FFFFF2D4 = 0x7F050222;

  public static int common_FFFFF3F2 = 0x7F050223;

  public static int common_FFFFF4EF = 0x7F050224;

  public static int common_FFFFF5EC = 0x7F050225;

  public static int common_FFFFF6E7 = 0x7F050226;

  public static int common_FFFFF7F6 = 0x7F050227;

  public static int common_FFFFF8F1 = 0x7F050228;

  public static int common_FFFFF9F1 = 0x7F050229;

  public static int common_FFFFFAF8 = 0x7F05022A;

  public static int common_FFFFFCE8 = 0x7F05022B;

  public static int common_FFFFFCF4 = 0x7F05022C;

  public static int common_FFFFFCFC_FF242424 = 0x7F05022D;

  /**
   * The plain common_FFFFFFFF takes 0x022E. The six names that extend it, each with an underscore
   * and a second part, follow at 0x022F through 0x0233.
   */
  public static int common_FFFFFFFF = 0x7F05022E;

  public static int common_FFFFFFFF_FF242424 = 0x7F05022F;

  public static int common_FFFFFFFF_FF2E2E2E = 0x7F050230;

  public static int common_FFFFFFFF_FF404040 = 0x7F050231;

  public static int common_FFFFFFFF_FFD0D0D0 = 0x7F050232;

  public static int common_FFFFFFFF_FFFFFFFF = 0x7F050233;

  /**
   * This comes after every common_FFFFFFFF name. At the seventh character after common_, its '_'
   * (0x5F) outranks their 'F' (0x46), even though this name is longer.
   */
  public static int common_FFFFFF_25_FFFFFF = 0x7F050234;

  public static int common_FFFFFF_30_FFFFFF = 0x7F050235;

  public static int common_FFFFFF_6C6D82 = 0x7F050236;

  public static int common_FFFFFF_90_FFFFFF = 0x7F050237;

  public static int common_FFFFFF_C7B48F = 0x7F050238;

  public static int common_FFFFFF_FFFFFF = 0x7F050239;

  /**
   * A lowercase 'd' (0x64) after the underscore puts this last among the common_FFFFFF_ names,
   * after C7B48F and FFFFFF. At 0x023A it closes the 302-field common_FF run.
   */
  public static int common_FFFFFF_d0d0d0 = 0x7F05023A;

  /**
   * This is the first common_ name with a lowercase letter right after the prefix. Lowercase codes
   * exceed every digit, every uppercase letter and '_', so the named groups (bg, black, btn and so
   * on) and the lowercase hex-like names all follow the uppercase ones, from 0x023B on.
   */
  public static int common_b3cdcdcd = 0x7F05023B;

  /**
   * common_bg_ follows common_b3cdcdcd because '3' (0x33) is lower than 'g'. The two bg_ fields
   * take 0x023C and 0x023D.
   */
  public static int common_bg_FFE5E2E5 = 0x7F05023C;

  public static int common_bg_FFFFFFFF = 0x7F05023D;

  /**
   * common_black takes 0x023E, and its two alpha forms follow at 0x023F and 0x0240. The bare name
   * comes first because it is a prefix of both.
   */
  public static int common_black = 0x7F05023E;

  public static int common_black_alpha_30 = 0x7F05023F;

  public static int common_black_alpha_70 = 0x7F050240;

  /**
   * The common_btn_ group fills 0x0241 to 0x025A, which is 26 fields. Names with a digit after
   * btn_ (30_, 50_) come before those starting with FF, because digits sort below letters.
   */
  public static int common_btn_30_E55749 = 0x7F050241;

  public static int common_btn_30_F06E3C = 0x7F050242;

  public static int common_btn_50_E55749 = 0x7F050243;

  public static int common_btn_50_F06E3C = 0x7F050244;

  public static int common_btn_50_FFE55749 = 0x7F050245;

  public static int common_btn_50_FFF06E3C = 0x7F050246;

  public static int common_btn_FF3E3E3E = 0x7F050247;

  public static int common_btn_FF5296E6 = 0x7F050248;

  public static int common_btn_FF54A0FF = 0x7F050249;

  public static int common_btn_FF683D38 = 0x7F05024A;

  public static int common_btn_FF794A0A = 0x7F05024B;

  public static int common_btn_FFCE8B34 = 0x7F05024C;

  public static int common_btn_FFE4A211 = 0x7F05024D;

  public static int common_btn_FFE55749 = 0x7F05024E;

  public static int common_btn_FFE95F4E = 0x7F05024F;

  public static int common_btn_FFF06230 = 0x7F050250;

  public static int common_btn_FFF06E3C = 0x7F050251;

  public static int common_btn_FFFE5A5A = 0x7F050252;

  public static int common_btn_FFFF1938 = 0x7F050253;

  public static int common_btn_FFFF1E5D = 0x7F050254;

  public static int common_btn_FFFF3532 = 0x7F050255;

  public static int common_btn_FFFF6565 = 0x7F050256;

  public static int common_btn_FFFFBD58 = 0x7F050257;

  public static int common_btn_FFFFCD61 = 0x7F050258;

  public static int common_btn_FFFFDEBA = 0x7F050259;

  public static int common_btn_FFFFE2B7 = 0x7F05025A;

  /**
   * The card pair takes 0x025B and 0x025C, and the dialog group follows at 0x025D to 0x025F.
   * common_dialog_card_FFFFFFFF comes after common_dialog_FFFFFFFF because 'c' (0x63) is higher
   * than 'F' (0x46).
   */
  public static int common_card_FFF8F8F8 = 0x7F05025B;

  public static int common_card_FFFFFFFF = 0x7F05025C;

  public static int common_dialog_FFF8F8F8 = 0x7F05025D;

  public static int common_dialog_FFFFFFFF = 0x7F05025E;

  public static int common_dialog_card_FFFFFFFF = 0x7F05025F;

  /**
   * The lowercase names here run from 0x0260 to 0x0264. common_ffcdcdcd at 0x0262 and
   * common_FFCDCDCD at 0x019C differ only in letter case. Java treats them as two identifiers, 198
   * values apart, so one cannot be used in place of the other.
   */
  public static int common_e6252525 = 0x7F050260;

  public static int common_ff6f0901 = 0x7F050261;

  public static int common_ffcdcdcd = 0x7F050262;

  public static int common_fffd350c = 0x7F050263;

  public static int common_ffff5d09 = 0x7F050264;

  /**
   * The common_google_signin_btn_ group has 11 fields from 0x0265 to 0x026F: five dark, five light
   * and one tint. In each five, the bare name comes before its default, disabled, focused and
   * pressed forms.
   */
  public static int common_google_signin_btn_text_dark = 0x7F050265;

  public static int common_google_signin_btn_text_dark_default = 0x7F050266;

  public static int common_google_signin_btn_text_dark_disabled = 0x7F050267;

  public static int common_google_signin_btn_text_dark_focused = 0x7F050268;

  public static int common_google_signin_btn_text_dark_pressed = 0x7F050269;

  public static int common_google_signin_btn_text_light = 0x7F05026A;

  public static int common_google_signin_btn_text_light_default = 0x7F05026B;

  public static int common_google_signin_btn_text_light_disabled = 0x7F05026C;

  public static int common_google_signin_btn_text_light_focused = 0x7F05026D;

  public static int common_google_signin_btn_text_light_pressed = 0x7F05026E;

  public static int common_google_signin_btn_tint = 0x7F05026F;

  public static int common_gradient_btn_text_color = 0x7F050270;

  public static int common_notification_FF222222 = 0x7F050271;

  public static int common_notification_FF999999 = 0x7F050272;

  /**
   * The rank names are split across the group. common_rank_text_top3 (0x0273) and
   * common_store_rank_text (0x0274) sit apart from any other rank name, because the order follows
   * the first differing letter, 'r' against 's'.
   */
  public static int common_rank_text_top3 = 0x7F050273;

  public static int common_store_rank_text = 0x7F050274;

  public static int common_test = 0x7F050275;

  public static int common_toast_FF555555 = 0x7F050276;

  public static int common_transparent = 0x7F050277;

  /**
   * This is the highest common_ value, 0x0278, and it ends the unbroken 545-field block.
   * common_transparent and common_toast sit just below it at 0x0277 and 0x0276.
   */
  public static int common_white = 0x7F050278;

  /**
   * The design_ names fill 0x0279 to 0x029E, which is 0x029E - 0x0279 + 1 = 38 fields with no
   * skip.
   */
  public static int design_bottom_navigation_shadow_color = 0x7F050279;

  public static int design_box_stroke_color = 0x7F05027A;

  /**
   * The design_dark_default_color_ and design_default_color_ sets carry the same 13 suffixes in
   * the same order, and dark comes first because 'a' < 'e'. Each dark field therefore sits 13
   * (0xD) below its plain counterpart. For example, design_dark_default_color_primary is 0x0282
   * and design_default_color_primary is 0x028F.
   */
  public static int design_dark_default_color_background = 0x7F05027B;

  public static int design_dark_default_color_error = 0x7F05027C;

  public static int design_dark_default_color_on_background = 0x7F05027D;

  public static int design_dark_default_color_on_error = 0x7F05027E;

  public static int design_dark_default_color_on_primary = 0x7F05027F;

  public static int design_dark_default_color_on_secondary = 0x7F050280;

  public static int design_dark_default_color_on_surface = 0x7F050281;

  public static int design_dark_default_color_primary = 0x7F050282;

  public static int design_dark_default_color_primary_dark = 0x7F050283;

  public static int design_dark_default_color_primary_variant = 0x7F050284;

  public static int design_dark_default_color_secondary = 0x7F050285;

  public static int design_dark_default_color_secondary_variant = 0x7F050286;

  public static int design_dark_default_color_surface = 0x7F050287;

  public static int design_default_color_background = 0x7F050288;

  public static int design_default_color_error = 0x7F050289;

  public static int design_default_color_on_background = 0x7F05028A;

  public static int design_default_color_on_error = 0x7F05028B;

  public static int design_default_color_on_primary = 0x7F05028C;

  public static int design_default_color_on_secondary = 0x7F05028D;

  public static int design_default_color_on_surface = 0x7F05028E;

  public static int design_default_color_primary = 0x7F05028F;

  public static int design_default_color_primary_dark = 0x7F050290;

  public static int design_default_color_primary_variant = 0x7F050291;

  public static int design_default_color_secondary = 0x7F050292;

  public static int design_default_color_secondary_variant = 0x7F050293;

  public static int design_default_color_surface = 0x7F050294;

  public static int design_error = 0x7F050295;

  /**
   * The seven design_fab_ fields take 0x0296 to 0x029C. shadow_ names come before stroke_ names
   * because 'h' < 't'.
   */
  public static int design_fab_shadow_end_color = 0x7F050296;

  public static int design_fab_shadow_mid_color = 0x7F050297;

  public static int design_fab_shadow_start_color = 0x7F050298;

  public static int design_fab_stroke_end_inner_color = 0x7F050299;

  public static int design_fab_stroke_end_outer_color = 0x7F05029A;

  public static int design_fab_stroke_top_inner_color = 0x7F05029B;

  public static int design_fab_stroke_top_outer_color = 0x7F05029C;

  public static int design_icon_tint = 0x7F05029D;

  public static int design_snackbar_background_color = 0x7F05029E;

  /**
   * The dim_foreground_ fields, four of them from 0x029F to 0x02A2, are followed by the
   * error_color_, foreground_ and highlighted_text_ pairs up to 0x02A8.
   */
  public static int dim_foreground_disabled_material_dark = 0x7F05029F;

  public static int dim_foreground_disabled_material_light = 0x7F0502A0;

  public static int dim_foreground_material_dark = 0x7F0502A1;

  public static int dim_foreground_material_light = 0x7F0502A2;

  public static int error_color_material_dark = 0x7F0502A3;

  public static int error_color_material_light = 0x7F0502A4;

  public static int foreground_material_dark = 0x7F0502A5;

  public static int foreground_material_light = 0x7F0502A6;

  public static int highlighted_text_material_dark = 0x7F0502A7;

  public static int highlighted_text_material_light = 0x7F0502A8;

  /**
   * The two isb_ fields take 0x02A9 and 0x02AA, right before the m3_ block.
   */
  public static int isb_selector_tick_marks_color = 0x7F0502A9;

  public static int isb_selector_tick_texts_color = 0x7F0502AA;

  /**
   * The m3_ block runs from here at 0x02AB to m3_tonal_button_ripple_color_selector at 0x045D,
   * which is 435 fields. It comes before material_ because '3' (0x33) is lower than 'a'.
   */
  public static int m3_appbar_overlay_color = 0x7F0502AB;

  public static int m3_assist_chip_icon_tint_color = 0x7F0502AC;

  public static int m3_assist_chip_stroke_color = 0x7F0502AD;

  public static int m3_bottom_sheet_drag_handle_color = 0x7F0502AE;

  public static int m3_button_background_color_selector = 0x7F0502AF;

  public static int m3_button_foreground_color_selector = 0x7F0502B0;

  public static int m3_button_outline_color_selector = 0x7F0502B1;

  public static int m3_button_ripple_color = 0x7F0502B2;

  public static int m3_button_ripple_color_selector = 0x7F0502B3;

  public static int m3_calendar_item_disabled_text = 0x7F0502B4;

  public static int m3_calendar_item_stroke_color = 0x7F0502B5;

  public static int m3_card_foreground_color = 0x7F0502B6;

  public static int m3_card_ripple_color = 0x7F0502B7;

  public static int m3_card_stroke_color = 0x7F0502B8;

  public static int m3_checkbox_button_icon_tint = 0x7F0502B9;

  public static int m3_checkbox_button_tint = 0x7F0502BA;

  public static int m3_chip_assist_text_color = 0x7F0502BB;

  public static int m3_chip_background_color = 0x7F0502BC;

  public static int m3_chip_ripple_color = 0x7F0502BD;

  public static int m3_chip_stroke_color = 0x7F0502BE;

  public static int m3_chip_text_color = 0x7F0502BF;

  /**
   * The five m3_dark_ fields (0x02C0 to 0x02C4) and the five m3_dynamic_dark_ fields (0x02C7 to
   * 0x02CB) use the same suffixes in the same order. With the two m3_default_color_ fields between
   * them, each dynamic_dark field is its m3_dark_ twin plus 7.
   */
  public static int m3_dark_default_color_primary_text = 0x7F0502C0;

  public static int m3_dark_default_color_secondary_text = 0x7F0502C1;

  public static int m3_dark_highlighted_text = 0x7F0502C2;

  public static int m3_dark_hint_foreground = 0x7F0502C3;

  public static int m3_dark_primary_text_disable_only = 0x7F0502C4;

  public static int m3_default_color_primary_text = 0x7F0502C5;

  public static int m3_default_color_secondary_text = 0x7F0502C6;

  public static int m3_dynamic_dark_default_color_primary_text = 0x7F0502C7;

  public static int m3_dynamic_dark_default_color_secondary_text = 0x7F0502C8;

  public static int m3_dynamic_dark_highlighted_text = 0x7F0502C9;

  public static int m3_dynamic_dark_hint_foreground = 0x7F0502CA;

  public static int m3_dynamic_dark_primary_text_disable_only = 0x7F0502CB;

  public static int m3_dynamic_default_color_primary_text = 0x7F0502CC;

  public static int m3_dynamic_default_color_secondary_text = 0x7F0502CD;

  public static int m3_dynamic_highlighted_text = 0x7F0502CE;

  public static int m3_dynamic_hint_foreground = 0x7F0502CF;

  public static int m3_dynamic_primary_text_disable_only = 0x7F0502D0;

  public static int m3_efab_ripple_color_selector = 0x7F0502D1;

  public static int m3_elevated_chip_background_color = 0x7F0502D2;

  public static int m3_fab_efab_background_color_selector = 0x7F0502D3;

  public static int m3_fab_efab_foreground_color_selector = 0x7F0502D4;

  public static int m3_fab_ripple_color_selector = 0x7F0502D5;

  public static int m3_filled_icon_button_container_color_selector = 0x7F0502D6;

  public static int m3_highlighted_text = 0x7F0502D7;

  public static int m3_hint_foreground = 0x7F0502D8;

  public static int m3_icon_button_icon_color_selector = 0x7F0502D9;

  public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7F0502DA;

  public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7F0502DB;

  public static int m3_navigation_bar_ripple_color_selector = 0x7F0502DC;

  public static int m3_navigation_item_background_color = 0x7F0502DD;

  public static int m3_navigation_item_icon_tint = 0x7F0502DE;

  public static int m3_navigation_item_ripple_color = 0x7F0502DF;

  public static int m3_navigation_item_text_color = 0x7F0502E0;

  public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7F0502E1;

  public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7F0502E2;

  public static int m3_navigation_rail_ripple_color_selector = 0x7F0502E3;

  public static int m3_popupmenu_overlay_color = 0x7F0502E4;

  public static int m3_primary_text_disable_only = 0x7F0502E5;

  public static int m3_radiobutton_button_tint = 0x7F0502E6;

  public static int m3_radiobutton_ripple_tint = 0x7F0502E7;

  /**
   * The m3_ref_palette_ run of 178 fields starts here, from 0x02E8 to m3_ref_palette_white at
   * 0x0399. black and white bracket the run because 'b' is lower, and 'w' higher, than the first
   * letters of dynamic, error, neutral, primary, secondary and tertiary.
   */
  public static int m3_ref_palette_black = 0x7F0502E8;

  /**
   * Tone suffixes sort as text, not as numbers. neutral0, neutral10, neutral100 and neutral12 take
   * 0x02E9, 0x02EA, 0x02EB and 0x02EC, so 100 lands between 10 and 12. This dynamic neutral set
   * holds 24 tones, from 0x02E9 to 0x0300.
   */
  public static int m3_ref_palette_dynamic_neutral0 = 0x7F0502E9;

  public static int m3_ref_palette_dynamic_neutral10 = 0x7F0502EA;

  public static int m3_ref_palette_dynamic_neutral100 = 0x7F0502EB;

  public static int m3_ref_palette_dynamic_neutral12 = 0x7F0502EC;

  public static int m3_ref_palette_dynamic_neutral17 = 0x7F0502ED;

  public static int m3_ref_palette_dynamic_neutral20 = 0x7F0502EE;

  public static int m3_ref_palette_dynamic_neutral22 = 0x7F0502EF;

  public static int m3_ref_palette_dynamic_neutral24 = 0x7F0502F0;

  public static int m3_ref_palette_dynamic_neutral30 = 0x7F0502F1;

  /**
   * neutral4 follows neutral30 at 0x02F2 because '4' beats '3' at the first differing character.
   * In numeric order it would be the second tone, not the tenth.
   */
  public static int m3_ref_palette_dynamic_neutral4 = 0x7F0502F2;

  public static int m3_ref_palette_dynamic_neutral40 = 0x7F0502F3;

  public static int m3_ref_palette_dynamic_neutral50 = 0x7F0502F4;

  public static int m3_ref_palette_dynamic_neutral6 = 0x7F0502F5;

  public static int m3_ref_palette_dynamic_neutral60 = 0x7F0502F6;

  public static int m3_ref_palette_dynamic_neutral70 = 0x7F0502F7;

  public static int m3_ref_palette_dynamic_neutral80 = 0x7F0502F8;

  public static int m3_ref_palette_dynamic_neutral87 = 0x7F0502F9;

  public static int m3_ref_palette_dynamic_neutral90 = 0x7F0502FA;

  public static int m3_ref_palette_dynamic_neutral92 = 0x7F0502FB;

  public static int m3_ref_palette_dynamic_neutral94 = 0x7F0502FC;

  public static int m3_ref_palette_dynamic_neutral95 = 0x7F0502FD;

  public static int m3_ref_palette_dynamic_neutral96 = 0x7F0502FE;

  public static int m3_ref_palette_dynamic_neutral98 = 0x7F0502FF;

  public static int m3_ref_palette_dynamic_neutral99 = 0x7F050300;

  /**
   * The neutral_variant set follows neutral99 because '_' (0x5F) outranks '9'. It repeats the same
   * 24 tones in the same order from 0x0301 to 0x0318, so each variant is 24 (0x18) above the
   * neutral field with that tone. For example, neutral50 is 0x02F4 and neutral_variant50 is
   * 0x030C.
   */
  public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7F050301;

  public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7F050302;

  public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7F050303;

  public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7F050304;

  public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7F050305;

  public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7F050306;

  public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7F050307;

  public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7F050308;

  public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7F050309;

  public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7F05030A;

  public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7F05030B;

  public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7F05030C;

  public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7F05030D;

  public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7F05030E;

  public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7F05030F;

  public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7F050310;

  public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7F050311;

  public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7F050312;

  public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7F050313;

  public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7F050314;

  public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7F050315;

  public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7F050316;

  public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7F050317;

  public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7F050318;

  /**
   * The dynamic primary, secondary and tertiary sets each hold 13 tones (0, 10, 100, 20 to 90, 95,
   * 99), against 24 in the neutral sets. Their runs are 0x0319 to 0x0325, 0x0326 to 0x0332, and
   * 0x0333 to 0x033F.
   */
  public static int m3_ref_palette_dynamic_primary0 = 0x7F050319;

  public static int m3_ref_palette_dynamic_primary10 = 0x7F05031A;

  public static int m3_ref_palette_dynamic_primary100 = 0x7F05031B;

  public static int m3_ref_palette_dynamic_primary20 = 0x7F05031C;

  public static int m3_ref_palette_dynamic_primary30 = 0x7F05031D;

  public static int m3_ref_palette_dynamic_primary40 = 0x7F05031E;

  public static int m3_ref_palette_dynamic_primary50 = 0x7F05031F;

  public static int m3_ref_palette_dynamic_primary60 = 0x7F050320;

  public static int m3_ref_palette_dynamic_primary70 = 0x7F050321;

  public static int m3_ref_palette_dynamic_primary80 = 0x7F050322;

  public static int m3_ref_palette_dynamic_primary90 = 0x7F050323;

  public static int m3_ref_palette_dynamic_primary95 = 0x7F050324;

  public static int m3_ref_palette_dynamic_primary99 = 0x7F050325;

  public static int m3_ref_palette_dynamic_secondary0 = 0x7F050326;

  public static int m3_ref_palette_dynamic_secondary10 = 0x7F050327;

  public static int m3_ref_palette_dynamic_secondary100 = 0x7F050328;

  public static int m3_ref_palette_dynamic_secondary20 = 0x7F050329;

  public static int m3_ref_palette_dynamic_secondary30 = 0x7F05032A;

  public static int m3_ref_palette_dynamic_secondary40 = 0x7F05032B;

  public static int m3_ref_palette_dynamic_secondary50 = 0x7F05032C;

  public static int m3_ref_palette_dynamic_secondary60 = 0x7F05032D;

  public static int m3_ref_palette_dynamic_secondary70 = 0x7F05032E;

  public static int m3_ref_palette_dynamic_secondary80 = 0x7F05032F;

  public static int m3_ref_palette_dynamic_secondary90 = 0x7F050330;

  public static int m3_ref_palette_dynamic_secondary95 = 0x7F050331;

  public static int m3_ref_palette_dynamic_secondary99 = 0x7F050332;

  public static int m3_ref_palette_dynamic_tertiary0 = 0x7F050333;

  public static int m3_ref_palette_dynamic_tertiary10 = 0x7F050334;

  public static int m3_ref_palette_dynamic_tertiary100 = 0x7F050335;

  public static int m3_ref_palette_dynamic_tertiary20 = 0x7F050336;

  public static int m3_ref_palette_dynamic_tertiary30 = 0x7F050337;

  public static int m3_ref_palette_dynamic_tertiary40 = 0x7F050338;

  public static int m3_ref_palette_dynamic_tertiary50 = 0x7F050339;

  public static int m3_ref_palette_dynamic_tertiary60 = 0x7F05033A;

  public static int m3_ref_palette_dynamic_tertiary70 = 0x7F05033B;

  public static int m3_ref_palette_dynamic_tertiary80 = 0x7F05033C;

  public static int m3_ref_palette_dynamic_tertiary90 = 0x7F05033D;

  public static int m3_ref_palette_dynamic_tertiary95 = 0x7F05033E;

  public static int m3_ref_palette_dynamic_tertiary99 = 0x7F05033F;

  /**
   * The static palette begins after all dynamic_ names, because 'd' < 'e' puts dynamic before
   * error. The error set holds 13 tones, from 0x0340 to 0x034C.
   */
  public static int m3_ref_palette_error0 = 0x7F050340;

  public static int m3_ref_palette_error10 = 0x7F050341;

  public static int m3_ref_palette_error100 = 0x7F050342;

  public static int m3_ref_palette_error20 = 0x7F050343;

  public static int m3_ref_palette_error30 = 0x7F050344;

  public static int m3_ref_palette_error40 = 0x7F050345;

  public static int m3_ref_palette_error50 = 0x7F050346;

  public static int m3_ref_palette_error60 = 0x7F050347;

  public static int m3_ref_palette_error70 = 0x7F050348;

  public static int m3_ref_palette_error80 = 0x7F050349;

  public static int m3_ref_palette_error90 = 0x7F05034A;

  public static int m3_ref_palette_error95 = 0x7F05034B;

  public static int m3_ref_palette_error99 = 0x7F05034C;

  /**
   * The static neutral set has the full 24 tones (0x034D to 0x0364), but its neutral_variant set
   * has only 13 (0x0365 to 0x0371). The 24-step offset of the dynamic sets therefore fails here:
   * neutral20 is 0x0352, and 0x0352 + 24 is 0x036A, yet neutral_variant20 is 0x0368.
   */
  public static int m3_ref_palette_neutral0 = 0x7F05034D;

  public static int m3_ref_palette_neutral10 = 0x7F05034E;

  public static int m3_ref_palette_neutral100 = 0x7F05034F;

  public static int m3_ref_palette_neutral12 = 0x7F050350;

  public static int m3_ref_palette_neutral17 = 0x7F050351;

  public static int m3_ref_palette_neutral20 = 0x7F050352;

  public static int m3_ref_palette_neutral22 = 0x7F050353;

  public static int m3_ref_palette_neutral24 = 0x7F050354;

  public static int m3_ref_palette_neutral30 = 0x7F050355;

  public static int m3_ref_palette_neutral4 = 0x7F050356;

  public static int m3_ref_palette_neutral40 = 0x7F050357;

  public static int m3_ref_palette_neutral50 = 0x7F050358;

  public static int m3_ref_palette_neutral6 = 0x7F050359;

  public static int m3_ref_palette_neutral60 = 0x7F05035A;

  public static int m3_ref_palette_neutral70 = 0x7F05035B;

  public static int m3_ref_palette_neutral80 = 0x7F05035C;

  public static int m3_ref_palette_neutral87 = 0x7F05035D;

  public static int m3_ref_palette_neutral90 = 0x7F05035E;

  public static int m3_ref_palette_neutral92 = 0x7F05035F;

  public static int m3_ref_palette_neutral94 = 0x7F050360;

  public static int m3_ref_palette_neutral95 = 0x7F050361;

  public static int m3_ref_palette_neutral96 = 0x7F050362;

  public static int m3_ref_palette_neutral98 = 0x7F050363;

  public static int m3_ref_palette_neutral99 = 0x7F050364;

  public static int m3_ref_palette_neutral_variant0 = 0x7F050365;

  public static int m3_ref_palette_neutral_variant10 = 0x7F050366;

  public static int m3_ref_palette_neutral_variant100 = 0x7F050367;

  public static int m3_ref_palette_neutral_variant20 = 0x7F050368;

  public static int m3_ref_palette_neutral_variant30 = 0x7F050369;

  public static int m3_ref_palette_neutral_variant40 = 0x7F05036A;

  public static int m3_ref_palette_neutral_variant50 = 0x7F05036B;

  public static int m3_ref_palette_neutral_variant60 = 0x7F05036C;

  public static int m3_ref_palette_neutral_variant70 = 0x7F05036D;

  public static int m3_ref_palette_neutral_variant80 = 0x7F05036E;

  public static int m3_ref_palette_neutral_variant90 = 0x7F05036F;

  public static int m3_ref_palette_neutral_variant95 = 0x7F050370;

  public static int m3_ref_palette_neutral_variant99 = 0x7F050371;

  /**
   * The static primary, secondary and tertiary sets each hold 13 tones and sit back to back at
   * 0x0372 to 0x037E, 0x037F to 0x038B, and 0x038C to 0x0398. Within each set, 100 again sorts
   * right after 10.
   */
  public static int m3_ref_palette_primary0 = 0x7F050372;

  public static int m3_ref_palette_primary10 = 0x7F050373;

  public static int m3_ref_palette_primary100 = 0x7F050374;

  public static int m3_ref_palette_primary20 = 0x7F050375;

  public static int m3_ref_palette_primary30 = 0x7F050376;

  public static int m3_ref_palette_primary40 = 0x7F050377;

  public static int m3_ref_palette_primary50 = 0x7F050378;

  public static int m3_ref_palette_primary60 = 0x7F050379;

  public static int m3_ref_palette_primary70 = 0x7F05037A;

  public static int m3_ref_palette_primary80 = 0x7F05037B;

  public static int m3_ref_palette_primary90 = 0x7F05037C;

  public static int m3_ref_palette_primary95 = 0x7F05037D;

  public static int m3_ref_palette_primary99 = 0x7F05037E;

  public static int m3_ref_palette_secondary0 = 0x7F05037F;

  public static int m3_ref_palette_secondary10 = 0x7F050380;

  public static int m3_ref_palette_secondary100 = 0x7F050381;

  public static int m3_ref_palette_secondary20 = 0x7F050382;

  public static int m3_ref_palette_secondary30 = 0x7F050383;

  public static int m3_ref_palette_secondary40 = 0x7F050384;

  public static int m3_ref_palette_secondary50 = 0x7F050385;

  public static int m3_ref_palette_secondary60 = 0x7F050386;

  public static int m3_ref_palette_secondary70 = 0x7F050387;

  public static int m3_ref_palette_secondary80 = 0x7F050388;

  public static int m3_ref_palette_secondary90 = 0x7F050389;

  public static int m3_ref_palette_secondary95 = 0x7F05038A;

  public static int m3_ref_palette_secondary99 = 0x7F05038B;

  public static int m3_ref_palette_tertiary0 = 0x7F05038C;

  public static int m3_ref_palette_tertiary10 = 0x7F05038D;

  public static int m3_ref_palette_tertiary100 = 0x7F05038E;

  public static int m3_ref_palette_tertiary20 = 0x7F05038F;

  public static int m3_ref_palette_tertiary30 = 0x7F050390;

  public static int m3_ref_palette_tertiary40 = 0x7F050391;

  public static int m3_ref_palette_tertiary50 = 0x7F050392;

  public static int m3_ref_palette_tertiary60 = 0x7F050393;

  public static int m3_ref_palette_tertiary70 = 0x7F050394;

  public static int m3_ref_palette_tertiary80 = 0x7F050395;

  public static int m3_ref_palette_tertiary90 = 0x7F050396;

  public static int m3_ref_palette_tertiary95 = 0x7F050397;

  public static int m3_ref_palette_tertiary99 = 0x7F050398;

  /**
   * At 0x0399 this is the last m3_ref_palette_ field. 'w' places it after every tertiary tone.
   */
  public static int m3_ref_palette_white = 0x7F050399;

  public static int m3_selection_control_ripple_color_selector = 0x7F05039A;

  public static int m3_simple_item_ripple_color = 0x7F05039B;

  /**
   * Each _legacy name follows its base name directly: active_track_color is 0x039C and its legacy
   * form is 0x039D. m3_slider_halo_color_legacy at 0x039E has no base field in this class.
   */
  public static int m3_slider_active_track_color = 0x7F05039C;

  public static int m3_slider_active_track_color_legacy = 0x7F05039D;

  public static int m3_slider_halo_color_legacy = 0x7F05039E;

  public static int m3_slider_inactive_track_color = 0x7F05039F;

  public static int m3_slider_inactive_track_color_legacy = 0x7F0503A0;

  public static int m3_slider_thumb_color = 0x7F0503A1;

  public static int m3_slider_thumb_color_legacy = 0x7F0503A2;

  public static int m3_switch_thumb_tint = 0x7F0503A3;

  public static int m3_switch_track_tint = 0x7F0503A4;

  /**
   * m3_sys_color_ covers 0x03A5 to 0x0444, which is 160 fields. That total is four sets of 34
   * (dark, dynamic_dark, dynamic_light, light) plus two sets of 12 fixed names: 4 * 34 + 2 * 12 =
   * 160.
   */
  public static int m3_sys_color_dark_background = 0x7F0503A5;

  public static int m3_sys_color_dark_error = 0x7F0503A6;

  public static int m3_sys_color_dark_error_container = 0x7F0503A7;

  public static int m3_sys_color_dark_inverse_on_surface = 0x7F0503A8;

  public static int m3_sys_color_dark_inverse_primary = 0x7F0503A9;

  public static int m3_sys_color_dark_inverse_surface = 0x7F0503AA;

  public static int m3_sys_color_dark_on_background = 0x7F0503AB;

  public static int m3_sys_color_dark_on_error = 0x7F0503AC;

  public static int m3_sys_color_dark_on_error_container = 0x7F0503AD;

  public static int m3_sys_color_dark_on_primary = 0x7F0503AE;

  public static int m3_sys_color_dark_on_primary_container = 0x7F0503AF;

  public static int m3_sys_color_dark_on_secondary = 0x7F0503B0;

  public static int m3_sys_color_dark_on_secondary_container = 0x7F0503B1;

  public static int m3_sys_color_dark_on_surface = 0x7F0503B2;

  public static int m3_sys_color_dark_on_surface_variant = 0x7F0503B3;

  public static int m3_sys_color_dark_on_tertiary = 0x7F0503B4;

  public static int m3_sys_color_dark_on_tertiary_container = 0x7F0503B5;

  public static int m3_sys_color_dark_outline = 0x7F0503B6;

  public static int m3_sys_color_dark_outline_variant = 0x7F0503B7;

  /**
   * The 34-field sets keep one suffix order, so a name moves up by 34 (0x22) from one set to the
   * next. dark_primary is 0x03B8, dynamic_dark_primary 0x03DA, dynamic_light_primary 0x03FC.
   * light_primary is 0x042A, which is 0x03FC + 34 + 12, because the dynamic fixed names sit in
   * between.
   */
  public static int m3_sys_color_dark_primary = 0x7F0503B8;

  public static int m3_sys_color_dark_primary_container = 0x7F0503B9;

  public static int m3_sys_color_dark_secondary = 0x7F0503BA;

  public static int m3_sys_color_dark_secondary_container = 0x7F0503BB;

  public static int m3_sys_color_dark_surface = 0x7F0503BC;

  public static int m3_sys_color_dark_surface_bright = 0x7F0503BD;

  public static int m3_sys_color_dark_surface_container = 0x7F0503BE;

  public static int m3_sys_color_dark_surface_container_high = 0x7F0503BF;

  public static int m3_sys_color_dark_surface_container_highest = 0x7F0503C0;

  public static int m3_sys_color_dark_surface_container_low = 0x7F0503C1;

  public static int m3_sys_color_dark_surface_container_lowest = 0x7F0503C2;

  public static int m3_sys_color_dark_surface_dim = 0x7F0503C3;

  public static int m3_sys_color_dark_surface_variant = 0x7F0503C4;

  public static int m3_sys_color_dark_tertiary = 0x7F0503C5;

  public static int m3_sys_color_dark_tertiary_container = 0x7F0503C6;

  public static int m3_sys_color_dynamic_dark_background = 0x7F0503C7;

  public static int m3_sys_color_dynamic_dark_error = 0x7F0503C8;

  public static int m3_sys_color_dynamic_dark_error_container = 0x7F0503C9;

  public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7F0503CA;

  public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7F0503CB;

  public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7F0503CC;

  public static int m3_sys_color_dynamic_dark_on_background = 0x7F0503CD;

  public static int m3_sys_color_dynamic_dark_on_error = 0x7F0503CE;

  public static int m3_sys_color_dynamic_dark_on_error_container = 0x7F0503CF;

  public static int m3_sys_color_dynamic_dark_on_primary = 0x7F0503D0;

  public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7F0503D1;

  public static int m3_sys_color_dynamic_dark_on_secondary = 0x7F0503D2;

  public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7F0503D3;

  public static int m3_sys_color_dynamic_dark_on_surface = 0x7F0503D4;

  public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7F0503D5;

  public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7F0503D6;

  public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7F0503D7;

  public static int m3_sys_color_dynamic_dark_outline = 0x7F0503D8;

  public static int m3_sys_color_dynamic_dark_outline_variant = 0x7F0503D9;

  public static int m3_sys_color_dynamic_dark_primary = 0x7F0503DA;

  public static int m3_sys_color_dynamic_dark_primary_container = 0x7F0503DB;

  public static int m3_sys_color_dynamic_dark_secondary = 0x7F0503DC;

  public static int m3_sys_color_dynamic_dark_secondary_container = 0x7F0503DD;

  public static int m3_sys_color_dynamic_dark_surface = 0x7F0503DE;

  public static int m3_sys_color_dynamic_dark_surface_bright = 0x7F0503DF;

  public static int m3_sys_color_dynamic_dark_surface_container = 0x7F0503E0;

  public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7F0503E1;

  public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7F0503E2;

  public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7F0503E3;

  public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7F0503E4;

  public static int m3_sys_color_dynamic_dark_surface_dim = 0x7F0503E5;

  public static int m3_sys_color_dynamic_dark_surface_variant = 0x7F0503E6;

  public static int m3_sys_color_dynamic_dark_tertiary = 0x7F0503E7;

  public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7F0503E8;

  public static int m3_sys_color_dynamic_light_background = 0x7F0503E9;

  public static int m3_sys_color_dynamic_light_error = 0x7F0503EA;

  public static int m3_sys_color_dynamic_light_error_container = 0x7F0503EB;

  public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7F0503EC;

  public static int m3_sys_color_dynamic_light_inverse_primary = 0x7F0503ED;

  public static int m3_sys_color_dynamic_light_inverse_surface = 0x7F0503EE;

  public static int m3_sys_color_dynamic_light_on_background = 0x7F0503EF;

  public static int m3_sys_color_dynamic_light_on_error = 0x7F0503F0;

  public static int m3_sys_color_dynamic_light_on_error_container = 0x7F0503F1;

  public static int m3_sys_color_dynamic_light_on_primary = 0x7F0503F2;

  public static int m3_sys_color_dynamic_light_on_primary_container = 0x7F0503F3;

  public static int m3_sys_color_dynamic_light_on_secondary = 0x7F0503F4;

  public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7F0503F5;

  public static int m3_sys_color_dynamic_light_on_surface = 0x7F0503F6;

  public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7F0503F7;

  public static int m3_sys_color_dynamic_light_on_tertiary = 0x7F0503F8;

  public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7F0503F9;

  public static int m3_sys_color_dynamic_light_outline = 0x7F0503FA;

  public static int m3_sys_color_dynamic_light_outline_variant = 0x7F0503FB;

  public static int m3_sys_color_dynamic_light_primary = 0x7F0503FC;

  public static int m3_sys_color_dynamic_light_primary_container = 0x7F0503FD;

  public static int m3_sys_color_dynamic_light_secondary = 0x7F0503FE;

  public static int m3_sys_color_dynamic_light_secondary_container = 0x7F0503FF;

  public static int m3_sys_color_dynamic_light_surface = 0x7F050400;

  public static int m3_sys_color_dynamic_light_surface_bright = 0x7F050401;

  public static int m3_sys_color_dynamic_light_surface_container = 0x7F050402;

  public static int m3_sys_color_dynamic_light_surface_container_high = 0x7F050403;

  public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7F050404;

  public static int m3_sys_color_dynamic_light_surface_container_low = 0x7F050405;

  public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7F050406;

  public static int m3_sys_color_dynamic_light_surface_dim = 0x7F050407;

  public static int m3_sys_color_dynamic_light_surface_variant = 0x7F050408;

  public static int m3_sys_color_dynamic_light_tertiary = 0x7F050409;

  public static int m3_sys_color_dynamic_light_tertiary_container = 0x7F05040A;

  /**
   * The 12 dynamic fixed names come after dynamic_light_, because 'o', 'p', 's' and 't' are all
   * higher than 'l'. They come before m3_sys_color_light_, because dynamic starts with 'd'. This
   * placement accounts for the extra 12 in the light offsets.
   */
  public static int m3_sys_color_dynamic_on_primary_fixed = 0x7F05040B;

  public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7F05040C;

  public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7F05040D;

  public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7F05040E;

  public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7F05040F;

  public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7F050410;

  public static int m3_sys_color_dynamic_primary_fixed = 0x7F050411;

  public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7F050412;

  public static int m3_sys_color_dynamic_secondary_fixed = 0x7F050413;

  public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7F050414;

  public static int m3_sys_color_dynamic_tertiary_fixed = 0x7F050415;

  public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7F050416;

  public static int m3_sys_color_light_background = 0x7F050417;

  public static int m3_sys_color_light_error = 0x7F050418;

  public static int m3_sys_color_light_error_container = 0x7F050419;

  public static int m3_sys_color_light_inverse_on_surface = 0x7F05041A;

  public static int m3_sys_color_light_inverse_primary = 0x7F05041B;

  public static int m3_sys_color_light_inverse_surface = 0x7F05041C;

  public static int m3_sys_color_light_on_background = 0x7F05041D;

  public static int m3_sys_color_light_on_error = 0x7F05041E;

  public static int m3_sys_color_light_on_error_container = 0x7F05041F;

  public static int m3_sys_color_light_on_primary = 0x7F050420;

  public static int m3_sys_color_light_on_primary_container = 0x7F050421;

  public static int m3_sys_color_light_on_secondary = 0x7F050422;

  public static int m3_sys_color_light_on_secondary_container = 0x7F050423;

  public static int m3_sys_color_light_on_surface = 0x7F050424;

  public static int m3_sys_color_light_on_surface_variant = 0x7F050425;

  public static int m3_sys_color_light_on_tertiary = 0x7F050426;

  public static int m3_sys_color_light_on_tertiary_container = 0x7F050427;

  public static int m3_sys_color_light_outline = 0x7F050428;

  public static int m3_sys_color_light_outline_variant = 0x7F050429;

  public static int m3_sys_color_light_primary = 0x7F05042A;

  public static int m3_sys_color_light_primary_container = 0x7F05042B;

  public static int m3_sys_color_light_secondary = 0x7F05042C;

  public static int m3_sys_color_light_secondary_container = 0x7F05042D;

  public static int m3_sys_color_light_surface = 0x7F05042E;

  public static int m3_sys_color_light_surface_bright = 0x7F05042F;

  public static int m3_sys_color_light_surface_container = 0x7F050430;

  public static int m3_sys_color_light_surface_container_high = 0x7F050431;

  public static int m3_sys_color_light_surface_container_highest = 0x7F050432;

  public static int m3_sys_color_light_surface_container_low = 0x7F050433;

  public static int m3_sys_color_light_surface_container_lowest = 0x7F050434;

  public static int m3_sys_color_light_surface_dim = 0x7F050435;

  public static int m3_sys_color_light_surface_variant = 0x7F050436;

  public static int m3_sys_color_light_tertiary = 0x7F050437;

  public static int m3_sys_color_light_tertiary_container = 0x7F050438;

  /**
   * The plain fixed set repeats the 12 suffixes of the dynamic fixed set, 46 (0x2E) higher. The
   * offset counts the 34 light_ fields plus those 12: 0x040B + 0x2E = 0x0439.
   */
  public static int m3_sys_color_on_primary_fixed = 0x7F050439;

  public static int m3_sys_color_on_primary_fixed_variant = 0x7F05043A;

  public static int m3_sys_color_on_secondary_fixed = 0x7F05043B;

  public static int m3_sys_color_on_secondary_fixed_variant = 0x7F05043C;

  public static int m3_sys_color_on_tertiary_fixed = 0x7F05043D;

  public static int m3_sys_color_on_tertiary_fixed_variant = 0x7F05043E;

  public static int m3_sys_color_primary_fixed = 0x7F05043F;

  public static int m3_sys_color_primary_fixed_dim = 0x7F050440;

  public static int m3_sys_color_secondary_fixed = 0x7F050441;

  public static int m3_sys_color_secondary_fixed_dim = 0x7F050442;

  public static int m3_sys_color_tertiary_fixed = 0x7F050443;

  public static int m3_sys_color_tertiary_fixed_dim = 0x7F050444;

  /**
   * Each _secondary form follows its base name directly. The six m3_tabs_ fields run from 0x0445
   * to 0x044A in icon, ripple, text order.
   */
  public static int m3_tabs_icon_color = 0x7F050445;

  public static int m3_tabs_icon_color_secondary = 0x7F050446;

  public static int m3_tabs_ripple_color = 0x7F050447;

  public static int m3_tabs_ripple_color_secondary = 0x7F050448;

  public static int m3_tabs_text_color = 0x7F050449;

  public static int m3_tabs_text_color_secondary = 0x7F05044A;

  public static int m3_text_button_background_color_selector = 0x7F05044B;

  public static int m3_text_button_foreground_color_selector = 0x7F05044C;

  public static int m3_text_button_ripple_color_selector = 0x7F05044D;

  public static int m3_textfield_filled_background_color = 0x7F05044E;

  public static int m3_textfield_indicator_text_color = 0x7F05044F;

  public static int m3_textfield_input_text_color = 0x7F050450;

  public static int m3_textfield_label_color = 0x7F050451;

  public static int m3_textfield_stroke_color = 0x7F050452;

  /**
   * The ten m3_timepicker_ fields take 0x0453 to 0x045C. The secondary_text_button names come
   * after display_ because 's' > 'd'.
   */
  public static int m3_timepicker_button_background_color = 0x7F050453;

  public static int m3_timepicker_button_ripple_color = 0x7F050454;

  public static int m3_timepicker_button_text_color = 0x7F050455;

  public static int m3_timepicker_clock_text_color = 0x7F050456;

  public static int m3_timepicker_display_background_color = 0x7F050457;

  public static int m3_timepicker_display_ripple_color = 0x7F050458;

  public static int m3_timepicker_display_text_color = 0x7F050459;

  public static int m3_timepicker_secondary_text_button_ripple_color = 0x7F05045A;

  public static int m3_timepicker_secondary_text_button_text_color = 0x7F05045B;

  public static int m3_timepicker_time_input_stroke_color = 0x7F05045C;

  public static int m3_tonal_button_ripple_color_selector = 0x7F05045D;

  /**
   * The material_ block spans 0x045E to 0x0501, which is 164 fields. It follows m3_ because 'a'
   * (0x61) outranks '3' at the second character.
   */
  public static int material_blue_grey_800 = 0x7F05045E;

  public static int material_blue_grey_900 = 0x7F05045F;

  public static int material_blue_grey_950 = 0x7F050460;

  public static int material_cursor_color = 0x7F050461;

  public static int material_deep_teal_200 = 0x7F050462;

  public static int material_deep_teal_500 = 0x7F050463;

  public static int material_divider_color = 0x7F050464;

  /**
   * The eight material_dynamic_color_ fields (0x0465 to 0x046C) split into four dark and four
   * light. Each four runs error, error_container, on_error, on_error_container.
   */
  public static int material_dynamic_color_dark_error = 0x7F050465;

  public static int material_dynamic_color_dark_error_container = 0x7F050466;

  public static int material_dynamic_color_dark_on_error = 0x7F050467;

  public static int material_dynamic_color_dark_on_error_container = 0x7F050468;

  public static int material_dynamic_color_light_error = 0x7F050469;

  public static int material_dynamic_color_light_error_container = 0x7F05046A;

  public static int material_dynamic_color_light_on_error = 0x7F05046B;

  public static int material_dynamic_color_light_on_error_container = 0x7F05046C;

  /**
   * Each material_dynamic_ tonal set holds 13 tones, not the 24 seen in the m3 dynamic neutral
   * sets. Five sets (neutral, neutral_variant, primary, secondary, tertiary) fill 0x046D to
   * 0x04AD, which is 5 * 13 = 65 fields.
   */
  public static int material_dynamic_neutral0 = 0x7F05046D;

  public static int material_dynamic_neutral10 = 0x7F05046E;

  public static int material_dynamic_neutral100 = 0x7F05046F;

  public static int material_dynamic_neutral20 = 0x7F050470;

  public static int material_dynamic_neutral30 = 0x7F050471;

  public static int material_dynamic_neutral40 = 0x7F050472;

  public static int material_dynamic_neutral50 = 0x7F050473;

  public static int material_dynamic_neutral60 = 0x7F050474;

  public static int material_dynamic_neutral70 = 0x7F050475;

  public static int material_dynamic_neutral80 = 0x7F050476;

  public static int material_dynamic_neutral90 = 0x7F050477;

  public static int material_dynamic_neutral95 = 0x7F050478;

  public static int material_dynamic_neutral99 = 0x7F050479;

  public static int material_dynamic_neutral_variant0 = 0x7F05047A;

  public static int material_dynamic_neutral_variant10 = 0x7F05047B;

  public static int material_dynamic_neutral_variant100 = 0x7F05047C;

  public static int material_dynamic_neutral_variant20 = 0x7F05047D;

  public static int material_dynamic_neutral_variant30 = 0x7F05047E;

  public static int material_dynamic_neutral_variant40 = 0x7F05047F;

  public static int material_dynamic_neutral_variant50 = 0x7F050480;

  public static int material_dynamic_neutral_variant60 = 0x7F050481;

  public static int material_dynamic_neutral_variant70 = 0x7F050482;

  public static int material_dynamic_neutral_variant80 = 0x7F050483;

  public static int material_dynamic_neutral_variant90 = 0x7F050484;

  public static int material_dynamic_neutral_variant95 = 0x7F050485;

  public static int material_dynamic_neutral_variant99 = 0x7F050486;

  public static int material_dynamic_primary0 = 0x7F050487;

  public static int material_dynamic_primary10 = 0x7F050488;

  public static int material_dynamic_primary100 = 0x7F050489;

  public static int material_dynamic_primary20 = 0x7F05048A;

  public static int material_dynamic_primary30 = 0x7F05048B;

  public static int material_dynamic_primary40 = 0x7F05048C;

  public static int material_dynamic_primary50 = 0x7F05048D;

  public static int material_dynamic_primary60 = 0x7F05048E;

  public static int material_dynamic_primary70 = 0x7F05048F;

  public static int material_dynamic_primary80 = 0x7F050490;

  public static int material_dynamic_primary90 = 0x7F050491;

  public static int material_dynamic_primary95 = 0x7F050492;

  public static int material_dynamic_primary99 = 0x7F050493;

  public static int material_dynamic_secondary0 = 0x7F050494;

  public static int material_dynamic_secondary10 = 0x7F050495;

  public static int material_dynamic_secondary100 = 0x7F050496;

  public static int material_dynamic_secondary20 = 0x7F050497;

  public static int material_dynamic_secondary30 = 0x7F050498;

  public static int material_dynamic_secondary40 = 0x7F050499;

  public static int material_dynamic_secondary50 = 0x7F05049A;

  public static int material_dynamic_secondary60 = 0x7F05049B;

  public static int material_dynamic_secondary70 = 0x7F05049C;

  public static int material_dynamic_secondary80 = 0x7F05049D;

  public static int material_dynamic_secondary90 = 0x7F05049E;

  public static int material_dynamic_secondary95 = 0x7F05049F;

  public static int material_dynamic_secondary99 = 0x7F0504A0;

  public static int material_dynamic_tertiary0 = 0x7F0504A1;

  public static int material_dynamic_tertiary10 = 0x7F0504A2;

  public static int material_dynamic_tertiary100 = 0x7F0504A3;

  public static int material_dynamic_tertiary20 = 0x7F0504A4;

  public static int material_dynamic_tertiary30 = 0x7F0504A5;

  public static int material_dynamic_tertiary40 = 0x7F0504A6;

  public static int material_dynamic_tertiary50 = 0x7F0504A7;

  public static int material_dynamic_tertiary60 = 0x7F0504A8;

  public static int material_dynamic_tertiary70 = 0x7F0504A9;

  public static int material_dynamic_tertiary80 = 0x7F0504AA;

  public static int material_dynamic_tertiary90 = 0x7F0504AB;

  public static int material_dynamic_tertiary95 = 0x7F0504AC;

  public static int material_dynamic_tertiary99 = 0x7F0504AD;

  /**
   * The seven grey tones run 100, 300, 50, 600, 800, 850, 900. grey_50 lands at 0x04B0, after
   * grey_300, because text order compares '5' with '3' and never looks at length.
   */
  public static int material_grey_100 = 0x7F0504AE;

  public static int material_grey_300 = 0x7F0504AF;

  public static int material_grey_50 = 0x7F0504B0;

  public static int material_grey_600 = 0x7F0504B1;

  public static int material_grey_800 = 0x7F0504B2;

  public static int material_grey_850 = 0x7F0504B3;

  public static int material_grey_900 = 0x7F0504B4;

  public static int material_harmonized_color_error = 0x7F0504B5;

  public static int material_harmonized_color_error_container = 0x7F0504B6;

  public static int material_harmonized_color_on_error = 0x7F0504B7;

  public static int material_harmonized_color_on_error_container = 0x7F0504B8;

  /**
   * The ten material_on_ fields take 0x04B9 to 0x04C2, grouped by background, primary and surface.
   * material_on_surface_stroke is the last of them.
   */
  public static int material_on_background_disabled = 0x7F0504B9;

  public static int material_on_background_emphasis_high_type = 0x7F0504BA;

  public static int material_on_background_emphasis_medium = 0x7F0504BB;

  public static int material_on_primary_disabled = 0x7F0504BC;

  public static int material_on_primary_emphasis_high_type = 0x7F0504BD;

  public static int material_on_primary_emphasis_medium = 0x7F0504BE;

  public static int material_on_surface_disabled = 0x7F0504BF;

  public static int material_on_surface_emphasis_high_type = 0x7F0504C0;

  public static int material_on_surface_emphasis_medium = 0x7F0504C1;

  public static int material_on_surface_stroke = 0x7F0504C2;

  /**
   * The double underscore keeps this name and the next ahead of every material_personalized_color_
   * name, because '_' (0x5F) is lower than 'c' (0x63). The personalized group spans 0x04C3 to
   * 0x04F6, which is 52 fields.
   */
  public static int material_personalized__highlighted_text = 0x7F0504C3;

  public static int material_personalized__highlighted_text_inverse = 0x7F0504C4;

  public static int material_personalized_color_background = 0x7F0504C5;

  public static int material_personalized_color_control_activated = 0x7F0504C6;

  public static int material_personalized_color_control_highlight = 0x7F0504C7;

  public static int material_personalized_color_control_normal = 0x7F0504C8;

  public static int material_personalized_color_error = 0x7F0504C9;

  public static int material_personalized_color_error_container = 0x7F0504CA;

  public static int material_personalized_color_on_background = 0x7F0504CB;

  public static int material_personalized_color_on_error = 0x7F0504CC;

  public static int material_personalized_color_on_error_container = 0x7F0504CD;

  public static int material_personalized_color_on_primary = 0x7F0504CE;

  public static int material_personalized_color_on_primary_container = 0x7F0504CF;

  public static int material_personalized_color_on_secondary = 0x7F0504D0;

  public static int material_personalized_color_on_secondary_container = 0x7F0504D1;

  public static int material_personalized_color_on_surface = 0x7F0504D2;

  public static int material_personalized_color_on_surface_inverse = 0x7F0504D3;

  public static int material_personalized_color_on_surface_variant = 0x7F0504D4;

  public static int material_personalized_color_on_tertiary = 0x7F0504D5;

  public static int material_personalized_color_on_tertiary_container = 0x7F0504D6;

  public static int material_personalized_color_outline = 0x7F0504D7;

  public static int material_personalized_color_outline_variant = 0x7F0504D8;

  public static int material_personalized_color_primary = 0x7F0504D9;

  public static int material_personalized_color_primary_container = 0x7F0504DA;

  public static int material_personalized_color_primary_inverse = 0x7F0504DB;

  public static int material_personalized_color_primary_text = 0x7F0504DC;

  public static int material_personalized_color_primary_text_inverse = 0x7F0504DD;

  public static int material_personalized_color_secondary = 0x7F0504DE;

  public static int material_personalized_color_secondary_container = 0x7F0504DF;

  public static int material_personalized_color_secondary_text = 0x7F0504E0;

  public static int material_personalized_color_secondary_text_inverse = 0x7F0504E1;

  public static int material_personalized_color_surface = 0x7F0504E2;

  public static int material_personalized_color_surface_bright = 0x7F0504E3;

  public static int material_personalized_color_surface_container = 0x7F0504E4;

  public static int material_personalized_color_surface_container_high = 0x7F0504E5;

  public static int material_personalized_color_surface_container_highest = 0x7F0504E6;

  public static int material_personalized_color_surface_container_low = 0x7F0504E7;

  public static int material_personalized_color_surface_container_lowest = 0x7F0504E8;

  public static int material_personalized_color_surface_dim = 0x7F0504E9;

  public static int material_personalized_color_surface_inverse = 0x7F0504EA;

  public static int material_personalized_color_surface_variant = 0x7F0504EB;

  public static int material_personalized_color_tertiary = 0x7F0504EC;

  public static int material_personalized_color_tertiary_container = 0x7F0504ED;

  public static int material_personalized_color_text_hint_foreground_inverse = 0x7F0504EE;

  public static int material_personalized_color_text_primary_inverse = 0x7F0504EF;

  public static int material_personalized_color_text_primary_inverse_disable_only = 0x7F0504F0;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7F0504F1;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7F0504F2;

  /**
   * The personalized hint_ and primary_ names follow the whole color_ set because 'h' and 'p' are
   * higher than 'c'. Together they fill 0x04F3 to 0x04F6.
   */
  public static int material_personalized_hint_foreground = 0x7F0504F3;

  public static int material_personalized_hint_foreground_inverse = 0x7F0504F4;

  public static int material_personalized_primary_inverse_text_disable_only = 0x7F0504F5;

  public static int material_personalized_primary_text_disable_only = 0x7F0504F6;

  /**
   * The six material_slider_ fields (0x04F7 to 0x04FC) come before the five material_timepicker_
   * fields (0x04FD to 0x0501), because 's' < 't'.
   */
  public static int material_slider_active_tick_marks_color = 0x7F0504F7;

  public static int material_slider_active_track_color = 0x7F0504F8;

  public static int material_slider_halo_color = 0x7F0504F9;

  public static int material_slider_inactive_tick_marks_color = 0x7F0504FA;

  public static int material_slider_inactive_track_color = 0x7F0504FB;

  public static int material_slider_thumb_color = 0x7F0504FC;

  public static int material_timepicker_button_background = 0x7F0504FD;

  public static int material_timepicker_button_stroke = 0x7F0504FE;

  public static int material_timepicker_clock_text_color = 0x7F0504FF;

  public static int material_timepicker_clockface = 0x7F050500;

  public static int material_timepicker_modebutton_tint = 0x7F050501;

  /**
   * The mtrl_ block runs from 0x0502 to 0x0538, which is 55 fields. It comes after material_
   * because its second letter 't' outranks 'a'.
   */
  public static int mtrl_btn_bg_color_selector = 0x7F050502;

  public static int mtrl_btn_ripple_color = 0x7F050503;

  public static int mtrl_btn_stroke_color_selector = 0x7F050504;

  public static int mtrl_btn_text_btn_bg_color_selector = 0x7F050505;

  public static int mtrl_btn_text_btn_ripple_color = 0x7F050506;

  public static int mtrl_btn_text_color_disabled = 0x7F050507;

  public static int mtrl_btn_text_color_selector = 0x7F050508;

  public static int mtrl_btn_transparent_bg_color = 0x7F050509;

  public static int mtrl_calendar_item_stroke_color = 0x7F05050A;

  public static int mtrl_calendar_selected_range = 0x7F05050B;

  public static int mtrl_card_view_foreground = 0x7F05050C;

  public static int mtrl_card_view_ripple = 0x7F05050D;

  public static int mtrl_chip_background_color = 0x7F05050E;

  public static int mtrl_chip_close_icon_tint = 0x7F05050F;

  public static int mtrl_chip_surface_color = 0x7F050510;

  public static int mtrl_chip_text_color = 0x7F050511;

  public static int mtrl_choice_chip_background_color = 0x7F050512;

  public static int mtrl_choice_chip_ripple_color = 0x7F050513;

  public static int mtrl_choice_chip_text_color = 0x7F050514;

  public static int mtrl_error = 0x7F050515;

  public static int mtrl_fab_bg_color_selector = 0x7F050516;

  public static int mtrl_fab_icon_text_color_selector = 0x7F050517;

  public static int mtrl_fab_ripple_color = 0x7F050518;

  public static int mtrl_filled_background_color = 0x7F050519;

  public static int mtrl_filled_icon_tint = 0x7F05051A;

  public static int mtrl_filled_stroke_color = 0x7F05051B;

  public static int mtrl_indicator_text_color = 0x7F05051C;

  public static int mtrl_navigation_bar_colored_item_tint = 0x7F05051D;

  public static int mtrl_navigation_bar_colored_ripple_color = 0x7F05051E;

  public static int mtrl_navigation_bar_item_tint = 0x7F05051F;

  public static int mtrl_navigation_bar_ripple_color = 0x7F050520;

  public static int mtrl_navigation_item_background_color = 0x7F050521;

  public static int mtrl_navigation_item_icon_tint = 0x7F050522;

  public static int mtrl_navigation_item_text_color = 0x7F050523;

  public static int mtrl_on_primary_text_btn_text_color_selector = 0x7F050524;

  public static int mtrl_on_surface_ripple_color = 0x7F050525;

  public static int mtrl_outlined_icon_tint = 0x7F050526;

  public static int mtrl_outlined_stroke_color = 0x7F050527;

  public static int mtrl_popupmenu_overlay_color = 0x7F050528;

  public static int mtrl_scrim_color = 0x7F050529;

  public static int mtrl_switch_thumb_icon_tint = 0x7F05052A;

  public static int mtrl_switch_thumb_tint = 0x7F05052B;

  public static int mtrl_switch_track_decoration_tint = 0x7F05052C;

  public static int mtrl_switch_track_tint = 0x7F05052D;

  public static int mtrl_tabs_colored_ripple_color = 0x7F05052E;

  public static int mtrl_tabs_icon_color_selector = 0x7F05052F;

  public static int mtrl_tabs_icon_color_selector_colored = 0x7F050530;

  public static int mtrl_tabs_legacy_text_color_selector = 0x7F050531;

  public static int mtrl_tabs_ripple_color = 0x7F050532;

  public static int mtrl_text_btn_text_color_selector = 0x7F050533;

  /**
   * The five mtrl_textinput_ fields take 0x0534 to 0x0538 and close the mtrl_ block. default comes
   * before disabled because 'e' < 'i'.
   */
  public static int mtrl_textinput_default_box_stroke_color = 0x7F050534;

  public static int mtrl_textinput_disabled_color = 0x7F050535;

  public static int mtrl_textinput_filled_box_default_background_color = 0x7F050536;

  public static int mtrl_textinput_focused_box_stroke_color = 0x7F050537;

  public static int mtrl_textinput_hovered_box_stroke_color = 0x7F050538;

  /**
   * The two notification_ fields take 0x0539 and 0x053A. They are the last values before a single
   * skipped value.
   */
  public static int notification_action_color_filter = 0x7F050539;

  public static int notification_icon_bg_color = 0x7F05053A;

  /**
   * This is the fourth skip: 0x053B is unused, so primary_ starts at 0x053C. The eight primary_
   * fields run to 0x0543.
   */
  public static int primary_dark_material_dark = 0x7F05053C;

  public static int primary_dark_material_light = 0x7F05053D;

  public static int primary_material_dark = 0x7F05053E;

  public static int primary_material_light = 0x7F05053F;

  public static int primary_text_default_material_dark = 0x7F050540;

  public static int primary_text_default_material_light = 0x7F050541;

  public static int primary_text_disabled_material_dark = 0x7F050542;

  public static int primary_text_disabled_material_light = 0x7F050543;

  /**
   * This is the fifth skip: 0x0544 is unused. reader_ comes before recharge_ at 0x0546 because 'a'
   * < 'c' at the third character.
   */
  public static int reader_B3000000_66000000 = 0x7F050545;

  public static int recharge_color_E68B7A69 = 0x7F050546;

  /**
   * The two ripple_ fields take 0x0547 and 0x0548, and the four secondary_text_ fields follow from
   * 0x0549 to 0x054C.
   */
  public static int ripple_material_dark = 0x7F050547;

  public static int ripple_material_light = 0x7F050548;

  public static int secondary_text_default_material_dark = 0x7F050549;

  public static int secondary_text_default_material_light = 0x7F05054A;

  public static int secondary_text_disabled_material_dark = 0x7F05054B;

  public static int secondary_text_disabled_material_light = 0x7F05054C;

  /**
   * This is the sixth skip, at 0x054D. Across the table the skipped values total 21 + 4 + 13 + 1 +
   * 1 + 1 = 41. The range 0x0000 to 0x0555 holds 1366 values, and 1366 - 41 leaves exactly the
   * 1325 fields declared.
   */
  public static int switch_thumb_disabled_material_dark = 0x7F05054E;

  public static int switch_thumb_disabled_material_light = 0x7F05054F;

  public static int switch_thumb_material_dark = 0x7F050550;

  public static int switch_thumb_material_light = 0x7F050551;

  public static int switch_thumb_normal_material_dark = 0x7F050552;

  public static int switch_thumb_normal_material_light = 0x7F050553;

  /**
   * The tooltip_ pair closes the table. dark comes before light as elsewhere, at 0x0554.
   */
  public static int tooltip_background_dark = 0x7F050554;

  /**
   * This is the highest value: 0x7F050555 = 2131034112 + 1365 = 2131035477, still far below the
   * int maximum of 2147483647. Its low half, 0x0555, is well under 0xFFFF, so every value here
   * stays inside the shared upper half 0x7F05.
   */
  public static int tooltip_background_light = 0x7F050555;
}
