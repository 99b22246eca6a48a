/*
 * Empty class with no members or annotations, so it contributes no bindings to injection.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

public class BaseActivityModule {}
