package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it hands every layout to the app's own mapper. (Written by the data-binding
 * compiler in a Gradle build; kept as source here.)
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zendeno.coreapp.DataBinderMapperImpl());
  }
}
