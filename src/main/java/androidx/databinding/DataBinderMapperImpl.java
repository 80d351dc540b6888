package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's own layouts, through com.beltenix.paditraining.DataBinderMapperImpl. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout of the app is looked up through this added mapper.
    addMapper(new com.beltenix.paditraining.DataBinderMapperImpl());
  }
}
