/* Stand-in for the data-binding mapper of the maker's module stark.common.basic (not public): none of its layouts is used here. */
package stark.common.basic;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
