package androidx.databinding;

/**
 * DataBindingUtil creates this class in its static initializer; the data-binding compiler makes it
 * in each app. It merges the app's mapper, which brings in databinding-adapters' mapper through
 * collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only classes in this package, such as DataBindingUtil, can construct it.
   */
  DataBinderMapperImpl() {
    addMapper(new net.ixrevex.nili.hamta.DataBinderMapperImpl());
  }
}
