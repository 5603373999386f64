package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates. The base module's mapper brings in the modules
 * it depends on; the business and platform modules with layouts are added by class name, the way
 * feature modules are, and are loaded the first time a layout is not found in the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dz.business.base.DataBinderMapperImpl());
    addMapper("com.dz.business.detail.DataBinderMapperImpl");
    addMapper("com.dz.business.dialog.DataBinderMapperImpl");
    addMapper("com.dz.business.foryou.DataBinderMapperImpl");
    addMapper("com.dz.business.home.DataBinderMapperImpl");
    addMapper("com.dz.business.main.DataBinderMapperImpl");
    addMapper("com.dz.business.profile.DataBinderMapperImpl");
    addMapper("com.dz.business.pullbook.DataBinderMapperImpl");
    addMapper("com.dz.business.rewords.DataBinderMapperImpl");
    addMapper("com.dz.business.search.DataBinderMapperImpl");
    addMapper("com.dz.business.splash.DataBinderMapperImpl");
    addMapper("com.dz.business.web.DataBinderMapperImpl");
    addMapper("com.dz.platform.ad.max.DataBinderMapperImpl");
  }
}
