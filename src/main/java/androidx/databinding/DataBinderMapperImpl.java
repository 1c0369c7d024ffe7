package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name. The Android Gradle plugin generates it; this build
 * has no such plugin, so it is written here and hands every lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dravalia.xtxyzs.DataBinderMapperImpl());
    }
}
