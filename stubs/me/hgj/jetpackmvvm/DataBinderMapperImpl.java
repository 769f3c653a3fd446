// Stand-in for JetpackMvvm's data binding mapper, for running here: the library brings no layouts, so it maps none.
package me.hgj.jetpackmvvm;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
