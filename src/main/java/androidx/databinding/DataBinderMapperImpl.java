/*
 * Registers the app package's binding mapper so data binding finds its layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new xiangce.zhengli.qiaoyu.DataBinderMapperImpl());
  }
}
