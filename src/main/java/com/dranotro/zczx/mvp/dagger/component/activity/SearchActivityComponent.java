/*
 * Dagger component built on SearchActivityModule, whose inject method supplies a SearchActivity's
 * dependencies.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.SearchActivityModule;
import com.dranotro.zczx.mvp.view.activity.SearchActivity;

import dagger.Component;

@Component(modules = SearchActivityModule.class)
public interface SearchActivityComponent {

    void inject(SearchActivity searchActivity);

}
