package com.dranotro.zczx.mvp.view.custom_view.my_custom_view;

/**
 * 规格选择对话框的旧名称：规格选择由 SelectSkuDialog（布局 dialog_choice_parameter）实现，
 * 此类只作 IntegralGoodsDetailsFragment 中一个从不创建的字段的类型
 */
public class ChoiceParameterDialog {
}
