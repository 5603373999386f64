/*
 * Holds a flat table of int identifiers, one public static field per named color entry, with no
 * methods and no logic of its own. A caller gets an id only by reading a field by its exact,
 * case-sensitive name; nothing here turns an id into a color. The class is final and its only
 * constructor is private, so it is reached only through static field access. Every field is static
 * but not final, so each value is read from the class at run time instead of being folded into
 * callers as a constant.
 */
package app.resource2;

/** @noinspection all*/

public final class ColorResources {

    /**
     * Because the class is final and this is its only constructor, no instance or subclass can
     * exist. Every field is therefore reached as ColorResources.name.
     */
    private ColorResources() {
        // This class is non-instantiable.
    }

    /**
     * Each id is a 32-bit int literal whose high 16 bits are 0x7f05 throughout this class. With a
     * top byte below 0x80, every value stays positive. For example, 0x7f050000 = 127 × 16777216 +
     * 5 × 65536 = 2131034112.
     */
    public static int abc_background_cache_hint_selector_material_dark =
            0x7f050000;

    /**
     * Like every field here, this one is static but not final, so it is not a compile-time
     * constant. It cannot appear as a switch case label or an annotation value. Callers read it
     * from the class at run time rather than having the number copied into their own bytecode.
     */
    public static int abc_background_cache_hint_selector_material_light =
            0x7f050001;

    /**
     * Down the list, names ascend by character code and the ids rise with them. For example,
     * abc_btn_colored_borderless_text_material (0x7f050002) sorts before
     * abc_btn_colored_text_material (0x7f050003) because 'b' precedes 't' at the first differing
     * character. Keep both orders in step when inserting an entry.
     */
    public static int abc_btn_colored_borderless_text_material =
            0x7f050002;

    public static int abc_btn_colored_text_material =
            0x7f050003;

    public static int abc_color_highlight_material =
            0x7f050004;

    public static int abc_decor_view_status_guard =
            0x7f050005;

    public static int abc_decor_view_status_guard_light =
            0x7f050006;

    public static int abc_hint_foreground_material_dark =
            0x7f050007;

    public static int abc_hint_foreground_material_light =
            0x7f050008;

    public static int abc_primary_text_disable_only_material_dark =
            0x7f050009;

    public static int abc_primary_text_disable_only_material_light =
            0x7f05000a;

    public static int abc_primary_text_material_dark =
            0x7f05000b;

    public static int abc_primary_text_material_light =
            0x7f05000c;

    public static int abc_search_url_text =
            0x7f05000d;

    public static int abc_search_url_text_normal =
            0x7f05000e;

    public static int abc_search_url_text_pressed =
            0x7f05000f;

    public static int abc_search_url_text_selected =
            0x7f050010;

    public static int abc_secondary_text_material_dark =
            0x7f050011;

    public static int abc_secondary_text_material_light =
            0x7f050012;

    public static int abc_tint_btn_checkable =
            0x7f050013;

    public static int abc_tint_default =
            0x7f050014;

    public static int abc_tint_edittext =
            0x7f050015;

    public static int abc_tint_seek_thumb =
            0x7f050016;

    public static int abc_tint_spinner =
            0x7f050017;

    public static int abc_tint_switch_track =
            0x7f050018;

    public static int accent_material_dark =
            0x7f050019;

    public static int accent_material_light =
            0x7f05001a;

    public static int androidx_core_ripple_material_light =
            0x7f05001b;

    public static int androidx_core_secondary_text_default_material_light =
            0x7f05001c;

    /**
     * The id jumps here from 0x7f05001c to 0x7f050032, a step of 0x16 (22) rather than 1. Ids
     * therefore cannot be derived by adding an offset to a neighbour's id; each must be read from
     * its own field.
     */
    public static int background_floating_material_dark =
            0x7f050032;

    public static int background_floating_material_light =
            0x7f050033;

    public static int background_material_dark =
            0x7f050034;

    public static int background_material_light =
            0x7f050035;

    public static int base_default_shadow_color =
            0x7f050036;

    public static int base_shadow_view_default_shadow_color =
            0x7f050037;

    public static int base_shadow_view_foreground_color_dark =
            0x7f050038;

    public static int bright_foreground_disabled_material_dark =
            0x7f050039;

    public static int bright_foreground_disabled_material_light =
            0x7f05003a;

    public static int bright_foreground_inverse_material_dark =
            0x7f05003b;

    public static int bright_foreground_inverse_material_light =
            0x7f05003c;

    public static int bright_foreground_material_dark =
            0x7f05003d;

    public static int bright_foreground_material_light =
            0x7f05003e;

    /**
     * Another jump: 0x7f05003e is followed by 0x7f050043, a step of 5. Counting from the previous
     * entry would land on a value no field here holds.
     */
    public static int button_material_dark =
            0x7f050043;

    public static int button_material_light =
            0x7f050044;

    public static int call_notification_answer_color =
            0x7f050045;

    public static int call_notification_decline_color =
            0x7f050046;

    public static int cardview_dark_background =
            0x7f050047;

    public static int cardview_light_background =
            0x7f050048;

    public static int cardview_shadow_end_color =
            0x7f050049;

    public static int cardview_shadow_start_color =
            0x7f05004a;

    /**
     * The id jumps from 0x7f05004a to 0x7f050058, a step of 0x0e (14). The characters after
     * common_ are only part of the name and have no arithmetic link to the stored id;
     * common_000000 holds 0x7f050058.
     */
    public static int common_000000 =
            0x7f050058;

    public static int common_00000000 =
            0x7f050059;

    public static int common_000F0F0F =
            0x7f05005a;

    public static int common_00121312 =
            0x7f05005b;

    public static int common_00525252 =
            0x7f05005c;

    public static int common_00555555 =
            0x7f05005d;

    public static int common_00C8C8C8 =
            0x7f05005e;

    public static int common_00D8D8D8 =
            0x7f05005f;

    public static int common_00EAEAEA =
            0x7f050060;

    public static int common_00EEEEEE =
            0x7f050061;

    public static int common_00F6E6C3 =
            0x7f050062;

    public static int common_00F7F8FA =
            0x7f050063;

    public static int common_00FFFFFF =
            0x7f050064;

    /**
     * A name joined to a second suffix by an underscore is a separate field with its own id.
     * common_00FFFFFF_00242424 holds 0x7f050065, while common_00FFFFFF holds 0x7f050064, so
     * changing one leaves the other untouched.
     */
    public static int common_00FFFFFF_00242424 =
            0x7f050065;

    public static int common_00FFFFFF_242424 =
            0x7f050066;

    public static int common_02FFFFFF =
            0x7f050067;

    public static int common_05000000 =
            0x7f050068;

    public static int common_087B8288 =
            0x7f050069;

    public static int common_0DBBA98F =
            0x7f05006a;

    public static int common_0FE55749 =
            0x7f05006b;

    public static int common_0FE55749_0FB45244 =
            0x7f05006c;

    public static int common_0FFFFFFF =
            0x7f05006d;

    public static int common_0FFFFFFF_0F242424 =
            0x7f05006e;

    /**
     * common_10_FFFFFF sorts after common_0FFFFFFF_0F242424 because its first character after
     * common_ is '1', which is above '0'. The id rises by one accordingly, to 0x7f05006f.
     */
    public static int common_10_FFFFFF =
            0x7f05006f;

    public static int common_14000000 =
            0x7f050070;

    public static int common_14E30A15 =
            0x7f050071;

    public static int common_14E9B180 =
            0x7f050072;

    public static int common_14FF4B00 =
            0x7f050073;

    public static int common_14FFFFFF =
            0x7f050074;

    /**
     * Suffix length does not affect placement. common_161718, with six characters after common_,
     * sits between eight-character names because comparison is character by character: '16'
     * follows '14' and precedes '17'.
     */
    public static int common_161718 =
            0x7f050075;

    public static int common_17000000 =
            0x7f050076;

    public static int common_191919 =
            0x7f050077;

    public static int common_1A000000 =
            0x7f050078;

    public static int common_1A000000_FF666666 =
            0x7f050079;

    public static int common_1A929AA1 =
            0x7f05007a;

    public static int common_1AE1442E =
            0x7f05007b;

    public static int common_1AE95F4E_FF2E2E2E =
            0x7f05007c;

    public static int common_1AFFFFFF =
            0x7f05007d;

    public static int common_1CFFFFFF =
            0x7f05007e;

    public static int common_1EAC40 =
            0x7f05007f;

    public static int common_1F000000 =
            0x7f050080;

    public static int common_1FE9B180 =
            0x7f050081;

    public static int common_1FF55041 =
            0x7f050082;

    public static int common_1FFE9107_FFDBCFC1 =
            0x7f050083;

    public static int common_1FFFFFFF =
            0x7f050084;

    public static int common_24FFFFFF =
            0x7f050085;

    public static int common_26FFFFFF =
            0x7f050086;

    public static int common_29FFFFFF =
            0x7f050087;

    public static int common_33000000 =
            0x7f050088;

    public static int common_338E8E98 =
            0x7f050089;

    public static int common_33E9B180 =
            0x7f05008a;

    public static int common_33E9BE80 =
            0x7f05008b;

    public static int common_33FF4E4E =
            0x7f05008c;

    public static int common_33FFF2C9 =
            0x7f05008d;

    public static int common_33FFFFFF =
            0x7f05008e;

    /**
     * common_35_000000 follows common_33FFFFFF because '5' is above '3' at the second character
     * after common_. The underscore further along plays no part in that comparison.
     */
    public static int common_35_000000 =
            0x7f05008f;

    public static int common_35_FFFFFF =
            0x7f050090;

    public static int common_3D000000 =
            0x7f050091;

    public static int common_3D2613 =
            0x7f050092;

    public static int common_3DFFFFFF =
            0x7f050093;

    public static int common_40E9B180 =
            0x7f050094;

    public static int common_40FB8E27 =
            0x7f050095;

    public static int common_443117 =
            0x7f050096;

    public static int common_484A68 =
            0x7f050097;

    public static int common_48685C =
            0x7f050098;

    public static int common_4C8FE4_4E77BA =
            0x7f050099;

    public static int common_4D000000 =
            0x7f05009a;

    public static int common_4D000000_FF8A8A8A =
            0x7f05009b;

    public static int common_4D000005 =
            0x7f05009c;

    public static int common_4D161718 =
            0x7f05009d;

    public static int common_4D8E8E98 =
            0x7f05009e;

    public static int common_4DE1442E =
            0x7f05009f;

    public static int common_4DE55749_4DB45244 =
            0x7f0500a0;

    public static int common_4DE5D0AE =
            0x7f0500a1;

    public static int common_4DF06E3C_4DBE643E =
            0x7f0500a2;

    public static int common_4DFD350C =
            0x7f0500a3;

    public static int common_4DFF5D09 =
            0x7f0500a4;

    public static int common_4DFFFFFF =
            0x7f0500a5;

    public static int common_50_FF8A8A8A_FF8A8A8A =
            0x7f0500a6;

    public static int common_50_FFFFFF =
            0x7f0500a7;

    public static int common_50_FFFFFF_FF242424 =
            0x7f0500a8;

    public static int common_50_FFFFFF_FFFFFF =
            0x7f0500a9;

    public static int common_530009 =
            0x7f0500aa;

    public static int common_5D5D5D =
            0x7f0500ab;

    public static int common_60_111111 =
            0x7f0500ac;

    public static int common_60_D0D0D0_2E2E2E =
            0x7f0500ad;

    public static int common_66000000 =
            0x7f0500ae;

    public static int common_66291E0F =
            0x7f0500af;

    public static int common_66555555 =
            0x7f0500b0;

    public static int common_667B8288 =
            0x7f0500b1;

    public static int common_66E30A15 =
            0x7f0500b2;

    public static int common_66FF4B00 =
            0x7f0500b3;

    public static int common_66FFD9A3 =
            0x7f0500b4;

    public static int common_66FFFFFF =
            0x7f0500b5;

    /**
     * common_6_E55749_6_B45244 sorts after common_66FFFFFF because '_' (0x5F) is above '6' (0x36)
     * at the second character after common_. That places its id, 0x7f0500b6, right after
     * 0x7f0500b5.
     */
    public static int common_6_E55749_6_B45244 =
            0x7f0500b6;

    public static int common_70_FF2E2E2E =
            0x7f0500b7;

    public static int common_73000000 =
            0x7f0500b8;

    public static int common_73FFFFFF =
            0x7f0500b9;

    public static int common_75_000000 =
            0x7f0500ba;

    public static int common_75_000000_404040 =
            0x7f0500bb;

    public static int common_75_000000_60_000000 =
            0x7f0500bc;

    public static int common_76788E_B2B3BA =
            0x7f0500bd;

    public static int common_794A0A_543307 =
            0x7f0500be;

    public static int common_794A0A_9C5F0D =
            0x7f0500bf;

    public static int common_7A7B7F_666666 =
            0x7f0500c0;

    public static int common_7A7B7F_8A8A8A =
            0x7f0500c1;

    public static int common_80000000 =
            0x7f0500c2;

    public static int common_80161718 =
            0x7f0500c3;

    public static int common_80E1442E =
            0x7f0500c4;

    public static int common_80F8F8F8 =
            0x7f0500c5;

    public static int common_80FFFFFF =
            0x7f0500c6;

    public static int common_838487 =
            0x7f0500c7;

    public static int common_8B7A69 =
            0x7f0500c8;

    public static int common_8CCD2F26 =
            0x7f0500c9;

    public static int common_8FFDF2F2 =
            0x7f0500ca;

    public static int common_959595 =
            0x7f0500cb;

    public static int common_99000000 =
            0x7f0500cc;

    public static int common_99F6E6C3 =
            0x7f0500cd;

    public static int common_99F8E5DE =
            0x7f0500ce;

    public static int common_99FFDEB4 =
            0x7f0500cf;

    public static int common_99FFECD9 =
            0x7f0500d0;

    public static int common_99FFFFFF =
            0x7f0500d1;

    public static int common_99FFFFFF_99AEAEAE =
            0x7f0500d2;

    public static int common_9A5630_C7B48F =
            0x7f0500d3;

    public static int common_9B5D2D =
            0x7f0500d4;

    public static int common_9E7438 =
            0x7f0500d5;

    public static int common_A232A6 =
            0x7f0500d6;

    public static int common_A6FFFFFF =
            0x7f0500d7;

    public static int common_A97B1A =
            0x7f0500d8;

    public static int common_B2E1442E =
            0x7f0500d9;

    public static int common_B3000000 =
            0x7f0500da;

    public static int common_B36425 =
            0x7f0500db;

    public static int common_B3FFFFFF =
            0x7f0500dc;

    public static int common_BAFFECD9 =
            0x7f0500dd;

    public static int common_BF000000 =
            0x7f0500de;

    public static int common_BF000000_FF404040 =
            0x7f0500df;

    public static int common_C17039_C7B48F =
            0x7f0500e0;

    public static int common_CC000000 =
            0x7f0500e1;

    public static int common_CC989898 =
            0x7f0500e2;

    public static int common_CC9C2E20 =
            0x7f0500e3;

    public static int common_CCFFECD9 =
            0x7f0500e4;

    public static int common_CCFFEECA =
            0x7f0500e5;

    public static int common_CCFFFFFF =
            0x7f0500e6;

    public static int common_D0D0D0_25_FFFFFF =
            0x7f0500e7;

    public static int common_D0D0D0_2E2E2E =
            0x7f0500e8;

    public static int common_D9000000 =
            0x7f0500e9;

    public static int common_D9F8F8F8_D92E2E2E =
            0x7f0500ea;

    public static int common_D9FFFFFF =
            0x7f0500eb;

    public static int common_DFC288_BAA272 =
            0x7f0500ec;

    public static int common_DFEBFD =
            0x7f0500ed;

    public static int common_E1442E =
            0x7f0500ee;

    /**
     * common_E1442E_30 is its own entry at 0x7f0500ef, one above common_E1442E at 0x7f0500ee. The
     * longer name sorts second because the shorter one is its prefix.
     */
    public static int common_E1442E_30 =
            0x7f0500ef;

    public static int common_E30A159 =
            0x7f0500f0;

    public static int common_E55749_B45244 =
            0x7f0500f1;

    public static int common_E55749_C24A3E =
            0x7f0500f2;

    public static int common_E6171717 =
            0x7f0500f3;

    public static int common_E6555555_99000000 =
            0x7f0500f4;

    public static int common_E6B37D44 =
            0x7f0500f5;

    public static int common_E6CEB69D =
            0x7f0500f6;

    public static int common_E6FFF2D4 =
            0x7f0500f7;

    public static int common_E6FFFFFF =
            0x7f0500f8;

    public static int common_E8E5E9 =
            0x7f0500f9;

    public static int common_E9BE80 =
            0x7f0500fa;

    public static int common_EDEDED =
            0x7f0500fb;

    public static int common_EFF1F3 =
            0x7f0500fc;

    public static int common_EFF2F4 =
            0x7f0500fd;

    public static int common_F06E3C_CC5E33 =
            0x7f0500fe;

    public static int common_F2FFDEB4 =
            0x7f0500ff;

    public static int common_F2FFFFFF =
            0x7f050100;

    public static int common_F4F4F4 =
            0x7f050101;

    public static int common_F55E6267 =
            0x7f050102;

    public static int common_F62B25 =
            0x7f050103;

    public static int common_F7F8FA =
            0x7f050104;

    public static int common_F7FFFFFF =
            0x7f050105;

    public static int common_F8493F_B45244 =
            0x7f050106;

    public static int common_F8F8F8_2E2E2E =
            0x7f050107;

    public static int common_FA333333 =
            0x7f050108;

    public static int common_FAEED7_BAA272 =
            0x7f050109;

    public static int common_FAF5ED =
            0x7f05010a;

    public static int common_FDEEED =
            0x7f05010b;

    public static int common_FEF9EF_242424 =
            0x7f05010c;

    public static int common_FF000000 =
            0x7f05010d;

    public static int common_FF04C662_FF03A351 =
            0x7f05010e;

    public static int common_FF08343A =
            0x7f05010f;

    public static int common_FF0B2B55 =
            0x7f050110;

    public static int common_FF0E6070 =
            0x7f050111;

    public static int common_FF0F0F0F =
            0x7f050112;

    public static int common_FF11367A =
            0x7f050113;

    public static int common_FF1397F4 =
            0x7f050114;

    public static int common_FF141313 =
            0x7f050115;

    public static int common_FF150000 =
            0x7f050116;

    public static int common_FF151718 =
            0x7f050117;

    public static int common_FF161718 =
            0x7f050118;

    public static int common_FF161718_FFFFFFFF =
            0x7f050119;

    public static int common_FF161818 =
            0x7f05011a;

    public static int common_FF171717 =
            0x7f05011b;

    public static int common_FF181818 =
            0x7f05011c;

    public static int common_FF191919 =
            0x7f05011d;

    public static int common_FF1C1000 =
            0x7f05011e;

    public static int common_FF1C1C1F =
            0x7f05011f;

    public static int common_FF1D1B1B =
            0x7f050120;

    public static int common_FF1D1B1E_FFFFFFFF =
            0x7f050121;

    public static int common_FF1F1B17 =
            0x7f050122;

    public static int common_FF1F1F1F =
            0x7f050123;

    public static int common_FF202020 =
            0x7f050124;

    public static int common_FF222222 =
            0x7f050125;

    /**
     * common_FF222222_FF222222 repeats the same suffix twice yet is a distinct field: 0x7f050126
     * versus 0x7f050125 for common_FF222222. The two ids can be pointed at different entries
     * independently.
     */
    public static int common_FF222222_FF222222 =
            0x7f050126;

    public static int common_FF222222_FF666666 =
            0x7f050127;

    public static int common_FF232427 =
            0x7f050128;

    public static int common_FF242424 =
            0x7f050129;

    public static int common_FF291E0F =
            0x7f05012a;

    public static int common_FF2B2B2B =
            0x7f05012b;

    public static int common_FF2C2222 =
            0x7f05012c;

    public static int common_FF2D282E =
            0x7f05012d;

    public static int common_FF2E1D0F =
            0x7f05012e;

    public static int common_FF2E2E2E =
            0x7f05012f;

    public static int common_FF333330 =
            0x7f050130;

    public static int common_FF333333 =
            0x7f050131;

    public static int common_FF333333_FF333333 =
            0x7f050132;

    public static int common_FF3885EA =
            0x7f050133;

    public static int common_FF3C3C3C =
            0x7f050134;

    public static int common_FF3D2613 =
            0x7f050135;

    public static int common_FF3E3E3E =
            0x7f050136;

    public static int common_FF3F4946_FFB6BABE =
            0x7f050137;

    public static int common_FF404040 =
            0x7f050138;

    public static int common_FF404657 =
            0x7f050139;

    public static int common_FF424242 =
            0x7f05013a;

    public static int common_FF429BE8 =
            0x7f05013b;

    public static int common_FF432C11 =
            0x7f05013c;

    public static int common_FF443117 =
            0x7f05013d;

    public static int common_FF4C8FE4 =
            0x7f05013e;

    public static int common_FF501A00 =
            0x7f05013f;

    public static int common_FF525252 =
            0x7f050140;

    public static int common_FF530009 =
            0x7f050141;

    public static int common_FF54A0FF =
            0x7f050142;

    public static int common_FF55320A =
            0x7f050143;

    public static int common_FF555555 =
            0x7f050144;

    public static int common_FF555555_AEAEAE =
            0x7f050145;

    public static int common_FF555555_FF404040 =
            0x7f050146;

    public static int common_FF555555_FF666666 =
            0x7f050147;

    public static int common_FF585858 =
            0x7f050148;

    public static int common_FF595959 =
            0x7f050149;

    public static int common_FF5A5A64 =
            0x7f05014a;

    public static int common_FF5C8CCA =
            0x7f05014b;

    public static int common_FF5D5D5D =
            0x7f05014c;

    public static int common_FF5E6267 =
            0x7f05014d;

    public static int common_FF5E6267_FFB6BABE =
            0x7f05014e;

    public static int common_FF609CE8_FF4C8FE4 =
            0x7f05014f;

    public static int common_FF623C3B_FFD0D0D0 =
            0x7f050150;

    public static int common_FF643F31 =
            0x7f050151;

    public static int common_FF64B972 =
            0x7f050152;

    public static int common_FF666666 =
            0x7f050153;

    public static int common_FF672C2E =
            0x7f050154;

    public static int common_FF683A3A =
            0x7f050155;

    public static int common_FF686868 =
            0x7f050156;

    public static int common_FF6A24 =
            0x7f050157;

    public static int common_FF6CB276 =
            0x7f050158;

    public static int common_FF6E6F70 =
            0x7f050159;

    public static int common_FF6F6F6F =
            0x7f05015a;

    public static int common_FF6F6F6F_FF8A8A8A =
            0x7f05015b;

    /**
     * common_FF6f4914 contains a lowercase 'f' and sorts after common_FF6F6F6F_FF8A8A8A because
     * 'f' (0x66) is above 'F' (0x46). It sorts before common_FF703E0A because '6' precedes '7'.
     * Java names are case-sensitive, so an all-uppercase spelling would be a different identifier.
     */
    public static int common_FF6f4914 =
            0x7f05015c;

    public static int common_FF703E0A =
            0x7f05015d;

    public static int common_FF76788E_FF595A6B =
            0x7f05015e;

    public static int common_FF796B6A =
            0x7f05015f;

    public static int common_FF7A7B7F =
            0x7f050160;

    public static int common_FF7A7B7F_8A8A8A =
            0x7f050161;

    public static int common_FF7A7B7F_D0D0D0 =
            0x7f050162;

    public static int common_FF7A7B7F_FF404040 =
            0x7f050163;

    public static int common_FF7A7B7F_FFAEAEAE =
            0x7f050164;

    public static int common_FF7B8288 =
            0x7f050165;

    public static int common_FF7C365B =
            0x7f050166;

    public static int common_FF7D7D7D =
            0x7f050167;

    public static int common_FF7E8511 =
            0x7f050168;

    public static int common_FF7F7F7F =
            0x7f050169;

    public static int common_FF816969_FF8A8A8A =
            0x7f05016a;

    public static int common_FF852B =
            0x7f05016b;

    public static int common_FF866868 =
            0x7f05016c;

    public static int common_FF886319 =
            0x7f05016d;

    public static int common_FF888888_FF8A8A8A =
            0x7f05016e;

    public static int common_FF898A9B =
            0x7f05016f;

    public static int common_FF898A9F =
            0x7f050170;

    public static int common_FF898A9F_FF696A7A =
            0x7f050171;

    public static int common_FF898AA5_FF6C6D82 =
            0x7f050172;

    public static int common_FF8A8A8A =
            0x7f050173;

    public static int common_FF8A8A8A_FF8A8A8A =
            0x7f050174;

    public static int common_FF929AA1 =
            0x7f050175;

    public static int common_FF939AA0 =
            0x7f050176;

    public static int common_FF949494 =
            0x7f050177;

    public static int common_FF95310B =
            0x7f050178;

    public static int common_FF959595 =
            0x7f050179;

    public static int common_FF979797 =
            0x7f05017a;

    public static int common_FF999999 =
            0x7f05017b;

    public static int common_FF9A5630 =
            0x7f05017c;

    public static int common_FF9C2E20 =
            0x7f05017d;

    public static int common_FF9C9C9C =
            0x7f05017e;

    public static int common_FF9D9D9D =
            0x7f05017f;

    public static int common_FF9D9D9D_FF9A9A9A =
            0x7f050180;

    public static int common_FF9DA0A3 =
            0x7f050181;

    public static int common_FF9E7438 =
            0x7f050182;

    public static int common_FF9F8F8F =
            0x7f050183;

    public static int common_FFAAAAAA =
            0x7f050184;

    public static int common_FFAE7C28 =
            0x7f050185;

    public static int common_FFAEAEAE =
            0x7f050186;

    public static int common_FFB033 =
            0x7f050187;

    public static int common_FFB1B8C8 =
            0x7f050188;

    public static int common_FFB2B2B2 =
            0x7f050189;

    public static int common_FFB2B2B2_FFAEAEAE =
            0x7f05018a;

    public static int common_FFB37D44 =
            0x7f05018b;

    public static int common_FFB45244 =
            0x7f05018c;

    public static int common_FFB6BABE =
            0x7f05018d;

    public static int common_FFB7B7B7 =
            0x7f05018e;

    public static int common_FFBC2222 =
            0x7f05018f;

    /**
     * common_FFBC2222_1 is a separate field from common_FFBC2222 (0x7f050190 versus 0x7f05018f).
     * Referring to one never yields the other.
     */
    public static int common_FFBC2222_1 =
            0x7f050190;

    public static int common_FFBCBCC8 =
            0x7f050191;

    public static int common_FFBE4B_E5A340 =
            0x7f050192;

    public static int common_FFBE643E =
            0x7f050193;

    public static int common_FFBF5C4E =
            0x7f050194;

    public static int common_FFC2C2C2 =
            0x7f050195;

    public static int common_FFC4C4C4 =
            0x7f050196;

    public static int common_FFC5C5C5 =
            0x7f050197;

    public static int common_FFC7C7C9 =
            0x7f050198;

    public static int common_FFC9CDD4 =
            0x7f050199;

    public static int common_FFCAA457 =
            0x7f05019a;

    public static int common_FFCBCBCB =
            0x7f05019b;

    public static int common_FFCDCDCD =
            0x7f05019c;

    public static int common_FFCE8B34 =
            0x7f05019d;

    public static int common_FFCEB69D =
            0x7f05019e;

    public static int common_FFD0D0D0 =
            0x7f05019f;

    public static int common_FFD4D4D4 =
            0x7f0501a0;

    public static int common_FFD53003 =
            0x7f0501a1;

    public static int common_FFD5D9DC =
            0x7f0501a2;

    public static int common_FFD8D8D8 =
            0x7f0501a3;

    public static int common_FFD9B067 =
            0x7f0501a4;

    public static int common_FFDA9D4C =
            0x7f0501a5;

    public static int common_FFDB7D06 =
            0x7f0501a6;

    public static int common_FFDBE0E7 =
            0x7f0501a7;

    public static int common_FFDC6043 =
            0x7f0501a8;

    public static int common_FFDDDDDD =
            0x7f0501a9;

    public static int common_FFDDDDDD_FF666666 =
            0x7f0501aa;

    public static int common_FFDF6144 =
            0x7f0501ab;

    public static int common_FFDF6144_FFB45244 =
            0x7f0501ac;

    public static int common_FFE1442E =
            0x7f0501ad;

    public static int common_FFE14731 =
            0x7f0501ae;

    public static int common_FFE1E1E1 =
            0x7f0501af;

    public static int common_FFE2462F =
            0x7f0501b0;

    public static int common_FFE30A15 =
            0x7f0501b1;

    public static int common_FFE3BA =
            0x7f0501b2;

    public static int common_FFE3E3E3 =
            0x7f0501b3;

    public static int common_FFE4E3E3 =
            0x7f0501b4;

    public static int common_FFE55749 =
            0x7f0501b5;

    public static int common_FFE55749_FFAEAEAE =
            0x7f0501b6;

    public static int common_FFE55749_FFB45244 =
            0x7f0501b7;

    public static int common_FFE5E2E5 =
            0x7f0501b8;

    public static int common_FFE5E2E5_FF000000 =
            0x7f0501b9;

    public static int common_FFE5E5E5 =
            0x7f0501ba;

    public static int common_FFE5E6E8 =
            0x7f0501bb;

    public static int common_FFE5E6EB =
            0x7f0501bc;

    public static int common_FFE6E7EF =
            0x7f0501bd;

    public static int common_FFE78777_FFC47365 =
            0x7f0501be;

    public static int common_FFE7E7E7 =
            0x7f0501bf;

    public static int common_FFE7F0E0 =
            0x7f0501c0;

    public static int common_FFE95F4E =
            0x7f0501c1;

    public static int common_FFE95F4E_FFC45042 =
            0x7f0501c2;

    public static int common_FFE9B180 =
            0x7f0501c3;

    public static int common_FFE9CA =
            0x7f0501c4;

    public static int common_FFE9E6E6_000000 =
            0x7f0501c5;

    public static int common_FFE9E9E9 =
            0x7f0501c6;

    public static int common_FFEA3F2A =
            0x7f0501c7;

    public static int common_FFECEEF0 =
            0x7f0501c8;

    public static int common_FFEEEEEE =
            0x7f0501c9;

    public static int common_FFEEEEEE_1AFFFFFF =
            0x7f0501ca;

    public static int common_FFEEEEEE_4D000000 =
            0x7f0501cb;

    public static int common_FFEEEEEE_FF171717 =
            0x7f0501cc;

    public static int common_FFEEF4FF =
            0x7f0501cd;

    public static int common_FFEFD18F =
            0x7f0501ce;

    public static int common_FFEFD8D0 =
            0x7f0501cf;

    public static int common_FFEFF1F3 =
            0x7f0501d0;

    public static int common_FFEFF2F4 =
            0x7f0501d1;

    public static int common_FFF06E3C =
            0x7f0501d2;

    public static int common_FFF06E3C_FFBE643E =
            0x7f0501d3;

    public static int common_FFF0F0F0 =
            0x7f0501d4;

    public static int common_FFF1F2F4 =
            0x7f0501d5;

    public static int common_FFF2291B =
            0x7f0501d6;

    public static int common_FFF2F2F2 =
            0x7f0501d7;

    public static int common_FFF2F2F2_1AFFFFFF =
            0x7f0501d8;

    public static int common_FFF4F4F4 =
            0x7f0501d9;

    public static int common_FFF4F4F4_1AFFFFFF =
            0x7f0501da;

    public static int common_FFF55041 =
            0x7f0501db;

    public static int common_FFF55F4E =
            0x7f0501dc;

    public static int common_FFF5F6F8 =
            0x7f0501dd;

    public static int common_FFF6E6C3 =
            0x7f0501de;

    public static int common_FFF6F3F6_FF000000 =
            0x7f0501df;

    public static int common_FFF6F6F6 =
            0x7f0501e0;

    public static int common_FFF6F7F9 =
            0x7f0501e1;

    public static int common_FFF7CA71 =
            0x7f0501e2;

    public static int common_FFF7EC =
            0x7f0501e3;

    public static int common_FFF7F8F9 =
            0x7f0501e4;

    public static int common_FFF7F8FA =
            0x7f0501e5;

    public static int common_FFF8E5DE =
            0x7f0501e6;

    public static int common_FFF8EEDE =
            0x7f0501e7;

    public static int common_FFF8F8F8 =
            0x7f0501e8;

    public static int common_FFF8F8F8_FF242424 =
            0x7f0501e9;

    public static int common_FFF8F8F8_FF2E2E2E =
            0x7f0501ea;

    public static int common_FFF8F9FA =
            0x7f0501eb;

    public static int common_FFF8FAFF =
            0x7f0501ec;

    public static int common_FFFA3123 =
            0x7f0501ed;

    public static int common_FFFA3123_FFFA3123 =
            0x7f0501ee;

    public static int common_FFFA5805 =
            0x7f0501ef;

    public static int common_FFFAE7E2 =
            0x7f0501f0;

    public static int common_FFFAECCE =
            0x7f0501f1;

    public static int common_FFFAF5ED =
            0x7f0501f2;

    public static int common_FFFB8E27 =
            0x7f0501f3;

    public static int common_FFFBD78B =
            0x7f0501f4;

    public static int common_FFFBEFEC_FF404040 =
            0x7f0501f5;

    public static int common_FFFCE5E3 =
            0x7f0501f6;

    public static int common_FFFD7121 =
            0x7f0501f7;

    public static int common_FFFDF2F2 =
            0x7f0501f8;

    public static int common_FFFE9107 =
            0x7f0501f9;

    public static int common_FFFE9107_FFCC8030 =
            0x7f0501fa;

    public static int common_FFFED05E =
            0x7f0501fb;

    public static int common_FFFEF2C9 =
            0x7f0501fc;

    public static int common_FFFEF2C9_FF696054 =
            0x7f0501fd;

    public static int common_FFFEF4D1 =
            0x7f0501fe;

    public static int common_FFFEF4D1_FF696054 =
            0x7f0501ff;

    public static int common_FFFF0000 =
            0x7f050200;

    public static int common_FFFF2020 =
            0x7f050201;

    public static int common_FFFF4B00 =
            0x7f050202;

    public static int common_FFFF5C45 =
            0x7f050203;

    public static int common_FFFF6600 =
            0x7f050204;

    public static int common_FFFF8049 =
            0x7f050205;

    public static int common_FFFF901A =
            0x7f050206;

    public static int common_FFFF998E =
            0x7f050207;

    public static int common_FFFF9B7D =
            0x7f050208;

    public static int common_FFFFC594 =
            0x7f050209;

    public static int common_FFFFC697 =
            0x7f05020a;

    public static int common_FFFFCD61 =
            0x7f05020b;

    public static int common_FFFFD297 =
            0x7f05020c;

    public static int common_FFFFD9A3 =
            0x7f05020d;

    public static int common_FFFFDEB4 =
            0x7f05020e;

    public static int common_FFFFE4C6 =
            0x7f05020f;

    public static int common_FFFFE4E1 =
            0x7f050210;

    public static int common_FFFFE4ED =
            0x7f050211;

    public static int common_FFFFE5E1 =
            0x7f050212;

    public static int common_FFFFE6B7 =
            0x7f050213;

    public static int common_FFFFE9CA =
            0x7f050214;

    public static int common_FFFFE9E6_1AFFFFFF =
            0x7f050215;

    public static int common_FFFFEBD3 =
            0x7f050216;

    public static int common_FFFFEBEE =
            0x7f050217;

    public static int common_FFFFECCC =
            0x7f050218;

    public static int common_FFFFECD9 =
            0x7f050219;

    public static int common_FFFFEECA =
            0x7f05021a;

    public static int common_FFFFEEEB =
            0x7f05021b;

    public static int common_FFFFEFCA =
            0x7f05021c;

    public static int common_FFFFF1CF =
            0x7f05021d;

    public static int common_FFFFF1DE =
            0x7f05021e;

    public static int common_FFFFF1E0_FF000000 =
            0x7f05021f;

    public static int common_FFFFF1E6 =
            0x7f050220;

    public static int common_FFFFF1F1 =
            0x7f050221;

    public static int common_FFFFF2D4 =
            0x7f050222;

    public static int common_FFFFF3F2 =
            0x7f050223;

    public static int common_FFFFF4EF =
            0x7f050224;

    public static int common_FFFFF5EC =
            0x7f050225;

    public static int common_FFFFF6E7 =
            0x7f050226;

    public static int common_FFFFF7F6 =
            0x7f050227;

    public static int common_FFFFF8F1 =
            0x7f050228;

    public static int common_FFFFF9F1 =
            0x7f050229;

    public static int common_FFFFFAF8 =
            0x7f05022a;

    public static int common_FFFFFCE8 =
            0x7f05022b;

    public static int common_FFFFFCF4 =
            0x7f05022c;

    public static int common_FFFFFCFC_FF242424 =
            0x7f05022d;

    public static int common_FFFFFFFF =
            0x7f05022e;

    public static int common_FFFFFFFF_FF242424 =
            0x7f05022f;

    public static int common_FFFFFFFF_FF2E2E2E =
            0x7f050230;

    public static int common_FFFFFFFF_FF404040 =
            0x7f050231;

    public static int common_FFFFFFFF_FFD0D0D0 =
            0x7f050232;

    /**
     * common_FFFFFFFF_FFFFFFFF at 0x7f050233 is distinct from common_FFFFFFFF at 0x7f05022e. The
     * four entries between them sort there because '_' (0x5F) follows the end of the shorter name.
     */
    public static int common_FFFFFFFF_FFFFFFFF =
            0x7f050233;

    /**
     * This name sorts after common_FFFFFFFF_FFFFFFFF because, at the seventh character after
     * common_, '_' (0x5F) is above 'F' (0x46). The six-F prefix therefore comes after the eight-F
     * one.
     */
    public static int common_FFFFFF_25_FFFFFF =
            0x7f050234;

    public static int common_FFFFFF_30_FFFFFF =
            0x7f050235;

    public static int common_FFFFFF_6C6D82 =
            0x7f050236;

    public static int common_FFFFFF_90_FFFFFF =
            0x7f050237;

    public static int common_FFFFFF_C7B48F =
            0x7f050238;

    public static int common_FFFFFF_FFFFFF =
            0x7f050239;

    /**
     * The lowercase tail of common_FFFFFF_d0d0d0 places it after common_FFFFFF_FFFFFF, since 'd'
     * (0x64) is above 'F' (0x46).
     */
    public static int common_FFFFFF_d0d0d0 =
            0x7f05023a;

    /**
     * Names whose first character after common_ is lowercase, such as common_b3cdcdcd, come after
     * the digit-led and uppercase-led common_ names, since lowercase letters have higher character
     * codes. Their ids continue from 0x7f05023b.
     */
    public static int common_b3cdcdcd =
            0x7f05023b;

    public static int common_bg_FFE5E2E5 =
            0x7f05023c;

    public static int common_bg_FFFFFFFF =
            0x7f05023d;

    /**
     * common_black follows common_bg_FFFFFFFF because 'l' is above 'g' at the second character
     * after common_. The ids stay in step, at 0x7f05023e versus 0x7f05023d.
     */
    public static int common_black =
            0x7f05023e;

    public static int common_black_alpha_30 =
            0x7f05023f;

    public static int common_black_alpha_70 =
            0x7f050240;

    public static int common_btn_30_E55749 =
            0x7f050241;

    public static int common_btn_30_F06E3C =
            0x7f050242;

    public static int common_btn_50_E55749 =
            0x7f050243;

    public static int common_btn_50_F06E3C =
            0x7f050244;

    public static int common_btn_50_FFE55749 =
            0x7f050245;

    public static int common_btn_50_FFF06E3C =
            0x7f050246;

    public static int common_btn_FF3E3E3E =
            0x7f050247;

    public static int common_btn_FF5296E6 =
            0x7f050248;

    public static int common_btn_FF54A0FF =
            0x7f050249;

    public static int common_btn_FF683D38 =
            0x7f05024a;

    public static int common_btn_FF794A0A =
            0x7f05024b;

    public static int common_btn_FFCE8B34 =
            0x7f05024c;

    public static int common_btn_FFE4A211 =
            0x7f05024d;

    public static int common_btn_FFE55749 =
            0x7f05024e;

    public static int common_btn_FFE95F4E =
            0x7f05024f;

    public static int common_btn_FFF06230 =
            0x7f050250;

    public static int common_btn_FFF06E3C =
            0x7f050251;

    public static int common_btn_FFFE5A5A =
            0x7f050252;

    public static int common_btn_FFFF1938 =
            0x7f050253;

    public static int common_btn_FFFF1E5D =
            0x7f050254;

    public static int common_btn_FFFF3532 =
            0x7f050255;

    public static int common_btn_FFFF6565 =
            0x7f050256;

    public static int common_btn_FFFFBD58 =
            0x7f050257;

    public static int common_btn_FFFFCD61 =
            0x7f050258;

    public static int common_btn_FFFFDEBA =
            0x7f050259;

    public static int common_btn_FFFFE2B7 =
            0x7f05025a;

    public static int common_card_FFF8F8F8 =
            0x7f05025b;

    public static int common_card_FFFFFFFF =
            0x7f05025c;

    public static int common_dialog_FFF8F8F8 =
            0x7f05025d;

    public static int common_dialog_FFFFFFFF =
            0x7f05025e;

    public static int common_dialog_card_FFFFFFFF =
            0x7f05025f;

    public static int common_e6252525 =
            0x7f050260;

    public static int common_ff6f0901 =
            0x7f050261;

    public static int common_ffcdcdcd =
            0x7f050262;

    public static int common_fffd350c =
            0x7f050263;

    public static int common_ffff5d09 =
            0x7f050264;

    /**
     * Within the common_ block, lowercase words keep ordinary alphabetical order.
     * common_google_... follows common_ffff5d09 because 'g' is above 'f'.
     */
    public static int common_google_signin_btn_text_dark =
            0x7f050265;

    public static int common_google_signin_btn_text_dark_default =
            0x7f050266;

    public static int common_google_signin_btn_text_dark_disabled =
            0x7f050267;

    public static int common_google_signin_btn_text_dark_focused =
            0x7f050268;

    public static int common_google_signin_btn_text_dark_pressed =
            0x7f050269;

    public static int common_google_signin_btn_text_light =
            0x7f05026a;

    public static int common_google_signin_btn_text_light_default =
            0x7f05026b;

    public static int common_google_signin_btn_text_light_disabled =
            0x7f05026c;

    public static int common_google_signin_btn_text_light_focused =
            0x7f05026d;

    public static int common_google_signin_btn_text_light_pressed =
            0x7f05026e;

    public static int common_google_signin_btn_tint =
            0x7f05026f;

    public static int common_gradient_btn_text_color =
            0x7f050270;

    public static int common_notification_FF222222 =
            0x7f050271;

    public static int common_notification_FF999999 =
            0x7f050272;

    public static int common_rank_text_top3 =
            0x7f050273;

    public static int common_store_rank_text =
            0x7f050274;

    public static int common_test =
            0x7f050275;

    public static int common_toast_FF555555 =
            0x7f050276;

    public static int common_transparent =
            0x7f050277;

    public static int common_white =
            0x7f050278;

    /**
     * The design_ entries begin at 0x7f050279, directly after common_white at 0x7f050278. No other
     * prefix sorts between 'common' and 'design' here.
     */
    public static int design_bottom_navigation_shadow_color =
            0x7f050279;

    public static int design_box_stroke_color =
            0x7f05027a;

    public static int design_dark_default_color_background =
            0x7f05027b;

    public static int design_dark_default_color_error =
            0x7f05027c;

    public static int design_dark_default_color_on_background =
            0x7f05027d;

    public static int design_dark_default_color_on_error =
            0x7f05027e;

    public static int design_dark_default_color_on_primary =
            0x7f05027f;

    public static int design_dark_default_color_on_secondary =
            0x7f050280;

    public static int design_dark_default_color_on_surface =
            0x7f050281;

    public static int design_dark_default_color_primary =
            0x7f050282;

    public static int design_dark_default_color_primary_dark =
            0x7f050283;

    public static int design_dark_default_color_primary_variant =
            0x7f050284;

    public static int design_dark_default_color_secondary =
            0x7f050285;

    public static int design_dark_default_color_secondary_variant =
            0x7f050286;

    public static int design_dark_default_color_surface =
            0x7f050287;

    public static int design_default_color_background =
            0x7f050288;

    public static int design_default_color_error =
            0x7f050289;

    public static int design_default_color_on_background =
            0x7f05028a;

    public static int design_default_color_on_error =
            0x7f05028b;

    public static int design_default_color_on_primary =
            0x7f05028c;

    public static int design_default_color_on_secondary =
            0x7f05028d;

    public static int design_default_color_on_surface =
            0x7f05028e;

    public static int design_default_color_primary =
            0x7f05028f;

    public static int design_default_color_primary_dark =
            0x7f050290;

    public static int design_default_color_primary_variant =
            0x7f050291;

    public static int design_default_color_secondary =
            0x7f050292;

    public static int design_default_color_secondary_variant =
            0x7f050293;

    public static int design_default_color_surface =
            0x7f050294;

    public static int design_error =
            0x7f050295;

    public static int design_fab_shadow_end_color =
            0x7f050296;

    public static int design_fab_shadow_mid_color =
            0x7f050297;

    public static int design_fab_shadow_start_color =
            0x7f050298;

    public static int design_fab_stroke_end_inner_color =
            0x7f050299;

    public static int design_fab_stroke_end_outer_color =
            0x7f05029a;

    public static int design_fab_stroke_top_inner_color =
            0x7f05029b;

    public static int design_fab_stroke_top_outer_color =
            0x7f05029c;

    public static int design_icon_tint =
            0x7f05029d;

    public static int design_snackbar_background_color =
            0x7f05029e;

    public static int dim_foreground_disabled_material_dark =
            0x7f05029f;

    public static int dim_foreground_disabled_material_light =
            0x7f0502a0;

    public static int dim_foreground_material_dark =
            0x7f0502a1;

    public static int dim_foreground_material_light =
            0x7f0502a2;

    public static int error_color_material_dark =
            0x7f0502a3;

    public static int error_color_material_light =
            0x7f0502a4;

    public static int foreground_material_dark =
            0x7f0502a5;

    public static int foreground_material_light =
            0x7f0502a6;

    public static int highlighted_text_material_dark =
            0x7f0502a7;

    public static int highlighted_text_material_light =
            0x7f0502a8;

    /**
     * isb_ entries fall between highlighted_ and m3_ by plain alphabetical order, at 0x7f0502a9
     * and 0x7f0502aa.
     */
    public static int isb_selector_tick_marks_color =
            0x7f0502a9;

    public static int isb_selector_tick_texts_color =
            0x7f0502aa;

    /**
     * m3_ names precede material_ names because '3' (0x33) is below 'a' (0x61) at the second
     * character.
     */
    public static int m3_appbar_overlay_color =
            0x7f0502ab;

    public static int m3_assist_chip_icon_tint_color =
            0x7f0502ac;

    public static int m3_assist_chip_stroke_color =
            0x7f0502ad;

    public static int m3_bottom_sheet_drag_handle_color =
            0x7f0502ae;

    public static int m3_button_background_color_selector =
            0x7f0502af;

    public static int m3_button_foreground_color_selector =
            0x7f0502b0;

    public static int m3_button_outline_color_selector =
            0x7f0502b1;

    public static int m3_button_ripple_color =
            0x7f0502b2;

    public static int m3_button_ripple_color_selector =
            0x7f0502b3;

    public static int m3_calendar_item_disabled_text =
            0x7f0502b4;

    public static int m3_calendar_item_stroke_color =
            0x7f0502b5;

    public static int m3_card_foreground_color =
            0x7f0502b6;

    public static int m3_card_ripple_color =
            0x7f0502b7;

    public static int m3_card_stroke_color =
            0x7f0502b8;

    public static int m3_checkbox_button_icon_tint =
            0x7f0502b9;

    public static int m3_checkbox_button_tint =
            0x7f0502ba;

    public static int m3_chip_assist_text_color =
            0x7f0502bb;

    public static int m3_chip_background_color =
            0x7f0502bc;

    public static int m3_chip_ripple_color =
            0x7f0502bd;

    public static int m3_chip_stroke_color =
            0x7f0502be;

    public static int m3_chip_text_color =
            0x7f0502bf;

    public static int m3_dark_default_color_primary_text =
            0x7f0502c0;

    public static int m3_dark_default_color_secondary_text =
            0x7f0502c1;

    public static int m3_dark_highlighted_text =
            0x7f0502c2;

    public static int m3_dark_hint_foreground =
            0x7f0502c3;

    public static int m3_dark_primary_text_disable_only =
            0x7f0502c4;

    public static int m3_default_color_primary_text =
            0x7f0502c5;

    public static int m3_default_color_secondary_text =
            0x7f0502c6;

    public static int m3_dynamic_dark_default_color_primary_text =
            0x7f0502c7;

    public static int m3_dynamic_dark_default_color_secondary_text =
            0x7f0502c8;

    public static int m3_dynamic_dark_highlighted_text =
            0x7f0502c9;

    public static int m3_dynamic_dark_hint_foreground =
            0x7f0502ca;

    public static int m3_dynamic_dark_primary_text_disable_only =
            0x7f0502cb;

    public static int m3_dynamic_default_color_primary_text =
            0x7f0502cc;

    public static int m3_dynamic_default_color_secondary_text =
            0x7f0502cd;

    public static int m3_dynamic_highlighted_text =
            0x7f0502ce;

    public static int m3_dynamic_hint_foreground =
            0x7f0502cf;

    public static int m3_dynamic_primary_text_disable_only =
            0x7f0502d0;

    public static int m3_efab_ripple_color_selector =
            0x7f0502d1;

    public static int m3_elevated_chip_background_color =
            0x7f0502d2;

    public static int m3_fab_efab_background_color_selector =
            0x7f0502d3;

    public static int m3_fab_efab_foreground_color_selector =
            0x7f0502d4;

    public static int m3_fab_ripple_color_selector =
            0x7f0502d5;

    public static int m3_filled_icon_button_container_color_selector =
            0x7f0502d6;

    public static int m3_highlighted_text =
            0x7f0502d7;

    public static int m3_hint_foreground =
            0x7f0502d8;

    public static int m3_icon_button_icon_color_selector =
            0x7f0502d9;

    public static int m3_navigation_bar_item_with_indicator_icon_tint =
            0x7f0502da;

    public static int m3_navigation_bar_item_with_indicator_label_tint =
            0x7f0502db;

    public static int m3_navigation_bar_ripple_color_selector =
            0x7f0502dc;

    public static int m3_navigation_item_background_color =
            0x7f0502dd;

    public static int m3_navigation_item_icon_tint =
            0x7f0502de;

    public static int m3_navigation_item_ripple_color =
            0x7f0502df;

    public static int m3_navigation_item_text_color =
            0x7f0502e0;

    public static int m3_navigation_rail_item_with_indicator_icon_tint =
            0x7f0502e1;

    public static int m3_navigation_rail_item_with_indicator_label_tint =
            0x7f0502e2;

    public static int m3_navigation_rail_ripple_color_selector =
            0x7f0502e3;

    public static int m3_popupmenu_overlay_color =
            0x7f0502e4;

    public static int m3_primary_text_disable_only =
            0x7f0502e5;

    public static int m3_radiobutton_button_tint =
            0x7f0502e6;

    public static int m3_radiobutton_ripple_tint =
            0x7f0502e7;

    public static int m3_ref_palette_black =
            0x7f0502e8;

    /**
     * Numbers inside names are ordered as text, not as quantities. neutral0, neutral10, neutral100
     * and neutral12 follow one another (0x7f0502e9 to 0x7f0502ec), and neutral4 comes only after
     * neutral30.
     */
    public static int m3_ref_palette_dynamic_neutral0 =
            0x7f0502e9;

    public static int m3_ref_palette_dynamic_neutral10 =
            0x7f0502ea;

    public static int m3_ref_palette_dynamic_neutral100 =
            0x7f0502eb;

    public static int m3_ref_palette_dynamic_neutral12 =
            0x7f0502ec;

    public static int m3_ref_palette_dynamic_neutral17 =
            0x7f0502ed;

    public static int m3_ref_palette_dynamic_neutral20 =
            0x7f0502ee;

    public static int m3_ref_palette_dynamic_neutral22 =
            0x7f0502ef;

    public static int m3_ref_palette_dynamic_neutral24 =
            0x7f0502f0;

    public static int m3_ref_palette_dynamic_neutral30 =
            0x7f0502f1;

    /**
     * m3_ref_palette_dynamic_neutral4 lands after neutral30 and before neutral40 for the same text
     * ordering, holding 0x7f0502f2. A numeric sort would have put it near the start of this group.
     */
    public static int m3_ref_palette_dynamic_neutral4 =
            0x7f0502f2;

    public static int m3_ref_palette_dynamic_neutral40 =
            0x7f0502f3;

    public static int m3_ref_palette_dynamic_neutral50 =
            0x7f0502f4;

    public static int m3_ref_palette_dynamic_neutral6 =
            0x7f0502f5;

    public static int m3_ref_palette_dynamic_neutral60 =
            0x7f0502f6;

    public static int m3_ref_palette_dynamic_neutral70 =
            0x7f0502f7;

    public static int m3_ref_palette_dynamic_neutral80 =
            0x7f0502f8;

    public static int m3_ref_palette_dynamic_neutral87 =
            0x7f0502f9;

    public static int m3_ref_palette_dynamic_neutral90 =
            0x7f0502fa;

    public static int m3_ref_palette_dynamic_neutral92 =
            0x7f0502fb;

    public static int m3_ref_palette_dynamic_neutral94 =
            0x7f0502fc;

    public static int m3_ref_palette_dynamic_neutral95 =
            0x7f0502fd;

    public static int m3_ref_palette_dynamic_neutral96 =
            0x7f0502fe;

    public static int m3_ref_palette_dynamic_neutral98 =
            0x7f0502ff;

    public static int m3_ref_palette_dynamic_neutral99 =
            0x7f050300;

    public static int m3_ref_palette_dynamic_neutral_variant0 =
            0x7f050301;

    public static int m3_ref_palette_dynamic_neutral_variant10 =
            0x7f050302;

    public static int m3_ref_palette_dynamic_neutral_variant100 =
            0x7f050303;

    public static int m3_ref_palette_dynamic_neutral_variant12 =
            0x7f050304;

    public static int m3_ref_palette_dynamic_neutral_variant17 =
            0x7f050305;

    public static int m3_ref_palette_dynamic_neutral_variant20 =
            0x7f050306;

    public static int m3_ref_palette_dynamic_neutral_variant22 =
            0x7f050307;

    public static int m3_ref_palette_dynamic_neutral_variant24 =
            0x7f050308;

    public static int m3_ref_palette_dynamic_neutral_variant30 =
            0x7f050309;

    public static int m3_ref_palette_dynamic_neutral_variant4 =
            0x7f05030a;

    public static int m3_ref_palette_dynamic_neutral_variant40 =
            0x7f05030b;

    public static int m3_ref_palette_dynamic_neutral_variant50 =
            0x7f05030c;

    public static int m3_ref_palette_dynamic_neutral_variant6 =
            0x7f05030d;

    public static int m3_ref_palette_dynamic_neutral_variant60 =
            0x7f05030e;

    public static int m3_ref_palette_dynamic_neutral_variant70 =
            0x7f05030f;

    public static int m3_ref_palette_dynamic_neutral_variant80 =
            0x7f050310;

    public static int m3_ref_palette_dynamic_neutral_variant87 =
            0x7f050311;

    public static int m3_ref_palette_dynamic_neutral_variant90 =
            0x7f050312;

    public static int m3_ref_palette_dynamic_neutral_variant92 =
            0x7f050313;

    public static int m3_ref_palette_dynamic_neutral_variant94 =
            0x7f050314;

    public static int m3_ref_palette_dynamic_neutral_variant95 =
            0x7f050315;

    public static int m3_ref_palette_dynamic_neutral_variant96 =
            0x7f050316;

    public static int m3_ref_palette_dynamic_neutral_variant98 =
            0x7f050317;

    public static int m3_ref_palette_dynamic_neutral_variant99 =
            0x7f050318;

    public static int m3_ref_palette_dynamic_primary0 =
            0x7f050319;

    public static int m3_ref_palette_dynamic_primary10 =
            0x7f05031a;

    public static int m3_ref_palette_dynamic_primary100 =
            0x7f05031b;

    public static int m3_ref_palette_dynamic_primary20 =
            0x7f05031c;

    public static int m3_ref_palette_dynamic_primary30 =
            0x7f05031d;

    public static int m3_ref_palette_dynamic_primary40 =
            0x7f05031e;

    public static int m3_ref_palette_dynamic_primary50 =
            0x7f05031f;

    public static int m3_ref_palette_dynamic_primary60 =
            0x7f050320;

    public static int m3_ref_palette_dynamic_primary70 =
            0x7f050321;

    public static int m3_ref_palette_dynamic_primary80 =
            0x7f050322;

    public static int m3_ref_palette_dynamic_primary90 =
            0x7f050323;

    public static int m3_ref_palette_dynamic_primary95 =
            0x7f050324;

    public static int m3_ref_palette_dynamic_primary99 =
            0x7f050325;

    public static int m3_ref_palette_dynamic_secondary0 =
            0x7f050326;

    public static int m3_ref_palette_dynamic_secondary10 =
            0x7f050327;

    public static int m3_ref_palette_dynamic_secondary100 =
            0x7f050328;

    public static int m3_ref_palette_dynamic_secondary20 =
            0x7f050329;

    public static int m3_ref_palette_dynamic_secondary30 =
            0x7f05032a;

    public static int m3_ref_palette_dynamic_secondary40 =
            0x7f05032b;

    public static int m3_ref_palette_dynamic_secondary50 =
            0x7f05032c;

    public static int m3_ref_palette_dynamic_secondary60 =
            0x7f05032d;

    public static int m3_ref_palette_dynamic_secondary70 =
            0x7f05032e;

    public static int m3_ref_palette_dynamic_secondary80 =
            0x7f05032f;

    public static int m3_ref_palette_dynamic_secondary90 =
            0x7f050330;

    public static int m3_ref_palette_dynamic_secondary95 =
            0x7f050331;

    public static int m3_ref_palette_dynamic_secondary99 =
            0x7f050332;

    public static int m3_ref_palette_dynamic_tertiary0 =
            0x7f050333;

    public static int m3_ref_palette_dynamic_tertiary10 =
            0x7f050334;

    public static int m3_ref_palette_dynamic_tertiary100 =
            0x7f050335;

    public static int m3_ref_palette_dynamic_tertiary20 =
            0x7f050336;

    public static int m3_ref_palette_dynamic_tertiary30 =
            0x7f050337;

    public static int m3_ref_palette_dynamic_tertiary40 =
            0x7f050338;

    public static int m3_ref_palette_dynamic_tertiary50 =
            0x7f050339;

    public static int m3_ref_palette_dynamic_tertiary60 =
            0x7f05033a;

    public static int m3_ref_palette_dynamic_tertiary70 =
            0x7f05033b;

    public static int m3_ref_palette_dynamic_tertiary80 =
            0x7f05033c;

    public static int m3_ref_palette_dynamic_tertiary90 =
            0x7f05033d;

    public static int m3_ref_palette_dynamic_tertiary95 =
            0x7f05033e;

    public static int m3_ref_palette_dynamic_tertiary99 =
            0x7f05033f;

    public static int m3_ref_palette_error0 =
            0x7f050340;

    public static int m3_ref_palette_error10 =
            0x7f050341;

    public static int m3_ref_palette_error100 =
            0x7f050342;

    public static int m3_ref_palette_error20 =
            0x7f050343;

    public static int m3_ref_palette_error30 =
            0x7f050344;

    public static int m3_ref_palette_error40 =
            0x7f050345;

    public static int m3_ref_palette_error50 =
            0x7f050346;

    public static int m3_ref_palette_error60 =
            0x7f050347;

    public static int m3_ref_palette_error70 =
            0x7f050348;

    public static int m3_ref_palette_error80 =
            0x7f050349;

    public static int m3_ref_palette_error90 =
            0x7f05034a;

    public static int m3_ref_palette_error95 =
            0x7f05034b;

    public static int m3_ref_palette_error99 =
            0x7f05034c;

    public static int m3_ref_palette_neutral0 =
            0x7f05034d;

    public static int m3_ref_palette_neutral10 =
            0x7f05034e;

    public static int m3_ref_palette_neutral100 =
            0x7f05034f;

    public static int m3_ref_palette_neutral12 =
            0x7f050350;

    public static int m3_ref_palette_neutral17 =
            0x7f050351;

    public static int m3_ref_palette_neutral20 =
            0x7f050352;

    public static int m3_ref_palette_neutral22 =
            0x7f050353;

    public static int m3_ref_palette_neutral24 =
            0x7f050354;

    public static int m3_ref_palette_neutral30 =
            0x7f050355;

    public static int m3_ref_palette_neutral4 =
            0x7f050356;

    public static int m3_ref_palette_neutral40 =
            0x7f050357;

    public static int m3_ref_palette_neutral50 =
            0x7f050358;

    public static int m3_ref_palette_neutral6 =
            0x7f050359;

    public static int m3_ref_palette_neutral60 =
            0x7f05035a;

    public static int m3_ref_palette_neutral70 =
            0x7f05035b;

    public static int m3_ref_palette_neutral80 =
            0x7f05035c;

    public static int m3_ref_palette_neutral87 =
            0x7f05035d;

    public static int m3_ref_palette_neutral90 =
            0x7f05035e;

    public static int m3_ref_palette_neutral92 =
            0x7f05035f;

    public static int m3_ref_palette_neutral94 =
            0x7f050360;

    public static int m3_ref_palette_neutral95 =
            0x7f050361;

    public static int m3_ref_palette_neutral96 =
            0x7f050362;

    public static int m3_ref_palette_neutral98 =
            0x7f050363;

    public static int m3_ref_palette_neutral99 =
            0x7f050364;

    /**
     * The neutral_variant group follows all plain neutral entries because '_' (0x5F) after
     * "neutral" is above every digit. neutral_variant0 therefore starts at 0x7f050365, after
     * neutral99 at 0x7f050364.
     */
    public static int m3_ref_palette_neutral_variant0 =
            0x7f050365;

    public static int m3_ref_palette_neutral_variant10 =
            0x7f050366;

    public static int m3_ref_palette_neutral_variant100 =
            0x7f050367;

    public static int m3_ref_palette_neutral_variant20 =
            0x7f050368;

    public static int m3_ref_palette_neutral_variant30 =
            0x7f050369;

    public static int m3_ref_palette_neutral_variant40 =
            0x7f05036a;

    public static int m3_ref_palette_neutral_variant50 =
            0x7f05036b;

    public static int m3_ref_palette_neutral_variant60 =
            0x7f05036c;

    public static int m3_ref_palette_neutral_variant70 =
            0x7f05036d;

    public static int m3_ref_palette_neutral_variant80 =
            0x7f05036e;

    public static int m3_ref_palette_neutral_variant90 =
            0x7f05036f;

    public static int m3_ref_palette_neutral_variant95 =
            0x7f050370;

    public static int m3_ref_palette_neutral_variant99 =
            0x7f050371;

    public static int m3_ref_palette_primary0 =
            0x7f050372;

    public static int m3_ref_palette_primary10 =
            0x7f050373;

    public static int m3_ref_palette_primary100 =
            0x7f050374;

    public static int m3_ref_palette_primary20 =
            0x7f050375;

    public static int m3_ref_palette_primary30 =
            0x7f050376;

    public static int m3_ref_palette_primary40 =
            0x7f050377;

    public static int m3_ref_palette_primary50 =
            0x7f050378;

    public static int m3_ref_palette_primary60 =
            0x7f050379;

    public static int m3_ref_palette_primary70 =
            0x7f05037a;

    public static int m3_ref_palette_primary80 =
            0x7f05037b;

    public static int m3_ref_palette_primary90 =
            0x7f05037c;

    public static int m3_ref_palette_primary95 =
            0x7f05037d;

    public static int m3_ref_palette_primary99 =
            0x7f05037e;

    public static int m3_ref_palette_secondary0 =
            0x7f05037f;

    public static int m3_ref_palette_secondary10 =
            0x7f050380;

    public static int m3_ref_palette_secondary100 =
            0x7f050381;

    public static int m3_ref_palette_secondary20 =
            0x7f050382;

    public static int m3_ref_palette_secondary30 =
            0x7f050383;

    public static int m3_ref_palette_secondary40 =
            0x7f050384;

    public static int m3_ref_palette_secondary50 =
            0x7f050385;

    public static int m3_ref_palette_secondary60 =
            0x7f050386;

    public static int m3_ref_palette_secondary70 =
            0x7f050387;

    public static int m3_ref_palette_secondary80 =
            0x7f050388;

    public static int m3_ref_palette_secondary90 =
            0x7f050389;

    public static int m3_ref_palette_secondary95 =
            0x7f05038a;

    public static int m3_ref_palette_secondary99 =
            0x7f05038b;

    public static int m3_ref_palette_tertiary0 =
            0x7f05038c;

    public static int m3_ref_palette_tertiary10 =
            0x7f05038d;

    public static int m3_ref_palette_tertiary100 =
            0x7f05038e;

    public static int m3_ref_palette_tertiary20 =
            0x7f05038f;

    public static int m3_ref_palette_tertiary30 =
            0x7f050390;

    public static int m3_ref_palette_tertiary40 =
            0x7f050391;

    public static int m3_ref_palette_tertiary50 =
            0x7f050392;

    public static int m3_ref_palette_tertiary60 =
            0x7f050393;

    public static int m3_ref_palette_tertiary70 =
            0x7f050394;

    public static int m3_ref_palette_tertiary80 =
            0x7f050395;

    public static int m3_ref_palette_tertiary90 =
            0x7f050396;

    public static int m3_ref_palette_tertiary95 =
            0x7f050397;

    public static int m3_ref_palette_tertiary99 =
            0x7f050398;

    public static int m3_ref_palette_white =
            0x7f050399;

    public static int m3_selection_control_ripple_color_selector =
            0x7f05039a;

    public static int m3_simple_item_ripple_color =
            0x7f05039b;

    public static int m3_slider_active_track_color =
            0x7f05039c;

    public static int m3_slider_active_track_color_legacy =
            0x7f05039d;

    public static int m3_slider_halo_color_legacy =
            0x7f05039e;

    public static int m3_slider_inactive_track_color =
            0x7f05039f;

    public static int m3_slider_inactive_track_color_legacy =
            0x7f0503a0;

    public static int m3_slider_thumb_color =
            0x7f0503a1;

    public static int m3_slider_thumb_color_legacy =
            0x7f0503a2;

    public static int m3_switch_thumb_tint =
            0x7f0503a3;

    public static int m3_switch_track_tint =
            0x7f0503a4;

    public static int m3_sys_color_dark_background =
            0x7f0503a5;

    public static int m3_sys_color_dark_error =
            0x7f0503a6;

    public static int m3_sys_color_dark_error_container =
            0x7f0503a7;

    public static int m3_sys_color_dark_inverse_on_surface =
            0x7f0503a8;

    public static int m3_sys_color_dark_inverse_primary =
            0x7f0503a9;

    public static int m3_sys_color_dark_inverse_surface =
            0x7f0503aa;

    public static int m3_sys_color_dark_on_background =
            0x7f0503ab;

    public static int m3_sys_color_dark_on_error =
            0x7f0503ac;

    public static int m3_sys_color_dark_on_error_container =
            0x7f0503ad;

    public static int m3_sys_color_dark_on_primary =
            0x7f0503ae;

    public static int m3_sys_color_dark_on_primary_container =
            0x7f0503af;

    public static int m3_sys_color_dark_on_secondary =
            0x7f0503b0;

    public static int m3_sys_color_dark_on_secondary_container =
            0x7f0503b1;

    public static int m3_sys_color_dark_on_surface =
            0x7f0503b2;

    public static int m3_sys_color_dark_on_surface_variant =
            0x7f0503b3;

    public static int m3_sys_color_dark_on_tertiary =
            0x7f0503b4;

    public static int m3_sys_color_dark_on_tertiary_container =
            0x7f0503b5;

    public static int m3_sys_color_dark_outline =
            0x7f0503b6;

    public static int m3_sys_color_dark_outline_variant =
            0x7f0503b7;

    public static int m3_sys_color_dark_primary =
            0x7f0503b8;

    public static int m3_sys_color_dark_primary_container =
            0x7f0503b9;

    public static int m3_sys_color_dark_secondary =
            0x7f0503ba;

    public static int m3_sys_color_dark_secondary_container =
            0x7f0503bb;

    public static int m3_sys_color_dark_surface =
            0x7f0503bc;

    public static int m3_sys_color_dark_surface_bright =
            0x7f0503bd;

    public static int m3_sys_color_dark_surface_container =
            0x7f0503be;

    public static int m3_sys_color_dark_surface_container_high =
            0x7f0503bf;

    public static int m3_sys_color_dark_surface_container_highest =
            0x7f0503c0;

    public static int m3_sys_color_dark_surface_container_low =
            0x7f0503c1;

    public static int m3_sys_color_dark_surface_container_lowest =
            0x7f0503c2;

    public static int m3_sys_color_dark_surface_dim =
            0x7f0503c3;

    public static int m3_sys_color_dark_surface_variant =
            0x7f0503c4;

    public static int m3_sys_color_dark_tertiary =
            0x7f0503c5;

    public static int m3_sys_color_dark_tertiary_container =
            0x7f0503c6;

    public static int m3_sys_color_dynamic_dark_background =
            0x7f0503c7;

    public static int m3_sys_color_dynamic_dark_error =
            0x7f0503c8;

    public static int m3_sys_color_dynamic_dark_error_container =
            0x7f0503c9;

    public static int m3_sys_color_dynamic_dark_inverse_on_surface =
            0x7f0503ca;

    public static int m3_sys_color_dynamic_dark_inverse_primary =
            0x7f0503cb;

    public static int m3_sys_color_dynamic_dark_inverse_surface =
            0x7f0503cc;

    public static int m3_sys_color_dynamic_dark_on_background =
            0x7f0503cd;

    public static int m3_sys_color_dynamic_dark_on_error =
            0x7f0503ce;

    public static int m3_sys_color_dynamic_dark_on_error_container =
            0x7f0503cf;

    public static int m3_sys_color_dynamic_dark_on_primary =
            0x7f0503d0;

    public static int m3_sys_color_dynamic_dark_on_primary_container =
            0x7f0503d1;

    public static int m3_sys_color_dynamic_dark_on_secondary =
            0x7f0503d2;

    public static int m3_sys_color_dynamic_dark_on_secondary_container =
            0x7f0503d3;

    public static int m3_sys_color_dynamic_dark_on_surface =
            0x7f0503d4;

    public static int m3_sys_color_dynamic_dark_on_surface_variant =
            0x7f0503d5;

    public static int m3_sys_color_dynamic_dark_on_tertiary =
            0x7f0503d6;

    public static int m3_sys_color_dynamic_dark_on_tertiary_container =
            0x7f0503d7;

    public static int m3_sys_color_dynamic_dark_outline =
            0x7f0503d8;

    public static int m3_sys_color_dynamic_dark_outline_variant =
            0x7f0503d9;

    public static int m3_sys_color_dynamic_dark_primary =
            0x7f0503da;

    public static int m3_sys_color_dynamic_dark_primary_container =
            0x7f0503db;

    public static int m3_sys_color_dynamic_dark_secondary =
            0x7f0503dc;

    public static int m3_sys_color_dynamic_dark_secondary_container =
            0x7f0503dd;

    public static int m3_sys_color_dynamic_dark_surface =
            0x7f0503de;

    public static int m3_sys_color_dynamic_dark_surface_bright =
            0x7f0503df;

    public static int m3_sys_color_dynamic_dark_surface_container =
            0x7f0503e0;

    public static int m3_sys_color_dynamic_dark_surface_container_high =
            0x7f0503e1;

    public static int m3_sys_color_dynamic_dark_surface_container_highest =
            0x7f0503e2;

    public static int m3_sys_color_dynamic_dark_surface_container_low =
            0x7f0503e3;

    public static int m3_sys_color_dynamic_dark_surface_container_lowest =
            0x7f0503e4;

    public static int m3_sys_color_dynamic_dark_surface_dim =
            0x7f0503e5;

    public static int m3_sys_color_dynamic_dark_surface_variant =
            0x7f0503e6;

    public static int m3_sys_color_dynamic_dark_tertiary =
            0x7f0503e7;

    public static int m3_sys_color_dynamic_dark_tertiary_container =
            0x7f0503e8;

    public static int m3_sys_color_dynamic_light_background =
            0x7f0503e9;

    public static int m3_sys_color_dynamic_light_error =
            0x7f0503ea;

    public static int m3_sys_color_dynamic_light_error_container =
            0x7f0503eb;

    public static int m3_sys_color_dynamic_light_inverse_on_surface =
            0x7f0503ec;

    public static int m3_sys_color_dynamic_light_inverse_primary =
            0x7f0503ed;

    public static int m3_sys_color_dynamic_light_inverse_surface =
            0x7f0503ee;

    public static int m3_sys_color_dynamic_light_on_background =
            0x7f0503ef;

    public static int m3_sys_color_dynamic_light_on_error =
            0x7f0503f0;

    public static int m3_sys_color_dynamic_light_on_error_container =
            0x7f0503f1;

    public static int m3_sys_color_dynamic_light_on_primary =
            0x7f0503f2;

    public static int m3_sys_color_dynamic_light_on_primary_container =
            0x7f0503f3;

    public static int m3_sys_color_dynamic_light_on_secondary =
            0x7f0503f4;

    public static int m3_sys_color_dynamic_light_on_secondary_container =
            0x7f0503f5;

    public static int m3_sys_color_dynamic_light_on_surface =
            0x7f0503f6;

    public static int m3_sys_color_dynamic_light_on_surface_variant =
            0x7f0503f7;

    public static int m3_sys_color_dynamic_light_on_tertiary =
            0x7f0503f8;

    public static int m3_sys_color_dynamic_light_on_tertiary_container =
            0x7f0503f9;

    public static int m3_sys_color_dynamic_light_outline =
            0x7f0503fa;

    public static int m3_sys_color_dynamic_light_outline_variant =
            0x7f0503fb;

    public static int m3_sys_color_dynamic_light_primary =
            0x7f0503fc;

    public static int m3_sys_color_dynamic_light_primary_container =
            0x7f0503fd;

    public static int m3_sys_color_dynamic_light_secondary =
            0x7f0503fe;

    public static int m3_sys_color_dynamic_light_secondary_container =
            0x7f0503ff;

    public static int m3_sys_color_dynamic_light_surface =
            0x7f050400;

    public static int m3_sys_color_dynamic_light_surface_bright =
            0x7f050401;

    public static int m3_sys_color_dynamic_light_surface_container =
            0x7f050402;

    public static int m3_sys_color_dynamic_light_surface_container_high =
            0x7f050403;

    public static int m3_sys_color_dynamic_light_surface_container_highest =
            0x7f050404;

    public static int m3_sys_color_dynamic_light_surface_container_low =
            0x7f050405;

    public static int m3_sys_color_dynamic_light_surface_container_lowest =
            0x7f050406;

    public static int m3_sys_color_dynamic_light_surface_dim =
            0x7f050407;

    public static int m3_sys_color_dynamic_light_surface_variant =
            0x7f050408;

    public static int m3_sys_color_dynamic_light_tertiary =
            0x7f050409;

    public static int m3_sys_color_dynamic_light_tertiary_container =
            0x7f05040a;

    public static int m3_sys_color_dynamic_on_primary_fixed =
            0x7f05040b;

    public static int m3_sys_color_dynamic_on_primary_fixed_variant =
            0x7f05040c;

    public static int m3_sys_color_dynamic_on_secondary_fixed =
            0x7f05040d;

    public static int m3_sys_color_dynamic_on_secondary_fixed_variant =
            0x7f05040e;

    public static int m3_sys_color_dynamic_on_tertiary_fixed =
            0x7f05040f;

    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant =
            0x7f050410;

    public static int m3_sys_color_dynamic_primary_fixed =
            0x7f050411;

    public static int m3_sys_color_dynamic_primary_fixed_dim =
            0x7f050412;

    public static int m3_sys_color_dynamic_secondary_fixed =
            0x7f050413;

    public static int m3_sys_color_dynamic_secondary_fixed_dim =
            0x7f050414;

    public static int m3_sys_color_dynamic_tertiary_fixed =
            0x7f050415;

    public static int m3_sys_color_dynamic_tertiary_fixed_dim =
            0x7f050416;

    public static int m3_sys_color_light_background =
            0x7f050417;

    public static int m3_sys_color_light_error =
            0x7f050418;

    public static int m3_sys_color_light_error_container =
            0x7f050419;

    public static int m3_sys_color_light_inverse_on_surface =
            0x7f05041a;

    public static int m3_sys_color_light_inverse_primary =
            0x7f05041b;

    public static int m3_sys_color_light_inverse_surface =
            0x7f05041c;

    public static int m3_sys_color_light_on_background =
            0x7f05041d;

    public static int m3_sys_color_light_on_error =
            0x7f05041e;

    public static int m3_sys_color_light_on_error_container =
            0x7f05041f;

    public static int m3_sys_color_light_on_primary =
            0x7f050420;

    public static int m3_sys_color_light_on_primary_container =
            0x7f050421;

    public static int m3_sys_color_light_on_secondary =
            0x7f050422;

    public static int m3_sys_color_light_on_secondary_container =
            0x7f050423;

    public static int m3_sys_color_light_on_surface =
            0x7f050424;

    public static int m3_sys_color_light_on_surface_variant =
            0x7f050425;

    public static int m3_sys_color_light_on_tertiary =
            0x7f050426;

    public static int m3_sys_color_light_on_tertiary_container =
            0x7f050427;

    public static int m3_sys_color_light_outline =
            0x7f050428;

    public static int m3_sys_color_light_outline_variant =
            0x7f050429;

    public static int m3_sys_color_light_primary =
            0x7f05042a;

    public static int m3_sys_color_light_primary_container =
            0x7f05042b;

    public static int m3_sys_color_light_secondary =
            0x7f05042c;

    public static int m3_sys_color_light_secondary_container =
            0x7f05042d;

    public static int m3_sys_color_light_surface =
            0x7f05042e;

    public static int m3_sys_color_light_surface_bright =
            0x7f05042f;

    public static int m3_sys_color_light_surface_container =
            0x7f050430;

    public static int m3_sys_color_light_surface_container_high =
            0x7f050431;

    public static int m3_sys_color_light_surface_container_highest =
            0x7f050432;

    public static int m3_sys_color_light_surface_container_low =
            0x7f050433;

    public static int m3_sys_color_light_surface_container_lowest =
            0x7f050434;

    public static int m3_sys_color_light_surface_dim =
            0x7f050435;

    public static int m3_sys_color_light_surface_variant =
            0x7f050436;

    public static int m3_sys_color_light_tertiary =
            0x7f050437;

    public static int m3_sys_color_light_tertiary_container =
            0x7f050438;

    /**
     * m3_sys_color_on_primary_fixed follows m3_sys_color_light_tertiary_container because 'o' is
     * above 'l'. The id continues at 0x7f050439.
     */
    public static int m3_sys_color_on_primary_fixed =
            0x7f050439;

    public static int m3_sys_color_on_primary_fixed_variant =
            0x7f05043a;

    public static int m3_sys_color_on_secondary_fixed =
            0x7f05043b;

    public static int m3_sys_color_on_secondary_fixed_variant =
            0x7f05043c;

    public static int m3_sys_color_on_tertiary_fixed =
            0x7f05043d;

    public static int m3_sys_color_on_tertiary_fixed_variant =
            0x7f05043e;

    public static int m3_sys_color_primary_fixed =
            0x7f05043f;

    public static int m3_sys_color_primary_fixed_dim =
            0x7f050440;

    public static int m3_sys_color_secondary_fixed =
            0x7f050441;

    public static int m3_sys_color_secondary_fixed_dim =
            0x7f050442;

    public static int m3_sys_color_tertiary_fixed =
            0x7f050443;

    public static int m3_sys_color_tertiary_fixed_dim =
            0x7f050444;

    public static int m3_tabs_icon_color =
            0x7f050445;

    public static int m3_tabs_icon_color_secondary =
            0x7f050446;

    public static int m3_tabs_ripple_color =
            0x7f050447;

    public static int m3_tabs_ripple_color_secondary =
            0x7f050448;

    public static int m3_tabs_text_color =
            0x7f050449;

    public static int m3_tabs_text_color_secondary =
            0x7f05044a;

    public static int m3_text_button_background_color_selector =
            0x7f05044b;

    public static int m3_text_button_foreground_color_selector =
            0x7f05044c;

    public static int m3_text_button_ripple_color_selector =
            0x7f05044d;

    public static int m3_textfield_filled_background_color =
            0x7f05044e;

    public static int m3_textfield_indicator_text_color =
            0x7f05044f;

    public static int m3_textfield_input_text_color =
            0x7f050450;

    public static int m3_textfield_label_color =
            0x7f050451;

    public static int m3_textfield_stroke_color =
            0x7f050452;

    public static int m3_timepicker_button_background_color =
            0x7f050453;

    public static int m3_timepicker_button_ripple_color =
            0x7f050454;

    public static int m3_timepicker_button_text_color =
            0x7f050455;

    public static int m3_timepicker_clock_text_color =
            0x7f050456;

    public static int m3_timepicker_display_background_color =
            0x7f050457;

    public static int m3_timepicker_display_ripple_color =
            0x7f050458;

    public static int m3_timepicker_display_text_color =
            0x7f050459;

    public static int m3_timepicker_secondary_text_button_ripple_color =
            0x7f05045a;

    public static int m3_timepicker_secondary_text_button_text_color =
            0x7f05045b;

    public static int m3_timepicker_time_input_stroke_color =
            0x7f05045c;

    public static int m3_tonal_button_ripple_color_selector =
            0x7f05045d;

    public static int material_blue_grey_800 =
            0x7f05045e;

    public static int material_blue_grey_900 =
            0x7f05045f;

    public static int material_blue_grey_950 =
            0x7f050460;

    public static int material_cursor_color =
            0x7f050461;

    public static int material_deep_teal_200 =
            0x7f050462;

    public static int material_deep_teal_500 =
            0x7f050463;

    public static int material_divider_color =
            0x7f050464;

    public static int material_dynamic_color_dark_error =
            0x7f050465;

    public static int material_dynamic_color_dark_error_container =
            0x7f050466;

    public static int material_dynamic_color_dark_on_error =
            0x7f050467;

    public static int material_dynamic_color_dark_on_error_container =
            0x7f050468;

    public static int material_dynamic_color_light_error =
            0x7f050469;

    public static int material_dynamic_color_light_error_container =
            0x7f05046a;

    public static int material_dynamic_color_light_on_error =
            0x7f05046b;

    public static int material_dynamic_color_light_on_error_container =
            0x7f05046c;

    public static int material_dynamic_neutral0 =
            0x7f05046d;

    public static int material_dynamic_neutral10 =
            0x7f05046e;

    public static int material_dynamic_neutral100 =
            0x7f05046f;

    public static int material_dynamic_neutral20 =
            0x7f050470;

    public static int material_dynamic_neutral30 =
            0x7f050471;

    public static int material_dynamic_neutral40 =
            0x7f050472;

    public static int material_dynamic_neutral50 =
            0x7f050473;

    public static int material_dynamic_neutral60 =
            0x7f050474;

    public static int material_dynamic_neutral70 =
            0x7f050475;

    public static int material_dynamic_neutral80 =
            0x7f050476;

    public static int material_dynamic_neutral90 =
            0x7f050477;

    public static int material_dynamic_neutral95 =
            0x7f050478;

    public static int material_dynamic_neutral99 =
            0x7f050479;

    public static int material_dynamic_neutral_variant0 =
            0x7f05047a;

    public static int material_dynamic_neutral_variant10 =
            0x7f05047b;

    public static int material_dynamic_neutral_variant100 =
            0x7f05047c;

    public static int material_dynamic_neutral_variant20 =
            0x7f05047d;

    public static int material_dynamic_neutral_variant30 =
            0x7f05047e;

    public static int material_dynamic_neutral_variant40 =
            0x7f05047f;

    public static int material_dynamic_neutral_variant50 =
            0x7f050480;

    public static int material_dynamic_neutral_variant60 =
            0x7f050481;

    public static int material_dynamic_neutral_variant70 =
            0x7f050482;

    public static int material_dynamic_neutral_variant80 =
            0x7f050483;

    public static int material_dynamic_neutral_variant90 =
            0x7f050484;

    public static int material_dynamic_neutral_variant95 =
            0x7f050485;

    public static int material_dynamic_neutral_variant99 =
            0x7f050486;

    public static int material_dynamic_primary0 =
            0x7f050487;

    public static int material_dynamic_primary10 =
            0x7f050488;

    public static int material_dynamic_primary100 =
            0x7f050489;

    public static int material_dynamic_primary20 =
            0x7f05048a;

    public static int material_dynamic_primary30 =
            0x7f05048b;

    public static int material_dynamic_primary40 =
            0x7f05048c;

    public static int material_dynamic_primary50 =
            0x7f05048d;

    public static int material_dynamic_primary60 =
            0x7f05048e;

    public static int material_dynamic_primary70 =
            0x7f05048f;

    public static int material_dynamic_primary80 =
            0x7f050490;

    public static int material_dynamic_primary90 =
            0x7f050491;

    public static int material_dynamic_primary95 =
            0x7f050492;

    public static int material_dynamic_primary99 =
            0x7f050493;

    public static int material_dynamic_secondary0 =
            0x7f050494;

    public static int material_dynamic_secondary10 =
            0x7f050495;

    public static int material_dynamic_secondary100 =
            0x7f050496;

    public static int material_dynamic_secondary20 =
            0x7f050497;

    public static int material_dynamic_secondary30 =
            0x7f050498;

    public static int material_dynamic_secondary40 =
            0x7f050499;

    public static int material_dynamic_secondary50 =
            0x7f05049a;

    public static int material_dynamic_secondary60 =
            0x7f05049b;

    public static int material_dynamic_secondary70 =
            0x7f05049c;

    public static int material_dynamic_secondary80 =
            0x7f05049d;

    public static int material_dynamic_secondary90 =
            0x7f05049e;

    public static int material_dynamic_secondary95 =
            0x7f05049f;

    public static int material_dynamic_secondary99 =
            0x7f0504a0;

    public static int material_dynamic_tertiary0 =
            0x7f0504a1;

    public static int material_dynamic_tertiary10 =
            0x7f0504a2;

    public static int material_dynamic_tertiary100 =
            0x7f0504a3;

    public static int material_dynamic_tertiary20 =
            0x7f0504a4;

    public static int material_dynamic_tertiary30 =
            0x7f0504a5;

    public static int material_dynamic_tertiary40 =
            0x7f0504a6;

    public static int material_dynamic_tertiary50 =
            0x7f0504a7;

    public static int material_dynamic_tertiary60 =
            0x7f0504a8;

    public static int material_dynamic_tertiary70 =
            0x7f0504a9;

    public static int material_dynamic_tertiary80 =
            0x7f0504aa;

    public static int material_dynamic_tertiary90 =
            0x7f0504ab;

    public static int material_dynamic_tertiary95 =
            0x7f0504ac;

    public static int material_dynamic_tertiary99 =
            0x7f0504ad;

    /**
     * material_grey_100, 300, 50 and 600 run in text order, so 50 sits between 300 and 600. The
     * ids are 0x7f0504ae to 0x7f0504b1.
     */
    public static int material_grey_100 =
            0x7f0504ae;

    public static int material_grey_300 =
            0x7f0504af;

    public static int material_grey_50 =
            0x7f0504b0;

    public static int material_grey_600 =
            0x7f0504b1;

    public static int material_grey_800 =
            0x7f0504b2;

    public static int material_grey_850 =
            0x7f0504b3;

    public static int material_grey_900 =
            0x7f0504b4;

    public static int material_harmonized_color_error =
            0x7f0504b5;

    public static int material_harmonized_color_error_container =
            0x7f0504b6;

    public static int material_harmonized_color_on_error =
            0x7f0504b7;

    public static int material_harmonized_color_on_error_container =
            0x7f0504b8;

    public static int material_on_background_disabled =
            0x7f0504b9;

    public static int material_on_background_emphasis_high_type =
            0x7f0504ba;

    public static int material_on_background_emphasis_medium =
            0x7f0504bb;

    public static int material_on_primary_disabled =
            0x7f0504bc;

    public static int material_on_primary_emphasis_high_type =
            0x7f0504bd;

    public static int material_on_primary_emphasis_medium =
            0x7f0504be;

    public static int material_on_surface_disabled =
            0x7f0504bf;

    public static int material_on_surface_emphasis_high_type =
            0x7f0504c0;

    public static int material_on_surface_emphasis_medium =
            0x7f0504c1;

    public static int material_on_surface_stroke =
            0x7f0504c2;

    /**
     * The double underscore in material_personalized__highlighted_text puts it before
     * material_personalized_color_background, because '_' (0x5F) is below 'c' (0x63).
     */
    public static int material_personalized__highlighted_text =
            0x7f0504c3;

    public static int material_personalized__highlighted_text_inverse =
            0x7f0504c4;

    public static int material_personalized_color_background =
            0x7f0504c5;

    public static int material_personalized_color_control_activated =
            0x7f0504c6;

    public static int material_personalized_color_control_highlight =
            0x7f0504c7;

    public static int material_personalized_color_control_normal =
            0x7f0504c8;

    public static int material_personalized_color_error =
            0x7f0504c9;

    public static int material_personalized_color_error_container =
            0x7f0504ca;

    public static int material_personalized_color_on_background =
            0x7f0504cb;

    public static int material_personalized_color_on_error =
            0x7f0504cc;

    public static int material_personalized_color_on_error_container =
            0x7f0504cd;

    public static int material_personalized_color_on_primary =
            0x7f0504ce;

    public static int material_personalized_color_on_primary_container =
            0x7f0504cf;

    public static int material_personalized_color_on_secondary =
            0x7f0504d0;

    public static int material_personalized_color_on_secondary_container =
            0x7f0504d1;

    public static int material_personalized_color_on_surface =
            0x7f0504d2;

    public static int material_personalized_color_on_surface_inverse =
            0x7f0504d3;

    public static int material_personalized_color_on_surface_variant =
            0x7f0504d4;

    public static int material_personalized_color_on_tertiary =
            0x7f0504d5;

    public static int material_personalized_color_on_tertiary_container =
            0x7f0504d6;

    public static int material_personalized_color_outline =
            0x7f0504d7;

    public static int material_personalized_color_outline_variant =
            0x7f0504d8;

    public static int material_personalized_color_primary =
            0x7f0504d9;

    public static int material_personalized_color_primary_container =
            0x7f0504da;

    public static int material_personalized_color_primary_inverse =
            0x7f0504db;

    public static int material_personalized_color_primary_text =
            0x7f0504dc;

    public static int material_personalized_color_primary_text_inverse =
            0x7f0504dd;

    public static int material_personalized_color_secondary =
            0x7f0504de;

    public static int material_personalized_color_secondary_container =
            0x7f0504df;

    public static int material_personalized_color_secondary_text =
            0x7f0504e0;

    public static int material_personalized_color_secondary_text_inverse =
            0x7f0504e1;

    public static int material_personalized_color_surface =
            0x7f0504e2;

    public static int material_personalized_color_surface_bright =
            0x7f0504e3;

    public static int material_personalized_color_surface_container =
            0x7f0504e4;

    public static int material_personalized_color_surface_container_high =
            0x7f0504e5;

    public static int material_personalized_color_surface_container_highest =
            0x7f0504e6;

    public static int material_personalized_color_surface_container_low =
            0x7f0504e7;

    public static int material_personalized_color_surface_container_lowest =
            0x7f0504e8;

    public static int material_personalized_color_surface_dim =
            0x7f0504e9;

    public static int material_personalized_color_surface_inverse =
            0x7f0504ea;

    public static int material_personalized_color_surface_variant =
            0x7f0504eb;

    public static int material_personalized_color_tertiary =
            0x7f0504ec;

    public static int material_personalized_color_tertiary_container =
            0x7f0504ed;

    public static int material_personalized_color_text_hint_foreground_inverse =
            0x7f0504ee;

    public static int material_personalized_color_text_primary_inverse =
            0x7f0504ef;

    public static int material_personalized_color_text_primary_inverse_disable_only =
            0x7f0504f0;

    public static int material_personalized_color_text_secondary_and_tertiary_inverse =
            0x7f0504f1;

    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled =
            0x7f0504f2;

    public static int material_personalized_hint_foreground =
            0x7f0504f3;

    public static int material_personalized_hint_foreground_inverse =
            0x7f0504f4;

    public static int material_personalized_primary_inverse_text_disable_only =
            0x7f0504f5;

    public static int material_personalized_primary_text_disable_only =
            0x7f0504f6;

    public static int material_slider_active_tick_marks_color =
            0x7f0504f7;

    public static int material_slider_active_track_color =
            0x7f0504f8;

    public static int material_slider_halo_color =
            0x7f0504f9;

    public static int material_slider_inactive_tick_marks_color =
            0x7f0504fa;

    public static int material_slider_inactive_track_color =
            0x7f0504fb;

    public static int material_slider_thumb_color =
            0x7f0504fc;

    public static int material_timepicker_button_background =
            0x7f0504fd;

    public static int material_timepicker_button_stroke =
            0x7f0504fe;

    public static int material_timepicker_clock_text_color =
            0x7f0504ff;

    /**
     * The id passes from 0x7f0504ff to 0x7f050500. This is still a step of exactly one; the low
     * half simply carries into its third hex digit.
     */
    public static int material_timepicker_clockface =
            0x7f050500;

    public static int material_timepicker_modebutton_tint =
            0x7f050501;

    /**
     * mtrl_ entries start at 0x7f050502, after all material_ names, because 't' is above 'a' at
     * the second character.
     */
    public static int mtrl_btn_bg_color_selector =
            0x7f050502;

    public static int mtrl_btn_ripple_color =
            0x7f050503;

    public static int mtrl_btn_stroke_color_selector =
            0x7f050504;

    public static int mtrl_btn_text_btn_bg_color_selector =
            0x7f050505;

    public static int mtrl_btn_text_btn_ripple_color =
            0x7f050506;

    public static int mtrl_btn_text_color_disabled =
            0x7f050507;

    public static int mtrl_btn_text_color_selector =
            0x7f050508;

    public static int mtrl_btn_transparent_bg_color =
            0x7f050509;

    public static int mtrl_calendar_item_stroke_color =
            0x7f05050a;

    public static int mtrl_calendar_selected_range =
            0x7f05050b;

    public static int mtrl_card_view_foreground =
            0x7f05050c;

    public static int mtrl_card_view_ripple =
            0x7f05050d;

    public static int mtrl_chip_background_color =
            0x7f05050e;

    public static int mtrl_chip_close_icon_tint =
            0x7f05050f;

    public static int mtrl_chip_surface_color =
            0x7f050510;

    public static int mtrl_chip_text_color =
            0x7f050511;

    public static int mtrl_choice_chip_background_color =
            0x7f050512;

    public static int mtrl_choice_chip_ripple_color =
            0x7f050513;

    public static int mtrl_choice_chip_text_color =
            0x7f050514;

    public static int mtrl_error =
            0x7f050515;

    public static int mtrl_fab_bg_color_selector =
            0x7f050516;

    public static int mtrl_fab_icon_text_color_selector =
            0x7f050517;

    public static int mtrl_fab_ripple_color =
            0x7f050518;

    public static int mtrl_filled_background_color =
            0x7f050519;

    public static int mtrl_filled_icon_tint =
            0x7f05051a;

    public static int mtrl_filled_stroke_color =
            0x7f05051b;

    public static int mtrl_indicator_text_color =
            0x7f05051c;

    public static int mtrl_navigation_bar_colored_item_tint =
            0x7f05051d;

    public static int mtrl_navigation_bar_colored_ripple_color =
            0x7f05051e;

    public static int mtrl_navigation_bar_item_tint =
            0x7f05051f;

    public static int mtrl_navigation_bar_ripple_color =
            0x7f050520;

    public static int mtrl_navigation_item_background_color =
            0x7f050521;

    public static int mtrl_navigation_item_icon_tint =
            0x7f050522;

    public static int mtrl_navigation_item_text_color =
            0x7f050523;

    public static int mtrl_on_primary_text_btn_text_color_selector =
            0x7f050524;

    public static int mtrl_on_surface_ripple_color =
            0x7f050525;

    public static int mtrl_outlined_icon_tint =
            0x7f050526;

    public static int mtrl_outlined_stroke_color =
            0x7f050527;

    public static int mtrl_popupmenu_overlay_color =
            0x7f050528;

    public static int mtrl_scrim_color =
            0x7f050529;

    public static int mtrl_switch_thumb_icon_tint =
            0x7f05052a;

    public static int mtrl_switch_thumb_tint =
            0x7f05052b;

    public static int mtrl_switch_track_decoration_tint =
            0x7f05052c;

    public static int mtrl_switch_track_tint =
            0x7f05052d;

    public static int mtrl_tabs_colored_ripple_color =
            0x7f05052e;

    public static int mtrl_tabs_icon_color_selector =
            0x7f05052f;

    public static int mtrl_tabs_icon_color_selector_colored =
            0x7f050530;

    public static int mtrl_tabs_legacy_text_color_selector =
            0x7f050531;

    public static int mtrl_tabs_ripple_color =
            0x7f050532;

    public static int mtrl_text_btn_text_color_selector =
            0x7f050533;

    public static int mtrl_textinput_default_box_stroke_color =
            0x7f050534;

    public static int mtrl_textinput_disabled_color =
            0x7f050535;

    public static int mtrl_textinput_filled_box_default_background_color =
            0x7f050536;

    public static int mtrl_textinput_focused_box_stroke_color =
            0x7f050537;

    public static int mtrl_textinput_hovered_box_stroke_color =
            0x7f050538;

    public static int notification_action_color_filter =
            0x7f050539;

    public static int notification_icon_bg_color =
            0x7f05053a;

    /**
     * The id steps by two here, from 0x7f05053a to 0x7f05053c. As with the earlier jumps,
     * neighbours cannot be used to compute one another.
     */
    public static int primary_dark_material_dark =
            0x7f05053c;

    public static int primary_dark_material_light =
            0x7f05053d;

    public static int primary_material_dark =
            0x7f05053e;

    public static int primary_material_light =
            0x7f05053f;

    public static int primary_text_default_material_dark =
            0x7f050540;

    public static int primary_text_default_material_light =
            0x7f050541;

    public static int primary_text_disabled_material_dark =
            0x7f050542;

    public static int primary_text_disabled_material_light =
            0x7f050543;

    /**
     * Another step of two, from 0x7f050543 to 0x7f050545. reader_B3000000_66000000 sorts before
     * recharge_color_E68B7A69 because 'a' precedes 'c' at the third character.
     */
    public static int reader_B3000000_66000000 =
            0x7f050545;

    public static int recharge_color_E68B7A69 =
            0x7f050546;

    public static int ripple_material_dark =
            0x7f050547;

    public static int ripple_material_light =
            0x7f050548;

    public static int secondary_text_default_material_dark =
            0x7f050549;

    public static int secondary_text_default_material_light =
            0x7f05054a;

    public static int secondary_text_disabled_material_dark =
            0x7f05054b;

    public static int secondary_text_disabled_material_light =
            0x7f05054c;

    /**
     * The id steps by two from 0x7f05054c to 0x7f05054e before the switch_thumb_ group.
     */
    public static int switch_thumb_disabled_material_dark =
            0x7f05054e;

    public static int switch_thumb_disabled_material_light =
            0x7f05054f;

    public static int switch_thumb_material_dark =
            0x7f050550;

    public static int switch_thumb_material_light =
            0x7f050551;

    public static int switch_thumb_normal_material_dark =
            0x7f050552;

    public static int switch_thumb_normal_material_light =
            0x7f050553;

    public static int tooltip_background_dark =
            0x7f050554;

    /**
     * This is the highest id in the class, 0x7f050555; its low half is 0x555 = 5 × 256 + 5 × 16 +
     * 5 = 1365. Any id given to a new entry must differ from all values already assigned here.
     */
    public static int tooltip_background_light =
            0x7f050555;
}
