package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, which the data-binding compiler writes for
 * an app: it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenrador.fismobile.DataBinderMapperImpl());
    }
}
