package com.dz.business.base;

/**
 * com.dz.business.base.ColorResources
 */
public final class ColorResources {

	/**
	 * The constructor is private with an empty body and the class is final, so no code outside
	 * this class can create an instance or write a subclass. Every use therefore goes through the
	 * static fields by name. Making the constructor non-private would allow instances that carry
	 * no state of their own, because all the data is static.
	 */
	private ColorResources() {
	}

    /**
     * 2131034112
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131034112;
    /**
     * 2131034113
     */
    public static int abc_background_cache_hint_selector_material_light = 2131034113;
    /**
     * 2131034114
     */
    public static int abc_btn_colored_borderless_text_material = 2131034114;
    /**
     * 2131034115
     */
    public static int abc_btn_colored_text_material = 2131034115;
    /**
     * 2131034116
     */
    public static int abc_color_highlight_material = 2131034116;
    /**
     * 2131034117
     */
    public static int abc_decor_view_status_guard = 2131034117;
    /**
     * 2131034118
     */
    public static int abc_decor_view_status_guard_light = 2131034118;
    /**
     * 2131034119
     */
    public static int abc_hint_foreground_material_dark = 2131034119;
    /**
     * 2131034120
     */
    public static int abc_hint_foreground_material_light = 2131034120;
    /**
     * 2131034121
     */
    public static int abc_primary_text_disable_only_material_dark = 2131034121;
    /**
     * 2131034122
     */
    public static int abc_primary_text_disable_only_material_light = 2131034122;
    /**
     * 2131034123
     */
    public static int abc_primary_text_material_dark = 2131034123;
    /**
     * 2131034124
     */
    public static int abc_primary_text_material_light = 2131034124;
    /**
     * 2131034125
     */
    public static int abc_search_url_text = 2131034125;
    /**
     * 2131034126
     */
    public static int abc_search_url_text_normal = 2131034126;
    /**
     * 2131034127
     */
    public static int abc_search_url_text_pressed = 2131034127;
    /**
     * 2131034128
     */
    public static int abc_search_url_text_selected = 2131034128;
    /**
     * 2131034129
     */
    public static int abc_secondary_text_material_dark = 2131034129;
    /**
     * 2131034130
     */
    public static int abc_secondary_text_material_light = 2131034130;
    /**
     * 2131034131
     */
    public static int abc_tint_btn_checkable = 2131034131;
    /**
     * 2131034132
     */
    public static int abc_tint_default = 2131034132;
    /**
     * 2131034133
     */
    public static int abc_tint_edittext = 2131034133;
    /**
     * 2131034134
     */
    public static int abc_tint_seek_thumb = 2131034134;
    /**
     * 2131034135
     */
    public static int abc_tint_spinner = 2131034135;
    /**
     * 2131034136
     */
    public static int abc_tint_switch_track = 2131034136;
    /**
     * 2131034137
     */
    public static int accent_material_dark = 2131034137;
    /**
     * 2131034138
     */
    public static int accent_material_light = 2131034138;
    /**
     * 2131034139
     */
    public static int androidx_core_ripple_material_light = 2131034139;
    /**
     * 2131034140
     */
    public static int androidx_core_secondary_text_default_material_light = 2131034140;
    /**
     * 2131034162
     */
    public static int background_floating_material_dark = 2131034162;
    /**
     * 2131034163
     */
    public static int background_floating_material_light = 2131034163;
    /**
     * 2131034164
     */
    public static int background_material_dark = 2131034164;
    /**
     * 2131034165
     */
    public static int background_material_light = 2131034165;
    /**
     * 2131034166
     */
    public static int base_default_shadow_color = 2131034166;
    /**
     * 2131034167
     */
    public static int base_shadow_view_default_shadow_color = 2131034167;
    /**
     * 2131034168
     */
    public static int base_shadow_view_foreground_color_dark = 2131034168;
    /**
     * 2131034169
     */
    public static int bright_foreground_disabled_material_dark = 2131034169;
    /**
     * 2131034170
     */
    public static int bright_foreground_disabled_material_light = 2131034170;
    /**
     * 2131034171
     */
    public static int bright_foreground_inverse_material_dark = 2131034171;
    /**
     * 2131034172
     */
    public static int bright_foreground_inverse_material_light = 2131034172;
    /**
     * 2131034173
     */
    public static int bright_foreground_material_dark = 2131034173;
    /**
     * 2131034174
     */
    public static int bright_foreground_material_light = 2131034174;
    /**
     * 2131034179
     */
    public static int button_material_dark = 2131034179;
    /**
     * 2131034180
     */
    public static int button_material_light = 2131034180;
    /**
     * 2131034181
     */
    public static int call_notification_answer_color = 2131034181;
    /**
     * 2131034182
     */
    public static int call_notification_decline_color = 2131034182;
    /**
     * 2131034183
     */
    public static int cardview_dark_background = 2131034183;
    /**
     * 2131034184
     */
    public static int cardview_light_background = 2131034184;
    /**
     * 2131034185
     */
    public static int cardview_shadow_end_color = 2131034185;
    /**
     * 2131034186
     */
    public static int cardview_shadow_start_color = 2131034186;
    /**
     * 2131034200
     */
    public static int common_000000 = 2131034200;
    /**
     * 2131034201
     */
    public static int common_00000000 = 2131034201;
    /**
     * 2131034202
     */
    public static int common_000F0F0F = 2131034202;
    /**
     * 2131034203
     */
    public static int common_00121312 = 2131034203;
    /**
     * 2131034204
     */
    public static int common_00525252 = 2131034204;
    /**
     * 2131034205
     */
    public static int common_00555555 = 2131034205;
    /**
     * 2131034206
     */
    public static int common_00C8C8C8 = 2131034206;
    /**
     * 2131034207
     */
    public static int common_00D8D8D8 = 2131034207;
    /**
     * 2131034208
     */
    public static int common_00EAEAEA = 2131034208;
    /**
     * 2131034209
     */
    public static int common_00EEEEEE = 2131034209;
    /**
     * 2131034210
     */
    public static int common_00F6E6C3 = 2131034210;
    /**
     * 2131034211
     */
    public static int common_00F7F8FA = 2131034211;
    /**
     * 2131034212
     */
    public static int common_00FFFFFF = 2131034212;
    /**
     * 2131034213
     */
    public static int common_00FFFFFF_00242424 = 2131034213;
    /**
     * 2131034214
     */
    public static int common_00FFFFFF_242424 = 2131034214;
    /**
     * 2131034215
     */
    public static int common_02FFFFFF = 2131034215;
    /**
     * 2131034216
     */
    public static int common_05000000 = 2131034216;
    /**
     * 2131034217
     */
    public static int common_087B8288 = 2131034217;
    /**
     * 2131034218
     */
    public static int common_0DBBA98F = 2131034218;
    /**
     * 2131034219
     */
    public static int common_0FE55749 = 2131034219;
    /**
     * 2131034220
     */
    public static int common_0FE55749_0FB45244 = 2131034220;
    /**
     * 2131034221
     */
    public static int common_0FFFFFFF = 2131034221;
    /**
     * 2131034222
     */
    public static int common_0FFFFFFF_0F242424 = 2131034222;
    /**
     * 2131034223
     */
    public static int common_10_FFFFFF = 2131034223;
    /**
     * 2131034224
     */
    public static int common_14000000 = 2131034224;
    /**
     * 2131034225
     */
    public static int common_14E30A15 = 2131034225;
    /**
     * 2131034226
     */
    public static int common_14E9B180 = 2131034226;
    /**
     * 2131034227
     */
    public static int common_14FF4B00 = 2131034227;
    /**
     * 2131034228
     */
    public static int common_14FFFFFF = 2131034228;
    /**
     * 2131034229
     */
    public static int common_161718 = 2131034229;
    /**
     * 2131034230
     */
    public static int common_17000000 = 2131034230;
    /**
     * 2131034231
     */
    public static int common_191919 = 2131034231;
    /**
     * 2131034232
     */
    public static int common_1A000000 = 2131034232;
    /**
     * 2131034233
     */
    public static int common_1A000000_FF666666 = 2131034233;
    /**
     * 2131034234
     */
    public static int common_1A929AA1 = 2131034234;
    /**
     * 2131034235
     */
    public static int common_1AE1442E = 2131034235;
    /**
     * 2131034236
     */
    public static int common_1AE95F4E_FF2E2E2E = 2131034236;
    /**
     * 2131034237
     */
    public static int common_1AFFFFFF = 2131034237;
    /**
     * 2131034238
     */
    public static int common_1CFFFFFF = 2131034238;
    /**
     * 2131034239
     */
    public static int common_1EAC40 = 2131034239;
    /**
     * 2131034240
     */
    public static int common_1F000000 = 2131034240;
    /**
     * 2131034241
     */
    public static int common_1FE9B180 = 2131034241;
    /**
     * 2131034242
     */
    public static int common_1FF55041 = 2131034242;
    /**
     * 2131034243
     */
    public static int common_1FFE9107_FFDBCFC1 = 2131034243;
    /**
     * 2131034244
     */
    public static int common_1FFFFFFF = 2131034244;
    /**
     * 2131034245
     */
    public static int common_24FFFFFF = 2131034245;
    /**
     * 2131034246
     */
    public static int common_26FFFFFF = 2131034246;
    /**
     * 2131034247
     */
    public static int common_29FFFFFF = 2131034247;
    /**
     * 2131034248
     */
    public static int common_33000000 = 2131034248;
    /**
     * 2131034249
     */
    public static int common_338E8E98 = 2131034249;
    /**
     * 2131034250
     */
    public static int common_33E9B180 = 2131034250;
    /**
     * 2131034251
     */
    public static int common_33E9BE80 = 2131034251;
    /**
     * 2131034252
     */
    public static int common_33FF4E4E = 2131034252;
    /**
     * 2131034253
     */
    public static int common_33FFF2C9 = 2131034253;
    /**
     * 2131034254
     */
    public static int common_33FFFFFF = 2131034254;
    /**
     * 2131034255
     */
    public static int common_35_000000 = 2131034255;
    /**
     * 2131034256
     */
    public static int common_35_FFFFFF = 2131034256;
    /**
     * 2131034257
     */
    public static int common_3D000000 = 2131034257;
    /**
     * 2131034258
     */
    public static int common_3D2613 = 2131034258;
    /**
     * 2131034259
     */
    public static int common_3DFFFFFF = 2131034259;
    /**
     * 2131034260
     */
    public static int common_40E9B180 = 2131034260;
    /**
     * 2131034261
     */
    public static int common_40FB8E27 = 2131034261;
    /**
     * 2131034262
     */
    public static int common_443117 = 2131034262;
    /**
     * 2131034263
     */
    public static int common_484A68 = 2131034263;
    /**
     * 2131034264
     */
    public static int common_48685C = 2131034264;
    /**
     * 2131034265
     */
    public static int common_4C8FE4_4E77BA = 2131034265;
    /**
     * 2131034266
     */
    public static int common_4D000000 = 2131034266;
    /**
     * 2131034267
     */
    public static int common_4D000000_FF8A8A8A = 2131034267;
    /**
     * 2131034268
     */
    public static int common_4D000005 = 2131034268;
    /**
     * 2131034269
     */
    public static int common_4D161718 = 2131034269;
    /**
     * 2131034270
     */
    public static int common_4D8E8E98 = 2131034270;
    /**
     * 2131034271
     */
    public static int common_4DE1442E = 2131034271;
    /**
     * 2131034272
     */
    public static int common_4DE55749_4DB45244 = 2131034272;
    /**
     * 2131034273
     */
    public static int common_4DE5D0AE = 2131034273;
    /**
     * 2131034274
     */
    public static int common_4DF06E3C_4DBE643E = 2131034274;
    /**
     * 2131034275
     */
    public static int common_4DFD350C = 2131034275;
    /**
     * 2131034276
     */
    public static int common_4DFF5D09 = 2131034276;
    /**
     * 2131034277
     */
    public static int common_4DFFFFFF = 2131034277;
    /**
     * 2131034278
     */
    public static int common_50_FF8A8A8A_FF8A8A8A = 2131034278;
    /**
     * 2131034279
     */
    public static int common_50_FFFFFF = 2131034279;
    /**
     * 2131034280
     */
    public static int common_50_FFFFFF_FF242424 = 2131034280;
    /**
     * 2131034281
     */
    public static int common_50_FFFFFF_FFFFFF = 2131034281;
    /**
     * 2131034282
     */
    public static int common_530009 = 2131034282;
    /**
     * 2131034283
     */
    public static int common_5D5D5D = 2131034283;
    /**
     * 2131034284
     */
    public static int common_60_111111 = 2131034284;
    /**
     * 2131034285
     */
    public static int common_60_D0D0D0_2E2E2E = 2131034285;
    /**
     * 2131034286
     */
    public static int common_66000000 = 2131034286;
    /**
     * 2131034287
     */
    public static int common_66291E0F = 2131034287;
    /**
     * 2131034288
     */
    public static int common_66555555 = 2131034288;
    /**
     * 2131034289
     */
    public static int common_667B8288 = 2131034289;
    /**
     * 2131034290
     */
    public static int common_66E30A15 = 2131034290;
    /**
     * 2131034291
     */
    public static int common_66FF4B00 = 2131034291;
    /**
     * 2131034292
     */
    public static int common_66FFD9A3 = 2131034292;
    /**
     * 2131034293
     */
    public static int common_66FFFFFF = 2131034293;
    /**
     * 2131034294
     */
    public static int common_6_E55749_6_B45244 = 2131034294;
    /**
     * 2131034295
     */
    public static int common_70_FF2E2E2E = 2131034295;
    /**
     * 2131034296
     */
    public static int common_73000000 = 2131034296;
    /**
     * 2131034297
     */
    public static int common_73FFFFFF = 2131034297;
    /**
     * 2131034298
     */
    public static int common_75_000000 = 2131034298;
    /**
     * 2131034299
     */
    public static int common_75_000000_404040 = 2131034299;
    /**
     * 2131034300
     */
    public static int common_75_000000_60_000000 = 2131034300;
    /**
     * 2131034301
     */
    public static int common_76788E_B2B3BA = 2131034301;
    /**
     * 2131034302
     */
    public static int common_794A0A_543307 = 2131034302;
    /**
     * 2131034303
     */
    public static int common_794A0A_9C5F0D = 2131034303;
    /**
     * 2131034304
     */
    public static int common_7A7B7F_666666 = 2131034304;
    /**
     * 2131034305
     */
    public static int common_7A7B7F_8A8A8A = 2131034305;
    /**
     * 2131034306
     */
    public static int common_80000000 = 2131034306;
    /**
     * 2131034307
     */
    public static int common_80161718 = 2131034307;
    /**
     * 2131034308
     */
    public static int common_80E1442E = 2131034308;
    /**
     * 2131034309
     */
    public static int common_80F8F8F8 = 2131034309;
    /**
     * 2131034310
     */
    public static int common_80FFFFFF = 2131034310;
    /**
     * 2131034311
     */
    public static int common_838487 = 2131034311;
    /**
     * 2131034312
     */
    public static int common_8B7A69 = 2131034312;
    /**
     * 2131034313
     */
    public static int common_8CCD2F26 = 2131034313;
    /**
     * 2131034314
     */
    public static int common_8FFDF2F2 = 2131034314;
    /**
     * 2131034315
     */
    public static int common_959595 = 2131034315;
    /**
     * 2131034316
     */
    public static int common_99000000 = 2131034316;
    /**
     * 2131034317
     */
    public static int common_99F6E6C3 = 2131034317;
    /**
     * 2131034318
     */
    public static int common_99F8E5DE = 2131034318;
    /**
     * 2131034319
     */
    public static int common_99FFDEB4 = 2131034319;
    /**
     * 2131034320
     */
    public static int common_99FFECD9 = 2131034320;
    /**
     * 2131034321
     */
    public static int common_99FFFFFF = 2131034321;
    /**
     * 2131034322
     */
    public static int common_99FFFFFF_99AEAEAE = 2131034322;
    /**
     * 2131034323
     */
    public static int common_9A5630_C7B48F = 2131034323;
    /**
     * 2131034324
     */
    public static int common_9B5D2D = 2131034324;
    /**
     * 2131034325
     */
    public static int common_9E7438 = 2131034325;
    /**
     * 2131034326
     */
    public static int common_A232A6 = 2131034326;
    /**
     * 2131034327
     */
    public static int common_A6FFFFFF = 2131034327;
    /**
     * 2131034328
     */
    public static int common_A97B1A = 2131034328;
    /**
     * 2131034329
     */
    public static int common_B2E1442E = 2131034329;
    /**
     * 2131034330
     */
    public static int common_B3000000 = 2131034330;
    /**
     * 2131034331
     */
    public static int common_B36425 = 2131034331;
    /**
     * 2131034332
     */
    public static int common_B3FFFFFF = 2131034332;
    /**
     * 2131034333
     */
    public static int common_BAFFECD9 = 2131034333;
    /**
     * 2131034334
     */
    public static int common_BF000000 = 2131034334;
    /**
     * 2131034335
     */
    public static int common_BF000000_FF404040 = 2131034335;
    /**
     * 2131034336
     */
    public static int common_C17039_C7B48F = 2131034336;
    /**
     * 2131034337
     */
    public static int common_CC000000 = 2131034337;
    /**
     * 2131034338
     */
    public static int common_CC989898 = 2131034338;
    /**
     * 2131034339
     */
    public static int common_CC9C2E20 = 2131034339;
    /**
     * 2131034340
     */
    public static int common_CCFFECD9 = 2131034340;
    /**
     * 2131034341
     */
    public static int common_CCFFEECA = 2131034341;
    /**
     * 2131034342
     */
    public static int common_CCFFFFFF = 2131034342;
    /**
     * 2131034343
     */
    public static int common_D0D0D0_25_FFFFFF = 2131034343;
    /**
     * 2131034344
     */
    public static int common_D0D0D0_2E2E2E = 2131034344;
    /**
     * 2131034345
     */
    public static int common_D9000000 = 2131034345;
    /**
     * 2131034346
     */
    public static int common_D9F8F8F8_D92E2E2E = 2131034346;
    /**
     * 2131034347
     */
    public static int common_D9FFFFFF = 2131034347;
    /**
     * 2131034348
     */
    public static int common_DFC288_BAA272 = 2131034348;
    /**
     * 2131034349
     */
    public static int common_DFEBFD = 2131034349;
    /**
     * 2131034350
     */
    public static int common_E1442E = 2131034350;
    /**
     * 2131034351
     */
    public static int common_E1442E_30 = 2131034351;
    /**
     * 2131034352
     */
    public static int common_E30A159 = 2131034352;
    /**
     * 2131034353
     */
    public static int common_E55749_B45244 = 2131034353;
    /**
     * 2131034354
     */
    public static int common_E55749_C24A3E = 2131034354;
    /**
     * 2131034355
     */
    public static int common_E6171717 = 2131034355;
    /**
     * 2131034356
     */
    public static int common_E6555555_99000000 = 2131034356;
    /**
     * 2131034357
     */
    public static int common_E6B37D44 = 2131034357;
    /**
     * 2131034358
     */
    public static int common_E6CEB69D = 2131034358;
    /**
     * 2131034359
     */
    public static int common_E6FFF2D4 = 2131034359;
    /**
     * 2131034360
     */
    public static int common_E6FFFFFF = 2131034360;
    /**
     * 2131034361
     */
    public static int common_E8E5E9 = 2131034361;
    /**
     * 2131034362
     */
    public static int common_E9BE80 = 2131034362;
    /**
     * 2131034363
     */
    public static int common_EDEDED = 2131034363;
    /**
     * 2131034364
     */
    public static int common_EFF1F3 = 2131034364;
    /**
     * 2131034365
     */
    public static int common_EFF2F4 = 2131034365;
    /**
     * 2131034366
     */
    public static int common_F06E3C_CC5E33 = 2131034366;
    /**
     * 2131034367
     */
    public static int common_F2FFDEB4 = 2131034367;
    /**
     * 2131034368
     */
    public static int common_F2FFFFFF = 2131034368;
    /**
     * 2131034369
     */
    public static int common_F4F4F4 = 2131034369;
    /**
     * 2131034370
     */
    public static int common_F55E6267 = 2131034370;
    /**
     * 2131034371
     */
    public static int common_F62B25 = 2131034371;
    /**
     * 2131034372
     */
    public static int common_F7F8FA = 2131034372;
    /**
     * 2131034373
     */
    public static int common_F7FFFFFF = 2131034373;
    /**
     * 2131034374
     */
    public static int common_F8493F_B45244 = 2131034374;
    /**
     * 2131034375
     */
    public static int common_F8F8F8_2E2E2E = 2131034375;
    /**
     * 2131034376
     */
    public static int common_FA333333 = 2131034376;
    /**
     * 2131034377
     */
    public static int common_FAEED7_BAA272 = 2131034377;
    /**
     * 2131034378
     */
    public static int common_FAF5ED = 2131034378;
    /**
     * 2131034379
     */
    public static int common_FDEEED = 2131034379;
    /**
     * 2131034380
     */
    public static int common_FEF9EF_242424 = 2131034380;
    /**
     * 2131034381
     */
    public static int common_FF000000 = 2131034381;
    /**
     * 2131034382
     */
    public static int common_FF04C662_FF03A351 = 2131034382;
    /**
     * 2131034383
     */
    public static int common_FF08343A = 2131034383;
    /**
     * 2131034384
     */
    public static int common_FF0B2B55 = 2131034384;
    /**
     * 2131034385
     */
    public static int common_FF0E6070 = 2131034385;
    /**
     * 2131034386
     */
    public static int common_FF0F0F0F = 2131034386;
    /**
     * 2131034387
     */
    public static int common_FF11367A = 2131034387;
    /**
     * 2131034388
     */
    public static int common_FF1397F4 = 2131034388;
    /**
     * 2131034389
     */
    public static int common_FF141313 = 2131034389;
    /**
     * 2131034390
     */
    public static int common_FF150000 = 2131034390;
    /**
     * 2131034391
     */
    public static int common_FF151718 = 2131034391;
    /**
     * 2131034392
     */
    public static int common_FF161718 = 2131034392;
    /**
     * 2131034393
     */
    public static int common_FF161718_FFFFFFFF = 2131034393;
    /**
     * 2131034394
     */
    public static int common_FF161818 = 2131034394;
    /**
     * 2131034395
     */
    public static int common_FF171717 = 2131034395;
    /**
     * 2131034396
     */
    public static int common_FF181818 = 2131034396;
    /**
     * 2131034397
     */
    public static int common_FF191919 = 2131034397;
    /**
     * 2131034398
     */
    public static int common_FF1C1000 = 2131034398;
    /**
     * 2131034399
     */
    public static int common_FF1C1C1F = 2131034399;
    /**
     * 2131034400
     */
    public static int common_FF1D1B1B = 2131034400;
    /**
     * 2131034401
     */
    public static int common_FF1D1B1E_FFFFFFFF = 2131034401;
    /**
     * 2131034402
     */
    public static int common_FF1F1B17 = 2131034402;
    /**
     * 2131034403
     */
    public static int common_FF1F1F1F = 2131034403;
    /**
     * 2131034404
     */
    public static int common_FF202020 = 2131034404;
    /**
     * 2131034405
     */
    public static int common_FF222222 = 2131034405;
    /**
     * 2131034406
     */
    public static int common_FF222222_FF222222 = 2131034406;
    /**
     * 2131034407
     */
    public static int common_FF222222_FF666666 = 2131034407;
    /**
     * 2131034408
     */
    public static int common_FF232427 = 2131034408;
    /**
     * 2131034409
     */
    public static int common_FF242424 = 2131034409;
    /**
     * 2131034410
     */
    public static int common_FF291E0F = 2131034410;
    /**
     * 2131034411
     */
    public static int common_FF2B2B2B = 2131034411;
    /**
     * 2131034412
     */
    public static int common_FF2C2222 = 2131034412;
    /**
     * 2131034413
     */
    public static int common_FF2D282E = 2131034413;
    /**
     * 2131034414
     */
    public static int common_FF2E1D0F = 2131034414;
    /**
     * 2131034415
     */
    public static int common_FF2E2E2E = 2131034415;
    /**
     * 2131034416
     */
    public static int common_FF333330 = 2131034416;
    /**
     * 2131034417
     */
    public static int common_FF333333 = 2131034417;
    /**
     * 2131034418
     */
    public static int common_FF333333_FF333333 = 2131034418;
    /**
     * 2131034419
     */
    public static int common_FF3885EA = 2131034419;
    /**
     * 2131034420
     */
    public static int common_FF3C3C3C = 2131034420;
    /**
     * 2131034421
     */
    public static int common_FF3D2613 = 2131034421;
    /**
     * 2131034422
     */
    public static int common_FF3E3E3E = 2131034422;
    /**
     * 2131034423
     */
    public static int common_FF3F4946_FFB6BABE = 2131034423;
    /**
     * 2131034424
     */
    public static int common_FF404040 = 2131034424;
    /**
     * 2131034425
     */
    public static int common_FF404657 = 2131034425;
    /**
     * 2131034426
     */
    public static int common_FF424242 = 2131034426;
    /**
     * 2131034427
     */
    public static int common_FF429BE8 = 2131034427;
    /**
     * 2131034428
     */
    public static int common_FF432C11 = 2131034428;
    /**
     * 2131034429
     */
    public static int common_FF443117 = 2131034429;
    /**
     * 2131034430
     */
    public static int common_FF4C8FE4 = 2131034430;
    /**
     * 2131034431
     */
    public static int common_FF501A00 = 2131034431;
    /**
     * 2131034432
     */
    public static int common_FF525252 = 2131034432;
    /**
     * 2131034433
     */
    public static int common_FF530009 = 2131034433;
    /**
     * 2131034434
     */
    public static int common_FF54A0FF = 2131034434;
    /**
     * 2131034435
     */
    public static int common_FF55320A = 2131034435;
    /**
     * 2131034436
     */
    public static int common_FF555555 = 2131034436;
    /**
     * 2131034437
     */
    public static int common_FF555555_AEAEAE = 2131034437;
    /**
     * 2131034438
     */
    public static int common_FF555555_FF404040 = 2131034438;
    /**
     * 2131034439
     */
    public static int common_FF555555_FF666666 = 2131034439;
    /**
     * 2131034440
     */
    public static int common_FF585858 = 2131034440;
    /**
     * 2131034441
     */
    public static int common_FF595959 = 2131034441;
    /**
     * 2131034442
     */
    public static int common_FF5A5A64 = 2131034442;
    /**
     * 2131034443
     */
    public static int common_FF5C8CCA = 2131034443;
    /**
     * 2131034444
     */
    public static int common_FF5D5D5D = 2131034444;
    /**
     * 2131034445
     */
    public static int common_FF5E6267 = 2131034445;
    /**
     * 2131034446
     */
    public static int common_FF5E6267_FFB6BABE = 2131034446;
    /**
     * 2131034447
     */
    public static int common_FF609CE8_FF4C8FE4 = 2131034447;
    /**
     * 2131034448
     */
    public static int common_FF623C3B_FFD0D0D0 = 2131034448;
    /**
     * 2131034449
     */
    public static int common_FF643F31 = 2131034449;
    /**
     * 2131034450
     */
    public static int common_FF64B972 = 2131034450;
    /**
     * 2131034451
     */
    public static int common_FF666666 = 2131034451;
    /**
     * 2131034452
     */
    public static int common_FF672C2E = 2131034452;
    /**
     * 2131034453
     */
    public static int common_FF683A3A = 2131034453;
    /**
     * 2131034454
     */
    public static int common_FF686868 = 2131034454;
    /**
     * 2131034455
     */
    public static int common_FF6A24 = 2131034455;
    /**
     * 2131034456
     */
    public static int common_FF6CB276 = 2131034456;
    /**
     * 2131034457
     */
    public static int common_FF6E6F70 = 2131034457;
    /**
     * 2131034458
     */
    public static int common_FF6F6F6F = 2131034458;
    /**
     * 2131034459
     */
    public static int common_FF6F6F6F_FF8A8A8A = 2131034459;
    /**
     * 2131034460
     */
    public static int common_FF6f4914 = 2131034460;
    /**
     * 2131034461
     */
    public static int common_FF703E0A = 2131034461;
    /**
     * 2131034462
     */
    public static int common_FF76788E_FF595A6B = 2131034462;
    /**
     * 2131034463
     */
    public static int common_FF796B6A = 2131034463;
    /**
     * 2131034464
     */
    public static int common_FF7A7B7F = 2131034464;
    /**
     * 2131034465
     */
    public static int common_FF7A7B7F_8A8A8A = 2131034465;
    /**
     * 2131034466
     */
    public static int common_FF7A7B7F_D0D0D0 = 2131034466;
    /**
     * 2131034467
     */
    public static int common_FF7A7B7F_FF404040 = 2131034467;
    /**
     * 2131034468
     */
    public static int common_FF7A7B7F_FFAEAEAE = 2131034468;
    /**
     * 2131034469
     */
    public static int common_FF7B8288 = 2131034469;
    /**
     * 2131034470
     */
    public static int common_FF7C365B = 2131034470;
    /**
     * 2131034471
     */
    public static int common_FF7D7D7D = 2131034471;
    /**
     * 2131034472
     */
    public static int common_FF7E8511 = 2131034472;
    /**
     * 2131034473
     */
    public static int common_FF7F7F7F = 2131034473;
    /**
     * 2131034474
     */
    public static int common_FF816969_FF8A8A8A = 2131034474;
    /**
     * 2131034475
     */
    public static int common_FF852B = 2131034475;
    /**
     * 2131034476
     */
    public static int common_FF866868 = 2131034476;
    /**
     * 2131034477
     */
    public static int common_FF886319 = 2131034477;
    /**
     * 2131034478
     */
    public static int common_FF888888_FF8A8A8A = 2131034478;
    /**
     * 2131034479
     */
    public static int common_FF898A9B = 2131034479;
    /**
     * 2131034480
     */
    public static int common_FF898A9F = 2131034480;
    /**
     * 2131034481
     */
    public static int common_FF898A9F_FF696A7A = 2131034481;
    /**
     * 2131034482
     */
    public static int common_FF898AA5_FF6C6D82 = 2131034482;
    /**
     * 2131034483
     */
    public static int common_FF8A8A8A = 2131034483;
    /**
     * 2131034484
     */
    public static int common_FF8A8A8A_FF8A8A8A = 2131034484;
    /**
     * 2131034485
     */
    public static int common_FF929AA1 = 2131034485;
    /**
     * 2131034486
     */
    public static int common_FF939AA0 = 2131034486;
    /**
     * 2131034487
     */
    public static int common_FF949494 = 2131034487;
    /**
     * 2131034488
     */
    public static int common_FF95310B = 2131034488;
    /**
     * 2131034489
     */
    public static int common_FF959595 = 2131034489;
    /**
     * 2131034490
     */
    public static int common_FF979797 = 2131034490;
    /**
     * 2131034491
     */
    public static int common_FF999999 = 2131034491;
    /**
     * 2131034492
     */
    public static int common_FF9A5630 = 2131034492;
    /**
     * 2131034493
     */
    public static int common_FF9C2E20 = 2131034493;
    /**
     * 2131034494
     */
    public static int common_FF9C9C9C = 2131034494;
    /**
     * 2131034495
     */
    public static int common_FF9D9D9D = 2131034495;
    /**
     * 2131034496
     */
    public static int common_FF9D9D9D_FF9A9A9A = 2131034496;
    /**
     * 2131034497
     */
    public static int common_FF9DA0A3 = 2131034497;
    /**
     * 2131034498
     */
    public static int common_FF9E7438 = 2131034498;
    /**
     * 2131034499
     */
    public static int common_FF9F8F8F = 2131034499;
    /**
     * 2131034500
     */
    public static int common_FFAAAAAA = 2131034500;
    /**
     * 2131034501
     */
    public static int common_FFAE7C28 = 2131034501;
    /**
     * 2131034502
     */
    public static int common_FFAEAEAE = 2131034502;
    /**
     * 2131034503
     */
    public static int common_FFB033 = 2131034503;
    /**
     * 2131034504
     */
    public static int common_FFB1B8C8 = 2131034504;
    /**
     * 2131034505
     */
    public static int common_FFB2B2B2 = 2131034505;
    /**
     * 2131034506
     */
    public static int common_FFB2B2B2_FFAEAEAE = 2131034506;
    /**
     * 2131034507
     */
    public static int common_FFB37D44 = 2131034507;
    /**
     * 2131034508
     */
    public static int common_FFB45244 = 2131034508;
    /**
     * 2131034509
     */
    public static int common_FFB6BABE = 2131034509;
    /**
     * 2131034510
     */
    public static int common_FFB7B7B7 = 2131034510;
    /**
     * 2131034511
     */
    public static int common_FFBC2222 = 2131034511;
    /**
     * 2131034512
     */
    public static int common_FFBC2222_1 = 2131034512;
    /**
     * 2131034513
     */
    public static int common_FFBCBCC8 = 2131034513;
    /**
     * 2131034514
     */
    public static int common_FFBE4B_E5A340 = 2131034514;
    /**
     * 2131034515
     */
    public static int common_FFBE643E = 2131034515;
    /**
     * 2131034516
     */
    public static int common_FFBF5C4E = 2131034516;
    /**
     * 2131034517
     */
    public static int common_FFC2C2C2 = 2131034517;
    /**
     * 2131034518
     */
    public static int common_FFC4C4C4 = 2131034518;
    /**
     * 2131034519
     */
    public static int common_FFC5C5C5 = 2131034519;
    /**
     * 2131034520
     */
    public static int common_FFC7C7C9 = 2131034520;
    /**
     * 2131034521
     */
    public static int common_FFC9CDD4 = 2131034521;
    /**
     * 2131034522
     */
    public static int common_FFCAA457 = 2131034522;
    /**
     * 2131034523
     */
    public static int common_FFCBCBCB = 2131034523;
    /**
     * 2131034524
     */
    public static int common_FFCDCDCD = 2131034524;
    /**
     * 2131034525
     */
    public static int common_FFCE8B34 = 2131034525;
    /**
     * 2131034526
     */
    public static int common_FFCEB69D = 2131034526;
    /**
     * 2131034527
     */
    public static int common_FFD0D0D0 = 2131034527;
    /**
     * 2131034528
     */
    public static int common_FFD4D4D4 = 2131034528;
    /**
     * 2131034529
     */
    public static int common_FFD53003 = 2131034529;
    /**
     * 2131034530
     */
    public static int common_FFD5D9DC = 2131034530;
    /**
     * 2131034531
     */
    public static int common_FFD8D8D8 = 2131034531;
    /**
     * 2131034532
     */
    public static int common_FFD9B067 = 2131034532;
    /**
     * 2131034533
     */
    public static int common_FFDA9D4C = 2131034533;
    /**
     * 2131034534
     */
    public static int common_FFDB7D06 = 2131034534;
    /**
     * 2131034535
     */
    public static int common_FFDBE0E7 = 2131034535;
    /**
     * 2131034536
     */
    public static int common_FFDC6043 = 2131034536;
    /**
     * 2131034537
     */
    public static int common_FFDDDDDD = 2131034537;
    /**
     * 2131034538
     */
    public static int common_FFDDDDDD_FF666666 = 2131034538;
    /**
     * 2131034539
     */
    public static int common_FFDF6144 = 2131034539;
    /**
     * 2131034540
     */
    public static int common_FFDF6144_FFB45244 = 2131034540;
    /**
     * 2131034541
     */
    public static int common_FFE1442E = 2131034541;
    /**
     * 2131034542
     */
    public static int common_FFE14731 = 2131034542;
    /**
     * 2131034543
     */
    public static int common_FFE1E1E1 = 2131034543;
    /**
     * 2131034544
     */
    public static int common_FFE2462F = 2131034544;
    /**
     * 2131034545
     */
    public static int common_FFE30A15 = 2131034545;
    /**
     * 2131034546
     */
    public static int common_FFE3BA = 2131034546;
    /**
     * 2131034547
     */
    public static int common_FFE3E3E3 = 2131034547;
    /**
     * 2131034548
     */
    public static int common_FFE4E3E3 = 2131034548;
    /**
     * 2131034549
     */
    public static int common_FFE55749 = 2131034549;
    /**
     * 2131034550
     */
    public static int common_FFE55749_FFAEAEAE = 2131034550;
    /**
     * 2131034551
     */
    public static int common_FFE55749_FFB45244 = 2131034551;
    /**
     * 2131034552
     */
    public static int common_FFE5E2E5 = 2131034552;
    /**
     * 2131034553
     */
    public static int common_FFE5E2E5_FF000000 = 2131034553;
    /**
     * 2131034554
     */
    public static int common_FFE5E5E5 = 2131034554;
    /**
     * 2131034555
     */
    public static int common_FFE5E6E8 = 2131034555;
    /**
     * 2131034556
     */
    public static int common_FFE5E6EB = 2131034556;
    /**
     * 2131034557
     */
    public static int common_FFE6E7EF = 2131034557;
    /**
     * 2131034558
     */
    public static int common_FFE78777_FFC47365 = 2131034558;
    /**
     * 2131034559
     */
    public static int common_FFE7E7E7 = 2131034559;
    /**
     * 2131034560
     */
    public static int common_FFE7F0E0 = 2131034560;
    /**
     * 2131034561
     */
    public static int common_FFE95F4E = 2131034561;
    /**
     * 2131034562
     */
    public static int common_FFE95F4E_FFC45042 = 2131034562;
    /**
     * 2131034563
     */
    public static int common_FFE9B180 = 2131034563;
    /**
     * 2131034564
     */
    public static int common_FFE9CA = 2131034564;
    /**
     * 2131034565
     */
    public static int common_FFE9E6E6_000000 = 2131034565;
    /**
     * 2131034566
     */
    public static int common_FFE9E9E9 = 2131034566;
    /**
     * 2131034567
     */
    public static int common_FFEA3F2A = 2131034567;
    /**
     * 2131034568
     */
    public static int common_FFECEEF0 = 2131034568;
    /**
     * 2131034569
     */
    public static int common_FFEEEEEE = 2131034569;
    /**
     * 2131034570
     */
    public static int common_FFEEEEEE_1AFFFFFF = 2131034570;
    /**
     * 2131034571
     */
    public static int common_FFEEEEEE_4D000000 = 2131034571;
    /**
     * 2131034572
     */
    public static int common_FFEEEEEE_FF171717 = 2131034572;
    /**
     * 2131034573
     */
    public static int common_FFEEF4FF = 2131034573;
    /**
     * 2131034574
     */
    public static int common_FFEFD18F = 2131034574;
    /**
     * 2131034575
     */
    public static int common_FFEFD8D0 = 2131034575;
    /**
     * 2131034576
     */
    public static int common_FFEFF1F3 = 2131034576;
    /**
     * 2131034577
     */
    public static int common_FFEFF2F4 = 2131034577;
    /**
     * 2131034578
     */
    public static int common_FFF06E3C = 2131034578;
    /**
     * 2131034579
     */
    public static int common_FFF06E3C_FFBE643E = 2131034579;
    /**
     * 2131034580
     */
    public static int common_FFF0F0F0 = 2131034580;
    /**
     * 2131034581
     */
    public static int common_FFF1F2F4 = 2131034581;
    /**
     * 2131034582
     */
    public static int common_FFF2291B = 2131034582;
    /**
     * 2131034583
     */
    public static int common_FFF2F2F2 = 2131034583;
    /**
     * 2131034584
     */
    public static int common_FFF2F2F2_1AFFFFFF = 2131034584;
    /**
     * 2131034585
     */
    public static int common_FFF4F4F4 = 2131034585;
    /**
     * 2131034586
     */
    public static int common_FFF4F4F4_1AFFFFFF = 2131034586;
    /**
     * 2131034587
     */
    public static int common_FFF55041 = 2131034587;
    /**
     * 2131034588
     */
    public static int common_FFF55F4E = 2131034588;
    /**
     * 2131034589
     */
    public static int common_FFF5F6F8 = 2131034589;
    /**
     * 2131034590
     */
    public static int common_FFF6E6C3 = 2131034590;
    /**
     * 2131034591
     */
    public static int common_FFF6F3F6_FF000000 = 2131034591;
    /**
     * 2131034592
     */
    public static int common_FFF6F6F6 = 2131034592;
    /**
     * 2131034593
     */
    public static int common_FFF6F7F9 = 2131034593;
    /**
     * 2131034594
     */
    public static int common_FFF7CA71 = 2131034594;
    /**
     * 2131034595
     */
    public static int common_FFF7EC = 2131034595;
    /**
     * 2131034596
     */
    public static int common_FFF7F8F9 = 2131034596;
    /**
     * 2131034597
     */
    public static int common_FFF7F8FA = 2131034597;
    /**
     * 2131034598
     */
    public static int common_FFF8E5DE = 2131034598;
    /**
     * 2131034599
     */
    public static int common_FFF8EEDE = 2131034599;
    /**
     * 2131034600
     */
    public static int common_FFF8F8F8 = 2131034600;
    /**
     * 2131034601
     */
    public static int common_FFF8F8F8_FF242424 = 2131034601;
    /**
     * 2131034602
     */
    public static int common_FFF8F8F8_FF2E2E2E = 2131034602;
    /**
     * 2131034603
     */
    public static int common_FFF8F9FA = 2131034603;
    /**
     * 2131034604
     */
    public static int common_FFF8FAFF = 2131034604;
    /**
     * 2131034605
     */
    public static int common_FFFA3123 = 2131034605;
    /**
     * 2131034606
     */
    public static int common_FFFA3123_FFFA3123 = 2131034606;
    /**
     * 2131034607
     */
    public static int common_FFFA5805 = 2131034607;
    /**
     * 2131034608
     */
    public static int common_FFFAE7E2 = 2131034608;
    /**
     * 2131034609
     */
    public static int common_FFFAECCE = 2131034609;
    /**
     * 2131034610
     */
    public static int common_FFFAF5ED = 2131034610;
    /**
     * 2131034611
     */
    public static int common_FFFB8E27 = 2131034611;
    /**
     * 2131034612
     */
    public static int common_FFFBD78B = 2131034612;
    /**
     * 2131034613
     */
    public static int common_FFFBEFEC_FF404040 = 2131034613;
    /**
     * 2131034614
     */
    public static int common_FFFCE5E3 = 2131034614;
    /**
     * 2131034615
     */
    public static int common_FFFD7121 = 2131034615;
    /**
     * 2131034616
     */
    public static int common_FFFDF2F2 = 2131034616;
    /**
     * 2131034617
     */
    public static int common_FFFE9107 = 2131034617;
    /**
     * 2131034618
     */
    public static int common_FFFE9107_FFCC8030 = 2131034618;
    /**
     * 2131034619
     */
    public static int common_FFFED05E = 2131034619;
    /**
     * 2131034620
     */
    public static int common_FFFEF2C9 = 2131034620;
    /**
     * 2131034621
     */
    public static int common_FFFEF2C9_FF696054 = 2131034621;
    /**
     * 2131034622
     */
    public static int common_FFFEF4D1 = 2131034622;
    /**
     * 2131034623
     */
    public static int common_FFFEF4D1_FF696054 = 2131034623;
    /**
     * 2131034624
     */
    public static int common_FFFF0000 = 2131034624;
    /**
     * 2131034625
     */
    public static int common_FFFF2020 = 2131034625;
    /**
     * 2131034626
     */
    public static int common_FFFF4B00 = 2131034626;
    /**
     * 2131034627
     */
    public static int common_FFFF5C45 = 2131034627;
    /**
     * 2131034628
     */
    public static int common_FFFF6600 = 2131034628;
    /**
     * 2131034629
     */
    public static int common_FFFF8049 = 2131034629;
    /**
     * 2131034630
     */
    public static int common_FFFF901A = 2131034630;
    /**
     * 2131034631
     */
    public static int common_FFFF998E = 2131034631;
    /**
     * 2131034632
     */
    public static int common_FFFF9B7D = 2131034632;
    /**
     * 2131034633
     */
    public static int common_FFFFC594 = 2131034633;
    /**
     * 2131034634
     */
    public static int common_FFFFC697 = 2131034634;
    /**
     * 2131034635
     */
    public static int common_FFFFCD61 = 2131034635;
    /**
     * 2131034636
     */
    public static int common_FFFFD297 = 2131034636;
    /**
     * 2131034637
     */
    public static int common_FFFFD9A3 = 2131034637;
    /**
     * 2131034638
     */
    public static int common_FFFFDEB4 = 2131034638;
    /**
     * 2131034639
     */
    public static int common_FFFFE4C6 = 2131034639;
    /**
     * 2131034640
     */
    public static int common_FFFFE4E1 = 2131034640;
    /**
     * 2131034641
     */
    public static int common_FFFFE4ED = 2131034641;
    /**
     * 2131034642
     */
    public static int common_FFFFE5E1 = 2131034642;
    /**
     * 2131034643
     */
    public static int common_FFFFE6B7 = 2131034643;
    /**
     * 2131034644
     */
    public static int common_FFFFE9CA = 2131034644;
    /**
     * 2131034645
     */
    public static int common_FFFFE9E6_1AFFFFFF = 2131034645;
    /**
     * 2131034646
     */
    public static int common_FFFFEBD3 = 2131034646;
    /**
     * 2131034647
     */
    public static int common_FFFFEBEE = 2131034647;
    /**
     * 2131034648
     */
    public static int common_FFFFECCC = 2131034648;
    /**
     * 2131034649
     */
    public static int common_FFFFECD9 = 2131034649;
    /**
     * 2131034650
     */
    public static int common_FFFFEECA = 2131034650;
    /**
     * 2131034651
     */
    public static int common_FFFFEEEB = 2131034651;
    /**
     * 2131034652
     */
    public static int common_FFFFEFCA = 2131034652;
    /**
     * 2131034653
     */
    public static int common_FFFFF1CF = 2131034653;
    /**
     * 2131034654
     */
    public static int common_FFFFF1DE = 2131034654;
    /**
     * 2131034655
     */
    public static int common_FFFFF1E0_FF000000 = 2131034655;
    /**
     * 2131034656
     */
    public static int common_FFFFF1E6 = 2131034656;
    /**
     * 2131034657
     */
    public static int common_FFFFF1F1 = 2131034657;
    /**
     * 2131034658
     */
    public static int common_FFFFF2D4 = 2131034658;
    /**
     * 2131034659
     */
    public static int common_FFFFF3F2 = 2131034659;
    /**
     * 2131034660
     */
    public static int common_FFFFF4EF = 2131034660;
    /**
     * 2131034661
     */
    public static int common_FFFFF5EC = 2131034661;
    /**
     * 2131034662
     */
    public static int common_FFFFF6E7 = 2131034662;
    /**
     * 2131034663
     */
    public static int common_FFFFF7F6 = 2131034663;
    /**
     * 2131034664
     */
    public static int common_FFFFF8F1 = 2131034664;
    /**
     * 2131034665
     */
    public static int common_FFFFF9F1 = 2131034665;
    /**
     * 2131034666
     */
    public static int common_FFFFFAF8 = 2131034666;
    /**
     * 2131034667
     */
    public static int common_FFFFFCE8 = 2131034667;
    /**
     * 2131034668
     */
    public static int common_FFFFFCF4 = 2131034668;
    /**
     * 2131034669
     */
    public static int common_FFFFFCFC_FF242424 = 2131034669;
    /**
     * 2131034670
     */
    public static int common_FFFFFFFF = 2131034670;
    /**
     * 2131034671
     */
    public static int common_FFFFFFFF_FF242424 = 2131034671;
    /**
     * 2131034672
     */
    public static int common_FFFFFFFF_FF2E2E2E = 2131034672;
    /**
     * 2131034673
     */
    public static int common_FFFFFFFF_FF404040 = 2131034673;
    /**
     * 2131034674
     */
    public static int common_FFFFFFFF_FFD0D0D0 = 2131034674;
    /**
     * 2131034675
     */
    public static int common_FFFFFFFF_FFFFFFFF = 2131034675;
    /**
     * 2131034676
     */
    public static int common_FFFFFF_25_FFFFFF = 2131034676;
    /**
     * 2131034677
     */
    public static int common_FFFFFF_30_FFFFFF = 2131034677;
    /**
     * 2131034678
     */
    public static int common_FFFFFF_6C6D82 = 2131034678;
    /**
     * 2131034679
     */
    public static int common_FFFFFF_90_FFFFFF = 2131034679;
    /**
     * 2131034680
     */
    public static int common_FFFFFF_C7B48F = 2131034680;
    /**
     * 2131034681
     */
    public static int common_FFFFFF_FFFFFF = 2131034681;
    /**
     * 2131034682
     */
    public static int common_FFFFFF_d0d0d0 = 2131034682;
    /**
     * 2131034683
     */
    public static int common_b3cdcdcd = 2131034683;
    /**
     * 2131034684
     */
    public static int common_bg_FFE5E2E5 = 2131034684;
    /**
     * 2131034685
     */
    public static int common_bg_FFFFFFFF = 2131034685;
    /**
     * 2131034686
     */
    public static int common_black = 2131034686;
    /**
     * 2131034687
     */
    public static int common_black_alpha_30 = 2131034687;
    /**
     * 2131034688
     */
    public static int common_black_alpha_70 = 2131034688;
    /**
     * 2131034689
     */
    public static int common_btn_30_E55749 = 2131034689;
    /**
     * 2131034690
     */
    public static int common_btn_30_F06E3C = 2131034690;
    /**
     * 2131034691
     */
    public static int common_btn_50_E55749 = 2131034691;
    /**
     * 2131034692
     */
    public static int common_btn_50_F06E3C = 2131034692;
    /**
     * 2131034693
     */
    public static int common_btn_50_FFE55749 = 2131034693;
    /**
     * 2131034694
     */
    public static int common_btn_50_FFF06E3C = 2131034694;
    /**
     * 2131034695
     */
    public static int common_btn_FF3E3E3E = 2131034695;
    /**
     * 2131034696
     */
    public static int common_btn_FF5296E6 = 2131034696;
    /**
     * 2131034697
     */
    public static int common_btn_FF54A0FF = 2131034697;
    /**
     * 2131034698
     */
    public static int common_btn_FF683D38 = 2131034698;
    /**
     * 2131034699
     */
    public static int common_btn_FF794A0A = 2131034699;
    /**
     * 2131034700
     */
    public static int common_btn_FFCE8B34 = 2131034700;
    /**
     * 2131034701
     */
    public static int common_btn_FFE4A211 = 2131034701;
    /**
     * 2131034702
     */
    public static int common_btn_FFE55749 = 2131034702;
    /**
     * 2131034703
     */
    public static int common_btn_FFE95F4E = 2131034703;
    /**
     * 2131034704
     */
    public static int common_btn_FFF06230 = 2131034704;
    /**
     * 2131034705
     */
    public static int common_btn_FFF06E3C = 2131034705;
    /**
     * 2131034706
     */
    public static int common_btn_FFFE5A5A = 2131034706;
    /**
     * 2131034707
     */
    public static int common_btn_FFFF1938 = 2131034707;
    /**
     * 2131034708
     */
    public static int common_btn_FFFF1E5D = 2131034708;
    /**
     * 2131034709
     */
    public static int common_btn_FFFF3532 = 2131034709;
    /**
     * 2131034710
     */
    public static int common_btn_FFFF6565 = 2131034710;
    /**
     * 2131034711
     */
    public static int common_btn_FFFFBD58 = 2131034711;
    /**
     * 2131034712
     */
    public static int common_btn_FFFFCD61 = 2131034712;
    /**
     * 2131034713
     */
    public static int common_btn_FFFFDEBA = 2131034713;
    /**
     * 2131034714
     */
    public static int common_btn_FFFFE2B7 = 2131034714;
    /**
     * 2131034715
     */
    public static int common_card_FFF8F8F8 = 2131034715;
    /**
     * 2131034716
     */
    public static int common_card_FFFFFFFF = 2131034716;
    /**
     * 2131034717
     */
    public static int common_dialog_FFF8F8F8 = 2131034717;
    /**
     * 2131034718
     */
    public static int common_dialog_FFFFFFFF = 2131034718;
    /**
     * 2131034719
     */
    public static int common_dialog_card_FFFFFFFF = 2131034719;
    /**
     * 2131034720
     */
    public static int common_e6252525 = 2131034720;
    /**
     * 2131034721
     */
    public static int common_ff6f0901 = 2131034721;
    /**
     * 2131034722
     */
    public static int common_ffcdcdcd = 2131034722;
    /**
     * 2131034723
     */
    public static int common_fffd350c = 2131034723;
    /**
     * 2131034724
     */
    public static int common_ffff5d09 = 2131034724;
    /**
     * 2131034725
     */
    public static int common_google_signin_btn_text_dark = 2131034725;
    /**
     * 2131034726
     */
    public static int common_google_signin_btn_text_dark_default = 2131034726;
    /**
     * 2131034727
     */
    public static int common_google_signin_btn_text_dark_disabled = 2131034727;
    /**
     * 2131034728
     */
    public static int common_google_signin_btn_text_dark_focused = 2131034728;
    /**
     * 2131034729
     */
    public static int common_google_signin_btn_text_dark_pressed = 2131034729;
    /**
     * 2131034730
     */
    public static int common_google_signin_btn_text_light = 2131034730;
    /**
     * 2131034731
     */
    public static int common_google_signin_btn_text_light_default = 2131034731;
    /**
     * 2131034732
     */
    public static int common_google_signin_btn_text_light_disabled = 2131034732;
    /**
     * 2131034733
     */
    public static int common_google_signin_btn_text_light_focused = 2131034733;
    /**
     * 2131034734
     */
    public static int common_google_signin_btn_text_light_pressed = 2131034734;
    /**
     * 2131034735
     */
    public static int common_google_signin_btn_tint = 2131034735;
    /**
     * 2131034736
     */
    public static int common_gradient_btn_text_color = 2131034736;
    /**
     * 2131034737
     */
    public static int common_notification_FF222222 = 2131034737;
    /**
     * 2131034738
     */
    public static int common_notification_FF999999 = 2131034738;
    /**
     * 2131034739
     */
    public static int common_rank_text_top3 = 2131034739;
    /**
     * 2131034740
     */
    public static int common_store_rank_text = 2131034740;
    /**
     * 2131034741
     */
    public static int common_test = 2131034741;
    /**
     * 2131034742
     */
    public static int common_toast_FF555555 = 2131034742;
    /**
     * 2131034743
     */
    public static int common_transparent = 2131034743;
    /**
     * 2131034744
     */
    public static int common_white = 2131034744;
    /**
     * 2131034745
     */
    public static int design_bottom_navigation_shadow_color = 2131034745;
    /**
     * 2131034746
     */
    public static int design_box_stroke_color = 2131034746;
    /**
     * 2131034747
     */
    public static int design_dark_default_color_background = 2131034747;
    /**
     * 2131034748
     */
    public static int design_dark_default_color_error = 2131034748;
    /**
     * 2131034749
     */
    public static int design_dark_default_color_on_background = 2131034749;
    /**
     * 2131034750
     */
    public static int design_dark_default_color_on_error = 2131034750;
    /**
     * 2131034751
     */
    public static int design_dark_default_color_on_primary = 2131034751;
    /**
     * 2131034752
     */
    public static int design_dark_default_color_on_secondary = 2131034752;
    /**
     * 2131034753
     */
    public static int design_dark_default_color_on_surface = 2131034753;
    /**
     * 2131034754
     */
    public static int design_dark_default_color_primary = 2131034754;
    /**
     * 2131034755
     */
    public static int design_dark_default_color_primary_dark = 2131034755;
    /**
     * 2131034756
     */
    public static int design_dark_default_color_primary_variant = 2131034756;
    /**
     * 2131034757
     */
    public static int design_dark_default_color_secondary = 2131034757;
    /**
     * 2131034758
     */
    public static int design_dark_default_color_secondary_variant = 2131034758;
    /**
     * 2131034759
     */
    public static int design_dark_default_color_surface = 2131034759;
    /**
     * 2131034760
     */
    public static int design_default_color_background = 2131034760;
    /**
     * 2131034761
     */
    public static int design_default_color_error = 2131034761;
    /**
     * 2131034762
     */
    public static int design_default_color_on_background = 2131034762;
    /**
     * 2131034763
     */
    public static int design_default_color_on_error = 2131034763;
    /**
     * 2131034764
     */
    public static int design_default_color_on_primary = 2131034764;
    /**
     * 2131034765
     */
    public static int design_default_color_on_secondary = 2131034765;
    /**
     * 2131034766
     */
    public static int design_default_color_on_surface = 2131034766;
    /**
     * 2131034767
     */
    public static int design_default_color_primary = 2131034767;
    /**
     * 2131034768
     */
    public static int design_default_color_primary_dark = 2131034768;
    /**
     * 2131034769
     */
    public static int design_default_color_primary_variant = 2131034769;
    /**
     * 2131034770
     */
    public static int design_default_color_secondary = 2131034770;
    /**
     * 2131034771
     */
    public static int design_default_color_secondary_variant = 2131034771;
    /**
     * 2131034772
     */
    public static int design_default_color_surface = 2131034772;
    /**
     * 2131034773
     */
    public static int design_error = 2131034773;
    /**
     * 2131034774
     */
    public static int design_fab_shadow_end_color = 2131034774;
    /**
     * 2131034775
     */
    public static int design_fab_shadow_mid_color = 2131034775;
    /**
     * 2131034776
     */
    public static int design_fab_shadow_start_color = 2131034776;
    /**
     * 2131034777
     */
    public static int design_fab_stroke_end_inner_color = 2131034777;
    /**
     * 2131034778
     */
    public static int design_fab_stroke_end_outer_color = 2131034778;
    /**
     * 2131034779
     */
    public static int design_fab_stroke_top_inner_color = 2131034779;
    /**
     * 2131034780
     */
    public static int design_fab_stroke_top_outer_color = 2131034780;
    /**
     * 2131034781
     */
    public static int design_icon_tint = 2131034781;
    /**
     * 2131034782
     */
    public static int design_snackbar_background_color = 2131034782;
    /**
     * 2131034783
     */
    public static int dim_foreground_disabled_material_dark = 2131034783;
    /**
     * 2131034784
     */
    public static int dim_foreground_disabled_material_light = 2131034784;
    /**
     * 2131034785
     */
    public static int dim_foreground_material_dark = 2131034785;
    /**
     * 2131034786
     */
    public static int dim_foreground_material_light = 2131034786;
    /**
     * 2131034787
     */
    public static int error_color_material_dark = 2131034787;
    /**
     * 2131034788
     */
    public static int error_color_material_light = 2131034788;
    /**
     * 2131034789
     */
    public static int foreground_material_dark = 2131034789;
    /**
     * 2131034790
     */
    public static int foreground_material_light = 2131034790;
    /**
     * 2131034791
     */
    public static int highlighted_text_material_dark = 2131034791;
    /**
     * 2131034792
     */
    public static int highlighted_text_material_light = 2131034792;
    /**
     * 2131034793
     */
    public static int isb_selector_tick_marks_color = 2131034793;
    /**
     * 2131034794
     */
    public static int isb_selector_tick_texts_color = 2131034794;
    /**
     * 2131034795
     */
    public static int m3_appbar_overlay_color = 2131034795;
    /**
     * 2131034796
     */
    public static int m3_assist_chip_icon_tint_color = 2131034796;
    /**
     * 2131034797
     */
    public static int m3_assist_chip_stroke_color = 2131034797;
    /**
     * 2131034798
     */
    public static int m3_bottom_sheet_drag_handle_color = 2131034798;
    /**
     * 2131034799
     */
    public static int m3_button_background_color_selector = 2131034799;
    /**
     * 2131034800
     */
    public static int m3_button_foreground_color_selector = 2131034800;
    /**
     * 2131034801
     */
    public static int m3_button_outline_color_selector = 2131034801;
    /**
     * 2131034802
     */
    public static int m3_button_ripple_color = 2131034802;
    /**
     * 2131034803
     */
    public static int m3_button_ripple_color_selector = 2131034803;
    /**
     * 2131034804
     */
    public static int m3_calendar_item_disabled_text = 2131034804;
    /**
     * 2131034805
     */
    public static int m3_calendar_item_stroke_color = 2131034805;
    /**
     * 2131034806
     */
    public static int m3_card_foreground_color = 2131034806;
    /**
     * 2131034807
     */
    public static int m3_card_ripple_color = 2131034807;
    /**
     * 2131034808
     */
    public static int m3_card_stroke_color = 2131034808;
    /**
     * 2131034809
     */
    public static int m3_checkbox_button_icon_tint = 2131034809;
    /**
     * 2131034810
     */
    public static int m3_checkbox_button_tint = 2131034810;
    /**
     * 2131034811
     */
    public static int m3_chip_assist_text_color = 2131034811;
    /**
     * 2131034812
     */
    public static int m3_chip_background_color = 2131034812;
    /**
     * 2131034813
     */
    public static int m3_chip_ripple_color = 2131034813;
    /**
     * 2131034814
     */
    public static int m3_chip_stroke_color = 2131034814;
    /**
     * 2131034815
     */
    public static int m3_chip_text_color = 2131034815;
    /**
     * 2131034816
     */
    public static int m3_dark_default_color_primary_text = 2131034816;
    /**
     * 2131034817
     */
    public static int m3_dark_default_color_secondary_text = 2131034817;
    /**
     * 2131034818
     */
    public static int m3_dark_highlighted_text = 2131034818;
    /**
     * 2131034819
     */
    public static int m3_dark_hint_foreground = 2131034819;
    /**
     * 2131034820
     */
    public static int m3_dark_primary_text_disable_only = 2131034820;
    /**
     * 2131034821
     */
    public static int m3_default_color_primary_text = 2131034821;
    /**
     * 2131034822
     */
    public static int m3_default_color_secondary_text = 2131034822;
    /**
     * 2131034823
     */
    public static int m3_dynamic_dark_default_color_primary_text = 2131034823;
    /**
     * 2131034824
     */
    public static int m3_dynamic_dark_default_color_secondary_text = 2131034824;
    /**
     * 2131034825
     */
    public static int m3_dynamic_dark_highlighted_text = 2131034825;
    /**
     * 2131034826
     */
    public static int m3_dynamic_dark_hint_foreground = 2131034826;
    /**
     * 2131034827
     */
    public static int m3_dynamic_dark_primary_text_disable_only = 2131034827;
    /**
     * 2131034828
     */
    public static int m3_dynamic_default_color_primary_text = 2131034828;
    /**
     * 2131034829
     */
    public static int m3_dynamic_default_color_secondary_text = 2131034829;
    /**
     * 2131034830
     */
    public static int m3_dynamic_highlighted_text = 2131034830;
    /**
     * 2131034831
     */
    public static int m3_dynamic_hint_foreground = 2131034831;
    /**
     * 2131034832
     */
    public static int m3_dynamic_primary_text_disable_only = 2131034832;
    /**
     * 2131034833
     */
    public static int m3_efab_ripple_color_selector = 2131034833;
    /**
     * 2131034834
     */
    public static int m3_elevated_chip_background_color = 2131034834;
    /**
     * 2131034835
     */
    public static int m3_fab_efab_background_color_selector = 2131034835;
    /**
     * 2131034836
     */
    public static int m3_fab_efab_foreground_color_selector = 2131034836;
    /**
     * 2131034837
     */
    public static int m3_fab_ripple_color_selector = 2131034837;
    /**
     * 2131034838
     */
    public static int m3_filled_icon_button_container_color_selector = 2131034838;
    /**
     * 2131034839
     */
    public static int m3_highlighted_text = 2131034839;
    /**
     * 2131034840
     */
    public static int m3_hint_foreground = 2131034840;
    /**
     * 2131034841
     */
    public static int m3_icon_button_icon_color_selector = 2131034841;
    /**
     * 2131034842
     */
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131034842;
    /**
     * 2131034843
     */
    public static int m3_navigation_bar_item_with_indicator_label_tint = 2131034843;
    /**
     * 2131034844
     */
    public static int m3_navigation_bar_ripple_color_selector = 2131034844;
    /**
     * 2131034845
     */
    public static int m3_navigation_item_background_color = 2131034845;
    /**
     * 2131034846
     */
    public static int m3_navigation_item_icon_tint = 2131034846;
    /**
     * 2131034847
     */
    public static int m3_navigation_item_ripple_color = 2131034847;
    /**
     * 2131034848
     */
    public static int m3_navigation_item_text_color = 2131034848;
    /**
     * 2131034849
     */
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131034849;
    /**
     * 2131034850
     */
    public static int m3_navigation_rail_item_with_indicator_label_tint = 2131034850;
    /**
     * 2131034851
     */
    public static int m3_navigation_rail_ripple_color_selector = 2131034851;
    /**
     * 2131034852
     */
    public static int m3_popupmenu_overlay_color = 2131034852;
    /**
     * 2131034853
     */
    public static int m3_primary_text_disable_only = 2131034853;
    /**
     * 2131034854
     */
    public static int m3_radiobutton_button_tint = 2131034854;
    /**
     * 2131034855
     */
    public static int m3_radiobutton_ripple_tint = 2131034855;
    /**
     * 2131034856
     */
    public static int m3_ref_palette_black = 2131034856;
    /**
     * 2131034857
     */
    public static int m3_ref_palette_dynamic_neutral0 = 2131034857;
    /**
     * 2131034858
     */
    public static int m3_ref_palette_dynamic_neutral10 = 2131034858;
    /**
     * 2131034859
     */
    public static int m3_ref_palette_dynamic_neutral100 = 2131034859;
    /**
     * 2131034860
     */
    public static int m3_ref_palette_dynamic_neutral12 = 2131034860;
    /**
     * 2131034861
     */
    public static int m3_ref_palette_dynamic_neutral17 = 2131034861;
    /**
     * 2131034862
     */
    public static int m3_ref_palette_dynamic_neutral20 = 2131034862;
    /**
     * 2131034863
     */
    public static int m3_ref_palette_dynamic_neutral22 = 2131034863;
    /**
     * 2131034864
     */
    public static int m3_ref_palette_dynamic_neutral24 = 2131034864;
    /**
     * 2131034865
     */
    public static int m3_ref_palette_dynamic_neutral30 = 2131034865;
    /**
     * 2131034866
     */
    public static int m3_ref_palette_dynamic_neutral4 = 2131034866;
    /**
     * 2131034867
     */
    public static int m3_ref_palette_dynamic_neutral40 = 2131034867;
    /**
     * 2131034868
     */
    public static int m3_ref_palette_dynamic_neutral50 = 2131034868;
    /**
     * 2131034869
     */
    public static int m3_ref_palette_dynamic_neutral6 = 2131034869;
    /**
     * 2131034870
     */
    public static int m3_ref_palette_dynamic_neutral60 = 2131034870;
    /**
     * 2131034871
     */
    public static int m3_ref_palette_dynamic_neutral70 = 2131034871;
    /**
     * 2131034872
     */
    public static int m3_ref_palette_dynamic_neutral80 = 2131034872;
    /**
     * 2131034873
     */
    public static int m3_ref_palette_dynamic_neutral87 = 2131034873;
    /**
     * 2131034874
     */
    public static int m3_ref_palette_dynamic_neutral90 = 2131034874;
    /**
     * 2131034875
     */
    public static int m3_ref_palette_dynamic_neutral92 = 2131034875;
    /**
     * 2131034876
     */
    public static int m3_ref_palette_dynamic_neutral94 = 2131034876;
    /**
     * 2131034877
     */
    public static int m3_ref_palette_dynamic_neutral95 = 2131034877;
    /**
     * 2131034878
     */
    public static int m3_ref_palette_dynamic_neutral96 = 2131034878;
    /**
     * 2131034879
     */
    public static int m3_ref_palette_dynamic_neutral98 = 2131034879;
    /**
     * 2131034880
     */
    public static int m3_ref_palette_dynamic_neutral99 = 2131034880;
    /**
     * 2131034881
     */
    public static int m3_ref_palette_dynamic_neutral_variant0 = 2131034881;
    /**
     * 2131034882
     */
    public static int m3_ref_palette_dynamic_neutral_variant10 = 2131034882;
    /**
     * 2131034883
     */
    public static int m3_ref_palette_dynamic_neutral_variant100 = 2131034883;
    /**
     * 2131034884
     */
    public static int m3_ref_palette_dynamic_neutral_variant12 = 2131034884;
    /**
     * 2131034885
     */
    public static int m3_ref_palette_dynamic_neutral_variant17 = 2131034885;
    /**
     * 2131034886
     */
    public static int m3_ref_palette_dynamic_neutral_variant20 = 2131034886;
    /**
     * 2131034887
     */
    public static int m3_ref_palette_dynamic_neutral_variant22 = 2131034887;
    /**
     * 2131034888
     */
    public static int m3_ref_palette_dynamic_neutral_variant24 = 2131034888;
    /**
     * 2131034889
     */
    public static int m3_ref_palette_dynamic_neutral_variant30 = 2131034889;
    /**
     * 2131034890
     */
    public static int m3_ref_palette_dynamic_neutral_variant4 = 2131034890;
    /**
     * 2131034891
     */
    public static int m3_ref_palette_dynamic_neutral_variant40 = 2131034891;
    /**
     * 2131034892
     */
    public static int m3_ref_palette_dynamic_neutral_variant50 = 2131034892;
    /**
     * 2131034893
     */
    public static int m3_ref_palette_dynamic_neutral_variant6 = 2131034893;
    /**
     * 2131034894
     */
    public static int m3_ref_palette_dynamic_neutral_variant60 = 2131034894;
    /**
     * 2131034895
     */
    public static int m3_ref_palette_dynamic_neutral_variant70 = 2131034895;
    /**
     * 2131034896
     */
    public static int m3_ref_palette_dynamic_neutral_variant80 = 2131034896;
    /**
     * 2131034897
     */
    public static int m3_ref_palette_dynamic_neutral_variant87 = 2131034897;
    /**
     * 2131034898
     */
    public static int m3_ref_palette_dynamic_neutral_variant90 = 2131034898;
    /**
     * 2131034899
     */
    public static int m3_ref_palette_dynamic_neutral_variant92 = 2131034899;
    /**
     * 2131034900
     */
    public static int m3_ref_palette_dynamic_neutral_variant94 = 2131034900;
    /**
     * 2131034901
     */
    public static int m3_ref_palette_dynamic_neutral_variant95 = 2131034901;
    /**
     * 2131034902
     */
    public static int m3_ref_palette_dynamic_neutral_variant96 = 2131034902;
    /**
     * 2131034903
     */
    public static int m3_ref_palette_dynamic_neutral_variant98 = 2131034903;
    /**
     * 2131034904
     */
    public static int m3_ref_palette_dynamic_neutral_variant99 = 2131034904;
    /**
     * 2131034905
     */
    public static int m3_ref_palette_dynamic_primary0 = 2131034905;
    /**
     * 2131034906
     */
    public static int m3_ref_palette_dynamic_primary10 = 2131034906;
    /**
     * 2131034907
     */
    public static int m3_ref_palette_dynamic_primary100 = 2131034907;
    /**
     * 2131034908
     */
    public static int m3_ref_palette_dynamic_primary20 = 2131034908;
    /**
     * 2131034909
     */
    public static int m3_ref_palette_dynamic_primary30 = 2131034909;
    /**
     * 2131034910
     */
    public static int m3_ref_palette_dynamic_primary40 = 2131034910;
    /**
     * 2131034911
     */
    public static int m3_ref_palette_dynamic_primary50 = 2131034911;
    /**
     * 2131034912
     */
    public static int m3_ref_palette_dynamic_primary60 = 2131034912;
    /**
     * 2131034913
     */
    public static int m3_ref_palette_dynamic_primary70 = 2131034913;
    /**
     * 2131034914
     */
    public static int m3_ref_palette_dynamic_primary80 = 2131034914;
    /**
     * 2131034915
     */
    public static int m3_ref_palette_dynamic_primary90 = 2131034915;
    /**
     * 2131034916
     */
    public static int m3_ref_palette_dynamic_primary95 = 2131034916;
    /**
     * 2131034917
     */
    public static int m3_ref_palette_dynamic_primary99 = 2131034917;
    /**
     * 2131034918
     */
    public static int m3_ref_palette_dynamic_secondary0 = 2131034918;
    /**
     * 2131034919
     */
    public static int m3_ref_palette_dynamic_secondary10 = 2131034919;
    /**
     * 2131034920
     */
    public static int m3_ref_palette_dynamic_secondary100 = 2131034920;
    /**
     * 2131034921
     */
    public static int m3_ref_palette_dynamic_secondary20 = 2131034921;
    /**
     * 2131034922
     */
    public static int m3_ref_palette_dynamic_secondary30 = 2131034922;
    /**
     * 2131034923
     */
    public static int m3_ref_palette_dynamic_secondary40 = 2131034923;
    /**
     * 2131034924
     */
    public static int m3_ref_palette_dynamic_secondary50 = 2131034924;
    /**
     * 2131034925
     */
    public static int m3_ref_palette_dynamic_secondary60 = 2131034925;
    /**
     * 2131034926
     */
    public static int m3_ref_palette_dynamic_secondary70 = 2131034926;
    /**
     * 2131034927
     */
    public static int m3_ref_palette_dynamic_secondary80 = 2131034927;
    /**
     * 2131034928
     */
    public static int m3_ref_palette_dynamic_secondary90 = 2131034928;
    /**
     * 2131034929
     */
    public static int m3_ref_palette_dynamic_secondary95 = 2131034929;
    /**
     * 2131034930
     */
    public static int m3_ref_palette_dynamic_secondary99 = 2131034930;
    /**
     * 2131034931
     */
    public static int m3_ref_palette_dynamic_tertiary0 = 2131034931;
    /**
     * 2131034932
     */
    public static int m3_ref_palette_dynamic_tertiary10 = 2131034932;
    /**
     * 2131034933
     */
    public static int m3_ref_palette_dynamic_tertiary100 = 2131034933;
    /**
     * 2131034934
     */
    public static int m3_ref_palette_dynamic_tertiary20 = 2131034934;
    /**
     * 2131034935
     */
    public static int m3_ref_palette_dynamic_tertiary30 = 2131034935;
    /**
     * 2131034936
     */
    public static int m3_ref_palette_dynamic_tertiary40 = 2131034936;
    /**
     * 2131034937
     */
    public static int m3_ref_palette_dynamic_tertiary50 = 2131034937;
    /**
     * 2131034938
     */
    public static int m3_ref_palette_dynamic_tertiary60 = 2131034938;
    /**
     * 2131034939
     */
    public static int m3_ref_palette_dynamic_tertiary70 = 2131034939;
    /**
     * 2131034940
     */
    public static int m3_ref_palette_dynamic_tertiary80 = 2131034940;
    /**
     * 2131034941
     */
    public static int m3_ref_palette_dynamic_tertiary90 = 2131034941;
    /**
     * 2131034942
     */
    public static int m3_ref_palette_dynamic_tertiary95 = 2131034942;
    /**
     * 2131034943
     */
    public static int m3_ref_palette_dynamic_tertiary99 = 2131034943;
    /**
     * 2131034944
     */
    public static int m3_ref_palette_error0 = 2131034944;
    /**
     * 2131034945
     */
    public static int m3_ref_palette_error10 = 2131034945;
    /**
     * 2131034946
     */
    public static int m3_ref_palette_error100 = 2131034946;
    /**
     * 2131034947
     */
    public static int m3_ref_palette_error20 = 2131034947;
    /**
     * 2131034948
     */
    public static int m3_ref_palette_error30 = 2131034948;
    /**
     * 2131034949
     */
    public static int m3_ref_palette_error40 = 2131034949;
    /**
     * 2131034950
     */
    public static int m3_ref_palette_error50 = 2131034950;
    /**
     * 2131034951
     */
    public static int m3_ref_palette_error60 = 2131034951;
    /**
     * 2131034952
     */
    public static int m3_ref_palette_error70 = 2131034952;
    /**
     * 2131034953
     */
    public static int m3_ref_palette_error80 = 2131034953;
    /**
     * 2131034954
     */
    public static int m3_ref_palette_error90 = 2131034954;
    /**
     * 2131034955
     */
    public static int m3_ref_palette_error95 = 2131034955;
    /**
     * 2131034956
     */
    public static int m3_ref_palette_error99 = 2131034956;
    /**
     * 2131034957
     */
    public static int m3_ref_palette_neutral0 = 2131034957;
    /**
     * 2131034958
     */
    public static int m3_ref_palette_neutral10 = 2131034958;
    /**
     * 2131034959
     */
    public static int m3_ref_palette_neutral100 = 2131034959;
    /**
     * 2131034960
     */
    public static int m3_ref_palette_neutral12 = 2131034960;
    /**
     * 2131034961
     */
    public static int m3_ref_palette_neutral17 = 2131034961;
    /**
     * 2131034962
     */
    public static int m3_ref_palette_neutral20 = 2131034962;
    /**
     * 2131034963
     */
    public static int m3_ref_palette_neutral22 = 2131034963;
    /**
     * 2131034964
     */
    public static int m3_ref_palette_neutral24 = 2131034964;
    /**
     * 2131034965
     */
    public static int m3_ref_palette_neutral30 = 2131034965;
    /**
     * 2131034966
     */
    public static int m3_ref_palette_neutral4 = 2131034966;
    /**
     * 2131034967
     */
    public static int m3_ref_palette_neutral40 = 2131034967;
    /**
     * 2131034968
     */
    public static int m3_ref_palette_neutral50 = 2131034968;
    /**
     * 2131034969
     */
    public static int m3_ref_palette_neutral6 = 2131034969;
    /**
     * 2131034970
     */
    public static int m3_ref_palette_neutral60 = 2131034970;
    /**
     * 2131034971
     */
    public static int m3_ref_palette_neutral70 = 2131034971;
    /**
     * 2131034972
     */
    public static int m3_ref_palette_neutral80 = 2131034972;
    /**
     * 2131034973
     */
    public static int m3_ref_palette_neutral87 = 2131034973;
    /**
     * 2131034974
     */
    public static int m3_ref_palette_neutral90 = 2131034974;
    /**
     * 2131034975
     */
    public static int m3_ref_palette_neutral92 = 2131034975;
    /**
     * 2131034976
     */
    public static int m3_ref_palette_neutral94 = 2131034976;
    /**
     * 2131034977
     */
    public static int m3_ref_palette_neutral95 = 2131034977;
    /**
     * 2131034978
     */
    public static int m3_ref_palette_neutral96 = 2131034978;
    /**
     * 2131034979
     */
    public static int m3_ref_palette_neutral98 = 2131034979;
    /**
     * 2131034980
     */
    public static int m3_ref_palette_neutral99 = 2131034980;
    /**
     * 2131034981
     */
    public static int m3_ref_palette_neutral_variant0 = 2131034981;
    /**
     * 2131034982
     */
    public static int m3_ref_palette_neutral_variant10 = 2131034982;
    /**
     * 2131034983
     */
    public static int m3_ref_palette_neutral_variant100 = 2131034983;
    /**
     * 2131034984
     */
    public static int m3_ref_palette_neutral_variant20 = 2131034984;
    /**
     * 2131034985
     */
    public static int m3_ref_palette_neutral_variant30 = 2131034985;
    /**
     * 2131034986
     */
    public static int m3_ref_palette_neutral_variant40 = 2131034986;
    /**
     * 2131034987
     */
    public static int m3_ref_palette_neutral_variant50 = 2131034987;
    /**
     * 2131034988
     */
    public static int m3_ref_palette_neutral_variant60 = 2131034988;
    /**
     * 2131034989
     */
    public static int m3_ref_palette_neutral_variant70 = 2131034989;
    /**
     * 2131034990
     */
    public static int m3_ref_palette_neutral_variant80 = 2131034990;
    /**
     * 2131034991
     */
    public static int m3_ref_palette_neutral_variant90 = 2131034991;
    /**
     * 2131034992
     */
    public static int m3_ref_palette_neutral_variant95 = 2131034992;
    /**
     * 2131034993
     */
    public static int m3_ref_palette_neutral_variant99 = 2131034993;
    /**
     * 2131034994
     */
    public static int m3_ref_palette_primary0 = 2131034994;
    /**
     * 2131034995
     */
    public static int m3_ref_palette_primary10 = 2131034995;
    /**
     * 2131034996
     */
    public static int m3_ref_palette_primary100 = 2131034996;
    /**
     * 2131034997
     */
    public static int m3_ref_palette_primary20 = 2131034997;
    /**
     * 2131034998
     */
    public static int m3_ref_palette_primary30 = 2131034998;
    /**
     * 2131034999
     */
    public static int m3_ref_palette_primary40 = 2131034999;
    /**
     * 2131035000
     */
    public static int m3_ref_palette_primary50 = 2131035000;
    /**
     * 2131035001
     */
    public static int m3_ref_palette_primary60 = 2131035001;
    /**
     * 2131035002
     */
    public static int m3_ref_palette_primary70 = 2131035002;
    /**
     * 2131035003
     */
    public static int m3_ref_palette_primary80 = 2131035003;
    /**
     * 2131035004
     */
    public static int m3_ref_palette_primary90 = 2131035004;
    /**
     * 2131035005
     */
    public static int m3_ref_palette_primary95 = 2131035005;
    /**
     * 2131035006
     */
    public static int m3_ref_palette_primary99 = 2131035006;
    /**
     * 2131035007
     */
    public static int m3_ref_palette_secondary0 = 2131035007;
    /**
     * 2131035008
     */
    public static int m3_ref_palette_secondary10 = 2131035008;
    /**
     * 2131035009
     */
    public static int m3_ref_palette_secondary100 = 2131035009;
    /**
     * 2131035010
     */
    public static int m3_ref_palette_secondary20 = 2131035010;
    /**
     * 2131035011
     */
    public static int m3_ref_palette_secondary30 = 2131035011;
    /**
     * 2131035012
     */
    public static int m3_ref_palette_secondary40 = 2131035012;
    /**
     * 2131035013
     */
    public static int m3_ref_palette_secondary50 = 2131035013;
    /**
     * 2131035014
     */
    public static int m3_ref_palette_secondary60 = 2131035014;
    /**
     * 2131035015
     */
    public static int m3_ref_palette_secondary70 = 2131035015;
    /**
     * 2131035016
     */
    public static int m3_ref_palette_secondary80 = 2131035016;
    /**
     * 2131035017
     */
    public static int m3_ref_palette_secondary90 = 2131035017;
    /**
     * 2131035018
     */
    public static int m3_ref_palette_secondary95 = 2131035018;
    /**
     * 2131035019
     */
    public static int m3_ref_palette_secondary99 = 2131035019;
    /**
     * 2131035020
     */
    public static int m3_ref_palette_tertiary0 = 2131035020;
    /**
     * 2131035021
     */
    public static int m3_ref_palette_tertiary10 = 2131035021;
    /**
     * 2131035022
     */
    public static int m3_ref_palette_tertiary100 = 2131035022;
    /**
     * 2131035023
     */
    public static int m3_ref_palette_tertiary20 = 2131035023;
    /**
     * 2131035024
     */
    public static int m3_ref_palette_tertiary30 = 2131035024;
    /**
     * 2131035025
     */
    public static int m3_ref_palette_tertiary40 = 2131035025;
    /**
     * 2131035026
     */
    public static int m3_ref_palette_tertiary50 = 2131035026;
    /**
     * 2131035027
     */
    public static int m3_ref_palette_tertiary60 = 2131035027;
    /**
     * 2131035028
     */
    public static int m3_ref_palette_tertiary70 = 2131035028;
    /**
     * 2131035029
     */
    public static int m3_ref_palette_tertiary80 = 2131035029;
    /**
     * 2131035030
     */
    public static int m3_ref_palette_tertiary90 = 2131035030;
    /**
     * 2131035031
     */
    public static int m3_ref_palette_tertiary95 = 2131035031;
    /**
     * 2131035032
     */
    public static int m3_ref_palette_tertiary99 = 2131035032;
    /**
     * 2131035033
     */
    public static int m3_ref_palette_white = 2131035033;
    /**
     * 2131035034
     */
    public static int m3_selection_control_ripple_color_selector = 2131035034;
    /**
     * 2131035035
     */
    public static int m3_simple_item_ripple_color = 2131035035;
    /**
     * 2131035036
     */
    public static int m3_slider_active_track_color = 2131035036;
    /**
     * 2131035037
     */
    public static int m3_slider_active_track_color_legacy = 2131035037;
    /**
     * 2131035038
     */
    public static int m3_slider_halo_color_legacy = 2131035038;
    /**
     * 2131035039
     */
    public static int m3_slider_inactive_track_color = 2131035039;
    /**
     * 2131035040
     */
    public static int m3_slider_inactive_track_color_legacy = 2131035040;
    /**
     * 2131035041
     */
    public static int m3_slider_thumb_color = 2131035041;
    /**
     * 2131035042
     */
    public static int m3_slider_thumb_color_legacy = 2131035042;
    /**
     * 2131035043
     */
    public static int m3_switch_thumb_tint = 2131035043;
    /**
     * 2131035044
     */
    public static int m3_switch_track_tint = 2131035044;
    /**
     * 2131035045
     */
    public static int m3_sys_color_dark_background = 2131035045;
    /**
     * 2131035046
     */
    public static int m3_sys_color_dark_error = 2131035046;
    /**
     * 2131035047
     */
    public static int m3_sys_color_dark_error_container = 2131035047;
    /**
     * 2131035048
     */
    public static int m3_sys_color_dark_inverse_on_surface = 2131035048;
    /**
     * 2131035049
     */
    public static int m3_sys_color_dark_inverse_primary = 2131035049;
    /**
     * 2131035050
     */
    public static int m3_sys_color_dark_inverse_surface = 2131035050;
    /**
     * 2131035051
     */
    public static int m3_sys_color_dark_on_background = 2131035051;
    /**
     * 2131035052
     */
    public static int m3_sys_color_dark_on_error = 2131035052;
    /**
     * 2131035053
     */
    public static int m3_sys_color_dark_on_error_container = 2131035053;
    /**
     * 2131035054
     */
    public static int m3_sys_color_dark_on_primary = 2131035054;
    /**
     * 2131035055
     */
    public static int m3_sys_color_dark_on_primary_container = 2131035055;
    /**
     * 2131035056
     */
    public static int m3_sys_color_dark_on_secondary = 2131035056;
    /**
     * 2131035057
     */
    public static int m3_sys_color_dark_on_secondary_container = 2131035057;
    /**
     * 2131035058
     */
    public static int m3_sys_color_dark_on_surface = 2131035058;
    /**
     * 2131035059
     */
    public static int m3_sys_color_dark_on_surface_variant = 2131035059;
    /**
     * 2131035060
     */
    public static int m3_sys_color_dark_on_tertiary = 2131035060;
    /**
     * 2131035061
     */
    public static int m3_sys_color_dark_on_tertiary_container = 2131035061;
    /**
     * 2131035062
     */
    public static int m3_sys_color_dark_outline = 2131035062;
    /**
     * 2131035063
     */
    public static int m3_sys_color_dark_outline_variant = 2131035063;
    /**
     * 2131035064
     */
    public static int m3_sys_color_dark_primary = 2131035064;
    /**
     * 2131035065
     */
    public static int m3_sys_color_dark_primary_container = 2131035065;
    /**
     * 2131035066
     */
    public static int m3_sys_color_dark_secondary = 2131035066;
    /**
     * 2131035067
     */
    public static int m3_sys_color_dark_secondary_container = 2131035067;
    /**
     * 2131035068
     */
    public static int m3_sys_color_dark_surface = 2131035068;
    /**
     * 2131035069
     */
    public static int m3_sys_color_dark_surface_bright = 2131035069;
    /**
     * 2131035070
     */
    public static int m3_sys_color_dark_surface_container = 2131035070;
    /**
     * 2131035071
     */
    public static int m3_sys_color_dark_surface_container_high = 2131035071;
    /**
     * 2131035072
     */
    public static int m3_sys_color_dark_surface_container_highest = 2131035072;
    /**
     * 2131035073
     */
    public static int m3_sys_color_dark_surface_container_low = 2131035073;
    /**
     * 2131035074
     */
    public static int m3_sys_color_dark_surface_container_lowest = 2131035074;
    /**
     * 2131035075
     */
    public static int m3_sys_color_dark_surface_dim = 2131035075;
    /**
     * 2131035076
     */
    public static int m3_sys_color_dark_surface_variant = 2131035076;
    /**
     * 2131035077
     */
    public static int m3_sys_color_dark_tertiary = 2131035077;
    /**
     * 2131035078
     */
    public static int m3_sys_color_dark_tertiary_container = 2131035078;
    /**
     * 2131035079
     */
    public static int m3_sys_color_dynamic_dark_background = 2131035079;
    /**
     * 2131035080
     */
    public static int m3_sys_color_dynamic_dark_error = 2131035080;
    /**
     * 2131035081
     */
    public static int m3_sys_color_dynamic_dark_error_container = 2131035081;
    /**
     * 2131035082
     */
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131035082;
    /**
     * 2131035083
     */
    public static int m3_sys_color_dynamic_dark_inverse_primary = 2131035083;
    /**
     * 2131035084
     */
    public static int m3_sys_color_dynamic_dark_inverse_surface = 2131035084;
    /**
     * 2131035085
     */
    public static int m3_sys_color_dynamic_dark_on_background = 2131035085;
    /**
     * 2131035086
     */
    public static int m3_sys_color_dynamic_dark_on_error = 2131035086;
    /**
     * 2131035087
     */
    public static int m3_sys_color_dynamic_dark_on_error_container = 2131035087;
    /**
     * 2131035088
     */
    public static int m3_sys_color_dynamic_dark_on_primary = 2131035088;
    /**
     * 2131035089
     */
    public static int m3_sys_color_dynamic_dark_on_primary_container = 2131035089;
    /**
     * 2131035090
     */
    public static int m3_sys_color_dynamic_dark_on_secondary = 2131035090;
    /**
     * 2131035091
     */
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131035091;
    /**
     * 2131035092
     */
    public static int m3_sys_color_dynamic_dark_on_surface = 2131035092;
    /**
     * 2131035093
     */
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131035093;
    /**
     * 2131035094
     */
    public static int m3_sys_color_dynamic_dark_on_tertiary = 2131035094;
    /**
     * 2131035095
     */
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131035095;
    /**
     * 2131035096
     */
    public static int m3_sys_color_dynamic_dark_outline = 2131035096;
    /**
     * 2131035097
     */
    public static int m3_sys_color_dynamic_dark_outline_variant = 2131035097;
    /**
     * 2131035098
     */
    public static int m3_sys_color_dynamic_dark_primary = 2131035098;
    /**
     * 2131035099
     */
    public static int m3_sys_color_dynamic_dark_primary_container = 2131035099;
    /**
     * 2131035100
     */
    public static int m3_sys_color_dynamic_dark_secondary = 2131035100;
    /**
     * 2131035101
     */
    public static int m3_sys_color_dynamic_dark_secondary_container = 2131035101;
    /**
     * 2131035102
     */
    public static int m3_sys_color_dynamic_dark_surface = 2131035102;
    /**
     * 2131035103
     */
    public static int m3_sys_color_dynamic_dark_surface_bright = 2131035103;
    /**
     * 2131035104
     */
    public static int m3_sys_color_dynamic_dark_surface_container = 2131035104;
    /**
     * 2131035105
     */
    public static int m3_sys_color_dynamic_dark_surface_container_high = 2131035105;
    /**
     * 2131035106
     */
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131035106;
    /**
     * 2131035107
     */
    public static int m3_sys_color_dynamic_dark_surface_container_low = 2131035107;
    /**
     * 2131035108
     */
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131035108;
    /**
     * 2131035109
     */
    public static int m3_sys_color_dynamic_dark_surface_dim = 2131035109;
    /**
     * 2131035110
     */
    public static int m3_sys_color_dynamic_dark_surface_variant = 2131035110;
    /**
     * 2131035111
     */
    public static int m3_sys_color_dynamic_dark_tertiary = 2131035111;
    /**
     * 2131035112
     */
    public static int m3_sys_color_dynamic_dark_tertiary_container = 2131035112;
    /**
     * 2131035113
     */
    public static int m3_sys_color_dynamic_light_background = 2131035113;
    /**
     * 2131035114
     */
    public static int m3_sys_color_dynamic_light_error = 2131035114;
    /**
     * 2131035115
     */
    public static int m3_sys_color_dynamic_light_error_container = 2131035115;
    /**
     * 2131035116
     */
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131035116;
    /**
     * 2131035117
     */
    public static int m3_sys_color_dynamic_light_inverse_primary = 2131035117;
    /**
     * 2131035118
     */
    public static int m3_sys_color_dynamic_light_inverse_surface = 2131035118;
    /**
     * 2131035119
     */
    public static int m3_sys_color_dynamic_light_on_background = 2131035119;
    /**
     * 2131035120
     */
    public static int m3_sys_color_dynamic_light_on_error = 2131035120;
    /**
     * 2131035121
     */
    public static int m3_sys_color_dynamic_light_on_error_container = 2131035121;
    /**
     * 2131035122
     */
    public static int m3_sys_color_dynamic_light_on_primary = 2131035122;
    /**
     * 2131035123
     */
    public static int m3_sys_color_dynamic_light_on_primary_container = 2131035123;
    /**
     * 2131035124
     */
    public static int m3_sys_color_dynamic_light_on_secondary = 2131035124;
    /**
     * 2131035125
     */
    public static int m3_sys_color_dynamic_light_on_secondary_container = 2131035125;
    /**
     * 2131035126
     */
    public static int m3_sys_color_dynamic_light_on_surface = 2131035126;
    /**
     * 2131035127
     */
    public static int m3_sys_color_dynamic_light_on_surface_variant = 2131035127;
    /**
     * 2131035128
     */
    public static int m3_sys_color_dynamic_light_on_tertiary = 2131035128;
    /**
     * 2131035129
     */
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131035129;
    /**
     * 2131035130
     */
    public static int m3_sys_color_dynamic_light_outline = 2131035130;
    /**
     * 2131035131
     */
    public static int m3_sys_color_dynamic_light_outline_variant = 2131035131;
    /**
     * 2131035132
     */
    public static int m3_sys_color_dynamic_light_primary = 2131035132;
    /**
     * 2131035133
     */
    public static int m3_sys_color_dynamic_light_primary_container = 2131035133;
    /**
     * 2131035134
     */
    public static int m3_sys_color_dynamic_light_secondary = 2131035134;
    /**
     * 2131035135
     */
    public static int m3_sys_color_dynamic_light_secondary_container = 2131035135;
    /**
     * 2131035136
     */
    public static int m3_sys_color_dynamic_light_surface = 2131035136;
    /**
     * 2131035137
     */
    public static int m3_sys_color_dynamic_light_surface_bright = 2131035137;
    /**
     * 2131035138
     */
    public static int m3_sys_color_dynamic_light_surface_container = 2131035138;
    /**
     * 2131035139
     */
    public static int m3_sys_color_dynamic_light_surface_container_high = 2131035139;
    /**
     * 2131035140
     */
    public static int m3_sys_color_dynamic_light_surface_container_highest = 2131035140;
    /**
     * 2131035141
     */
    public static int m3_sys_color_dynamic_light_surface_container_low = 2131035141;
    /**
     * 2131035142
     */
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131035142;
    /**
     * 2131035143
     */
    public static int m3_sys_color_dynamic_light_surface_dim = 2131035143;
    /**
     * 2131035144
     */
    public static int m3_sys_color_dynamic_light_surface_variant = 2131035144;
    /**
     * 2131035145
     */
    public static int m3_sys_color_dynamic_light_tertiary = 2131035145;
    /**
     * 2131035146
     */
    public static int m3_sys_color_dynamic_light_tertiary_container = 2131035146;
    /**
     * 2131035147
     */
    public static int m3_sys_color_dynamic_on_primary_fixed = 2131035147;
    /**
     * 2131035148
     */
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131035148;
    /**
     * 2131035149
     */
    public static int m3_sys_color_dynamic_on_secondary_fixed = 2131035149;
    /**
     * 2131035150
     */
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131035150;
    /**
     * 2131035151
     */
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131035151;
    /**
     * 2131035152
     */
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131035152;
    /**
     * 2131035153
     */
    public static int m3_sys_color_dynamic_primary_fixed = 2131035153;
    /**
     * 2131035154
     */
    public static int m3_sys_color_dynamic_primary_fixed_dim = 2131035154;
    /**
     * 2131035155
     */
    public static int m3_sys_color_dynamic_secondary_fixed = 2131035155;
    /**
     * 2131035156
     */
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131035156;
    /**
     * 2131035157
     */
    public static int m3_sys_color_dynamic_tertiary_fixed = 2131035157;
    /**
     * 2131035158
     */
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131035158;
    /**
     * 2131035159
     */
    public static int m3_sys_color_light_background = 2131035159;
    /**
     * 2131035160
     */
    public static int m3_sys_color_light_error = 2131035160;
    /**
     * 2131035161
     */
    public static int m3_sys_color_light_error_container = 2131035161;
    /**
     * 2131035162
     */
    public static int m3_sys_color_light_inverse_on_surface = 2131035162;
    /**
     * 2131035163
     */
    public static int m3_sys_color_light_inverse_primary = 2131035163;
    /**
     * 2131035164
     */
    public static int m3_sys_color_light_inverse_surface = 2131035164;
    /**
     * 2131035165
     */
    public static int m3_sys_color_light_on_background = 2131035165;
    /**
     * 2131035166
     */
    public static int m3_sys_color_light_on_error = 2131035166;
    /**
     * 2131035167
     */
    public static int m3_sys_color_light_on_error_container = 2131035167;
    /**
     * 2131035168
     */
    public static int m3_sys_color_light_on_primary = 2131035168;
    /**
     * 2131035169
     */
    public static int m3_sys_color_light_on_primary_container = 2131035169;
    /**
     * 2131035170
     */
    public static int m3_sys_color_light_on_secondary = 2131035170;
    /**
     * 2131035171
     */
    public static int m3_sys_color_light_on_secondary_container = 2131035171;
    /**
     * 2131035172
     */
    public static int m3_sys_color_light_on_surface = 2131035172;
    /**
     * 2131035173
     */
    public static int m3_sys_color_light_on_surface_variant = 2131035173;
    /**
     * 2131035174
     */
    public static int m3_sys_color_light_on_tertiary = 2131035174;
    /**
     * 2131035175
     */
    public static int m3_sys_color_light_on_tertiary_container = 2131035175;
    /**
     * 2131035176
     */
    public static int m3_sys_color_light_outline = 2131035176;
    /**
     * 2131035177
     */
    public static int m3_sys_color_light_outline_variant = 2131035177;
    /**
     * 2131035178
     */
    public static int m3_sys_color_light_primary = 2131035178;
    /**
     * 2131035179
     */
    public static int m3_sys_color_light_primary_container = 2131035179;
    /**
     * 2131035180
     */
    public static int m3_sys_color_light_secondary = 2131035180;
    /**
     * 2131035181
     */
    public static int m3_sys_color_light_secondary_container = 2131035181;
    /**
     * 2131035182
     */
    public static int m3_sys_color_light_surface = 2131035182;
    /**
     * 2131035183
     */
    public static int m3_sys_color_light_surface_bright = 2131035183;
    /**
     * 2131035184
     */
    public static int m3_sys_color_light_surface_container = 2131035184;
    /**
     * 2131035185
     */
    public static int m3_sys_color_light_surface_container_high = 2131035185;
    /**
     * 2131035186
     */
    public static int m3_sys_color_light_surface_container_highest = 2131035186;
    /**
     * 2131035187
     */
    public static int m3_sys_color_light_surface_container_low = 2131035187;
    /**
     * 2131035188
     */
    public static int m3_sys_color_light_surface_container_lowest = 2131035188;
    /**
     * 2131035189
     */
    public static int m3_sys_color_light_surface_dim = 2131035189;
    /**
     * 2131035190
     */
    public static int m3_sys_color_light_surface_variant = 2131035190;
    /**
     * 2131035191
     */
    public static int m3_sys_color_light_tertiary = 2131035191;
    /**
     * 2131035192
     */
    public static int m3_sys_color_light_tertiary_container = 2131035192;
    /**
     * 2131035193
     */
    public static int m3_sys_color_on_primary_fixed = 2131035193;
    /**
     * 2131035194
     */
    public static int m3_sys_color_on_primary_fixed_variant = 2131035194;
    /**
     * 2131035195
     */
    public static int m3_sys_color_on_secondary_fixed = 2131035195;
    /**
     * 2131035196
     */
    public static int m3_sys_color_on_secondary_fixed_variant = 2131035196;
    /**
     * 2131035197
     */
    public static int m3_sys_color_on_tertiary_fixed = 2131035197;
    /**
     * 2131035198
     */
    public static int m3_sys_color_on_tertiary_fixed_variant = 2131035198;
    /**
     * 2131035199
     */
    public static int m3_sys_color_primary_fixed = 2131035199;
    /**
     * 2131035200
     */
    public static int m3_sys_color_primary_fixed_dim = 2131035200;
    /**
     * 2131035201
     */
    public static int m3_sys_color_secondary_fixed = 2131035201;
    /**
     * 2131035202
     */
    public static int m3_sys_color_secondary_fixed_dim = 2131035202;
    /**
     * 2131035203
     */
    public static int m3_sys_color_tertiary_fixed = 2131035203;
    /**
     * 2131035204
     */
    public static int m3_sys_color_tertiary_fixed_dim = 2131035204;
    /**
     * 2131035205
     */
    public static int m3_tabs_icon_color = 2131035205;
    /**
     * 2131035206
     */
    public static int m3_tabs_icon_color_secondary = 2131035206;
    /**
     * 2131035207
     */
    public static int m3_tabs_ripple_color = 2131035207;
    /**
     * 2131035208
     */
    public static int m3_tabs_ripple_color_secondary = 2131035208;
    /**
     * 2131035209
     */
    public static int m3_tabs_text_color = 2131035209;
    /**
     * 2131035210
     */
    public static int m3_tabs_text_color_secondary = 2131035210;
    /**
     * 2131035211
     */
    public static int m3_text_button_background_color_selector = 2131035211;
    /**
     * 2131035212
     */
    public static int m3_text_button_foreground_color_selector = 2131035212;
    /**
     * 2131035213
     */
    public static int m3_text_button_ripple_color_selector = 2131035213;
    /**
     * 2131035214
     */
    public static int m3_textfield_filled_background_color = 2131035214;
    /**
     * 2131035215
     */
    public static int m3_textfield_indicator_text_color = 2131035215;
    /**
     * 2131035216
     */
    public static int m3_textfield_input_text_color = 2131035216;
    /**
     * 2131035217
     */
    public static int m3_textfield_label_color = 2131035217;
    /**
     * 2131035218
     */
    public static int m3_textfield_stroke_color = 2131035218;
    /**
     * 2131035219
     */
    public static int m3_timepicker_button_background_color = 2131035219;
    /**
     * 2131035220
     */
    public static int m3_timepicker_button_ripple_color = 2131035220;
    /**
     * 2131035221
     */
    public static int m3_timepicker_button_text_color = 2131035221;
    /**
     * 2131035222
     */
    public static int m3_timepicker_clock_text_color = 2131035222;
    /**
     * 2131035223
     */
    public static int m3_timepicker_display_background_color = 2131035223;
    /**
     * 2131035224
     */
    public static int m3_timepicker_display_ripple_color = 2131035224;
    /**
     * 2131035225
     */
    public static int m3_timepicker_display_text_color = 2131035225;
    /**
     * 2131035226
     */
    public static int m3_timepicker_secondary_text_button_ripple_color = 2131035226;
    /**
     * 2131035227
     */
    public static int m3_timepicker_secondary_text_button_text_color = 2131035227;
    /**
     * 2131035228
     */
    public static int m3_timepicker_time_input_stroke_color = 2131035228;
    /**
     * 2131035229
     */
    public static int m3_tonal_button_ripple_color_selector = 2131035229;
    /**
     * 2131035230
     */
    public static int material_blue_grey_800 = 2131035230;
    /**
     * 2131035231
     */
    public static int material_blue_grey_900 = 2131035231;
    /**
     * 2131035232
     */
    public static int material_blue_grey_950 = 2131035232;
    /**
     * 2131035233
     */
    public static int material_cursor_color = 2131035233;
    /**
     * 2131035234
     */
    public static int material_deep_teal_200 = 2131035234;
    /**
     * 2131035235
     */
    public static int material_deep_teal_500 = 2131035235;
    /**
     * 2131035236
     */
    public static int material_divider_color = 2131035236;
    /**
     * 2131035237
     */
    public static int material_dynamic_color_dark_error = 2131035237;
    /**
     * 2131035238
     */
    public static int material_dynamic_color_dark_error_container = 2131035238;
    /**
     * 2131035239
     */
    public static int material_dynamic_color_dark_on_error = 2131035239;
    /**
     * 2131035240
     */
    public static int material_dynamic_color_dark_on_error_container = 2131035240;
    /**
     * 2131035241
     */
    public static int material_dynamic_color_light_error = 2131035241;
    /**
     * 2131035242
     */
    public static int material_dynamic_color_light_error_container = 2131035242;
    /**
     * 2131035243
     */
    public static int material_dynamic_color_light_on_error = 2131035243;
    /**
     * 2131035244
     */
    public static int material_dynamic_color_light_on_error_container = 2131035244;
    /**
     * 2131035245
     */
    public static int material_dynamic_neutral0 = 2131035245;
    /**
     * 2131035246
     */
    public static int material_dynamic_neutral10 = 2131035246;
    /**
     * 2131035247
     */
    public static int material_dynamic_neutral100 = 2131035247;
    /**
     * 2131035248
     */
    public static int material_dynamic_neutral20 = 2131035248;
    /**
     * 2131035249
     */
    public static int material_dynamic_neutral30 = 2131035249;
    /**
     * 2131035250
     */
    public static int material_dynamic_neutral40 = 2131035250;
    /**
     * 2131035251
     */
    public static int material_dynamic_neutral50 = 2131035251;
    /**
     * 2131035252
     */
    public static int material_dynamic_neutral60 = 2131035252;
    /**
     * 2131035253
     */
    public static int material_dynamic_neutral70 = 2131035253;
    /**
     * 2131035254
     */
    public static int material_dynamic_neutral80 = 2131035254;
    /**
     * 2131035255
     */
    public static int material_dynamic_neutral90 = 2131035255;
    /**
     * 2131035256
     */
    public static int material_dynamic_neutral95 = 2131035256;
    /**
     * 2131035257
     */
    public static int material_dynamic_neutral99 = 2131035257;
    /**
     * 2131035258
     */
    public static int material_dynamic_neutral_variant0 = 2131035258;
    /**
     * 2131035259
     */
    public static int material_dynamic_neutral_variant10 = 2131035259;
    /**
     * 2131035260
     */
    public static int material_dynamic_neutral_variant100 = 2131035260;
    /**
     * 2131035261
     */
    public static int material_dynamic_neutral_variant20 = 2131035261;
    /**
     * 2131035262
     */
    public static int material_dynamic_neutral_variant30 = 2131035262;
    /**
     * 2131035263
     */
    public static int material_dynamic_neutral_variant40 = 2131035263;
    /**
     * 2131035264
     */
    public static int material_dynamic_neutral_variant50 = 2131035264;
    /**
     * 2131035265
     */
    public static int material_dynamic_neutral_variant60 = 2131035265;
    /**
     * 2131035266
     */
    public static int material_dynamic_neutral_variant70 = 2131035266;
    /**
     * 2131035267
     */
    public static int material_dynamic_neutral_variant80 = 2131035267;
    /**
     * 2131035268
     */
    public static int material_dynamic_neutral_variant90 = 2131035268;
    /**
     * 2131035269
     */
    public static int material_dynamic_neutral_variant95 = 2131035269;
    /**
     * 2131035270
     */
    public static int material_dynamic_neutral_variant99 = 2131035270;
    /**
     * 2131035271
     */
    public static int material_dynamic_primary0 = 2131035271;
    /**
     * 2131035272
     */
    public static int material_dynamic_primary10 = 2131035272;
    /**
     * 2131035273
     */
    public static int material_dynamic_primary100 = 2131035273;
    /**
     * 2131035274
     */
    public static int material_dynamic_primary20 = 2131035274;
    /**
     * 2131035275
     */
    public static int material_dynamic_primary30 = 2131035275;
    /**
     * 2131035276
     */
    public static int material_dynamic_primary40 = 2131035276;
    /**
     * 2131035277
     */
    public static int material_dynamic_primary50 = 2131035277;
    /**
     * 2131035278
     */
    public static int material_dynamic_primary60 = 2131035278;
    /**
     * 2131035279
     */
    public static int material_dynamic_primary70 = 2131035279;
    /**
     * 2131035280
     */
    public static int material_dynamic_primary80 = 2131035280;
    /**
     * 2131035281
     */
    public static int material_dynamic_primary90 = 2131035281;
    /**
     * 2131035282
     */
    public static int material_dynamic_primary95 = 2131035282;
    /**
     * 2131035283
     */
    public static int material_dynamic_primary99 = 2131035283;
    /**
     * 2131035284
     */
    public static int material_dynamic_secondary0 = 2131035284;
    /**
     * 2131035285
     */
    public static int material_dynamic_secondary10 = 2131035285;
    /**
     * 2131035286
     */
    public static int material_dynamic_secondary100 = 2131035286;
    /**
     * 2131035287
     */
    public static int material_dynamic_secondary20 = 2131035287;
    /**
     * 2131035288
     */
    public static int material_dynamic_secondary30 = 2131035288;
    /**
     * 2131035289
     */
    public static int material_dynamic_secondary40 = 2131035289;
    /**
     * 2131035290
     */
    public static int material_dynamic_secondary50 = 2131035290;
    /**
     * 2131035291
     */
    public static int material_dynamic_secondary60 = 2131035291;
    /**
     * 2131035292
     */
    public static int material_dynamic_secondary70 = 2131035292;
    /**
     * 2131035293
     */
    public static int material_dynamic_secondary80 = 2131035293;
    /**
     * 2131035294
     */
    public static int material_dynamic_secondary90 = 2131035294;
    /**
     * 2131035295
     */
    public static int material_dynamic_secondary95 = 2131035295;
    /**
     * 2131035296
     */
    public static int material_dynamic_secondary99 = 2131035296;
    /**
     * 2131035297
     */
    public static int material_dynamic_tertiary0 = 2131035297;
    /**
     * 2131035298
     */
    public static int material_dynamic_tertiary10 = 2131035298;
    /**
     * 2131035299
     */
    public static int material_dynamic_tertiary100 = 2131035299;
    /**
     * 2131035300
     */
    public static int material_dynamic_tertiary20 = 2131035300;
    /**
     * 2131035301
     */
    public static int material_dynamic_tertiary30 = 2131035301;
    /**
     * 2131035302
     */
    public static int material_dynamic_tertiary40 = 2131035302;
    /**
     * 2131035303
     */
    public static int material_dynamic_tertiary50 = 2131035303;
    /**
     * 2131035304
     */
    public static int material_dynamic_tertiary60 = 2131035304;
    /**
     * 2131035305
     */
    public static int material_dynamic_tertiary70 = 2131035305;
    /**
     * 2131035306
     */
    public static int material_dynamic_tertiary80 = 2131035306;
    /**
     * 2131035307
     */
    public static int material_dynamic_tertiary90 = 2131035307;
    /**
     * 2131035308
     */
    public static int material_dynamic_tertiary95 = 2131035308;
    /**
     * 2131035309
     */
    public static int material_dynamic_tertiary99 = 2131035309;
    /**
     * 2131035310
     */
    public static int material_grey_100 = 2131035310;
    /**
     * 2131035311
     */
    public static int material_grey_300 = 2131035311;
    /**
     * 2131035312
     */
    public static int material_grey_50 = 2131035312;
    /**
     * 2131035313
     */
    public static int material_grey_600 = 2131035313;
    /**
     * 2131035314
     */
    public static int material_grey_800 = 2131035314;
    /**
     * 2131035315
     */
    public static int material_grey_850 = 2131035315;
    /**
     * 2131035316
     */
    public static int material_grey_900 = 2131035316;
    /**
     * 2131035317
     */
    public static int material_harmonized_color_error = 2131035317;
    /**
     * 2131035318
     */
    public static int material_harmonized_color_error_container = 2131035318;
    /**
     * 2131035319
     */
    public static int material_harmonized_color_on_error = 2131035319;
    /**
     * 2131035320
     */
    public static int material_harmonized_color_on_error_container = 2131035320;
    /**
     * 2131035321
     */
    public static int material_on_background_disabled = 2131035321;
    /**
     * 2131035322
     */
    public static int material_on_background_emphasis_high_type = 2131035322;
    /**
     * 2131035323
     */
    public static int material_on_background_emphasis_medium = 2131035323;
    /**
     * 2131035324
     */
    public static int material_on_primary_disabled = 2131035324;
    /**
     * 2131035325
     */
    public static int material_on_primary_emphasis_high_type = 2131035325;
    /**
     * 2131035326
     */
    public static int material_on_primary_emphasis_medium = 2131035326;
    /**
     * 2131035327
     */
    public static int material_on_surface_disabled = 2131035327;
    /**
     * 2131035328
     */
    public static int material_on_surface_emphasis_high_type = 2131035328;
    /**
     * 2131035329
     */
    public static int material_on_surface_emphasis_medium = 2131035329;
    /**
     * 2131035330
     */
    public static int material_on_surface_stroke = 2131035330;
    /**
     * 2131035331
     */
    public static int material_personalized__highlighted_text = 2131035331;
    /**
     * 2131035332
     */
    public static int material_personalized__highlighted_text_inverse = 2131035332;
    /**
     * 2131035333
     */
    public static int material_personalized_color_background = 2131035333;
    /**
     * 2131035334
     */
    public static int material_personalized_color_control_activated = 2131035334;
    /**
     * 2131035335
     */
    public static int material_personalized_color_control_highlight = 2131035335;
    /**
     * 2131035336
     */
    public static int material_personalized_color_control_normal = 2131035336;
    /**
     * 2131035337
     */
    public static int material_personalized_color_error = 2131035337;
    /**
     * 2131035338
     */
    public static int material_personalized_color_error_container = 2131035338;
    /**
     * 2131035339
     */
    public static int material_personalized_color_on_background = 2131035339;
    /**
     * 2131035340
     */
    public static int material_personalized_color_on_error = 2131035340;
    /**
     * 2131035341
     */
    public static int material_personalized_color_on_error_container = 2131035341;
    /**
     * 2131035342
     */
    public static int material_personalized_color_on_primary = 2131035342;
    /**
     * 2131035343
     */
    public static int material_personalized_color_on_primary_container = 2131035343;
    /**
     * 2131035344
     */
    public static int material_personalized_color_on_secondary = 2131035344;
    /**
     * 2131035345
     */
    public static int material_personalized_color_on_secondary_container = 2131035345;
    /**
     * 2131035346
     */
    public static int material_personalized_color_on_surface = 2131035346;
    /**
     * 2131035347
     */
    public static int material_personalized_color_on_surface_inverse = 2131035347;
    /**
     * 2131035348
     */
    public static int material_personalized_color_on_surface_variant = 2131035348;
    /**
     * 2131035349
     */
    public static int material_personalized_color_on_tertiary = 2131035349;
    /**
     * 2131035350
     */
    public static int material_personalized_color_on_tertiary_container = 2131035350;
    /**
     * 2131035351
     */
    public static int material_personalized_color_outline = 2131035351;
    /**
     * 2131035352
     */
    public static int material_personalized_color_outline_variant = 2131035352;
    /**
     * 2131035353
     */
    public static int material_personalized_color_primary = 2131035353;
    /**
     * 2131035354
     */
    public static int material_personalized_color_primary_container = 2131035354;
    /**
     * 2131035355
     */
    public static int material_personalized_color_primary_inverse = 2131035355;
    /**
     * 2131035356
     */
    public static int material_personalized_color_primary_text = 2131035356;
    /**
     * 2131035357
     */
    public static int material_personalized_color_primary_text_inverse = 2131035357;
    /**
     * 2131035358
     */
    public static int material_personalized_color_secondary = 2131035358;
    /**
     * 2131035359
     */
    public static int material_personalized_color_secondary_container = 2131035359;
    /**
     * 2131035360
     */
    public static int material_personalized_color_secondary_text = 2131035360;
    /**
     * 2131035361
     */
    public static int material_personalized_color_secondary_text_inverse = 2131035361;
    /**
     * 2131035362
     */
    public static int material_personalized_color_surface = 2131035362;
    /**
     * 2131035363
     */
    public static int material_personalized_color_surface_bright = 2131035363;
    /**
     * 2131035364
     */
    public static int material_personalized_color_surface_container = 2131035364;
    /**
     * 2131035365
     */
    public static int material_personalized_color_surface_container_high = 2131035365;
    /**
     * 2131035366
     */
    public static int material_personalized_color_surface_container_highest = 2131035366;
    /**
     * 2131035367
     */
    public static int material_personalized_color_surface_container_low = 2131035367;
    /**
     * 2131035368
     */
    public static int material_personalized_color_surface_container_lowest = 2131035368;
    /**
     * 2131035369
     */
    public static int material_personalized_color_surface_dim = 2131035369;
    /**
     * 2131035370
     */
    public static int material_personalized_color_surface_inverse = 2131035370;
    /**
     * 2131035371
     */
    public static int material_personalized_color_surface_variant = 2131035371;
    /**
     * 2131035372
     */
    public static int material_personalized_color_tertiary = 2131035372;
    /**
     * 2131035373
     */
    public static int material_personalized_color_tertiary_container = 2131035373;
    /**
     * 2131035374
     */
    public static int material_personalized_color_text_hint_foreground_inverse = 2131035374;
    /**
     * 2131035375
     */
    public static int material_personalized_color_text_primary_inverse = 2131035375;
    /**
     * 2131035376
     */
    public static int material_personalized_color_text_primary_inverse_disable_only = 2131035376;
    /**
     * 2131035377
     */
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131035377;
    /**
     * 2131035378
     */
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131035378;
    /**
     * 2131035379
     */
    public static int material_personalized_hint_foreground = 2131035379;
    /**
     * 2131035380
     */
    public static int material_personalized_hint_foreground_inverse = 2131035380;
    /**
     * 2131035381
     */
    public static int material_personalized_primary_inverse_text_disable_only = 2131035381;
    /**
     * 2131035382
     */
    public static int material_personalized_primary_text_disable_only = 2131035382;
    /**
     * 2131035383
     */
    public static int material_slider_active_tick_marks_color = 2131035383;
    /**
     * 2131035384
     */
    public static int material_slider_active_track_color = 2131035384;
    /**
     * 2131035385
     */
    public static int material_slider_halo_color = 2131035385;
    /**
     * 2131035386
     */
    public static int material_slider_inactive_tick_marks_color = 2131035386;
    /**
     * 2131035387
     */
    public static int material_slider_inactive_track_color = 2131035387;
    /**
     * 2131035388
     */
    public static int material_slider_thumb_color = 2131035388;
    /**
     * 2131035389
     */
    public static int material_timepicker_button_background = 2131035389;
    /**
     * 2131035390
     */
    public static int material_timepicker_button_stroke = 2131035390;
    /**
     * 2131035391
     */
    public static int material_timepicker_clock_text_color = 2131035391;
    /**
     * 2131035392
     */
    public static int material_timepicker_clockface = 2131035392;
    /**
     * 2131035393
     */
    public static int material_timepicker_modebutton_tint = 2131035393;
    /**
     * 2131035394
     */
    public static int mtrl_btn_bg_color_selector = 2131035394;
    /**
     * 2131035395
     */
    public static int mtrl_btn_ripple_color = 2131035395;
    /**
     * 2131035396
     */
    public static int mtrl_btn_stroke_color_selector = 2131035396;
    /**
     * 2131035397
     */
    public static int mtrl_btn_text_btn_bg_color_selector = 2131035397;
    /**
     * 2131035398
     */
    public static int mtrl_btn_text_btn_ripple_color = 2131035398;
    /**
     * 2131035399
     */
    public static int mtrl_btn_text_color_disabled = 2131035399;
    /**
     * 2131035400
     */
    public static int mtrl_btn_text_color_selector = 2131035400;
    /**
     * 2131035401
     */
    public static int mtrl_btn_transparent_bg_color = 2131035401;
    /**
     * 2131035402
     */
    public static int mtrl_calendar_item_stroke_color = 2131035402;
    /**
     * 2131035403
     */
    public static int mtrl_calendar_selected_range = 2131035403;
    /**
     * 2131035404
     */
    public static int mtrl_card_view_foreground = 2131035404;
    /**
     * 2131035405
     */
    public static int mtrl_card_view_ripple = 2131035405;
    /**
     * 2131035406
     */
    public static int mtrl_chip_background_color = 2131035406;
    /**
     * 2131035407
     */
    public static int mtrl_chip_close_icon_tint = 2131035407;
    /**
     * 2131035408
     */
    public static int mtrl_chip_surface_color = 2131035408;
    /**
     * 2131035409
     */
    public static int mtrl_chip_text_color = 2131035409;
    /**
     * 2131035410
     */
    public static int mtrl_choice_chip_background_color = 2131035410;
    /**
     * 2131035411
     */
    public static int mtrl_choice_chip_ripple_color = 2131035411;
    /**
     * 2131035412
     */
    public static int mtrl_choice_chip_text_color = 2131035412;
    /**
     * 2131035413
     */
    public static int mtrl_error = 2131035413;
    /**
     * 2131035414
     */
    public static int mtrl_fab_bg_color_selector = 2131035414;
    /**
     * 2131035415
     */
    public static int mtrl_fab_icon_text_color_selector = 2131035415;
    /**
     * 2131035416
     */
    public static int mtrl_fab_ripple_color = 2131035416;
    /**
     * 2131035417
     */
    public static int mtrl_filled_background_color = 2131035417;
    /**
     * 2131035418
     */
    public static int mtrl_filled_icon_tint = 2131035418;
    /**
     * 2131035419
     */
    public static int mtrl_filled_stroke_color = 2131035419;
    /**
     * 2131035420
     */
    public static int mtrl_indicator_text_color = 2131035420;
    /**
     * 2131035421
     */
    public static int mtrl_navigation_bar_colored_item_tint = 2131035421;
    /**
     * 2131035422
     */
    public static int mtrl_navigation_bar_colored_ripple_color = 2131035422;
    /**
     * 2131035423
     */
    public static int mtrl_navigation_bar_item_tint = 2131035423;
    /**
     * 2131035424
     */
    public static int mtrl_navigation_bar_ripple_color = 2131035424;
    /**
     * 2131035425
     */
    public static int mtrl_navigation_item_background_color = 2131035425;
    /**
     * 2131035426
     */
    public static int mtrl_navigation_item_icon_tint = 2131035426;
    /**
     * 2131035427
     */
    public static int mtrl_navigation_item_text_color = 2131035427;
    /**
     * 2131035428
     */
    public static int mtrl_on_primary_text_btn_text_color_selector = 2131035428;
    /**
     * 2131035429
     */
    public static int mtrl_on_surface_ripple_color = 2131035429;
    /**
     * 2131035430
     */
    public static int mtrl_outlined_icon_tint = 2131035430;
    /**
     * 2131035431
     */
    public static int mtrl_outlined_stroke_color = 2131035431;
    /**
     * 2131035432
     */
    public static int mtrl_popupmenu_overlay_color = 2131035432;
    /**
     * 2131035433
     */
    public static int mtrl_scrim_color = 2131035433;
    /**
     * 2131035434
     */
    public static int mtrl_switch_thumb_icon_tint = 2131035434;
    /**
     * 2131035435
     */
    public static int mtrl_switch_thumb_tint = 2131035435;
    /**
     * 2131035436
     */
    public static int mtrl_switch_track_decoration_tint = 2131035436;
    /**
     * 2131035437
     */
    public static int mtrl_switch_track_tint = 2131035437;
    /**
     * 2131035438
     */
    public static int mtrl_tabs_colored_ripple_color = 2131035438;
    /**
     * 2131035439
     */
    public static int mtrl_tabs_icon_color_selector = 2131035439;
    /**
     * 2131035440
     */
    public static int mtrl_tabs_icon_color_selector_colored = 2131035440;
    /**
     * 2131035441
     */
    public static int mtrl_tabs_legacy_text_color_selector = 2131035441;
    /**
     * 2131035442
     */
    public static int mtrl_tabs_ripple_color = 2131035442;
    /**
     * 2131035443
     */
    public static int mtrl_text_btn_text_color_selector = 2131035443;
    /**
     * 2131035444
     */
    public static int mtrl_textinput_default_box_stroke_color = 2131035444;
    /**
     * 2131035445
     */
    public static int mtrl_textinput_disabled_color = 2131035445;
    /**
     * 2131035446
     */
    public static int mtrl_textinput_filled_box_default_background_color = 2131035446;
    /**
     * 2131035447
     */
    public static int mtrl_textinput_focused_box_stroke_color = 2131035447;
    /**
     * 2131035448
     */
    public static int mtrl_textinput_hovered_box_stroke_color = 2131035448;
    /**
     * 2131035449
     */
    public static int notification_action_color_filter = 2131035449;
    /**
     * 2131035450
     */
    public static int notification_icon_bg_color = 2131035450;
    /**
     * 2131035452
     */
    public static int primary_dark_material_dark = 2131035452;
    /**
     * 2131035453
     */
    public static int primary_dark_material_light = 2131035453;
    /**
     * 2131035454
     */
    public static int primary_material_dark = 2131035454;
    /**
     * 2131035455
     */
    public static int primary_material_light = 2131035455;
    /**
     * 2131035456
     */
    public static int primary_text_default_material_dark = 2131035456;
    /**
     * 2131035457
     */
    public static int primary_text_default_material_light = 2131035457;
    /**
     * 2131035458
     */
    public static int primary_text_disabled_material_dark = 2131035458;
    /**
     * 2131035459
     */
    public static int primary_text_disabled_material_light = 2131035459;
    /**
     * 2131035461
     */
    public static int reader_B3000000_66000000 = 2131035461;
    /**
     * 2131035462
     */
    public static int recharge_color_E68B7A69 = 2131035462;
    /**
     * 2131035463
     */
    public static int ripple_material_dark = 2131035463;
    /**
     * 2131035464
     */
    public static int ripple_material_light = 2131035464;
    /**
     * 2131035465
     */
    public static int secondary_text_default_material_dark = 2131035465;
    /**
     * 2131035466
     */
    public static int secondary_text_default_material_light = 2131035466;
    /**
     * 2131035467
     */
    public static int secondary_text_disabled_material_dark = 2131035467;
    /**
     * 2131035468
     */
    public static int secondary_text_disabled_material_light = 2131035468;
    /**
     * 2131035470
     */
    public static int switch_thumb_disabled_material_dark = 2131035470;
    /**
     * 2131035471
     */
    public static int switch_thumb_disabled_material_light = 2131035471;
    /**
     * 2131035472
     */
    public static int switch_thumb_material_dark = 2131035472;
    /**
     * 2131035473
     */
    public static int switch_thumb_material_light = 2131035473;
    /**
     * 2131035474
     */
    public static int switch_thumb_normal_material_dark = 2131035474;
    /**
     * 2131035475
     */
    public static int switch_thumb_normal_material_light = 2131035475;
    /**
     * 2131035476
     */
    public static int tooltip_background_dark = 2131035476;
    /**
     * 2131035477
     */
    public static int tooltip_background_light = 2131035477;

}
