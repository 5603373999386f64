package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates. The base module's mapper brings in the modules
 * it depends on; the business and platform modules with layouts are added by package, the way
 * feature modules are: their DataBinderMapperImpl is loaded the first time a layout is not found
 * in the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dz.business.base.DataBinderMapperImpl());
    addMapper("com.dz.business.detail");
    addMapper("com.dz.business.dialog");
    addMapper("com.dz.business.foryou");
    addMapper("com.dz.business.home");
    addMapper("com.dz.business.main");
    addMapper("com.dz.business.profile");
    addMapper("com.dz.business.pullbook");
    addMapper("com.dz.business.rewords");
    addMapper("com.dz.business.search");
    addMapper("com.dz.business.splash");
    addMapper("com.dz.business.web");
    addMapper("com.dz.platform.ad.max");
  }
}
