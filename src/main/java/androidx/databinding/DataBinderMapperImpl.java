package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates by this name in its static initializer.
 * The data-binding compiler generates it per app: it merges the app module's own mapper, which in
 * turn names the mappers of the libraries it binds against.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prinorix.micfit.DataBinderMapperImpl());
  }
}
