package android.databinding;

/** Generated in an Android build: the mapper DataBindingUtil loads, joining the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this registration, DataBindingUtil cannot map this app's layouts to their bindings.
    addMapper(new cn.cynovia.driver.DataBinderMapperImpl());
  }
}
