package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, which the data binding annotation processor
 * would generate. It hands every lookup on to the app's own mapper,
 * com.belretec.floor.DataBinderMapperImpl, which brings in the mappers of the libraries it depends
 * on. The app's mapper is named by its package, so the merged mapper loads it on first use.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.belretec.floor");
    }
}
